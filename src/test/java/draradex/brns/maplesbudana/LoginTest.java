/*
 * Logs in as each role through the form and checks which home opens and the details it shows. It
 * logs out between roles so that the stored login does not route the next login. A wrong password
 * ends on Error. A stored login sends a fresh start straight to its home until that home's logout
 * item is used.
 */
package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    @Test
    public void eachRoleLogsInToItsOwnHome() {
        Activity director = login("director", "director123");
        assertEquals(Director.class, director.getClass());
        assertEquals("Rajesh Verma", text(director, R.id.textView52));
        logout(director);
        // The principal only logs in and out; the class of its home is not checked.
        logout(login("principal", "principal123"));

        Activity admin = login("admin", "admin123");
        assertEquals(Admin.class, admin.getClass());
        assertEquals("Vikram Singh", text(admin, R.id.textname));
        assertEquals("106", text(admin, R.id.textname2));
        logout(admin);

        Activity teacher = login("classteacher", "teacher123");
        assertEquals(HOD.class, teacher.getClass());
        assertEquals("Kavita Iyer", text(teacher, R.id.textname));
        assertEquals("103", text(teacher, R.id.textname2));
        logout(teacher);
        Activity subjectTeacher = login("teacher", "teacher123");
        assertEquals(HOD.class, subjectTeacher.getClass());
        logout(subjectTeacher);

        Activity reception = login("reception", "reception123");
        assertEquals(Reception.class, reception.getClass());
        assertTrue(shown(reception).contains("Pooja Nair"));
        logout(reception);

        // The student's login screen starts a further Student screen, and the name and roll are
        // checked on that one.
        assertEquals(Student.class, login("AshaRao1001@maples", "1001@maples").getClass());
        Activity student = next(Student.class);
        assertTrue(shown(student).contains("Asha Rao"));
        assertTrue(shown(student).contains("1001"));
    }

    @Test
    public void aWrongPasswordEndsOnError() {
        assertEquals(Error.class, login("admin", "wrong").getClass());
    }

    @Test
    public void theStoredLoginRoutesStraightHomeUntilLogout() {
        login("admin", "admin123");
        // With the admin login still stored, MainActivity goes straight to the admin home and
        // skips the form.
        start(MainActivity.class);
        Activity admin = next(Admin.class);
        shadowOf(admin).clickMenuItem(R.id.menu_main);
        assertTrue(admin.isFinishing());
        Activity main = start(MainActivity.class);
        // Idling the main looper lets any posted start run before the check that none happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.login).isShown());
    }
}
