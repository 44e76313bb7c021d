/*
 * Identifies a controller by pid and uid; pid takes part in equality only when both keys have a
 * non-negative pid.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

class MediaControllerKey {
   private final int pid;
   public final int uid;
   public final String interfaceName = "android.media.session.MediaController";

   public MediaControllerKey(int pid, int uid) {
      this.pid = pid;
      this.uid = uid;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (other instanceof MediaControllerKey) {
         MediaControllerKey otherKey = (MediaControllerKey)other;
         // Example: pid -1, uid 10 equals pid 5, uid 10, because a negative pid on either side
         // drops the pid check.
         if (pid >= 0 && otherKey.pid >= 0) {
            return TextUtils.equals(interfaceName, otherKey.interfaceName) && pid == otherKey.pid && uid == otherKey.uid;
         } else {
            return TextUtils.equals(interfaceName, otherKey.interfaceName) && uid == otherKey.uid;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // pid is left out of the hash so that keys equal under the negative-pid rule still hash
      // alike.
      return Objects.hash(interfaceName, uid);
   }
}
