package unnamed;

public final class IntListMessage extends ExtensionUtil
    implements MessageOrBuilder {
  public static final IntListMessage defaultInstance = new IntListMessage();

  // Looked up by name through the message info below.
  public com.google.protobuf.Internal.IntList b = emptyIntList();

  static {
    ExtensionUtil.registerDefaultInstance(IntListMessage.class, defaultInstance);
  }

  private IntListMessage() {}

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2:
        {
          Object[] objects = new Object[] {"b"};
          String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001'";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new IntListMessage();
      case 4:
        return new IntListMessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        return ExtensionUtil.getParserForClass(IntListMessage.class);
      default:
        return null;
    }
  }
}
