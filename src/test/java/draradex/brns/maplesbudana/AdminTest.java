/*
 * Robolectric tests that run the Admin home's jobs end to end through the real screens. Most job
 * tests log in as the admin, perform an edit or upload, log out and then log in as the affected
 * student, director or teacher to read the result where the app shows it. The later tests walk the
 * failure branches: a refused update, a missing photo, an unknown code and an unreachable server.
 * Navigation and input come from AppTest, while the private helpers here find views by text, feed
 * a generated 64x48 PNG to pickers and the camera, and compare displayed bitmap sizes.
 */
package draradex.brns.maplesbudana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the Admin home, each from the Admin's login to its result where the app reads it back. */
public class AdminTest extends AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Recreated before every test by makePhoto in that test's temporary folder.
     */
    File photo;

    @Before
    public void makePhoto() throws IOException {
        photo = folder.newFile("photo.png");
        // 64 and 48 divide by 4 into the 16x12 the subsampling screens show.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                // Two solid halves make a valid PNG; the colours are never checked, only the
                // decoded size.
                image.setRGB(x, y, x < 32 ? Color.ORANGE.getRGB() : Color.BLUE.getRGB());
            }
        }
        ImageIO.write(image, "png", photo);
    }

    @Test
    public void transportEditShowsOnTheStudentsTransportPage() {
        Activity admin = login("admin", "admin123");
        Activity edit = clickRow(classList(admin, R.id.button1, R.id.ok), "Asha Rao");
        assertEquals(AdminTransportEditing.class, edit.getClass());
        // Checking the pre-filled values before typing proves the student's record was loaded
        // before the editor opened.
        assertEquals("Mohan Lal", text(edit, R.id.drivername));
        assertEquals("Lake Road", text(edit, R.id.picplace));
        type(edit, R.id.drivername, "Gopal Das");
        type(edit, R.id.drivermob, "9000004001");
        type(edit, R.id.drivervehicle, "Van 2");
        type(edit, R.id.transport, "Rita Sen");
        type(edit, R.id.transportmob, "9000004002");
        type(edit, R.id.piuctime, "07:40");
        type(edit, R.id.doptime, "14:50");
        type(edit, R.id.picplace, "Fort Gate");
        type(edit, R.id.dropplace, "Market Square");
        // update ends on Successful and returns to the Admin home via the stored login before
        // logging out.
        logout(backHome(click(edit, R.id.update)));

        // The transport page reuses ids named for other data: mobile2 and adharcard hold the pick
        // and drop times, address and address2 the places.
        Activity transport = click(studentHome("AshaRao1001@maples", "1001@maples"), R.id.button3);
        assertEquals("Gopal Das", text(transport, R.id.dname));
        assertEquals("9000004001", text(transport, R.id.dmobile));
        assertEquals("Van 2", text(transport, R.id.vn));
        assertEquals("Rita Sen", text(transport, R.id.tc));
        assertEquals("9000004002", text(transport, R.id.mobile));
        assertEquals("07:40", text(transport, R.id.mobile2));
        assertEquals("14:50", text(transport, R.id.adharcard));
        assertEquals("Fort Gate", text(transport, R.id.address));
        assertEquals("Market Square", text(transport, R.id.address2));
    }

    @Test
    public void staffPhotoShowsOnThatStaffHomeAfterTheirLogin() throws IOException {
        Activity admin = login("admin", "admin123");
        Activity upload = clickUpdateOf(click(admin, R.id.button2), "Rajesh Verma");
        assertEquals(AdminStaffImageUpdate.class, upload.getClass());
        // Taken by camera rather than picked, so the photo reaches the screen through the file it
        // asked for.
        takePhoto(upload, R.id.imagetouplaod2);
        logout(backHome(click(upload, R.id.downloadimagebutton)));

        Activity director = login("director", "director123");
        assertEquals(Director.class, director.getClass());
        // The director is the staff member updated here, and the home shows the photo unscaled at
        // 64x48.
        assertShowsPhoto(director, R.id.iamgeview, 64, 48);
    }

    @Test
    public void studentPhotoShowsOnTheStudentsHome() {
        Activity admin = login("admin", "admin123");
        Activity upload = clickRow(classList(admin, R.id.button3, R.id.button26), "Rohan Gupta");
        assertEquals(UpdateStudentImage.class, upload.getClass());
        // Picked as a file Uri; the student home later shows it subsampled to 16x12.
        pickPhoto(upload, R.id.imagetouplaod);
        logout(backHome(click(upload, R.id.downloadimagebutton)));

        assertShowsPhoto(studentHome("RohanGupta1002@maples", "1002@maples"), R.id.iamgeview, 16, 12);
    }

    @Test
    public void classHomeworkShowsOnTheDirectorsAndTheStudentsHomeworkPages() {
        Activity admin = login("admin", "admin123");
        Activity edit = click(pickClass(click(admin, R.id.button5)), R.id.ok);
        assertEquals(AdminHomeWorkEditing.class, edit.getClass());
        choose(edit, R.id.spinner_brn2, "Mathematics");
        choose(edit, R.id.spinner_brn12, "Science");
        type(edit, R.id.editText6, "Exercise 4.2");
        type(edit, R.id.editText13, "Bring the project file");
        logout(backHome(click(edit, R.id.update)));

        Activity student = studentHome("MeeraJoshi1003@maples", "1003@maples");
        Activity homework = click(student, R.id.button2);
        // The page joins the two chosen subjects with " - " and a space before the typed text.
        assertEquals("Mathematics - Science Exercise 4.2", text(homework, R.id.tv2con));
        assertEquals("Bring the project file", text(homework, R.id.tv10con));
        logout(student);

        // The director reaches the same page through a class choice and must see the same text.
        homework = click(pickClass(click(login("director", "director123"), R.id.button3)), R.id.ok);
        assertEquals(HomeWork.class, homework.getClass());
        assertEquals("Mathematics - Science Exercise 4.2", text(homework, R.id.tv2con));
        assertEquals("Bring the project file", text(homework, R.id.tv10con));
    }

    @Test
    public void schoolPictureShowsOnTheEventPictures() {
        Activity admin = login("admin", "admin123");
        Activity upload = click(admin, R.id.button7);
        assertEquals(UpdateSchoolPic.class, upload.getClass());
        pickPhoto(upload, R.id.camera);
        logout(backHome(click(upload, R.id.buttonupload)));

        // The fresh upload must appear among the event pictures a student opens.
        assertShowsPhoto(eventPictures(studentHome("AshaRao1001@maples", "1001@maples")), R.id.image, 16, 12);
    }

    @Test
    public void theEighthTileOpensNotActive() {
        assertEquals(NotActive.class, click(login("admin", "admin123"), R.id.button8).getClass());
    }

    @Test
    public void studentDetailsEditShowsOnTheStudentsDetailsPage() {
        Activity admin = login("admin", "admin123");
        Activity edit = clickRow(classList(admin, R.id.button10, R.id.button26), "Meera Joshi");
        assertEquals(AdminStudentDetailEditing.class, edit.getClass());
        // The details editor reuses the transport editor's ids: drivername holds the father's
        // name, piuctime the mobile number and dropplace the address.
        assertEquals("Amit Joshi", text(edit, R.id.drivername));
        assertEquals("3 Temple Street, Budana", text(edit, R.id.dropplace));
        type(edit, R.id.piuctime, "9000005003");
        type(edit, R.id.dropplace, "8 Canal Road, Budana");
        logout(backHome(click(edit, R.id.update)));

        Activity details = click(studentHome("MeeraJoshi1003@maples", "1003@maples"), R.id.button);
        assertEquals("Amit Joshi", text(details, R.id.fatheraname));
        assertEquals("9000005003", text(details, R.id.mobile));
        assertEquals("8 Canal Road, Budana", text(details, R.id.address));
    }

    @Test
    public void newStudentIsListedAndLogsInWithTheBuiltIdAndPassword() {
        Activity admin = login("admin", "admin123");
        Activity form = pickClass(click(admin, R.id.button11));
        type(form, R.id.namet, "Kiran Das");
        type(form, R.id.fatername, "Mohan Das");
        type(form, R.id.admission, "1004");
        type(form, R.id.mobile, "9000001004");
        type(form, R.id.classteachercode, "103");
        admin = backHome(click(form, R.id.btn));
        // Rows read name, three spaces, roll, as StudentListScreen builds them.
        assertTrue(shown(classList(admin, R.id.button10, R.id.button26)).contains("Kiran Das   1004"));
        logout(admin);

        // The login id is the name without spaces plus admission number and "@maples", the
        // password the admission number plus "@maples": Kiran Das with 1004 gives
        // KiranDas1004@maples and 1004@maples.
        assertTrue(shown(studentHome("KiranDas1004@maples", "1004@maples")).contains("Kiran Das"));
    }

    @Test
    public void aDeactivatedAccountsLoginIsRefused() {
        Activity deactivate = click(login("admin", "admin123"), R.id.deactivatetecher);
        assertEquals(DeactivateTeacherAccount.class, deactivate.getClass());
        // Deactivating code 104 must make the teacher login below end on Error.
        type(deactivate, R.id.editText, "104");
        Activity admin = click(deactivate, R.id.button3);
        assertEquals(Admin.class, admin.getClass());
        logout(admin);

        // The deactivated account's login must end on Error, not on a home.
        assertEquals(Error.class, login("teacher", "teacher123").getClass());
    }

    @Test
    public void awardPictureOfAListedStudentUploads() {
        login("admin", "admin123");
        // The award screen is started directly rather than from a home tile; after the class
        // choice its ok opens the class list.
        Activity upload = clickRow(click(pickClass(start(NewStudentAwardPic.class)), R.id.ok), "Asha Rao");
        assertEquals(NewStudentSchoolImage.class, upload.getClass());
        pickPhoto(upload, R.id.imagetouplaod);
        assertEquals(Successful.class, click(upload, R.id.downloadimagebutton).getClass());
    }

    @Test
    public void winnerPictureOfATypedRollUploads() {
        login("admin", "admin123");
        Activity upload = start(Studentwin.class);
        choose(upload, R.id.spinner_brn1, "3");
        type(upload, R.id.editText3, "1002");
        pickFromMediaStore(upload, R.id.imagetouplaod);
        // The reply comes back before the tap returns: the upload still ends on Successful, not on Error2.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        assertEquals(Successful.class, click(upload, R.id.downloadimagebutton).getClass());
    }

    @Test
    public void promotionPictureInAChosenSlotShowsOnTheEventPicturesAndTheCachedList() {
        Activity admin = login("admin", "admin123");
        Activity upload = start(SchoolPromtionPic.class);
        // Slot 1 is chosen, and the cached list is later checked at index 1 for the same picture.
        choose(upload, R.id.spinner_brn1, "1");
        type(upload, R.id.editText3, "Sports Day");
        pickFromMediaStore(upload, R.id.imagetouplaod);
        logout(backHome(click(upload, R.id.downloadimagebutton)));

        assertShowsPhoto(eventPictures(studentHome("AshaRao1001@maples", "1001@maples")), R.id.image, 16, 12);
        List<ImageView> cached = new ArrayList<>();
        // The cached screen's ImageViews are collected in layout order; index 1 is the second one.
        images(start(SchoolStudentImage2.class).getWindow().getDecorView(), cached);
        assertShowsPhoto(cached.get(1), 16, 12);
    }

    // ---- the branches these jobs rest on ----

    @Test
    public void aRefusedUpdateEndsOnError() {
        Activity admin = login("admin", "admin123");
        // The editor is opened before the student is deactivated, so its update is the one the
        // server refuses.
        Activity edit = clickRow(classList(admin, R.id.button1, R.id.ok), "Rohan Gupta");
        Activity deactivate = click(admin, R.id.deactivatetecher);
        type(deactivate, R.id.editText, "1002");
        // The Student button deactivates the typed student code and returns to the Admin home.
        assertEquals(Admin.class, click(deactivate, R.id.Student).getClass());
        assertEquals(Error.class, click(edit, R.id.update).getClass());
    }

    @Test
    public void anUploadWithoutAPhotoEndsOnError2() {
        Activity admin = login("admin", "admin123");
        Activity upload = clickUpdateOf(click(admin, R.id.button2), "Anil Mehta");
        // No photo was picked or taken for this staff row, which the upload screen reports with
        // Error2.
        assertEquals(Error2.class, click(upload, R.id.downloadimagebutton).getClass());
    }

    @Test
    public void deactivatingAnUnknownCodeEndsOnError() {
        Activity deactivate = click(login("admin", "admin123"), R.id.deactivatetecher);
        type(deactivate, R.id.editText, "999");
        // The unknown code 999 must end on Error rather than back on the Admin home.
        assertEquals(Error.class, click(deactivate, R.id.button2).getClass());
    }

    @Test
    public void whenTheServerCannotBeReachedEachAdminRequestEndsOnError() throws IOException {
        // Every screen that needs a loaded record is opened while the server is still up, so only
        // the taps after serverDown meet the outage.
        Activity admin = login("admin", "admin123");
        Activity transport = clickRow(classList(admin, R.id.button1, R.id.ok), "Asha Rao");
        Activity details = clickRow(classList(admin, R.id.button10, R.id.button26), "Meera Joshi");
        Activity homework = click(pickClass(click(admin, R.id.button5)), R.id.ok);
        Activity entry = pickClass(click(admin, R.id.button11));
        serverDown();
        // The staff list tile and the class list both fetch from the server, so both must fail.
        failsOnError(admin, R.id.button2);
        failsOnError(pickClass(click(admin, R.id.button1)), R.id.ok);
        failsOnError(transport, R.id.update);
        failsOnError(details, R.id.update);
        failsOnError(homework, R.id.update);

        // With a name but no admission number the form stops before any request: it shows a toast
        // and starts nothing.
        type(entry, R.id.namet, "Kiran Das");
        tap(entry, R.id.btn);
        assertEquals("Enter the admission number in digits", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
        type(entry, R.id.admission, "1004");
        failsOnError(entry, R.id.btn);
    }

    @Test
    public void aSchoolPictureWithoutAPhotoAndAnAwardListWithoutTheServerEndOnError() throws IOException {
        // Here a missing photo ends on Error, not on Error2 as on the staff upload.
        failsOnError(click(login("admin", "admin123"), R.id.button7), R.id.buttonupload);
        // The award list's class is chosen before the outage; its ok needs the server.
        Activity award = pickClass(start(NewStudentAwardPic.class));
        serverDown();
        failsOnError(award, R.id.ok);
    }

    @Test
    public void aPhotoPickedByTappingThePreviewUploads() {
        Activity admin = login("admin", "admin123");
        Activity staff = clickUpdateOf(click(admin, R.id.button2), "Rajesh Verma");
        // preciwe is the preview image; tapping it must open the same ACTION_PICK as the photo
        // button.
        pickFromMediaStore(staff, R.id.preciwe);
        admin = backHome(click(staff, R.id.downloadimagebutton));
        Activity student = clickRow(classList(admin, R.id.button3, R.id.button26), "Rohan Gupta");
        pickFromMediaStore(student, R.id.preciwe);
        assertEquals(Successful.class, click(student, R.id.downloadimagebutton).getClass());
        Activity award = clickRow(click(pickClass(start(NewStudentAwardPic.class)), R.id.ok), "Asha Rao");
        pickFromMediaStore(award, R.id.preciwe);
        assertEquals(Successful.class, click(award, R.id.downloadimagebutton).getClass());
    }

    // ---- helpers ----

    /** The Successful screen's button leads through the stored login back to the Admin home. */
    private Activity backHome(Activity result) {
        assertEquals(Successful.class, result.getClass());
        // The stored login's access is not 0 here, so MainActivity opens the home at once.
        assertEquals(MainActivity.class, click(result, R.id.succbuton).getClass());
        return next(Admin.class);
    }

    /** Student home → event pictures, as a fresh start of the app opens them: it fetches picture 1 and reopens. */
    private Activity eventPictures(Activity student) {
        // Both statics are reset so the screen behaves as on a fresh start, whatever earlier tests
        // left in them.
        Identification.sawannnnnn = 0;
        Identification.imageno = 1;
        // The first click yields the screen that fetches picture 1; next picks up the copy it
        // reopens.
        assertEquals(SchoolEventImages.class, click(student, R.id.button10).getClass());
        return next(SchoolEventImages.class);
    }

    /**
     * Sets the class spinners in place and returns the same screen so calls can be chained.
     */
    private Activity pickClass(Activity screen) {
        choose(screen, R.id.spinner_brn1, "SEVENTH");
        choose(screen, R.id.spinner_sec1, "Lily");
        return screen;
    }

    /** A home tile that asks for a class, then its list of VII Lily. */
    private Activity classList(Activity home, int tile, int ok) {
        // Home tile, class choice, then the ok button that opens the list.
        return click(pickClass(click(home, tile)), ok);
    }

    /** Taps UPDATE on the staff list row of that name. */
    private Activity clickUpdateOf(Activity list, String name) {
        // The name's parent is taken as the row holding the UPDATE button; an absent name throws
        // NullPointerException and fails the test.
        ViewGroup row = (ViewGroup) withText(list.getWindow().getDecorView(), name).getParent();
        withText(row, "UPDATE").performClick();
        return next();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match or
     * null; buttons are TextViews, so labels match too.
     */
    private View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a photo button and hands the screen the photo as the picked image. */
    private void pickPhoto(Activity screen, int button) {
        tap(screen, button);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The picker's result is delivered straight back to the screen as a file Uri, without any
        // real picker running.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Taps a photo view that asks the media store (ACTION_PICK) and hands it the photo as the store does, as a
     * content Uri (a file Uri would make the ImageView open a file descriptor, which Robolectric cannot close here).
     */
    private void pickFromMediaStore(Activity screen, int button) {
        Uri picked = Uri.parse("content://com.google.android.apps.photos.contentprovider/photo/1");
        // The supplier opens a fresh stream on each request, so the screen can read the Uri more
        // than once.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(photo);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        tap(screen, button);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // Asserting the action ensures the view asked the media store, not the camera.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Taps the camera button; the camera writes the photo where the screen asked and returns. */
    private void takePhoto(Activity screen, int button) throws IOException {
        tap(screen, button);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // The screen's EXTRA_OUTPUT Uri names the file to write; the photo is copied there and the
        // result carries no data, as the camera returns it.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(photo.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * The photo is 64x48; the screens that decode it with inSampleSize 4 show it at 16x12. (Without a photo
     * Robolectric's legacy graphics still gives a bitmap, 100x100 or 25x25, so the size tells them apart.)
     */
    private void assertShowsPhoto(Activity screen, int id, int width, int height) {
        assertShowsPhoto((ImageView) screen.findViewById(id), width, height);
    }

    private void assertShowsPhoto(ImageView view, int width, int height) {
        // The cast fails if the view holds no bitmap drawable; comparing "WxH" strings puts both
        // dimensions in a failure message.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    /**
     * Collects ImageViews in pre-order, so the list follows layout order.
     */
    private void images(View view, List<ImageView> found) {
        if (view instanceof ImageView) {
            found.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                images(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
