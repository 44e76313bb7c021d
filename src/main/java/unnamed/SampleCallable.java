/*
 * Takes one stack sample of the tracer's thread and returns it as a SampleMessage. It reads the
 * thread name and a capped text dump of the stack, and nests them in a ThreadMessage inside a
 * TracerMessage with the process id. It then adds the slot's offset and fraction, the delay since
 * start and its own run time. Tracer.start schedules it at the slot's offset, and Tracer.finish
 * collects the result.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Captures the stack trace of the tracer's thread as a sample message. */
public final class SampleCallable implements Callable {

  public final Tracer tracer;
  public final SampleSlot sample;
  public final long startMillis;

  public SampleCallable(Tracer tracer, SampleSlot sample, long startMillis) {
    this.tracer = tracer;
    this.sample = sample;
    this.startMillis = startMillis;
  }

  @Override
  public Object call() {
    Tracer tracer = this.tracer;
    Clock3 ticker = tracer.ticker;
    // This is read before the stack is taken, so the duration below covers capturing the stack and
    // building the thread and tracer messages.
    long sampleStartMillis = ticker.elapsedRealtime().toMillis();
    ThreadInfo threadInfo = tracer.threadInfo;
    Thread thread = threadInfo.thread;

    // Collect the stack frames, one per line, stopping before they exceed 2000 characters.
    StackTraceElement[] origTrace = thread.getStackTrace();

    StackTraceBuilder stBuilder =
        (StackTraceBuilder) StackTrace.DEFAULT_INSTANCE.newBuilderForType();
    String threadName = thread.getName();
    stBuilder.ensureMutable();
    StackTrace stackTrace = (StackTrace) stBuilder.instance();
    // A null thread name throws NullPointerException rather than leaving the field unset.
    if (threadName == null) {
      throw new NullPointerException();
    }
    stackTrace.bitField |= 2;
    stackTrace.threadName = threadName;

    StringBuilder frameBuilder = new StringBuilder();
    for (StackTraceElement traceElement : origTrace) {
      String frame = traceElement.toString();
      // For example, with 1990 characters collected and a 15-character frame, 2005 is over 2000,
      // so this frame and every later one are dropped. A first frame over 2000 characters leaves
      // the stack empty.
      if (frameBuilder.length() + frame.length() > 2000) {
        break; // adding the entry would exceed the threshold
      }
      frameBuilder.append(frame).append('\n');
    }
    String stack = frameBuilder.toString();
    stBuilder.ensureMutable();
    stackTrace = (StackTrace) stBuilder.instance();
    stackTrace.bitField |= 1;
    stackTrace.stack = stack;

    TracerMessageBuilder tracerMessage =
        (TracerMessageBuilder) TracerMessage.DEFAULT_INSTANCE.newBuilderForType();
    ThreadMessageBuilder threadMsg =
        (ThreadMessageBuilder) ThreadMessage.DEFAULT_INSTANCE.newBuilderForType();

    threadMsg.ensureMutable();
    ThreadMessage threadMessage = (ThreadMessage) threadMsg.instance();
    threadMessage.stackTrace = (StackTrace) stBuilder.build();
    threadMessage.bitField |= 1;
    tracerMessage.ensureMutable();
    TracerMessage tracerInstance = (TracerMessage) tracerMessage.instance();
    ThreadMessage builtThread = (ThreadMessage) threadMsg.build();
    // The threads list may be unmodifiable, so it is copied before the single thread is added.
    ProtoList threads = tracerInstance.threads;
    if (!threads.isModifiable()) {
      tracerInstance.threads = ProtoMessage.mutableCopy(threads);
    }
    tracerInstance.threads.add(builtThread);

    // This is the delay from the tracer's start to this run: a start at 1000 ms and a run at 1350
    // ms give 350.
    long sampleDelay = sampleStartMillis - startMillis;
    int processId = threadInfo.processId;
    tracerMessage.ensureMutable();
    tracerInstance = (TracerMessage) tracerMessage.instance();
    tracerInstance.bitField |= 1;
    tracerInstance.processId = processId;

    long sampleEndMillis = ticker.elapsedRealtime().toMillis();
    // Whole milliseconds are scaled to microseconds, so 3 ms becomes 3000 and the precision stays
    // at 1 ms.
    long sampleDurationMicros =
        TimeUnit.MICROSECONDS.convert(sampleEndMillis - sampleStartMillis, TimeUnit.MILLISECONDS);
    SampleMessageBuilder sampler =
        (SampleMessageBuilder) SampleMessage.DEFAULT_INSTANCE.newBuilderForType();
    // The slot is read as a FixedSample, and the offset and fraction come from its fields.
    FixedSample fixedSample = (FixedSample) sample;
    sampler.ensureMutable();
    SampleMessage sampleMessage = (SampleMessage) sampler.instance();
    // Each field sets its own presence bit: 1 offset, 2 fraction, 4 delay, 8 duration and 0x10
    // tracer.
    sampleMessage.bitField |= 1;
    sampleMessage.sampleOffset = fixedSample.offset;
    sampler.ensureMutable();
    sampleMessage = (SampleMessage) sampler.instance();
    sampleMessage.bitField |= 2;
    sampleMessage.sampleFraction = fixedSample.fraction;
    sampler.ensureMutable();
    sampleMessage = (SampleMessage) sampler.instance();
    sampleMessage.bitField |= 4;
    sampleMessage.delayMillis = sampleDelay;
    sampler.ensureMutable();
    sampleMessage = (SampleMessage) sampler.instance();
    sampleMessage.tracer = (TracerMessage) tracerMessage.build();
    sampleMessage.bitField |= 0x10;
    sampler.ensureMutable();
    sampleMessage = (SampleMessage) sampler.instance();
    sampleMessage.bitField |= 8;
    sampleMessage.durationMicros = sampleDurationMicros;

    return (SampleMessage) sampler.build();
  }
}
