/*
 * The source of the client config whose experiment values a flag group reads (getClientConfig),
 * as ExperimentFlags.connector.
 */
package unnamed;

public class ExperimentsConnector extends ConfigProvider {
}
