package unnamed;

/** Factory for getting a {@link ElementRenderer}. */
public interface RendererProvider {
  /**
   * ElementRenderer.DEFAULT is the no-op renderer available for this.
   */
  ElementRenderer getRenderer();
}
