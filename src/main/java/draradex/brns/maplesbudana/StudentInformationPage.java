/*
 * Fills a read-only profile screen. onCreate inflates the layout, looks up nine text views by id
 * and copies static strings held by Identification into them, so those fields must be set before
 * this activity starts.
 */
package draradex.brns.maplesbudana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class StudentInformationPage extends AppCompatActivity {
    TextView father,mother,dob,mob,fmail,gender,address,adhar,name,cmob,mmob;
    TextView careTaker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_information_page);
        father=(TextView)findViewById(R.id.fatheraname);
        mother=(TextView)findViewById(R.id.mothername);
        dob=(TextView)findViewById(R.id.dob);
        mob=(TextView)findViewById(R.id.mobile);
        cmob=(TextView)findViewById(R.id.mobile2);
        fmail=(TextView)findViewById(R.id.email);
        gender=(TextView)findViewById(R.id.genadr);
        address=(TextView)findViewById(R.id.address);
        adhar=(TextView)findViewById(R.id.adharcard);
        father.setText(Identification.studentfathername);
        mother.setText(Identification.MotherName);
        dob.setText(Identification.DOB);
        mob.setText(Identification.SSMobile);
        // cmob is bound to the view with id mobile2 and shows Identification.CTNO, a number kept
        // apart from SSMobile, which goes into the mobile view.
        cmob.setText(Identification.CTNO);
        fmail.setText(Identification.SSEmail);
        gender.setText(Identification.GENDER);
        address.setText(Identification.Address);
        adhar.setText(Identification.AADAR);
    }
}
