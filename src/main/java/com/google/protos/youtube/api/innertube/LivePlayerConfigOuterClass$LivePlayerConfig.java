/*
 * The live settings of the player config: snapToLiveEdge makes a seek near the live edge (within
 * the stream's latency, or 5 s) land on the edge itself.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class LivePlayerConfigOuterClass$LivePlayerConfig extends RuntimeMessage {
    public static final LivePlayerConfigOuterClass$LivePlayerConfig DEFAULT_INSTANCE;
    public boolean snapToLiveEdge;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        LivePlayerConfigOuterClass$LivePlayerConfig defaultInstance = new LivePlayerConfigOuterClass$LivePlayerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(LivePlayerConfigOuterClass$LivePlayerConfig.class, defaultInstance);
    }

    private LivePlayerConfigOuterClass$LivePlayerConfig() {
    }

    public static LivePlayerConfigOuterClass$LivePlayerConfig getDefaultInstance() {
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
                return new LivePlayerConfigOuterClass$LivePlayerConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(LivePlayerConfigOuterClass$LivePlayerConfig.class);
            default:
                return null;
        }
    }
}
