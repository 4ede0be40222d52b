/*
 * Drives the class teacher's and subject teacher's home end to end through the inherited helpers.
 * Each test logs in, taps tiles with click, which returns the screen the tap opens, and checks
 * what that screen shows. Work done here is then checked from another role's screens, such as the
 * director's lists or a student's home. Roles log out between logins so that the stored login does
 * not route the next login. Private helpers chain the common paths: posting homework, taking and
 * uploading a roll call, and reading a student's attendance or remarks. Writing screens end on
 * Successful, which logOutAfter follows back to the home and logs out of.
 */
package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The class teacher's and subject teacher's home (HOD): each tile from login to its result. */
public class HODTest extends AppTest {

    @Test
    public void rollCallListsTheAbsenteeAndUploadsTheDay() {
        // The button tile opens the roll call at the first student of the class. The screen steps
        // through Asha Rao, Meera Joshi and Rohan Gupta in that order.
        Activity screen = click(login("classteacher", "teacher123"), R.id.button);
        assertEquals("Asha Rao", text(screen, R.id.Name));
        // preasen marks the shown student present and moves on to the next student.
        screen = click(screen, R.id.preasen);
        assertEquals("Meera Joshi", text(screen, R.id.Name));
        screen = click(screen, R.id.preasen);
        assertEquals("Rohan Gupta", text(screen, R.id.Name));
        // Marking the last student absent ends the roll call on the absentee list instead of
        // showing another name.
        Activity absentees = click(screen, R.id.absent);
        assertEquals(FianlAbsentStudent.class, absentees.getClass());
        assertTrue(shown(absentees).contains("Rohan Gupta"));
        assertFalse(shown(absentees).contains("Asha Rao"));
        // back returns to the home, whose opdate tile uploads the day. logOutAfter checks that the
        // upload ended on Successful.
        Activity hod = click(absentees, R.id.back);
        logOutAfter(click(hod, R.id.opdate));

        // These director screens see the day only after the upload above.
        Activity director = login("director", "director123");
        Activity absentToday = click(director, R.id.button7);
        assertEquals(TodayAbsentList.class, absentToday.getClass());
        assertTrue(shown(absentToday).contains("Rohan Gupta"));
        assertFalse(shown(absentToday).contains("Asha Rao"));
        // button5 opens the cut-off screen, and its button1 opens the defaulter list.
        Activity defaulters = click(click(director, R.id.button5), R.id.button1);
        assertEquals(DefaulterStudentList.class, defaulters.getClass());
        assertTrue(shown(defaulters).contains("Rohan Gupta"));
        shadowOf(director).clickMenuItem(R.id.menu_main);

        // The student's own history must show the same mark in its newest row.
        assertEquals("Absent", attendanceOf("RohanGupta1002@maples", "1002@maples"));
    }

    @Test
    public void classHomeworkShowsTodaysHomeworkOfTheClass() {
        // The homework is posted before the class teacher's home is opened, so the homework tile
        // finds it. The page shows the subject beside the text.
        postHomework("classteacher", "Read chapter 4 aloud");
        Activity homework = click(login("classteacher", "teacher123"), R.id.button2);
        assertEquals(HomeWork.class, homework.getClass());
        assertTrue(shown(homework).contains("Read chapter 4 aloud"));
        assertTrue(shown(homework).contains("English"));
    }

    @Test
    public void classStudentsListsNamesAndRolls() {
        Activity list = click(login("classteacher", "teacher123"), R.id.button3);
        assertEquals(StudentListWithClickButton.class, list.getClass());
        // Each row is the name, three spaces, then the roll number, in exactly this form.
        assertTrue(shown(list).contains("Asha Rao   1001"));
        assertTrue(shown(list).contains("Rohan Gupta   1002"));
        assertTrue(shown(list).contains("Meera Joshi   1003"));
    }

    @Test
    public void correctingAnAbsenceShowsOnTheStudentsAttendance() {
        // Starts from an uploaded day, so the editing page has an Absent mark to change.
        Activity hod = takeRollCallAndUpload();
        // button4 lists the class, and clickRow opens the row that carries the name.
        Activity page = clickRow(click(hod, R.id.button4), "Rohan Gupta");
        assertEquals(HODStudentAttendanceEditingPage.class, page.getClass());
        assertEquals("Absent", text(page, R.id.textView14));
        // With no status picked, finalupade must start no screen. Idling the main looper first
        // lets any posted start run before the check.
        tap(page, R.id.finalupade);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("Update without a choice sends nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Once present is picked, the same button uploads and ends on Successful.
        tap(page, R.id.present);
        logOutAfter(click(page, R.id.finalupade));
        assertEquals("Present", attendanceOf("RohanGupta1002@maples", "1002@maples"));
    }

    @Test
    public void classTeacherRemarkIsPostedAndDeleted() {
        // button5 lists the class for remarks, and each row opens HODStudentRemarkPage.
        Activity page = clickRow(click(login("classteacher", "teacher123"), R.id.button5), "Meera Joshi");
        assertEquals(HODStudentRemarkPage.class, page.getClass());
        type(page, R.id.noticeEdit, "Helps classmates with maths");
        logOutAfter(click(page, R.id.button28));
        // The posted remark appears on the student's remark page under hodremark.
        assertTrue(remarksOf("MeeraJoshi1003@maples", "1003@maples", R.id.hodremark).contains("Helps classmates with maths"));

        // The phone last fetched Meera's details: the page of another student shows that student's own remark.
        Activity hod = login("classteacher", "teacher123");
        assertEquals("", text(clickRow(click(hod, R.id.button5), "Rohan Gupta"), R.id.noticeEdit));
        page = clickRow(click(hod, R.id.button5), "Meera Joshi");
        assertTrue(text(page, R.id.noticeEdit).contains("Helps classmates with maths"));
        // button29 deletes the remark, after which hodremark is empty for the student.
        logOutAfter(click(page, R.id.button29));
        assertEquals("", remarksOf("MeeraJoshi1003@maples", "1003@maples", R.id.hodremark));
    }

    @Test
    public void subjectTeacherRemarkShowsUnderTheSubjectUntilDeleted() {
        // Reached through the subject teacher's classes, so the remark is filed under that
        // teacher's subject.
        Activity page = subjectRemarkPageOf(subjectTeachersList(), "Asha Rao");
        type(page, R.id.noticeEdit, "Fractions are strong now");
        logOutAfter(click(page, R.id.Post));
        // tv2con holds the subject remarks, so both the subject name and the text must appear.
        String maths = remarksOf("AshaRao1001@maples", "1001@maples", R.id.tv2con);
        assertTrue(maths.contains("Maths"));
        assertTrue(maths.contains("Fractions are strong now"));

        Activity list = subjectTeachersList();
        assertTrue(text(subjectRemarkPageOf(list, "Asha Rao"), R.id.noticeEdit).contains("Fractions are strong now"));
        // A student without a remark gets this literal placeholder in the field rather than an
        // empty text.
        assertEquals("NO Reamrk", text(subjectRemarkPageOf(list, "Rohan Gupta"), R.id.noticeEdit));
        logOutAfter(click(subjectRemarkPageOf(list, "Asha Rao"), R.id.delete));
        assertEquals("", remarksOf("AshaRao1001@maples", "1001@maples", R.id.tv2con));
        // After delete, the field falls back to the placeholder.
        assertEquals("NO Reamrk", text(subjectRemarkPageOf(subjectTeachersList(), "Asha Rao"), R.id.noticeEdit));
    }

    @Test
    public void homeworkOfASubjectReachesStudentAndDirector() {
        // Posted by the subject teacher, then read on the student's homework tile.
        postHomework("teacher", "Exercise 5.2, questions 1 to 6");
        Student student = studentHome("AshaRao1001@maples", "1001@maples");
        assertTrue(shown(click(student, R.id.button2)).contains("Exercise 5.2, questions 1 to 6"));
        // Logs the student out so that the director's login is not routed to the stored student
        // home.
        shadowOf(student).clickMenuItem(R.id.menu_main);

        // The spinners are set by position, not by label. A change to the order of their entries
        // therefore changes which class and section are asked for.
        Activity page = click(login("director", "director123"), R.id.button3);
        ((Spinner) page.findViewById(R.id.spinner_brn1)).setSelection(10);
        ((Spinner) page.findViewById(R.id.spinner_sec1)).setSelection(1);
        Activity homework = click(page, R.id.ok);
        assertEquals(HomeWork.class, homework.getClass());
        assertTrue(shown(homework).contains("Exercise 5.2, questions 1 to 6"));
    }

    @Test
    public void classDefaultersListsTheStudentsBelowTheCutOff() {
        // button8 opens the class's cut-off screen, and its button1 lists the defaulters after the
        // uploaded day.
        Activity cutOffs = click(takeRollCallAndUpload(), R.id.button8);
        assertEquals(HODDefaulter.class, cutOffs.getClass());
        Activity list = click(cutOffs, R.id.button1);
        assertEquals(DefaulterStudentList.class, list.getClass());
        assertTrue(shown(list).contains("Rohan Gupta"));
        assertFalse(shown(list).contains("Asha Rao"));
    }

    @Test
    public void directorsNoticesShowStaffNoticeOwnMessageAndSchoolNotice() {
        // Three director forms are used: button4 posts the staff notice, button1 the school
        // notice, and message3 under button6 a message. Each one is checked in its own field of
        // DrictorNotice.
        Activity director = login("director", "director123");
        Activity form = click(director, R.id.button4);
        type(form, R.id.noticeEdit, "Staff meeting on Friday");
        click(form, R.id.Post);
        form = click(director, R.id.button1);
        type(form, R.id.noticeEdit, "School closed on Monday");
        click(form, R.id.Post);
        form = click(click(director, R.id.button6), R.id.message3);
        type(form, R.id.sawan41, "Please see me after class");
        click(form, R.id.send);
        shadowOf(director).clickMenuItem(R.id.menu_main);

        Activity notices = click(login("classteacher", "teacher123"), R.id.button9);
        assertEquals(DrictorNotice.class, notices.getClass());
        // faltu5, faltu7 and faltu9 each hold one kind, so swapping two fields fails a check.
        assertTrue(text(notices, R.id.faltu5).contains("Please see me after class"));
        assertTrue(text(notices, R.id.faltu7).contains("School closed on Monday"));
        assertTrue(text(notices, R.id.faltu9).contains("Staff meeting on Friday"));
    }

    @Test
    public void schoolNoticePageShowsTheSchoolNotice() {
        Activity director = login("director", "director123");
        Activity form = click(director, R.id.button1);
        type(form, R.id.noticeEdit, "Sports day on the 20th");
        click(form, R.id.Post);
        shadowOf(director).clickMenuItem(R.id.menu_main);

        // The school notice also reaches the subject teacher's home through its schoolnotice tile.
        Activity page = click(login("teacher", "teacher123"), R.id.schoolnotice);
        assertEquals(DirectorStudentNoticePage.class, page.getClass());
        assertTrue(text(page, R.id.textdirectornotice).contains("Sports day on the 20th"));
    }

    @Test
    public void logOutLeavesTheFormForTheNextStart() {
        Activity hod = login("classteacher", "teacher123");
        // menu_main2 is this home's logout item, while the director and student homes use
        // menu_main.
        shadowOf(hod).clickMenuItem(R.id.menu_main2);
        assertTrue(hod.isFinishing());
        // After logout, a fresh start opens no further screen and keeps the login form shown.
        Activity main = start(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.login).isShown());
    }

    @Test
    public void aSubjectTeacherHasNoClassToCallOrUpload() {
        Activity hod = login("teacher", "teacher123");
        // With no class of their own, a subject teacher's roll call ends on Error3 and the upload
        // ends on Error.
        assertEquals(Error3.class, click(hod, R.id.button).getClass());
        assertEquals(Error.class, click(hod, R.id.opdate).getClass());
    }

    @Test
    public void whenTheServerCannotBeReachedEachPageOfTheHomeAndTheAttendanceCorrectionEndOnError() throws IOException {
        Activity hod = takeRollCallAndUpload();
        // The editing page opens while the server still answers, so only its final upload meets
        // the outage.
        Activity page = clickRow(click(hod, R.id.button4), "Rohan Gupta");
        serverDown();
        // These are the home tiles that reach the server. failsOnError taps each one in turn.
        for (int tile : new int[] {R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7,
                R.id.button9, R.id.schoolnotice, R.id.opdate}) {
            failsOnError(hod, tile);
        }
        // A status is picked first, because without one finalupade sends nothing and would never
        // reach the server.
        tap(page, R.id.present);
        failsOnError(page, R.id.finalupade);
    }

    /** Roll call of the class teacher's class with Rohan Gupta absent, uploaded; returns the home it reopens. */
    private Activity takeRollCallAndUpload() {
        // rollCall takes the roll numbers to mark absent; 1002 is Rohan Gupta.
        rollCall("1002");
        return login("classteacher", "teacher123");
    }

    /** The subject teacher's remark page of Asha Rao, from the first class-subject row. */
    private Activity subjectTeachersList() {
        // button6 lists the teacher's classes, and its button3 opens the students of the first
        // row. The remark helpers then pick from these students by name.
        Activity classes = click(login("teacher", "teacher123"), R.id.button6);
        assertEquals(TeacherStudentClass.class, classes.getClass());
        Activity list = click(classes, R.id.button3);
        assertEquals(StudentListForTeacher.class, list.getClass());
        return list;
    }

    private Activity subjectRemarkPageOf(Activity list, String name) {
        Activity page = clickRow(list, name);
        assertEquals(ClassTeacherFinalRemakPage.class, page.getClass());
        return page;
    }

    /** Homework typed on the first of the teacher's class-subject rows, posted. */
    private void postHomework(String user, String text) {
        // Both teachers share this password, so the user name alone decides whose rows are used.
        Activity rows = click(login(user, "teacher123"), R.id.button7);
        assertEquals(FacultyHomeWorkPage.class, rows.getClass());
        Activity form = click(rows, R.id.button3);
        assertEquals(HomeworkSend.class, form.getClass());
        type(form, R.id.noticeEdit, text);
        logOutAfter(click(form, R.id.Post));
    }

    /** From a Successful screen: its button back to the login, which reopens the stored home; log out there. */
    private void logOutAfter(Activity result) {
        assertEquals(Successful.class, result.getClass());
        click(result, R.id.succbuton);
        // The login form logs the stored login in again, so the HOD home is the next screen.
        Activity home = next(HOD.class);
        shadowOf(home).clickMenuItem(R.id.menu_main2);
    }

    /** The student's status of today, the first row of the attendance history. */
    private String attendanceOf(String user, String password) {
        Student student = studentHome(user, password);
        // button5 opens the attendance history, and roll1 is its newest row, today's status.
        String shown = text(click(student, R.id.button5), R.id.roll1);
        shadowOf(student).clickMenuItem(R.id.menu_main);
        return shown;
    }

    private String remarksOf(String user, String password, int id) {
        Student student = studentHome(user, password);
        // id selects hodremark for the class teacher's remark or tv2con for subject remarks.
        String shown = text(click(student, R.id.button6), id);
        shadowOf(student).clickMenuItem(R.id.menu_main);
        return shown;
    }
}
