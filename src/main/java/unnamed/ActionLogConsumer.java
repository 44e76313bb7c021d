/*
 * Forwards each player state event to the latency handler, both to handleEvent and as a converted
 * log event. This happens only while the handler's action supplier returns a non-null action.
 */
package unnamed;

public final class ActionLogConsumer implements Scheduler2 {
   public final LatencyLogHandler processor;

   public ActionLogConsumer(LatencyLogHandler processor) {
      this.processor = processor;
   }

   @Override
   public final void accept(Object event) {
      LatencyLogHandler handler = this.processor;
      PlayerStateEvent stateEvent = (PlayerStateEvent) event;
      if ((LatencyAction) handler.actionSupplier.get() != null) {
         handler.handleEvent(stateEvent);
         handler.logEvent(LatencyEvents.toLogEvent(stateEvent));
      }
   }
}
