/*
 * The features a QoE stats config can switch on (QoeStatsConfig.featureFlags). The code shows
 * the one feature the stats formatting reads, not the wire numbers of the enum, so the feature
 * list of a config holds the constants themselves.
 */
package unnamed;

public enum QoeConfigFlag {
    /** Elapsed times are written with Double.toString and not with a fixed precision. */
    QOE_HOT_CONFIG_FEATURES_USE_STRING_FORMAT_FOR_ELAPSED_TIME
}
