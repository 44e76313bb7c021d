package unnamed;

/** Cancels the tracer when an error is received. */
public final class FailureCancelConsumer implements Consumer2 {
  public final Tracer tracer;
  public FailureCancelConsumer(Tracer tracer) {
    this.tracer = tracer;
  }
  @Override
  public void accept(Object value) {
    Throwable failure = (Throwable) value;
    // The failure only triggers cancel(); it is neither logged nor rethrown.
    tracer.cancel();
  }
}
