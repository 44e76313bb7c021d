/*
 * The payload type a reply request is sent with, from the number its payload holds. No file names
 * the types, so each number stands for itself (0, no type, the reply handler sends as 1).
 */
package unnamed;

public final class ReplyPayloadTypes {
    private ReplyPayloadTypes() {
    }

    public static int fromNumber(int number) {
        return number;
    }
}
