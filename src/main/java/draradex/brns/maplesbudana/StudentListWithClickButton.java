package draradex.brns.maplesbudana;

/** The students of a class, names and rolls, to read. */
public class StudentListWithClickButton extends StudentListScreen {

    void pick(String name, String roll) {
    }
}
