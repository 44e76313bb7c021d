/*
 * The value a slot's active future holds while its work is still pending
 * (AdGaplessController.isUnlocked counts the slot as locked then).
 */
package unnamed;

public final class PendingValue {
}
