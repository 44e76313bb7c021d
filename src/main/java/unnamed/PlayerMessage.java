/*
 * A concrete player message backed by a native upb message, with one shared factory held in
 * FACTORY.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PlayerMessage extends PlayerMessageBase {
   public static final ExtensionDescriptor FACTORY = new PlayerMessageFactory();

   public PlayerMessage() {
   }

   /**
    * The int is ignored, so this builds the same fresh message as the no-argument constructor.
    */
   public PlayerMessage(int unused) {
      super();
   }

   public PlayerMessage(UpbMessage nativePointer) {
      super(nativePointer);
   }

   /** The segment sink the message hands on (ResumeListener takes it for its session); none unless set. */
   public Object sink;

   public Object getSink() {
      return sink;
   }

   /**
    * The player's flags, handle, output and state that the message carries (what the mappers
    * PlayerFlagMapper, PlayerHandleMapper, PlayerOutputMapper, PlayerStateMapper read); none unless set.
    */
   public Object flags;
   public Object handle;
   public Object output;
   public Object state;

   public Object getFlags() {
      return flags;
   }

   public Object getHandle() {
      return handle;
   }

   public Object getOutput() {
      return output;
   }

   public Object getState() {
      return state;
   }
}
