package unnamed;

/**
 * When a SegmentStore gets its media cache from the storage supplier: once, in its constructor,
 * or on each use. value is what SegmentStore.type holds.
 */
public enum CacheHolderType {
    GET_IN_CONSTRUCTOR(1),
    GET_ON_USE(2);

    public final int value;

    CacheHolderType(int value) {
        this.value = value;
    }
}
