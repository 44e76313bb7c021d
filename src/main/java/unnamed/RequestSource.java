/*
 * Abstract source pairing a Glide request builder with an image node handle.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

public abstract class RequestSource {
   public abstract RequestBuilder getRequestBuilder();

   public abstract ImageNode getImageHandle();
}
