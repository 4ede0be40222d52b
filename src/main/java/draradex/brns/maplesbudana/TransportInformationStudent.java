/*
 * Shows a student's transport details: driver name and mobile, vehicle, person in charge and their
 * mobile, and pickup and drop times and places. onCreate binds nine TextViews and copies each one
 * from a static field of Identification, so those fields must be filled before this screen opens.
 */
package draradex.brns.maplesbudana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class TransportInformationStudent extends AppCompatActivity {

    TextView name;
    TextView mobileView;
    TextView vehicle ;
    TextView inchargeView;
    TextView inchargeMobileView ;
    TextView picTimeView ;
    TextView dropTimeView;
    TextView picPlaceView;
    TextView dropPlaceView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_information_student);

        // Several layout ids don't match the value shown, for example pickup time goes into
        // R.id.mobile2 and drop time into R.id.adharcard; keep these pairings when editing the
        // layout.
        name = (TextView)findViewById(R.id.dname);
        mobileView = (TextView)findViewById(R.id.dmobile);
        vehicle = (TextView)findViewById(R.id.vn);
        inchargeView = (TextView)findViewById(R.id.tc);
        inchargeMobileView = (TextView)findViewById(R.id.mobile);
        picTimeView = (TextView)findViewById(R.id.mobile2);
        dropTimeView =(TextView) findViewById(R.id.adharcard);
        picPlaceView =(TextView) findViewById(R.id.address) ;
        dropPlaceView =(TextView) findViewById(R.id.address2) ;

        name.setText(Identification.drivername);
        mobileView.setText(Identification.drivermob);
        vehicle.setText(Identification.drivervehicle);
        inchargeView.setText(Identification.driverincharge);
        inchargeMobileView.setText(Identification.driverinchargemob);
        picTimeView.setText(Identification.pictime);
        dropTimeView.setText(Identification.droptime);
        picPlaceView.setText(Identification.picplace);
        dropPlaceView.setText(Identification.dropplace);
    }
}
