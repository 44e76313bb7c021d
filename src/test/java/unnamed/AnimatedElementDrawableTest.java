package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimatedElementDrawableTest {

    private static Composition composition(int width, int height) {
        String json = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":" + width + ",\"h\":" + height
                + ",\"layers\":[]}";
        return new Composition(LottieCompositionFactory.fromJsonStringSync(json, null).getValue());
    }

    private static AnimatedElementDrawable unitShowing(Composition composition) {
        AnimatedElementDrawable unit = new AnimatedElementDrawable(null, false, false, null, null);
        unit.drawable = new ElementsDrawable();
        unit.drawable.setComposition(composition);
        unit.drawable.setCallback(unit);
        return unit;
    }

    /** Records the matrices drawn through. */
    private static final class RecordingCanvas extends Canvas {
        final List<Matrix> concats = new ArrayList<>();

        @Override
        public void concat(Matrix matrix) {
            concats.add(new Matrix(matrix));
            super.concat(matrix);
        }
    }

    /** A composition larger than the box shrinks to fit it, centred; one of the box's size is drawn as it is. */
    @Test
    public void compositionIsFittedIntoTheBox() {
        AnimatedElementDrawable unit = unitShowing(composition(100, 50));

        unit.onBoundsChanged(0, 0, 80, 80);
        RecordingCanvas canvas = new RecordingCanvas();
        unit.draw(canvas);
        float[] values = new float[9];
        canvas.concats.get(0).getValues(values);
        assertEquals(0.8f, values[Matrix.MSCALE_X], 1e-6f);
        assertEquals(0.8f, values[Matrix.MSCALE_Y], 1e-6f);
        assertEquals(0f, values[Matrix.MTRANS_X], 1e-6f);
        assertEquals(20f, values[Matrix.MTRANS_Y], 1e-6f);
        assertEquals(100, unit.drawable.getBounds().width());

        unit.onBoundsChanged(0, 0, 100, 50);
        RecordingCanvas exact = new RecordingCanvas();
        unit.draw(exact);
        assertTrue(exact.concats.isEmpty());
        assertEquals(50, unit.drawable.getBounds().height());
    }

    /** Closed off the main thread, the unit drops its loader at once and releases its drawable on the main thread. */
    @Test
    public void closeReleasesTheDrawableOnTheMainThread() throws Exception {
        AnimatedElementDrawable unit = unitShowing(composition(100, 50));
        ElementsDrawable drawable = unit.drawable;
        unit.loader = new CompositionLoader(composition(10, 10));
        unit.invalidateListener = new InvalidateListener(unit);
        unit.loader.addListener(unit.invalidateListener);
        drawable.state.listeners.add(new SourceCallback(unit));

        Thread closer = new Thread(unit::close);
        closer.start();
        closer.join();
        assertNull(unit.loader);
        assertNotNull(drawable.composition);

        shadowOf(Looper.getMainLooper()).idle();
        assertNull(drawable.composition);
        assertNull(drawable.getCallback());
        assertEquals(Collections.singleton(drawable.callbackKey), drawable.state.listeners);
    }

    /**
     * A source whose value names no animation (an empty message reads as case 0) is logged as
     * missing its type and not taken; the unit keeps no source.
     */
    @Test
    public void sourceWithoutAnimationTypeIsLoggedAndNotTaken() {
        List<Object> logged = new ArrayList<>();
        ImageTransformConfig logger = (ImageTransformConfig) Proxy.newProxyInstance(
                ImageTransformConfig.class.getClassLoader(), new Class<?>[] {ImageTransformConfig.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logMessage")) {
                        logged.add(args[0]);
                    }
                    return null;
                });
        AnimatedElementDrawable unit = new AnimatedElementDrawable(logger, false, false, new ElementsServices(), null);
        ElementsSource source = new ElementsSource(0);
        source.rootValue = ElementsSourceValue.DEFAULT;

        unit.setSource(source, RuntimeEnvironment.getApplication());

        assertEquals(Collections.singletonList(LogType.LOG_TYPE_MISSING_FIELD), logged);
        assertNull(unit.source);
        assertNull(unit.loader);
    }

    /** The owner hears of a change of visibility, and of nothing when it stays the same. */
    @Test
    public void ownerHearsOnlyOfAVisibilityChange() {
        AtomicInteger changes = new AtomicInteger();
        AnimatedElementDrawable unit = new AnimatedElementDrawable(null, false, false, null, null);
        unit.owner = (PaintUnitOwner) Proxy.newProxyInstance(
                PaintUnitOwner.class.getClassLoader(), new Class<?>[] {PaintUnitOwner.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("dO")) {
                        changes.incrementAndGet();
                    }
                    return null;
                });

        unit.setVisible(false);
        unit.setVisible(false);
        unit.setVisible(true);
        assertEquals(2, changes.get());
    }
}
