/*
 * Told by a section list controller's item source each time the controller's section changes
 * (a new model, a reset, an added item).
 */
package unnamed;

public interface SectionListener {
    void onSectionChanged(BaseListController controller);
}
