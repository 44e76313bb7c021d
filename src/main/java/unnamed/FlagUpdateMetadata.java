/*
 * The metadata of a flag update: its state (FlagStoreRegistry drops an update in state 3) and
 * whether a flag change reported for it invalidates its store (FlagStoreResponseFunction).
 */
package unnamed;

public final class FlagUpdateMetadata {
    public final int state;
    public final boolean refreshOnChange;

    public FlagUpdateMetadata(int state, boolean refreshOnChange) {
        this.state = state;
        this.refreshOnChange = refreshOnChange;
    }
}
