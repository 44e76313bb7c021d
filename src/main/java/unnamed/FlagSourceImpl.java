/*
 * The flag source the WebView data store steps hold: its two flags are those of the last flag
 * snapshot that fetch took from its snapshots supplier (FlagSnapshot.DEFAULT, both off, until the
 * first fetch): isFirst is the snapshot's initialized bit, isEnabled its enabled bit.
 * coroutineContext is the scope its fetches run in (FeatureExperimentCheck starts them there).
 */
package unnamed;

import com.google.common.base.Supplier;

import kotlinx.coroutines.CoroutineScope;

public final class FlagSourceImpl implements FlagSource {
    public final CoroutineScope coroutineContext;
    private final Supplier snapshots;
    private volatile FlagSnapshot snapshot = FlagSnapshot.DEFAULT;

    public FlagSourceImpl(CoroutineScope coroutineContext, Supplier snapshots) {
        this.coroutineContext = coroutineContext;
        this.snapshots = snapshots;
    }

    /** Takes the current snapshot from the supplier, keeps it as this source's flags and returns it. */
    public FlagSnapshot fetch() {
        FlagSnapshot fetched = (FlagSnapshot) snapshots.get();
        this.snapshot = fetched;
        return fetched;
    }

    @Override
    public boolean isFirst() {
        return snapshot.initialized;
    }

    @Override
    public boolean isEnabled() {
        return snapshot.enabled;
    }
}
