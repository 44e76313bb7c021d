/*
 * Holds one shared DefaultMessage3, created with its own freshly allocated message.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultMessage3 EMPTY = new DefaultMessage3();
}
