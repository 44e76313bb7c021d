/*
 * How an elements command is dispatched: the scale and size (-1: unset) it is rendered at, its
 * flags, the view it was sent from and the bind request of the scroll that sent it (either may be
 * null). CommandOptionsBuilder makes them.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class CommandOptions {
    public final float scale;
    public final int width;
    public final int height;
    public final int flags;
    public final Supplier viewSupplier;
    public final BindRequest bindRequest;

    public CommandOptions(float scale, int width, int height, int flags, Supplier viewSupplier,
            BindRequest bindRequest) {
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.viewSupplier = viewSupplier;
        this.bindRequest = bindRequest;
    }
}
