/*
 * Holds the accessibility delegate a HoverEventHelper installed on its view, or null.
 */
package unnamed;

public final class AccessibilityDelegateHolder {
    public HoverListener delegate;
}
