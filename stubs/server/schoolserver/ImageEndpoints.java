// Stand-in for the school's attendance server, which can't be had: a small working replacement.
package schoolserver;

import java.sql.SQLException;
import java.util.Map;
import schoolserver.AttendanceServer.Endpoint;
import schoolserver.Db.Row;

/** Photos and galleries. Uploads arrive as base64 with line breaks; downloads send plain standard base64. */
final class ImageEndpoints {
    private static final int GALLERY_SLOTS = 25;
    private static final int STUDENT_PICTURES = 50;
    private final Db db;

    ImageEndpoints(Db db) {
        this.db = db;
    }

    void register(Map<String, Endpoint> m) {
        m.put("SchoolPromtionpic", this::galleryUpload);
        m.put("SchoolPicStudentDownload", this::galleryDownload);
        m.put("SchoolPromtionpic2", this::studentPictureUpload);
        m.put("PicsDownloadapplication", this::studentPictureDownload);
        m.put("SchoolPromtionpicStaffPic", this::staffPhoto);
        m.put("StudentImageUploadServletApplication", this::studentPhoto);
    }

    /**
     * SchoolPromtionpic. UpdateSchoolPic sends p (no slot): the first empty slot, else the oldest, is replaced.
     * SchoolPromtionPic sends pic, roll (caption), id (slot 1-25).
     */
    private Reply galleryUpload(Req r) throws SQLException {
        byte[] data = Req.image(r.s("p", "pic"));
        if (data == null) return Reply.fail("badimage");
        Integer asked = r.i("id");
        return db.tx(() -> {
            int slot;
            if (asked != null && asked >= 1 && asked <= GALLERY_SLOTS) {
                slot = asked;
            } else {
                Row free = db.one("SELECT MIN(x) AS s FROM SYSTEM_RANGE(1, ?) WHERE x NOT IN (SELECT slot FROM event_image)",
                        GALLERY_SLOTS);
                slot = free.s("s").isEmpty()
                        ? db.one("SELECT slot FROM event_image ORDER BY stamp LIMIT 1").i("slot") : free.i("s");
            }
            int stamp = db.one("SELECT NEXT VALUE FOR image_version AS v").i("v");
            db.update("MERGE INTO event_image (slot, data, stamp, version, caption) KEY (slot) VALUES (?, ?, ?, ?, ?)",
                    slot, data, stamp, "s" + slot + "v" + stamp, r.s("roll"));
            return Reply.ok();
        });
    }

    /** SchoolPicStudentDownload: tsa = slot, tsa45 = the version the phone holds. "nochange" when it is current. */
    private Reply galleryDownload(Req r) throws SQLException {
        Row img = db.one("SELECT data, version FROM event_image WHERE slot = ?", r.i("tsa"));
        if (img == null) return Reply.fail("noimage");
        if (img.s("version").equals(r.s("tsa45"))) return Reply.fail("nochange");
        return Reply.ok().put("image", Req.base64(img.bytes("data"))).put("infono", img.s("version"));
    }

    /**
     * SchoolPromtionpic2: a student's award picture. NewStudentSchoolImage sends p, pDFG (roll), pSD; it is
     * appended. Studentwin sends pic, roll, id (picture number 1-25), which replaces that number.
     */
    private Reply studentPictureUpload(Req r) throws SQLException {
        byte[] data = Req.image(r.s("p", "pic"));
        if (data == null) return Reply.fail("badimage");
        String roll = r.s("pDFG", "roll").trim();
        Integer asked = r.i("id");
        if (db.one("SELECT 1 FROM student WHERE roll = ? AND active", roll) == null) return Reply.fail("notfound");
        return db.tx(() -> {
            int seq = asked != null && asked >= 1 && asked <= STUDENT_PICTURES ? asked
                    : db.one("SELECT COALESCE(MAX(seq), 0) + 1 AS n FROM student_image WHERE roll = ?", roll).i("n");
            if (seq > STUDENT_PICTURES) return Reply.fail("full");
            db.update("MERGE INTO student_image (roll, seq, data) KEY (roll, seq) VALUES (?, ?, ?)", roll, seq, data);
            return Reply.ok();
        });
    }

    /** PicsDownloadapplication: ts = roll, tsa = picture number. The app decodes the image only when imagename is "no". */
    private Reply studentPictureDownload(Req r) throws SQLException {
        Row img = db.one("SELECT data FROM student_image WHERE roll = ? AND seq = ?", r.s("ts").trim(), r.i("tsa"));
        if (img == null) return Reply.ok().put("imagename", "none").put("image", "");
        return Reply.ok().put("imagename", "no").put("image", Req.base64(img.bytes("data")));
    }

    /** SchoolPromtionpicStaffPic: p, pDFG = staff code. Read back by Login's image. */
    private Reply staffPhoto(Req r) throws SQLException {
        byte[] data = Req.image(r.s("p"));
        if (data == null) return Reply.fail("badimage");
        return db.update("UPDATE staff SET photo = ? WHERE code = ?", data, r.s("pDFG").trim()) == 0
                ? Reply.fail("notfound") : Reply.ok();
    }

    /** StudentImageUploadServletApplication: p, pDFG = roll. Read back by InfromationStudent's image. */
    private Reply studentPhoto(Req r) throws SQLException {
        byte[] data = Req.image(r.s("p"));
        if (data == null) return Reply.fail("badimage");
        return db.update("UPDATE student SET photo = ? WHERE roll = ? AND active", data, r.s("pDFG").trim()) == 0
                ? Reply.fail("notfound") : Reply.ok();
    }
}
