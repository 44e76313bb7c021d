/*
 * The streaming data of a video as the server sends it: j is the video id, l holds the formats
 * the DRM license authorizes (AuthorizedFormat messages), read through the converter a, which
 * keeps each entry. formats are the streams that hold audio and video together (played
 * progressively), adaptiveFormats those of one kind each (unnamed.FormatStreamProto). No file shows
 * the wire numbers: formats is field 1, adaptiveFormats field 2, in the order the player reads them;
 * then j 3 and drmParams 4 (the licence parameters of a protected video, empty for a clear one), in
 * the order DrmSessionManager2 reads them; the other fields stay unknown ones.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class StreamingDataOuterClass$StreamingData extends RuntimeMessage {
    public static final StreamingDataOuterClass$StreamingData DEFAULT_INSTANCE;
    public static final unnamed.EnumListConverter a = entry -> entry;
    public String j = "";
    public String drmParams = "";
    public unnamed.EnumValueList l = new unnamed.EnumValueList();
    public unnamed.ProtoList formats = unnamed.ProtoList.EMPTY;
    public unnamed.ProtoList adaptiveFormats = unnamed.ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        StreamingDataOuterClass$StreamingData defaultInstance = new StreamingDataOuterClass$StreamingData();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(StreamingDataOuterClass$StreamingData.class, defaultInstance);
    }

    private StreamingDataOuterClass$StreamingData() {
    }

    public static StreamingDataOuterClass$StreamingData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u0208\u0004\u0208",
                        new Object[] {"formats", unnamed.FormatStreamProto.class, "adaptiveFormats", unnamed.FormatStreamProto.class,
                                "j", "drmParams"});
            case 3:
                return new StreamingDataOuterClass$StreamingData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(StreamingDataOuterClass$StreamingData.class);
            default:
                return null;
        }
    }
}
