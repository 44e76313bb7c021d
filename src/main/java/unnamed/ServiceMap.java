/*
 * The services a render context carries, by their type (ElementPresenter's scoped services, read
 * back by TemplateComponent: the elements factory, the subscription list, the callbacks wrapper).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServiceMap {
    public final Map entries = new HashMap();
}
