package unnamed;

import com.google.common.base.Function;

import java.io.UncheckedIOException;

/**
 * The result step of a request's future: gives the parsed message, or fails the future with the
 * parse error.
 */
public final class ResponseResultFunction implements Function {
    @Override
    public Object apply(Object input) {
        ParsedResponse parsed = (ParsedResponse) input;
        if (!parsed.isSuccess()) {
            throw new UncheckedIOException(parsed.error);
        }
        return parsed.result;
    }
}
