package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionAvailabilityHandlerTest {

    @Test
    public void aResponseSuppressesPictureInPictureUnlessItsFirstEntryAllowsIt() throws Exception {
        PipEligibilityChecker checker = new PipEligibilityChecker(null, null, null, null, null, null);
        ExtensionAvailabilityHandler handler = new ExtensionAvailabilityHandler(checker);

        handler.accept(response()); // no extension
        assertTrue(checker.isSuppressed);
        handler.accept(response(0x0a, 0x04, 0x0a, 0x02, 0x08, 0x00)); // first entry not blocking
        assertFalse(checker.isSuppressed);
        handler.accept(response(0x0a, 0x04, 0x0a, 0x02, 0x08, 0x01)); // first entry blocking
        assertTrue(checker.isSuppressed);
        handler.accept(null);
        assertFalse(checker.isSuppressed);
    }

    /** A response read from its wire form: extension 1, whose entries (field 1) hold blocking (1). */
    private static PlayerResponseHolder response(int... bytes) throws Exception {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(ResponseExtensions.extension);
        return new PlayerResponseHolder(
                (ResponseMessage) ResponseMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(data, registry));
    }
}
