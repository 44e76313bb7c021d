/*
 * A horizontal scroller component: its ScrollProps content, direction, inset and first position,
 * an optional marquee (automatic scroll: delays, speed, loops, direction and speed curve, with its
 * own copy of the content's offsets and children), and the listeners of its scroll changes, scroll
 * state and display.
 */
package unnamed;

import java.util.List;

public final class HorizontalScroller extends UiComponent {
    public ScrollProps content;
    public boolean circular;
    public boolean scrollEnabled;
    public int orientation;
    public int initialScrollPosition = -1;
    public int inset;
    public boolean marqueeEnabled;
    public int marqueeStartDelay;
    public float marqueeSpeed;
    public int marqueeRepeatDelay;
    public int marqueeLoopCount;
    public String marqueeDirection;
    public String speedCurve;
    public float speedCurveFactor;
    public int startOffset;
    public int endSpacing;
    public int endOffset;
    public int scrollSpeed;
    public int repeatDelay;
    public List children;
    public HorizontalScrollableContainerListener scrollChangeListener;
    public HorizontalScrollStateListener scrollStateListener;
    public HorizontalDisplayListener displayListener;
}
