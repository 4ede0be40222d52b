/*
 * Builds, at creation time and in code, a scrollable read-only list of the reception records held
 * in the static fields of DirectorReception. onCreate first shows the XML layout, then stacks a
 * header button and one card per record in a vertical LinearLayout, wraps that in a ScrollView and
 * makes the ScrollView the content view. Each card is a vertical LinearLayout of seven
 * RelativeLayout rows: six pair a fixed label on the left with a record value on the right, and a
 * seventh holds one value alone. The records are read only here, so DirectorReception must fill
 * records and recordCount before this activity starts, and later changes appear only when the
 * activity is created again.
 */
package draradex.brns.maplesbudana;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Lists the reception records held in DirectorReception's static records table as one card per
 * record, under a header button, with cards alternating gray and blue.
 */
public class DirectorStudentReception extends AppCompatActivity {
    /**
     * Builds the whole screen in one pass; nothing here reacts to input, and the header button
     * gets no click listener, so it acts as a title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflated layout is on screen only until setContentView(scrollView) at the end of
        // this method replaces it, and none of its views are looked up here.
        setContentView(R.layout.activity_director_student_reception);

        Button myButton = new Button(this);
        myButton.setText("Student Parents Query Detail");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);

        // A ScrollView holds a single direct child, so the header and every card go into myLayout,
        // which is added to the ScrollView at the end.
        ScrollView scrollView = new ScrollView(this);

        LinearLayout myLayout = new LinearLayout(this);
        // Padding is left, top, right, bottom in pixels; the zero top lets the header button sit
        // against the top edge.
        myLayout.setPadding(10,0,10,10);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(Color.WHITE);
        scrollView.setBackgroundColor(Color.WHITE);
        // measure takes MeasureSpec values, and the layout pass after setContentView measures
        // every view again against the real screen size.
        scrollView.measure(20,20);

        // myLayout is a LinearLayout, so on addView it converts these params to its own type,
        // keeping width and height; the button spans the width because of MATCH_PARENT and sits at
        // the top because it is the first child of a vertical layout.
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myLayout.addView(myButton, buttonParams);

        // DirectorReception.recordCount sets how many cards are drawn. records must have at least
        // that many rows or the loop throws ArrayIndexOutOfBoundsException. With zero rows, only
        // the header button is shown.
        for(int i=0;i< DirectorReception.recordCount;i++) {
            // Even indexes get gray cards and odd ones blue, so with three records i=0 is gray,
            // i=1 blue and i=2 gray. Both branches build the same rows, so any change to fields,
            // labels or row order must be made in both.
            if(i%2 == 0){
                LinearLayout myLayout2 = new LinearLayout(this);
                // Padding is inside the card's colored background; the 30 px sides inset the text
                // from the card edges.
                myLayout2.setPadding(30 , 20, 30, 10);
                myLayout2.measure(20,20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);

                // One RelativeLayout per visible row: myLayout3 to myLayout8 hold label and value
                // pairs, myLayout9 the unlabeled value. Each row needs its own instance because a
                // view can have only one parent.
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
                TextView myEditText12= new TextView(this);
                TextView myEditText13 = new TextView(this);
                TextView myEditText14 = new TextView(this);
                TextView myEditText15 = new TextView(this);
                TextView myEditText16 = new TextView(this);
                TextView myEditText17 = new TextView(this);

                // The six labels match record columns 0, 1, 2, 3, 4 and 6, in that order.
                myEditText11.setText("Name - ");
                myEditText12.setText("Mobile No - ");
                myEditText13.setText("Address - ");
                myEditText14.setText("Government Id -");
                myEditText15.setText("Organisation - ");
                myEditText16.setText("Date - ");

                // Every record row must have at least seven entries, because index 6 is read, or
                // this throws ArrayIndexOutOfBoundsException. Column 6 feeds the Date row and
                // column 5 the unlabeled last row, so the on-screen order of columns is 0, 1, 2,
                // 3, 4, 6, 5.
                myEditText1.setText(DirectorReception.records[i][0]);
                myEditText2.setText(DirectorReception.records[i][1]);
                myEditText3.setText(DirectorReception.records[i][2]);
                myEditText4.setText(DirectorReception.records[i][3]);
                myEditText5.setText(DirectorReception.records[i][4]);
                myEditText6.setText(DirectorReception.records[i][6]);
                myEditText7.setText(DirectorReception.records[i][5]);


                // None of these TextViews has an id set, so getId() returns View.NO_ID (-1). For
                // ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT, RelativeLayout only checks that the
                // stored value is non-zero, so -1 still turns the rule on: each label is pinned to
                // the left edge of its row and each value to the right edge.
                RelativeLayout.LayoutParams params12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());


                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());


                RelativeLayout.LayoutParams params13 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());


                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());


                RelativeLayout.LayoutParams params14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());


                RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());

                RelativeLayout.LayoutParams params15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());


                RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());

                RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());


                RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());

                RelativeLayout.LayoutParams params17 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params17.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());

                RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());


                // The seventh row has no label, and its MATCH_PARENT width lets the value span the
                // whole row.
                RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());


                // In each row the value is added before its label; both are pinned to opposite
                // edges, so the order only decides which one is drawn on top if a long value
                // reaches across to the label.
                myLayout3.addView(myEditText1,params1);
                myLayout3.addView(myEditText11,params12);

                myLayout4.addView(myEditText2, params2);
                myLayout4.addView(myEditText12, params13);


                myLayout5.addView(myEditText3,params3);
                myLayout5.addView(myEditText13,params14);

                myLayout6.addView(myEditText4, params4);
                myLayout6.addView(myEditText14, params15);


                myLayout7.addView(myEditText5,params5);
                myLayout7.addView(myEditText15,params16);

                myLayout8.addView(myEditText6, params6);
                myLayout8.addView(myEditText16, params17);


                myLayout9.addView(myEditText7, params7);


                // Rows stack top to bottom in this order, which fixes each card's reading order:
                // name, mobile, address, government id, organisation, date, then the unlabeled
                // column-5 value.
                myLayout2.addView(myLayout3);
                myLayout2.addView(myLayout4);
                myLayout2.addView(myLayout5);
                myLayout2.addView(myLayout6);
                myLayout2.addView(myLayout7);
                myLayout2.addView(myLayout8);
                myLayout2.addView(myLayout9);



                // Cards are appended in record order below the header button, with no gap between
                // them apart from each card's own padding.
                myLayout.addView(myLayout2);

            }

            else {
                // Same card build as the gray branch, but with a blue background.
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30 ,20, 30, 10);
                myLayout2.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);

                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                RelativeLayout myLayout8= new RelativeLayout(this);

                RelativeLayout myLayout9 = new RelativeLayout(this);

                myLayout2.setBackgroundColor(Color.BLUE);

                TextView myEditText1 = new TextView(this);
                TextView myEditText2 = new TextView(this);
                TextView myEditText3 = new TextView(this);
                TextView myEditText4 = new TextView(this);
                TextView myEditText5 = new TextView(this);
                TextView myEditText6 = new TextView(this);
                TextView myEditText7 = new TextView(this);

                TextView myEditText11 = new TextView(this);
                TextView myEditText12= new TextView(this);
                TextView myEditText13 = new TextView(this);
                TextView myEditText14 = new TextView(this);
                TextView myEditText15 = new TextView(this);
                TextView myEditText16 = new TextView(this);
                TextView myEditText17 = new TextView(this);

                myEditText11.setText("Name - ");
                myEditText12.setText("Mobile No - ");
                myEditText13.setText("Address - ");
                myEditText14.setText("Government Id -");
                myEditText15.setText("Organisation - ");
                myEditText16.setText("Date - ");
                myEditText17.setText("");

                // Same column mapping as the gray card: index 6 fills the Date row and index 5 the
                // unlabeled last row, so rows here also need at least seven entries.
                myEditText1.setText(DirectorReception.records[i][0]);
                myEditText2.setText(DirectorReception.records[i][1]);
                myEditText3.setText(DirectorReception.records[i][2]);
                myEditText4.setText(DirectorReception.records[i][3]);
                myEditText5.setText(DirectorReception.records[i][4]);
                myEditText6.setText(DirectorReception.records[i][6]);
                myEditText7.setText(DirectorReception.records[i][5]);


                RelativeLayout.LayoutParams params12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());


                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());

                RelativeLayout.LayoutParams params13 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());


                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());


                RelativeLayout.LayoutParams params14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());


                RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());

                RelativeLayout.LayoutParams params15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());


                RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());

                RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());


                RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());

                RelativeLayout.LayoutParams params17 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params17.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());

                RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());


                // Here the unlabeled value uses ALIGN_PARENT_LEFT, which the non-zero -1 turns on;
                // with MATCH_PARENT width it fills the row from the left edge.
                RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText7.getId());


                // Same add order as the gray card: the value goes in before the label in each row.
                myLayout3.addView(myEditText1,params1);
                myLayout3.addView(myEditText11,params12);

                myLayout4.addView(myEditText2, params2);
                myLayout4.addView(myEditText12, params13);


                myLayout5.addView(myEditText3,params3);
                myLayout5.addView(myEditText13,params14);

                myLayout6.addView(myEditText4, params4);
                myLayout6.addView(myEditText14, params15);


                myLayout7.addView(myEditText5,params5);
                myLayout7.addView(myEditText15,params16);

                myLayout8.addView(myEditText6, params6);
                myLayout8.addView(myEditText16, params17);


                myLayout9.addView(myEditText7, params7);


                // Same row order as the gray card, so the two card colors read identically.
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

        // The finished list becomes the ScrollView's single child, so the cards scroll when there
        // are more than fit on screen.
        scrollView.addView(myLayout);
        // Replaces the content view set from the XML layout, so only the header button and the
        // cards are on screen.
        setContentView(scrollView);
    }
}
