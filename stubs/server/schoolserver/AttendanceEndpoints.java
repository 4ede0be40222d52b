// Stand-in for the school's attendance server, which can't be had: a small working replacement.
package schoolserver;

import java.sql.SQLException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import schoolserver.AttendanceServer.Endpoint;
import schoolserver.Db.Row;

/**
 * Attendance. The class teacher's upload stores each student's cumulative present count and the class's
 * day count (ClassTeacherattendanceupdate) and the day's log (StudentRecordUpdateAttendance); a correction
 * (StudentSubjectSetting) rewrites the log and moves the count by one. Every read derives from these.
 */
final class AttendanceEndpoints {
    private final Db db;

    AttendanceEndpoints(Db db) {
        this.db = db;
    }

    void register(Map<String, Endpoint> m) {
        m.put("Automaticdateinsert", this::dateInsert);
        m.put("ClassTeacherattendanceupdate", this::countsUpdate);
        m.put("StudentRecordUpdateAttendance", this::logUpdate);
        m.put("StudentSubjectSetting", this::correction);
        m.put("StudentDailyAttendance", this::dailyStatus);
        m.put("CLassTeacherAttendance", this::classRoster);
        m.put("StudentAttendanceRecord", this::studentRecord);
        m.put("AbesentData", this::absentees);
        m.put("Defaulter", r -> defaulters(r, null));
        m.put("ClassTeacherDefaulter", r -> defaulters(r, r.s("claS").trim()));
    }

    /** A date from the app's day ("05"), month ("03" or "Mar") and year ("2017"; empty = this year), or null. */
    static LocalDate date(String day, String month, String year) {
        Integer d = Req.toInt(day);
        Integer m = Req.month(month);
        Integer y = year.isBlank() ? Integer.valueOf(LocalDate.now().getYear()) : Req.toInt(year);
        if (d == null || m == null || y == null) return null;
        try {
            return LocalDate.of(y, m, d);
        } catch (DateTimeException e) {
            return null;
        }
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : Integer.toString(n);
    }

    /** Automaticdateinsert: u = day, p = month, b = year (no table); records the day. */
    private Reply dateInsert(Req r) throws SQLException {
        LocalDate d = date(r.s("u"), r.s("p"), r.s("b"));
        if (d == null) return Reply.fail("invalid");
        db.update("MERGE INTO school_day (day_date) KEY (day_date) VALUES (?)", d);
        return Reply.ok();
    }

    /** ClassTeacherattendanceupdate: roll<i>, attendance<i> (new present count), row, classtotal, facultyCode. */
    private Reply countsUpdate(Req r) throws SQLException {
        Integer rows = r.i("row");
        Integer total = r.i("classtotal");
        Row c = db.one("SELECT class_code, section FROM class_section WHERE teacher_code = ?", r.s("facultyCode").trim());
        if (c == null) return Reply.fail("notclassteacher");
        if (rows == null || rows < 0 || total == null || total < 0) return Reply.fail("invalid");
        String[] roll = new String[rows];
        int[] count = new int[rows];
        for (int i = 0; i < rows; i++) {
            Integer n = r.i("attendance" + i);
            roll[i] = r.s("roll" + i).trim();
            if (n == null || n < 0) return Reply.fail("invalid");
            count[i] = n;
        }
        for (String one : roll) {
            if (db.one("SELECT 1 FROM student WHERE roll = ? AND class_code = ? AND section = ?",
                    one, c.i("class_code"), c.s("section")) == null) return Reply.fail("notinclass");
        }
        return db.tx(() -> {
            for (int i = 0; i < rows; i++) {
                db.update("UPDATE student SET present_count = ? WHERE roll = ?", count[i], roll[i]);
            }
            db.update("UPDATE class_section SET total_days = ? WHERE class_code = ? AND section = ?",
                    total, c.i("class_code"), c.s("section"));
            return Reply.ok();
        });
    }

    /**
     * StudentRecordUpdateAttendance: one running index over all fields, ten per row r:
     * name{10r} roll{10r+1} subject{10r+2} faculty{10r+3} day{10r+4} month{10r+5} year{10r+6}
     * hour{10r+7} minu{10r+8} number{10r+9}; the caller tests info6.
     */
    private Reply logUpdate(Req r) throws SQLException {
        Integer rows = r.i("row");
        if (rows == null || rows < 0) return Reply.fail("invalid").put("info6", "invalid");
        Object[][] values = new Object[rows][];
        for (int k = 0; k < rows; k++) {
            int b = 10 * k;
            String roll = r.s("roll" + (b + 1)).trim();
            LocalDate d = date(r.s("day" + (b + 4)), r.s("month" + (b + 5)), r.s("year" + (b + 6)));
            Integer status = r.i("number" + (b + 9));
            if (d == null || status == null || status < 0 || status > 2
                    || db.one("SELECT 1 FROM student WHERE roll = ?", roll) == null) {
                return Reply.fail("invalid").put("info6", "invalid");
            }
            values[k] = new Object[] {roll, d, status, r.s("subject" + (b + 2)), r.s("faculty" + (b + 3)),
                    r.s("hour" + (b + 7)), r.s("minu" + (b + 8))};
        }
        db.tx(() -> {
            for (Object[] v : values) {
                db.update("MERGE INTO attendance (roll, att_date, status, attendance_code, faculty_code, hh, mi)"
                        + " KEY (roll, att_date) VALUES (?, ?, ?, ?, ?, ?, ?)", v);
                db.update("MERGE INTO school_day (day_date) KEY (day_date) VALUES (?)", v[1]);
            }
            return null;
        });
        return Reply.ok().put("info6", "success");
    }

    /**
     * StudentSubjectSetting: u = roll, d = day, m = month ("Mar"), stauts = 1 present / 0 absent, code = teacher.
     * Sets that day's status; when a logged day flips, the student's present count moves by one.
     */
    private Reply correction(Req r) throws SQLException {
        String roll = r.s("u").trim();
        LocalDate d = date(r.s("d"), r.s("m"), "");
        Integer status = r.i("stauts");
        if (d == null || status == null || (status != 0 && status != 1)) return Reply.fail("invalid");
        Row s = db.one("SELECT c.attendance_code FROM student s LEFT JOIN class_section c"
                + " ON c.class_code = s.class_code AND c.section = s.section WHERE s.roll = ? AND s.active", roll);
        if (s == null) return Reply.fail("notfound");
        LocalTime now = LocalTime.now();
        return db.tx(() -> {
            Row old = db.one("SELECT status FROM attendance WHERE roll = ? AND att_date = ?", roll, d);
            db.update("MERGE INTO attendance (roll, att_date, status, attendance_code, faculty_code, hh, mi)"
                    + " KEY (roll, att_date) VALUES (?, ?, ?, ?, ?, ?, ?)", roll, d, status, s.s("attendance_code"),
                    r.s("code"), two(now.getHour()), two(now.getMinute()));
            if (old != null) {
                int delta = (status != 0 ? 1 : 0) - (old.i("status") != 0 ? 1 : 0);
                db.update("UPDATE student SET present_count = GREATEST(present_count + ?, 0) WHERE roll = ?", delta, roll);
            }
            return Reply.ok();
        });
    }

    /** StudentDailyAttendance: roll, single = "one", date = day, mont = month. status "1" when nothing is logged. */
    private Reply dailyStatus(Req r) throws SQLException {
        LocalDate d = date(r.s("date"), r.s("mont"), "");
        if (d == null) return Reply.fail("invalid").put("status", "1");
        Row a = db.one("SELECT status FROM attendance WHERE roll = ? AND att_date = ?", r.s("roll").trim(), d);
        return Reply.ok().put("status", a == null ? "1" : a.s("status"));
    }

    /** CLassTeacherAttendance: u = the class attendance code. Roster with cumulative present counts. */
    private Reply classRoster(Req r) throws SQLException {
        Row c = db.one("SELECT * FROM class_section WHERE attendance_code = ?", r.i("u"));
        if (c == null) return Reply.fail("notfound").put("row", 0);
        List<Row> rows = db.rows("SELECT name, roll, present_count FROM student WHERE class_code = ? AND section = ?"
                + " AND active ORDER BY CAST(roll AS BIGINT)", c.i("class_code"), c.s("section"));
        Reply out = Reply.ok().put("row", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            Row s = rows.get(k);
            out.put("name" + k, s.s("name")).put("roll" + k, s.s("roll")).put("branch" + k, c.i("class_code"))
                    .put("Section" + k, c.s("section")).put("Attendance" + k, s.i("present_count"));
        }
        return out.put("SubjectCode", c.i("attendance_code"));
    }

    /** StudentAttendanceRecord: u = roll. Days newest first: date "dd", month "MM", year "yyyy", status. */
    private Reply studentRecord(Req r) throws SQLException {
        String roll = r.s("u").trim();
        if (db.one("SELECT 1 FROM student WHERE roll = ?", roll) == null) return Reply.fail("notfound").put("row", 0);
        List<Row> rows = db.rows("SELECT att_date, status FROM attendance WHERE roll = ? ORDER BY att_date DESC", roll);
        Reply out = Reply.ok().put("row", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            LocalDate d = LocalDate.parse(rows.get(k).s("att_date"));
            out.put("date" + k, two(d.getDayOfMonth())).put("month" + k, two(d.getMonthValue()))
                    .put("year" + k, Integer.toString(d.getYear())).put("status" + k, rows.get(k).s("status"));
        }
        return out;
    }

    /**
     * AbesentData. cutoff=AbsentStudent: today's absentees. cutoff=AbsentStudent2: one row per absence this month
     * of each student absent 3 or more times; name2 = roll, day and month under both sawan1/2 and guest1/2.
     */
    private Reply absentees(Req r) throws SQLException {
        LocalDate today = LocalDate.now();
        if (r.s("cutoff").equals("AbsentStudent")) {
            List<Row> rows = db.rows("SELECT s.name, s.class_code, s.section FROM attendance a JOIN student s ON s.roll = a.roll"
                    + " WHERE a.att_date = ? AND a.status = 0 AND s.active ORDER BY s.class_code, s.section, s.name", today);
            Reply out = Reply.ok().put("absent", rows.size());
            for (int k = 0; k < rows.size(); k++) {
                out.put("name" + k, rows.get(k).s("name")).put("branch" + k, rows.get(k).i("class_code"))
                        .put("Section" + k, rows.get(k).s("section"));
            }
            return out;
        }
        if (r.s("cutoff").equals("AbsentStudent2")) {
            LocalDate first = today.withDayOfMonth(1);
            LocalDate last = today.withDayOfMonth(today.lengthOfMonth());
            List<Row> rows = db.rows("SELECT s.name, s.class_code, s.section, s.roll, a.att_date FROM attendance a"
                    + " JOIN student s ON s.roll = a.roll WHERE a.status = 0 AND a.att_date BETWEEN ? AND ? AND s.active"
                    + " AND a.roll IN (SELECT roll FROM attendance WHERE status = 0 AND att_date BETWEEN ? AND ?"
                    + " GROUP BY roll HAVING COUNT(*) >= 3) ORDER BY s.class_code, s.section, s.name, a.att_date",
                    first, last, first, last);
            Reply out = Reply.ok().put("absent", rows.size());
            for (int k = 0; k < rows.size(); k++) {
                Row s = rows.get(k);
                LocalDate d = LocalDate.parse(s.s("att_date"));
                out.put("name" + k, s.s("name")).put("branch" + k, s.i("class_code")).put("Section" + k, s.s("section"))
                        .put("name2" + k, s.s("roll"))
                        .put("sawan1" + k, two(d.getDayOfMonth())).put("sawan2" + k, two(d.getMonthValue()))
                        .put("guest1" + k, two(d.getDayOfMonth())).put("guest2" + k, two(d.getMonthValue()));
            }
            return out;
        }
        return Reply.fail("invalid").put("absent", 0);
    }

    /** Defaulter (whole school) / ClassTeacherDefaulter (claS = class teacher): attendance % below cutoff. */
    private Reply defaulters(Req r, String classTeacher) throws SQLException {
        Integer cutoff = r.i("cutoff");
        if (cutoff == null) return Reply.fail("invalid").put("row", 0);
        if (classTeacher != null && db.one("SELECT 1 FROM class_section WHERE teacher_code = ?", classTeacher) == null) {
            return Reply.fail("notclassteacher").put("row", 0);
        }
        String sql = "SELECT s.name, s.roll, s.class_code, s.section, s.present_count * 100 / c.total_days AS pct"
                + " FROM student s JOIN class_section c ON c.class_code = s.class_code AND c.section = s.section"
                + " WHERE s.active AND c.total_days > 0 AND s.present_count * 100 / c.total_days < ?"
                + (classTeacher == null ? "" : " AND c.teacher_code = ?")
                + " ORDER BY pct, s.class_code, s.section, CAST(s.roll AS BIGINT)";
        List<Row> rows = classTeacher == null ? db.rows(sql, cutoff) : db.rows(sql, cutoff, classTeacher);
        Reply out = Reply.ok().put("row", rows.size());
        for (int k = 0; k < rows.size(); k++) {
            Row s = rows.get(k);
            out.put("name" + k, s.s("name")).put("roll" + k, s.s("roll")).put("branch" + k, s.i("class_code"))
                    .put("section" + k, s.s("section")).put("attendance" + k, s.i("pct"));
        }
        return out;
    }

    /** DirectorNoticeServlet cutoff=Sc: students, teachers (designation 3 and 4), school attendance %, defaulters below 75 %. */
    static Reply schoolStats(Db db) throws SQLException {
        String attending = " FROM student s JOIN class_section c ON c.class_code = s.class_code AND c.section = s.section"
                + " WHERE s.active AND c.total_days > 0";
        return Reply.ok()
                .put("student", db.one("SELECT COUNT(*) AS n FROM student WHERE active").i("n"))
                .put("teacher", db.one("SELECT COUNT(*) AS n FROM staff WHERE active AND designation IN (3, 4)").i("n"))
                .put("percentage", db.one("SELECT COALESCE(SUM(s.present_count) * 100 / SUM(c.total_days), 0) AS n"
                        + attending).i("n"))
                .put("defaulter", db.one("SELECT COUNT(*) AS n" + attending
                        + " AND s.present_count * 100 / c.total_days < 75").i("n"));
    }
}
