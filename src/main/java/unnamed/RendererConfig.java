/*
 * The config of a media renderer, as the renderer's config provider gives it to
 * MediaRendererFactory. No file reads a member of it.
 */
package unnamed;

public final class RendererConfig {
}
