/*
 * Builds an image gallery screen in code: a header button followed by 25 framed rows, each showing
 * one bitmap fetched from DataBase by index, all inside a vertical ScrollView. The XML layout set
 * first is replaced by this code-built tree at the end of onCreate. A nested fragment class only
 * supplies an EditText with fixed text.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class SchoolStudentImage2 extends AppCompatActivity {
    public static Bitmap bbbb;
    private static final int CONTENT_VIEW_ID = 10101010;
    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;

        // Replaced by setContentView(scrollView) at the end, so only the views built below end up
        // on screen.
        setContentView(R.layout.activity_school_student_image2);
        DataBase db = new DataBase(ctx);

        Button myButton = new Button(this);
        myButton.setText("Events Image");

        myButton.setBackgroundColor(0xffff00ff);
        myButton.setTextColor(0xff000000);

        ScrollView scrollView = new ScrollView(this);
        LinearLayout myLayout = new LinearLayout(this);
        myLayout.setPadding(10, 0, 10, 10);
        myLayout.setOrientation(LinearLayout.VERTICAL);
        myLayout.setBackgroundColor(0xffffffff);
        scrollView.setBackgroundColor(0xffffffff);

        scrollView.measure(20, 20);

        int i = 0;
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        myLayout.addView(myButton, buttonParams);

        // one image row per stored event image
        while ((25 - i) > 0) {
            LinearLayout myLayout1 = new LinearLayout(this);
            myLayout1.setPadding(30, 20, 30, 10);
            myLayout1.measure(20, 20);
            myLayout1.setOrientation(LinearLayout.VERTICAL);

            RelativeLayout myLayout2 = new RelativeLayout(this);
            myLayout1.setBackgroundColor(0xff888888);

            ImageView imageView = new ImageView(this);
            // Whatever bitmap the database returns for index i is shown as it is.
            imageView.setImageBitmap(db.getEventPicture(i));

            // Each image is full width and 800 pixels tall, so 25 rows make a long scroll.
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 800);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, imageView.getId());

            myLayout2.addView(imageView, textParams);
            myLayout1.addView(myLayout2);
            myLayout.addView(myLayout1);
            i++;
        }
        scrollView.addView(myLayout);
        // Swaps out the inflated XML layout for the code-built scroll view.
        setContentView(scrollView);


    }


    /**
     * Returns an EditText preset with fixed text as its whole view; no layout file is used.
     */
    public static class DebugExampleTwoFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            EditText v = new EditText(getActivity());
            v.setText("Hello Fragment!");
            return v;
        }
    }


}
