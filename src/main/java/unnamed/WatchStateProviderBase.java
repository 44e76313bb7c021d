/*
 * The supertype of WatchStateProvider; no file calls a member of it.
 */
package unnamed;

public interface WatchStateProviderBase {
}
