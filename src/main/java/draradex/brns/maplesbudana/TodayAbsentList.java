/*
 * Builds a screen listing today's absent students from the local DataBase. onCreate reads a cursor
 * from getTodayAbsentees and turns each row into three TextViews placed left, centre and right in
 * a RelativeLayout. It adds a title button at the top and wraps everything in a ScrollView that
 * becomes the content.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TodayAbsentList extends AppCompatActivity {
    Context ctx;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    setContentView( R.layout.activity_today_absent_list);
        ctx=this;
        Button myButton = new Button(this);
        myButton.setText("Today Absent Student List");
        myButton.setBackgroundColor(Color.YELLOW);
        myButton.setTextColor(Color.BLACK);
        DataBase db = new DataBase(ctx);
        Cursor cs = db.getTodayAbsentees(db);
        // Positions the cursor on the first row before the loop reads columns 0 to 2; each pass
        // then ends with moveToNext.
        cs.moveToFirst();
        ScrollView scrollView = new ScrollView(this);
        RelativeLayout myLayout = new RelativeLayout(this);
        myLayout.setBackgroundColor(Color.BLUE);

        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // The number of rows comes from Director.absentCount, not from the cursor, so the cursor
        // must hold at least that many rows for each getString call to land on one.
        for(int i=0;i<Director.absentCount;i++)
        {
            TextView myEditText1 = new TextView(this);
            TextView myEditText2 = new TextView(this);
            TextView myEditText3 = new TextView(this);
            myEditText1.setText(cs.getString(0));
            myEditText2.setText(cs.getString(1));
            myEditText3.setText(cs.getString(2));


            // Ids are i+1 and so never 0; addRule treats a non-zero second argument as setting the
            // rule, so the left, centre and right alignments below take effect.
            myEditText1.setId(i+1);
            myEditText2.setId(i+1);
            myEditText3.setId(i + 1);

            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, myEditText1.getId());
            RelativeLayout.LayoutParams textParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, myEditText2.getId());
            RelativeLayout.LayoutParams textParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, myEditText3.getId());





            // The top margin steps 80 px per row from 80: row 0 sits at 80, row 1 at 160 and row 2
            // at 240, leaving the first 80 px for the title button.
            textParams.setMargins(0, i * 80+80, 0, 80);
            textParams2.setMargins(0, i * 80+80, 0, 80);
            textParams3.setMargins(0, i * 80+80, 0, 80);

            myLayout.addView(myEditText1, textParams);
            myLayout.addView(myEditText2, textParams2);
            myLayout.addView(myEditText3, textParams3);
            cs.moveToNext();



        }
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myLayout.addView(myButton, buttonParams);
        scrollView.addView(myLayout);
        // Replaces the layout set at the start of onCreate, so only the scroll view is shown.
        setContentView(scrollView);
    }
}
