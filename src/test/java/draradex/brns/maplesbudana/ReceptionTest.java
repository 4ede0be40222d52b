package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;

public class ReceptionTest extends AppTest {

    /** The chooser's buttons and the director's log buttons, kind by kind, in the same order. */
    private static final int[] KINDS = {R.id.inquery, R.id.complain, R.id.interview, R.id.delivery,
            R.id.events, R.id.common, R.id.studentvisitor};
    private static final int[] LOG = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button6, R.id.button7, R.id.button8};
    private static final String[] HINTS = {"Name", "Mobile number", "Address", "Government ID", "Organisation", "Details"};

    @Test
    public void eachVisitorRecordShowsUnderItsKindOnTheDirectorsReceptionLog() {
        Activity home = login("reception", "reception123");
        for (int k = 0; k < KINDS.length; k++) {
            Activity form = click(click(home, R.id.button1), KINDS[k]);
            for (String hint : HINTS) {
                fill(form.getWindow().getDecorView(), hint, hint + " " + k);
            }
            assertEquals(Successful.class, click(form, R.id.Post).getClass());
        }
        logout(home);

        Activity log = click(login("director", "director123"), R.id.button9);
        for (int k = 0; k < KINDS.length; k++) {
            String card = shown(click(log, LOG[k]));
            for (String hint : HINTS) {
                assertTrue(hint + " of kind " + k + " in " + card, card.contains(hint + " " + k));
            }
            for (int other = 0; other < KINDS.length; other++) {
                assertEquals(other == k, card.contains("Name " + other));
            }
        }
    }

    private void logout(Activity home) {
        shadowOf(home).clickMenuItem(R.id.menu_main2);
        assertTrue(home.isFinishing());
    }

    /** Types the text into the form's field with this hint. */
    private void fill(View view, String hint, String text) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            ((EditText) view).setText(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), hint, text);
            }
        }
    }
}
