package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SequenceIndexTest {

    @Test
    public void indexesSortByTheirPosition() {
        List<SequenceIndex> indexes = new ArrayList<>(List.of(
                new SequenceIndex(5), new SequenceIndex(2), SequenceIndex.NONE_INDEX, new SequenceIndex(3)));
        Collections.sort((List) indexes);
        assertEquals("[-1, 2, 3, 5]", indexes.toString());
        assertEquals(0, new SequenceIndex(3).compareTo(new SequenceIndex(3)));
        assertEquals(new SequenceIndex(3), new SequenceIndex(3));
    }
}
