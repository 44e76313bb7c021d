/*
 * A Glide request built for an image element, with the child image source it was built from (null
 * for the blank-container and error-image requests, which come from no child): the RequestSource
 * that ImageRequestFactory.buildImageRequest gives.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

public final class GlideRequestPair extends RequestSource {
    public final RequestBuilder<Drawable> requestBuilder;
    public final ImageNode imageNode;

    public GlideRequestPair(RequestBuilder<Drawable> requestBuilder, ImageNode imageNode) {
        this.requestBuilder = requestBuilder;
        this.imageNode = imageNode;
    }

    @Override
    public RequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    @Override
    public ImageNode getImageHandle() {
        return this.imageNode;
    }
}
