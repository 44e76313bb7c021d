package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The bandwidth samples kept in the stored player settings, oldest first. An unset message is read
 * as DEFAULT_INSTANCE, which holds none.
 */
public final class BandwidthSamples {
    public static final BandwidthSamples DEFAULT_INSTANCE = new BandwidthSamples();

    public List bandwidthSample_ = new ArrayList();
}
