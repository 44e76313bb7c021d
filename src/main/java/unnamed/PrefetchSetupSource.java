/*
 * Where a PrefetchSetup hands the player config it was made for, each time its component's
 * primary or secondary event source emits (the program hands one in; no class of the tree
 * implements it).
 */
package unnamed;

public interface PrefetchSetupSource {
    void onEvent(PlayerConfigMessage params, Object event);
}
