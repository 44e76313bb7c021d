/*
 * Gives ResponseSelectorHolder variants default accessors that always throw
 * UnsupportedOperationException. Each subclass overrides the accessor for the kind it holds. Both
 * messages name the kind the instance actually holds, chosen from getType().
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

abstract class SelectorHolderBase extends ResponseSelectorHolder {
    public SelectorHolderBase() {}

    @Override
    public OnesieResponseSelector getOnesieResponseSelector() {
        // A type-1 holder reports "ONESIE_RESPONSE_SELECTOR"; any other type reports
        // "ONESIE_VIDEO_DATA".
        int type = getType();
        if (type != 1) {
            throw new UnsupportedOperationException("ONESIE_VIDEO_DATA");
        }
        throw new UnsupportedOperationException("ONESIE_RESPONSE_SELECTOR");
    }

    @Override
    public OnesieVideoData getOnesieVideoData() {
        // This accessor uses the same mapping, so a selector holder asked for video data reports
        // "ONESIE_RESPONSE_SELECTOR".
        int type = getType();
        if (type != 1) {
            throw new UnsupportedOperationException("ONESIE_VIDEO_DATA");
        }
        throw new UnsupportedOperationException("ONESIE_RESPONSE_SELECTOR");
    }
}
