/*
 * The name some generated messages and their callers give GeneratedMessageLite: the messages
 * extend it and the callers reach its static helpers through it. It also holds the process-wide
 * extension switch: readFlag reads a named boolean flag of the process (a system property; the
 * default when unset), and enabled keeps the "unplugged" flag read at start-up.
 */
package unnamed;

public abstract class ExtensionUtil extends GeneratedMessageLite {
    public static volatile boolean enabled;

    public static boolean readFlag(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
