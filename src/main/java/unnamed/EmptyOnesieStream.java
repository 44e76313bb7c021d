/*
 * The Onesie stream of a request that fell back: it carries nothing.
 */
package unnamed;

public final class EmptyOnesieStream implements OnesieStream {
}
