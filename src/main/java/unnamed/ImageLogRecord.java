package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;

/**
 * The log record of one image request: its size, where it came from (data source, host, CDN),
 * whether it succeeded, its timing events and the experiments it ran under. bitField0 and
 * bitField1 mark which fields are set.
 */
public final class ImageLogRecord extends GeneratedMessageLite {
    public static final ImageLogRecord DEFAULT_INSTANCE = new ImageLogRecord();

    public int bitField0;
    public int bitField1;
    public Internal.IntList experimentIds = emptyIntList();
    public ProtoList timingEvents = ProtoList.EMPTY;
    public int width;
    public int height;
    public int loadBytes;
    public boolean succeeded;
    public int originalWidth;
    public int originalHeight;
    public boolean placeholderShown;
    public int cacheState;
    public String sanitizedUrls = "";
    public int dataSourceType;
    public String cdnHost = "";
    public int retryCount;
    public int hostKind;
    public String requestId = "";
    public long startMicros;

    static {
        GeneratedMessageLite.registerDefaultInstance(ImageLogRecord.class, DEFAULT_INSTANCE);
    }

    private ImageLogRecord() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\u0000\u0002\u0001\u002d\u0011\u0000\u0002\u0000\u0001\u0016\u0002\u001b\u0005\u1004\u0004\u0006\u1004\u0005\u0008\u1004\u0007\n\u1007\u0009\r\u1004\u000c\u000e\u1004\r\u0017\u1007\u0016\u0024\u1004\u0023\u0027\u1008\u0026\u0028\u1004\u0027\u0029\u1008\u0028\u002a\u1004\u0029\u002b\u1004\u002a\u002c\u1008\u002b\u002d\u1002\u002c",
                        new Object[] {"bitField0", "bitField1", "experimentIds", "timingEvents", TimingEvent.class, "width", "height", "loadBytes", "succeeded", "originalWidth", "originalHeight", "placeholderShown", "cacheState", "sanitizedUrls", "dataSourceType", "cdnHost", "retryCount", "hostKind", "requestId", "startMicros"});
            case NEW_MUTABLE_INSTANCE:
                return new ImageLogRecord();
            case NEW_BUILDER:
                return new ImageLogRecordBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(ImageLogRecord.class);
            default:
                return null;
        }
    }
}
