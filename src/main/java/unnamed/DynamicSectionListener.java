/*
 * The feed's dynamic section list: it tells registered listeners of a changed target layout, and
 * refresh reloads the list.
 */
package unnamed;

public interface DynamicSectionListener {
    void register(TargetLayoutListener listener);

    void unregister(TargetLayoutListener listener);

    void refresh();
}
