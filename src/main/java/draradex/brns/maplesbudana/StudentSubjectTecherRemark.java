/*
 * Shows ten remark texts and a notice on a fixed layout. onCreate inflates the layout, binds its
 * text views by id and copies static strings from Identification into the remark and notice views.
 * Those strings must be set before this activity opens; nothing here loads or refreshes them.
 */
package draradex.brns.maplesbudana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class StudentSubjectTecherRemark extends AppCompatActivity {
    /**
     * name1 to name10 are bound but given no text in this class, so the names shown come from
     * whatever the layout defines.
     */
    TextView name1,name2,name3,name4,name5,name6,name7,name8,name9,name10,remark;
    TextView remarkView1,remarkView2,remarkView3,remarkView4,remarkView5,remarkView6,remarkView7,remarkView8,remarkView10,remarkView9;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_subject_techer_remark);
        name1=(TextView)findViewById(R.id.tv1name);
        name2=(TextView)findViewById(R.id.tv2name);
        name3=(TextView)findViewById(R.id.tv3name);
        name4=(TextView)findViewById(R.id.tv4name);
        name5=(TextView)findViewById(R.id.tv5name);
        name6=(TextView)findViewById(R.id.tv6name);
        name7=(TextView)findViewById(R.id.tv7name);
        name8=(TextView)findViewById(R.id.tv8name);
        name9=(TextView)findViewById(R.id.tv9name);
        name10=(TextView)findViewById(R.id.tv10name);
        // remark is bound to the hodremark view and receives Identification.SSHODNotice.
        remark=(TextView)findViewById(R.id.hodremark);
        remarkView1=(TextView)findViewById(R.id.tv1con);
        remarkView2=(TextView)findViewById(R.id.tv2con);
        remarkView3=(TextView)findViewById(R.id.tv3con);
        remarkView4=(TextView)findViewById(R.id.tv4con);
        remarkView5=(TextView)findViewById(R.id.tv5con);
        remarkView6=(TextView)findViewById(R.id.tv6con);
        remarkView7=(TextView)findViewById(R.id.tv7con);
        remarkView8=(TextView)findViewById(R.id.tv8con);
        remarkView9=(TextView)findViewById(R.id.tv9con);
        remarkView10=(TextView)findViewById(R.id.tv10con);
        // Each remarkView n receives Identification.Reamrk n for the same n, e.g. tv3con shows
        // Reamrk3. The notice line placed among them does not affect the result, since each
        // setText targets a different view.
        remarkView1.setText(Identification.Reamrk1);
        remark.setText(Identification.SSHODNotice);
        remarkView2.setText(Identification.Reamrk2);
        remarkView3.setText(Identification.Reamrk3);
        remarkView4.setText(Identification.Reamrk4);
        remarkView5.setText(Identification.Reamrk5);
        remarkView6.setText(Identification.Reamrk6);
        remarkView7.setText(Identification.Reamrk7);
        remarkView8.setText(Identification.Reamrk8);
        remarkView9.setText(Identification.Reamrk9);
        remarkView10.setText(Identification.Reamrk10);

    }
}
