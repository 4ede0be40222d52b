/*
 * Displays the screen defined by the activity_director_message layout resource; onCreate only
 * inflates it and adds no views or data.
 */
package draradex.brns.maplesbudana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class DirectorMessage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_message);
    }
}
