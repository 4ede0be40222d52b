package draradex.brns.maplesbudana;

/** Admin: the student whose photo to update. */
public class StudentListWithClickButton4 extends StudentListScreen {

    static String studentrooooll;

    void pick(String name, String roll) {
        studentrooooll = roll;
        open(UpdateStudentImage.class);
    }
}
