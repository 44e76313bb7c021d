package unnamed;

import com.google.protobuf.Internal.LongList;

public final class LongListMessage extends RuntimeMessage
    implements MessageOrBuilder {
  public static final LongListMessage defaultInstance = new LongListMessage();
  public static final LongListMessage DEFAULT_INSTANCE = defaultInstance;

  // Looked up by name through the message info below.
  public LongList b = emptyLongList();

  static {
    ExtensionUtil.registerDefaultInstance(LongListMessage.class, defaultInstance);
  }

  private LongListMessage() {}

  @Override
  protected final Object dynamicMethod(MessageOperation method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2:
        {
          Object[] objects = new Object[] {"b"};
          String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001%";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new LongListMessage();
      case 4:
        return new LongListMessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        return ExtensionUtil.getParserForClass(LongListMessage.class);
      default:
        return null;
    }
  }
}
