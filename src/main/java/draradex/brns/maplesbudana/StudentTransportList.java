package draradex.brns.maplesbudana;

/** Admin: the student whose transport to edit. */
public class StudentTransportList extends StudentListScreen {

    static String name;
    static String studentRoll;

    void pick(String name, String roll) {
        StudentTransportList.name = name;
        studentRoll = roll;
        openWithStudent(roll, AdminTransportEditing.class);
    }
}
