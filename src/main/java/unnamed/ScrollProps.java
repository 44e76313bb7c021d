/*
 * The content of a scroller: its children, the offsets and spacing around them, the speed and
 * repeat delay of an automatic scroll, and the tracker of its scroll state (vertical content only).
 */
package unnamed;

import java.util.List;

public final class ScrollProps extends UiComponent {
    public int startOffset;
    public int endSpacing;
    public int endOffset;
    public int scrollSpeed;
    public int repeatDelay;
    public List children;
    public ScrollStateTracker scrollStateTracker;
}
