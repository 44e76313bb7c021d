/*
 * Returns a request's photos holder, with ProfilePhotos.defaultInstance given in place of null.
 */
package unnamed;

public final class ProfilePhotoExtractor implements Function2 {
    @Override
    public final Object apply(Object input) {
        ProfilePhotos protoHolder = ((PhotoRequest) input).photos;
        if (protoHolder == null) {
            return ProfilePhotos.defaultInstance;
        }
        return protoHolder;
    }
}
