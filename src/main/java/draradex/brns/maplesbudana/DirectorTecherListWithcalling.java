/*
 * Pages through the teacher list five rows at a time, showing each row's name and designation and
 * wiring per-row call and message actions. The cursor and the count of rows not yet shown live in
 * static Identification fields, so they outlive each instance. The first instance queries the
 * database and rewinds the cursor, and every later page is a fresh instance of this same activity
 * that picks up where the cursor stopped. Rows are read by column position: 0 is the name, 1 a
 * designation code, and 2 an id used both as the dialled number and as the key handed to the
 * messaging screen.
 */
package draradex.brns.maplesbudana;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DirectorTecherListWithcalling extends AppCompatActivity {
    Context ctx;
    /**
     * Four views per slot, where the digit suffix is the slot's position on the page (1 to 5);
     * slot n is filled from the nth row read from the cursor in onCreate.
     */
    TextView designation1, call1, message1, name1,designation2, call2,message2,name2,designation3, call3,message3,name3
            ,designation4, call4,message4,name4,designation5, call5,message5,name5;

    Button next;
    /**
     * Static, so every instance shares one value; each message click overwrites it with the id of
     * the row clicked, and it is null until the first such click in the process.
     */
    static String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_director_techer_list_withcalling);
        ctx =this;
        this.name1=(TextView)findViewById(R.id.name1);
        this.name2=(TextView)findViewById(R.id.name2);
        this.name3=(TextView)findViewById(R.id.name3);
        this.name4=(TextView)findViewById(R.id.name4);
        this.name5=(TextView)findViewById(R.id.name5);
        this.designation1=(TextView)findViewById(R.id.deg1);
        this.designation2=(TextView)findViewById(R.id.deg2);
        this.designation3=(TextView)findViewById(R.id.deg3);
        this.designation4= (TextView)findViewById(R.id.deg4);
        this.designation5=(TextView)findViewById(R.id.deg5);
        this.message1=(TextView)findViewById(R.id.message1);
        this.message2=(TextView)findViewById(R.id.message2);
        this.message3=(TextView)findViewById(R.id.message3);
        this.message4= (TextView)findViewById(R.id.message4);
        this.message5=(TextView)findViewById(R.id.message5);
        this.call1=(TextView)findViewById(R.id.call1);
        this.call2=(TextView)findViewById(R.id.call2);
        this.call3=(TextView)findViewById(R.id.call3);
        this.call4= (TextView)findViewById(R.id.call4);
        this.call5=(TextView)findViewById(R.id.call5);

        this.next=(Button)findViewById(R.id.next);

        DataBase db = new DataBase(ctx);
        // Only the first page queries; a later page is launched with this flag set to 1 and reuses
        // the cursor already positioned by the previous page's next button. This class only ever
        // sets the flag to 1, so once any page has moved on, a new instance here reuses the old
        // cursor instead of querying again.
        if(Identification.teacherListOnLaterPage==0) {
            Identification.teacherListCursor = db.getTeachers(db);
            // teacherRowsLeft counts rows from the current page's first row to the end; the next
            // handler subtracts 5 per page, so it can reach zero or go below it on the final page.
            Identification.teacherRowsLeft = Identification.teacherListCursor.getCount();
            System.out.println("....ALEX MORGAN 3." + Identification.teacherRowsLeft);


            System.out.println(".....row count....." + Identification.teacherRowsLeft);

            // A fresh cursor sits before the first row, so without this moveToFirst the first
            // getString would throw and slot 1 would stay blank.
            Identification.teacherListCursor.moveToFirst();
        }
        System.out.println("....ALEX MORGAN 3.");
        // When no rows remain, no slot is filled and the next button gets no listener, so the page
        // shows the layout's default texts and paging stops. Example with 12 rows: pages show rows
        // 0–4 (12 left), 5–9 (7 left), then 10–11 (2 left); pressing next there leaves −3, and the
        // fourth page is empty.
        if (Identification.teacherRowsLeft>0) {
            // Slot 1 reads the current row without moving, because the cursor is already there: by
            // moveToFirst on the first page, or on the row after the previous page's fifth row on
            // later pages. Any exception, such as reading past the last row, skips the rest of
            // this slot, leaving its texts unchanged and its call and message views without
            // listeners.
            try {
                System.out.println("....ALEX MORGAN 3.");
                name1.setText(Identification.teacherListCursor.getString(0));
                int designationCode = Identification.teacherListCursor.getInt(1);
                // Declared final so the listeners below can capture it; each slot captures its own
                // row's id, so later cursor moves do not change what a click uses.
                final String id = Identification.teacherListCursor.getString(2);
                System.out.println(id);
                String designation = "Not Available";
                // Codes 1 to 10 map to fixed labels and anything else keeps "Not Available"; for
                // example code 4 shows "Teacher" and 11 shows "Not Available". The same table is
                // repeated in all five slots, so a label change has to be made in each of them.
                switch (designationCode) {
                    case 1:
                        designation = "Managemant";
                        break;
                    case 2:
                        designation = "Principal";
                        break;
                    case 3:
                        designation = "Class Teacher";
                        break;
                    case 4:
                        designation = "Teacher";
                        break;
                    case 5:
                        designation = "Account";
                        break;
                    case 6:
                        designation = "Reception";
                        break;
                    case 7:
                        designation = "Peon";
                        break;
                    case 8:
                        designation = "Admin";
                        break;
                    case 9:
                        designation = "Assistant";
                        break;
                    case 10:
                        designation = "Other Staff";
                        break;
                }
                designation1.setText(designation);

                call1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // using the row's id as the number in a tel: URI.
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        String tell = id;
                        System.out.println(".... 3." + tell);
                        callIntent.setData(Uri.parse("tel:" + tell));
                        // The call starts only if CALL_PHONE is already granted; otherwise the
                        // click does nothing, because no permission is requested here.
                        if (ActivityCompat.checkSelfPermission(DirectorTecherListWithcalling.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(callIntent);
                        }
                    }
                });


                message1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id reaches the message screen only through the static code field,
                        // since the intent carries no extras; both assignments write the same
                        // static field.
                        code=id;
                        DirectorTecherListWithcalling.code = id;
                        System.out.println("value of " + DirectorTecherListWithcalling.code);
                        Intent intent = new Intent(DirectorTecherListWithcalling.this, DriectorTeacherIndividualMessage.class);
                        startActivity(intent);


                    }
                });

            } catch (Exception e) {

            }

            // Each further slot first advances one row. Once the cursor passes the last row,
            // moveToNext leaves it after the end and getString throws, so this slot and every
            // later one stay unfilled.
            try {
                Identification.teacherListCursor.moveToNext();
                System.out.println("....ALEX MORGAN 3.");
                name2.setText(Identification.teacherListCursor.getString(0));
                int designationCode = Identification.teacherListCursor.getInt(1);
                final String id = Identification.teacherListCursor.getString(2);

                String designation = "Not Available";
                switch (designationCode) {
                    case 1:
                        designation = "Managemant";
                        break;
                    case 2:
                        designation = "Principal";
                        break;
                    case 3:
                        designation = "Class Teacher";
                        break;
                    case 4:
                        designation = "Teacher";
                        break;
                    case 5:
                        designation = "Account";
                        break;
                    case 6:
                        designation = "Reception";
                        break;
                    case 7:
                        designation = "Peon";
                        break;
                    case 8:
                        designation = "Admin";
                        break;
                    case 9:
                        designation = "Assistant";
                        break;
                    case 10:
                        designation = "Other Staff";
                        break;
                }
                designation2.setText(designation);
                System.out.println("....ALEX MORGAN 3.");

                call2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        String tell = id;
                        System.out.println(".... 3." + tell);
                        callIntent.setData(Uri.parse("tel:" + tell));
                        if (ActivityCompat.checkSelfPermission(DirectorTecherListWithcalling.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(callIntent);
                        }
                    }
                });


                message2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        code=id;
                        DirectorTecherListWithcalling.code = id;
                        System.out.println("value of " + DirectorTecherListWithcalling.code);
                        Intent intent = new Intent(DirectorTecherListWithcalling.this, DriectorTeacherIndividualMessage.class);
                        startActivity(intent);


                    }
                });
            } catch (Exception e) {

            }

            try {
                Identification.teacherListCursor.moveToNext();
                name3.setText(Identification.teacherListCursor.getString(0));
                int designationCode = Identification.teacherListCursor.getInt(1);
                final String id = Identification.teacherListCursor.getString(2);
                System.out.println(id);
                String designation = "Not Available";
                switch (designationCode) {
                    case 1:
                        designation = "Managemant";
                        break;
                    case 2:
                        designation = "Principal";
                        break;
                    case 3:
                        designation = "Class Teacher";
                        break;
                    case 4:
                        designation = "Teacher";
                        break;
                    case 5:
                        designation = "Account";
                        break;
                    case 6:
                        designation = "Reception";
                        break;
                    case 7:
                        designation = "Peon";
                        break;
                    case 8:
                        designation = "Admin";
                        break;
                    case 9:
                        designation = "Assistant";
                        break;
                    case 10:
                        designation = "Other Staff";
                        break;
                }
                designation3.setText(designation);


                call3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        String tell = id;
                        System.out.println(".... 3." + tell);
                        callIntent.setData(Uri.parse("tel:" + tell));
                        if (ActivityCompat.checkSelfPermission(DirectorTecherListWithcalling.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(callIntent);
                        }
                    }
                });


                message3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        code=id;
                        DirectorTecherListWithcalling.code = id;
                        System.out.println("value of " + DirectorTecherListWithcalling.code);
                        Intent intent = new Intent(DirectorTecherListWithcalling.this, DriectorTeacherIndividualMessage.class);
                        startActivity(intent);


                    }
                });
            } catch (Exception e) {
                System.out.println("....ALEX MORGAN 3.");
            }
            try {
                Identification.teacherListCursor.moveToNext();
                name4.setText(Identification.teacherListCursor.getString(0));
                int designationCode = Identification.teacherListCursor.getInt(1);
                final String id = Identification.teacherListCursor.getString(2);
                System.out.println(id);
                String designation = "Not Available";
                switch (designationCode) {
                    case 1:
                        designation = "Managemant";
                        break;
                    case 2:
                        designation = "Principal";
                        break;
                    case 3:
                        designation = "Class Teacher";
                        break;
                    case 4:
                        designation = "Teacher";
                        break;
                    case 5:
                        designation = "Account";
                        break;
                    case 6:
                        designation = "Reception";
                        break;
                    case 7:
                        designation = "Peon";
                        break;
                    case 8:
                        designation = "Admin";
                        break;
                    case 9:
                        designation = "Assistant";
                        break;
                    case 10:
                        designation = "Other Staff";
                        break;
                }
                designation4.setText(designation);


                call4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        String tell = id;
                        System.out.println(".... 3." + tell);
                        callIntent.setData(Uri.parse("tel:" + tell));
                        if (ActivityCompat.checkSelfPermission(DirectorTecherListWithcalling.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(callIntent);
                        }
                    }
                });


                message4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        code=id;
                        DirectorTecherListWithcalling.code = id;
                        System.out.println("value of " + DirectorTecherListWithcalling.code);
                        Intent intent = new Intent(DirectorTecherListWithcalling.this, DriectorTeacherIndividualMessage.class);
                        startActivity(intent);


                    }
                });
            } catch (Exception e) {
                System.out.println("....ALEX MORGAN 3.");
            }

            try {
                Identification.teacherListCursor.moveToNext();
                name5.setText(Identification.teacherListCursor.getString(0));
                int designationCode = Identification.teacherListCursor.getInt(1);
                final String id = Identification.teacherListCursor.getString(2);
                System.out.println(id);
                String designation = "Not Available";
                switch (designationCode) {
                    case 1:
                        designation = "Managemant";
                        break;
                    case 2:
                        designation = "Principal";
                        break;
                    case 3:
                        designation = "Class Teacher";
                        break;
                    case 4:
                        designation = "Teacher";
                        break;
                    case 5:
                        designation = "Account";
                        break;
                    case 6:
                        designation = "Reception";
                        break;
                    case 7:
                        designation = "Peon";
                        break;
                    case 8:
                        designation = "Admin";
                        break;
                    case 9:
                        designation = "Assistant";
                        break;
                    case 10:
                        designation = "Other Staff";
                        break;
                }
                designation5.setText(designation);


                call5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        String tell = id;
                        System.out.println(".... 3." + tell);
                        callIntent.setData(Uri.parse("tel:" + tell));
                        if (ActivityCompat.checkSelfPermission(DirectorTecherListWithcalling.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(callIntent);
                        }
                    }
                });


                message5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        code=id;
                        DirectorTecherListWithcalling.code = id;
                        System.out.println("value of " + DirectorTecherListWithcalling.code);
                        Intent intent = new Intent(DirectorTecherListWithcalling.this, DriectorTeacherIndividualMessage.class);
                        startActivity(intent);


                    }
                });
            } catch (Exception e) {

            }


            // After slot 5 the cursor sits on this page's fifth row, so one moveToNext lands on
            // the first row of the next page, which the new instance reads without moving. If the
            // rows ran out earlier, the cursor is already past the end, and the next page finds
            // rowsLeft at zero or below.
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Identification.teacherListCursor.moveToNext();
                    // The remaining count drops by five per page regardless of how many slots were
                    // actually filled.
                    Identification.teacherRowsLeft =Identification.teacherRowsLeft-5;
                    System.out.println("....ALEX MORGAN 3.");
                    Intent login = new Intent(DirectorTecherListWithcalling.this.getApplicationContext(),DirectorTecherListWithcalling.class);
                    System.out.println("........................................ login.....................................................");
                    // With this same class as target, CLEAR_TOP finishes this instance so pages do
                    // not stack up; the new page is a fresh instance that runs onCreate again.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // Setting the flag after startActivity still takes effect, because the new
                    // instance's onCreate runs only after this click handler returns on the main
                    // thread; the flag stops that instance from querying again and rewinding the
                    // cursor.
                    Identification.teacherListOnLaterPage =1;

                }
            });
        }

    }
}
