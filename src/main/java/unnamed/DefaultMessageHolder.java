/*
 * Creates one DefaultMessage when this holder class initializes, using the constructor that
 * allocates a fresh arena.
 */
package unnamed;

/** Holder for the shared default {@link DefaultMessage} instance. */
final class DefaultMessageHolder {
  public static final DefaultMessage defaultInstance =
      new DefaultMessage();
}
