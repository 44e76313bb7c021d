/*
 * The flags of a client config (ClientConfig.flagsConfig): the FlagValue of each flag by flag id.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import java.util.Map;

public final class FlagsConfig {
    public static final FlagsConfig DEFAULT_INSTANCE = new FlagsConfig();

    public Map flags = MapFieldLite.emptyMapField();
}
