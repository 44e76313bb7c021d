/*
 * Parses one input into the value it holds, such as the bytes of a stored message into the
 * message.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public interface Parser {
    Object parse(Object obj) throws InvalidProtocolBufferException;
}
