/*
 * Exercises each job of the Director home end to end against a server that AppTest starts fresh
 * before every test, so all data a test checks is created within that test. Most tests log in
 * through the form, tap a home tile and assert on the screens that follow, often logging out and
 * logging in as another role (class teacher, teacher, admin, reception) to make or read the data
 * on the other side. Where no screen can produce the data, such as absences on past days, the
 * private server helper calls the server's endpoints directly through the app's JSONParser. The
 * helpers at the end wrap the Director login, the date pickers for past homework, picture uploads
 * and the gallery's image check.
 */
package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The Director home (issue 5): each job from the home, through the app's screens, against the replacement server.
 * Job 1, the school notice on the students' notices list, is StudentTest's notices test.
 */
public class DirectorTest extends AppTest {

    // job 2
    @Test
    public void theStaffNoticeIsPostedToTheTeachersAndDeleted() {
        Activity home = director();
        Activity notice = click(home, R.id.button4);
        assertEquals(DrictorTeacherNotice.class, notice.getClass());
        // The server is new for this test, so the editor opens on its placeholder text rather than
        // an earlier notice.
        assertEquals("No Notice", text(notice, R.id.noticeEdit));
        type(notice, R.id.noticeSubject, "Staff meeting");
        type(notice, R.id.noticeEdit, "Friday 3 pm in the hall.");
        assertEquals(Successful.class, click(notice, R.id.Post).getClass());
        logout(home);
        // The home must be logged out first, because teachersDirectorNotices logs in as the class
        // teacher through the same form.
        assertTrue(teachersDirectorNotices().contains("Friday 3 pm in the hall."));

        // A second Director login reopens the editor, which must now load the posted text;
        // deleting it must bring the teachers' page back to the placeholder.
        home = director();
        notice = click(home, R.id.button4);
        assertTrue(text(notice, R.id.noticeEdit).contains("Friday 3 pm in the hall."));
        assertEquals(Successful.class, click(notice, R.id.delete).getClass());
        logout(home);
        String seen = teachersDirectorNotices();
        assertTrue(seen.contains("No Notice"));
        assertFalse(seen.contains("Friday 3 pm in the hall."));
    }

    // job 3
    @Test
    public void theStaffDirectoryPagesAndMessagesOneTeacher() {
        Activity home = director();
        Activity staff = click(home, R.id.button6);
        assertEquals(DirectorTecherListWithcalling.class, staff.getClass());
        // The directory fills five rows a page (name1 to name5, each with its deg field); next
        // opens a page that starts at the sixth member.
        assertEquals("Rajesh Verma", text(staff, R.id.name1));
        assertEquals("Managemant", text(staff, R.id.deg1));
        assertEquals("Kavita Iyer", text(staff, R.id.name3));
        assertEquals("Class Teacher", text(staff, R.id.deg3));
        assertEquals("Pooja Nair", text(staff, R.id.name5));
        Activity page2 = click(staff, R.id.next);
        assertEquals("Ramesh Kumar", text(page2, R.id.name1));
        assertEquals("Peon", text(page2, R.id.deg1));
        assertEquals("Vikram Singh", text(page2, R.id.name2));

        // The message is sent from the first page's third row, not from page 2, so it goes to
        // Kavita Iyer, the class teacher whose account then reads it under button9.
        Activity message = click(staff, R.id.message3);
        assertEquals(DriectorTeacherIndividualMessage.class, message.getClass());
        type(message, R.id.sawan31, "Timetable");
        type(message, R.id.sawan41, "Please send me the new timetable.");
        assertEquals(Successful.class, click(message, R.id.send).getClass());
        logout(home);

        Activity read = click(login("classteacher", "teacher123"), R.id.button9);
        assertTrue(text(read, R.id.faltu5).contains("Please send me the new timetable."));
    }

    @Test
    public void callingATeacherNeedsThePhonePermission() {
        Activity staff = click(director(), R.id.button6);
        tap(staff, R.id.call3);
        // Idling the main looper first makes sure a start posted by the tap would already be
        // recorded, so the null really means no call was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(staff, R.id.call3);
        // Once CALL_PHONE is granted the same tap must start an ACTION_CALL intent carrying the
        // third row's number as a tel URI.
        Intent call = nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000103", call.getDataString());
    }

    // job 4
    @Test
    public void theStudentsOfAClassAreListed() {
        Activity pick = click(director(), R.id.button2);
        assertEquals(DirectorStudentFinal.class, pick.getClass());
        choose(pick, R.id.spinner_brn1, "SEVENTH");
        choose(pick, R.id.spinner_sec1, "Lily");
        Activity list = click(pick, R.id.button26);
        assertEquals(StudentListWithClickButton.class, list.getClass());
        // Rows built in code show the name and the roll number separated by three spaces; shown
        // collects every TextView's text, so the check is a substring match.
        assertTrue(shown(list).contains("Asha Rao   1001"));
        assertTrue(shown(list).contains("Rohan Gupta   1002"));
        assertTrue(shown(list).contains("Meera Joshi   1003"));
    }

    // job 5
    @Test
    public void aClassesHomeworkOfTodayAndOfAChosenDate() {
        // The homework is made through the subject teacher's own screens, so the Director page
        // reads what a teacher really posted today.
        Activity teacher = login("teacher", "teacher123");
        Activity subjects = click(teacher, R.id.button7);
        Activity send = click(subjects, R.id.button3);
        assertEquals(HomeworkSend.class, send.getClass());
        type(send, R.id.noticeSubject, "Fractions");
        type(send, R.id.noticeEdit, "Exercise 4.2, questions 1 to 5.");
        assertEquals(Successful.class, click(send, R.id.Post).getClass());
        logout(teacher);

        Activity page = click(director(), R.id.button3);
        assertEquals(DirectorHomeWorkPage.class, page.getClass());
        choose(page, R.id.spinner_brn1, "SEVENTH");
        choose(page, R.id.spinner_sec1, "Lily");
        Activity today = click(page, R.id.ok);
        assertEquals(HomeWork.class, today.getClass());
        assertTrue(text(today, R.id.tv2con).contains("Exercise 4.2, questions 1 to 5."));

        // The same picker page is reused: ok showed today's homework, okfinalsawan opens the date
        // search.
        Activity past = click(page, R.id.okfinalsawan);
        assertEquals(PreviousHomeworkDetail.class, past.getClass());
        // Yesterday has no homework; then today is picked from that result screen, since each
        // search returns a fresh PreviousHomeworkDetail.
        Activity yesterday = showHomeworkOf(past, LocalDate.now().minusDays(1));
        assertFalse(shown(yesterday).contains("Exercise 4.2"));
        Activity chosen = showHomeworkOf(yesterday, LocalDate.now());
        assertTrue(text(chosen, R.id.home2).contains("Exercise 4.2, questions 1 to 5."));
    }

    // job 6: twelve students (nine admitted by the admin), all but Asha absent, make eleven defaulters: two pages
    @Test
    public void theDefaultersBelowACutOffAreListedTenAPage() {
        Activity admin = login("admin", "admin123");
        // Admits nine pupils, one fresh entry form each, with rolls 2001 to 2009 in SEVENTH Lily
        // under class teacher code 103, making twelve students in the class.
        for (int k = 1; k <= 9; k++) {
            Activity entry = click(admin, R.id.button11);
            type(entry, R.id.namet, "Pupil " + k);
            type(entry, R.id.fatername, "Parent " + k);
            type(entry, R.id.admission, "" + (2000 + k));
            type(entry, R.id.mobile, "900000200" + k);
            type(entry, R.id.classteachercode, "103");
            choose(entry, R.id.spinner_brn1, "SEVENTH");
            choose(entry, R.id.spinner_sec1, "Lily");
            assertEquals(Successful.class, click(entry, R.id.btn).getClass());
        }
        logout(admin);
        // Every roll but 1001 is marked absent, so Asha alone attends; the eleven others have only
        // one absence and fall below the cut-off.
        rollCall("1002", "1003", "2001", "2002", "2003", "2004", "2005", "2006", "2007", "2008", "2009");

        Activity cutOff = click(director(), R.id.button5);
        assertEquals(DefaulterCutOf.class, cutOff.getClass());
        Activity page1 = click(cutOff, R.id.button5);
        assertEquals(DefaulterStudentList.class, page1.getClass());
        int[] names = {R.id.name1, R.id.name2, R.id.name3, R.id.name4, R.id.name5, R.id.name6, R.id.name7, R.id.name8,
                R.id.name9, R.id.name10};
        Set<String> seen = new HashSet<String>();
        for (int id : names) {
            seen.add(text(page1, id));
        }
        // Ten distinct names prove page 1 holds ten different defaulters and no row repeats.
        assertEquals(10, seen.size());
        // The first defaulter attended none of the one logged day, so the shown attendance is 0.
        assertEquals("0", text(page1, R.id.at1));
        Activity page2 = click(page1, R.id.next);
        // add returns true only for a name not already on page 1, so page 2 must begin with the
        // eleventh defaulter.
        assertTrue(seen.add(text(page2, R.id.name1)));
        // Turning the phone makes the page anew: it still starts with the same row
        Activity turned = Robolectric.buildActivity(DefaulterStudentList.class).setup().recreate().get();
        // The recreated page is built without any intent, so it only starts on the same row if the
        // paging position outlives the activity.
        assertEquals(text(page2, R.id.name1), text(turned, R.id.name1));
        // Expected set: the two original absentees plus Pupil 1 to Pupil 9, exactly the eleven
        // marked absent.
        Set<String> defaulters = new HashSet<String>(Arrays.asList("Rohan Gupta", "Meera Joshi"));
        for (int k = 1; k <= 9; k++) {
            defaulters.add("Pupil " + k);
        }
        assertEquals(defaulters, seen);
    }

    // job 7
    @Test
    public void todaysAbsenteesComeFromTheUploadedAttendance() {
        rollCall("1002");
        Activity absent = click(director(), R.id.button7);
        assertEquals(TodayAbsentList.class, absent.getClass());
        // Only 1002 was marked absent, so today's list must name Rohan and neither of the two
        // present students.
        assertTrue(shown(absent).contains("Rohan Gupta"));
        assertFalse(shown(absent).contains("Asha Rao"));
        assertFalse(shown(absent).contains("Meera Joshi"));
    }

    @Test
    public void withNobodyAbsentBothAbsenceListsEndOnError3() {
        Activity home = director();
        // No roll call has been uploaded in this test, so both the today list and the three-times
        // list have nothing to show and land on Error3.
        assertEquals(Error3.class, click(home, R.id.button7).getClass());
        assertEquals(Error3.class, click(home, R.id.button8).getClass());
    }

    // job 8: three absences on different days can't be made through the screens (a roll call logs today),
    // so they are written and corrected through the server's own attendance endpoints.
    @Test
    public void theThreeTimesAbsentListShowsOnlyTheCurrentAbsentees() {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Both rolls get the first three days of the current month, which reaches the
        // three-absence threshold for each.
        logAbsences("1001", first, first.plusDays(1), first.plusDays(2));
        logAbsences("1002", first, first.plusDays(1), first.plusDays(2));
        Activity home = director();
        Activity list = click(home, R.id.button8);
        assertEquals(TodayMoreThanAbsentThree.class, list.getClass());
        assertTrue(shown(list).contains("Asha Rao"));
        assertTrue(shown(list).contains("Rohan Gupta"));

        // Setting status 1 on the first day corrects one of Rohan's logged absences, leaving him
        // two, so he must drop off the list while Asha stays.
        JSONObject corrected = server("StudentSubjectSetting", "u", "1002", "d", "" + first.getDayOfMonth(),
                "m", "" + first.getMonthValue(), "stauts", "1", "code", "103");
        assertEquals("success", corrected.optString("info"));
        list = click(home, R.id.button8);
        assertTrue(shown(list).contains("Asha Rao"));
        assertFalse(shown(list).contains("Rohan Gupta"));
    }

    // job 9
    @Test
    public void theReceptionLogShowsWhatTheReceptionEntered() {
        Activity reception = login("reception", "reception123");
        Activity kinds = click(reception, R.id.button1);
        // Posts one visitor per kind button of the reception, naming each by its index k so the
        // Director's log for that kind can be told apart.
        for (int k = 0; k < ReceptionVisistor.buttons.length; k++) {
            Activity form = click(kinds, ReceptionVisistor.buttons[k]);
            type(form, R.id.noticeSubject, "Visitor " + k);
            assertEquals(Successful.class, click(form, R.id.Post).getClass());
        }
        logout(reception);

        Activity log = click(director(), R.id.button9);
        // These seven tiles, skipping button5, must follow the same order as
        // ReceptionVisistor.buttons; each log must show its own visitor and not the next one, so k
        // = 6 checks that Visitor 0 is absent.
        int[] kind = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button6, R.id.button7, R.id.button8};
        Class<?>[] screen = {DirectorInqiry.class, DirectorComplain.class, DirectorInterview.class, DirectorDelivery.class,
                DirectorEvents.class, DirectorCommon.class, DirectorStudentReception.class};
        for (int k = 0; k < kind.length; k++) {
            Activity records = click(log, kind[k]);
            assertEquals(screen[k], records.getClass());
            assertTrue(shown(records).contains("Visitor " + k));
            assertFalse(shown(records).contains("Visitor " + (k + 1) % kind.length));
        }
    }

    // job 10
    @Test
    public void theAcademicCalendarShowsTheSchoolsEvents() {
        Activity calendar = click(director(), R.id.button10);
        assertEquals(AcademicCalendar.class, calendar.getClass());
        // The calendar events come from the server's data, not from the app's layout.
        assertTrue(shown(calendar).contains("15/08/2016"));
        assertTrue(shown(calendar).contains("Independence Day celebration in the school ground"));
        assertTrue(shown(calendar).contains("Republic Day parade and cultural programme"));
    }

    // job 11
    @Test
    public void uploadedSchoolPicturesAreBrowsedOneByOne() throws Exception {
        Activity home = director();
        // The first upload is wide (64 x 32) and the second tall (32 x 64), so the gallery's order
        // can be read from the bitmap's shape alone.
        uploadSchoolPicture(home, picture(64, 32));
        uploadSchoolPicture(home, picture(32, 64));

        // a fresh app process starts the gallery at its first picture, not yet cached
        Identification.sawannnnnn = 0;
        Identification.imageno = 1;
        // The tile's screen starts SchoolEventImages again once the picture is fetched; the
        // second, started screen is the one that shows it.
        assertEquals(SchoolEventImages.class, click(home, R.id.button12).getClass());
        Activity first = next(SchoolEventImages.class);
        assertTrue(wide(first));
        Activity second = click(first, R.id.next);
        assertFalse(wide(second));
        // Next must show the tall second picture and previous must return to the wide first one.
        assertTrue(wide(click(second, R.id.previous)));
    }

    // job 12
    @Test
    public void theSchoolStatisticsComeFromTheServersData() {
        rollCall("1002");
        Activity info = click(director(), R.id.schoolInformation);
        assertEquals(SchoolInformation.class, info.getClass());
        // Three students are in the data, two of them teachers counted; Rohan, absent today, is
        // one of the two defaulters.
        assertEquals("3", text(info, R.id.schoolstudent));
        assertEquals("2", text(info, R.id.totalteacher));
        assertEquals("60", text(info, R.id.totalAttendance)); // 9 + 3 + 8 of 3 x 11 days
        assertEquals("2", text(info, R.id.totaldefaulter)); // Rohan 27 %, Meera 72 %
    }

    // job 13
    @Test
    public void logoutMakesTheNextStartShowTheForm() {
        director();
        // The login is remembered, so a new start of the form goes straight on to the Director
        // home.
        start(MainActivity.class);
        Activity home = next(Director.class);
        logout(home);
        Activity main = start(MainActivity.class);
        // After logout the form must start no other screen and must show its login button.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.login).isShown());
    }

    @Test
    public void whenTheServerCannotBeReachedThePagesOfTheHomeAndTheNoticesEndOnError() throws IOException {
        Activity home = director();
        // These three screens are opened while the server still answers; only their actions are
        // tried after serverDown.
        Activity notice = click(home, R.id.button1);
        Activity staffNotice = click(home, R.id.button4);
        Activity homework = click(home, R.id.button3);
        // Every request from here on goes to a closed port, so each tile and each opened screen's
        // action must end on Error with its Please wait closed.
        serverDown();
        for (int tile : new int[] {R.id.button1, R.id.button4, R.id.button6, R.id.button7, R.id.button8, R.id.button10,
                R.id.schoolInformation}) {
            failsOnError(home, tile);
        }
        failsOnError(notice, R.id.Post);
        failsOnError(staffNotice, R.id.Post);
        choose(homework, R.id.spinner_brn1, "SEVENTH");
        failsOnError(homework, R.id.ok);
    }

    @Test
    public void theLocalAbsenceAndNameTablesGiveBackWhatIsStored() {
        DataBase phone = new DataBase(RuntimeEnvironment.getApplication());
        // Columns come back in insert order: column 0 is the name and column 6 the final number,
        // here 1.
        phone.insertAbsence("Rohan Gupta", 7, "B", "9000001002", "9000002002", "Suresh Gupta", 1);
        Cursor rows = phone.getAbsences(phone);
        assertTrue(rows.moveToFirst());
        assertEquals("Rohan Gupta", rows.getString(0));
        assertEquals(1, rows.getInt(6));
        assertTrue(phone.insertFinalImageRecord("Asha Rao"));
    }

    // ---- helpers

    private Activity director() {
        // Every Director test enters through this login, and the class check fails early when the
        // credentials lead elsewhere.
        Activity home = login("director", "director123");
        assertEquals(Director.class, home.getClass());
        return home;
    }

    /** What a class teacher reads on the director-notices page (DrictorNotice); logs out after. */
    private String teachersDirectorNotices() {
        Activity teacher = login("classteacher", "teacher123");
        String seen = shown(click(teacher, R.id.button9));
        logout(teacher);
        return seen;
    }

    private Activity showHomeworkOf(Activity previous, LocalDate day) {
        // The three spinners are chosen by the text of the day, month and year numbers; choose
        // fails the test when a value isn't offered, such as a year outside the spinner's range.
        choose(previous, R.id.spinner, "" + day.getDayOfMonth());
        choose(previous, R.id.spinner2, "" + day.getMonthValue());
        choose(previous, R.id.spinner3, "" + day.getYear());
        Activity shown = click(previous, R.id.show);
        assertEquals(PreviousHomeworkDetail.class, shown.getClass());
        return shown;
    }

    /** A call to one of the server's own endpoints through the app's JSONParser. */
    private JSONObject server(String servlet, String... pairs) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Every call carries t=maples first; pairs is read as key, value alternately, so an odd
        // count throws on pairs[i + 1].
        params.add(new BasicNameValuePair("t", "maples"));
        for (int i = 0; i < pairs.length; i += 2) {
            params.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
        }
        return new JSONParser().makeHttpRequest("http://203.0.113.10:80/Attendance/" + servlet, "GET", params);
    }

    /** Logs a student absent on the given days, as the class teacher's upload logs a day (StudentRecordUpdateAttendance). */
    private void logAbsences(String roll, LocalDate... days) {
        List<String> pairs = new ArrayList<String>();
        for (int k = 0; k < days.length; k++) {
            // Each day adds ten key/value pairs whose keys are numbered from b = 10k: day index 1
            // gives keys name10, roll11 up to number19, and the name key carries an empty value.
            int b = 10 * k;
            String[] row = {"name" + b, "", "roll" + (b + 1), roll, "subject" + (b + 2), "702", "faculty" + (b + 3), "103",
                    "day" + (b + 4), "" + days[k].getDayOfMonth(), "month" + (b + 5), "" + days[k].getMonthValue(),
                    "year" + (b + 6), "" + days[k].getYear(), "hour" + (b + 7), "09", "minu" + (b + 8), "00",
                    "number" + (b + 9), "0"};
            pairs.addAll(Arrays.asList(row));
        }
        // The row count tells the endpoint how many numbered groups to read, here one per day.
        pairs.add("row");
        pairs.add("" + days.length);
        // The endpoint reports its result under info6, which must be success for the absences to
        // be logged.
        assertEquals("success", server("StudentRecordUpdateAttendance", pairs.toArray(new String[0])).optString("info6"));
    }

    private void uploadSchoolPicture(Activity home, File file) {
        Activity upload = click(home, R.id.button11);
        assertEquals(UpdateSchoolPic.class, upload.getClass());
        tap(upload, R.id.camera);
        // Taking the picker intent here consumes it, so the next click's next() waits for the
        // screen that follows the upload and not for this gallery request.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker is answered with RESULT_OK and the file's URI, as a gallery app would return
        // the chosen picture.
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Successful.class, click(upload, R.id.buttonupload).getClass());
    }

    /** Whether the gallery screen shows a picture wider than high. */
    private boolean wide(Activity gallery) {
        // Fails when the image view shows nothing; a drawable that isn't bitmap-backed throws
        // ClassCastException on the cast.
        Drawable shown = ((ImageView) gallery.findViewById(R.id.image)).getDrawable();
        assertNotNull(shown);
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        assertNotNull(bitmap);
        return bitmap.getWidth() > bitmap.getHeight();
    }
}
