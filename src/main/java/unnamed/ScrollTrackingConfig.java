/*
 * How a section list's items are tracked as it scrolls (ListItemListener): the mode, the most
 * positions tracked (limit), the callback that gives the list once it is built, and the helper
 * that reads the visible positions from its layout manager. Built by ScrollTrackingConfigBuilder;
 * the default has none of them.
 */
package unnamed;

import java.util.function.Supplier;

public final class ScrollTrackingConfig {
    public static final ScrollTrackingConfig defaultInstance = new ScrollTrackingConfigBuilder().build();

    public final int mode;
    public final int limit;
    public final Supplier callback;
    public final PositionHelper positionHelper;

    ScrollTrackingConfig(int mode, int limit, Supplier callback, PositionHelper positionHelper) {
        this.mode = mode;
        this.limit = limit;
        this.callback = callback;
        this.positionHelper = positionHelper;
    }
}
