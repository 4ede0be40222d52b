// Stand-in for the school's attendance server, which can't be had: a small working replacement.
package schoolserver;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import schoolserver.AttendanceServer.Endpoint;
import schoolserver.Db.Row;

/** Notices, messages, remarks, homework and the reception register. */
final class NoticeEndpoints {
    private static final String NO_NOTICE = "No Notice";
    private static final String SHOWN = "FORMATDATETIME(created, 'dd/MM/yyyy HH:mm')";
    private final Db db;

    NoticeEndpoints(Db db) {
        this.db = db;
    }

    void register(Map<String, Endpoint> m) {
        m.put("DirectorNoticeServlet", this::directorNotice);
        m.put("DrictorIndividualNotice", this::individualMessage);
        m.put("TeacherReadDirectorNotice", this::staffNotices);
        m.put("DirectorNoticeCompleteView", this::studentNotices);
        m.put("TeacherNotice", this::classTeacherRemark);
        m.put("StudentTeacherReamrkSubmission", this::subjectRemark);
        m.put("TeacherHomework", this::teacherHomework);
        m.put("AdminHomeWorkUpdate", this::adminHomework);
        m.put("DirectorHomeWork", this::classHomework);
        m.put("ClassTecherHomeworkPage", this::classTeacherHomework);
        m.put("HomeworkPrevious", this::previousHomework);
        m.put("Reception", this::receptionEntry);
        m.put("DirectorReception", this::receptionList);
    }

    static String latestStudentNotice(Db db) throws SQLException {
        Row n = db.one("SELECT body FROM student_notice ORDER BY id DESC LIMIT 1");
        return n == null ? NO_NOTICE : n.s("body");
    }

    private String staffNotice() throws SQLException {
        return db.one("SELECT body FROM setting WHERE name = 'staff_notice'").s("body");
    }

    /** DirectorNoticeServlet, by cutoff: Notice, Post, Delete, School, Sc, TeacherNotice, TeacherNoticeSubmit, DeletedroictorStratf. */
    private Reply directorNotice(Req r) throws SQLException {
        switch (r.s("cutoff")) {
            case "Notice":
                return Reply.ok().put("email", latestStudentNotice(db));
            case "Post":
                if (r.s("value").isBlank()) return Reply.fail("empty");
                db.update("INSERT INTO student_notice (body) VALUES (?)", r.s("value"));
                return Reply.ok();
            case "Delete":
                return db.update("DELETE FROM student_notice WHERE id = (SELECT MAX(id) FROM student_notice)") == 0
                        ? Reply.fail("empty") : Reply.ok();
            case "School": {
                List<Row> rows = db.rows("SELECT name, designation, mobile FROM staff WHERE active"
                        + " ORDER BY designation, CAST(code AS BIGINT)");
                Reply out = Reply.ok().put("row", rows.size());
                for (int k = 0; k < rows.size(); k++) {
                    out.put("SUBJECTCODE1" + k, rows.get(k).s("name")).put("SUBJECTCODE2" + k, rows.get(k).i("designation"))
                            .put("SUBJECTCODE3" + k, rows.get(k).s("mobile"));
                }
                return out;
            }
            case "Sc":
                return AttendanceEndpoints.schoolStats(db);
            case "TeacherNotice":
                return Reply.ok().put("name", staffNotice());
            case "TeacherNoticeSubmit":
            case "DeletedroictorStratf": {
                String text = r.s("text").isBlank() ? NO_NOTICE : r.s("text");
                if (text.trim().equals(NO_NOTICE)) text = NO_NOTICE;
                db.update("UPDATE setting SET body = ? WHERE name = 'staff_notice'", text);
                return Reply.ok();
            }
            default:
                return Reply.fail("invalid");
        }
    }

    /** DrictorIndividualNotice: value = message, valu233 = the staff member's mobile (as the staff list shows it). */
    private Reply individualMessage(Req r) throws SQLException {
        String who = r.s("valu233").trim();
        Row s = db.one("SELECT code FROM staff WHERE active AND (mobile = ? OR code = ?) ORDER BY CASE WHEN mobile = ? THEN 0 ELSE 1 END"
                + " LIMIT 1", who, who, who);
        if (s == null) return Reply.fail("notfound");
        if (r.s("value").isBlank()) return Reply.fail("empty");
        db.update("INSERT INTO staff_message (staff_code, body) VALUES (?, ?)", s.s("code"), r.s("value"));
        return Reply.ok();
    }

    /**
     * TeacherReadDirectorNotice: text = staff code. metter school (student) notice, which HOD shows on
     * DirectorStudentNoticePage as Student.notice; metter2 own latest message; metter3 staff notice (HOD.staff).
     */
    private Reply staffNotices(Req r) throws SQLException {
        Row m = db.one("SELECT body FROM staff_message WHERE staff_code = ? ORDER BY id DESC LIMIT 1", r.s("text").trim());
        return Reply.ok().put("metter", latestStudentNotice(db)).put("metter2", m == null ? NO_NOTICE : m.s("body"))
                .put("metter3", staffNotice());
    }

    /** DirectorNoticeCompleteView: the student notices oldest first (the screen lists them from the last index down). */
    private Reply studentNotices(Req r) throws SQLException {
        List<Row> rows = db.rows("SELECT body, " + SHOWN + " AS shown FROM student_notice ORDER BY id");
        Reply out = Reply.ok().put("absent", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            out.put("name" + k, rows.get(k).s("shown")).put("branch" + k, rows.get(k).s("body"));
        }
        return out;
    }

    /** TeacherNotice: user=PostJordan2 sets the class-teacher remark (roll in Rolll, text in roll); user=Post clears it (roll in roll). */
    private Reply classTeacherRemark(Req r) throws SQLException {
        int n;
        if (r.s("user").equals("PostJordan2")) {
            n = db.update("UPDATE student SET hod_remark = ? WHERE roll = ? AND active", r.s("roll"), r.s("Rolll").trim());
        } else if (r.s("user").equals("Post")) {
            n = db.update("UPDATE student SET hod_remark = '' WHERE roll = ? AND active", r.s("roll").trim());
        } else {
            return Reply.fail("invalid");
        }
        return n == 0 ? Reply.fail("notfound") : Reply.ok();
    }

    /** StudentTeacherReamrkSubmission: cutoff = roll, subjectcode, value; button TeacherNotice sets, TeacherNoticeDelete removes. */
    private Reply subjectRemark(Req r) throws SQLException {
        String roll = r.s("cutoff").trim();
        String subject = r.s("subjectcode").trim();
        Row a = db.one("SELECT st.name FROM student s JOIN subject_assignment a ON a.class_code = s.class_code"
                + " AND a.section = s.section AND a.subject_code = ? LEFT JOIN staff st ON st.code = a.teacher_code"
                + " WHERE s.roll = ? AND s.active", subject, roll);
        if (a == null) return Reply.fail("notfound");
        if (r.s("button").equals("TeacherNotice")) {
            String note = a.s("name") + " " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            db.update("MERGE INTO subject_remark (roll, subject_code, body, note) KEY (roll, subject_code) VALUES (?, ?, ?, ?)",
                    roll, subject, r.s("value"), note.trim());
            return Reply.ok();
        }
        if (r.s("button").equals("TeacherNoticeDelete")) {
            db.update("DELETE FROM subject_remark WHERE roll = ? AND subject_code = ?", roll, subject);
            return Reply.ok();
        }
        return Reply.fail("invalid");
    }

    /** Puts home1..home10 of a class+section on a date ("" for an empty slot). */
    static Reply putHomework(Db db, Reply out, int cls, String sec, LocalDate day) throws SQLException {
        String[] slot = new String[11];
        for (Row h : db.rows("SELECT slot, body FROM homework WHERE class_code = ? AND section = ? AND hw_date = ?", cls, sec, day)) {
            slot[h.i("slot")] = h.s("body");
        }
        for (int k = 1; k <= 10; k++) out.put("home" + k, slot[k]);
        return out;
    }

    /** TeacherHomework, cutoff=Post: classcode, sectioncode, subjcode, value; today's homework in the subject's slot. */
    private Reply teacherHomework(Req r) throws SQLException {
        if (!r.s("cutoff").equals("Post")) return Reply.fail("invalid");
        Integer cls = Req.classCode(r.s("classcode"));
        String sec = Req.section(r.s("sectioncode"));
        if (cls == null || sec == null) return Reply.fail("invalid");
        Row a = db.one("SELECT slot FROM subject_assignment WHERE class_code = ? AND section = ? AND subject_code = ?",
                cls, sec, r.s("subjcode").trim());
        if (a == null) return Reply.fail("nosubject");
        db.update("MERGE INTO homework (class_code, section, hw_date, slot, body) KEY (class_code, section, hw_date, slot)"
                + " VALUES (?, ?, ?, ?, ?)", cls, sec, LocalDate.now(), a.i("slot"), r.s("value"));
        return Reply.ok();
    }

    /** AdminHomeWorkUpdate: alexmorgan = class, alexfaltu = section, alex1..alex10 replace today's ten lines. */
    private Reply adminHomework(Req r) throws SQLException {
        Integer cls = Req.classCode(r.s("alexmorgan"));
        String sec = Req.section(r.s("alexfaltu"));
        if (cls == null || sec == null) return Reply.fail("invalid");
        LocalDate today = LocalDate.now();
        return db.tx(() -> {
            db.update("DELETE FROM homework WHERE class_code = ? AND section = ? AND hw_date = ?", cls, sec, today);
            for (int k = 1; k <= 10; k++) {
                if (r.s("alex" + k).isBlank()) continue;
                db.update("INSERT INTO homework (class_code, section, hw_date, slot, body) VALUES (?, ?, ?, ?, ?)",
                        cls, sec, today, k, r.s("alex" + k));
            }
            return Reply.ok();
        });
    }

    /** DirectorHomeWork: slcc = class, facultyCode = section; today's homework. */
    private Reply classHomework(Req r) throws SQLException {
        Integer cls = Req.classCode(r.s("slcc"));
        String sec = Req.section(r.s("facultyCode"));
        if (cls == null || sec == null) return Reply.fail("invalid");
        return putHomework(db, Reply.ok(), cls, sec, LocalDate.now());
    }

    /** ClassTecherHomeworkPage: facultyCode = class teacher; today's homework of that class. */
    private Reply classTeacherHomework(Req r) throws SQLException {
        Row c = db.one("SELECT class_code, section FROM class_section WHERE teacher_code = ?", r.s("facultyCode").trim());
        if (c == null) return Reply.fail("notclassteacher");
        return putHomework(db, Reply.ok(), c.i("class_code"), c.s("section"), LocalDate.now());
    }

    /** HomeworkPrevious: sectio = class, school = section (display name or letter), ddffg/faculffggtyCode/facuyhyltyCode = date. */
    private Reply previousHomework(Req r) throws SQLException {
        Integer cls = Req.classCode(r.s("sectio"));
        String sec = Req.section(r.s("school"));
        LocalDate day = AttendanceEndpoints.date(r.s("ddffg"), r.s("faculffggtyCode"), r.s("facuyhyltyCode"));
        if (cls == null || sec == null || day == null || r.s("facuyhyltyCode").isBlank()) return Reply.fail("invalid");
        return putHomework(db, Reply.ok(), cls, sec, day);
    }

    private static final String[] RECEPTION_KINDS = {"Inquer", "complain", "Interview", "Delivery", "Events", "Common", "Student"};
    // The complaint form sends value..value10; the six others send these spellings.
    private static final String[] FORM_NAMES = {"vale", "vae2", "vaue3", "vale4", "vaue5", "vae6", "vlue7", "vaue8", "vale9", "vale10"};

    /** Reception: cutoff = the form; its ten values are stored in the order sent, with the server time. */
    private Reply receptionEntry(Req r) throws SQLException {
        if (!List.of(RECEPTION_KINDS).contains(r.s("cutoff"))) return Reply.fail("invalid");
        Object[] args = new Object[11];
        args[0] = r.s("cutoff");
        boolean empty = true;
        for (int k = 1; k <= 10; k++) {
            args[k] = r.s(k == 1 ? "value" : "value" + k, FORM_NAMES[k - 1]);
            empty &= ((String) args[k]).isBlank();
        }
        if (empty) return Reply.fail("empty");
        db.update("INSERT INTO reception_entry (kind, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", args);
        return Reply.ok();
    }

    /** DirectorReception: cutoff b1..b7 = the seven forms in the reception's order; newest first. */
    private Reply receptionList(Req r) throws SQLException {
        String c = r.s("cutoff");
        Integer b = c.startsWith("b") ? Req.toInt(c.substring(1)) : null;
        if (b == null || b < 1 || b > 7) return Reply.fail("invalid").put("no", 0);
        List<Row> rows = db.rows("SELECT v1, v2, v3, v4, v5, v6, " + SHOWN + " AS shown FROM reception_entry"
                + " WHERE kind = ? ORDER BY id DESC", RECEPTION_KINDS[b - 1]);
        Reply out = Reply.ok().put("no", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            Row e = rows.get(k);
            out.put("name" + k, e.s("v1")).put("mobile" + k, e.s("v3")).put("address" + k, e.s("v4"))
                    .put("id" + k, e.s("v5")).put("or" + k, e.s("v6")).put("comtact" + k, e.s("v2"))
                    .put("Date" + k, e.s("shown"));
        }
        return out;
    }
}
