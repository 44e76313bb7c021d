/*
 * Immutable value holding a URI, a normalized key, a RequestConfig, items, a label, entries, an
 * opaque payload and an expiry time, compared field by field and hashed with a 31-multiplier
 * chain.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import java.util.List;

public final class ResourceRequest {
    public final Object payload;
    public final RequestConfig source;
    public final Uri uri;
    public final String key;
    /**
     * The shown constructor only ever assigns null here.
     */
    public final ParentRef parent;
    public final List items;
    public final String label;
    public final ReadOnlyList entries;
    public final long expiryMillis;

    static {
        int i = CipherConstants.value;
    }

    public ResourceRequest(Uri uri, String key, RequestConfig requestConfig, List items, String label, ReadOnlyList entries, Object payload, long expiryMillis) {
        this.uri = uri;
        // The key is stored in its Uris.normalize form, so equals and hashCode see the normalized
        // value rather than the argument.
        this.key = Uris.normalize(key);
        this.source = requestConfig;
        this.parent = null;
        this.items = items;
        this.label = label;
        this.entries = entries;
        ReadOnlyListBuilder listBuilder = new ReadOnlyListBuilder(4);
        if (((ArrayWrapper) entries).size > 0) {
            ItemEntry first = (ItemEntry) entries.get(0);
            throw null;
        }
        listBuilder.forceCopy = true;
        Object[] objArr = listBuilder.contents;
        int count = listBuilder.size;
        if (count != 0) {
            new ArrayWrapper(objArr, count);
        }
        this.payload = payload;
        this.expiryMillis = expiryMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceRequest)) {
            return false;
        }
        ResourceRequest resourceRequest = (ResourceRequest) obj;
        // uri and items are dereferenced directly, so both must be non-null; key, source, label
        // and payload use null-tolerant Objects.equals, entries goes through
        // ValueUtils.equal, and expiryMillis is compared by value.
        if (this.uri.equals(resourceRequest.uri) && Objects.equals(this.key, resourceRequest.key) && Objects.equals(this.source, resourceRequest.source) && Objects.equals(null, null) && this.items.equals(resourceRequest.items) && Objects.equals(this.label, resourceRequest.label) && ValueUtils.equal(this.entries, resourceRequest.entries) && Objects.equals(this.payload, resourceRequest.payload) && this.expiryMillis == resourceRequest.expiryMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Nullable fields contribute 0 when null; uri, items and entries are dereferenced and must
        // be non-null.
        int hashCode = this.uri.hashCode() * 31;
        String key = this.key;
        int i = (hashCode + (key == null ? 0 : key.hashCode())) * 31;
        RequestConfig requestConfig = this.source;
        int i2 = i + (requestConfig == null ? 0 : requestConfig.hashCode());
        // The factor 961 is 31 × 31: it steps over the parent slot, which is always null and would
        // add 0, keeping the chain aligned with field order.
        int i3 = (i2 * 961 + this.items.hashCode()) * 31;
        String label = this.label;
        int i4 = ((i3 + (label == null ? 0 : label.hashCode())) * 31 + this.entries.hashCode()) * 31;
        Object payload = this.payload;
        // The last step runs in long arithmetic so expiryMillis is added in full before truncation
        // to int; e.g. accumulated 1, payload hash 0 and expiryMillis 2^32 give 31 + 2^32, which
        // casts to 31.
        return (int) ((i4 + (payload != null ? payload.hashCode() : 0)) * 31L + this.expiryMillis);
    }
}
