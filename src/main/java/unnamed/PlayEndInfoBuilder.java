/*
 * Builds PlayEndInfo messages: PlayEndInfo's new-builder operation (ordinal 4) returns this class.
 */
package unnamed;

public final class PlayEndInfoBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PlayEndInfoBuilder() {
        super(PlayEndInfo.DEFAULT_INSTANCE);
    }
}
