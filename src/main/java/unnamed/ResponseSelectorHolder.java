/*
 * Holds one of the two kinds of prefetched (onesie) response objects: a response selector (type
 * 1) or the video data of one response (type 2). getType() tells which; the accessor of the other
 * kind throws.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

public abstract class ResponseSelectorHolder {

    public abstract int getType();

    public abstract OnesieResponseSelector getOnesieResponseSelector();

    public abstract OnesieVideoData getOnesieVideoData();
}
