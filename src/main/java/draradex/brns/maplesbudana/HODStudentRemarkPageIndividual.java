package draradex.brns.maplesbudana;

/** Class teacher: the student to remark on. */
public class HODStudentRemarkPageIndividual extends StudentListScreen {

    void pick(String name, String roll) {
        Identification.HODStudentRollNO = roll;
        openWithStudent(roll, HODStudentRemarkPage.class);
    }
}
