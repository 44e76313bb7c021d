/*
 * The id of a cast screen (ScreenDetails.screenId): the stored screen id, which RemoveScreenFunction
 * matches stored screens against.
 */
package unnamed;

public final class MdxError extends ScreenId {
    public MdxError(String value) {
        super(value);
    }
}
