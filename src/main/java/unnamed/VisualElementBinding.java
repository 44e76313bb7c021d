/*
 * A binding of a view to its visual element container: bind and unbind attach and detach it
 * (VisualElementContainerViewBinding is the one that carries only the container).
 */
package unnamed;

public abstract class VisualElementBinding {
    public abstract VisualElementContainer veContainer();

    public abstract void bind();

    public abstract void unbind();
}
