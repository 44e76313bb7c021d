/*
 * Casts each accepted value to EventPayload, then calls sink.onPayload without passing the payload
 * on.
 */
package unnamed;

public final class ErrorSinkConsumer implements Scheduler2 {
   public final RenderSink sink;

   public ErrorSinkConsumer(RenderSink sink) {
      this.sink = sink;
   }

   @Override
   public final void accept(Object eventPayload) {
      EventPayload payload = (EventPayload) eventPayload;
      this.sink.onPayload();
   }
}
