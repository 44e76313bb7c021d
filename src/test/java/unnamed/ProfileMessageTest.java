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
}
