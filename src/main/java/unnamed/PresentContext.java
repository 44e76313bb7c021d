/*
 * What a presenter is bound with besides the item: the list's extras, the tags set on the view,
 * the interaction logger and the logging node the item's interactions are logged under (null for
 * none).
 */
package unnamed;

import java.util.Map;

public final class PresentContext {
    public final ExtrasMap extras = new ExtrasMap();
    public Map tags;
    public InteractionLogger interactionLogger;
    public VisualElementContainer parentNode;
}
