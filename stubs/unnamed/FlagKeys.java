/*
 * Stands for the ads SDK's flags that SignalProvider reads (not served): whether its flags are
 * set up, whether its event reports are sent (with the config's test mode), and the module flag
 * handed to the module loader. All are off unless a flag configuration says otherwise (chosen).
 */
package unnamed;

public final class FlagKeys {
    public static final Flag FLAG_INIT = new Flag(Boolean.FALSE);
    public static final Flag FLAG_ENABLED = new Flag(Boolean.FALSE);
    public static final Flag FLAG_MODULE = new Flag(Boolean.FALSE);

    private FlagKeys() {
    }
}
