package unnamed;

/** Supplies the surface holder the current player renders video into. */
public interface SurfaceHolderSource {
}
