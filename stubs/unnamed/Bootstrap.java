/*
 * Stands for the start of the ads SDK's signal module loading (not served): its version code and
 * the repository of the modules kept on the device.
 */
package unnamed;

import android.content.Context;

public final class Bootstrap {
    /** The module version this stand-in was written for (chosen; SignalProvider only reads it). */
    public static final int VERSION_CODE = 1;

    private Bootstrap() {
    }

    public static ModuleRepository createRepository(Context context, EventLogger2 eventLogger) {
        return new ModuleRepository(context, eventLogger);
    }
}
