-- Stand-in for the school's attendance server, which can't be had: the tables of its in-memory database.

-- Logins. access: 1 Management, 2 Principal, 3 Class Teacher, 4 Teacher, 6 Reception, 8 Admin, 11 Student.
-- code: the staff code, or the roll for a student.
CREATE TABLE account (
    login_id     VARCHAR(200) PRIMARY KEY,
    password     VARCHAR(200) NOT NULL,
    access_level INT NOT NULL,
    code         VARCHAR(40) NOT NULL,
    name         VARCHAR(200) NOT NULL,
    school       VARCHAR(40) NOT NULL,
    active       BOOLEAN DEFAULT TRUE NOT NULL
);

-- Staff list. designation 1-10 as DirectorTecherListWithcalling shows it; code is a decimal integer.
CREATE TABLE staff (
    code        VARCHAR(40) PRIMARY KEY,
    name        VARCHAR(200) NOT NULL,
    designation INT NOT NULL,
    mobile      VARCHAR(40) DEFAULT '' NOT NULL,
    photo       BLOB,
    active      BOOLEAN DEFAULT TRUE NOT NULL
);

-- A class (21-24 Play..UKG, 1-12) and section (A-D) with its class teacher, its integer attendance code
-- and the number of attendance days taken so far (classtotal).
CREATE TABLE class_section (
    class_code      INT NOT NULL,
    section         CHAR(1) NOT NULL,
    teacher_code    VARCHAR(40) NOT NULL,
    attendance_code INT NOT NULL UNIQUE,
    total_days      INT DEFAULT 0 NOT NULL,
    PRIMARY KEY (class_code, section)
);

-- Subjects of a class+section in slots 1-10 (homework and remark slots), with their teachers.
CREATE TABLE subject_assignment (
    class_code   INT NOT NULL,
    section      CHAR(1) NOT NULL,
    slot         INT NOT NULL,
    subject_code VARCHAR(40) NOT NULL,
    subject_name VARCHAR(100) NOT NULL,
    teacher_code VARCHAR(40) NOT NULL,
    PRIMARY KEY (class_code, section, slot),
    UNIQUE (class_code, section, subject_code)
);

CREATE TABLE student (
    roll               VARCHAR(40) PRIMARY KEY,
    name               VARCHAR(200) NOT NULL,
    father_name        VARCHAR(200) DEFAULT '' NOT NULL,
    mother_name        VARCHAR(200) DEFAULT '' NOT NULL,
    dob                VARCHAR(40) DEFAULT '' NOT NULL,
    gender             VARCHAR(20) DEFAULT '' NOT NULL,
    email              VARCHAR(200) DEFAULT '' NOT NULL,
    mobile             VARCHAR(40) DEFAULT '' NOT NULL,
    caretaker_name     VARCHAR(200) DEFAULT '' NOT NULL,
    caretaker_mobile   VARCHAR(40) DEFAULT '' NOT NULL,
    aadhaar            VARCHAR(40) DEFAULT '' NOT NULL,
    address            VARCHAR(1000) DEFAULT '' NOT NULL,
    class_code         INT NOT NULL,
    section            CHAR(1) NOT NULL,
    class_teacher_code VARCHAR(40) DEFAULT '' NOT NULL,
    present_count      INT DEFAULT 0 NOT NULL,
    hod_remark         VARCHAR(4000) DEFAULT '' NOT NULL,
    final_marks        VARCHAR(100) DEFAULT '' NOT NULL,
    photo              BLOB,
    active             BOOLEAN DEFAULT TRUE NOT NULL
);

CREATE TABLE transport (
    roll            VARCHAR(40) PRIMARY KEY,
    driver_name     VARCHAR(200) DEFAULT '' NOT NULL,
    driver_mobile   VARCHAR(40) DEFAULT '' NOT NULL,
    vehicle         VARCHAR(100) DEFAULT '' NOT NULL,
    incharge_name   VARCHAR(200) DEFAULT '' NOT NULL,
    incharge_mobile VARCHAR(40) DEFAULT '' NOT NULL,
    pickup_time     VARCHAR(40) DEFAULT '' NOT NULL,
    drop_time       VARCHAR(40) DEFAULT '' NOT NULL,
    pickup_place    VARCHAR(200) DEFAULT '' NOT NULL,
    drop_place      VARCHAR(200) DEFAULT '' NOT NULL,
    facility        INT DEFAULT 0 NOT NULL
);

-- Days the app was opened (Automaticdateinsert) or attendance was taken.
CREATE TABLE school_day (
    day_date DATE PRIMARY KEY
);

-- Per-day attendance: status 1 present, 0 absent, 2 half day.
CREATE TABLE attendance (
    roll            VARCHAR(40) NOT NULL,
    att_date        DATE NOT NULL,
    status          INT NOT NULL,
    attendance_code VARCHAR(40) DEFAULT '' NOT NULL,
    faculty_code    VARCHAR(40) DEFAULT '' NOT NULL,
    hh              VARCHAR(4) DEFAULT '' NOT NULL,
    mi              VARCHAR(4) DEFAULT '' NOT NULL,
    PRIMARY KEY (roll, att_date)
);

-- Homework of a class+section on a date, in slots 1-10.
CREATE TABLE homework (
    class_code INT NOT NULL,
    section    CHAR(1) NOT NULL,
    hw_date    DATE NOT NULL,
    slot       INT NOT NULL,
    body       VARCHAR(8000) NOT NULL,
    PRIMARY KEY (class_code, section, hw_date, slot)
);

-- Director -> students notices.
CREATE TABLE student_notice (
    id      INT AUTO_INCREMENT PRIMARY KEY,
    body    VARCHAR(8000) NOT NULL,
    created TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- Single values such as the director's notice to all staff (name 'staff_notice').
CREATE TABLE setting (
    name VARCHAR(40) PRIMARY KEY,
    body VARCHAR(8000) NOT NULL
);

-- Director -> one staff member.
CREATE TABLE staff_message (
    id         INT AUTO_INCREMENT PRIMARY KEY,
    staff_code VARCHAR(40) NOT NULL,
    body       VARCHAR(8000) NOT NULL,
    created    TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- Subject teacher's remark on a student; note = teacher and date.
CREATE TABLE subject_remark (
    roll         VARCHAR(40) NOT NULL,
    subject_code VARCHAR(40) NOT NULL,
    body         VARCHAR(8000) NOT NULL,
    note         VARCHAR(400) DEFAULT '' NOT NULL,
    PRIMARY KEY (roll, subject_code)
);

CREATE TABLE report_card (
    roll           VARCHAR(40) NOT NULL,
    seq            INT NOT NULL,
    subject_name   VARCHAR(100) NOT NULL,
    teacher_name   VARCHAR(200) NOT NULL,
    remark         VARCHAR(1000) DEFAULT '' NOT NULL,
    exam_date      VARCHAR(40) NOT NULL,
    max_marks      INT NOT NULL,
    marks_obtained INT NOT NULL,
    PRIMARY KEY (roll, seq)
);

CREATE TABLE academic_event (
    seq         INT PRIMARY KEY,
    date_text   VARCHAR(100) NOT NULL,
    description VARCHAR(1000) NOT NULL
);

-- Reception register; kind is the form's cutoff (Inquer, complain, Interview, Delivery, Events, Common,
-- Student); v1..v10 are the form's ten values in the order it sends them.
CREATE TABLE reception_entry (
    id      INT AUTO_INCREMENT PRIMARY KEY,
    kind    VARCHAR(20) NOT NULL,
    v1 VARCHAR(2000) DEFAULT '' NOT NULL, v2 VARCHAR(8000) DEFAULT '' NOT NULL,
    v3 VARCHAR(2000) DEFAULT '' NOT NULL, v4 VARCHAR(2000) DEFAULT '' NOT NULL,
    v5 VARCHAR(2000) DEFAULT '' NOT NULL, v6 VARCHAR(2000) DEFAULT '' NOT NULL,
    v7 VARCHAR(2000) DEFAULT '' NOT NULL, v8 VARCHAR(2000) DEFAULT '' NOT NULL,
    v9 VARCHAR(2000) DEFAULT '' NOT NULL, v10 VARCHAR(2000) DEFAULT '' NOT NULL,
    created TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- School event gallery, slots 1-25; stamp orders uploads, version ("s<slot>v<stamp>", unique across slots)
-- is the tag sent as infono.
CREATE TABLE event_image (
    slot    INT PRIMARY KEY,
    data    BLOB NOT NULL,
    stamp   BIGINT NOT NULL,
    version VARCHAR(12) NOT NULL,
    caption VARCHAR(200) DEFAULT '' NOT NULL
);

-- Award/achievement pictures of a student, numbered 1-50.
CREATE TABLE student_image (
    roll    VARCHAR(40) NOT NULL,
    seq     INT NOT NULL,
    data    BLOB NOT NULL,
    caption VARCHAR(200) DEFAULT '' NOT NULL,
    PRIMARY KEY (roll, seq)
);

CREATE SEQUENCE image_version;
