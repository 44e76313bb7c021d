/*
 * Returns its input cast to ProfilePhotos; any other type throws ClassCastException.
 */
package unnamed;

public final class PhotoIdentity implements Function2 {
    @Override
    public final Object apply(Object input) {
        return (ProfilePhotos) input;
    }
}
