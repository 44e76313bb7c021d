/*
 * A payload type key: the full name of the message type (a) and the parser that reads its bytes
 * (b). ChimeThreadPayloadExtractor parses a payload only when the payload's type URL names a.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class PayloadTypeKey implements PayloadKey {
    public final String a;
    public final Parser b;

    public PayloadTypeKey(String typeName, Parser parser) {
        this.a = typeName;
        this.b = parser;
    }
}
