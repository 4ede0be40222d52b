/*
 * Turns the first recordCount rows of DirectorReception.records into a scrollable column of cards,
 * reading the shared arrays once in onCreate. Each card stacks seven RelativeLayout rows. Six rows
 * pair a caption on the left with a value on the right, and the last row holds a single
 * uncaptioned value. Cards alternate grey and blue by the parity of the row index. All views are
 * locals built in one pass, and the scroll view becomes the content view only after the loop, so
 * the arrays must be filled before this activity starts.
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
 * Screen that lists every row of DirectorReception.records as a labelled card under an "Interview
 * Detail" button. It reads the same shared arrays as the inquiry screen.
 */
public class DirectorInterview extends AppCompatActivity {



    /**
     * Builds the whole screen in one pass, and nothing is saved or restored, so each recreation of
     * the activity rebuilds it from the current contents of DirectorReception.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so that AppCompatActivity's delegate is ready when content
        // is set.
        super.onCreate(savedInstanceState);
        // This inflated layout only fills the window until the final setContentView call before
        // onCreate returns, so none of its views are used or shown.
        setContentView(R.layout.activity_director_interview);

        // Index of the record being turned into a card; its parity chooses grey or blue, and each
        // branch advances it by one.
        int i=0;
        // Heading for the list; its yellow background separates it from the grey and blue cards
        // beneath.
        Button myButton = new Button(this);
        myButton.setText("Interview Detail");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);

        // Wraps the column so a long list can scroll vertically; the column is attached only after
        // the loop.
        ScrollView scrollView = new ScrollView(this);

        // Column holding the heading followed by one card per record; children added without
        // params fill its width and wrap their height.
        LinearLayout myLayout = new LinearLayout(this);
        // Pixel padding of 10 on the sides and bottom and none at the top, so the heading starts
        // at the top edge.
        myLayout.setPadding(10,0,10,10);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(Color.WHITE);
        // White behind both the column and the scroll view keeps any area below the last card
        // white.
        scrollView.setBackgroundColor(Color.WHITE);
        // A plain int passed to measure is read as a MeasureSpec, so 20 acts as UNSPECIFIED with
        // size 20; the view is not yet attached, and the layout pass after setContentView measures
        // it again, so this call does not decide the final size.
        scrollView.measure(20,20);


        RelativeLayout.LayoutParams myParams;

        // LinearLayout converts these RelativeLayout params to its own, keeping width, height and
        // margins, so the heading spans the column while the CENTER_HORIZONTAL and
        // ALIGN_PARENT_TOP rules do not apply.
        myParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        myParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        myParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Added first, so the heading stays above every card.
        myLayout.addView(myButton,myParams);



        // Even and odd rows get different background colours
        while (i<DirectorReception.recordCount) {

            // The loop reads DirectorReception.recordCount and records once, at creation.
            // recordCount must not exceed records.length. If it is zero or negative, only the
            // header button appears.
            if (i%2 == 0) {

                // Card for one record: seven rows stacked vertically, with 30 pixels of padding
                // left and right, 20 above and 10 below.
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                // This runs before any row is added to the card, and each later addView requests a
                // new layout, so the card's final size comes from the normal layout pass.
                myLayout2.measure(20,20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);

                // One RelativeLayout per card row: the first six rows carry a caption and its
                // value, and the seventh carries only the value of column 5.
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                RelativeLayout myLayout8 = new RelativeLayout(this);
                RelativeLayout myLayout9 = new RelativeLayout(this);

                // Grey for even indices and blue for odd ones, so three records show grey, blue,
                // grey.
                myLayout2.setBackgroundColor(Color.GRAY);


                // Value views filled from records[i]; each one is placed on exactly one row.
                TextView myEditText1 = new TextView(this);
                TextView myEditText2 = new TextView(this);
                TextView myEditText3 = new TextView(this);
                TextView myEditText4 = new TextView(this);
                TextView myEditText5 = new TextView(this);
                TextView myEditText6 = new TextView(this);
                TextView myEditText7 = new TextView(this);

                // Caption views, paired by number: myEditText11 with myEditText1, myEditText12
                // with myEditText2, and so on up to myEditText16 with myEditText6.
                TextView myEditText11 = new TextView(this);
                TextView myEditText12 = new TextView(this);
                TextView myEditText13 = new TextView(this);
                TextView myEditText14 = new TextView(this);
                TextView myEditText15 = new TextView(this);
                TextView myEditText16 = new TextView(this);
                TextView myEditText17 = new TextView(this);



                // Captions stay the same on every card; only the values change with i.
                myEditText11.setText("Name - ");
                myEditText12.setText("Mobile No - ");
                myEditText13.setText("Address - ");
                myEditText14.setText("Government Id -");
                myEditText15.setText("Organisation - ");
                myEditText16.setText("Date - ");


                // The first five columns fill the first five rows in index order, matching the
                // captions Name through Organisation.
                myEditText1.setText(DirectorReception.records[i][0]);
                myEditText2.setText(DirectorReception.records[i][1]);
                myEditText3.setText(DirectorReception.records[i][2]);
                myEditText4.setText(DirectorReception.records[i][3]);
                myEditText5.setText(DirectorReception.records[i][4]);
                // Column 6 goes on the "Date - " line and column 5 on the unlabelled last line.
                // Each row of records needs at least seven entries, or this block throws
                // ArrayIndexOutOfBoundsException.
                myEditText6.setText(DirectorReception.records[i][6]);
                myEditText7.setText(DirectorReception.records[i][5]);


                RelativeLayout.LayoutParams relParams11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                // With no id assigned, getId() yields View.NO_ID; RelativeLayout counts any
                // non-zero value of a parent-alignment rule as set, so the caption is still held
                // against the left edge.
                relParams11.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText11.getId());

                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Values sit at the row's right edge, and each row takes the full card width by
                // default, so the values line up in a right-hand column.
                relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText1.getId());

                RelativeLayout.LayoutParams relParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText2.getId());

                RelativeLayout.LayoutParams relParams12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams12.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText12.getId());

                RelativeLayout.LayoutParams relParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText3.getId());

                RelativeLayout.LayoutParams relParams13 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams13.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText13.getId());

                RelativeLayout.LayoutParams relParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText4.getId());

                RelativeLayout.LayoutParams relParams14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams14.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText14.getId());

                RelativeLayout.LayoutParams relParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText5.getId());

                RelativeLayout.LayoutParams relParams15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams15.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText15.getId());

                RelativeLayout.LayoutParams relParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText6.getId());

                RelativeLayout.LayoutParams relParams16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams16.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText16.getId());

                RelativeLayout.LayoutParams relParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                // ALIGN_BASELINE points at the view's own unset id, which matches no sibling, so
                // it anchors nothing; the full-width text starts at the left edge, as on blue
                // cards.
                relParams7.addRule(RelativeLayout.ALIGN_BASELINE,myEditText7.getId());


                // Each row receives its value and then its caption; the two are placed only by
                // their edge rules, not relative to each other.
                myLayout3.addView(myEditText1,relParams);
                myLayout3.addView(myEditText11,relParams11);
                myLayout4.addView(myEditText2,relParams2);
                myLayout4.addView(myEditText12,relParams12);
                myLayout5.addView(myEditText3,relParams3);
                myLayout5.addView(myEditText13,relParams13);
                myLayout6.addView(myEditText4,relParams4);
                myLayout6.addView(myEditText14,relParams14);
                myLayout7.addView(myEditText5,relParams5);
                myLayout7.addView(myEditText15,relParams15);
                myLayout8.addView(myEditText6,relParams6);
                myLayout8.addView(myEditText16,relParams16);
                // The final row holds the value of column 5 alone, with no caption.
                myLayout9.addView(myEditText7,relParams7);


                // This order sets the on-screen order of fields: name, mobile, address, government
                // id, organisation, date, then the uncaptioned line.
                myLayout2.addView(myLayout3);
                myLayout2.addView(myLayout4);
                myLayout2.addView(myLayout5);
                myLayout2.addView(myLayout6);
                myLayout2.addView(myLayout7);
                myLayout2.addView(myLayout8);
                myLayout2.addView(myLayout9);

                // Cards are appended, so they follow the heading in record order.
                myLayout.addView(myLayout2);

                // Each branch advances i itself; leaving this out would keep the loop on the same
                // record forever.
                i++;

            }
            else {
                // Odd-index card, identical to the even one apart from the blue colour, the absent
                // early measure and the last row's rule, so edits to one branch generally belong
                // in both.
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                RelativeLayout myLayout8 = new RelativeLayout(this);
                RelativeLayout myLayout9 = new RelativeLayout(this);

                // Blue marks odd indices, alternating with grey.
                myLayout2.setBackgroundColor(Color.BLUE);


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


                myEditText11.setText("Name - ");
                myEditText12.setText("Mobile No - ");
                myEditText13.setText("Address - ");
                myEditText14.setText("Government Id -");
                myEditText15.setText("Organisation - ");
                myEditText16.setText("Date - ");
                myEditText17.setText("");


                myEditText1.setText(DirectorReception.records[i][0]);
                myEditText2.setText(DirectorReception.records[i][1]);
                myEditText3.setText(DirectorReception.records[i][2]);
                myEditText4.setText(DirectorReception.records[i][3]);
                myEditText5.setText(DirectorReception.records[i][4]);
                // Same column mapping as the grey cards: column 6 on the Date row and column 5 on
                // the last, so each row again needs seven entries.
                myEditText6.setText(DirectorReception.records[i][6]);
                myEditText7.setText(DirectorReception.records[i][5]);


                // Captions left and values right, using the same handling of the unset id as the
                // grey cards.
                RelativeLayout.LayoutParams relParams11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams11.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText11.getId());

                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText1.getId());

                RelativeLayout.LayoutParams relParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText2.getId());

                RelativeLayout.LayoutParams relParams12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams12.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText12.getId());

                RelativeLayout.LayoutParams relParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText3.getId());

                RelativeLayout.LayoutParams relParams13 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams13.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText13.getId());

                RelativeLayout.LayoutParams relParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText4.getId());

                RelativeLayout.LayoutParams relParams14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams14.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText14.getId());

                RelativeLayout.LayoutParams relParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText5.getId());

                RelativeLayout.LayoutParams relParams15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams15.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText15.getId());

                RelativeLayout.LayoutParams relParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,myEditText6.getId());

                RelativeLayout.LayoutParams relParams16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams16.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText16.getId());

                RelativeLayout.LayoutParams relParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The last row's value is pinned to the left here; being full width, its text
                // starts at the left just as on grey cards.
                relParams7.addRule(RelativeLayout.ALIGN_PARENT_LEFT,myEditText7.getId());


                // Rows and their order match the grey cards, so both colours show each field in
                // the same place.
                myLayout3.addView(myEditText1,relParams);
                myLayout3.addView(myEditText11,relParams11);
                myLayout4.addView(myEditText2,relParams2);
                myLayout4.addView(myEditText12,relParams12);
                myLayout5.addView(myEditText3,relParams3);
                myLayout5.addView(myEditText13,relParams13);
                myLayout6.addView(myEditText4,relParams4);
                myLayout6.addView(myEditText14,relParams14);
                myLayout7.addView(myEditText5,relParams5);
                myLayout7.addView(myEditText15,relParams15);
                myLayout8.addView(myEditText6,relParams6);
                myLayout8.addView(myEditText16,relParams16);
                myLayout9.addView(myEditText7,relParams7);


                myLayout2.addView(myLayout3);
                myLayout2.addView(myLayout4);
                myLayout2.addView(myLayout5);
                myLayout2.addView(myLayout6);
                myLayout2.addView(myLayout7);
                myLayout2.addView(myLayout8);
                myLayout2.addView(myLayout9);

                // Adds the blue card under the previous card.
                myLayout.addView(myLayout2);

                // With recordCount 4, the loop builds cards for i = 0 to 3 and stops once i equals
                // 4.
                i++;
            }


        }

        // ScrollView allows only one direct child, so everything reaches it through the single
        // column.
        scrollView.addView(myLayout);
        // Swaps in the built tree after the loop, so the screen shows all cards at once.
        setContentView(scrollView);

    }
}
