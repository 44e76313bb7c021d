package unnamed;

import java.io.IOException;

/**
 * The parse of one response: the message, or the error that kept it from being read.
 */
public final class ParsedResponse {
    public final Object result;
    public final IOException error;

    public ParsedResponse(Object result, IOException error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return this.error == null;
    }
}
