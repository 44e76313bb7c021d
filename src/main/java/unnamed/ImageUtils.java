package unnamed;

import java.nio.ByteBuffer;

public final class ImageUtils {

  /**
   * Returns the first source that carries inline data (its oneof holds the payload bytes, case 2,
   * which ImageUrlSource.isLocked tests). Returns null when no source does or the
   * request has no sources.
   */
  public static ImageUrlSource findImageWithData(ImageRequest2 imageRequest) {
    int count = imageRequest.getCount();
    for (int i = 0; i < count; i++) {
      ImageUrlSource imageUrlSource = imageRequest.getItem(i);
      if (imageUrlSource.isLocked()) {
        return imageUrlSource;
      }
    }
    return null;
  }

  public static FlagStore getImageBytes(ImageUrlSource imageUrlSource) {
    if (!imageUrlSource.isLocked()) {
      return EmptyLazy.INSTANCE;
    }
    ByteBuffer buffer = imageUrlSource.getPayload();
    // Copies from the buffer's position to its limit.
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    return new LazyHolder(bytes);
  }
}
