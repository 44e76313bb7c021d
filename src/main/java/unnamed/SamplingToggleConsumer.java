/*
 * Ends the tracer from a Boolean: true finishes it and false cancels it. A null value fails when
 * unboxed.
 */
package unnamed;

public final class SamplingToggleConsumer implements Consumer2 {
  public final Tracer tracer;
  public SamplingToggleConsumer(Tracer tracer) {
    this.tracer = tracer;
  }
  @Override
  public void accept(Object value) {
    Boolean resolved = (Boolean) value;
    if (!resolved) {
      tracer.cancel();
    } else {
      tracer.finish();
    }
  }
}
