/*
 * The boolean flags of an element (dirty, read-only, visible, locked, hidden, pinned, enabled,
 * selected) and whether each is set, as FlagsTable reads them from its flat form.
 */
package unnamed;

public interface FlagsView {
    boolean hasDirty();

    boolean hasReadOnly();

    boolean isDirty();

    boolean isReadOnly();

    boolean hasVisible();

    boolean isVisible();

    boolean hasLocked();

    boolean hasHidden();

    boolean isHidden();

    boolean isLocked();

    boolean hasPinned();

    boolean isPinned();

    boolean hasEnabled();

    boolean isEnabled();

    boolean hasSelected();

    boolean isSelected();
}
