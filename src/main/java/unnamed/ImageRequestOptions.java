/*
 * The options an image loader loads one kind of image with: the request factory its requests come
 * from, the drawable shown until the image is there, and the option flags.
 */
package unnamed;

public final class ImageRequestOptions implements RequestFactory {
    public final RequestFactory base;
    public final int placeholderRes;
    public final int flags;

    public ImageRequestOptions(RequestFactory base, int placeholderRes, int flags) {
        this.base = base;
        this.placeholderRes = placeholderRes;
        this.flags = flags;
    }

    @Override
    public Request create(RequestSpec spec, int type) {
        return base.create(spec, type);
    }
}
