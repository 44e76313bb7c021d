/*
 * Another name the app gives the lite runtime's InvalidProtocolBufferException: thrown when bytes
 * do not parse as the proto message asked for. ProtoParseException is the kind the app's parsers
 * throw.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class InvalidProtocolException extends InvalidProtocolBufferException {
    public InvalidProtocolException(String description) {
        super(description);
    }
}
