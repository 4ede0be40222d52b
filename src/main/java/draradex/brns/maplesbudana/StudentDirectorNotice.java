/*
 * Lists director notices as coloured blocks under a header button. All views are built in code
 * inside a vertical ScrollView that replaces the XML layout at the end of onCreate. The count
 * comes from Director.rowCount and the text from Student.DirectorNotice, read from the highest
 * index down to 0, showing column 1 of each row. Even and odd indexes differ only in block colour.
 * Each block holds seven RelativeLayouts; only the first and last receive views, and only the last
 * one's TextView gets text.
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

public class StudentDirectorNotice extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaced by setContentView(scrollView) at the end, so the screen shows only the
        // code-built tree.
        setContentView(R.layout.activity_student_director_notice);
        Button myButton = new Button(this);
        myButton.setText("School Notice");

        myButton.setBackgroundColor(Color.alpha(0xff888888));
        myButton.setTextColor(0xff000000);

        ScrollView scrollView = new ScrollView(this);
        LinearLayout myLayout = new LinearLayout(this);
        myLayout.setPadding(10, 0, 0, 0);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(0xffffffff);
        scrollView.setBackgroundColor(0xffffffff);
        scrollView.measure(20, 20);

        // Starts at the last index, so the highest-indexed notice is listed first; with rowCount 0
        // the loop never runs and only the header shows.
        int i = Director.rowCount - 1;
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        // Added before the loop so the header sits above every notice block.
        myLayout.addView(myButton, buttonParams);
        // notices are listed from the last one down, rows alternate in colour
        while (i >= 0) {
            // Parity picks the colour. Example with rowCount 3: index 2 is even and gets the
            // (0,155,226) colour, index 1 gets (0,88,88), and index 0 returns to (0,155,226), so
            // neighbouring blocks always differ.
            if ((i % 2) == 0) {
                LinearLayout myLayout1 = new LinearLayout(this);
                myLayout1.setPadding(30, 20, 30, 10);
                myLayout1.measure(20, 20);
                myLayout1.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout myLayout2 = new RelativeLayout(this);
                RelativeLayout myLayout3 = new RelativeLayout(this);
                RelativeLayout myLayout4 = new RelativeLayout(this);
                RelativeLayout myLayout5 = new RelativeLayout(this);
                RelativeLayout myLayout6 = new RelativeLayout(this);
                RelativeLayout myLayout7 = new RelativeLayout(this);
                RelativeLayout myLayout8 = new RelativeLayout(this);

                // Colour used for even-index blocks; the else branch uses the other one.
                myLayout1.setBackgroundColor(Color.argb(255, 0, 155, 226));

                TextView myEditText1 = new TextView(this);
                TextView myEditText7 = new TextView(this);
                TextView myEditText11 = new TextView(this);

                // Only column 1 of the notice row is displayed. DirectorNotice must have at least
                // rowCount rows, each with an index 1, or this read throws.
                myEditText7.setText(Student.DirectorNotice[i][1]);

                RelativeLayout.LayoutParams textParams11 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());

                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());

                RelativeLayout.LayoutParams textParams7 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());

                // myEditText1 and myEditText11 never get text, so the first inner layout carries
                // two empty views pinned to the right and the left.
                myLayout2.addView(myEditText1, textParams);
                myLayout2.addView(myEditText11, textParams11);
                myLayout8.addView(myEditText7, textParams7);

                // Layouts three to seven are added empty; all seven stack vertically in myLayout1,
                // with the text in the last one.
                myLayout1.addView(myLayout2);
                myLayout1.addView(myLayout3);
                myLayout1.addView(myLayout4);
                myLayout1.addView(myLayout5);
                myLayout1.addView(myLayout6);
                myLayout1.addView(myLayout7);
                myLayout1.addView(myLayout8);
                myLayout.addView(myLayout1);
                // Decrementing in each branch is what ends the loop at -1.
                i--;
            } else {
                LinearLayout myLayout1 = new LinearLayout(this);
                myLayout1.setPadding(30, 20, 30, 10);
                myLayout1.measure(20, 20);
                myLayout1.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout myLayout2 = new RelativeLayout(this);

                RelativeLayout myLayout3 = new RelativeLayout(this);

                RelativeLayout myLayout4 = new RelativeLayout(this);

                RelativeLayout myLayout5 = new RelativeLayout(this);

                RelativeLayout myLayout6 = new RelativeLayout(this);

                RelativeLayout myLayout7 = new RelativeLayout(this);

                RelativeLayout myLayout8 = new RelativeLayout(this);

                // Apart from this colour, the odd branch matches the even one step for step.
                myLayout1.setBackgroundColor(Color.argb(255, 0, 88, 88));

                TextView myEditText1 = new TextView(this);
                TextView myEditText7 = new TextView(this);
                TextView myEditText11 = new TextView(this);

                myEditText7.setText(Student.DirectorNotice[i][1]);

                RelativeLayout.LayoutParams textParams11 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams11.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText11.getId());

                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText1.getId());

                RelativeLayout.LayoutParams textParams7 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams7.addRule(RelativeLayout.ALIGN_BASELINE, myEditText7.getId());

                myLayout2.addView(myEditText1, textParams);
                myLayout2.addView(myEditText11, textParams11);
                myLayout8.addView(myEditText7, textParams7);


                myLayout1.addView(myLayout2);
                myLayout1.addView(myLayout3);
                myLayout1.addView(myLayout4);
                myLayout1.addView(myLayout5);
                myLayout1.addView(myLayout6);
                myLayout1.addView(myLayout7);
                myLayout1.addView(myLayout8);
                myLayout.addView(myLayout1);
                i--;
            }
        }


        // The whole list is wrapped once, after every block has been added.
        scrollView.addView(myLayout);
        setContentView(scrollView);

    }

}
