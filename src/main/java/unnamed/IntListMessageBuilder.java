package unnamed;

public final class IntListMessageBuilder extends GeneratedBuilderLite
    implements MessageOrBuilder {
  /**
   * Starts from IntListMessage.defaultInstance.
   */
  public IntListMessageBuilder() {
    super(IntListMessage.defaultInstance);
  }

}
