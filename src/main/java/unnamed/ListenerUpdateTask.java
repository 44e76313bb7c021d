/*
 * Runnable that calls onUpdate on the holder's renderListener, reading that field only when run.
 */
package unnamed;

public final class ListenerUpdateTask implements Runnable {
   public final FetchStateHolder holder;

   public ListenerUpdateTask(FetchStateHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      this.holder.renderListener.onUpdate();
   }
}
