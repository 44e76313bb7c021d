/*
 * Shared OptionalMessage default; its int constructor still allocates through OptionalBaseMessage.
 */
package unnamed;

public final class OptionalDefaults {
    public static final OptionalMessage defaultInstance = new OptionalMessage(0);
}
