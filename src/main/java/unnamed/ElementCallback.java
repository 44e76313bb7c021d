/*
 * The command status callback of an element section: ElementPresenter makes one for its section
 * context and clears its target when it unbinds, so a late completion no longer reaches the old
 * target; CommandDispatcher completes it once after the command ran. No file tells what a
 * completion reports to the target, so complete has nothing more to do.
 */
package unnamed;

public final class ElementCallback {
    public Object target;

    public ElementCallback(Object target) {
        this.target = target;
    }

    public final void complete() {
    }
}
