/*
 * Builds the CommandOptions of one command dispatch from the values set on it.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class CommandOptionsBuilder {
    public float scale;
    public int width;
    public int height;
    public int flags;
    public Supplier viewSupplier;
    public BindRequest bindRequest;

    public final CommandOptions build() {
        return new CommandOptions(scale, width, height, flags, viewSupplier, bindRequest);
    }
}
