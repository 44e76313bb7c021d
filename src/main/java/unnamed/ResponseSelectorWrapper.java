/*
 * Wraps an OnesieResponseSelector as the type-1 variant of ResponseSelectorHolder. It overrides
 * only the selector accessor, so asking it for video data falls through to the base class and
 * throws. Equality, hashing and text all come from the wrapped selector.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;

public final class ResponseSelectorWrapper extends SelectorHolderBase {
    private final OnesieResponseSelector onesieResponseSelector;

    public ResponseSelectorWrapper(OnesieResponseSelector object) {
        this.onesieResponseSelector = object;
    }

    @Override
    public final OnesieResponseSelector getOnesieResponseSelector() {
        return this.onesieResponseSelector;
    }

    /**
     * Type 1 marks this variant. equals and the base class accessors rely on this tag.
     */
    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ResponseSelectorHolder)) {
            return false;
        }
        ResponseSelectorHolder holder = (ResponseSelectorHolder) object;
        // Another holder is equal only if it reports type 1 and its selector equals this one. A
        // holder of another type never matches, even with an equal payload.
        if (holder.getType() == 1
                && this.onesieResponseSelector.equals(holder.getOnesieResponseSelector())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the selector, which matches equals, since equal holders always wrap equal
        // selectors.
        return this.onesieResponseSelector.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.onesieResponseSelector.toString();
        return "PlatypusOnesieObjects{onesieResponseSelector=" + string + "}";
    }
}
