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
    TextView dig1, day1, rool1, name1,dig2, day2,rool2,name2,dig3, day3,rool3,name3
            ,dig4, day4,rool4,name4,dig5, day5,rool5,name5;

    Button next;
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
        this.dig1=(TextView)findViewById(R.id.deg1);
        this.dig2=(TextView)findViewById(R.id.deg2);
        this.dig3=(TextView)findViewById(R.id.deg3);
        this.dig4= (TextView)findViewById(R.id.deg4);
        this.dig5=(TextView)findViewById(R.id.deg5);
        this.rool1=(TextView)findViewById(R.id.message1);
        this.rool2=(TextView)findViewById(R.id.message2);
        this.rool3=(TextView)findViewById(R.id.message3);
        this.rool4= (TextView)findViewById(R.id.message4);
        this.rool5=(TextView)findViewById(R.id.message5);
        this.day1=(TextView)findViewById(R.id.call1);
        this.day2=(TextView)findViewById(R.id.call2);
        this.day3=(TextView)findViewById(R.id.call3);
        this.day4= (TextView)findViewById(R.id.call4);
        this.day5=(TextView)findViewById(R.id.call5);

        this.next=(Button)findViewById(R.id.next);

        DataBase db = new DataBase(ctx);
        if(Identification.direcbu2==0) {
            Identification.direcCs2 = db.getInformation16(db);
            Identification.dire2 = Identification.direcCs2.getCount();
            System.out.println("....ALEX MORGAN 3." + Identification.dire2);


            System.out.println(".....row count....." + Identification.dire2);

            Identification.direcCs2.moveToFirst();
        }
        System.out.println("....ALEX MORGAN 3.");
        if (Identification.dire2>0) {
            try {
                System.out.println("....ALEX MORGAN 3.");
                name1.setText(Identification.direcCs2.getString(0));
                int digg = Identification.direcCs2.getInt(1);
                final String id = Identification.direcCs2.getString(2);
                System.out.println(id);
                String diggg = "Not Available";
                switch (digg) {
                    case 1:
                        diggg = "Managemant";
                        break;
                    case 2:
                        diggg = "Principal";
                        break;
                    case 3:
                        diggg = "Class Teacher";
                        break;
                    case 4:
                        diggg = "Teacher";
                        break;
                    case 5:
                        diggg = "Account";
                        break;
                    case 6:
                        diggg = "Reception";
                        break;
                    case 7:
                        diggg = "Peon";
                        break;
                    case 8:
                        diggg = "Admin";
                        break;
                    case 9:
                        diggg = "Assistant";
                        break;
                    case 10:
                        diggg = "Other Staff";
                        break;
                }
                dig1.setText(diggg);

                day1.setOnClickListener(new View.OnClickListener() {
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


                rool1.setOnClickListener(new View.OnClickListener() {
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
                Identification.direcCs2.moveToNext();
                System.out.println("....ALEX MORGAN 3.");
                name2.setText(Identification.direcCs2.getString(0));
                int digg = Identification.direcCs2.getInt(1);
                final String id = Identification.direcCs2.getString(2);

                String diggg = "Not Available";
                switch (digg) {
                    case 1:
                        diggg = "Managemant";
                        break;
                    case 2:
                        diggg = "Principal";
                        break;
                    case 3:
                        diggg = "Class Teacher";
                        break;
                    case 4:
                        diggg = "Teacher";
                        break;
                    case 5:
                        diggg = "Account";
                        break;
                    case 6:
                        diggg = "Reception";
                        break;
                    case 7:
                        diggg = "Peon";
                        break;
                    case 8:
                        diggg = "Admin";
                        break;
                    case 9:
                        diggg = "Assistant";
                        break;
                    case 10:
                        diggg = "Other Staff";
                        break;
                }
                dig2.setText(diggg);
                System.out.println("....ALEX MORGAN 3.");

                day2.setOnClickListener(new View.OnClickListener() {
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


                rool2.setOnClickListener(new View.OnClickListener() {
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
                Identification.direcCs2.moveToNext();
                name3.setText(Identification.direcCs2.getString(0));
                int digg = Identification.direcCs2.getInt(1);
                final String id = Identification.direcCs2.getString(2);
                System.out.println(id);
                String diggg = "Not Available";
                switch (digg) {
                    case 1:
                        diggg = "Managemant";
                        break;
                    case 2:
                        diggg = "Principal";
                        break;
                    case 3:
                        diggg = "Class Teacher";
                        break;
                    case 4:
                        diggg = "Teacher";
                        break;
                    case 5:
                        diggg = "Account";
                        break;
                    case 6:
                        diggg = "Reception";
                        break;
                    case 7:
                        diggg = "Peon";
                        break;
                    case 8:
                        diggg = "Admin";
                        break;
                    case 9:
                        diggg = "Assistant";
                        break;
                    case 10:
                        diggg = "Other Staff";
                        break;
                }
                dig3.setText(diggg);


                day3.setOnClickListener(new View.OnClickListener() {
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


                rool3.setOnClickListener(new View.OnClickListener() {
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
                Identification.direcCs2.moveToNext();
                name4.setText(Identification.direcCs2.getString(0));
                int digg = Identification.direcCs2.getInt(1);
                final String id = Identification.direcCs2.getString(2);
                System.out.println(id);
                String diggg = "Not Available";
                switch (digg) {
                    case 1:
                        diggg = "Managemant";
                        break;
                    case 2:
                        diggg = "Principal";
                        break;
                    case 3:
                        diggg = "Class Teacher";
                        break;
                    case 4:
                        diggg = "Teacher";
                        break;
                    case 5:
                        diggg = "Account";
                        break;
                    case 6:
                        diggg = "Reception";
                        break;
                    case 7:
                        diggg = "Peon";
                        break;
                    case 8:
                        diggg = "Admin";
                        break;
                    case 9:
                        diggg = "Assistant";
                        break;
                    case 10:
                        diggg = "Other Staff";
                        break;
                }
                dig4.setText(diggg);


                day4.setOnClickListener(new View.OnClickListener() {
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


                rool4.setOnClickListener(new View.OnClickListener() {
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
                Identification.direcCs2.moveToNext();
                name5.setText(Identification.direcCs2.getString(0));
                int digg = Identification.direcCs2.getInt(1);
                final String id = Identification.direcCs2.getString(2);
                System.out.println(id);
                String diggg = "Not Available";
                switch (digg) {
                    case 1:
                        diggg = "Managemant";
                        break;
                    case 2:
                        diggg = "Principal";
                        break;
                    case 3:
                        diggg = "Class Teacher";
                        break;
                    case 4:
                        diggg = "Teacher";
                        break;
                    case 5:
                        diggg = "Account";
                        break;
                    case 6:
                        diggg = "Reception";
                        break;
                    case 7:
                        diggg = "Peon";
                        break;
                    case 8:
                        diggg = "Admin";
                        break;
                    case 9:
                        diggg = "Assistant";
                        break;
                    case 10:
                        diggg = "Other Staff";
                        break;
                }
                dig5.setText(diggg);


                day5.setOnClickListener(new View.OnClickListener() {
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


                rool5.setOnClickListener(new View.OnClickListener() {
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


            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Identification.direcCs2.moveToNext();
                    Identification.dire2 =Identification.dire2-5;
                    System.out.println("....ALEX MORGAN 3.");
                    Intent login = new Intent(DirectorTecherListWithcalling.this.getApplicationContext(),DirectorTecherListWithcalling.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    Identification.direcbu2 =1;

                }
            });
        }

    }
}
