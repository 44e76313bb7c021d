/*
 * The state a list sizer computes an item's size in (BaseSizer.computeSize). No file reads a
 * member of it.
 */
package unnamed;

final class SizingState {
}
