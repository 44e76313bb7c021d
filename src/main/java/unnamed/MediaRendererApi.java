/*
 * The media renderer as MediaRendererFactory hands it out (the type of its get()); MediaRenderer is
 * the one renderer the tree builds. No file calls a member of it.
 */
package unnamed;

public interface MediaRendererApi {
}
