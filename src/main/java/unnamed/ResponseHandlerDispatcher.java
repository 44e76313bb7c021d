package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Hands the metadata of a response to the response handlers: each handler is called with the
 * identity the request was made for and the metadata, on the given executor. The future is done
 * when all of them are.
 */
public final class ResponseHandlerDispatcher {
    public final List handlers;

    public ResponseHandlerDispatcher(List handlers) {
        this.handlers = handlers;
    }

    public ListenableFuture dispatch(Executor executor, Identity identity, ResponseMetadata metadata) {
        List futures = new ArrayList(this.handlers.size());
        for (Object handler : this.handlers) {
            futures.add(Futures.submit(() -> ((BinaryFunction) handler).apply(identity, metadata), executor));
        }
        return Futures.allAsList(futures);
    }

    /**
     * The metadata of a response body (field 777 of the top-level message), or null when the body
     * has none or cannot be read. responseClass is the type of the message the body holds.
     */
    public static ResponseMetadata readMetadata(CodedInputStream reader, Class responseClass) {
        try {
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                if (tag == 0) {
                    return null;
                }
                if (tag != 6218) {
                    reader.skipField(tag);
                    continue;
                }
                int limit = reader.pushLimit(reader.readRawVarint32());
                ResponseMetadata metadata = (ResponseMetadata) GeneratedMessageLite
                        .getParserForClass(ResponseMetadata.class)
                        .parsePartialFrom(reader, ResponseSplitter.EXTENSION_REGISTRY);
                reader.popLimit(limit);
                return metadata;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
