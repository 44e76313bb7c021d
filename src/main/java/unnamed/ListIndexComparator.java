/*
 * Maps a codec to the position of its name in an order list, for use with Comparator.comparingInt.
 * Example: with order [a, b], codecs b, x, a get keys 1, Integer.MAX_VALUE, 0.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.util.List;
import java.util.function.ToIntFunction;

public final class ListIndexComparator implements ToIntFunction {
   public final List order;

   public ListIndexComparator(List order) {
      this.order = order;
   }

   // Codecs missing from the order list sort last.
   @Override
   public final int applyAsInt(Object codecInfo) {
      String codecName = ((MediaCodecInfo)codecInfo).name;
      int index = this.order.indexOf(codecName);
      return index == -1 ? Integer.MAX_VALUE : index;
   }
}
