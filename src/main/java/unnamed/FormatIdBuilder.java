package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

/**
 * Builds FormatId messages: FormatId's new-builder operation (ordinal 4) returns this class.
 */
public final class FormatIdBuilder extends MessageBuilder {
    public FormatIdBuilder() {
        super(FormatIdOuterClass.FormatId.DEFAULT_INSTANCE);
    }
}
