/*
 * The info a server sends about the media source of a pushed segment; the player only passes it on
 * with the segment and the format events.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class MediaSource$MediaSourceInfo extends RuntimeMessage {
    public static final MediaSource$MediaSourceInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        MediaSource$MediaSourceInfo defaultInstance = new MediaSource$MediaSourceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(MediaSource$MediaSourceInfo.class, defaultInstance);
    }

    private MediaSource$MediaSourceInfo() {
    }

    public static MediaSource$MediaSourceInfo getDefaultInstance() {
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
                return new MediaSource$MediaSourceInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(MediaSource$MediaSourceInfo.class);
            default:
                return null;
        }
    }
}
