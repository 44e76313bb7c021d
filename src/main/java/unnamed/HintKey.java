/*
 * Lists hint keys, each with a fixed wire number that getNumber returns and toString prints in
 * decimal.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum HintKey implements Internal.EnumLite {
   UNKNOWN(0),
   NEVER_ASK_RECORD_AUDIO_AGAIN(1),
   HAS_REQUESTED_RECORD_AUDIO_PERMISSION(2),
   NEVER_ASK_LOCATION_AGAIN(3),
   HAS_SHOWN_APP_TOUR_KEY(4),
   HAS_SEEN_HIGHLIGHTS_AUTOPLAY_PROMPT(5),
   WATCH_ON_YOUTUBE_DIALOG_SHOWN(6),
   HINT_ID_KEY(7),
   HAS_ACCESS_TO_OFFLINE_DVR(8);

   public final int number;

   private HintKey(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   /**
    * Prints the number, not the name; for example, HINT_ID_KEY gives "7".
    */
   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
