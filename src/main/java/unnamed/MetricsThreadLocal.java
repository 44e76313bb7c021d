/*
 * Gives each thread its own BoringLayout.Metrics, created on that thread's first get().
 */
package unnamed;

import android.text.BoringLayout;

final class MetricsThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new BoringLayout.Metrics();
    }

    public MetricsThreadLocal() {}
}
