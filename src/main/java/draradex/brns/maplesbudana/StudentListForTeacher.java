package draradex.brns.maplesbudana;

/** Subject teacher: the student to remark on, in the subject chosen on TeacherStudentClass. */
public class StudentListForTeacher extends StudentListScreen {

    static String studentRoll;
    static String subjectCode;

    void pick(String name, String roll) {
        studentRoll = roll;
        subjectCode = TeacherStudentClass.subjectcode;
        openWithStudent(roll, ClassTeacherFinalRemakPage.class);
    }
}
