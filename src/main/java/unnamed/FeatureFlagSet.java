package unnamed;

import com.google.protobuf.MapFieldLite;

import java.util.Map;

/**
 * The feature flags of the client config: the FlagValue of each flag by flag id.
 */
public final class FeatureFlagSet {
    public static final FeatureFlagSet DEFAULT = new FeatureFlagSet();

    public Map values = MapFieldLite.emptyMapField();
}
