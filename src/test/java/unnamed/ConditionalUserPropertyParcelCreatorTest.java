package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The measurement service's conditional user properties come back from their safe parcels field by field. */
@RunWith(RobolectricTestRunner.class)
public class ConditionalUserPropertyParcelCreatorTest {

    @Test
    public void readsBackEachFieldAndLeavesAbsentOnesNull() {
        EventParcel triggered = new EventParcel("purchase", new Bundle(), "app", 5L);
        ConditionalUserPropertyParcel written = new ConditionalUserPropertyParcel("app.id", "origin",
                new UserAttributeParcel("tier", "gold"), 11L, true, "purchase", null, 22L, triggered, 33L, null);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ConditionalUserPropertyParcel read =
                (ConditionalUserPropertyParcel) new ConditionalUserPropertyParcelCreator().createFromParcel(parcel);
        parcel.recycle();

        assertEquals("app.id", read.field2);
        assertEquals("origin", read.name);
        assertEquals("gold", read.userAttribute.value);
        assertEquals(11L, read.field5);
        assertTrue(read.active);
        assertEquals("purchase", read.eventName);
        assertNull(read.event8);
        assertEquals(22L, read.field9);
        assertEquals("purchase", read.event10.name);
        assertEquals(33L, read.field11);
        assertNull(read.event12);
    }
}
