package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleScheduleTest {

    @Test
    public void sampleScheduleReadsTheRateAndOptionalWeights() {
        SampleSchedule schedule = new SampleSchedule(List.of(250, 100, 4, 1, 3));
        assertEquals(250, schedule.sampleRate);
        assertEquals(100, schedule.schedule.slotCount);
        assertEquals(4, schedule.schedule.weightTotal);
        assertEquals(List.of(1, 3), schedule.schedule.weights);

        assertNull(new SampleSchedule(List.of(250, 100, 4)).schedule);
        assertEquals(0, new SampleSchedule(List.of()).sampleRate);
    }
}
