/*
 * The source of a session's generated ids: the random the launcher draws the 12 id bytes from.
 */
package unnamed;

public final class IdGenerator {
    public final RandomProvider source;

    public IdGenerator(RandomProvider source) {
        this.source = source;
    }
}
