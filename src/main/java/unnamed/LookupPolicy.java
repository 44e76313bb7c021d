/*
 * The policy a lookup source is made with: NewObjectProvider and LookupSourceFactory make a new one
 * on each get. No file reads a member of it.
 */
package unnamed;

public final class LookupPolicy {
}
