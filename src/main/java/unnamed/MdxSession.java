/*
 * A session with a cast device; its type tells the kind of session (the cast button skips the
 * permission prompt for type 1).
 */
package unnamed;

public class MdxSession {
    private final int type;

    public MdxSession(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
