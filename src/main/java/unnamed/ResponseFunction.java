package unnamed;

import com.google.common.base.Function;

/**
 * The parse step of a request's future: applies its ResponseParser to the delivered value.
 */
public final class ResponseFunction implements Function {
    public final ResponseParser parser;

    public ResponseFunction(ResponseParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(Object delivered) {
        return this.parser.parse(delivered);
    }
}
