/*
 * A surface the player renders into; isReady says whether it can be rendered into now.
 */
package unnamed;

public interface RenderSurface {
    boolean isReady();
}
