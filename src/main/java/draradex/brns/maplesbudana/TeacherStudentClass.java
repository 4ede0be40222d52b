/*
 * Lists up to ten of the teacher's classes, each as a row of three buttons, and fetches the
 * student list for whichever class the teacher picks. onCreate labels every row from the shared
 * Identification.TeacherStudentClassList table. It then attaches tap handlers to the "Show List"
 * buttons according to Identification.teacherClassCount. A tap copies that row's class, section
 * and subject into fields and runs the Login task. Login requests the class's students, writes
 * names and rolls into Identification.directorStudentClassList and opens StudentListForTeacher.
 * Both Identification tables are static and must be filled and large enough before this screen
 * starts, because rows 0 to 9 are read whatever the count is.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Most of the activity's state lives in fields. The tap handlers write them on the UI thread, and
 * the Login task reads them on its worker thread.
 */
public class TeacherStudentClass extends AppCompatActivity {
    /**
     * Numeric form of the tapped row's class, produced by Integer.parseInt and sent as the slcc
     * parameter. Leading zeros do not survive the round trip: a class of "07" becomes 7 and is
     * sent as "7".
     */
    int classCode;
    /**
     * Response of the latest request, assigned on the Login task's worker thread. If it is null,
     * the first json.getString inside the task's try block throws and is caught, so no navigation
     * happens.
     */
    JSONObject json;
    /**
     * One parser per activity, reused by every Login task started from this screen.
     */
    JSONParser jParser = new JSONParser();
    /**
     * Set to this activity in onCreate and handed to the DataBase opened inside the Login task, so
     * it is null until onCreate has run.
     */
    Context ctx;
    /**
     * Static, like className, sectionname and subjectcode. Each tap overwrites them with columns
     * 3, 0, 1 and 2 of the chosen row, and the values outlive this activity instance, so they
     * always hold the most recent tap.
     */
    static String subjectname;
    static String className;
    static String sectionname;
    /**
     * Per-instance copy of sectionname that is sent as facultyCode. The raw section letter from
     * column 1 reaches the request, not the label shown on the ctn button.
     */
    String classSection;
    static String subjectcode;
    private int progressBarStatus = 0;
    static String button;
    /**
     * Three buttons per row: btnN shows the class, ctnN the section label and htN the Show List
     * action. Row N maps to layout ids button(3N-2), button(3N-1) and button(3N), so row 4 uses
     * button10, button11 and button12.
     */
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,ctn1,ctn2,ctn3,ctn4,ctn5,ctn6,ctn7,ctn8,ctn9,ctn10,ht1,ht2,ht3,ht4,ht5,ht6,ht7,ht8,ht9,ht10,sa;
    ProgressDialog progressBar;
    /**
     * Scratch value reused for each row between the sectionLabel call and setText. After onCreate
     * it holds the label of index 9, the last row written.
     */
    String section;
    /**
     * Finds all thirty buttons and labels all ten rows regardless of teacherClassCount, then wires
     * tap handlers only for the rows the count covers. Rows are labelled out of order, indexes 5
     * down to 0 and then 6 to 9. Each row writes only its own three buttons, so that order has no
     * effect on what is displayed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so the Login task, an inner class, can pass this activity as the Context when it
        // opens DataBase.
        ctx=this;
        // setContentView has to run before the findViewById calls. Otherwise each lookup returns
        // null and the setText calls below throw NullPointerException.
        setContentView(R.layout.activity_teacher_student_class);
        btn1=(Button)findViewById(R.id.button1);
        btn2=(Button)findViewById(R.id.button4);
        btn3=(Button)findViewById(R.id.button7);
        btn4=(Button)findViewById(R.id.button10);
        btn5=(Button)findViewById(R.id.button13);
        btn6=(Button)findViewById(R.id.button16);
        btn7=(Button)findViewById(R.id.button19);
        btn8=(Button)findViewById(R.id.button22);
        btn9=(Button)findViewById(R.id.button25);
        btn10=(Button)findViewById(R.id.button28);
        // The middle id of each row, button2 through button29 in steps of three, holds the section
        // label.
        ctn1=(Button)findViewById(R.id.button2);
        ctn2=(Button)findViewById(R.id.button5);
        ctn3=(Button)findViewById(R.id.button8);
        ctn4=(Button)findViewById(R.id.button11);
        ctn5=(Button)findViewById(R.id.button14);
        ctn6=(Button)findViewById(R.id.button17);
        ctn7=(Button)findViewById(R.id.button20);
        ctn8=(Button)findViewById(R.id.button23);
        ctn9=(Button)findViewById(R.id.button26);
        ctn10=(Button)findViewById(R.id.button29);
        // The last id of each row, button3 through button30 in steps of three, is the Show List
        // action.
        ht1=(Button)findViewById(R.id.button3);
        ht2=(Button)findViewById(R.id.button6);
        ht3=(Button)findViewById(R.id.button9);
        ht4=(Button)findViewById(R.id.button12);
        ht5=(Button)findViewById(R.id.button15);
        ht6=(Button)findViewById(R.id.button18);
        ht7=(Button)findViewById(R.id.button21);
        ht8=(Button)findViewById(R.id.button24);
        ht9=(Button)findViewById(R.id.button27);
        ht10=(Button)findViewById(R.id.button30);
        // Column 0 of a row is the class and column 1 the section. The label comes from
        // FacultyHomeWorkPage.sectionLabel, called on a freshly created instance, with the section
        // first and the class second.
        btn6.setText(Identification.TeacherStudentClassList[5][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[5][1], Identification.TeacherStudentClassList[5][0]);
        ctn6.setText(section);
        // Every row shows the Show List text. Whether tapping it does anything is decided only by
        // the teacherClassCount chain further down.
        ht6.setText("Show List");

        btn5.setText(Identification.TeacherStudentClassList[4][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[4][1], Identification.TeacherStudentClassList[4][0]);
        ctn5.setText(section);
        ht5.setText("Show List");

        btn4.setText(Identification.TeacherStudentClassList[3][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[3][1], Identification.TeacherStudentClassList[3][0]);
        ctn4.setText(section);
        ht4.setText("Show List");

        btn3.setText(Identification.TeacherStudentClassList[2][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[2][1], Identification.TeacherStudentClassList[2][0]);
        ctn3.setText(section);
        ht3.setText("Show List");

        btn2.setText(Identification.TeacherStudentClassList[1][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[1][1], Identification.TeacherStudentClassList[1][0]);
        ctn2.setText(section);
        ht2.setText("Show List");

        // Row 0 is labelled after rows 5 to 1. Rows past the teacher's count still display
        // whatever the table holds at those indexes.
        btn1.setText(Identification.TeacherStudentClassList[0][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[0][1], Identification.TeacherStudentClassList[0][0]);
        ctn1.setText(section);
        ht1.setText("Show List");

        btn7.setText(Identification.TeacherStudentClassList[6][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[6][1], Identification.TeacherStudentClassList[6][0]);
        ctn7.setText(section);
        ht7.setText("Show List");

        btn8.setText(Identification.TeacherStudentClassList[7][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[7][1], Identification.TeacherStudentClassList[7][0]);
        ctn8.setText(section);
        ht8.setText("Show List");

        btn9.setText(Identification.TeacherStudentClassList[8][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[8][1], Identification.TeacherStudentClassList[8][0]);
        ctn9.setText(section);
        ht9.setText("Show List");

        // Index 9 is the highest row read. A table with fewer than ten rows, or rows with fewer
        // than two columns, throws ArrayIndexOutOfBoundsException here before any handler is
        // attached.
        btn10.setText(Identification.TeacherStudentClassList[9][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[9][1], Identification.TeacherStudentClassList[9][0]);
        ctn10.setText(section);
        ht10.setText("Show List");

        // Only the first N "Show List" buttons get a click handler
        if(1==Identification.teacherClassCount) {
            // Count 1: only ht1 responds. A count outside 1 to 10, including 0 or a negative
            // value, matches no branch, so every Show List button stays without a handler.
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Copies column 3 as subject name, 0 as class, 1 as section and 2 as subject
                    // code. The rows used by handlers must therefore have at least four columns,
                    // or the tap throws ArrayIndexOutOfBoundsException.
                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    // Integer.parseInt throws NumberFormatException for a class value that is not
                    // a plain integer, such as "XII". This handler does not catch it, so Login is
                    // not started. The four static fields are already overwritten by then.
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    // A new Login instance is created per tap because an AsyncTask can be executed
                    // only once. The task picks up classCode and classSection as they were just
                    // set.
                    new TeacherStudentClass.Login().execute();

                }
            });
        }
        else if(2==Identification.teacherClassCount){
            // Count 2: ht2 and ht1. The order in which a branch attaches its handlers differs from
            // branch to branch but does not matter, because each handler is independent of the
            // others.
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same copy steps as every handler. Only the row index changes, always one
                    // less than the button's number: ht2 reads index 1.
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(3==Identification.teacherClassCount){
            // Count 3: ht1 to ht3 respond. Tapping ht4 does nothing even though it displays Show
            // List.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For example, a row {"9", "B", "S1", "Math"} at index 2 leaves className "9",
                    // sectionname "B", subjectcode "S1", subjectname "Math" and classCode 9.
                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(4==Identification.teacherClassCount){
            // Count 4. From here on, each branch repeats the previous branch's handlers and adds
            // one for the next button, so count N wires exactly ht1 to htN.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            // ht4 reads row index 3, the same row whose class and label were written to btn4 and
            // ctn4 above. The tapped action therefore matches the class shown beside it.
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    subjectcode = Identification.TeacherStudentClassList[3][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(5==Identification.teacherClassCount){
            // Count 5: ht1 to ht5 respond, and ht6 to ht10 stay inert.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    subjectcode = Identification.TeacherStudentClassList[3][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            // ht5 reads row index 4, the last row the teacher has when the count is 5.
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    subjectcode = Identification.TeacherStudentClassList[4][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(6==Identification.teacherClassCount){
            // Count 6: ht1 to ht6 respond, and ht7 to ht10 stay inert.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    subjectcode = Identification.TeacherStudentClassList[3][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    subjectcode = Identification.TeacherStudentClassList[4][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            // ht6 reads index 5, the first row labelled during setup above.
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    subjectcode = Identification.TeacherStudentClassList[5][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(7==Identification.teacherClassCount){
            // Count 7: ht1 to ht7 respond.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    subjectcode = Identification.TeacherStudentClassList[3][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    subjectcode = Identification.TeacherStudentClassList[4][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    subjectcode = Identification.TeacherStudentClassList[5][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            // ht7 reads index 6. Rows 6 to 9 are labelled in ascending order above, after rows 5
            // down to 0.
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    subjectcode = Identification.TeacherStudentClassList[6][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(8==Identification.teacherClassCount){
            // Count 8: ht1 to ht8 respond, and ht9 and ht10 stay inert.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    subjectcode = Identification.TeacherStudentClassList[3][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    subjectcode = Identification.TeacherStudentClassList[4][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    subjectcode = Identification.TeacherStudentClassList[5][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    subjectcode = Identification.TeacherStudentClassList[6][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            // ht8 reads index 7.
            ht8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[7][3];
                    className = Identification.TeacherStudentClassList[7][0];
                    sectionname = Identification.TeacherStudentClassList[7][1];
                    subjectcode = Identification.TeacherStudentClassList[7][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(9==Identification.teacherClassCount){
            // Count 9: ht1 to ht9 respond, and only ht10 stays inert.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    subjectcode = Identification.TeacherStudentClassList[3][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    subjectcode = Identification.TeacherStudentClassList[4][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    subjectcode = Identification.TeacherStudentClassList[5][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    subjectcode = Identification.TeacherStudentClassList[6][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[7][3];
                    className = Identification.TeacherStudentClassList[7][0];
                    sectionname = Identification.TeacherStudentClassList[7][1];
                    subjectcode = Identification.TeacherStudentClassList[7][2];
                    new Intent(getApplicationContext(), HomeworkSend.class);
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            // ht9 reads index 8.
            ht9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[8][3];
                    className = Identification.TeacherStudentClassList[8][0];
                    sectionname = Identification.TeacherStudentClassList[8][1];
                    subjectcode = Identification.TeacherStudentClassList[8][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });

        }
        else if(10==Identification.teacherClassCount){
            // Count 10 wires every button. The layout has only ten rows, so a count above 10
            // matches no branch and gets no handlers rather than ten.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    subjectcode = Identification.TeacherStudentClassList[2][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    subjectcode = Identification.TeacherStudentClassList[0][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    subjectcode = Identification.TeacherStudentClassList[3][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    subjectcode = Identification.TeacherStudentClassList[4][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    subjectcode = Identification.TeacherStudentClassList[5][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    subjectcode = Identification.TeacherStudentClassList[6][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[7][3];
                    className = Identification.TeacherStudentClassList[7][0];
                    sectionname = Identification.TeacherStudentClassList[7][1];
                    subjectcode = Identification.TeacherStudentClassList[7][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            ht9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[8][3];
                    className = Identification.TeacherStudentClassList[8][0];
                    sectionname = Identification.TeacherStudentClassList[8][1];
                    subjectcode = Identification.TeacherStudentClassList[8][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });
            // ht10 reads index 9, the last row of the table that this screen uses.
            ht10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    subjectname = Identification.TeacherStudentClassList[9][3];
                    className = Identification.TeacherStudentClassList[9][0];
                    sectionname = Identification.TeacherStudentClassList[9][1];
                    subjectcode = Identification.TeacherStudentClassList[9][2];
                    classCode = Integer.parseInt(className);
                    classSection = sectionname;
                    new TeacherStudentClass.Login().execute();

                }
            });


        }

    }
    // Maps a section letter to its display name; unknown sections are returned unchanged
    public String sectionLabel(String sectionName,String className){
        // The index starts at -1. A section other than exactly "A", "B" or "C" therefore matches
        // no case in the second switch and keeps its incoming text. Matching is case-sensitive, so
        // sectionLabel("a", "12") returns "a".
        int index = -1;
        // The class is compared as text: "12" matches, but "XII" or " 12" falls through to the
        // final branch. A null className throws NullPointerException here.
        if(className.equals("12")){
            // A switch on a null String throws NullPointerException, so sectionName must not be
            // null in any branch.
            switch (sectionName){
                case "A" :
                    index=0;
                    break;
                case "B":
                    index = 1;
                    break;
                case "C":
                    index = 2;
                    break;
            }
            // Classes 12 and 11 use stream names. For example, sectionLabel("B", "12") sets index
            // 1 and returns "Com.".
            switch (index){
                case 0 :
                    sectionName="Sc.";
                    break;
                case 1:
                    sectionName = "Com.";
                    break;
                case 2:
                    sectionName = "Art.";
                    break;
            }
        }
        else if(className.equals("11")){
            // Same mapping as the class 12 branch: sectionLabel("C", "11") sets index 2 and
            // returns "Art.".
            switch (sectionName){
                case "A" :
                    index=0;
                    break;
                case "B":
                    index = 1;
                    break;
                case "C":
                    index = 2;
                    break;
            }
            switch (index){
                case 0 :
                    sectionName="Sc.";
                    break;
                case 1:
                    sectionName = "Com.";
                    break;
                case 2:
                    sectionName = "Art.";
                    break;
            }
        }
        else {
            // Every other class value, numeric or not, uses flower names instead.
            switch (sectionName) {
                case "A":
                    index = 0;
                    break;
                case "B":
                    index = 1;
                    break;
                case "C":
                    index = 2;
                    break;
            }


            // For example, sectionLabel("A", "7") returns "Rose" and sectionLabel("B", "5")
            // returns "Lilly".
            switch (index) {
                case 0:
                    sectionName = "Rose";
                    break;
                case 1:
                    sectionName = "Lilly";
                    break;
                case 2:
                    sectionName = "Tulip";
                    break;
            }
        }
        // Only the local parameter was reassigned. Java strings are immutable, so the caller's
        // value is untouched and the label reaches the caller only through this return value.
        return sectionName;
    }
    /**
     * Worker task that loads the students of the class held in classCode and classSection, then
     * opens StudentListForTeacher. It overrides only doInBackground, so all work, including
     * starting the next activity, happens off the UI thread, and nothing runs on the UI thread
     * when it finishes.
     */
    private class Login extends AsyncTask<String, String, String> {
        /**
         * args is ignored; the inputs come from the enclosing activity's fields. The shared table
         * is wiped before parsing. Every outcome therefore leaves the table either blank or
         * holding only rows from this response, up to the point where copying stopped.
         */
        @Override

        protected String doInBackground(String... args) {

            // The request goes to the same fixed endpoint for every class. Which students come
            // back depends only on the three parameters below.
            String url_login = "http://203.0.113.10:80/Attendance/DirectorStudentList";

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // String concatenation turns the int back into decimal text, so a tapped class of "10"
            // is sent as "10".
            params.add(new BasicNameValuePair("slcc",""+classCode));
            // The table name comes from the shared static Identification.TableName, not from the
            // tapped row.
            params.add(new BasicNameValuePair("table", Identification.TableName));
            // facultyCode carries the section letter from column 1, for example "B", not the
            // "Com." or "Lilly" label shown on screen.
            params.add(new BasicNameValuePair("facultyCode",classSection));


            // Blocks this worker thread until jParser returns. The result replaces whatever json
            // held from an earlier tap.
            json = jParser.makeHttpRequest(url_login, "GET", params);
            // Prints the raw response to standard output, which Android routes to the system log.
            System.out.println("........................................7......................................................"+json);
            // Blanks 60 rows of 2 columns before the response is read, so names from a longer
            // earlier list cannot linger: a 20-student reply after a 30-student list leaves rows
            // 20 to 29 empty. The table needs at least 60 rows of 2 columns. This loop sits
            // outside the try, so an undersized table throws uncaught.
            for(int i=0;i<60;i++) {
                for(int j=0;j<2;j++) {
                    Identification.directorStudentClassList[i][j] = "";
                }
            }
            int i=0;
            DataBase db = new DataBase(ctx);
            try
            {

                // Any info value other than exactly "success" skips both the copy and the
                // navigation, leaving the table cleared and this screen in place. A missing info
                // key or a null json throws here and goes to the catch.
                if(json.getString("info").equals("success")){

                    // getInt("row") is read again on every pass. With row 3, the loop copies
                    // name0/roll0 through name2/roll2 into table rows 0 to 2. A row count larger
                    // than the table throws ArrayIndexOutOfBoundsException after the earlier rows
                    // are written, and the next screen is not opened.
                    for(i = 0; i<json.getInt("row"); i++)
                    {
                        // Keys are the prefix followed by the decimal index, such as "name0" and
                        // "roll0". A missing key throws JSONException and stops the copy at that
                        // row.
                        String name=json.getString("name"+i);
                        Identification.directorStudentClassList[i][0]=name;
                        String roll=json.getString("roll"+i);
                        Identification.directorStudentClassList[i][1]=roll;
                    }
                    // Reached only after every reported row has been copied, so the shared table
                    // is complete before the next screen starts.
                    Intent login = new Intent(getApplicationContext(),StudentListForTeacher.class);
                    System.out.println("........................................ login.....................................................");
                    // If StudentListForTeacher is already in the task, the activities above it are
                    // closed instead of another copy being stacked on top of them.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    // Called from the worker thread with this activity's context. The student
                    // table is fully written before this call, so anything the next screen reads
                    // from it is already in place.
                    startActivity(login);

                }

            }

            catch (Exception e)
            {
                // Every failure in the try, whether a missing key, an oversized row count or a
                // null response, is only printed. The user sees no message and stays on this
                // screen.
                e.printStackTrace();
            }

            // The result is always null, and with no onPostExecute nothing consumes it.
            return null;
        }



    }
}
