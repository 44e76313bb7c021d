package unnamed;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;

/**
 * Builds BufferedRange messages: BufferedRange's new-builder operation (ordinal 4) returns this
 * class.
 */
public final class BufferedRangeBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public BufferedRangeBuilder() {
        super(BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE);
    }
}
