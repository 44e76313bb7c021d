/*
 * The evictor of cache mode 4: least recently used spans go once the cache holds more than a tenth
 * of the space still free on the cache directory's volume when the evictor is built. The primary
 * and secondary ranges are kept for the config they come from; the code does not show their
 * fields.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.File;

public class ConfigurableEvictor extends SizeLimitedEvictor {
    public final RangeConfig primaryRange;
    public final RangeConfig secondaryRange;

    public ConfigurableEvictor(Supplier cacheDirSupplier, RangeConfig primaryRange, RangeConfig secondaryRange) {
        super(limitFor((File) cacheDirSupplier.get()));
        this.primaryRange = primaryRange;
        this.secondaryRange = secondaryRange;
    }

    private static long limitFor(File dir) {
        return dir == null ? 0 : (long) (StorageUtils.availableBytes(dir) * 0.1d);
    }
}
