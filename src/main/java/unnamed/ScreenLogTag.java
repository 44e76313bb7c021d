/*
 * The tag the overlay screen that VisualElementLogger logs is named by: its visual element type
 * (147036) carries this class's name, as the registry's named types carry their element class.
 */
package unnamed;

public final class ScreenLogTag {
    private ScreenLogTag() {
    }
}
