/*
 * The event a server slot entry is triggered by: fromValue turns its number (0 unset, 1 pre-roll,
 * 2 mid-roll, 3 post-roll) into the number plus one, and 0 for a number it doesn't know. The slot
 * factory turns 2, 3 and 4 into the pre-, mid- and post-roll break types.
 */
package unnamed;

public final class SlotTriggerEvent {
    private SlotTriggerEvent() {
    }

    public static int fromValue(int value) {
        return value >= 0 && value <= 3 ? value + 1 : 0;
    }
}
