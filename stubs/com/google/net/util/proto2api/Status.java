/*
 * Stands for Google's internal proto2 status library (com.google.net.util.proto2api, not served):
 * a status as a proto message. The app reads only its details (g); no file shows the message's
 * wire numbers, so parsing keeps every field as an unknown one.
 */
package com.google.net.util.proto2api;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;
import unnamed.StatusDetails;

public final class Status {
  private Status() {}

  public static final class StatusProto extends GeneratedMessageLite {
    public static final StatusProto DEFAULT_INSTANCE;
    public StatusDetails g;

    static {
      StatusProto instance = new StatusProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StatusProto.class, instance);
    }

    private StatusProto() {}

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
      switch (method.ordinal()) {
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
        case 3:
          return new StatusProto();
        case 4:
          return new MessageBuilder(DEFAULT_INSTANCE) {};
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return GeneratedMessageLite.getParserForClass(StatusProto.class);
        default:
          return null;
      }
    }
  }
}
