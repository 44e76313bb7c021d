/*
 * Combines whether the device is connected with the effective connection type the quality
 * estimator reports: the type while connected, EFFECTIVE_CONNECTION_TYPE_OFFLINE otherwise.
 */
package unnamed;

public final class ConnectivityEventFilter implements BinaryFunction {
    @Override
    public Object apply(Object connected, Object quality) {
        return (Boolean) connected ? quality : EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_OFFLINE;
    }
}
