/*
 * Consumer that logs a tagged event for a whole screen instead of for a child element. When the
 * store's config is enabled and the screen is not null, it builds a new proto whose element id
 * comes from the screen's g field and whose index is 0. It then logs that proto with the fixed tag
 * and logging task.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class ScreenEventLogConsumer implements Consumer {
    public final ScreenInteractionLogger logger;
    public final String tag;
    public final LoggingTask loggingScope;

    public ScreenEventLogConsumer(ScreenInteractionLogger logger, String tag, LoggingTask loggingScope) {
        this.logger = logger;
        this.tag = tag;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        ScreenInteractionLogger logger1 = logger;
        ScreenEventLogger experimentStore = logger1.experimentStore;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;

        // The config is fetched from the provider on every accept, so a change in the enabled flag
        // applies to the next event.
        ExperimentConfig config = (ExperimentConfig) experimentStore.configProvider.get();
        // A disabled config or a null screen skips logging entirely; the null check also keeps the
        // screen.g read below from throwing.
        if (config.enabled && screen != null) {
            LoggingTask scope = loggingScope;
            String tag1 = tag;

            VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
            // copyOnWrite is called before each change so the builder's instance can be edited
            // without touching the shared default instance.
            builder.ensureMutable();
            VisualElementProto proto = (VisualElementProto) builder.instance();
            // Bit 2 records that elementId is set; bit 8 below does the same for elementIndex, so
            // both fields count as present even when the index is 0.
            proto.bitField |= 2;
            proto.veType = screen.g;

            builder.ensureMutable();
            VisualElementProto protoBuilder = (VisualElementProto) builder.instance();
            protoBuilder.bitField |= 8;
            protoBuilder.veIndex = 0;

            VisualElementProto built = (VisualElementProto) builder.build();

            experimentStore.logEvent(screen, built, tag1, scope);
        }
    }
}
