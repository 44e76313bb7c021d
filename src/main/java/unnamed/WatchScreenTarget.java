/*
 * The watch screen as a logged visual element: InteractionScreenFactory names the screen's
 * element after this class.
 */
package unnamed;

public final class WatchScreenTarget {
    private WatchScreenTarget() {
    }
}
