/*
 * What a disclosure control shows: the views that follow it, its collapsed and expanded texts and
 * who is told when it is toggled, with its lifecycle hooks.
 */
package unnamed;

public abstract class DisclosureControlDataBase {
    public abstract AdSlotList disclosureAwareViewIds();

    public abstract FormattedText collapsedText();

    public abstract FormattedText expandedText();

    public abstract DisclosureCallback onDisclosureToggledConsumer();

    public abstract void onRelease();

    public abstract void onCollapse();

    public abstract void onHide();

    public abstract void onExpand();

    public abstract void onShow();
}
