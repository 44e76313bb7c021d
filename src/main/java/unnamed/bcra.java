package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** The shrunk runtime's name for {@link InvalidProtocolBufferException}: the bytes did not parse. */
public class bcra extends InvalidProtocolBufferException {
    public bcra(String description) {
        super(description);
    }

    public bcra(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
