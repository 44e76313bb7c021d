/*
 * A Batch of capacity 1837 that drops any entry whose key KeyFilter marks as excluded or
 * suppressed, checking both before it delegates; appendOffset is final in Batch, so it is not
 * filtered.
 */
package unnamed;

final class FilteredBatch extends Batch {

    public FilteredBatch(Backend backend) {
        super(1837, backend);
    }

    @Override
    public final void append(int key, long value) {
        if (KeyFilter.isExcluded(key)) {
            return;
        }
        boolean enabled = FilterSettings.current.enabled;
        if (KeyFilter.isSuppressed(key)) {
            return;
        }

        super.append(key, value);
    }

    @Override
    public final void appendBoolean(int key, boolean value) {
        if (KeyFilter.isExcluded(key)) {
            return;
        }
        boolean enabled = FilterSettings.current.enabled;
        if (KeyFilter.isSuppressed(key)) {
            return;
        }

        // Batch.appendBoolean calls the overridden append, so the key passes the filter a second
        // time; appendScaled does the same.
        super.appendBoolean(key, value);
    }

    @Override
    public final void appendBytes(int packedRange, byte[] data) {
        if (KeyFilter.isExcluded(packedRange)) {
            return;
        }
        boolean enabled = FilterSettings.current.enabled;
        if (KeyFilter.isSuppressed(packedRange)) {
            return;
        }

        // Batch.appendBytes stores chunk keys directly, so only packedRange is filtered, not each
        // chunk key.
        super.appendBytes(packedRange, data);
    }

    @Override
    public final void appendScaled(long value) {
        if (KeyFilter.isExcluded(1074269699)) {
            return;
        }
        boolean enabled = FilterSettings.current.enabled;
        if (KeyFilter.isSuppressed(1074269699)) {
            return;
        }

        super.appendScaled(value);
    }
}
