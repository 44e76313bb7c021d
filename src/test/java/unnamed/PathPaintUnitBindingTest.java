package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathPaintUnitBindingTest {

    /** A background colour becomes the path's fill; the owner hears only of a change; 0 is the default fill. */
    @Test
    public void backgroundColourFillsThePathAndTellsTheOwnerOnChange() {
        AtomicInteger redraws = new AtomicInteger();
        PaintUnitOwner owner = (PaintUnitOwner) Proxy.newProxyInstance(
                PaintUnitOwner.class.getClassLoader(), new Class<?>[] {PaintUnitOwner.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("dN")) {
                        redraws.incrementAndGet();
                    }
                    return null;
                });
        PathPaintUnit unit = new PathPaintUnit();
        unit.owner = owner;
        PathPaintUnitBinding binding = new PathPaintUnitBinding(null, unit);

        binding.setBackgroundColor(0xFF00FF00);
        assertEquals(0xFF00FF00, unit.paint.getColor());
        assertEquals(1, redraws.get());

        binding.setBackgroundColor(0xFF00FF00);
        assertEquals(1, redraws.get());

        binding.setBackgroundColor(0);
        assertEquals(-13415322, unit.paint.getColor());
        assertEquals(2, redraws.get());
    }
}
