/*
 * The failure of a profile photo load that tells the caller to show the account's monogram avatar
 * instead of a photo (no usable photo entry, or the photo file is missing).
 */
package unnamed;

public final class MonogramAvatar extends Exception {
    public MonogramAvatar() {
        super("No profile photo; show the monogram avatar");
    }
}
