/*
 * Logs in as a student, mostly Asha Rao, and checks each tile of the Student home. It checks them
 * against data the test first writes as another role: director notices, a roll call, and pictures
 * the admin uploads. The helpers post through that role's form, follow Successful back to its home
 * and log out before the student logs in. This keeps the stored login from routing the student's
 * login elsewhere. The event picture tests set static fields of Identification before opening that
 * tile, because the tile reads them.
 */
package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The Student home: each tile from the home, logged in through the form, against the replacement server.
 * The pages that show what another role writes end the tests of that role's job: personal details and transport
 * in AdminTest, homework and remarks in HODTest.
 */
public class StudentTest extends AppTest {
    @Test
    public void noticesListTheDirectorsNoticesNewestFirst() {
        postNotice("Sports day", "Sports day on Friday");
        Activity asha = asha();
        Activity notices = click(asha, R.id.button4);
        assertEquals(StudentDirectorNotice.class, notices.getClass());
        // The first notice must be listed before the second one is posted.
        assertTrue(shown(notices), shown(notices).contains("Sports day on Friday"));
        shadowOf(asha).clickMenuItem(R.id.menu_main);

        postNotice("Holiday", "School closed on Monday");
        String all = shown(click(asha(), R.id.button4));
        // Presence is checked first, because a missing notice would give -1 and pass the order
        // check.
        assertTrue(all, all.indexOf("School closed on Monday") >= 0);
        assertTrue(all, all.indexOf("School closed on Monday") < all.indexOf("Sports day on Friday"));
    }

    @Test
    public void theDirectorDeletesTheLatestNotice() {
        postNotice("Sports day", "Sports day on Friday");
        postNotice("Holiday", "School closed on Monday");
        Activity form = click(login("director", "director123"), R.id.button1);
        // delete on the notice form removes only the newest notice, and the older one stays.
        backHomeAndLogOut(click(form, R.id.delete), R.id.menu_main);
        String all = shown(click(asha(), R.id.button4));
        assertFalse(all, all.contains("School closed on Monday"));
        assertTrue(all, all.contains("Sports day on Friday"));
    }

    @Test
    public void attendanceHistoryPagesTenDaysAtATime() {
        // Marks Asha Rao absent today.
        rollCall("1001");
        Activity home = asha();
        assertEquals("Absent", text(home, R.id.studenttoadystatus));
        // The percentage is truncated: 8 of 11 is 72.7, shown as 72.
        assertEquals("72", text(home, R.id.studentattendance)); // 8 of the 11 days
        Activity page = click(home, R.id.button5);
        assertEquals(StudentAttendanceInformationPage.class, page.getClass());
        Calendar today = Calendar.getInstance();
        // Calendar counts months from 0, hence the plus one for today's row.
        assertEquals(String.format("%02d - %02d - %d", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.YEAR)), text(page, R.id.name1));
        assertEquals("Absent", text(page, R.id.roll1));
        // After today come the seeded days in descending date order, ten rows to a page, so name10
        // is the ninth seeded day.
        assertEquals("14 - 09 - 2016", text(page, R.id.name2));
        assertEquals("Present", text(page, R.id.roll2));
        assertEquals("09 - 09 - 2016", text(page, R.id.name5));
        assertEquals("Absent", text(page, R.id.roll5));
        assertEquals("02 - 09 - 2016", text(page, R.id.name10));

        // next shows the rest: the eleventh day alone, with the following rows blank.
        page = click(page, R.id.next);
        assertEquals("01 - 09 - 2016", text(page, R.id.name1));
        assertEquals("Present", text(page, R.id.roll1));
        assertEquals("", text(page, R.id.name2));
    }
    @Test
    public void theFeeTileOpensTheFeeNotification() {
        Activity fees = click(asha(), R.id.button9);
        assertEquals(FeeNotificationGallery.class, fees.getClass());
        // With no fee notification posted, the page shows its empty text.
        assertTrue(shown(fees).contains("No fee notification yet."));
    }

    @Test
    public void eventPicturesGoNextAndPreviousThroughTheUploads() throws Exception {
        // The two uploads have swapped shapes, 40 by 24 and 24 by 40, so the width shows which one
        // is on screen.
        adminUploadsSchoolPicture(picture(40, 24));
        adminUploadsSchoolPicture(picture(24, 40));
        Identification.sawannnnnn = 0; // as at a fresh start of the app: no picture fetched yet, the first one shown
        Identification.imageno = 1;
        Activity pictures = click(asha(), R.id.button10);
        assertEquals(SchoolEventImages.class, pictures.getClass());
        // The tile's screen fetches the picture and opens a further SchoolEventImages that shows
        // it.
        pictures = next(SchoolEventImages.class);
        // Both pictures are shown at a quarter of their width: 40 gives 10, and 24 gives 6.
        assertEquals(10, picture(pictures).getWidth());
        pictures = click(pictures, R.id.next);
        assertEquals(6, picture(pictures).getWidth());
        pictures = click(pictures, R.id.previous);
        assertEquals(10, picture(pictures).getWidth());
    }

    @Test
    public void whenTheServerCannotBeReachedTheHomesRequestsEndOnErrorAndTheEventPictureIsFetchedAgainLater() throws IOException {
        Activity asha = asha();
        serverDown();
        // Refresh, notices, calendar and report card each reach the server.
        for (int tile : new int[] {R.id.refresh, R.id.button4, R.id.button21, R.id.button22}) {
            failsOnError(asha, tile);
        }
        Identification.sawannnnnn = 0;
        Identification.imageno = 1;
        // The picture screen still opens, but its fetch ends on Error and leaves sawannnnnn at 0,
        // so a later opening fetches again.
        assertEquals(SchoolEventImages.class, click(asha, R.id.button10).getClass());
        assertEquals(Error.class, next().getClass());
        assertEquals(0, Identification.sawannnnnn);
    }

    @Test
    public void theAcademicCalendarListsTheSchoolsEvents() {
        Activity calendar = click(asha(), R.id.button21);
        assertEquals(AcademicCalendar.class, calendar.getClass());
        String all = shown(calendar);
        // Each event is its date, the line Date - and the description, on consecutive lines.
        assertTrue(all, all.contains("15/08/2016\nDate - \nIndependence Day celebration in the school ground"));
        assertTrue(all, all.contains("26/01/2017\nDate - \nRepublic Day parade and cultural programme"));
    }

    @Test
    public void theReportCardShowsTheSeededMarks() {
        Activity card = click(asha(), R.id.button22);
        assertEquals(StudentReportCard.class, card.getClass());
        String all = shown(card);
        // Checks the seeded English, Maths and Hindi rows with their teacher, marks and remark.
        for (String value : new String[] {"English", "Kavita Iyer", "78", "Reads well; work on spelling", "15/09/2016",
                "Maths", "Anil Mehta", "85", "Good grasp of fractions", "Hindi", "69", "Should write more"}) {
            assertTrue(value + " in " + all, all.contains(value));
        }
    }

    @Test
    public void afterALogoutTheNextStudentSeesTheirOwnData() {
        Activity asha = asha();
        click(asha, R.id.button22); // the last tile used, before the logout
        shadowOf(asha).clickMenuItem(R.id.menu_main);
        assertTrue(asha.isFinishing());
        Activity form = start(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(form.findViewById(R.id.login).isShown());

        // A different student logs in on the same phone after logout. Every value must be Rohan
        // Gupta's, not what Asha's tiles fetched before.
        Activity rohan = studentHome("RohanGupta1002@maples", "1002@maples");
        assertEquals("Rohan Gupta", text(rohan, R.id.studentname));
        assertEquals("1002", text(rohan, R.id.studentRollNo));
        assertEquals("Suresh Gupta", text(click(rohan, R.id.button), R.id.fatheraname));
        assertEquals("Absent", text(click(rohan, R.id.button5), R.id.roll1)); // 14/09/2016, when Asha was present
    }

    @Test
    public void theStoredLoginOpensTheStudentsHomeFetchedAgainAtTheNextStart() {
        asha();
        start(MainActivity.class);
        // With a student login stored, MainActivity opens Student, which starts a further Student
        // carrying the fetched name.
        assertEquals(Student.class, next().getClass());
        assertEquals("Asha Rao", text(next(Student.class), R.id.studentname));
    }

    @Test
    public void withNothingUploadedTodayTheHomeShowsNoStatusAndTheSeededAttendance() {
        Activity home = studentHome("MeeraJoshi1003@maples", "1003@maples");
        assertEquals("Meera Joshi", text(home, R.id.studentname));
        assertEquals("70", text(home, R.id.studentattendance)); // 7 of the 10 seeded days
        boolean sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        // On a Sunday the status reads Sunday even without a roll call; on other days it stays
        // empty.
        assertEquals(sunday ? "Sunday" : "", text(home, R.id.studenttoadystatus));
    }

    private Activity asha() {
        return studentHome("AshaRao1001@maples", "1001@maples");
    }

    /** From Successful back to the home, and its logout. */
    private void backHomeAndLogOut(Activity successful, int logout) {
        Activity home = home(successful);
        // logout is the menu item id of the home that Successful leads back to.
        shadowOf(home).clickMenuItem(logout);
        assertTrue(home.isFinishing());
    }

    /** From Successful back through the login form, which logs the stored login in again, to the home. */
    private Activity home(Activity successful) {
        assertEquals(Successful.class, successful.getClass());
        click(successful, R.id.succbuton);
        // The login form logs the stored login in again, so the next screen is that role's home.
        return next();
    }

    private void postNotice(String subject, String message) {
        Activity form = click(login("director", "director123"), R.id.button1);
        type(form, R.id.noticeSubject, subject);
        type(form, R.id.noticeEdit, message);
        backHomeAndLogOut(click(form, R.id.Post), R.id.menu_main);
    }

    private void adminUploadsSchoolPicture(File image) {
        Activity upload = click(login("admin", "admin123"), R.id.button7);
        // camera is the tile that asks the gallery for a picture.
        fromGallery(upload, R.id.camera, image);
        backHomeAndLogOut(click(upload, R.id.buttonupload), R.id.menu_main);
    }

    /** Taps a screen's gallery tile and hands it the image as the gallery's pick. */
    private void fromGallery(Activity screen, int tile, File image) {
        tap(screen, tile);
        // Takes the pick intent the tile started and answers it with RESULT_OK and this file's
        // URI, as the gallery would.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private Bitmap picture(Activity pictures) {
        // Throws ClassCastException if the image view holds anything but a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) pictures.findViewById(R.id.image)).getDrawable()).getBitmap();
    }
}
