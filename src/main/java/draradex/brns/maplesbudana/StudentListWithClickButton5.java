package draradex.brns.maplesbudana;

/** Admin: the student whose school picture to upload. */
public class StudentListWithClickButton5 extends StudentListScreen {

    static String studentrooooll;

    void pick(String name, String roll) {
        studentrooooll = roll;
        open(NewStudentSchoolImage.class);
    }
}
