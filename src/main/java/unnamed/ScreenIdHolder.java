/*
 * The alternate id of a cast screen (ScreenDetails.alternateId).
 */
package unnamed;

public final class ScreenIdHolder extends ScreenId {
    public ScreenIdHolder(String value) {
        super(value);
    }
}
