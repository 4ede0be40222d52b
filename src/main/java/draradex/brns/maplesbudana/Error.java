/*
 * Shows the failure screen; its single button starts the login activity again, which logs in at
 * once from the stored account unless that account's access is 0.
 */
package draradex.brns.maplesbudana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Error extends AppCompatActivity
{
    Button btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        btn=(Button)findViewById(R.id.succbuton);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // This screen is not finished, so it stays under the new login.
                Intent login = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(login);
            }
        });

    }
}
