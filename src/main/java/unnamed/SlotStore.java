/*
 * The store of ad slots a PlayerBytesAdapter is made with. The adapter only keeps it: no file of the
 * tree calls anything on it, so it has no members.
 */
package unnamed;

public final class SlotStore {
}
