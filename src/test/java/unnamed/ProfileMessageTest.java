package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.SettableFuture;
import org.junit.Test;

public class ProfileMessageTest {

    @Test
    public void aProfileWhoseSampleWasCancelledIsBuiltMarkedCancelled() throws Exception {
        ProfileBuilder builder = (ProfileBuilder) ProfileMessage.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ProfileMessage started = (ProfileMessage) builder.instance();
        started.tracerLabel = "startup";
        started.bitField |= 1;
        SettableFuture sample = SettableFuture.create();
        sample.cancel(false);

        ProfileMessage profile = (ProfileMessage) new ProfileResultCallable(new ImmediateFuture(builder), sample).call();
        assertEquals("startup", profile.tracerLabel);
        assertEquals(1, profile.status);
        assertEquals(9, profile.bitField);
    }

    @Test
    public void aProfileKeepsItsStackSampleWhenSerialized() throws Exception {
        StackTraceBuilder stackBuilder = (StackTraceBuilder) StackTrace.DEFAULT_INSTANCE.newBuilderForType();
        stackBuilder.ensureMutable();
        ((StackTrace) stackBuilder.instance()).bitField |= 1;
        ((StackTrace) stackBuilder.instance()).stack = "Looper.loop\n";
        ThreadMessageBuilder threadBuilder = (ThreadMessageBuilder) ThreadMessage.DEFAULT_INSTANCE.newBuilderForType();
        threadBuilder.ensureMutable();
        ((ThreadMessage) threadBuilder.instance()).stackTrace = (StackTrace) stackBuilder.build();
        ((ThreadMessage) threadBuilder.instance()).bitField |= 1;
        TracerMessageBuilder tracerBuilder = (TracerMessageBuilder) TracerMessage.DEFAULT_INSTANCE.newBuilderForType();
        tracerBuilder.ensureMutable();
        TracerMessage tracer = (TracerMessage) tracerBuilder.instance();
        tracer.threads = ProtoMessage.mutableCopy(tracer.threads);
        tracer.threads.add(threadBuilder.build());
        tracer.bitField |= 1;
        tracer.processId = 42;
        SampleMessageBuilder sampleBuilder = (SampleMessageBuilder) SampleMessage.DEFAULT_INSTANCE.newBuilderForType();
        sampleBuilder.ensureMutable();
        SampleMessage sample = (SampleMessage) sampleBuilder.instance();
        sample.bitField |= 0x1f;
        sample.sampleOffset = 300;
        sample.sampleFraction = 0.25F;
        sample.delayMillis = 305;
        sample.durationMicros = 3000;
        sample.tracer = (TracerMessage) tracerBuilder.build();

        ProfileMessage profile = (ProfileMessage) new ProfileResultCallable(
                new ImmediateFuture(ProfileMessage.DEFAULT_INSTANCE.newBuilderForType()), new ImmediateFuture(sampleBuilder.build())).call();
        ProfileMessage read = (ProfileMessage) RuntimeMessage.parseFrom(ProfileMessage.DEFAULT_INSTANCE, profile.toByteArray());
        SampleMessage readSample = (SampleMessage) read.samples.get(0);
        assertEquals(300, readSample.sampleOffset);
        assertEquals(0.25F, readSample.sampleFraction, 0F);
        assertEquals(305, readSample.delayMillis);
        assertEquals(3000, readSample.durationMicros);
        assertEquals(42, readSample.tracer.processId);
        assertEquals("Looper.loop\n", ((ThreadMessage) readSample.tracer.threads.get(0)).stackTrace.stack);
    }
}
