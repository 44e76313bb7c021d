/*
 * The experiment settings RouteListManager reads its switches from: configStore holds the client
 * config whose flag table is looked up (none: every switch off); counter is the flag check's
 * offset, read before each lookup.
 */
package unnamed;

public class BaseFlagSource {
    public int counter;
    public ConfigStore configStore;
}
