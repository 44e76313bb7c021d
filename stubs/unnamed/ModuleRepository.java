/*
 * Stands for the ads SDK's store of signal modules kept on the device (not served): a module's
 * versions are the folders under pccache/<module name> in the app's files, as SignalProvider looks
 * for pcam.jar and pcbc in them. Nothing here downloads a module.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ModuleRepository {
    public final Context context;
    public final EventLogger2 eventLogger;

    public ModuleRepository(Context context, EventLogger2 eventLogger) {
        this.context = context;
        this.eventLogger = eventLogger;
    }

    /** The module's newest version folder (by name), or null when none is kept. */
    public ModuleCacheEntry find(String moduleName) {
        File[] versions = new File(this.context.getDir("pccache", 0), moduleName).listFiles(File::isDirectory);
        if (versions == null || versions.length == 0) {
            return null;
        }
        String newest = null;
        for (File version : versions) {
            if (newest == null || version.getName().compareTo(newest) > 0) {
                newest = version.getName();
            }
        }
        return new ModuleCacheEntry(newest);
    }
}
