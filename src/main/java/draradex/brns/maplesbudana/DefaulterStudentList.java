/*
 * Shows the locally stored defaulters ten at a time in a fixed grid of ten rows, each with name,
 * roll, branch, section and attendance text views. Paging state lives in static fields of
 * Identification: the cursor, the count of rows not yet shown, and a flag telling whether this is
 * a later page. The first page queries the database and sets up that state; pressing Next lowers
 * the count by ten and restarts this screen. The new instance moves the shared cursor to its own
 * first row and fills the grid from there. Slots with no row behind them keep the text they have
 * in the layout.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DefaulterStudentList extends AppCompatActivity {
    String roll;
    Context ctx;
    /**
     * Ten on-screen rows by five columns; the number is the slot's place on the current page, and
     * each kind reads a fixed cursor column: name 0, roll 1, branch 2, section 3, attendance 4.
     */
    TextView name1,name2,name3,name4,name5,name6,name7,name8,name9,name10,
            rool1,rool2,rool3,rool4,rool5,rool6,rool7,rool8,rool9,rool10,
            at1,at2,at3,at4,at5,at6,at7,at8,at9,at10,
    br1,br2,br3,br4,br5,br6,br7,br8,br9,br10,
    se1,se2,se3,se4,se5,se6,se7,se8,se9,se10;

    Button  next, close2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_defaulter_student_list);
        // Used only on the first page; later pages read the cursor kept in Identification.
        DataBase db = new DataBase(ctx);
        next=(Button)findViewById(R.id.next);

        name1=(TextView)findViewById(R.id.name1);
        name2=(TextView)findViewById(R.id.name2);
        name3=(TextView)findViewById(R.id.name3);
        name4=(TextView)findViewById(R.id.name4);
        name5=(TextView)findViewById(R.id.name5);
        name6=(TextView)findViewById(R.id.name6);
        name7=(TextView)findViewById(R.id.name7);
        name8=(TextView)findViewById(R.id.name8);
        name9=(TextView)findViewById(R.id.name9);
        name10=(TextView)findViewById(R.id.name10);


        rool1=(TextView)findViewById(R.id.roll1);
        rool2=(TextView)findViewById(R.id.roll2);
        rool3=(TextView)findViewById(R.id.roll3);
        rool4=(TextView)findViewById(R.id.roll4);
        rool5=(TextView)findViewById(R.id.roll5);
        rool6=(TextView)findViewById(R.id.roll6);
        rool7=(TextView)findViewById(R.id.roll7);
        rool8=(TextView)findViewById(R.id.roll8);
        rool9=(TextView)findViewById(R.id.roll9);
        rool10=(TextView)findViewById(R.id.roll10);


        at1=(TextView)findViewById(R.id.at1);
        at2=(TextView)findViewById(R.id.at2);
        at3=(TextView)findViewById(R.id.at3);
        at4=(TextView)findViewById(R.id.at4);
        at5=(TextView)findViewById(R.id.at5);
        at6=(TextView)findViewById(R.id.at6);
        at7=(TextView)findViewById(R.id.at7);
        at8=(TextView)findViewById(R.id.at8);
        at9=(TextView)findViewById(R.id.at9);
        at10=(TextView)findViewById(R.id.at10);


        br1=(TextView)findViewById(R.id.br1);
        br2=(TextView)findViewById(R.id.br2);
        br3=(TextView)findViewById(R.id.br3);
        br4=(TextView)findViewById(R.id.br4);
        br5=(TextView)findViewById(R.id.br5);
        br6=(TextView)findViewById(R.id.br6);
        br7=(TextView)findViewById(R.id.br7);
        br8=(TextView)findViewById(R.id.br8);
        br9=(TextView)findViewById(R.id.br9);
        br10=(TextView)findViewById(R.id.br10);
        se1=(TextView)findViewById(R.id.sec1);
        se2=(TextView)findViewById(R.id.sec2);
        se3=(TextView)findViewById(R.id.sec3);
        se4=(TextView)findViewById(R.id.sec4);
        se5=(TextView)findViewById(R.id.sec5);
        se6=(TextView)findViewById(R.id.sec6);
        se7=(TextView)findViewById(R.id.sec7);
        se8=(TextView)findViewById(R.id.sec8);
        se9=(TextView)findViewById(R.id.sec9);
        se10=(TextView)findViewById(R.id.sec10);

        // On the first page, load the defaulters from the local database
        if(Identification.listOnLaterPage==0) {

            // Kept in a static field so later pages reuse this same result set instead of querying
            // again.
            Identification.listCursor = db.getDefaulters(db);
            // rowsLeft counts rows not yet paged past. Next subtracts ten per page: 23 rows go 23, 13,
            // 3, then -7. Once rowsLeft is 0 or below, the rows block and the Next listener are
            // skipped.
            Identification.rowsLeft = Identification.listCursor.getCount();
            System.out.println(".....row count....." + Identification.rowsLeft);
            // The first page begins at row 0; with no rows the move fails and rowsLeft is 0, so
            // nothing is read.
            Identification.listCursor.moveToFirst();

        }
        // A later page starts at its own first row, also when the screen is made anew on rotation
        else Identification.listCursor.moveToPosition(Identification.listCursor.getCount() - Identification.rowsLeft);

        // The start position is getCount() minus rowsLeft: with 23 rows the second page has
        // rowsLeft 13 and starts at position 10, and the third has 3 and starts at 20; with zero
        // stored rows the grid stays as laid out and Next gets no listener.
        if(Identification.rowsLeft>0){

            // Each slot has its own try block, so once the cursor runs past the last row the read
            // throws and the empty catch swallows it; that slot and every later one keep their
            // layout text, e.g. on the third page of 23 rows slots one to three fill and four to
            // ten do not.
            try{
                name1.setText(Identification.listCursor.getString(0));
                rool1.setText(Identification.listCursor.getString(1));
                br1.setText(Identification.listCursor.getString(2));
                se1.setText(Identification.listCursor.getString(3));
                at1.setText(Identification.listCursor.getString(4));
                Identification.listCursor.moveToNext();
            }
            catch (Exception e){

            }
            try{
                name2.setText(Identification.listCursor.getString(0));
                rool2.setText(Identification.listCursor.getString(1));
                br2.setText(Identification.listCursor.getString(2));
                se2.setText(Identification.listCursor.getString(3));
                at2.setText(Identification.listCursor.getString(4));
                Identification.listCursor.moveToNext();}
            catch (Exception e){}

            // Slots one and two advance after reading, slot three does not, and slots four to ten
            // advance before reading, so a full page leaves the cursor on its tenth row, nine past
            // where it started.
            try {
                name3.setText(Identification.listCursor.getString(0));
                rool3.setText(Identification.listCursor.getString(1));
                br3.setText(Identification.listCursor.getString(2));
                se3.setText(Identification.listCursor.getString(3));
                at3.setText(Identification.listCursor.getString(4));
            }
            catch (Exception e){}
            try{ Identification.listCursor.moveToNext();
                name4.setText(Identification.listCursor.getString(0));
                rool4.setText(Identification.listCursor.getString(1));
                br4.setText(Identification.listCursor.getString(2));
                se4.setText(Identification.listCursor.getString(3));
                at4.setText(Identification.listCursor.getString(4));
            }
            catch (Exception e){}

            try{Identification.listCursor.moveToNext();
                name5.setText(Identification.listCursor.getString(0));
                rool5.setText(Identification.listCursor.getString(1));
                br5.setText(Identification.listCursor.getString(2));
                se5.setText(Identification.listCursor.getString(3));
                at5.setText(Identification.listCursor.getString(4));

            }
            catch (Exception e){}
            try {Identification.listCursor.moveToNext();
                name6.setText(Identification.listCursor.getString(0));
                rool6.setText(Identification.listCursor.getString(1));
                br6.setText(Identification.listCursor.getString(2));
                se6.setText(Identification.listCursor.getString(3));
                at6.setText(Identification.listCursor.getString(4));
            }
            catch (Exception e){}

            try{ Identification.listCursor.moveToNext();
                name7.setText(Identification.listCursor.getString(0));
                rool7.setText(Identification.listCursor.getString(1));
                br7.setText(Identification.listCursor.getString(2));
                se7.setText(Identification.listCursor.getString(3));
                at7.setText(Identification.listCursor.getString(4));

            }
            catch (Exception e){}
            try{ Identification.listCursor.moveToNext();
                name8.setText(Identification.listCursor.getString(0));
                rool8.setText(Identification.listCursor.getString(1));
                br8.setText(Identification.listCursor.getString(2));
                se8.setText(Identification.listCursor.getString(3));
                at8.setText(Identification.listCursor.getString(4));
            }
            catch (Exception e){}

            try{ Identification.listCursor.moveToNext();
                name9.setText(Identification.listCursor.getString(0));
                rool9.setText(Identification.listCursor.getString(1));
                br9.setText(Identification.listCursor.getString(2));
                se9.setText(Identification.listCursor.getString(3));
                at9.setText(Identification.listCursor.getString(4));
            }
            catch (Exception e){}
            try{ Identification.listCursor.moveToNext();
                name10.setText(Identification.listCursor.getString(0));
                rool10.setText(Identification.listCursor.getString(1));
                br10.setText(Identification.listCursor.getString(2));
                se10.setText(Identification.listCursor.getString(3));
                at10.setText(Identification.listCursor.getString(4));
            }
            catch (Exception e){}

            // Shows the next page of ten rows, continuing from the shared cursor
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Steps from the page's tenth row to the first row of the next; the new
                    // instance moves to that same place again from rowsLeft.
                    Identification.listCursor.moveToNext();
                    // Must drop by exactly the page size of ten, since the new instance computes
                    // its start as getCount() minus this value.
                    Identification.rowsLeft-=10;
                    Intent login = new Intent(getApplicationContext(),DefaulterStudentList.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // startActivity only queues the launch, so this flag is already 1 when the new
                    // instance's onCreate runs; that instance takes the positioning branch instead
                    // of querying again and resetting rowsLeft.
                    Identification.listOnLaterPage=1;



                }
            });
        }

    }




}
