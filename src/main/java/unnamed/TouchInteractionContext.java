/*
 * An interaction by touch: where on screen the view was touched, in pixels (null when not known).
 */
package unnamed;

public final class TouchInteractionContext implements InteractionContext {
    public final ScreenPoint touchPoint;

    public TouchInteractionContext(ScreenPoint touchPoint) {
        this.touchPoint = touchPoint;
    }
}
