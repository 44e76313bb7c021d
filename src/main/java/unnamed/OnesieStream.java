/*
 * The stream of one Onesie request (OnesieFactory makes it; EmptyOnesieStream is the one of a
 * request that fell back).
 */
package unnamed;

public interface OnesieStream {
}
