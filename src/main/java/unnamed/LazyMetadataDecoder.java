package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses the response metadata kept as raw bytes only when it is asked for.
 */
public final class LazyMetadataDecoder {
    public final ResponseSplitter splitter;

    public LazyMetadataDecoder(ResponseSplitter splitter) {
        this.splitter = splitter;
    }

    /** The metadata in bytes, or null when they do not parse. */
    public ResponseMetadata decode(Iterable bytes) {
        try {
            return (ResponseMetadata) GeneratedMessageLite.getParserForClass(ResponseMetadata.class)
                    .parsePartialFrom(CodedInputStream.newInstance(bytes),
                            ResponseSplitter.EXTENSION_REGISTRY);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
