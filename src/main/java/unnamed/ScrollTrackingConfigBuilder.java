/*
 * Builds a ScrollTrackingConfig from the values set on it.
 */
package unnamed;

import java.util.function.Supplier;

public final class ScrollTrackingConfigBuilder {
    public int mode;
    public int limit;
    public Supplier callback;
    public PositionHelper positionHelper;

    public ScrollTrackingConfig build() {
        return new ScrollTrackingConfig(this.mode, this.limit, this.callback, this.positionHelper);
    }
}
