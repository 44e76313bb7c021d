/*
 * The view a player surface renders into; isReady tells whether it can show frames.
 */
package unnamed;

public interface RenderView {
    boolean isReady();
}
