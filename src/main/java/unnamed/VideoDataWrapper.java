/*
 * Wraps an OnesieVideoData as the type-2 variant of ResponseSelectorHolder. Only the video data
 * accessor is overridden, so asking for a selector throws from the base class.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

public final class VideoDataWrapper extends SelectorHolderBase {
    private final OnesieVideoData onesieVideoData;

    public VideoDataWrapper(OnesieVideoData object) {
        this.onesieVideoData = object;
    }

    @Override
    public final int getType() {
        // Type 2 marks this variant, which keeps it unequal to any type-1 holder.
        return 2;
    }

    @Override
    public final OnesieVideoData getOnesieVideoData() {
        return this.onesieVideoData;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ResponseSelectorHolder)) {
            return false;
        }
        ResponseSelectorHolder holder = (ResponseSelectorHolder) object;
        // Equal only to a holder that reports type 2 and whose video data equals this one.
        if (holder.getType() == 2
                && this.onesieVideoData.equals(holder.getOnesieVideoData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the video data, which is consistent with equals.
        return this.onesieVideoData.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.onesieVideoData.toString();
        return "PlatypusOnesieObjects{onesieVideoData=" + string + "}";
    }
}
