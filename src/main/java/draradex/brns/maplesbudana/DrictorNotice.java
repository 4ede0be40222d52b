/*
 * Shows three notice texts read from static fields (HOD.individualNotice,
 * Identification.TeacherNoticePrincipalSend and HOD.staff) in three text views, once, when
 * onCreate runs; nothing is fetched here, so later changes to those fields do not appear.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class DrictorNotice extends AppCompatActivity {
Context ctx;
    TextView tv,tv2,tv3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_drictor_notice);
        tv=(TextView)findViewById(R.id.faltu5);
        tv2=(TextView)findViewById(R.id.faltu7);
        tv3=(TextView)findViewById(R.id.faltu9);
        tv.setText(HOD.individualNotice);

        tv2.setText(Identification.TeacherNoticePrincipalSend);
      tv3.setText(HOD.staff);

    }
}
