/*
 * Shows a teacher's classes as ten rows of three buttons: class, section and Homework. Tapping a
 * wired Homework button stores that row's class, section, subject code and subject name in static
 * fields, then opens the HomeworkSend screen. onCreate inflates the layout, finds all thirty
 * buttons and labels every row from Identification.TeacherStudentClassList. It then attaches click
 * handlers to only the first teacherClassCount Homework buttons. sectionLabel turns a one-letter
 * section code into the text shown, depending on the class. The static fields are the only data a
 * click passes on, and each handler writes all four before starting HomeworkSend and finishing
 * this activity.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The Android framework creates the instance that is shown, and its view fields stay null until
 * onCreate has run. The four static strings are shared by every instance and keep their values
 * after this screen finishes. Instances made with new, as onCreate does for labelling, get no
 * window and no views; only sectionLabel, which touches no fields, is called on them.
 */
public class FacultyHomeWorkPage extends AppCompatActivity {

    /**
     * Set to this activity in onCreate. On the extra instances built only to call sectionLabel it
     * stays null, because their onCreate never runs.
     */
    Context ctx;
    /**
     * Class buttons: row k, counted 1 to 10, shows TeacherStudentClassList[k-1][0] as given,
     * without conversion. Their layout ids step by three, so row k uses button(3k-2); row 4, for
     * example, uses button10. No listener is attached to these buttons here.
     */
    Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10;
    /**
     * Row labels produced by sectionLabel from columns 1 and 0 of each row.
     */
    Button ctn1, ctn2, ctn3, ctn4, ctn5, ctn6, ctn7, ctn8, ctn9, ctn10;
    /**
     * All ten read "Homework", but only the first N get a click handler, where N is
     * teacherClassCount.
     */
    Button ht1, ht2, ht3, ht4,ht5,ht6,ht7,ht8,ht9,ht10;
    /**
     * These are static, so the values written by a Homework click survive this activity's finish
     * and can be read through the class name without an instance. They stay null until the first
     * Homework click in the process. A later click replaces the earlier row's values completely,
     * because every handler writes all four.
     */
    static String className,subjectcode,sectionname,subjectname;
    /**
     * Scratch holder for the latest sectionLabel result, reused for each row just before it is
     * copied into that row's section button. Row index 9 is labelled last, so once onCreate
     * returns this field holds that row's label.
     */
    String section;
    int buttonActioin=0;
    /**
     * Labels all ten rows from Identification.TeacherStudentClassList, then attaches click
     * handlers to the Homework buttons of the rows allowed by
     * Identification.teacherClassCount. The class and section buttons get no listener
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run first. Leaving it out makes the
        // activity fail at launch with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        ctx = this;
        // The layout must be set before any findViewById call. Otherwise each lookup returns null
        // and the first setText below throws NullPointerException.
        setContentView(R.layout.activity_faculty_home_work_page);

        // In the layout each row uses three consecutive ids in the order class, section, Homework.
        // This block takes the first id of each triple: button1, button4 and so on.
        btn1 = (Button) findViewById(R.id.button1);
        // btn2 takes button4, the first id of the second triple. Pointing it at any other id would
        // put the second row's class name on a button in another row or column.
        btn2 = (Button) findViewById(R.id.button4);
        btn3 = (Button) findViewById(R.id.button7);
        btn4 = (Button) findViewById(R.id.button10);
        btn5 = (Button) findViewById(R.id.button13);
        btn6 = (Button) findViewById(R.id.button16);
        btn7 = (Button) findViewById(R.id.button19);
        btn8 = (Button) findViewById(R.id.button22);
        btn9 = (Button) findViewById(R.id.button25);
        // btn10 takes button28, which is 3×10−2, the first id of the tenth and last triple.
        btn10 = (Button) findViewById(R.id.button28);

        // Section buttons take the middle id of each triple, 3k-1 for row k, so row 6 uses
        // button17.
        ctn1 = (Button) findViewById(R.id.button2);
        ctn2 = (Button) findViewById(R.id.button5);
        ctn3 = (Button) findViewById(R.id.button8);
        ctn4 = (Button) findViewById(R.id.button11);
        ctn5 = (Button) findViewById(R.id.button14);
        ctn6 = (Button) findViewById(R.id.button17);
        ctn7 = (Button) findViewById(R.id.button20);
        ctn8 = (Button) findViewById(R.id.button23);
        ctn9 = (Button) findViewById(R.id.button26);
        // ctn10 is button29, the middle of the last triple, between button28 and button30.
        ctn10 = (Button) findViewById(R.id.button29);

        // Homework buttons take the last id of each triple, 3k for row k, so row 10 uses button30.
        // If the layout renumbers its buttons it must keep this pattern, or a row's Homework
        // button will hand on another row's data.
        ht1 = (Button) findViewById(R.id.button3);
        ht2 = (Button) findViewById(R.id.button6);
        ht3 = (Button) findViewById(R.id.button9);
        ht4 = (Button) findViewById(R.id.button12);
        ht5 = (Button) findViewById(R.id.button15);
        ht6 = (Button) findViewById(R.id.button18);
        ht7 = (Button) findViewById(R.id.button21);
        ht8 = (Button) findViewById(R.id.button24);
        ht9 = (Button) findViewById(R.id.button27);
        ht10 = (Button) findViewById(R.id.button30);




        // Rows 0 to 9 are all read, so TeacherStudentClassList needs at least ten rows. Columns 0
        // and 1 of each row must be non-null, because sectionLabel calls equals on the class and switches
        // on the section. The rows are filled in the order 6, 5, 4, 3, 2, 1, 7, 8, 9, 10. Each row
        // is written independently, so the order has no effect on what is shown.
        btn6.setText(Identification.TeacherStudentClassList[5][0]);
        // sectionLabel reads no instance state, so the FacultyHomeWorkPage created here only carries the
        // call and is never started as an activity. The section (column 1) is passed first and the
        // class (column 0) second.
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[5][1],Identification.TeacherStudentClassList[5][0]);
        // Shows row index 5's converted section. For class "11" with section "A" this button reads
        // "Sc.", while btn6 beside it shows the raw class text "11".
        ctn6.setText(section);
        // Every Homework button gets this text whether or not it later receives a listener. A
        // button past teacherClassCount therefore looks the same as a wired one but does nothing
        // when tapped.
        ht6.setText("Homework");

        // Rows with index 4 down to 0 repeat the same three steps. The class text is shown raw
        // while the section is converted, so class "12" with section "B" displays as 12 and Com.
        btn5.setText(Identification.TeacherStudentClassList[4][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[4][1],Identification.TeacherStudentClassList[4][0]);
        ctn5.setText(section);
        ht5.setText("Homework");

        // Row index 3 fills button10, button11 and button12, the fourth triple in the layout.
        btn4.setText(Identification.TeacherStudentClassList[3][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[3][1],Identification.TeacherStudentClassList[3][0]);
        ctn4.setText(section);
        ht4.setText("Homework");

        // Row index 2 goes to the third triple, button7 to button9.
        btn3.setText(Identification.TeacherStudentClassList[2][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[2][1],Identification.TeacherStudentClassList[2][0]);
        ctn3.setText(section);
        ht3.setText("Homework");

        // Row index 1 goes to button4, button5 and button6.
        btn2.setText(Identification.TeacherStudentClassList[1][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[1][1],Identification.TeacherStudentClassList[1][0]);
        ctn2.setText(section);
        ht2.setText("Homework");

        // The top row, index 0, is labelled only after rows 5 down to 1. A null class or section
        // in any of those rows stops onCreate before the top row gets its text.
        btn1.setText(Identification.TeacherStudentClassList[0][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[0][1],Identification.TeacherStudentClassList[0][0]);
        ctn1.setText(section);
        ht1.setText("Homework");

        // From row index 6 onward the rows are filled in ascending order, ending with index 9.
        btn7.setText(Identification.TeacherStudentClassList[6][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[6][1],Identification.TeacherStudentClassList[6][0]);
        ctn7.setText(section);
        ht7.setText("Homework");

        btn8.setText(Identification.TeacherStudentClassList[7][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[7][1],Identification.TeacherStudentClassList[7][0]);
        ctn8.setText(section);
        ht8.setText("Homework");

        btn9.setText(Identification.TeacherStudentClassList[8][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[8][1],Identification.TeacherStudentClassList[8][0]);
        ctn9.setText(section);
        ht9.setText("Homework");

        // The tenth row is read whatever teacherClassCount says. A teacher with 4 classes still
        // needs rows 4 to 9 in the array, each with a non-null class and section, or onCreate
        // cannot finish.
        btn10.setText(Identification.TeacherStudentClassList[9][0]);
        section = new FacultyHomeWorkPage().sectionLabel(Identification.TeacherStudentClassList[9][1],Identification.TeacherStudentClassList[9][0]);
        ctn10.setText(section);
        ht10.setText("Homework");




        // These nine identical lines write teacherClassCount to standard output, which Android
        // sends to the system log. Nothing on screen and none of the wiring below depends on them.
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);
        System.out.println("value of subject no    "+Identification.teacherClassCount);


        // teacherClassCount is read once, here, and it decides how many Homework
        // buttons respond. A value N from 1 to 10 wires ht1 through htN, so 4 wires ht1..ht4 and
        // leaves ht5..ht10 showing "Homework" with no listener. Any value outside 1..10, including
        // 0, wires none. A later change to the value has no effect until onCreate runs again.
        if (1 == Identification.teacherClassCount) {
            // Count 1: only the top row responds. ht1 is bound to row index 0, and ht2 to ht10 get
            // no listener.
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads TeacherStudentClassList when the button is clicked, not
                    // when the row was labelled. If the array is replaced in between, the values
                    // handed on come from the new contents while the labels still show the old
                    // ones. Column 3 goes to subjectname, 0 to className, 1 to sectionname and 2
                    // to subjectcode, so each row needs at least four entries.
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    // className receives the raw column 0 value, and sectionname below receives
                    // the raw section code such as "B", not a converted label such as "Com." or
                    // "Lilly". The converted label exists only as button text.
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    // The Intent is built from the application context and names HomeworkSend
                    // directly, so no intent filter is involved. It carries no extras, which
                    // leaves the four static fields as the only data this click passes on.
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    // If a HomeworkSend instance is already in this task, every activity above it
                    // is closed and that instance comes to the front. Otherwise a new one starts
                    // as usual.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // startActivity only queues the launch, and HomeworkSend is created after this
                    // handler returns. By then the static fields written above already hold this
                    // row's values.
                    startActivity(login);
                    // Calling finish after startActivity removes this page from the back stack, so
                    // pressing Back on the next screen does not land here again. The launch
                    // already requested is not cancelled.
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (2 == Identification.teacherClassCount) {
            // Count 2: rows 0 and 1 respond. ht2 is wired before ht1, but the order does not
            // matter, because each button takes one listener and any later call would replace it.
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler writes the fields by their plain names, while the ht1 handler
                    // writes FacultyHomeWorkPage.subjectname and FacultyHomeWorkPage.subjectcode.
                    // Inside an anonymous class of this activity both forms reach the same static
                    // fields, so the effect is the same.
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    // subjectcode comes from column 2 of the same row index the button belongs to.
                    // Row index 1 feeds ht2, matching the text set on btn2 and ctn2 earlier.
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    // Handlers differ only in the row index read above. The target screen, the
                    // flag and the finishing step are the same in every one of them.
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // A new listener object is made for ht1 in each branch, and its body matches the one
            // in the count-1 branch. ht1's handler appears in all ten branches, so any change to
            // what row 0 hands on must be repeated ten times.
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (3 == Identification.teacherClassCount) {
            // Count 3: rows 0 to 2 respond. Wiring starts with ht3 and works down to ht1, the same
            // order every higher count uses before it adds ht4 onward.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ht3, which is button9, hands on row index 2. Its handler appears in the
                    // eight branches for counts 3 to 10.
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht2's handler appears in the nine branches for counts 2 to 10. A change to row index
            // 1's hand-off has to be made in each copy, or the result will depend on how many
            // classes the teacher has.
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // As in every branch, ht1 still reads row index 0 at click time. Its handler is the
            // same whether the count is 1 or 10.
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (4 == Identification.teacherClassCount) {
            // Count 4: ht1 to ht4 are wired and rows 4 to 9 stay inert. A teacher with 4 classes
            // who taps the fifth Homework button gets no response and stays on this page.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht4, which is button12, hands on row index 3. It is first wired in the count-4
            // branch and copied into each branch above it, seven copies in all.
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Columns 2 and 3 are never displayed on this page. A wrong subject code or
                    // subject name in the array only shows up after the hand-off.
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[3][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (5 == Identification.teacherClassCount) {
            // Count 5: ht1 to ht5 respond. The branch is the count-4 wiring with ht5 added at the
            // end.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[3][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht5, which is button15, reads row index 4; each handler's row index is its button
            // number minus one. It appears in six branches, counts 5 to 10.
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[4][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    // Because this screen finishes on every wired click, coming back to the list
                    // means starting it again. That runs onCreate once more, which rereads both
                    // the array and teacherClassCount.
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (6 == Identification.teacherClassCount) {
            // Count 6: ht1 to ht6 respond, and rows 6 to 9 keep only their labels.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[3][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[4][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht6, which is button18, reads row index 5, the row that onCreate labels first. It is
            // wired in five branches, counts 6 to 10.
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[5][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (7 == Identification.teacherClassCount) {
            // Count 7: ht1 to ht7 respond, and only ht8, ht9 and ht10 stay without listeners.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[3][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[4][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[5][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht7, which is button21, reads row index 6, the first of the rows labelled in
            // ascending order. It appears in four branches, counts 7 to 10.
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[6][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (8 == Identification.teacherClassCount) {
            // Count 8: ht1 to ht8 respond, leaving ht9 and ht10 without listeners.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[3][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[4][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[5][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[6][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht8, which is button24, reads row index 7. Its handler exists in three branches,
            // counts 8, 9 and 10.
            ht8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[7][3];
                    className = Identification.TeacherStudentClassList[7][0];
                    sectionname = Identification.TeacherStudentClassList[7][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[7][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (9 == Identification.teacherClassCount) {
            // Count 9: every Homework button except ht10 responds.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[3][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[4][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[5][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[6][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[7][3];
                    className = Identification.TeacherStudentClassList[7][0];
                    sectionname = Identification.TeacherStudentClassList[7][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[7][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht9, which is button27, reads row index 8. With a count of 9 it is the last button
            // wired, and it appears in only two branches, counts 9 and 10.
            ht9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[8][3];
                    className = Identification.TeacherStudentClassList[8][0];
                    sectionname = Identification.TeacherStudentClassList[8][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[8][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });

        } else if (10 == Identification.teacherClassCount) {

            // These lines print the count with a prefix that differs from the earlier lines, so
            // the log shows that the count-10 branch was taken. They do not affect any wiring.
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);
            System.out.println("value of subject no  1  "+Identification.teacherClassCount);

            // Count 10 wires every Homework button, ht3 first and ht10 last, so every one of the
            // ten rows can hand on its data. Across all ten branches this makes 55 listeners, of
            // which at most ten are attached in a single run.
            ht3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[2][3];
                    className = Identification.TeacherStudentClassList[2][0];
                    sectionname = Identification.TeacherStudentClassList[2][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[2][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subjectname = Identification.TeacherStudentClassList[1][3];
                    className = Identification.TeacherStudentClassList[1][0];
                    sectionname = Identification.TeacherStudentClassList[1][1];
                    subjectcode = Identification.TeacherStudentClassList[1][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[0][3];
                    className = Identification.TeacherStudentClassList[0][0];
                    sectionname = Identification.TeacherStudentClassList[0][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[0][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[3][3];
                    className = Identification.TeacherStudentClassList[3][0];
                    sectionname = Identification.TeacherStudentClassList[3][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[3][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[4][3];
                    className = Identification.TeacherStudentClassList[4][0];
                    sectionname = Identification.TeacherStudentClassList[4][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[4][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[5][3];
                    className = Identification.TeacherStudentClassList[5][0];
                    sectionname = Identification.TeacherStudentClassList[5][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[5][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[6][3];
                    className = Identification.TeacherStudentClassList[6][0];
                    sectionname = Identification.TeacherStudentClassList[6][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[6][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[7][3];
                    className = Identification.TeacherStudentClassList[7][0];
                    sectionname = Identification.TeacherStudentClassList[7][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[7][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            ht9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[8][3];
                    className = Identification.TeacherStudentClassList[8][0];
                    sectionname = Identification.TeacherStudentClassList[8][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[8][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    FacultyHomeWorkPage.this.finish();
                }
            });
            // ht10, which is button30, reads row index 9, the last row this page uses. It has a
            // single copy and is wired only when the count is exactly 10.
            ht10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FacultyHomeWorkPage.subjectname = Identification.TeacherStudentClassList[9][3];
                    className = Identification.TeacherStudentClassList[9][0];
                    sectionname = Identification.TeacherStudentClassList[9][1];
                    FacultyHomeWorkPage.subjectcode = Identification.TeacherStudentClassList[9][2];
                    Intent login = new Intent(getApplicationContext(), HomeworkSend.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login);
                    // Once this screen is gone, the static fields are the only state left from it,
                    // and they hold the row picked last.
                    FacultyHomeWorkPage.this.finish();
                }
            });
        }

    }

    /**
     * Turns a raw section code into the label shown on a row's section button, taking the section
     * first and the class second. Examples: sectionLabel("B", "12") gives "Com.", sectionLabel("B", "7") gives
     * "Lilly", and sectionLabel("D", "12") gives "D".
     */
    public String sectionLabel(String sectionName, String className) {
        // Sections A, B and C map to streams in classes 11 and 12, and to named sections otherwise.
        String formatedSecName = sectionName;
        // className is compared as an exact string. "12" matches, but " 12" or "012" falls through
        // to the named-section branch, so sectionLabel("A", "012") gives "Rose".
        if (className.equals("12")) {
            // A switch on a String compares with equals, so codes are case-sensitive and
            // sectionLabel("a", "12") returns "a" unchanged. A code other than A, B or C keeps its
            // raw value, because formatedSecName starts out as the input.
            switch (sectionName) {
                case "A":
                    formatedSecName = "Sc.";
                    break;
                case "B":
                    formatedSecName = "Com.";
                    break;
                case "C":
                    formatedSecName = "Art.";
                    break;
            }
        } else if (className.equals("11")) {
            // Class 11 uses the same three stream labels as class 12, so sectionLabel("C", "11")
            // gives "Art.". Changing one of these two branches without the other makes the two
            // classes show different labels for the same code.
            switch (sectionName) {
                case "A":
                    formatedSecName = "Sc.";
                    break;
                case "B":
                    formatedSecName = "Com.";
                    break;
                case "C":
                    formatedSecName = "Art.";
                    break;
            }
        } else {
            // Any other class gets the named sections; sectionLabel("C", "10") gives "Tulip" and
            // sectionLabel("A", "5") gives "Rose".
            switch (sectionName) {
                case "A":
                    formatedSecName = "Rose";
                    break;
                case "B":
                    formatedSecName = "Lilly";
                    break;
                case "C":
                    formatedSecName = "Tulip";
                    break;
            }
        }
        // The result cannot be null here. It is either the input, which every branch has already
        // switched on, or one of six literals; a null section would have thrown at the switch
        // before this line.
        return formatedSecName;
    }
}
