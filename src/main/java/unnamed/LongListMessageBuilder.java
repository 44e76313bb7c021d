package unnamed;

public final class LongListMessageBuilder
    extends GeneratedBuilderLite
    implements MessageOrBuilder {
  /**
   * Starts from LongListMessage.defaultInstance.
   */
  public LongListMessageBuilder() {
    super(LongListMessage.defaultInstance);
  }
}
