// Stand-in for the school's attendance server, which can't be had: a small working replacement.
package schoolserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** A flat JSON object of string and integer values, written as ASCII with \\uXXXX escapes. */
final class Reply {
    private final Map<String, Object> values = new LinkedHashMap<>();

    static Reply ok() {
        return new Reply().put("info", "success");
    }

    static Reply fail(String info) {
        return new Reply().put("info", info);
    }

    Reply put(String key, String value) {
        values.put(key, value == null ? "" : value);
        return this;
    }

    Reply put(String key, int value) {
        values.put(key, value);
        return this;
    }

    String toJson() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            quote(sb, e.getKey());
            sb.append(':');
            if (e.getValue() instanceof Integer n) sb.append(n.intValue());
            else quote(sb, (String) e.getValue());
        }
        return sb.append('}').toString();
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        sb.append('"');
    }
}
