/*
 * The interaction logger of a command's trace info: EntityResolver finds it from the trace info's
 * source (the entity source), node (the entity), state (what holds the entity's reference) and
 * parent (the supplier of the visibility callback); absent when none of them gives one.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class InteractionLoggers {
    private InteractionLoggers() {
    }

    public static FlagStore create(Object source, Object node, Object state, Object parent) {
        return EntityResolver.resolveEntity((EntitySource) source, node, (EntityRefHolder) state,
                (Supplier) parent);
    }
}
