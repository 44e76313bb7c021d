/*
 * A concrete player settings message, either fresh in its own arena or wrapping a native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PlayerSettings2 extends PlayerSettingsBase {
   public PlayerSettings2() {
   }

   public PlayerSettings2(UpbMessage nativePointer) {
      super(nativePointer);
   }
}
