/*
 * Builds, in code, a scrolling list of staff entries whose UPDATE labels lead to the staff image
 * upload screen. onCreate first inflates a layout resource, then replaces it with a ScrollView
 * holding a vertical LinearLayout. That layout holds a yellow button at the top and one gray panel
 * per entry of Admin.staffList, up to Admin.staffCount. Each panel shows column 0 of its row on
 * the left and UPDATE on the right. Tapping UPDATE stores column 1 of that row in the static
 * staffCode and starts AdminStaffImageUpdate, which reads staffCode when it uploads.
 */
package draradex.brns.maplesbudana;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AdminSIUL extends AppCompatActivity {

    /**
     * Code of the staff member whose UPDATE was tapped last; static so AdminStaffImageUpdate can
     * read it, and empty until the first tap.
     */
    static String staffCode="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflated layout is shown only until the setContentView call at the end of onCreate
        // replaces it with the built ScrollView.
        setContentView(R.layout.activity_admin_siul);

        Button myButton = new Button(this);
        myButton.setText("Update Teacher Image");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);

        // Root of the built view tree: a ScrollView holds a single child, so every row goes into
        // myLayout and only myLayout is added here.
        ScrollView scrollView = new ScrollView(this);

        LinearLayout myLayout = new LinearLayout(this);
        myLayout.setPadding(10, 0, 10, 10);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(Color.WHITE);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.measure(20, 20);
        // The header button is added to a LinearLayout, which keeps only the size and margins of
        // foreign params, so these RelativeLayout rules have no effect there.
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myLayout.addView(myButton, lp2);

        // One panel per index from 0 to Admin.staffCount - 1; a count of 0 leaves only the header
        // button. Even and odd indexes take separate branches that produce the same panel layout,
        // text and click behaviour.
        for (int i = 0; i < Admin.staffCount; i++) {
            if (i % 2 == 0) {
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20, 20);
                myLayout2.setOrientation (LinearLayout.VERTICAL);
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
                // Column 0 of the row is what the panel shows; column 1 is what a tap passes on.
                myEditText11.setText(Admin.staffList[i][0]);
                myEditText12.setText(" ");
                myEditText1.setText("UPDATE");
                // The click listener runs long after the loop has moved on, and an anonymous class
                // can only capture an effectively final local, so the current index is copied
                // here.
                final int staffIndex = i;
                myEditText1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time, so the value reflects Admin.staffList as it is then,
                        // not as it was when the panel was built.
                        staffCode = Admin.staffList[staffIndex][1];
                        {
                            Intent login = new Intent(getApplicationContext(), AdminStaffImageUpdate.class);
                            System.out.println("........................................ login.....................................................");
                            // With FLAG_ACTIVITY_CLEAR_TOP, an AdminStaffImageUpdate already in
                            // the task has the activities above it closed instead of a second copy
                            // stacked on top.
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                        }
                    }
                });
                myEditText2.setText("");
                RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // These views have no id, so getId() returns View.NO_ID, which is -1.
                // RelativeLayout treats any non-zero value of a parent-alignment rule as set, so
                // the text sits at the left edge.
                lp5.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Same effect on the right: UPDATE is pinned to the right edge of its
                // RelativeLayout and shares the row with the left-aligned text.
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());
                RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
                RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp8.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());
                // Each panel stacks two RelativeLayouts: the first holds the text and the UPDATE
                // label, the second a single-space text and an empty one that together give a
                // blank second line.
                myLayout3.addView(myEditText1, lp);
                myLayout3.addView(myEditText11, lp5);
                myLayout5.addView(myEditText2, lp6);
                myLayout5.addView(myEditText12, lp8);
                myLayout2.addView(myLayout3);
                myLayout2.addView(myLayout5);
                myLayout.addView(myLayout2);
            } else {
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20, 20);
                myLayout2.setOrientation (LinearLayout.VERTICAL);
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                myLayout2.setBackgroundColor(Color.GRAY);
                TextView myEditText1 = new TextView(this);
                TextView myEditText2 = new TextView(this);
                TextView myEditText3 = new TextView(this);
                TextView myEditText4 = new TextView(this);
                TextView myEditText11 = new TextView(this);
                TextView myEditText12 = new TextView(this);
                // Odd index: same row contents as the even branch, built with the same rules.
                myEditText11.setText(Admin.staffList[i][0]);
                myEditText12.setText(" ");
                myEditText1.setText("UPDATE");
                final int staffIndex = i;
                myEditText1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same capture of the loop index as in the even branch; staffCode must be
                        // set before startActivity so the upload screen reads this row's code.
                        staffCode = Admin.staffList[staffIndex][1];
                        {
                            Intent login = new Intent(getApplicationContext(), AdminStaffImageUpdate.class);
                            System.out.println("........................................ login.....................................................");
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                        }
                    }
                });
                myEditText2.setText("");
                RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp5.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());
                RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText2.getId());
                RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp8.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText12.getId());
                myLayout3.addView(myEditText1, lp);
                myLayout3.addView(myEditText11, lp5);
                myLayout5.addView(myEditText2, lp6);
                myLayout5.addView(myEditText12, lp8);
                myLayout2.addView(myLayout3);
                myLayout2.addView(myLayout5);
                myLayout.addView(myLayout2);
            }
        }

        scrollView.addView(myLayout);

        // Replaces the inflated layout, so only the built tree is visible and views from the
        // layout resource are no longer on screen.
        setContentView(scrollView);
    }
}
