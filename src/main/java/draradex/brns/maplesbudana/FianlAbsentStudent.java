/*
 * Builds one padded text row per record of the local absent marks, showing the first two columns,
 * and offers a back button to the HOD home.
 */
package draradex.brns.maplesbudana;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The end of the roll call: today's absentees (name, roll), then back to the class teacher's home to upload. */
public class FianlAbsentStudent extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fianl_absent_student);
        LinearLayout list = (LinearLayout) findViewById(R.id.list);
        DataBase db = new DataBase(this);
        // The cursor is read once and closed; with no rows the list stays empty.
        Cursor cs = db.getAbsentMarks(db);
        while (cs.moveToNext()) {
            TextView text = new TextView(this);
            text.setText(cs.getString(0) + "   " + cs.getString(1));
            text.setPadding(30, 20, 30, 20);
            list.addView(text);
        }
        cs.close();
        ((Button) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() drops this list, so pressing back on the HOD home does not bring it
                // back.
                startActivity(new Intent(getApplicationContext(), HOD.class));
                finish();
            }
        });
    }
}
