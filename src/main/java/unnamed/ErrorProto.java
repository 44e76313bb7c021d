package unnamed;

import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The error status a server sends in the body of an error response: its code (field 1) and its
 * details (field 3), each packed with its type URL. parse reads the fields it knows and skips the
 * rest; a body that does not parse gives what was read before the fault.
 */
public final class ErrorProto {
    public static final ErrorProto DEFAULT = new ErrorProto(0, Collections.emptyList());

    public final int code;
    public final List details;

    public ErrorProto(int code, List details) {
        this.code = code;
        this.details = details;
    }

    public static ErrorProto parse(byte[] body) {
        if (body == null) {
            return DEFAULT;
        }
        CodedInputStream input = CodedInputStream.newInstance(body);
        int code = 0;
        List details = new ArrayList();
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 8) {
                    code = input.readInt32();
                } else if (tag == 26) {
                    details.add(Any.parseFrom(input.readBytes()));
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
        } catch (IOException e) {
            // Keeps what was read before the fault.
        }
        return new ErrorProto(code, details);
    }
}
