/*
 * Starts a MessageBuilder from LongListMessage's shared default instance.
 */
package unnamed;

public final class LongListMessageBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  public LongListMessageBuilder() {
    super(LongListMessage.defaultInstance);
  }
}
