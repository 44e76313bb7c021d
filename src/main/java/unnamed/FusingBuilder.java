/*
 * The builder a FusingMessage takes its fields from when its arena is fused: a native message of
 * its own, brought into its final state by four steps before the fuse (its fields prepared, its
 * pending writes flushed, its defaults merged, its dirty marks cleared).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public abstract class FusingBuilder extends MessageHolder2 {
    protected FusingBuilder(UpbMessage message) {
        super(message);
    }

    public abstract void prepareFields();

    public abstract void flushPending();

    public abstract void mergeDefaults();

    public abstract void clearDirty();
}
