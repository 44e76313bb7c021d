package unnamed;

public final class ProtobufListMessageBuilder
    extends GeneratedBuilderLite
    implements MessageOrBuilder {
  /**
   * Starts from ProtobufListMessage.defaultInstance.
   */
  public ProtobufListMessageBuilder() {
    super(ProtobufListMessage.defaultInstance);
  }
}
