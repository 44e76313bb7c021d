/*
 * The shared MessageWrapper is built once at class load through its no-argument constructor.
 */
package unnamed;

/** Holder for the default instance. */
public final class DefaultMessageHolder2 {
  public static final MessageWrapper instance = new MessageWrapper();
}
