/*
 * The formats a prefetched (onesie) response lets the player select, as the native response
 * selector and video data hand them out.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class SelectableFormatsOuterClass$SelectableFormats extends RuntimeMessage {
    public static final SelectableFormatsOuterClass$SelectableFormats DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        SelectableFormatsOuterClass$SelectableFormats defaultInstance = new SelectableFormatsOuterClass$SelectableFormats();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(SelectableFormatsOuterClass$SelectableFormats.class, defaultInstance);
    }

    private SelectableFormatsOuterClass$SelectableFormats() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SelectableFormatsOuterClass$SelectableFormats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(SelectableFormatsOuterClass$SelectableFormats.class);
            default:
                return null;
        }
    }
}
