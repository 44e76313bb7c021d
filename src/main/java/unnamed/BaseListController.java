/*
 * A list controller that loads one section: the model it was given (setModel) and the id of its
 * section (sectionId), the model's flag, whether it is paused, and the item source whose listeners
 * it tells of each change (notifyChanged). reset forgets the section; refresh and collapse are the
 * kind's own.
 */
package unnamed;

public abstract class BaseListController {
    public SectionModel model;
    public String sectionId;
    public boolean modelFlag;
    public boolean paused;
    public final SectionItemSource itemSource = new SectionItemSource();

    public void setModel(SectionModel model) {
        this.model = model;
    }

    public void notifyChanged() {
        this.itemSource.notifyChanged(this);
    }

    /** Forgets the section and its id; with notify, tells the listeners. */
    public void reset(boolean notify) {
        this.model = null;
        this.sectionId = null;
        if (notify) {
            notifyChanged();
        }
    }

    public abstract void refresh();

    public abstract void collapse();
}
