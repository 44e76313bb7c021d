package unnamed;

import android.content.Context;

/**
 * Records CPU profiles of the app's process; built from the application context.
 */
public final class CpuProfiler {
    public final Context context;

    public CpuProfiler(Context context) {
        this.context = context;
    }
}
