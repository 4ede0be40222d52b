/*
 * Shows the activity_not_active layout as a static screen, with no views wired up and no further
 * behaviour.
 */
package draradex.brns.maplesbudana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class NotActive  extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_active);

    }
}
