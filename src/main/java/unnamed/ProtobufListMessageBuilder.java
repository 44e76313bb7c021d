/*
 * Starts a MessageBuilder from ProtobufListMessage's shared default instance.
 */
package unnamed;

public final class ProtobufListMessageBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  public ProtobufListMessageBuilder() {
    super(ProtobufListMessage.defaultInstance);
  }
}
