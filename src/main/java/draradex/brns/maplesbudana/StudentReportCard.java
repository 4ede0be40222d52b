/*
 * Builds a scrollable report card entirely in code: a heading button followed by one gray card for
 * each report entry, each card stacking label/value lines for one row of Student.report. onCreate
 * uses the shared static Director.rowCount as the number of entries and indexes Student.report by
 * it, so both must be filled, and agree, before the activity starts. Views are assembled
 * bottom-up: text views go into RelativeLayout lines, lines go into a vertical LinearLayout card,
 * and cards go into one column. The finished column replaces the inflated layout at the end.
 */
package draradex.brns.maplesbudana;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds no fields; every view is a local of onCreate and is rebuilt each time onCreate runs.
 */
public class StudentReportCard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflated layout is shown only until the final setContentView swaps in the scroll
        // view, so views defined in this XML are not on screen afterwards.
        setContentView(R.layout.activity_student_report_card);

        // The button serves as a yellow heading with black text; no click listener is attached to
        // it here.
        Button myButton = new Button(this);
        myButton.setText("Report Card ");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);



        // The ScrollView lets the column scroll when Director.rowCount cards are taller than the
        // screen.
        ScrollView scrollView = new ScrollView(this);
        LinearLayout myLayout = new LinearLayout(this);
        // Padding is in pixels, in the order left, top, right, bottom: 10 px at the sides and
        // bottom, and none at the top, so the heading starts at the top edge.
        myLayout.setPadding(10, 0, 10, 10);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        // Both views are white: the column covers only its cards, and the scroll view's own white
        // fills any space below them.
        myLayout.setBackgroundColor(Color.WHITE);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.measure(20, 20);

        // MATCH_PARENT width stretches the heading across the padded column, and WRAP_CONTENT
        // height keeps it at the button's own measured height.
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        // Added first, so the heading sits above every card, since a vertical LinearLayout stacks
        // children in insertion order.
        myLayout.addView(myButton, buttonParams);



        // Even and odd entries both show report column 2 as remarks
        for(int i=0;i<Director.rowCount;i++){
            // Director.rowCount sets how many cards are built. With zero, only the heading shows.
            // A count above the number of rows in Student.report, or a row with fewer than seven
            // columns, throws ArrayIndexOutOfBoundsException. Both sides of this parity test build
            // the same card on the same gray background, so any edit to one branch must be copied
            // to the other to keep even and odd entries alike.
            if(i%2==0) {
                LinearLayout myLayout2 = new LinearLayout(this);
                // 30 px of padding at the sides keeps labels and values off the gray edge; the top
                // gets 20 px and the bottom 10 px.
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20, 20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);
                // There is one RelativeLayout per card line: myLayout3 to myLayout8 each hold a
                // label and its value, and myLayout9 holds the remark text on its own.
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                RelativeLayout myLayout8 = new RelativeLayout(this);
                RelativeLayout myLayout9 = new RelativeLayout(this);
                myLayout2.setBackgroundColor(Color.GRAY);
                // myEditText1 to myEditText7 hold values and myEditText11 to myEditText16 hold the
                // matching labels, paired by the last digit, e.g. myEditText13 labels myEditText3.
                // myEditText6 is given no text, so the Remarks label line has nothing beside it.
                TextView myEditText1 = new TextView(this);
                TextView myEditText2 = new TextView(this);
                TextView myEditText3 = new TextView(this);
                TextView myEditText4 = new TextView(this);
                TextView myEditText5 = new TextView(this);
                TextView myEditText6 = new TextView(this);
                TextView myEditText7 = new TextView(this);
                TextView myEditText11 = new TextView(this);
                TextView myEditText12 = new TextView(this);
                TextView myEditText13 = new TextView(this);
                TextView myEditText14 = new TextView(this);
                TextView myEditText15 = new TextView(this);
                TextView myEditText16 = new TextView(this);
                TextView myEditText17 = new TextView(this);
                myEditText11.setText("Subject Name   - ");
                myEditText12.setText("Teacher Name   - ");
                myEditText13.setText("Maximum Marks  - ");
                myEditText14.setText("Marks Obtained - ");
                myEditText15.setText("Date of Exam   - ");
                myEditText16.setText("Remarks - ");
                // Columns are read out of order: for entry i, column 0 fills the subject line, 1
                // the teacher, 4 the maximum marks, 6 the marks obtained, 3 the exam date, and 2
                // the line under Remarks. Column 5 is not shown. For example, a row whose column 4
                // is "100" and column 6 is "87" shows "Maximum Marks  - 100" and "Marks Obtained -
                // 87".
                myEditText1.setText(Student.report[i][0]);
                myEditText2.setText(Student.report[i][1]);
                myEditText3.setText(Student.report[i][4]);
                myEditText4.setText(Student.report[i][6]);
                myEditText5.setText(Student.report[i][3]);
                myEditText7.setText(Student.report[i][2]);

                // addRule is passed the view's id as its second argument. A view created in code
                // has no id, so getId() returns View.NO_ID, which is -1 and equal to
                // RelativeLayout.TRUE. That switches ALIGN_PARENT_LEFT on, and the label sits at
                // the line's left edge.
                RelativeLayout.LayoutParams textParams11 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The same -1 switches ALIGN_PARENT_RIGHT on, so the value sits at the right edge
                // of the same line as its label.
                textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());


                RelativeLayout.LayoutParams textParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
                RelativeLayout.LayoutParams textParams12 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());

                RelativeLayout.LayoutParams textParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());
                RelativeLayout.LayoutParams textParams13 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());

                RelativeLayout.LayoutParams textParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());
                RelativeLayout.LayoutParams textParams14 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());

                RelativeLayout.LayoutParams textParams5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());
                RelativeLayout.LayoutParams textParams15 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());

                RelativeLayout.LayoutParams textParams6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());
                RelativeLayout.LayoutParams textParams16 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());


                // Only the remark line uses MATCH_PARENT width, so its text can wrap across the
                // whole card width.
                RelativeLayout.LayoutParams textParams7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());


                // Each value is added before its label. Both are pinned to opposite parent edges,
                // so the add order does not change where they appear.
                myLayout3.addView(myEditText1, textParams);
                myLayout3.addView(myEditText11, textParams11);
                myLayout4.addView(myEditText2, textParams2);
                myLayout4.addView(myEditText12, textParams12);
                myLayout5.addView(myEditText3, textParams3);
                myLayout5.addView(myEditText13, textParams13);
                myLayout6.addView(myEditText4, textParams4);
                myLayout6.addView(myEditText14, textParams14);
                myLayout7.addView(myEditText5, textParams5);
                myLayout7.addView(myEditText15, textParams15);
                myLayout8.addView(myEditText6, textParams6);
                myLayout8.addView(myEditText16, textParams16);
                myLayout9.addView(myEditText7, textParams7);
                // The add order fixes the top-to-bottom order of lines in the card: subject,
                // teacher, maximum marks, marks obtained, exam date, Remarks label, then the
                // remark text.
                myLayout2.addView(myLayout3);
                myLayout2.addView(myLayout4);
                myLayout2.addView(myLayout5);
                myLayout2.addView(myLayout6);
                myLayout2.addView(myLayout7);
                myLayout2.addView(myLayout8);
                myLayout2.addView(myLayout9);


                // The card joins the column only after it is filled, so entry i's card becomes the
                // (i+1)-th child below the heading.
                myLayout.addView(myLayout2);

            }
            else{


                // This is the same construction as the even branch, line for line: same padding,
                // gray background and seven lines.
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20, 20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                RelativeLayout myLayout8 = new RelativeLayout(this);
                RelativeLayout myLayout9 = new RelativeLayout(this);
                myLayout2.setBackgroundColor(Color.GRAY);
                TextView myEditText1 = new TextView(this);
                TextView myEditText2 = new TextView(this);
                TextView myEditText3 = new TextView(this);
                TextView myEditText4 = new TextView(this);
                TextView myEditText5 = new TextView(this);
                TextView myEditText6 = new TextView(this);
                TextView myEditText7 = new TextView(this);
                TextView myEditText11 = new TextView(this);
                TextView myEditText12 = new TextView(this);
                TextView myEditText13 = new TextView(this);
                TextView myEditText14 = new TextView(this);
                TextView myEditText15 = new TextView(this);
                TextView myEditText16 = new TextView(this);
                TextView myEditText17 = new TextView(this);
                myEditText11.setText("Subject Name   - ");
                myEditText12.setText("Teacher Name   - ");
                myEditText13.setText("Maximum Marks  - ");
                myEditText14.setText("Marks Obtained - ");
                myEditText15.setText("Date of Exam   - ");
                myEditText16.setText("Remarks - ");
                // Uses the same column mapping as the even branch: 0, 1, 4, 6 and 3 on the
                // labelled lines, then 2 under Remarks.
                myEditText1.setText(Student.report[i][0]);
                myEditText2.setText(Student.report[i][1]);
                myEditText3.setText(Student.report[i][4]);
                myEditText4.setText(Student.report[i][6]);
                myEditText5.setText(Student.report[i][3]);
                myEditText7.setText(Student.report[i][2]);

                // Here too each getId() is View.NO_ID (-1), which these ALIGN_PARENT rules read as
                // true.
                RelativeLayout.LayoutParams textParams11 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());


                RelativeLayout.LayoutParams textParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
                RelativeLayout.LayoutParams textParams12 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());

                RelativeLayout.LayoutParams textParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());
                RelativeLayout.LayoutParams textParams13 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());

                RelativeLayout.LayoutParams textParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());
                RelativeLayout.LayoutParams textParams14 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());

                RelativeLayout.LayoutParams textParams5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());
                RelativeLayout.LayoutParams textParams15 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());

                RelativeLayout.LayoutParams textParams6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());
                RelativeLayout.LayoutParams textParams16 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());


                RelativeLayout.LayoutParams textParams7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());


                myLayout3.addView(myEditText1, textParams);
                myLayout3.addView(myEditText11, textParams11);
                myLayout4.addView(myEditText2, textParams2);
                myLayout4.addView(myEditText12, textParams12);
                myLayout5.addView(myEditText3, textParams3);
                myLayout5.addView(myEditText13, textParams13);
                myLayout6.addView(myEditText4, textParams4);
                myLayout6.addView(myEditText14, textParams14);
                myLayout7.addView(myEditText5, textParams5);
                myLayout7.addView(myEditText15, textParams15);
                myLayout8.addView(myEditText6, textParams6);
                myLayout8.addView(myEditText16, textParams16);
                // The remark text is the only child of its line and spans the full card width.
                myLayout9.addView(myEditText7, textParams7);
                myLayout2.addView(myLayout3);
                myLayout2.addView(myLayout4);
                myLayout2.addView(myLayout5);
                myLayout2.addView(myLayout6);
                myLayout2.addView(myLayout7);
                myLayout2.addView(myLayout8);
                myLayout2.addView(myLayout9);


                myLayout.addView(myLayout2);
            }
        }

        // A ScrollView takes a single direct child, which is why every card goes into the one
        // column and only the column is added here.
        scrollView.addView(myLayout);
        // Makes the scroll view the activity's whole content, replacing the layout inflated at the
        // start of onCreate.
        setContentView(scrollView);
    }
}
