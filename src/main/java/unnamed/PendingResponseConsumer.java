/*
 * Stores each incoming PendingBaseline on the latency handler, replacing any earlier one, for
 * BaselineLogConsumer to match against the next load request.
 */
package unnamed;

public final class PendingResponseConsumer implements Scheduler2 {
   public final LatencyLogHandler processor;

   public PendingResponseConsumer(LatencyLogHandler processor) {
      this.processor = processor;
   }

   @Override
   public final void accept(Object event) {
      this.processor.pendingBaseline = (PendingBaseline) event;
   }
}
