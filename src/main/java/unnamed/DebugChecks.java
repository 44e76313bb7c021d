/*
 * The app's static debug-checks switch: when set, callers run extra checks (null, index and state
 * checks that throw). The app is a release build, so the checks are off. Some callers read it as
 * ENABLED.
 */
package unnamed;

public final class DebugChecks {
    public static final boolean enabled = false;
    public static final boolean ENABLED = enabled;
}
