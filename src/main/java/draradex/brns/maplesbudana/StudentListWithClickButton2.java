package draradex.brns.maplesbudana;

/** Admin: the student whose details to edit. */
public class StudentListWithClickButton2 extends StudentListScreen {

    static String rool;

    void pick(String name, String roll) {
        rool = roll;
        openWithStudent(roll, AdminStudentDetailEditing.class);
    }
}
