/*
 * Holds one public long timeout constant, fixed when the class initializes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PlaybackTimeouts {
   public static final long TIMEOUT;

   static {
      byte[] bytes = ByteArrays.EMPTY;
      TimeUnit unit = TimeUnit.SECONDS;
      // Fifteen seconds, in milliseconds.
      TIMEOUT = 15000L;
   }
}
