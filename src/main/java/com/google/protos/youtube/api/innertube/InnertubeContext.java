/*
 * The context protos sent with each innertube request: the client info and the context that
 * holds it.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.ClientInfoBuilder;
import unnamed.InnerTubeContextBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class InnertubeContext {

  private InnertubeContext() {}

  public static final class ClientInfo extends RuntimeMessage {
    public static final ClientInfo DEFAULT_INSTANCE;
    public int b;
    public int d;
    public Object V;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      ClientInfo defaultInstance = new ClientInfo();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    private ClientInfo() {
    }

    public static ClientInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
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
          return new ClientInfo();
        case 4:
          return new ClientInfoBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(ClientInfo.class);
        default:
          return null;
      }
    }
  }

  public static final class InnerTubeContext extends RuntimeMessage {
    public static final InnerTubeContext DEFAULT_INSTANCE;
    public int b;
    /** The client info (presence bit 1 of b), as InnertubeContextProvider sets it. */
    public ClientInfo c;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      InnerTubeContext defaultInstance = new InnerTubeContext();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(InnerTubeContext.class, defaultInstance);
    }

    private InnerTubeContext() {
    }

    public static InnerTubeContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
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
          return new InnerTubeContext();
        case 4:
          return new InnerTubeContextBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(InnerTubeContext.class);
        default:
          return null;
      }
    }
  }
}
