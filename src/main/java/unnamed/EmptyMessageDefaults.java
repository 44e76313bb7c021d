/*
 * Shared ExtensionMessage default; its int constructor still allocates a message through
 * BaseMessage's no-argument constructor.
 */
package unnamed;

final class EmptyMessageDefaults {
    public static final ExtensionMessage defaultInstance = new ExtensionMessage(0);
}
