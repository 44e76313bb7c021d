/*
 * The player features part of the client config: the format fallback switch (enabled), the envoy
 * fetch switch (disabled), the codec and software diagnostics, the quality mode number, and the
 * feature's experiment flags by id. DEFAULT stands for an unset config.
 */
package unnamed;

public final class PlayerFeatureConfig {
    public static final PlayerFeatureConfig DEFAULT_INSTANCE = new PlayerFeatureConfig();
    public static final PlayerFeatureConfig DEFAULT = DEFAULT_INSTANCE;

    public boolean enabled;
    public boolean disabled;
    public boolean codecDiagnosticFlag;
    public boolean softwareDiagnosticFlag;
    public int qualityMode;
    public java.util.Map flagValues = com.google.protobuf.MapFieldLite.emptyMapField();
}
