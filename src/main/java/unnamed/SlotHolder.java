/*
 * Holds a slot while it is checked after being built.
 */
package unnamed;

public final class SlotHolder {
    public final AdSlotRequest slot;

    public SlotHolder(AdSlotRequest slot) {
        this.slot = slot;
    }
}
