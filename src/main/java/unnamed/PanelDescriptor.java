/*
 * What the section view asks of its panel: whether the panel is skippable (it then gets the
 * gradient overlay, in a content container).
 */
package unnamed;

public interface PanelDescriptor {
    boolean isSkippable();
}
