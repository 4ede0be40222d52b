package draradex.brns.maplesbudana;

/** Admin: the student whose school picture to upload. */
public class StudentListWithClickButton5 extends StudentListScreen {

    static String studentRoll;

    void pick(String name, String roll) {
        studentRoll = roll;
        open(NewStudentSchoolImage.class);
    }
}
