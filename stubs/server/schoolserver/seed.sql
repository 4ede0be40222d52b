-- Stand-in for the school's attendance server, which can't be had: its small seed data.
-- One school, table value 'maples'. Seeded logins (Attendance/Login?u=<id>&p=<password>):
--   user id              password      access  name           code  class/section
--   director             director123   1       Rajesh Verma   101
--   principal            principal123  2       Sunita Sharma  102
--   classteacher         teacher123    3       Kavita Iyer    103   class teacher of VII Lily (7/B), attendance code 702
--   teacher              teacher123    4       Anil Mehta     104   teaches Maths and Science in 7/B
--   reception            reception123  6       Pooja Nair     105
--   admin                admin123      8       Vikram Singh   106
--   AshaRao1001@maples   1001@maples   11      Asha Rao       1001  7/B (roll 1001)
--   RohanGupta1002@maples 1002@maples  11      Rohan Gupta    1002  7/B
--   MeeraJoshi1003@maples 1003@maples  11      Meera Joshi    1003  7/B
-- Student ids and passwords follow the app's own pattern (NewStdentEntry): name without spaces + roll +
-- "@maples", and roll + "@maples".

INSERT INTO staff (code, name, designation, mobile) VALUES
    ('101', 'Rajesh Verma', 1, '9000000101'),
    ('102', 'Sunita Sharma', 2, '9000000102'),
    ('103', 'Kavita Iyer', 3, '9000000103'),
    ('104', 'Anil Mehta', 4, '9000000104'),
    ('105', 'Pooja Nair', 6, '9000000105'),
    ('106', 'Vikram Singh', 8, '9000000106'),
    ('107', 'Ramesh Kumar', 7, '9000000107');

INSERT INTO account (login_id, password, access_level, code, name, school) VALUES
    ('director', 'director123', 1, '101', 'Rajesh Verma', 'maples'),
    ('principal', 'principal123', 2, '102', 'Sunita Sharma', 'maples'),
    ('classteacher', 'teacher123', 3, '103', 'Kavita Iyer', 'maples'),
    ('teacher', 'teacher123', 4, '104', 'Anil Mehta', 'maples'),
    ('reception', 'reception123', 6, '105', 'Pooja Nair', 'maples'),
    ('admin', 'admin123', 8, '106', 'Vikram Singh', 'maples'),
    ('AshaRao1001@maples', '1001@maples', 11, '1001', 'Asha Rao', 'maples'),
    ('RohanGupta1002@maples', '1002@maples', 11, '1002', 'Rohan Gupta', 'maples'),
    ('MeeraJoshi1003@maples', '1003@maples', 11, '1003', 'Meera Joshi', 'maples');

-- total_days and each present_count (below) match the ten logged days at the end of this file.
INSERT INTO class_section (class_code, section, teacher_code, attendance_code, total_days) VALUES
    (7, 'B', '103', 702, 10);

INSERT INTO subject_assignment (class_code, section, slot, subject_code, subject_name, teacher_code) VALUES
    (7, 'B', 1, '71', 'English', '103'),
    (7, 'B', 2, '72', 'Maths', '104'),
    (7, 'B', 3, '73', 'Science', '104'),
    (7, 'B', 4, '74', 'Hindi', '103');

INSERT INTO student (roll, name, father_name, mother_name, dob, gender, email, mobile, caretaker_name,
                     caretaker_mobile, aadhaar, address, class_code, section, class_teacher_code, present_count) VALUES
    ('1001', 'Asha Rao', 'Ravi Rao', 'Lata Rao', '12/04/2006', 'Female', 'ravi.rao@example.com', '9000001001',
     'Ravi Rao', '9000002001', '111122223333', '12 Lake Road, Budana', 7, 'B', '103', 8),
    ('1002', 'Rohan Gupta', 'Suresh Gupta', 'Neha Gupta', '03/09/2006', 'Male', 'suresh.gupta@example.com',
     '9000001002', 'Neha Gupta', '9000002002', '444455556666', '7 Station Road, Budana', 7, 'B', '103', 3),
    ('1003', 'Meera Joshi', 'Amit Joshi', 'Kiran Joshi', '21/01/2007', 'Female', 'amit.joshi@example.com',
     '9000001003', 'Amit Joshi', '9000002003', '777788889999', '3 Temple Street, Budana', 7, 'B', '103', 7);

INSERT INTO transport (roll, driver_name, driver_mobile, vehicle, incharge_name, incharge_mobile, pickup_time,
                       drop_time, pickup_place, drop_place, facility) VALUES
    ('1001', 'Mohan Lal', '9000003001', 'Bus 4 (RJ-14-PA-1234)', 'Sanjay Patel', '9000003002', '07:10', '14:20',
     'Lake Road', 'Lake Road', 1),
    ('1002', 'Mohan Lal', '9000003001', 'Bus 4 (RJ-14-PA-1234)', 'Sanjay Patel', '9000003002', '07:25', '14:35',
     'Station Road', 'Station Road', 1);

INSERT INTO report_card (roll, seq, subject_name, teacher_name, remark, exam_date, max_marks, marks_obtained) VALUES
    ('1001', 1, 'English', 'Kavita Iyer', 'Reads well; work on spelling', '15/09/2016', 100, 78),
    ('1001', 2, 'Maths', 'Anil Mehta', 'Good grasp of fractions', '17/09/2016', 100, 85),
    ('1001', 3, 'Science', 'Anil Mehta', 'Neat practical record', '19/09/2016', 100, 81),
    ('1001', 4, 'Hindi', 'Kavita Iyer', 'Should write more', '21/09/2016', 100, 69);

INSERT INTO academic_event (seq, date_text, description) VALUES
    (1, '15/08/2016', 'Independence Day celebration in the school ground'),
    (2, '26/01/2017', 'Republic Day parade and cultural programme');

INSERT INTO setting (name, body) VALUES ('staff_notice', 'No Notice');

-- 7/B's attendance log of ten earlier days, as the class teacher's uploads left it (status 1 present, 0 absent):
-- Asha present 8 days, Rohan 3, Meera 7.
INSERT INTO attendance (roll, att_date, status, attendance_code, faculty_code, hh, mi) VALUES
    ('1001', DATE '2016-09-01', 1, '702', '103', '09', '05'),
    ('1001', DATE '2016-09-02', 1, '702', '103', '09', '04'),
    ('1001', DATE '2016-09-05', 0, '702', '103', '09', '06'),
    ('1001', DATE '2016-09-06', 1, '702', '103', '09', '02'),
    ('1001', DATE '2016-09-07', 1, '702', '103', '09', '03'),
    ('1001', DATE '2016-09-08', 1, '702', '103', '09', '05'),
    ('1001', DATE '2016-09-09', 0, '702', '103', '09', '01'),
    ('1001', DATE '2016-09-12', 1, '702', '103', '09', '04'),
    ('1001', DATE '2016-09-13', 1, '702', '103', '09', '02'),
    ('1001', DATE '2016-09-14', 1, '702', '103', '09', '03'),
    ('1002', DATE '2016-09-01', 1, '702', '103', '09', '07'),
    ('1002', DATE '2016-09-02', 0, '702', '103', '09', '06'),
    ('1002', DATE '2016-09-05', 0, '702', '103', '09', '08'),
    ('1002', DATE '2016-09-06', 1, '702', '103', '09', '04'),
    ('1002', DATE '2016-09-07', 0, '702', '103', '09', '05'),
    ('1002', DATE '2016-09-08', 0, '702', '103', '09', '07'),
    ('1002', DATE '2016-09-09', 0, '702', '103', '09', '03'),
    ('1002', DATE '2016-09-12', 1, '702', '103', '09', '06'),
    ('1002', DATE '2016-09-13', 0, '702', '103', '09', '04'),
    ('1002', DATE '2016-09-14', 0, '702', '103', '09', '05'),
    ('1003', DATE '2016-09-01', 1, '702', '103', '09', '07'),
    ('1003', DATE '2016-09-02', 0, '702', '103', '09', '06'),
    ('1003', DATE '2016-09-05', 1, '702', '103', '09', '08'),
    ('1003', DATE '2016-09-06', 1, '702', '103', '09', '04'),
    ('1003', DATE '2016-09-07', 1, '702', '103', '09', '05'),
    ('1003', DATE '2016-09-08', 0, '702', '103', '09', '07'),
    ('1003', DATE '2016-09-09', 1, '702', '103', '09', '03'),
    ('1003', DATE '2016-09-12', 1, '702', '103', '09', '06'),
    ('1003', DATE '2016-09-13', 0, '702', '103', '09', '04'),
    ('1003', DATE '2016-09-14', 1, '702', '103', '09', '05');
