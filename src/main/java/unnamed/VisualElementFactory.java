/*
 * Makes the visual element the screen interaction logger caches for a source: one of the given
 * type and parent on the current screen (its index the screen's next of that type).
 */
package unnamed;

import java.util.function.Function;

public final class VisualElementFactory implements Function {
    public final ScreenInteractionLogger logger;
    public final int veType;
    public final int parentVe;

    public VisualElementFactory(ScreenInteractionLogger logger, int veType, int parentVe) {
        this.logger = logger;
        this.veType = veType;
        this.parentVe = parentVe;
    }

    @Override
    public final Object apply(Object key) {
        return this.logger.buildScreenProto(this.veType, this.parentVe);
    }
}
