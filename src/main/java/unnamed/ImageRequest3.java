/*
 * Abstract pair of a Glide RequestBuilder and its source image.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

public abstract class ImageRequest3 {

  public abstract RequestBuilder getRequestBuilder();

  public abstract ImageUrlSource getImage();
}
