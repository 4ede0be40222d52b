/*
 * Checks the app's start: Launching hands over to MainActivity and finishes, and the login form
 * shows its two fields and button without starting another screen. The second test opens every
 * activity the manifest lists. Before that it seeds the static fields and local rows that some
 * screens read as they open, so each screen has a row to show.
 */
package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: Launching, against the replacement school server, then the login form; and every screen opens. */
public class StartTest extends AppTest {

    @Test
    public void launchingOpensTheLoginFormAfterThreeSeconds() throws Exception {
        Activity launching = Robolectric.buildActivity(Launching.class).setup().get();
        assertNotNull(launching.findViewById(android.R.id.content));
        // Polls with real sleeps for up to eight seconds, idling the main looper each time, so a
        // delay measured on the clock can elapse. If nothing starts in that time, next stays null
        // and the test fails at getComponent.
        Intent next = null;
        long end = System.currentTimeMillis() + 8000;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launching).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launching.isFinishing());
        // MainActivity is built from the intent that Launching started.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.userid) instanceof EditText);
        assertTrue(main.findViewById(R.id.password) instanceof EditText);
        assertTrue(main.findViewById(R.id.login) instanceof Button);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        DataBase db = new DataBase(RuntimeEnvironment.getApplication());
        // One class student in the local database gives HOD.cs a row, and moveToFirst puts the
        // cursor on it.
        db.insertClassStudent("Asha", "101", "5", "A", "3");
        HOD.cs = db.getClassStudents(db);
        HOD.cs.moveToFirst();
        HodStudentAttendanceEditing.status = "1";
        Admin.staffList = new String[0][2];
        Admin.staffCount = 0;
        Director.rowCount = 0;
        // Every row of the teacher's class list is reset to zeros before the first row is set, and
        // the count of 1 covers that single row.
        for (String[] row : Identification.TeacherStudentClassList) {
            java.util.Arrays.fill(row, "0");
        }
        Identification.TeacherStudentClassList[0] = new String[] {"5", "A", "301", "English", "1"};
        Identification.teacherClassCount = 1;
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("draradex.brns.maplesbudana", PackageManager.GET_ACTIVITIES).activities;
        // This is the number of activities in the manifest, so adding or removing a screen changes
        // it.
        assertEquals(92, activities.length);
        for (ActivityInfo info : activities) {
            // asSubclass throws if a manifest entry is not an Activity.
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            try {
                Robolectric.buildActivity(screen).setup();
            } catch (RuntimeException e) {
                // The failure names the activity that could not be set up and keeps the thrown
                // exception as its cause.
                throw new AssertionError(info.name + " does not open", e);
            }
        }
    }
}
