/*
 * Told what becomes of a slot that a slot controller runs: it failed (with the error and its
 * reason code), it exited, or it was asked to exit.
 */
package unnamed;

public interface AdEventSink {
    void onSlotError(AdSlotRequest slot, AdErrorInfo error, int reason);

    void onSlotExited(AdSlotRequest slot);

    void onSlotExitRequested(AdSlotRequest slot);
}
