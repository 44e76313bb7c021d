/*
 * A node the RenderNext logger has logged: its visual element.
 */
package unnamed;

public final class LoggedNode {
    private final VisualElementRef visualElement;

    public LoggedNode(VisualElementRef visualElement) {
        this.visualElement = visualElement;
    }

    public final VisualElementRef getVisualElement() {
        return visualElement;
    }
}
