/*
 * The lounge token of an MDX connection (the screen's credential for the lounge server); two
 * tokens are the same when their values are (ConnectionProperties compares and hashes value).
 */
package unnamed;

public final class LoungeToken {
    public final String value;

    public LoungeToken(String value) {
        this.value = value;
    }
}
