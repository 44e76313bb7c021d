/*
 * The logging params of one converted element, which LoggingPropertiesConverter builds (from the
 * element's logging directives, or from its tracking params alone) and hands to the element's
 * shown and hidden listeners, which pass them to the element builder's logger.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ElementLoggingParams {
    /** The element's tracking params; null when the params come from its directives. */
    public final ByteString trackingParams;
    /** The element's logging directives; null when it carries none. */
    public final LoggingDirectives directives;

    public ElementLoggingParams(LoggingDirectives directives) {
        this(null, directives);
    }

    public ElementLoggingParams(ByteString trackingParams, LoggingDirectives directives) {
        this.trackingParams = trackingParams;
        this.directives = directives;
    }
}
