/*
 * Helpers of CollectionSpec: the debug tags of forced refreshes (keyPrefix and a counter), the
 * commands of its element specs, the binding of its model's data source and the insets of its
 * main axis.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class CollectionUtils {
    /** The prefix of a forced refresh's debug tag (chosen). */
    public static final String keyPrefix = "collection-";
    public static final AtomicInteger keyCounter = new AtomicInteger();

    private CollectionUtils() {
    }

    /**
     * The command an element spec names, in the collection's context. An element spec is a message
     * of the native elements runtime, which is not in the tree (ElementsServices stands for it), so
     * no spec resolves to a command here; a missing spec has none either.
     */
    public static CommandOuterClass.Command resolveCommand(ElementSpec spec, ElementsLogger logger, ConversionContext host) {
        return null;
    }

    /**
     * Binds the data source the model declares: the collection's data source provider gives it, and
     * it becomes the collection's current data source (the visibility tracker stays as it is).
     */
    public static void bindDataSource(CollectionModel collectionModel, Provider sourceProvider, ConversionContext host, String collectionId,
            Subscription subscription, AtomicReference viewportRef, AtomicReference trackerRef) {
        if (sourceProvider != null) {
            viewportRef.set(sourceProvider.get());
        }
    }

    /** The start and end insets of the main axis, as their values give them (0 for none). */
    public static float[] resolveSpan(DimensionValue start, DimensionValue end, boolean horizontal, ElementsLogger logger,
            ConversionContext host) {
        return new float[] {start == null ? 0.0F : start.getValue(), end == null ? 0.0F : end.getValue()};
    }
}
