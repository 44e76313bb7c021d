/*
 * Names the local network permission screen in the interaction log (its class name is the screen's
 * name).
 */
package unnamed;

public final class LocalNetworkTag {
    private LocalNetworkTag() {
    }
}
