/*
 * Marks an endpoint with the visual element it was sent from: the type and counter go into the
 * visualElement of its logging params (LoggingExtensions.EXTENSION), the other params kept.
 */
package unnamed;

public final class VisualElementDecorator {
    private VisualElementDecorator() {
    }

    public static void decorate(PlayerConfigBuilder builder, int veType, int veCounter) {
        PlayerConfigMessage endpoint = (PlayerConfigMessage) builder.instance();
        LoggingParamsBuilder paramsBuilder = endpoint.hasExtension(LoggingExtensions.EXTENSION)
                ? (LoggingParamsBuilder) ((LoggingParams) endpoint.getExtension(LoggingExtensions.EXTENSION)).toBuilder()
                : (LoggingParamsBuilder) LoggingParams.DEFAULT.newBuilderForType();
        VisualElementRefBuilder refBuilder = (VisualElementRefBuilder) VisualElementRef.DEFAULT.newBuilderForType();
        refBuilder.ensureMutable();
        VisualElementRef ref = (VisualElementRef) refBuilder.instance();
        ref.veType = veType;
        ref.veCounter = veCounter;
        ref.presenceBits |= 2 | 8;
        paramsBuilder.ensureMutable();
        LoggingParams params = (LoggingParams) paramsBuilder.instance();
        params.visualElement = (VisualElementRef) refBuilder.build();
        params.presenceBits |= 2;
        builder.ensureMutable();
        builder.setExtension(LoggingExtensions.EXTENSION, paramsBuilder.build());
    }
}
