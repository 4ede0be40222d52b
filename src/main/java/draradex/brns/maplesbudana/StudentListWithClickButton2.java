package draradex.brns.maplesbudana;

/** Admin: the student whose details to edit. */
public class StudentListWithClickButton2 extends StudentListScreen {

    static String studentRoll;

    void pick(String name, String roll) {
        studentRoll = roll;
        openWithStudent(roll, AdminStudentDetailEditing.class);
    }
}
