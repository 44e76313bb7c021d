/*
 * The format stream a player's state model shows, as the code (value) that StreamRequestDecorator
 * puts into a player request for a local playback (a remote one sends 5).
 */
package unnamed;

public final class FormatStreamCode {
    /** The code of a model that shows no format stream yet. */
    public static final FormatStreamCode NONE = new FormatStreamCode(0);

    public final int value;

    public FormatStreamCode(int value) {
        this.value = value;
    }
}
