/*
 * Reads binary path data into an android.graphics.Path. No file shows the format; it is the one
 * ShapePathJni writes an SVG path into: from the buffer's position on, records of a verb byte and
 * its points as little-endian floats: 0 move (x, y), 1 line (x, y), 2 quad (x1, y1, x, y), 3 cubic
 * (x1, y1, x2, y2, x, y), 4 close. A record with another verb, or cut short, fails the parse: the
 * path is rewound and false returned.
 */
package unnamed;

import android.graphics.Path;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PathParser {
  private PathParser() {}

  public static boolean parse(ByteBuffer data, Path path) {
    ByteBuffer in = data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    path.rewind();
    while (in.hasRemaining()) {
      int verb = in.get();
      int points;
      switch (verb) {
        case 0: case 1: points = 2; break;
        case 2: points = 4; break;
        case 3: points = 6; break;
        case 4: points = 0; break;
        default: path.rewind(); return false;
      }
      if (in.remaining() < points * 4) {
        path.rewind();
        return false;
      }
      float[] p = new float[points];
      for (int i = 0; i < points; i++) {
        p[i] = in.getFloat();
      }
      switch (verb) {
        case 0: path.moveTo(p[0], p[1]); break;
        case 1: path.lineTo(p[0], p[1]); break;
        case 2: path.quadTo(p[0], p[1], p[2], p[3]); break;
        case 3: path.cubicTo(p[0], p[1], p[2], p[3], p[4], p[5]); break;
        default: path.close(); break;
      }
    }
    return true;
  }
}
