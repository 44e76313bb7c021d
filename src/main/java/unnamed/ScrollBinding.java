/*
 * The scroll controller a collection makes in its initial state and shares with its state binder,
 * scroll handle and layout.
 */
package unnamed;

public final class ScrollBinding extends ScrollController {
}
