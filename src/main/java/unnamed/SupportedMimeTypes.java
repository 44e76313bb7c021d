/*
 * The base MIME types a video format may have to be played: the shared lazily built set of
 * MimeTypes$2 (video/3gpp, video/mp4, video/webm).
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MimeTypes$2;
import com.google.common.base.Supplier;

public final class SupportedMimeTypes {
    public static final Supplier MIME_TYPES = new MimeTypes$2();

    private SupportedMimeTypes() {}
}
