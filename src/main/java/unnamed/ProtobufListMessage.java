package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtobufListMessage extends ExtensionUtil
    implements MessageOrBuilder {
  public static final ProtobufListMessage defaultInstance = new ProtobufListMessage();

  // Looked up by name through the message info below.
  public ProtobufList b = emptyProtobufList();

  static {
    ExtensionUtil.registerDefaultInstance(ProtobufListMessage.class, defaultInstance);
  }

  private ProtobufListMessage() {}

  public static ProtobufListMessage parseFromInput(
      CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return (ProtobufListMessage) ExtensionUtil.parseFrom(defaultInstance, input, extensionRegistryLite);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2:
        {
          Object[] objects = new Object[] {"b"};
          String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new ProtobufListMessage();
      case 4:
        return new ProtobufListMessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        return ExtensionUtil.getParserForClass(ProtobufListMessage.class);
      default:
        return null;
    }
  }

}
