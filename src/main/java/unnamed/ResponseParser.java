package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * Reads what the queue delivered for a request: a body is parsed into the request's response
 * prototype, with the command extensions the command path handles (as ResponseProcessor parses),
 * a message already parsed is taken as it is.
 */
public final class ResponseParser {
    public final InnerTubeRequest request;

    public ResponseParser(InnerTubeRequest request) {
        this.request = request;
    }

    public ParsedResponse parse(Object delivered) {
        if (!(delivered instanceof byte[])) {
            return new ParsedResponse(delivered, null);
        }
        MessageLite prototype = this.request.responsePrototype;
        try {
            return new ParsedResponse(prototype.getParserForType().parseFrom((byte[]) delivered, ResponseProcessor.COMMAND_EXTENSIONS), null);
        } catch (InvalidProtocolBufferException e) {
            return new ParsedResponse(null, e);
        }
    }
}
