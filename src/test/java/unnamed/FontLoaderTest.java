package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderTest {
    private final ExecutorService defaultThread = Executors.newSingleThreadExecutor();
    private final ExecutorService xmlThread = Executors.newSingleThreadExecutor();
    private final AtomicInteger defaultRuns = new AtomicInteger();
    private final AtomicInteger xmlRuns = new AtomicInteger();
    private final FontLoader loader = new FontLoader(
            counting(defaultThread, defaultRuns), counting(xmlThread, xmlRuns), new FontSourceProvider() {});
    private final Context context = RuntimeEnvironment.getApplication();

    private static CoroutineDispatcher counting(ExecutorService thread, AtomicInteger runs) {
        return ExecutorsKt.from(task -> {
            runs.incrementAndGet();
            thread.execute(task);
        });
    }

    @After
    public void stopThreads() {
        defaultThread.shutdown();
        xmlThread.shutdown();
    }

    private Object load(int id) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loader.loadTypefaceAsync(context, id, continuation));
    }

    @Test
    public void aFontFileLoadsOnTheDefaultDispatcherAndAFamilyXmlOnTheXmlDispatcher() throws Exception {
        assertTrue(load(R.font.dejavu_sans_mono) instanceof Typeface);
        // classified once on the XML dispatcher, loaded on the default one
        assertEquals(1, xmlRuns.get());
        assertEquals(1, defaultRuns.get());
        assertTrue(load(R.font.dejavu_sans_mono) instanceof Typeface);
        // the cached classification is not asked again
        assertEquals(1, xmlRuns.get());
        assertEquals(2, defaultRuns.get());

        assertTrue(load(R.font.dejavu_sans_mono_family) instanceof Typeface);
        assertEquals(3, xmlRuns.get());
        assertEquals(2, defaultRuns.get());
    }

    @Test
    public void idZeroIsNoXmlAndAnUnreadableIdCountsAsXml() {
        assertFalse(loader.isXmlResource(context, 0));
        assertTrue(loader.isXmlResource(context, 0x7f7fffff));
        assertFalse(loader.isXmlResource(context, R.font.dejavu_sans_mono));
        assertTrue(loader.isXmlResource(context, R.font.dejavu_sans_mono_family));
    }
}
