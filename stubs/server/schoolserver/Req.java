// Stand-in for the school's attendance server, which can't be had: a small working replacement.
package schoolserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Request parameters (query string and form body; the first value of a name wins) and value helpers. */
final class Req {
    private final Map<String, String> params = new HashMap<>();

    void addEncoded(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(name, value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Value of the first of these names that was sent, else "". */
    String s(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null) return v;
        }
        return "";
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    /** Integer value of the first name sent, or null when absent or not a number. */
    Integer i(String... names) {
        return toInt(s(names));
    }

    static Integer toInt(String v) {
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final Set<Integer> CLASS_CODES = Set.of(21, 22, 23, 24, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);

    /** Class code 21-24 (Play…UKG) or 1-12, else null (the app sends 0 when its spinner label did not match). */
    static Integer classCode(String v) {
        Integer c = toInt(v);
        return c != null && CLASS_CODES.contains(c) ? c : null;
    }

    /** Section letter A-D from a letter or from its display name (Rose, Lily, Tulip, Penguin), else null. */
    static String section(String v) {
        String t = v.trim();
        switch (t.toLowerCase()) {
            case "a", "rose": return "A";
            case "b", "lily": return "B";
            case "c", "tulip": return "C";
            case "d", "penguin": return "D";
            default: return null;
        }
    }

    private static final String[] MONTHS = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};

    /** Month 1-12 from "03"/"3" or from an English name such as "Mar", else null. */
    static Integer month(String v) {
        String t = v.trim().toLowerCase();
        Integer n = toInt(t);
        if (n != null) return n >= 1 && n <= 12 ? n : null;
        for (int m = 0; m < 12; m++) {
            if (t.startsWith(MONTHS[m])) return m + 1;
        }
        return null;
    }

    /** Base64 text as the app sends it (standard alphabet, with line breaks): whitespace stripped, decoded. */
    static byte[] image(String v) {
        String clean = v.replaceAll("\\s+", "");
        if (clean.isEmpty()) return null;
        try {
            return Base64.getDecoder().decode(clean);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String base64(byte[] data) {
        return data == null ? "" : Base64.getEncoder().encodeToString(data);
    }
}
