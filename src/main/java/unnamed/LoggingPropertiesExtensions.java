/*
 * The extensions of LoggingProperties: directives, the element's logging directives. No file shows
 * its number: it is field 2, the first that LoggingProperties' trackingParams leaves free.
 */
package unnamed;

public final class LoggingPropertiesExtensions {
    public static final RuntimeExtension directives = new RuntimeExtension(LoggingProperties.DEFAULT_INSTANCE,
            LoggingDirectives.DEFAULT_INSTANCE, LoggingDirectives.DEFAULT_INSTANCE,
            new RuntimeExtensionDescriptor(null, 2, com.google.protobuf.WireFormat.FieldType.MESSAGE, false, false));

    private LoggingPropertiesExtensions() {
    }
}
