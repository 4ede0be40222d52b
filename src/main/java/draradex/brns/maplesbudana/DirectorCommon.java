/*
 * Builds a scrollable screen in code that shows each row of DirectorReception's static records
 * table as a card below a yellow header button. onCreate sets an XML layout, adds the header to a
 * vertical LinearLayout, builds one seven-row card per index below recordCount from columns 0 to
 * 6, then wraps the LinearLayout in a ScrollView that replaces the XML layout as content. The
 * static fields are read only inside onCreate, so later changes to them show only when the
 * activity is created again. Cards alternate gray and blue by index parity and hold the same rows.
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
 * Screen that lists every entry held in DirectorReception's static recordCount and records fields
 * as one card, under a header button. The data comes from those static fields, not from the Intent
 * or the saved state.
 */
public class DirectorCommon extends AppCompatActivity {

    /**
     * Runs on every creation of the activity, including a recreation after a configuration change,
     * and rebuilds the whole view tree each time. No view is stored in a field, so nothing built
     * by an earlier instance carries over.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the AppCompat setup exists before any content
        // view is set.
        super.onCreate(savedInstanceState);
        // This layout is the content only until the setContentView call at the end swaps in the
        // scroll view; none of its views are looked up, so nothing from it stays on screen.
        setContentView(R.layout.activity_director_common);


        // The header is a button with no click listener set, so tapping it does nothing and it
        // serves as a title above the cards. Yellow with black text marks it off from the white
        // background of the list.
        Button myButton = new Button(this);
        myButton.setText("Common Complain Detail");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);

        // A ScrollView holds one direct child, so the header and all the cards go into the
        // vertical LinearLayout myLayout, and only myLayout is handed to the scroll view once the
        // loop is done.
        ScrollView scrollView = new ScrollView(this);
        LinearLayout myLayout = new LinearLayout(this);
        // Padding is in pixels: 10 at the left, right and bottom and none at the top, so the
        // header sits flush with the top of the screen while the cards keep a thin white border at
        // the sides.
        myLayout.setPadding(10, 0,
                10, 10);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(Color.WHITE);
        scrollView.setBackgroundColor(Color.WHITE);
        // This measure runs before the scroll view is attached to a window; the layout pass
        // measures it again once it becomes the content, so this call does not set the final size.
        scrollView.measure(20, 20);
        // myLayout is a LinearLayout, so adding the button with RelativeLayout params keeps only
        // their width and height; the CENTER_HORIZONTAL and ALIGN_PARENT_TOP rules take no effect
        // there. The MATCH_PARENT width is what stretches the header across the screen, and being
        // the first child places it at the top.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myLayout.addView(myButton, layoutParams);
        // One card per row; even rows gray, odd rows blue
        for (int i = 0; i < DirectorReception.recordCount; i++)
        {
            // records must hold at least recordCount rows, each with at least seven columns,
            // because indices 0 to 6 are read. Otherwise an ArrayIndexOutOfBoundsException is
            // thrown here. A recordCount of zero or less leaves only the header.
            if(i%2 == 0)
            {
                // Each card is a vertical LinearLayout holding seven RelativeLayout rows. The rows
                // are added later without layout params, so the vertical LinearLayout gives each
                // of them full width and wrapped height, which is what lets a right-aligned value
                // reach the card's right edge.
                LinearLayout layout = new LinearLayout(this);
                layout.setPadding(30, 20,
                        30, 10);
                layout.measure(20, 20);
                layout.setOrientation(LinearLayout.VERTICAL);
                // Rows 1 to 6 each pair a label at the left with a value at the right; row 7 holds
                // a single text across the card.
                RelativeLayout myLayout1 = new RelativeLayout(this);
                RelativeLayout myLayout2 = new RelativeLayout(this);
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                // Cards get no margins, so the alternating colours are what separate one card from
                // the next. With recordCount 3, index 0 is gray, 1 blue and 2 gray again, stacked
                // in that order below the header.
                layout.setBackgroundColor(Color.GRAY);

                // myEditText1 to 7 hold record values and myEditText11 to 16 hold fixed labels;
                // the digit after the leading 1 ties a label to its value, so myEditText14 labels
                // myEditText4.
                TextView myEditText1 = new TextView (this);
                TextView myEditText2 = new TextView (this);
                TextView myEditText3 = new TextView (this);
                TextView myEditText4 = new TextView (this);
                TextView myEditText5 = new TextView (this);
                TextView myEditText6 = new TextView (this);
                TextView myEditText7 = new TextView (this);
                TextView myEditText11 = new TextView (this);
                TextView myEditText12 = new TextView (this);
                TextView myEditText13 = new TextView (this);
                TextView myEditText14 = new TextView (this);
                TextView myEditText15 = new TextView (this);
                TextView myEditText16 = new TextView (this);
                TextView myEditText17= new TextView (this);

                // Label n sits in the same row as value n: Name pairs with column 0, Mobile No
                // with 1, Address with 2, Government Id with 3 and Organisation with 4.
                myEditText11.setText("Name - ");
                myEditText12.setText("Mobile No - ");
                myEditText13.setText("Address - ");
                myEditText14.setText("Government Id -");
                myEditText15.setText("Organisation - ");
                myEditText16.setText("Date - ");

                // Each value is copied into its TextView once; the card keeps no link back to
                // records, so editing the table later does not change a card already on screen.
                myEditText1.setText(DirectorReception.records[i][0]);
                myEditText2.setText(DirectorReception.records[i][1]);
                myEditText3.setText(DirectorReception.records[i][2]);
                myEditText4.setText(DirectorReception.records[i][3]);
                myEditText5.setText(DirectorReception.records[i][4]);
                // Column 6, not 5, goes beside "Date - ", and column 5 appears alone in the last
                // row. These indices must match the column order of DirectorReception.records.
                myEditText6.setText(DirectorReception.records[i][6]);
                myEditText7.setText(DirectorReception.records[i][5]);
                // None of these TextViews is given an id, so every getId() here returns
                // View.NO_ID, which is -1. For ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT the second
                // argument works only as an on or off flag and any nonzero value turns the rule
                // on, so each label is pinned to its row's left edge and each value to its right
                // edge.
                RelativeLayout.LayoutParams myLayoutParam11 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
                RelativeLayout.LayoutParams myLayoutParam1 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());
                RelativeLayout.LayoutParams myLayoutParam2 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
                RelativeLayout.LayoutParams myLayoutParam12 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());
                RelativeLayout.LayoutParams myLayoutParam3 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());
                RelativeLayout.LayoutParams myLayoutParam13 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());
                RelativeLayout.LayoutParams myLayoutParam4 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());
                RelativeLayout.LayoutParams myLayoutParam14 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());
                RelativeLayout.LayoutParams myLayoutParam5 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());
                RelativeLayout.LayoutParams myLayoutParam15 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());
                RelativeLayout.LayoutParams myLayoutParam6 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());
                RelativeLayout.LayoutParams myLayoutParam16 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());
                // The last row's text spans the full row width, so column 5 starts at the left
                // edge and wraps over several lines when it is longer than the card is wide.
                RelativeLayout.LayoutParams myLayoutParam7 = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());
                // Children of a RelativeLayout draw in the order they are added, so in each row
                // the label, added after its value, is drawn above it where the two meet.
                myLayout1.addView(myEditText1,myLayoutParam1);
                myLayout1.addView(myEditText11,myLayoutParam11);

                myLayout2.addView(myEditText2,myLayoutParam2);
                myLayout2.addView(myEditText12,myLayoutParam12);

                myLayout3.addView(myEditText3,myLayoutParam3);
                myLayout3.addView(myEditText13,myLayoutParam13);

                myLayout4.addView(myEditText4,myLayoutParam4);
                myLayout4.addView(myEditText14,myLayoutParam14);

                myLayout5.addView(myEditText5,myLayoutParam5);
                myLayout5.addView(myEditText15,myLayoutParam15);

                myLayout6.addView(myEditText6,myLayoutParam6);
                myLayout6.addView(myEditText16,myLayoutParam16);

                myLayout7.addView(myEditText7,myLayoutParam7);
                // The rows stack top to bottom in this order, so moving these calls reorders the
                // fields on the card without touching the column indices.
                layout.addView(myLayout1);
                layout.addView(myLayout2);
                layout.addView(myLayout3);
                layout.addView(myLayout4);
                layout.addView(myLayout5);
                layout.addView(myLayout6);
                layout.addView(myLayout7);
                // Each card is appended as soon as it is built, which keeps the cards in index
                // order below the header.
                myLayout.addView(layout);
            }
            else
            {
                // Odd indices build the same seven-row card on a blue background. This branch
                // skips the early measure call and places the last row with ALIGN_PARENT_LEFT
                // instead of ALIGN_BASELINE; with the MATCH_PARENT width its text still starts at
                // the left edge, as in the gray branch.
                LinearLayout layout = new LinearLayout(this);
                layout.setPadding(30, 20,
                        30, 10);
                layout.setOrientation(LinearLayout.VERTICAL);
                RelativeLayout myLayout1 = new RelativeLayout(this);
                RelativeLayout myLayout2 = new RelativeLayout(this);
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                layout.setBackgroundColor(Color.BLUE);

                TextView myEditText1 = new TextView (this);
                TextView myEditText2 = new TextView (this);
                TextView myEditText3 = new TextView (this);
                TextView myEditText4 = new TextView (this);
                TextView myEditText5 = new TextView (this);
                TextView myEditText6 = new TextView (this);
                TextView myEditText7 = new TextView (this);
                TextView myEditText11 = new TextView (this);
                TextView myEditText12 = new TextView (this);
                TextView myEditText13 = new TextView (this);
                TextView myEditText14 = new TextView (this);
                TextView myEditText15 = new TextView (this);
                TextView myEditText16 = new TextView (this);
                TextView myEditText17= new TextView (this);

                myEditText11.setText("Name - ");
                myEditText12.setText("Mobile No - ");
                myEditText13.setText("Address - ");
                myEditText14.setText("Government Id -");
                myEditText15.setText("Organisation - ");
                myEditText16.setText("Date - ");
                myEditText17.setText("");

                // Same column mapping as the gray branch; a change to the column order of records
                // has to be made in both branches here and again in DirectorComplain, which
                // repeats this code.
                myEditText1.setText(DirectorReception.records[i][0]);
                myEditText2.setText(DirectorReception.records[i][1]);
                myEditText3.setText(DirectorReception.records[i][2]);
                myEditText4.setText(DirectorReception.records[i][3]);
                myEditText5.setText(DirectorReception.records[i][4]);
                myEditText6.setText(DirectorReception.records[i][6]);
                myEditText7.setText(DirectorReception.records[i][5]);
                RelativeLayout.LayoutParams myLayoutParam11 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
                RelativeLayout.LayoutParams myLayoutParam1 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());
                RelativeLayout.LayoutParams myLayoutParam2 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
                RelativeLayout.LayoutParams myLayoutParam12 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());
                RelativeLayout.LayoutParams myLayoutParam3 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());
                RelativeLayout.LayoutParams myLayoutParam13 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());
                RelativeLayout.LayoutParams myLayoutParam4 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());
                RelativeLayout.LayoutParams myLayoutParam14 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());
                RelativeLayout.LayoutParams myLayoutParam5 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());
                RelativeLayout.LayoutParams myLayoutParam15 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());
                RelativeLayout.LayoutParams myLayoutParam6 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());
                RelativeLayout.LayoutParams myLayoutParam16 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());
                // Built with LinearLayout constants where the gray branch uses RelativeLayout
                // ones; MATCH_PARENT and WRAP_CONTENT have the same values in every LayoutParams
                // class, so the size is the same.
                RelativeLayout.LayoutParams myLayoutParam7 = new RelativeLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText7.getId());
                myLayout1.addView(myEditText1,myLayoutParam1);
                myLayout1.addView(myEditText11,myLayoutParam11);

                myLayout2.addView(myEditText2,myLayoutParam2);
                myLayout2.addView(myEditText12,myLayoutParam12);

                myLayout3.addView(myEditText3,myLayoutParam3);
                myLayout3.addView(myEditText13,myLayoutParam13);

                myLayout4.addView(myEditText4,myLayoutParam4);
                myLayout4.addView(myEditText14,myLayoutParam14);

                myLayout5.addView(myEditText5,myLayoutParam5);
                myLayout5.addView(myEditText15,myLayoutParam15);

                myLayout6.addView(myEditText6,myLayoutParam6);
                myLayout6.addView(myEditText16,myLayoutParam16);

                myLayout7.addView(myEditText7,myLayoutParam7);
                layout.addView(myLayout1);
                layout.addView(myLayout2);
                layout.addView(myLayout3);
                layout.addView(myLayout4);
                layout.addView(myLayout5);
                layout.addView(myLayout6);
                layout.addView(myLayout7);
                myLayout.addView(layout);
            }
        }
        // Added once, after the loop; a ScrollView that already has a child throws
        // IllegalStateException on a second addView, so further content must go into myLayout
        // instead.
        scrollView.addView(myLayout);
        // Replaces the XML layout set at the start, making the scroll view, and with it the header
        // and cards, the whole screen.
        setContentView(scrollView);

    }

}
