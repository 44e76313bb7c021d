/*
 * What the elements debugger is shown of an element's latest materialization: the bytes of the
 * flat element it gave and of the model it was rendered from. No file shows the wire numbers, so
 * they are numbered in that order: element 1, model 2.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class LatestModel extends GeneratedMessageLite {
    public static final LatestModel DEFAULT_INSTANCE = new LatestModel();
    public ByteString element = ByteString.EMPTY;
    public ByteString model = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(LatestModel.class, DEFAULT_INSTANCE);
    }

    private LatestModel() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n",
                        new Object[] {"element", "model"});
            case NEW_MUTABLE_INSTANCE:
                return new LatestModel();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE) {
                };
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(LatestModel.class);
            default:
                return null;
        }
    }
}
