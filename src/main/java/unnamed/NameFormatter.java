/*
 * Turns names between enum constant form and the lower-case form the server and experiments use:
 * "RELEASE" and "release", "GWASM_INTERPRETER" and "gwasm_interpreter" (case rule chosen from the
 * callers: an enum name in, a client name out, and back).
 */
package unnamed;

import java.util.Locale;

public final class NameFormatter {
    private NameFormatter() {
    }

    public static String formatClientName(String enumName) {
        return enumName.toLowerCase(Locale.ROOT);
    }

    public static String toEnumName(String name) {
        return name.toUpperCase(Locale.ROOT);
    }
}
