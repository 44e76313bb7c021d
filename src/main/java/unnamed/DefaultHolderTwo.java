/*
 * Holds one shared DefaultMessageFour, created with its own freshly allocated message.
 */
package unnamed;

final class DefaultHolderTwo {
    public static final DefaultMessageFour EMPTY = new DefaultMessageFour();
}
