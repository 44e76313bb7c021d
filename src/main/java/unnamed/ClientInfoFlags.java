/*
 * The experiment flags that the client info reads (ClientInfoProvider): a boolean flag looked up in
 * the experiment config of the config store.
 */
package unnamed;

public class ClientInfoFlags extends ExperimentFlags {
}
