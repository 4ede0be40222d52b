// Stand-in for the school's attendance server, which can't be had: a small working replacement.
package schoolserver;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import schoolserver.AttendanceServer.Endpoint;
import schoolserver.Db.Row;

/** Login, accounts, students (entry, details, transport, dashboard), lists, report card, calendar. */
final class PeopleEndpoints {
    private final Db db;

    PeopleEndpoints(Db db) {
        this.db = db;
    }

    void register(Map<String, Endpoint> m) {
        m.put("Login", this::login);
        m.put("AdminAccountDelete", this::accountDelete);
        m.put("ApplicationStudentEntry", this::studentEntry);
        m.put("AdminStudentDetailUpadte", this::studentDetailUpdate);
        m.put("AdminTransportUpdate", this::transportUpdate);
        m.put("InfromationStudent", this::studentInformation);
        m.put("DirectorStudentList", r -> classRoster(r, "roll"));
        m.put("AdminTransportlist", r -> classRoster(r, "fname"));
        m.put("ClassList", this::classList);
        m.put("TeacherStudentList", this::teacherSubjects);
        m.put("AdminServletAppliaction", this::staffList);
        m.put("Studentreportcard", this::reportCard);
        m.put("Academic", this::academic);
    }

    /** Login: u, p. Reply access, code, name, table, subjectcode/classtotal (class teachers, else 0), image. */
    private Reply login(Req r) throws SQLException {
        Row a = db.one("SELECT access_level, code, name, school, CASE WHEN active THEN 1 ELSE 0 END AS act"
                + " FROM account WHERE login_id = ? AND password = ?", r.s("u").trim(), r.s("p"));
        if (a == null) return Reply.fail("invalid");
        if (a.i("act") == 0) return Reply.fail("inactive");
        String code = a.s("code");
        boolean student = a.i("access_level") == 11;
        Row cls = student ? null
                : db.one("SELECT attendance_code, total_days FROM class_section WHERE teacher_code = ?", code);
        Row photo = db.one(student ? "SELECT photo FROM student WHERE roll = ?" : "SELECT photo FROM staff WHERE code = ?", code);
        return Reply.ok().put("access", a.i("access_level")).put("code", code).put("name", a.s("name"))
                .put("table", a.s("school"))
                .put("subjectcode", cls == null ? 0 : cls.i("attendance_code"))
                .put("classtotal", cls == null ? 0 : cls.i("total_days"))
                .put("image", photo == null ? "" : Req.base64(photo.bytes("photo")));
    }

    /** AdminAccountDelete: branch = staff code or roll, sawan = sawan1 admin, sawan2 class teacher, sawan3 teacher, sawan4 student. */
    private Reply accountDelete(Req r) throws SQLException {
        int access;
        switch (r.s("sawan")) {
            case "sawan1": access = 8; break;
            case "sawan2": access = 3; break;
            case "sawan3": access = 4; break;
            case "sawan4": access = 11; break;
            default: return Reply.fail("invalid");
        }
        String code = r.s("branch").trim();
        return db.tx(() -> {
            if (db.update("UPDATE account SET active = FALSE WHERE code = ? AND access_level = ?", code, access) == 0) {
                return Reply.fail("notfound");
            }
            db.update(access == 11 ? "UPDATE student SET active = FALSE WHERE roll = ?"
                    : "UPDATE staff SET active = FALSE WHERE code = ?", code);
            return Reply.ok();
        });
    }

    /** ApplicationStudentEntry: f1 name, f2 father, f3 mobile, f4 roll, f5 class teacher code, f6 id, f7 password, f8 class, f9 section. */
    private Reply studentEntry(Req r) throws SQLException {
        String name = r.s("f1").trim();
        Integer roll = Req.toInt(r.s("f4"));
        Integer cls = Req.classCode(r.s("f8"));
        String sec = Req.section(r.s("f9"));
        String id = r.s("f6").trim();
        String password = r.s("f7");
        if (name.isEmpty() || roll == null || roll <= 0 || cls == null || sec == null || id.isEmpty() || password.isEmpty()) {
            return Reply.fail("invalid");
        }
        String school = r.s("table").isBlank() ? db.one("SELECT MIN(school) AS s FROM account").s("s") : r.s("table").trim();
        return db.tx(() -> {
            if (db.one("SELECT 1 FROM student WHERE roll = ?", roll.toString()) != null
                    || db.one("SELECT 1 FROM account WHERE login_id = ?", id) != null) {
                return Reply.fail("exists");
            }
            db.update("INSERT INTO student (roll, name, father_name, mobile, class_teacher_code, class_code, section)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", roll.toString(), name, r.s("f2").trim(), r.s("f3").trim(),
                    r.s("f5").trim(), cls, sec);
            db.update("INSERT INTO account (login_id, password, access_level, code, name, school) VALUES (?, ?, 11, ?, ?, ?)",
                    id, password, roll.toString(), name, school);
            return Reply.ok();
        });
    }

    /** AdminStudentDetailUpadte: branch = roll; param1 father, para21 mother, param3 DOB, param4 gender,
     *  param5 email, param7 mobile, param8 caretaker mobile, param9 Aadhaar, param10 address. */
    private Reply studentDetailUpdate(Req r) throws SQLException {
        int n = db.update("UPDATE student SET father_name = ?, mother_name = ?, dob = ?, gender = ?, email = ?, mobile = ?,"
                + " caretaker_mobile = ?, aadhaar = ?, address = ? WHERE roll = ? AND active",
                r.s("param1"), r.s("para21", "param2"), r.s("param3"), r.s("param4"), r.s("param5"), r.s("param7"),
                r.s("param8"), r.s("param9"), r.s("param10"), r.s("branch").trim());
        return n == 0 ? Reply.fail("notfound") : Reply.ok();
    }

    /** AdminTransportUpdate: branch = roll; param1 driver, para21 driver mobile, param3 vehicle, param4 in-charge,
     *  param5 in-charge mobile, param6/7 pickup/drop time, param8/9 pickup/drop place. */
    private Reply transportUpdate(Req r) throws SQLException {
        String roll = r.s("branch").trim();
        if (db.one("SELECT 1 FROM student WHERE roll = ? AND active", roll) == null) return Reply.fail("notfound");
        String[] v = {r.s("param1"), r.s("para21", "param2"), r.s("param3"), r.s("param4"), r.s("param5"),
                r.s("param6"), r.s("param7"), r.s("param8"), r.s("param9")};
        int facility = 0;
        for (String s : v) if (!s.isBlank()) facility = 1;
        db.update("MERGE INTO transport (roll, driver_name, driver_mobile, vehicle, incharge_name, incharge_mobile,"
                + " pickup_time, drop_time, pickup_place, drop_place, facility) KEY (roll) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                roll, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], facility);
        return Reply.ok();
    }

    /** InfromationStudent: u = roll. Everything the student dashboard shows; metter = the remark in subjectcode, if any. */
    private Reply studentInformation(Req r) throws SQLException {
        Row s = db.one("SELECT s.*, COALESCE(c.total_days, 0) AS total_days FROM student s LEFT JOIN class_section c"
                + " ON c.class_code = s.class_code AND c.section = s.section WHERE s.roll = ? AND s.active", r.s("u").trim());
        if (s == null) return Reply.fail("notfound");
        String roll = s.s("roll");
        Reply out = Reply.ok().put("name", s.s("name")).put("fname", s.s("father_name")).put("Roll", roll)
                .put("Mobile", s.s("mobile")).put("Email", s.s("email"));
        // Per-subject lecture counts: nothing in the app records attendance per subject.
        for (int k = 1; k <= 10; k++) out.put("Sub" + k, 0);
        out.put("totallec", s.i("total_days")).put("totalpercent", s.i("present_count"))
                .put("direcNotice", NoticeEndpoints.latestStudentNotice(db))
                .put("hodNotice", s.s("hod_remark")).put("FianlMarks", s.s("final_marks"));
        NoticeEndpoints.putHomework(db, out, s.i("class_code"), s.s("section"), LocalDate.now());
        Row t = db.one("SELECT * FROM transport WHERE roll = ?", roll);
        out.put("DRIVERNAME", t == null ? "" : t.s("driver_name")).put("DRIVERMOB", t == null ? "" : t.s("driver_mobile"))
                .put("DRIVERVECLE", t == null ? "" : t.s("vehicle"))
                .put("TRANSPORTINCHARGE", t == null ? "" : t.s("incharge_name"))
                .put("TRANSPORTINCHARGEMOB", t == null ? "" : t.s("incharge_mobile"))
                .put("PICT", t == null ? "" : t.s("pickup_time")).put("DROPT", t == null ? "" : t.s("drop_time"))
                .put("PICP", t == null ? "" : t.s("pickup_place")).put("DROPP", t == null ? "" : t.s("drop_place"))
                .put("TRANSPORTFACILITY", t == null ? 0 : t.i("facility"));
        String[] remark = new String[11];
        String[] note = new String[11];
        for (Row m : db.rows("SELECT a.slot, m.body, m.note FROM subject_remark m JOIN subject_assignment a"
                + " ON a.subject_code = m.subject_code AND a.class_code = ? AND a.section = ? WHERE m.roll = ?",
                s.i("class_code"), s.s("section"), roll)) {
            remark[m.i("slot")] = m.s("body");
            note[m.i("slot")] = m.s("note");
        }
        for (int k = 1; k <= 10; k++) out.put("REMARK" + k, remark[k]);
        for (int k = 1; k <= 10; k++) out.put("REMARKT" + k, note[k]);
        Row own = db.one("SELECT body FROM subject_remark WHERE roll = ? AND subject_code = ?", roll, r.s("subjectcode").trim());
        if (own != null) out.put("metter", own.s("body"));
        return out.put("DOB", s.s("dob")).put("MOTHERNAME", s.s("mother_name")).put("ADDRESS", s.s("address"))
                .put("CARETAKERNAME", s.s("caretaker_name")).put("CTMOBILE", s.s("caretaker_mobile"))
                .put("GENDER", s.s("gender")).put("ADARCARD", s.s("aadhaar"))
                .put("class2", s.i("class_code")).put("section", s.s("section"))
                .put("image", Req.base64(s.bytes("photo")));
    }

    /** DirectorStudentList / AdminTransportlist: slcc = class, facultyCode = section; roll under rollKey. */
    private Reply classRoster(Req r, String rollKey) throws SQLException {
        Integer cls = Req.classCode(r.s("slcc"));
        String sec = Req.section(r.s("facultyCode"));
        if (cls == null || sec == null) return Reply.fail("invalid").put("row", 0);
        return roster(cls, sec, rollKey);
    }

    private Reply roster(int cls, String sec, String rollKey) throws SQLException {
        List<Row> rows = db.rows("SELECT name, roll FROM student WHERE class_code = ? AND section = ? AND active"
                + " ORDER BY CAST(roll AS BIGINT) LIMIT 60", cls, sec);
        Reply out = Reply.ok().put("row", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            out.put("name" + k, rows.get(k).s("name")).put(rollKey + k, rows.get(k).s("roll"));
        }
        return out;
    }

    /** ClassList: facultyCode = class teacher's code; the roll travels as fname. */
    private Reply classList(Req r) throws SQLException {
        Row c = db.one("SELECT class_code, section FROM class_section WHERE teacher_code = ?", r.s("facultyCode").trim());
        if (c == null) return Reply.fail("notclassteacher").put("row", 0);
        return roster(c.i("class_code"), c.s("section"), "fname");
    }

    /** TeacherStudentList: u = teacher code; the teacher's subjects (totalsubject = attendance days of that class). */
    private Reply teacherSubjects(Req r) throws SQLException {
        List<Row> rows = db.rows("SELECT a.class_code, a.section, a.subject_code, a.subject_name,"
                + " COALESCE(c.total_days, 0) AS total_days FROM subject_assignment a LEFT JOIN class_section c"
                + " ON c.class_code = a.class_code AND c.section = a.section WHERE a.teacher_code = ?"
                + " ORDER BY a.class_code, a.section, a.slot LIMIT 10", r.s("u").trim());
        Reply out = Reply.ok().put("row", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            Row a = rows.get(k);
            out.put("classname" + k, a.i("class_code")).put("sectionname" + k, a.s("section"))
                    .put("subjectcode" + k, a.s("subject_code")).put("subjectname" + k, a.s("subject_name"))
                    .put("totalsubject" + k, a.i("total_days"));
        }
        return out;
    }

    /** AdminServletAppliaction, content=StaffListSearch: staff names and codes. */
    private Reply staffList(Req r) throws SQLException {
        if (!r.s("content").equals("StaffListSearch")) return Reply.fail("invalid").put("nofo", 0);
        List<Row> rows = db.rows("SELECT name, code FROM staff WHERE active ORDER BY CAST(code AS BIGINT)");
        Reply out = Reply.ok().put("nofo", rows.size());
        for (int k = 0; k < rows.size(); k++) out.put("name" + k, rows.get(k).s("name")).put("code" + k, rows.get(k).s("code"));
        return out;
    }

    /** Studentreportcard: roll. The remark goes in both remark and marksob (the screen labels odd rows with marksob). */
    private Reply reportCard(Req r) throws SQLException {
        List<Row> rows = db.rows("SELECT * FROM report_card WHERE roll = ? ORDER BY seq", r.s("roll").trim());
        Reply out = Reply.ok().put("absent", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            Row c = rows.get(k);
            out.put("SubjectName" + k, c.s("subject_name")).put("TeacherName" + k, c.s("teacher_name"))
                    .put("remark" + k, c.s("remark")).put("name" + k, c.s("exam_date"))
                    .put("Maximummarks" + k, c.i("max_marks")).put("marksob" + k, c.s("remark"))
                    .put("marksobtained" + k, c.i("marks_obtained"));
        }
        return out;
    }

    /** Academic: the academic calendar; name = date, branch = description. */
    private Reply academic(Req r) throws SQLException {
        List<Row> rows = db.rows("SELECT date_text, description FROM academic_event ORDER BY seq");
        Reply out = Reply.ok().put("absent", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            out.put("name" + k, rows.get(k).s("date_text")).put("branch" + k, rows.get(k).s("description"));
        }
        return out;
    }
}
