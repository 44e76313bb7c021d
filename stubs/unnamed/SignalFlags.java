/*
 * Stands for the ads SDK's flag service (not served; it delivers flag values from Google's
 * servers): SignalProvider registers its context for the flags and reads them through reader. No
 * flag configuration reaches this stand-in, so each flag reads its default value.
 */
package unnamed;

import android.content.Context;

public final class SignalFlags {
    public static final SignalFlags reader = new SignalFlags();

    private SignalFlags() {
    }

    /** Registers the context the flags are read for; there is no flag delivery to start here. */
    public static void register(Context context) {
    }

    public Object get(Flag flag) {
        return flag.defaultValue;
    }
}
