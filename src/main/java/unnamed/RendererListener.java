/*
 * The listener of a media renderer, handed in by the program as an optional binding
 * (MediaRendererFactory reads it from its OptionalProvider). No file calls a member of it.
 */
package unnamed;

public interface RendererListener {
}
