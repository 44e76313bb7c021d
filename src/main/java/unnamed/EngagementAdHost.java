/*
 * The engagement panels' ad host: the rendering adapters attached to it, each added while its
 * layout is bound and removed when it unregisters (BelowPlayerImmersiveRenderingAdapter).
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EngagementAdHost implements AdHost {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
