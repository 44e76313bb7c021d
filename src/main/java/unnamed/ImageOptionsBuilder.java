/*
 * Builds the ImageRequestOptions of an image loader's request factory: a placeholder drawable and
 * option flags.
 */
package unnamed;

public final class ImageOptionsBuilder {
    private final RequestFactory base;
    public int placeholderRes;
    public int flags;

    public ImageOptionsBuilder(RequestFactory base) {
        this.base = base;
    }

    public RequestFactory build() {
        return new ImageRequestOptions(base, placeholderRes, flags);
    }
}
