/*
 * Starts a MessageBuilder from IntListMessage's shared default instance.
 */
package unnamed;

public final class IntListMessageBuilder extends MessageBuilder
    implements MessageOrBuilder {
  public IntListMessageBuilder() {
    super(IntListMessage.defaultInstance);
  }

}
