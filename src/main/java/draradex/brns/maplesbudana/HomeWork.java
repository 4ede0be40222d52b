/*
 * Binds ten label/content TextView pairs and fills the ten content views from the static fields
 * Identification.home1 through home10, logging each value. There is no input and no network call,
 * so the screen only reflects values that were already loaded into Identification before it
 * opened.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class HomeWork extends AppCompatActivity {

    TextView name1;
    TextView name2;
    TextView name3;
    TextView name4;
    TextView name5;
    TextView name6;
    TextView name7;
    TextView name8;
    TextView name9;
    TextView name10;
    TextView con1;
    TextView con2;
    TextView con3;
    TextView con4;
    TextView con5;
    TextView con6;
    TextView con7;
    TextView con8;
    TextView con9;
    TextView con10;
    Context ctx;



    /**
     * All views are looked up after setContentView, because findViewById needs the inflated
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_home_work);


        // The name views are looked up but given no text here, so they show whatever the layout
        // sets.
        name1 = (TextView)findViewById(R.id.tv1name);
        name2 = (TextView)findViewById(R.id.tv2name);
        name3 = (TextView)findViewById(R.id.tv3name);
        name4 = (TextView)findViewById(R.id.tv4name);
        name5 = (TextView)findViewById(R.id.tv5name);
        name6 = (TextView)findViewById(R.id.tv6name);
        name7 = (TextView)findViewById(R.id.tv7name);
        name8 = (TextView)findViewById(R.id.tv8name);
        name9 = (TextView)findViewById(R.id.tv9name);
        name10 = (TextView)findViewById(R.id.tv10name);

        // Each conN view pairs with homeN; the position in the layout decides which entry appears
        // where.
        con1 = (TextView)findViewById(R.id.tv1con);
        con2 = (TextView)findViewById(R.id.tv2con);
        con3 = (TextView)findViewById(R.id.tv3con);
        con4 = (TextView)findViewById(R.id.tv4con);
        con5 = (TextView)findViewById(R.id.tv5con);
        con6 = (TextView)findViewById(R.id.tv6con);
        con7 = (TextView)findViewById(R.id.tv7con);
        con8 = (TextView)findViewById(R.id.tv8con);
        con9 = (TextView)findViewById(R.id.tv9con);
        con10 = (TextView)findViewById(R.id.tv10con);


        // A null static makes setText show an empty view rather than failing.
        con1.setText(Identification.home1);
        System.out.println("........1......"+Identification.home1);

        con2.setText(Identification.home2);
        System.out.println("........2......"+Identification.home2);


        con3.setText(Identification.home3);
        System.out.println("........2......"+Identification.home3);


        con4.setText(Identification.home4);
        System.out.println("........2......"+Identification.home4);


        con5.setText(Identification.home5);
        System.out.println("........2......"+Identification.home5);

        con6.setText(Identification.home6);
        System.out.println("........2......"+Identification.home6);


        con7.setText(Identification.home7);
        System.out.println("........2......"+Identification.home7);

        con8.setText(Identification.home8);
        System.out.println("........2......"+Identification.home8);

        con9.setText(Identification.home9);
        System.out.println("........2......"+Identification.home9);

        con10.setText(Identification.home10);
        System.out.println("........2......"+Identification.home10);


    }

}
