package unnamed;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;

/**
 * Builds MediaHeader messages: MediaHeader's new-builder operation (ordinal 4) returns this class.
 */
public final class MediaHeaderBuilder extends MessageBuilder {
    public MediaHeaderBuilder() {
        super(MediaHeaderOuterClass$MediaHeader.DEFAULT_INSTANCE);
    }
}
