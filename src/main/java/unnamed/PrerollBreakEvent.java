/*
 * Posted on the event dispatcher when a pre-roll break starts, with the number its poster gives
 * (0 for the break's start).
 */
package unnamed;

public final class PrerollBreakEvent {
    public final int value;

    public PrerollBreakEvent(int value) {
        this.value = value;
    }
}
