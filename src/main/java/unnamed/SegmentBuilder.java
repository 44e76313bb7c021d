/*
 * Builds Segment messages, starting from Segment's shared default instance.
 */
package unnamed;

public final class SegmentBuilder extends Builder
        implements MessageLiteOrBuilder {

    public SegmentBuilder() {
        super(Segment.DEFAULT_INSTANCE);
    }
}
