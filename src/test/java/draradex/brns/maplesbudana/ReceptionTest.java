/*
 * Covers the reception home. Visitor records of each kind are written at reception and read back
 * on the director's reception log. The other tests cover the class list, homework of today and of
 * a chosen date, both absentee lists and the academic calendar. Data written by one role is
 * checked from another, with logout between roles. fill finds visitor form fields by hint by
 * walking the form's view tree. The local next taps a view and checks which screen follows.
 */
package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ReceptionTest extends AppTest {

    /** The chooser's buttons and the director's log buttons, kind by kind, in the same order. */
    private static final int[] KINDS = {R.id.inquery, R.id.complain, R.id.interview, R.id.delivery,
            R.id.events, R.id.common, R.id.studentvisitor};
    /**
     * Indexed with the same k as KINDS, so both arrays must keep the same length.
     */
    private static final int[] LOG = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button6, R.id.button7, R.id.button8};
    /**
     * fill finds each field by its hint, and the value typed is the hint plus the kind's index,
     * such as Name 3.
     */
    private static final String[] HINTS = {"Name", "Mobile number", "Address", "Government ID", "Organisation", "Details"};

    @Test
    public void eachVisitorRecordShowsUnderItsKindOnTheDirectorsReceptionLog() {
        Activity home = login("reception", "reception123");
        for (int k = 0; k < KINDS.length; k++) {
            // A fresh form is opened from the chooser for each kind, so each kind gets its own
            // record.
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
            // Name other must appear exactly when other equals k, so a card that shows another
            // kind's visitor fails. The indexes stay single digits, so Name 1 never matches inside
            // another value.
            for (int other = 0; other < KINDS.length; other++) {
                assertEquals(other == k, card.contains("Name " + other));
            }
        }
    }

    @Test
    public void anEmptyVisitorFormIsRefusedAndEndsOnError() {
        Activity form = click(click(login("reception", "reception123"), R.id.button1), R.id.inquery);
        // A form posted with no field filled is refused and ends on Error.
        assertEquals(Error.class, click(form, R.id.Post).getClass());
    }

    @Test
    public void whenTheServerCannotBeReachedTheListsAndEveryVisitorFormEndOnError() throws IOException {
        Activity home = login("reception", "reception123");
        serverDown();
        failsOnError(home, R.id.button4);
        failsOnError(home, R.id.button5);
        failsOnError(home, R.id.button6);
        for (int kind : KINDS) {
            Activity form = click(click(home, R.id.button1), kind);
            // Name is filled so the form is not refused as empty, which means the Error comes from
            // the server being unreachable. The resource id only serves to make the value
            // non-empty.
            fill(form.getWindow().getDecorView(), "Name", "Name " + kind);
            failsOnError(form, R.id.Post);
        }
    }

    @Test
    public void theStudentsOfAClassAreListed() {
        Activity choose = click(login("reception", "reception123"), R.id.button2);
        choose(choose, R.id.spinner_brn1, "SEVENTH");
        choose(choose, R.id.spinner_sec1, "Lily");
        // next taps button26 and checks that the class list opens.
        String list = shown(next(StudentListWithClickButton.class, choose, R.id.button26));
        assertTrue(list, list.contains("Asha Rao   1001") && list.contains("Rohan Gupta   1002")
                && list.contains("Meera Joshi   1003"));
    }

    @Test
    public void homeworkOfTodayAndOfAChosenDate() {
        Activity teacher = login("classteacher", "teacher123");
        Activity send = click(click(teacher, R.id.button7), R.id.button3);
        type(send, R.id.noticeEdit, "Read chapter 4");
        assertEquals(Successful.class, click(send, R.id.Post).getClass());
        logout(teacher);

        Activity page = click(login("reception", "reception123"), R.id.button3);
        choose(page, R.id.spinner_brn1, "SEVENTH");
        choose(page, R.id.spinner_sec1, "Lily");
        assertTrue(text(next(HomeWork.class, page, R.id.ok), R.id.tv1con).contains("Read chapter 4"));

        // okfinalsawan opens the dated homework page for the same class.
        Activity older = next(PreviousHomeworkDetail.class, page, R.id.okfinalsawan);
        LocalDate today = LocalDate.now();
        // Yesterday has no homework, so home1 is empty, while today's date shows the homework
        // posted above.
        older = showDate(older, today.minusDays(1));
        assertEquals("", text(older, R.id.home1));
        assertTrue(text(showDate(older, today), R.id.home1).contains("Read chapter 4"));
    }

    private Activity showDate(Activity older, LocalDate day) {
        // choose picks each spinner entry by its text. Day and month are given unpadded, such as 5
        // and 9 for 5 September.
        choose(older, R.id.spinner, "" + day.getDayOfMonth());
        choose(older, R.id.spinner2, "" + day.getMonthValue());
        choose(older, R.id.spinner3, "" + day.getYear());
        // show opens a new PreviousHomeworkDetail, which is returned so the next date is chosen on
        // it.
        return next(PreviousHomeworkDetail.class, older, R.id.show);
    }

    @Test
    public void todaysAbsenteesOfTheRollCallAreListed() {
        rollCall("1001", "1002");
        String list = shown(next(TodayAbsentList.class, login("reception", "reception123"), R.id.button4));
        // The whole screen text is compared. Each absentee is name, class and section on separate
        // lines, here Asha Rao before Rohan Gupta, followed by the title.
        assertEquals("Asha Rao\n7\nB\nRohan Gupta\n7\nB\nToday Absent Student List\n", list);
    }

    @Test
    public void studentsAbsentThreeTimesThisMonthAreListed() {
        // The phone still holds two earlier roll calls of this month, not yet uploaded, with Asha Rao absent:
        // the roll-call screens can only date a roll call today.
        DataBase phone = new DataBase(RuntimeEnvironment.getApplication());
        LocalDate today = LocalDate.now();
        // last is at least 3, so the loop stays inside the month. On the 15th it covers 13 to 15;
        // on the 1st it covers 1 to 3. Skipping today leaves exactly two earlier marks either way.
        int last = Math.max(today.getDayOfMonth(), 3);
        for (int day = last - 2; day <= last; day++) {
            if (day != today.getDayOfMonth()) {
                // The month is the short English name, such as Sep, and the day has two digits,
                // such as 05.
                phone.insertAttendanceMark("Asha Rao", "1001", "702", "103", String.format("%02d", day),
                        today.getMonth().getDisplayName(TextStyle.SHORT, Locale.US), "" + today.getYear(), "09", "30", 0);
            }
        }
        // Today Asha Rao reaches three absences in the month, while Meera Joshi has one, so only
        // Asha Rao is listed.
        rollCall("1001", "1003");
        String list = shown(next(TodayMoreThanAbsentThree.class, login("reception", "reception123"), R.id.button5));
        assertEquals("Asha Rao\n7\nB\n3 Times Absent in a Month\n", list);
    }

    @Test
    public void withNobodyAbsentTheListsEndOnTheirNothingFoundScreens() {
        Activity home = login("reception", "reception123");
        // With no roll call taken, each list ends on its own screen: Error4 for today's absentees,
        // Error3 for three absences.
        next(Error4.class, home, R.id.button4);
        next(Error3.class, home, R.id.button5);
    }

    @Test
    public void theAcademicCalendarIsShown() {
        String calendar = shown(next(AcademicCalendar.class, login("reception", "reception123"), R.id.button6));
        assertTrue(calendar, calendar.contains("15/08/2016") && calendar.contains("Independence Day celebration in the school ground")
                && calendar.contains("Republic Day parade and cultural programme"));
    }

    @Test
    public void logoutStoresAccessZeroSoTheNextStartShowsTheForm() {
        logout(login("reception", "reception123"));
        Activity main = start(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.login).isShown());
    }

    /** Taps a view and checks which screen it leads to. */
    private Activity next(Class<? extends Activity> expected, Activity screen, int id) {
        // Taps rather than clicks, then checks the started screen against the expected class.
        tap(screen, id);
        return next(expected);
    }

    /** Types the text into the form's field with this hint. */
    private void fill(View view, String hint, String text) {
        // String.valueOf turns a missing hint into the text null, so a field without a hint is
        // passed over instead of throwing.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            ((EditText) view).setText(text);
        }
        // Recurses into every child, so every EditText in the tree with this hint is set. A hint
        // that no field carries changes nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), hint, text);
            }
        }
    }
}
