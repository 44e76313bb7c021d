package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImpressionRecordUpdaterTest {

    private static DataStore frequencyCapStore(Context context) {
        FileUriBuilder uriBuilder = new FileUriBuilder(context);
        uriBuilder.namespace = "renderingui";
        uriBuilder.fileName = "frequency_cap_proto.pb";
        DataStoreSpecBuilder builder = new DataStoreSpecBuilder();
        builder.uri = uriBuilder.build();
        builder.schema = ImpressionRecord.DEFAULT_INSTANCE;
        return new DataStoreFactory(MoreExecutors.directExecutor()).create(builder.build());
    }

    @Test
    public void impressionsAreCountedByKeyAndThoseOlderThanADayAreDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long day = FrequencyCapController.ONE_DAY_MILLIS;
        long start = 10 * day;
        List seen = Arrays.asList(new FrequencyCapImpression(7), new FrequencyCapImpression(7), new FrequencyCapImpression(8));

        ImpressionRecord first = (ImpressionRecord) frequencyCapStore(context)
                .updateData(new ImpressionRecordUpdater(seen, "promo_", start)).get();
        assertEquals(2, ((ImpressionTimestamps) first.timestampsByKey.get("promo_7")).timestamps.size());
        assertEquals(1, ((ImpressionTimestamps) first.timestampsByKey.get("promo_8")).timestamps.size());

        // A day later to the millisecond the first timestamps still count; one more and they are gone.
        ImpressionRecord kept = (ImpressionRecord) frequencyCapStore(context)
                .updateData(new ImpressionRecordUpdater(Arrays.asList(new FrequencyCapImpression(8)), "promo_", start + day)).get();
        assertEquals(2, ((ImpressionTimestamps) kept.timestampsByKey.get("promo_7")).timestamps.size());
        assertEquals(Arrays.asList(start, start + day), ((ImpressionTimestamps) kept.timestampsByKey.get("promo_8")).timestamps);

        ImpressionRecord trimmed = (ImpressionRecord) frequencyCapStore(context)
                .updateData(new ImpressionRecordUpdater(Arrays.asList(new FrequencyCapImpression(9)), "promo_", start + day + 1)).get();
        assertFalse(trimmed.timestampsByKey.containsKey("promo_7"));
        assertEquals(Arrays.asList(start + day), ((ImpressionTimestamps) trimmed.timestampsByKey.get("promo_8")).timestamps);
        assertTrue(trimmed.timestampsByKey.containsKey("promo_9"));

        // The record is the one kept in the store's file.
        assertEquals(trimmed, frequencyCapStore(context).getData().get());
    }
}
