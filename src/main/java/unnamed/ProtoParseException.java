package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Thrown when bytes do not parse as the proto message asked for (the app's name for the lite
 * runtime's InvalidProtocolBufferException, which it extends through InvalidProtocolException, and
 * wraps).
 */
public class ProtoParseException extends InvalidProtocolException {
    public ProtoParseException(String description) {
        super(description);
    }

    public ProtoParseException(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
        setUnfinishedMessage(cause.getUnfinishedMessage());
    }
}
