/*
 * Wraps a content type and usage pair and turns it into a platform AudioAttributes object, built
 * lazily and then cached. Two wrappers are equal exactly when both ints match, and hashCode uses
 * only those two ints, so it agrees with equals. DEFAULT supplies the fixed pair of content type 0
 * and usage 1.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesWrapper {
   public static final AudioAttributesWrapper DEFAULT = new AudioAttributesWrapper(0, 1);
   public final int contentType;
   public final int usage;
   /**
    * Stays null until getAudioAttributes first runs, and it is not part of equality.
    */
   private AudioAttributes cachedAttributes;

   static {
      int sdk = CipherConstants.SDK_INT;
   }

   public AudioAttributesWrapper(int contentType, int usage) {
      this.contentType = contentType;
      this.usage = usage;
   }

   /**
    * Builds the attributes on the first call and returns the cached object on every later call.
    */
   public final AudioAttributes getAudioAttributes() {
      AudioAttributes attributes = this.cachedAttributes;
      if (attributes == null) {
         AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(this.contentType);
         builder = builder.setFlags(0).setUsage(this.usage);
         // These builder methods exist only from API 29, so older platforms skip them.
         int sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(1);
            builder.setHapticChannelsMuted(true);
         }

         // Spatialization setters exist only from API 32, so they are applied on those platforms
         // alone.
         if (Build.VERSION.SDK_INT >= 32) {
            builder.setSpatializationBehavior(0);
            builder.setIsContentSpatialized(false);
         }

         attributes = builder.build();
         this.cachedAttributes = attributes;
      }

      return attributes;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Breaking out of this block means both ints matched, and control falls through to return
         // true.
         sameValues: {
            if (other != null && this.getClass() == other.getClass()) {
               AudioAttributesWrapper that = (AudioAttributesWrapper)other;
               int thisValue = this.contentType;
               int thatValue = that.contentType;
               if (thisValue == thatValue) {
                  thisValue = this.usage;
                  thatValue = that.usage;
                  if (thisValue == thatValue) {
                     break sameValues;
                  }
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   /**
    * The constant terms are fixed, so the result varies only with contentType and usage, matching
    * equals.
    */
   @Override
   public final int hashCode() {
      int contentTypeValue = this.contentType;
      int usageValue = this.usage;
      return (((contentTypeValue + 527) * 961 + usageValue) * 31 + 1) * 29791 + 1;
   }
}
