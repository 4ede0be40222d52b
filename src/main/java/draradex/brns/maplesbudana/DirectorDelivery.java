/*
 * Displays the rows held in DirectorReception's static records array, up to its recordCount field,
 * on a read-only screen. Nothing here writes back to those fields, so the screen shows whatever
 * DirectorReception has stored when this activity starts. All the work is done in onCreate. It
 * builds a header button, then one vertical card for each row with six label-and-value lines and
 * one value line without a label. Everything is nested in a single LinearLayout inside a
 * ScrollView, and the scroll view is set as the content view last, replacing the layout resource
 * inflated at the start.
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
 * Builds a scrolling list with one card of seven lines per row of DirectorReception.records,
 * constructed in code. Cards alternate gray and blue, starting with gray at index 0.
 */
public class DirectorDelivery extends AppCompatActivity {

	/**
	 * Nothing is read from or saved to savedInstanceState. The screen is rebuilt entirely from
	 * DirectorReception's fields, so a recreated activity shows whatever those fields hold at that
	 * moment.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before any setContentView call so that AppCompatActivity's own
		// setup is in place when content is set.
		super.onCreate(savedInstanceState);
		// This inflated layout is visible only until the final setContentView call at the end of
		// onCreate replaces it with the scroll view, so no view in this resource is part of the
		// finished screen.
		setContentView(R.layout.activity_director_delivery);
		// Every view here is created with this activity as its context, so all of them belong to
		// this activity's window. The button acts as a header above the cards.
		Button myButton = new Button(this);
        myButton.setText("Delivery Detail");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);
        
        // A ScrollView can hold only one direct child, so every card goes into myLayout, and only
        // myLayout is added to the scroll view.
        ScrollView scrollView = new ScrollView(this);
        LinearLayout myLayout = new LinearLayout(this);
        // Padding is in pixels, in the order left, top, right, bottom. A top of zero lets the
        // button sit against the top edge, with 10 px at the sides and below the last card.
        myLayout.setPadding(10, 0, 10, 10); 
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(Color.WHITE);
        // The list and the scroll view are both white, so any space below the last card that the
        // list does not fill is also white.
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.measure(20, 20);
        // The button is the first child of the vertical list, which is what puts it at the top.
        // Its MATCH_PARENT width stretches it across the list inside the 10 px side padding.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myLayout.addView(myButton, params);
        
        // recordCount and records are read once, here, so later changes to them do not show until
        // the activity is created again. recordCount must not exceed records.length, and each row
        // needs at least seven columns (indices 0 to 6), or this loop throws
        // ArrayIndexOutOfBoundsException. A recordCount of zero or less leaves only the button.
        for(int i=0;i<DirectorReception.recordCount;i++)
        {
        	// Even indices get gray cards and odd indices get blue ones. For recordCount 3, i = 0,
        	// 1, 2 gives gray, blue, gray. Both branches build the same seven lines from the same
        	// columns, so a change to one branch needs the same change in the other to keep the
        	// cards alike.
        	if(i%2==0)
        	{
        		// The card stacks its seven row layouts top to bottom, with 30 px padding at the
        		// sides, 20 px at the top and 10 px at the bottom.
        		LinearLayout myLayout2 = new LinearLayout(this);
        		myLayout2.setPadding(30, 20, 30, 10);
               	myLayout2.measure(20, 20);
               	myLayout2.setOrientation(LinearLayout.VERTICAL);
        		// myLayout3 to myLayout8 each hold one label at the left edge and its value at the
        		// right edge. myLayout9 holds only the seventh value.
        		RelativeLayout myLayout3 = new RelativeLayout(this);
        		RelativeLayout myLayout4 = new RelativeLayout(this);
        		RelativeLayout myLayout5 = new RelativeLayout(this);
        		RelativeLayout myLayout6 = new RelativeLayout(this);
        		RelativeLayout myLayout7 = new RelativeLayout(this);
        		RelativeLayout myLayout8 = new RelativeLayout(this);
        		RelativeLayout myLayout9 = new RelativeLayout(this);
              	myLayout2.setBackgroundColor(Color.GRAY);
             	// Views 1 to 7 show values from records[i], and views 11 to 16 show labels, so
             	// myEditText1n labels myEditTextn on the same line.
             	TextView myEditText1= new TextView(this);
             	TextView myEditText2= new TextView(this);
             	TextView myEditText3= new TextView(this);
             	TextView myEditText4= new TextView(this);
             	TextView myEditText5= new TextView(this);
             	TextView myEditText6= new TextView(this);
             	TextView myEditText7= new TextView(this);
             	TextView myEditText11= new TextView(this);
             	TextView myEditText12= new TextView(this);
             	TextView myEditText13= new TextView(this);
             	TextView myEditText14= new TextView(this);
             	TextView myEditText15= new TextView(this);
             	TextView myEditText16= new TextView(this);
             	TextView myEditText17= new TextView(this);
            	// Only six labels are set, one for each row from myLayout3 to myLayout8. The
            	// seventh line has no label beside it.
            	myEditText11.setText("Name - ");
        		myEditText12.setText("Mobile No - ");
        		myEditText13.setText("Address - ");
        		myEditText14.setText("Government Id -");
        		myEditText15.setText("Organisation - ");
        		myEditText16.setText("Date - ");
            	// Columns map to views in the order 0 to 4, then column 6 for view 6 (after "Date
            	// - ") and column 5 for view 7 (the last, unlabelled line). For a row {a, b, c, d,
            	// e, f, g}, the card shows a to e on its first five lines, g after "Date - " and f
            	// at the bottom.
            	myEditText1.setText(DirectorReception.records[i][0]);
            	myEditText2.setText(DirectorReception.records[i][1]);
             	myEditText3.setText(DirectorReception.records[i][2]);
             	myEditText4.setText(DirectorReception.records[i][3]);
             	myEditText5.setText(DirectorReception.records[i][4]);
             	myEditText6.setText(DirectorReception.records[i][6]);
             	myEditText7.setText(DirectorReception.records[i][5]);
              	// Each view gets its own LayoutParams object because params are attached to the
              	// view they are added with. Values 1 to 6 and all labels wrap their content, so
              	// each sits at its own size against one edge. params7 is MATCH_PARENT wide, so the
              	// last value takes the whole row.
              	RelativeLayout.LayoutParams params11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params13 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		// None of these views has an id set, so getId() returns View.NO_ID, which is -1,
        		// the same value as RelativeLayout.TRUE. Each parent-alignment rule therefore
        		// applies as if addRule(verb) had been called alone: values go to the right edge
        		// and labels to the left.
        		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());
        		params11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
        		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
        		params12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());
        		params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());
        		params13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());
        		params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());
        		params14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());
        		params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());
        		params15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());
        		params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());
        		params16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());
        		params7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());
            	// Each value and its label go into the same RelativeLayout, and the paired params
            	// pin them to opposite sides of that one line.
            	myLayout3.addView(myEditText1, params1);
            	myLayout3.addView(myEditText11, params11);
            	myLayout4.addView(myEditText2, params2);
            	myLayout4.addView(myEditText12, params12);
             	myLayout5.addView(myEditText3, params3);
             	myLayout5.addView(myEditText13, params13);
              	myLayout6.addView(myEditText4, params4);
              	myLayout6.addView(myEditText14, params14);
              	myLayout7.addView(myEditText5, params5);
              	myLayout7.addView(myEditText15, params15);
             	myLayout8.addView(myEditText6, params6);
             	myLayout8.addView(myEditText16, params16);
             	myLayout9.addView(myEditText7, params7);
             	
        		// Rows are added in the order myLayout3 to myLayout9, which fixes the card's lines
        		// from top to bottom: Name first, the unlabelled value last.
        		myLayout2.addView(myLayout3);
        		myLayout2.addView(myLayout4);
        		myLayout2.addView(myLayout5);
        		myLayout2.addView(myLayout6);
        		myLayout2.addView(myLayout7);
        		myLayout2.addView(myLayout8);
        		myLayout2.addView(myLayout9);
        		// Cards are added below the button in index order, so their order on screen
        		// matches the order of records.
        		myLayout.addView(myLayout2);
        	}
        	else
        	{
        		// This branch builds the same rows, labels and column mapping as the gray card, so
        		// an edit to the gray branch needs a matching edit here.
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
             	myLayout2.setBackgroundColor(Color.BLUE);
             	TextView myEditText1= new TextView(this);
             	TextView myEditText2= new TextView(this);
             	TextView myEditText3= new TextView(this);
             	TextView myEditText4= new TextView(this);
             	TextView myEditText5= new TextView(this);
             	TextView myEditText6= new TextView(this);
             	TextView myEditText7= new TextView(this);
             	TextView myEditText11= new TextView(this);
             	TextView myEditText12= new TextView(this);
             	TextView myEditText13= new TextView(this);
             	TextView myEditText14= new TextView(this);
             	TextView myEditText15= new TextView(this);
             	TextView myEditText16= new TextView(this);
             	TextView myEditText17= new TextView(this);
             	myEditText11.setText("Name - ");
        		myEditText12.setText("Mobile No - ");
        		myEditText13.setText("Address - ");
        		myEditText14.setText("Government Id -");
        		myEditText15.setText("Organisation - ");
        		myEditText16.setText("Date - ");
        		myEditText17.setText("");
            	// The column order is the same as in the gray card: column 6 follows "Date - " and
            	// column 5 fills the last line.
            	myEditText1.setText(DirectorReception.records[i][0]);
            	myEditText2.setText(DirectorReception.records[i][1]);
             	myEditText3.setText(DirectorReception.records[i][2]);
             	myEditText4.setText(DirectorReception.records[i][3]);
             	myEditText5.setText(DirectorReception.records[i][4]);
             	myEditText6.setText(DirectorReception.records[i][6]);
             	myEditText7.setText(DirectorReception.records[i][5]);
              	RelativeLayout.LayoutParams params11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params13 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              	RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        		// As in the gray card, getId() gives -1 for these views because no id was set, and
        		// -1 equals RelativeLayout.TRUE, so each rule simply pins its view to the named
        		// parent edge.
        		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());
        		params11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
        		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
        		params12.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());
        		params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());
        		params13.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText13.getId());
        		params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText4.getId());
        		params14.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText14.getId());
        		params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText5.getId());
        		params15.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText15.getId());
        		params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText6.getId());
        		params16.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText16.getId());
        		// Here the seventh value is pinned to the left edge. Because its params are
        		// MATCH_PARENT wide, it spans the row starting from the left.
        		params7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText7.getId());
             	
            	myLayout3.addView(myEditText1, params1);
            	myLayout3.addView(myEditText11, params11);
            	myLayout4.addView(myEditText2, params2);
            	myLayout4.addView(myEditText12, params12);
             	myLayout5.addView(myEditText3, params3);
             	myLayout5.addView(myEditText13, params13);
              	myLayout6.addView(myEditText4, params4);
              	myLayout6.addView(myEditText14, params14);
              	myLayout7.addView(myEditText5, params5);
              	myLayout7.addView(myEditText15, params15);
             	myLayout8.addView(myEditText6, params6);
             	myLayout8.addView(myEditText16, params16);
             	myLayout9.addView(myEditText7, params7);
             	
        		myLayout2.addView(myLayout3);
        		myLayout2.addView(myLayout4);
        		myLayout2.addView(myLayout5);
        		myLayout2.addView(myLayout6);
        		myLayout2.addView(myLayout7);
        		myLayout2.addView(myLayout8);
        		myLayout2.addView(myLayout9);
        		// Each blue card is added straight after the gray card before it, which is what
        		// makes the colours alternate down the list.
        		myLayout.addView(myLayout2);
        	}
        }
		// The list is attached only after the loop has added every card, as the scroll view's
		// single child.
		scrollView.addView(myLayout);
        // This replaces the layout inflated at the start, leaving the ScrollView, with the button
        // and all cards inside it, as the activity's entire content.
        setContentView(scrollView);
	}

}
