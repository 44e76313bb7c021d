/*
 * A format the DRM license authorizes: its track type (a DrmTrackType number) and whether it is
 * restricted. bitField0_ holds the presence bits (4: restricted_).
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class InnertubeDrmService$AuthorizedFormat extends RuntimeMessage {
    public static final InnertubeDrmService$AuthorizedFormat DEFAULT_INSTANCE;
    public int bitField0_;
    public int trackType_;
    public boolean restricted_;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        InnertubeDrmService$AuthorizedFormat defaultInstance = new InnertubeDrmService$AuthorizedFormat();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(InnertubeDrmService$AuthorizedFormat.class, defaultInstance);
    }

    private InnertubeDrmService$AuthorizedFormat() {
    }

    public static InnertubeDrmService$AuthorizedFormat getDefaultInstance() {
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
                return new InnertubeDrmService$AuthorizedFormat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(InnertubeDrmService$AuthorizedFormat.class);
            default:
                return null;
        }
    }
}
