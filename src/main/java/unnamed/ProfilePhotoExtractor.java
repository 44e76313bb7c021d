/*
 * Returns a request's photos holder, with ProtoHolder.defaultInstance given in place of null.
 */
package unnamed;

public final class ProfilePhotoExtractor implements Function2 {
    @Override
    public final Object apply(Object input) {
        ProtoHolder protoHolder = ((PhotoRequest) input).photos;
        if (protoHolder == null) {
            return ProtoHolder.defaultInstance;
        }
        return protoHolder;
    }
}
