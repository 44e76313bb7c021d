package unnamed;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;

/**
 * Builds TimeRange messages: TimeRange's new-builder operation (ordinal 4) returns this class.
 */
public final class TimeRangeBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public TimeRangeBuilder() {
        super(TimeRangeOuterClass.TimeRange.DEFAULT_INSTANCE);
    }
}
