/*
 * The command proto of the elements protocol: a command whose kinds are carried as extensions.
 */
package com.google.protos.youtube.elements;

import unnamed.ExtendableBuilder;
import unnamed.ExtendableMessage;
import unnamed.GeneratedMessageLite;
import unnamed.RuntimeMessage;

public final class CommandOuterClass {

  private CommandOuterClass() {}

  public static final class Command extends ExtendableMessage {
    public static final Command DEFAULT_INSTANCE;
    public int b;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      Command defaultInstance = new Command();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(Command.class, defaultInstance);
    }

    private Command() {
    }

    public static Command getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
      // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
      // fields is not known here, so parsing keeps every field as an unknown one.
      switch (method.ordinal()) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
        case 3:
          return new Command();
        case 4:
          return new ExtendableBuilder(DEFAULT_INSTANCE) {};
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return GeneratedMessageLite.getParserForClass(Command.class);
        default:
          return null;
      }
    }
  }
}
