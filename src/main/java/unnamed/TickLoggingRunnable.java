/*
 * Records one named tick on a TickLogger when run. A null logger makes run() do nothing, so the
 * runnable can be scheduled unconditionally.
 */
package unnamed;

public final class TickLoggingRunnable implements Runnable {
   public final TickLogger tickLogger;
   public final String tickName;

   public TickLoggingRunnable(TickLogger tickLogger, String tickName) {
      this.tickLogger = tickLogger;
      this.tickName = tickName;
   }

   @Override
   public final void run() {
      TickLogger logger = this.tickLogger;
      if(logger != null) {
         logger.logTick(this.tickName);
      }

   }
}
