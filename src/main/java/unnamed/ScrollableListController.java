/*
 * A list controller with the view the panel scrolls (primaryScrollable).
 */
package unnamed;

public abstract class ScrollableListController extends BaseListController {
    public Object primaryScrollable;
}
