/*
 * Builds, in code, a scrollable list with one card per row of DirectorReception's static records
 * table under a yellow header button, and makes it the activity's content. onCreate sets an XML
 * layout, adds the header to a vertical LinearLayout, builds a seven-row card for each index below
 * recordCount from columns 0 to 6, and wraps the LinearLayout in a ScrollView that replaces the
 * XML layout. The header text and the layout resource set first are what set this screen apart
 * from DirectorCommon; the card code is the same.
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
 * Screen that lists the entries in DirectorReception's static recordCount and records fields, one
 * card per entry, under a "Student Complain Detail" header. DirectorCommon reads the same fields,
 * so both screens show the same entries under different headers.
 */
public class DirectorComplain extends AppCompatActivity {

    /**
     * The tree is rebuilt each time the activity is created, a recreation after rotation included;
     * no view is kept in a field, so each instance starts from nothing and reads the static fields
     * afresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before any content is set, so the AppCompat setup is in place when setContentView
        // runs.
        super.onCreate(savedInstanceState);
        // Shown only until setContentView at the end replaces it with the scroll view; none of its
        // views are looked up or used.
        setContentView(R.layout.activity_director_complain);

        // The header button gets no click listener, so it only labels the list; its yellow
        // background and black text set it apart from the white list behind it.
        Button myButton = new Button(this);
        myButton.setText("Student Complain Detail");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);
        // A ScrollView accepts a single direct child, so the header and every card are collected
        // in myLayout, which is given to the scroll view after the loop.
        ScrollView scrollView = new ScrollView(this);
        LinearLayout myLayout = new LinearLayout(this);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        // Pixel padding of 10 on the left, right and bottom and 0 on top keeps the header at the
        // very top of the screen with a thin white border beside the cards.
        myLayout.setPadding(10, 0,
                10, 10);

        myLayout.setBackgroundColor(Color.WHITE);
        scrollView.setBackgroundColor(Color.WHITE);
        // Measured here before it is attached; the layout pass measures the scroll view again once
        // it is the content view, so this call does not decide its size.
        scrollView.measure(20, 20);
        // Inside the LinearLayout myLayout these RelativeLayout params keep only their width and
        // height, so the two rules do nothing; MATCH_PARENT stretches the header across the
        // screen, and being added first puts it at the top.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myLayout.addView(myButton, layoutParams);
        // One card per row; even rows gray, odd rows blue
        for (int i = 0; i < DirectorReception.recordCount; i++)
        {
            // Indices 0 to 6 of records[i] are read for every i below recordCount. A shorter table
            // or shorter row throws ArrayIndexOutOfBoundsException, and a recordCount of zero or
            // less shows the header alone.
            if(i%2 == 0) {
                // Each card is a vertical LinearLayout of seven RelativeLayout rows. Rows are
                // added without params, and a vertical LinearLayout then gives each one full
                // width, so a value aligned to the parent's right lands at the card's right edge.
                LinearLayout layout = new LinearLayout(this);
                layout.setPadding(30, 20,
                        30, 10);
                layout.measure(20, 20);
                layout.setOrientation(LinearLayout.VERTICAL);
                // Rows 1 to 6 each hold a label and a value; row 7 holds a value with no label.
                RelativeLayout myLayout1 = new RelativeLayout(this);
                RelativeLayout myLayout2 = new RelativeLayout(this);
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                // No margins separate the cards, so the alternating gray and blue mark where one
                // ends and the next begins. For recordCount 4 the cards run gray, blue, gray, blue
                // from index 0 to 3.
                layout.setBackgroundColor(Color.GRAY);

                // Values go in myEditText1 to 7 and labels in myEditText11 to 16; a label and its
                // value share the last digit, and each pair shares one row.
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

                // Name labels column 0, Mobile No column 1, Address column 2, Government Id column
                // 3 and Organisation column 4, through the row each label shares with its value.
                myEditText11.setText("Name - ");
                myEditText12.setText("Mobile No - ");
                myEditText13.setText("Address - ");
                myEditText14.setText("Government Id -");
                myEditText15.setText("Organisation - ");
                myEditText16.setText("Date - ");

                // Values are copied into the TextViews once, so a later change to records leaves
                // an existing card as it was until the activity is created again.
                myEditText1.setText(DirectorReception.records[i][0]);
                myEditText2.setText(DirectorReception.records[i][1]);
                myEditText3.setText(DirectorReception.records[i][2]);
                myEditText4.setText(DirectorReception.records[i][3]);
                myEditText5.setText(DirectorReception.records[i][4]);
                // Column 6 goes beside "Date - " and column 5 goes to the last row. These indices
                // must match the column order used when records is filled.
                myEditText6.setText(DirectorReception.records[i][6]);
                myEditText7.setText(DirectorReception.records[i][5]);
                // No TextView here has an id, so getId() returns View.NO_ID, which is -1.
                // ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT read their second argument only as on
                // or off, and any nonzero value means on, so labels pin to the left edge of their
                // row and values to the right edge.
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
                // MATCH_PARENT width lets column 5 run the full width of the card from its left
                // edge and wrap onto further lines when it is long.
                RelativeLayout.LayoutParams myLayoutParam7 = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                myLayoutParam7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());
                // A RelativeLayout draws its children in the order added, so the label, added
                // after its value, draws above the value where they meet.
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
                // Rows are stacked in call order, so reordering these lines reorders the card's
                // fields while the column indices stay the same.
                layout.addView(myLayout1);
                layout.addView(myLayout2);
                layout.addView(myLayout3);
                layout.addView(myLayout4);
                layout.addView(myLayout5);
                layout.addView(myLayout6);
                layout.addView(myLayout7);
                // Appended at once, so cards follow index order below the header.
                myLayout.addView(layout);
            }
            else
            {
                // Odd indices build the same card in blue. This branch leaves out the early
                // measure call and places the last row with ALIGN_PARENT_LEFT instead of
                // ALIGN_BASELINE; at MATCH_PARENT width the text starts at the left edge either
                // way.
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

                // The column mapping repeats the gray branch and both branches of DirectorCommon;
                // a change to the order of columns in records must be made in all four places.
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
                // LinearLayout constants give the same MATCH_PARENT and WRAP_CONTENT values as the
                // RelativeLayout ones in the gray branch, since both inherit them from
                // ViewGroup.LayoutParams.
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
                // Added straight after the previous index's card, so the colours interleave in
                // record order.
                myLayout.addView(layout);
            }
        }
        // Only one child may be added to a ScrollView; a second addView throws
        // IllegalStateException, so any extra content belongs in myLayout.
        scrollView.addView(myLayout);
        // Replaces the XML layout set at the start, so the scroll view with the header and cards
        // fills the whole screen.
        setContentView(scrollView);
    }

}
