package draradex.brns.maplesbudana;

/** Admin: the student whose photo to update. */
public class StudentListWithClickButton4 extends StudentListScreen {

    static String studentRoll;

    void pick(String name, String roll) {
        studentRoll = roll;
        open(UpdateStudentImage.class);
    }
}
