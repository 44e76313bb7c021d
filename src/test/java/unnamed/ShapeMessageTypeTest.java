package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shape extension's descriptor wraps an absent message as the shared empty shape, and a native
 * message with no field set reads as the flat form reads an empty table: kind and modes 1, no
 * views or specs, and no strings to index.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapeMessageTypeTest {
    @Test
    public void anEmptyShapeReadsAsAnEmptyFlatTable() {
        assertSame(EmptyShape.instance, TableAccess.FIELD.wrap(null));

        UpbMessage message = UpbMessage.a(ShapeMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance()));
        TableAccess shape = (TableAccess) TableAccess.FIELD.wrap(message);

        assertEquals(1, shape.getKind());
        assertEquals(1, shape.getSlot28Mode());
        assertFalse(shape.hasSlot8());
        assertNull(shape.getSlot8Object());
        assertEquals(0, shape.getSlot38Value());
        assertThrows(IndexOutOfBoundsException.class, () -> shape.getStringAt(0));
    }
}
