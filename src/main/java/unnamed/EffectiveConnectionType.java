/*
 * The effective connection type the network quality estimator reports, in the order of Cronet's
 * codes (UNKNOWN is 0, 4G 5).
 */
package unnamed;

public enum EffectiveConnectionType {
    EFFECTIVE_CONNECTION_TYPE_UNKNOWN,
    EFFECTIVE_CONNECTION_TYPE_OFFLINE,
    EFFECTIVE_CONNECTION_TYPE_SLOW_2G,
    EFFECTIVE_CONNECTION_TYPE_2G,
    EFFECTIVE_CONNECTION_TYPE_3G,
    EFFECTIVE_CONNECTION_TYPE_4G,
}
