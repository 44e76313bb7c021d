package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Converts between model bytes and model objects. */
public interface BufferCodec {
  /**
   * Decoding is declared to throw IOException, so callers must handle it.
   */
  ModelSnapshot decode(byte[] data, boolean debug) throws IOException;

  ShapeView transform(ShapeView header);

  ByteBuffer encode(ModelSnapshot model);
}
