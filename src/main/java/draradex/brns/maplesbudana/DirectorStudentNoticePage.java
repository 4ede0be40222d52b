/*
 * Shows the notice text held in Student.notice in a single TextView when the screen is created.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class DirectorStudentNoticePage extends AppCompatActivity {
    Context ctx;
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_director_student_notice_page);
        tv=(TextView) findViewById(R.id.textdirectornotice);
        // The text is copied once here, so later changes to Student.notice appear only when the
        // activity is created again.
        tv.setText(Student.notice);
    }
}
