/*
 * Wires each of seven buttons to start its matching reception form.
 */
package draradex.brns.maplesbudana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/** The visitor register: one button a kind of record, in the order of the director's reception log. */
public class ReceptionVisistor extends AppCompatActivity {

    /**
     * buttons and forms are parallel: the button at index i opens the form at index i, so an entry
     * added to one needs one at the same position in the other.
     */
    static final int[] buttons = {R.id.inquery, R.id.complain, R.id.interview, R.id.delivery,
            R.id.events, R.id.common, R.id.studentvisitor};
    static final Class<?>[] forms = {ReceptionInquery.class, ReceptionComplain.class, ReceptionInterview.class,
            ReceptionDelivery.class, ReceptionEvents.class, ReceptionVisitorCommon.class, ReceptionVisitorStudentr.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_visistor);
        for (int i = 0; i < buttons.length; i++) {
            // A per-iteration final copy is what the anonymous listener captures; the loop index
            // itself cannot be captured.
            final Class<?> form = forms[i];
            ((Button) findViewById(buttons[i])).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), form));
                }
            });
        }
    }
}
