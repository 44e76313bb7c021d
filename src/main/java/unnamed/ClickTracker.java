/*
 * Tracks the clicks of the cast button; the button only needs one to be present.
 */
package unnamed;

public interface ClickTracker {
}
