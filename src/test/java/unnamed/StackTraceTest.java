package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StackTraceTest {

    @Test
    public void aSampledStackKeepsItsThreadAndFramesWhenSerialized() throws Exception {
        StackTraceBuilder builder = (StackTraceBuilder) StackTrace.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        StackTrace stackTrace = (StackTrace) builder.instance();
        stackTrace.bitField |= 2;
        stackTrace.threadName = "main";
        stackTrace.bitField |= 1;
        stackTrace.stack = "Looper.loop\nActivityThread.main\n";

        byte[] bytes = builder.build().toByteArray();
        StackTrace read = (StackTrace) RuntimeMessage.parseFrom(StackTrace.DEFAULT_INSTANCE, bytes);
        assertEquals("main", read.threadName);
        assertEquals("Looper.loop\nActivityThread.main\n", read.stack);
    }
}
