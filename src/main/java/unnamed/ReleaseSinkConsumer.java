/*
 * Casts each accepted value to RxDisposable, then calls sink.onSubscribed without passing the
 * subscription on.
 */
package unnamed;

public final class ReleaseSinkConsumer implements Scheduler2 {
   public final RenderSink sink;

   public ReleaseSinkConsumer(RenderSink sink) {
      this.sink = sink;
   }

   @Override
   public final void accept(Object disposable) {
      RxDisposable subscription = (RxDisposable) disposable;
      this.sink.onSubscribed();
   }
}
