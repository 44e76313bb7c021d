/*
 * The kinds of an inline playback trigger, by the shrunk enum numbering (wire number plus one, 0
 * for a negative number). Kind 1 (wire 0) is the unset kind, which the handler rejects; no file
 * names the others, so every other wire number is taken as a kind.
 */
package unnamed;

public final class TriggerKinds {
    private TriggerKinds() {
    }

    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
