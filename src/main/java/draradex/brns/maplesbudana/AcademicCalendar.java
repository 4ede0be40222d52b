/*
 * Builds a scrolling list of calendar cards in code from the static table Director.sawan,
 * replacing the XML layout set first. A yellow full-width header button comes first, then one card
 * per row for indices 0 up to Director.rowCount - 1; with a count of 0 only the header shows. Each
 * card puts column 0 after a "Date - " label in its top row and column 1 in its bottom row. The
 * card colour follows the row index modulo 5. Director.rowCount must not exceed the rows of
 * Director.sawan, and every row needs at least two columns, or the array reads throw.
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

public class AcademicCalendar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academic_calendar);
        Button myButton = new Button(this);
        myButton.setText("Academic Calendar");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);
        ScrollView sv=new ScrollView(this);
        LinearLayout myLayout = new LinearLayout(this);
        // Padding is left 10, top 0, right 10, bottom 10 pixels, so the header sits flush with the
        // top edge.
        myLayout.setPadding(10, 0, 10, 10);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(Color.WHITE);
        sv.setBackgroundColor(Color.WHITE);
        sv.measure(20,20);
        // When these params are passed to a LinearLayout parent, only width and height carry over
        // and the RelativeLayout rules play no part. The button is full width and sits on top
        // because it is the first child added.
        RelativeLayout.LayoutParams buttonPos = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonPos.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonPos.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myLayout.addView(myButton, buttonPos);
        // Each entry gets a card; the background colour cycles through five colours
        for(int n=0;n<Director.rowCount;n++)
        {
            // The remainder picks one of five colours. For example, n = 7 gives 7 % 5 = 2, a blue
            // card, and n = 10 gives 0, red again. The five branches differ only in the colour
            // passed to setBackgroundColor.
            if(n%5==0)
            {
                // Each card is a vertical LinearLayout padded 30 left and right, 20 top and 10
                // bottom, so its rows stack downwards.
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20,20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);
                // r1 takes the label and the column-0 text, and r7 takes the column-1 text. r2 to
                // r6 get no children and sit between them in the stack.
                RelativeLayout r1=new RelativeLayout(this);
                RelativeLayout r2=new RelativeLayout(this);
                RelativeLayout r3=new RelativeLayout(this);
                RelativeLayout r4=new RelativeLayout(this);
                RelativeLayout r5=new RelativeLayout(this);
                RelativeLayout r6=new RelativeLayout(this);
                RelativeLayout r7=new RelativeLayout(this);
                myLayout2.setBackgroundColor(Color.RED);
                TextView T1=new TextView(this);
                TextView T2=new TextView(this);
                TextView T3=new TextView(this);
                T3.setText("Date - ");
                // Row n of Director.sawan supplies both texts: column 0 goes to the right-aligned
                // TextView in r1 and column 1 to the full-width TextView in r7.
                T1.setText(Director.sawan[n][0]);
                T2.setText(Director.sawan[n][1]);
                RelativeLayout.LayoutParams pams3 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // None of these TextViews has an id set, so getId() returns View.NO_ID (-1). For
                // ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT the second argument counts as "on"
                // whenever it is nonzero, so -1 enables the rule and T3 is pinned to the left
                // edge.
                pams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT, T3.getId());
                RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Pinning T1 to the right edge while T3 sits at the left puts the label and the
                // value at opposite ends of the same row r1.
                pams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, T1.getId());
                RelativeLayout.LayoutParams pams2 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // FILL_PARENT width makes T2 as wide as r7, so long text wraps inside the card.
                pams2.addRule(RelativeLayout.ALIGN_BASELINE, T2.getId());
                // In a RelativeLayout, children added later draw on top. If the two texts are long
                // enough to meet, T3 covers T1.
                r1.addView(T1, pams);
                r1.addView(T3, pams3);
                r7.addView(T2, pams2);
                // The seven rows stack top to bottom in this order: r1 at the top, then r2 to r6,
                // then r7.
                myLayout2.addView(r1);myLayout2.addView(r2);myLayout2.addView(r3);myLayout2.addView(r4);myLayout2.addView(r5);myLayout2.addView(r6);myLayout2.addView(r7);
                // Cards are appended in loop order, so they appear in the same order as the rows
                // of Director.sawan.
                myLayout.addView(myLayout2);
            }
            else if(n%5==1)
            {
                // Same card as the red branch; only the colour differs (grey, for n = 1, 6, 11 and
                // so on).
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20,20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);
                RelativeLayout r1=new RelativeLayout(this);
                RelativeLayout r2=new RelativeLayout(this);
                RelativeLayout r3=new RelativeLayout(this);
                RelativeLayout r4=new RelativeLayout(this);
                RelativeLayout r5=new RelativeLayout(this);
                RelativeLayout r6=new RelativeLayout(this);
                RelativeLayout r7=new RelativeLayout(this);
                myLayout2.setBackgroundColor(Color.GRAY);
                TextView T1=new TextView(this);
                TextView T2=new TextView(this);
                TextView T3=new TextView(this);
                T3.setText("Date - ");
                T1.setText(Director.sawan[n][0]);
                T2.setText(Director.sawan[n][1]);
                RelativeLayout.LayoutParams pams3 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT, T3.getId());
                RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, T1.getId());
                RelativeLayout.LayoutParams pams2 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams2.addRule(RelativeLayout.ALIGN_BASELINE, T2.getId());
                r1.addView(T1, pams);
                r1.addView(T3, pams3);
                r7.addView(T2, pams2);
                myLayout2.addView(r1);myLayout2.addView(r2);myLayout2.addView(r3);myLayout2.addView(r4);myLayout2.addView(r5);myLayout2.addView(r6);myLayout2.addView(r7);
                myLayout.addView(myLayout2);
            }
            else if(n%5==2)
            {
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20,20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);
                RelativeLayout r1=new RelativeLayout(this);
                RelativeLayout r2=new RelativeLayout(this);
                RelativeLayout r3=new RelativeLayout(this);
                RelativeLayout r4=new RelativeLayout(this);
                RelativeLayout r5=new RelativeLayout(this);
                RelativeLayout r6=new RelativeLayout(this);
                RelativeLayout r7=new RelativeLayout(this);
                // Colour used for n = 2, 7, 12 and so on, given as alpha 255 with red, green and
                // blue components.
                myLayout2.setBackgroundColor(Color.argb(255,0,155, 226));
                TextView T1=new TextView(this);
                TextView T2=new TextView(this);
                TextView T3=new TextView(this);
                T3.setText("Date - ");
                T1.setText(Director.sawan[n][0]);
                T2.setText(Director.sawan[n][1]);
                RelativeLayout.LayoutParams pams3 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT, T3.getId());
                RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, T1.getId());
                RelativeLayout.LayoutParams pams2 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams2.addRule(RelativeLayout.ALIGN_BASELINE, T2.getId());
                r1.addView(T1, pams);
                r1.addView(T3, pams3);
                r7.addView(T2, pams2);
                myLayout2.addView(r1);myLayout2.addView(r2);myLayout2.addView(r3);myLayout2.addView(r4);myLayout2.addView(r5);myLayout2.addView(r6);myLayout2.addView(r7);
                myLayout.addView(myLayout2);
            }
            else if(n%5==3)
            {
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20,20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout r1=new RelativeLayout(this);
                RelativeLayout r2=new RelativeLayout(this);
                RelativeLayout r3=new RelativeLayout(this);
                RelativeLayout r4=new RelativeLayout(this);
                RelativeLayout r5=new RelativeLayout(this);
                RelativeLayout r6=new RelativeLayout(this);
                RelativeLayout r7=new RelativeLayout(this);
                // Colour used for n = 3, 8, 13 and so on.
                myLayout2.setBackgroundColor(Color.argb(255,0,88, 88));
                TextView T1=new TextView(this);
                TextView T2=new TextView(this);
                TextView T3=new TextView(this);
                T3.setText("Date - ");
                T1.setText(Director.sawan[n][0]);
                T2.setText(Director.sawan[n][1]);
                RelativeLayout.LayoutParams pams3 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT, T3.getId());
                RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, T1.getId());
                RelativeLayout.LayoutParams pams2 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams2.addRule(RelativeLayout.ALIGN_BASELINE, T2.getId());
                r1.addView(T1, pams);
                r1.addView(T3, pams3);
                r7.addView(T2, pams2);
                myLayout2.addView(r1);myLayout2.addView(r2);myLayout2.addView(r3);myLayout2.addView(r4);myLayout2.addView(r5);myLayout2.addView(r6);myLayout2.addView(r7);
                myLayout.addView(myLayout2);
            }
            else if(n%5==4)
            {
                LinearLayout myLayout2 = new LinearLayout(this);
                myLayout2.setPadding(30, 20, 30, 10);
                myLayout2.measure(20,20);
                myLayout2.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout r1=new RelativeLayout(this);
                RelativeLayout r2=new RelativeLayout(this);
                RelativeLayout r3=new RelativeLayout(this);
                RelativeLayout r4=new RelativeLayout(this);
                RelativeLayout r5=new RelativeLayout(this);
                RelativeLayout r6=new RelativeLayout(this);
                RelativeLayout r7=new RelativeLayout(this);
                // Colour used for n = 4, 9, 14 and so on.
                myLayout2.setBackgroundColor(Color.argb(255,169, 172, 32));
                TextView T1=new TextView(this);
                TextView T2=new TextView(this);
                TextView T3=new TextView(this);
                T3.setText("Date - ");
                T1.setText(Director.sawan[n][0]);
                T2.setText(Director.sawan[n][1]);
                RelativeLayout.LayoutParams pams3 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT, T3.getId());
                RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, T1.getId());
                RelativeLayout.LayoutParams pams2 = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pams2.addRule(RelativeLayout.ALIGN_BASELINE, T2.getId());
                r1.addView(T1, pams);
                r1.addView(T3, pams3);
                r7.addView(T2, pams2);
                myLayout2.addView(r1);myLayout2.addView(r2);myLayout2.addView(r3);myLayout2.addView(r4);myLayout2.addView(r5);myLayout2.addView(r6);myLayout2.addView(r7);
                myLayout.addView(myLayout2);
            }

        }
        // Added only after every card is in place, so the ScrollView measures the finished column.
        sv.addView(myLayout);
        setContentView(sv);

    }

}
