package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityGatedDataSourceTest {

    @Test
    public void aGatedSourceHoldsItsPriorityOnlyFromAnOpfOpenUntilClose() throws IOException {
        PriorityTaskManager manager = new PriorityTaskManager();
        PriorityGatedDataSource source = new PriorityGatedDataSource(manager,
                new ByteArrayDataSource(new byte[8]), 10, 3, true);

        source.open(new DataSpec(Uri.parse("https://host/videoplayback?owc=1")));
        source.close();
        assertFalse(manager.proceedNonBlocking(3)); // the gate was skipped: nothing was queued

        source.open(new DataSpec(Uri.parse("https://host/videoplayback?opf=1")));
        assertTrue(manager.proceedNonBlocking(10));
        source.close();
        assertFalse(manager.proceedNonBlocking(10));
    }
}
