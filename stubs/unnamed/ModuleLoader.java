/*
 * Stands for the ads SDK's signal module loader (not served; it loads the downloaded module's
 * code): SignalProvider asks it, under LOCK, for the cached module and reports what it finds
 * through its errorReporter. The module is the SDK's; this stand-in only finds its cache entry.
 */
package unnamed;

import android.content.Context;

public final class ModuleLoader {
    public static final Object LOCK = new Object();
    /** The module's folder under pccache (chosen). */
    public static final String MODULE_NAME = "signal";

    public final Context context;
    public final String moduleName = MODULE_NAME;
    public final ModuleRepository repository;
    public final SignalCallback callback;
    /** The SDK's module flag (FlagKeys.FLAG_MODULE); this stand-in loads no code it would change. */
    public final boolean moduleFlag;
    public final ErrorReporter2 errorReporter;

    public ModuleLoader(Context context, ModuleRepository repository, SignalCallback callback, boolean moduleFlag) {
        this.context = context;
        this.repository = repository;
        this.callback = callback;
        this.moduleFlag = moduleFlag;
        this.errorReporter = new ErrorReporter2(repository.eventLogger);
    }

    /** The cache entry of the module (SignalProvider asks for kind 1, the only kind it uses). */
    public ModuleCacheEntry loadCache(int kind) {
        return this.repository.find(this.moduleName);
    }
}
