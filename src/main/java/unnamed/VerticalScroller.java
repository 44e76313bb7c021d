/*
 * A vertical scroller component: its ScrollProps content, direction (reversed or not), whether its
 * primary content is ready and its scroll axis, nested scrolling, inset and first position, and the
 * listeners of its scroll changes, scroll state and display.
 */
package unnamed;

public final class VerticalScroller extends UiComponent {
    public ScrollProps content;
    public boolean reversed;
    public boolean primaryReady;
    public int scrollAxis;
    public boolean nestedScrollEnabled;
    public boolean scrollEnabled;
    public int orientation;
    public int initialScrollPosition = -1;
    public int inset;
    public ScrollChangeListener scrollChangeListener;
    public VerticalScrollStateListener scrollStateListener;
    public VerticalDisplayListener displayListener;
}
