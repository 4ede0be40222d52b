package draradex.brns.maplesbudana;

/** The event pictures as downloaded, base64 text by slot (0..25). */
public class SchoolStudentImage {

    static String[] images = new String[26];
}
