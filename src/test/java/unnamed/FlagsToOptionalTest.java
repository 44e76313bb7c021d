package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagsToOptionalTest {

    @Test
    public void packedBitsGiveTrueFalseOrNothing() {
        FlagsToOptional decode = new FlagsToOptional();
        assertEquals(Optional.of(true), decode.apply(0x1103L));
        assertEquals(Optional.of(false), decode.apply(0x1203L));
        assertEquals(Optional.empty(), decode.apply(0x0L));
        assertEquals(Optional.empty(), decode.apply(0x0103L));
        assertEquals(Optional.of(false), decode.apply(0x0205L));
    }
}
