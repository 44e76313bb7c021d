package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageNodeFactoryTest {

    private final List<PlayerConfigMessage> executed = new ArrayList<>();

    private ElementsServices services(Context context) {
        ElementsServices services = new ElementsServices();
        services.context = context;
        services.commandExecutor = (command, map) -> executed.add(command);
        services.logger = new ClientErrorElementsLogger(new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
            }
        }, 1f, false, 0f, new LazyHolder(null), new LazyHolder(Boolean.FALSE), () -> ConfigSnapshot.DEFAULT_INSTANCE);
        return services;
    }

    @Test
    public void imageElementLoadsThroughGlideRunsItsReadyCommandAndIsPainted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ElementsServices services = services(context);
        ImageNodeFactory factory = new ImageNodeFactory(context, services.n(), new ImageOptions2());
        ImageRequest request = new ImageRequest(UpbMessage.a(ImageMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
        // A node with an extensions message and no image children is a blank container: Glide loads
        // the blank bitmap for it.
        RenderNode node = new RenderNode();
        node.fallback = new MessageWrapper();
        request.cachedNode = node;
        request.cachedOptions = new MessageWrapper();

        PaintUnit unit = factory.createPaintUnit(request, services);
        for (int i = 0; i < 500 && executed.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, executed.size());
        assertTrue(unit.l());
        List<Bitmap> drawn = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                drawn.add(bitmap);
            }
        };
        ((ImageTarget) unit).setBounds(0, 0, 10, 10);
        unit.d(canvas);
        assertEquals(1, drawn.size());
        assertEquals(1, drawn.get(0).getWidth());

        unit.close();
        assertFalse(unit.l());
    }
}
