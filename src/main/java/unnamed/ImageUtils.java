package unnamed;

import java.nio.ByteBuffer;

public final class ImageUtils {

  /**
   * Returns the first source that carries inline data. Returns null when no source does or the
   * request has no sources.
   */
  public static ImageUrlSource findImageWithData(ImageRequest2 imageRequest) {
    int count = imageRequest.getSourceCount();
    for (int i = 0; i < count; i++) {
      ImageUrlSource imageUrlSource = imageRequest.getSource(i);
      if (imageUrlSource.hasData()) {
        return imageUrlSource;
      }
    }
    return null;
  }

  public static FlagStore getImageBytes(ImageUrlSource imageUrlSource) {
    if (!imageUrlSource.hasData()) {
      return EmptyLazy.INSTANCE;
    }
    ByteBuffer buffer = imageUrlSource.getData();
    // Copies from the buffer's position to its limit.
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    return new LazyHolder(bytes);
  }
}
