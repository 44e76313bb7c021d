package unnamed;

/** Something on screen that carries a visual element: {@link #getVeProto()} is its logging proto. */
public interface VisualElementContainer {
    VisualElementProto getVeProto();
}
