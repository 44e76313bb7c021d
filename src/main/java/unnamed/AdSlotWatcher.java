/*
 * The watcher of ad slots, one of the collaborators the ads coordinator (DefaultAdsCoordinator) is built with. The
 * coordinator only holds it; no file of the tree calls a member of it, so it declares none.
 */
package unnamed;

public interface AdSlotWatcher {
}
