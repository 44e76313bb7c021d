/*
 * Told what happens to the slot a layout renderer fills: entered, paused, stopped and released. A
 * slot keeps it as a param (SlotCallbackParam).
 */
package unnamed;

public interface SlotCallback {
    void onSlotEntered();

    void onSlotPause();

    void onSlotStop();

    void onSlotRelease();
}
