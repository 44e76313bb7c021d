/*
 * The device the QoE stats sessions report on, taken from the context QoeStatsDependencies is built
 * with (the application context). No file reads a detail of it yet.
 */
package unnamed;

import android.content.Context;

public final class QoeDeviceInfo {
    public final Context context;

    public QoeDeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }
}
