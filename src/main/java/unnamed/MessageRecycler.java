/*
 * Sends message code 10, with no payload, to the handler of the MessagePool reached through the
 * owner's error source. It borrows a MessageHolder from MessagePool for the send and returns it
 * afterwards. Nothing happens when the owner has no error source, and the error source must be a
 * PlayerWrapper or the cast fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.List;

public final class MessageRecycler implements Runnable {
   public final RendererHost owner;

   public MessageRecycler(RendererHost owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      Object errorSource = this.owner.errorSource;
      if (errorSource != null) {
         Handler handler = ((MessagePool)((PlayerWrapper)errorSource).placeholderView).handler;
         PooledMessage messageHolder = MessagePool.obtain();
         messageHolder.message = handler.obtainMessage(10, (Object)null);
         Message message = messageHolder.message;
         message.getClass();
         message.sendToTarget();
         // Clears the reference so a pooled holder does not keep the sent Message.
         messageHolder.message = null;
         // Returns the holder to the shared pool, which keeps at most 50 entries.
         List message2 = MessagePool.pool;
         synchronized (message2) {
            if (message2.size() < 50) {
               message2.add(messageHolder);
            }
         }
      }
   }
}
