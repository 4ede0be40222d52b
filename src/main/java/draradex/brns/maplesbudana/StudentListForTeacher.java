package draradex.brns.maplesbudana;

/** Subject teacher: the student to remark on, in the subject chosen on TeacherStudentClass. */
public class StudentListForTeacher extends StudentListScreen {

    static String studentrollrequired;
    static String subjectcodeteacher;

    void pick(String name, String roll) {
        studentrollrequired = roll;
        subjectcodeteacher = TeacherStudentClass.subjectcode;
        openWithStudent(roll, ClassTeacherFinalRemakPage.class);
    }
}
