package com.google.android.libraries.youtube.common.util;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ExtensionRegistryLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ErrorStatusSource;
import unnamed.ItemUpdateResult;
import unnamed.StatusProto;

@RunWith(RobolectricTestRunner.class)
public class StatusErrorTest {

    @Test
    public void theUpdateResultIsReadFromTheReceivedStatus() throws Exception {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(ErrorStatusSource.RESULT_EXTENSION);
        // The status carries, as its extension 3, a result with status 5 and message "gone".
        byte[] received = {0x1a, 8, 0x08, 5, 0x12, 4, 'g', 'o', 'n', 'e'};
        StatusProto status = (StatusProto) StatusProto.DEFAULT_INSTANCE.getParserForType().parseFrom(received, registry);

        ItemUpdateResult result = (ItemUpdateResult) new StatusError$$ExternalSyntheticLambda0(new ErrorStatusSource(status)).get();
        assertEquals(5, result.status);
        assertEquals("gone", result.message);
        ItemUpdateResult none = (ItemUpdateResult) new StatusError$$ExternalSyntheticLambda0(
                new ErrorStatusSource(StatusProto.DEFAULT_INSTANCE)).get();
        assertEquals(ItemUpdateResult.DEFAULT_INSTANCE, none);
    }
}
