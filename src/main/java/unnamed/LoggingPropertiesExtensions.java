/*
 * The extensions of LoggingProperties: directives, the element's logging directives. No file shows
 * its number: it is field 2, the first that LoggingProperties' trackingParams leaves free.
 */
package unnamed;

public final class LoggingPropertiesExtensions {
    public static final bcqg directives = new bcqg(LoggingProperties.DEFAULT_INSTANCE,
            LoggingDirectives.DEFAULT_INSTANCE, LoggingDirectives.DEFAULT_INSTANCE,
            new bcqf(null, 2, com.google.protobuf.WireFormat.FieldType.MESSAGE, false, false));

    private LoggingPropertiesExtensions() {
    }
}
