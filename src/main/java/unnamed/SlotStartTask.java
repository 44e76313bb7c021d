/*
 * Deferred task that calls startSlot on its SlotHost, skipped when the host's stage is -2 at run
 * time.
 */
package unnamed;

public final class SlotStartTask implements Runnable {

    public final SlotHost slot;

    public SlotStartTask(SlotHost slot) {
        this.slot = slot;
    }

    @Override
    public void run() {
        if (slot.stage != -2) {

            slot.startSlot();
        }
    }
}
