package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.AttendanceServer;

/** The app against the replacement school server, started for each test; screens are driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    AttendanceServer server;

    @Before
    public void startServer() {
        server = AttendanceServer.start(0);
        System.setProperty("attendance.server", "http://127.0.0.1:" + server.port());
    }

    /** Every "Please wait" of the test has ended with its job: no progress thread of the app is left waiting. */
    @After
    public void stopServer() {
        try {
            long end = System.currentTimeMillis() + 10000;
            while (waiting() > 0 && System.currentTimeMillis() < end) {
                pause(50);
            }
            assertEquals("progress threads still waiting", 0, waiting());
        } finally {
            System.clearProperty("attendance.server");
            server.stop();
        }
    }

    private long waiting() {
        return Thread.getAllStackTraces().values().stream().filter(frames -> Arrays.stream(frames).anyMatch(
                f -> f.getClassName().startsWith(getClass().getPackage().getName()) && f.getMethodName().equals("run"))).count();
    }

    /** From now on the school server can't be reached: the app's requests go to a port that nothing listens on. */
    void serverDown() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("attendance.server", "http://127.0.0.1:" + free.getLocalPort());
        }
    }

    /** Taps a view whose request fails: the tap ends on Error, with its "Please wait" gone. */
    void failsOnError(Activity screen, int id) {
        assertEquals(Error.class, click(screen, id).getClass());
        Dialog wait = ShadowDialog.getLatestDialog();
        long end = System.currentTimeMillis() + 10000;
        while (wait != null && wait.isShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause(50);
        }
        assertTrue(wait == null || !wait.isShowing());
    }

    private void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app's background work and main thread run until it starts a screen; returns that screen, shown. */
    Activity next() {
        Intent intent = nextIntent();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Like next(), and checks which screen it is. */
    Activity next(Class<? extends Activity> expected) {
        Activity screen = next();
        assertEquals(expected, screen.getClass());
        return screen;
    }

    Intent nextIntent() {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            pause(20);
        }
        fail("no screen was started");
        return null;
    }

    Activity start(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Logs in through the login form and returns the screen it leads to. */
    Activity login(String user, String password) {
        Activity main = start(MainActivity.class);
        type(main, R.id.userid, user);
        type(main, R.id.password, password);
        return click(main, R.id.login);
    }

    /** Taps a view and returns the screen that the tap leads to. */
    Activity click(Activity screen, int id) {
        tap(screen, id);
        return next();
    }

    void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** All the text a screen shows, its own layout's and what it built in code. */
    String shown(Activity screen) {
        StringBuilder all = new StringBuilder();
        collect(screen.getWindow().getDecorView(), all);
        return all.toString();
    }

    private void collect(View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    void choose(Activity screen, int spinnerId, String item) {
        Spinner spinner = (Spinner) screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                return;
            }
        }
        fail(item + " is not offered");
    }

    /** The home's menu item Log out. */
    void logout(Activity home) {
        shadowOf(home).clickMenuItem(home instanceof HOD || home instanceof Reception ? R.id.menu_main2 : R.id.menu_main);
        assertTrue(home.isFinishing());
    }

    /** Logs a student in through the form: the home fetches the dashboard and opens again, filled. */
    Student studentHome(String user, String password) {
        assertEquals(Student.class, login(user, password).getClass());
        return (Student) next(Student.class);
    }

    /** The class teacher's roll call of 7/B with these rolls absent, the others present, uploaded; logs out after. */
    void rollCall(String... absentRolls) {
        Activity screen = click(login("classteacher", "teacher123"), R.id.button);
        while (screen instanceof Faculty_Student_Final_Sawan) {
            screen = click(screen, Arrays.asList(absentRolls).contains(text(screen, R.id.rollno)) ? R.id.absent : R.id.preasen);
        }
        assertEquals(FianlAbsentStudent.class, screen.getClass());
        Activity hod = click(screen, R.id.back);
        assertEquals(Successful.class, click(hod, R.id.opdate).getClass());
        logout(hod);
    }

    /** A real PNG file of that size. */
    File picture(int width, int height) throws IOException {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Taps the row of a list built in code that shows the given text. */
    Activity clickRow(Activity screen, String rowText) {
        View row = find(screen.getWindow().getDecorView(), rowText);
        if (row == null) {
            fail("no row shows " + rowText + " in " + shown(screen));
        }
        row.performClick();
        return next();
    }

    private View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
