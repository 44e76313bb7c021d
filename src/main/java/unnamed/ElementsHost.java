/*
 * The host elements are rendered for (EngagementPanelProvider picks an override host or its
 * DefaultElementsHost; ElementsSurfaceFactory hands it to the conversion context). No member is
 * read.
 */
package unnamed;

public interface ElementsHost {
}
