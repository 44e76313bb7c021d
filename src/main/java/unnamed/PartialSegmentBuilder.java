package unnamed;

import com.google.android.libraries.youtube.proto.PartialSegmentOuterClass$PartialSegment;

public final class PartialSegmentBuilder extends MessageBuilder implements MessageLiteOrBuilder
{
    public PartialSegmentBuilder()
    {
        super(PartialSegmentOuterClass$PartialSegment.DEFAULT_INSTANCE);
    }
}
