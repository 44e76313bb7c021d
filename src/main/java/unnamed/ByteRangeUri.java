/*
 * A byte range of a stream: its reference, resolved against a base URL (null resolves to the base
 * URL itself), its first byte and its length (-1 for unbounded). merge joins two ranges of the
 * same reference that touch, as the initialization and index ranges of a stream do, so both load
 * in one request; ranges that don't touch don't merge (null).
 */
package unnamed;

import androidx.media3.common.util.UriUtil;

import java.util.Objects;

public final class ByteRangeUri {
    public final String reference;
    public final long start;
    public final long length;

    public ByteRangeUri(String reference, long start, long length) {
        this.reference = reference;
        this.start = start;
        this.length = length;
    }

    public final ByteRangeUri merge(ByteRangeUri other, String baseUrl) {
        if (other == null || !Objects.equals(UriUtil.resolve(baseUrl, this.reference), UriUtil.resolve(baseUrl, other.reference))) {
            return null;
        }
        if (this.length != -1 && this.start + this.length == other.start) {
            return new ByteRangeUri(this.reference, this.start, other.length == -1 ? -1 : this.length + other.length);
        }
        if (other.length != -1 && other.start + other.length == this.start) {
            return new ByteRangeUri(this.reference, other.start, this.length == -1 ? -1 : other.length + this.length);
        }
        return null;
    }
}
