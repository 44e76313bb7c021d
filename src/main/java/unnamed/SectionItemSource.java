/*
 * The item source of a section list controller: the listeners it tells of each change of the
 * controller's section.
 */
package unnamed;

public final class SectionItemSource {
    public final SectionListenerSet listeners = new SectionListenerSet();

    public void notifyChanged(BaseListController controller) {
        for (Object listener : this.listeners.items) {
            ((SectionListener) listener).onSectionChanged(controller);
        }
    }
}
