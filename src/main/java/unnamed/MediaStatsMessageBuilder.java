/*
 * Builder for MediaStatsMessage that starts from its shared default instance.
 */
package unnamed;

public final class MediaStatsMessageBuilder extends MessageBuilder implements MessageOrBuilder {
   public MediaStatsMessageBuilder() {
      super(MediaStatsMessage.DEFAULT_INSTANCE);
   }
}
