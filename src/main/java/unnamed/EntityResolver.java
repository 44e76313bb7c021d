/*
 * Finds an InteractionLogger for an entity by trying sources in a fixed order: the entity source,
 * the reference held by entityRefHolder, the visibility callback from the supplier, and finally
 * the entity itself. The first non-null logger wins and is wrapped in a LazyHolder; when none is
 * found, EmptyLazy.EMPTY is returned.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class EntityResolver {
    public static FlagStore resolveEntity(EntitySource source,
            Object entity,
            EntityRefHolder entityRefHolder,
            Supplier visibilityCallbackSupplier) {
        InteractionLogger logger;
        EntityRef entityRef =
                entityRefHolder == null ? null : ((EntityContextHolder) entityRefHolder).entityRef;

        logger = source instanceof LoggingEntitySource
                ? ((LoggingEntitySource) source).interactionLogger : null;

        if (logger == null && entityRef instanceof ElementsInteractionLogger) {
            logger = ((ElementsInteractionLogger) entityRef).logger;
        }

        if (logger == null && visibilityCallbackSupplier != null) {
            // The supplier is called only when both earlier sources gave no logger.
            VisibilityCallback callback = (VisibilityCallback) visibilityCallbackSupplier.get();
            if (callback instanceof ElementsVisibilityLogger) {
                logger = ((ElementsVisibilityLogger) callback).interactionLogger;
            }
        }

        // The entity is tested as EntityWithId but read as EntityHolder, so any EntityWithId
        // reaching this line must also be an EntityHolder or the cast throws.
        if (logger == null && entity instanceof EntityWithId) {
            logger = ((EntityHolder) entity).logger;
        }

        return logger == null ? EmptyLazy.EMPTY : new LazyHolder(logger);
    }
}
