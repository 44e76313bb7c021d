/*
 * Base for player settings messages backed by a native upb message. It reads the nested settings
 * sub-message straight from native memory and caches the wrapper. If the sub-message is absent, it
 * hands back a shared default.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class PlayerSettingsBase extends MessageHolder2 implements HasUpbMessage {
   /**
    * Volatile, so a wrapper set by one thread is seen by others; once set, native memory is not
    * read again.
    */
   public volatile SettingsSubMessage cachedSubMessage;

   /** What the settings answer when nothing overrides them: normal speed, full volume, no quality. */
   protected final float defaultPlaybackRate = 1.0f;
   protected final float defaultVolume = 1.0f;
   protected final QualitySetting defaultVideoOverride = null;
   protected final Integer defaultVideoQuality = null;

   public PlayerSettingsBase() {
      super(UpbMessage.a(PlayerSettingsMiniTable.TABLE, new UpbArena(UpbArena.jniNewInstance())));
   }

   @Override
   protected final void onCleared() {
   }

   public PlayerSettingsBase(UpbMessage nativePointer) {
      super(nativePointer);
   }

   /**
    * Returns the cached wrapper, or reads and wraps the native sub-message if a flag marks it
    * present, or falls back to the shared default.
    */
   public final SettingsSubMessage getSubMessage() {
      // Bit value 2 of the byte at helper+8 gates the native read; while it is clear, nothing is
      // cached and each call checks again.
      if (this.cachedSubMessage == null && (Memory.peekByte(this.address + 8L) & 2) != 0) {
         // The sub-message pointer's offset depends on the native pointer width.
         int offset = PlayerSettingsBase.altLayout ? 16 : 12;
         UpbMiniTable subMiniTable = SettingsSubMessageMiniTable.TABLE;
         long longPtr = this.address + (long)offset;
         long upbPtr;
         // The read width follows UnsafeMemory.c; for example, with helper at 0x1000 on a 64-bit
         // layout, 8 bytes are read at 0x1010.
         if (UnsafeMemory.c) {
            upbPtr = Memory.peekLong(longPtr, false);
         } else {
            upbPtr = (long)Memory.peekInt(longPtr, false);
         }

         // The sub-message shares the parent's arena, so its memory lives exactly as long as the
         // parent's.
         UpbArena arena = this.message.c;
         UpbMessage subUpbMessage = new UpbMessage(upbPtr, subMiniTable, arena);
         this.cachedSubMessage = new SettingsSubMessage(subUpbMessage, 0);
      }

      SettingsSubMessage result;
      // A null cache here means the flag was clear, so the shared default instance is returned.
      if (this.cachedSubMessage == null) {
         int fieldNumber = SettingsSubMessage.FIELD_NUMBER;
         result = DefaultSettingsSubMessageHolder.DEFAULT_INSTANCE;
      } else {
         result = this.cachedSubMessage;
      }

      return result;
   }

   public float getPlaybackRate() {
      return this.defaultPlaybackRate;
   }

   public float getVolume() {
      return this.defaultVolume;
   }

   public QualitySetting getVideoOverride() {
      return this.defaultVideoOverride;
   }

   public Integer getVideoQuality() {
      return this.defaultVideoQuality;
   }

   /** Brings silence skipping in line with the settings; the defaults hold nothing to apply. */
   public void syncSkipSilence() {
   }
}
