/*
 * The scroll state of an engagement panel (ScrollToItemConsumer reads it): the pixel offset a
 * scroll to an item is to land with, when one is pending (a ScrollOffset), and the list's scroll
 * animation. The tree's ScrollState (an element's saved scroll message) and CollectionSpec's scroll
 * state are other things.
 */
package unnamed;

import java.util.Optional;

public final class PanelScrollState {
    public Optional pendingOffset = Optional.empty();
    public final ScrollAnimator scrollAnimator = new ScrollAnimator();
}
