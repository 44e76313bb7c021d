package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import com.google.android.apps.youtube.unplugged.widget.progress.UnpluggedProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A download's progress bar shows only while the download is under way (0 < percent < 100). */
@RunWith(RobolectricTestRunner.class)
public class ProgressPercentBinderTest {

    private static UnpluggedProgressBar bind(Integer percent) {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        UnpluggedProgressBar bar = new UnpluggedProgressBar(RuntimeEnvironment.getApplication());
        bar.setId(R.id.download_progress);
        root.addView(bar);
        new ProgressPercentBinder(percent).apply(root);
        return bar;
    }

    @Test
    public void theBarShowsTheProgressOfARunningDownloadAndHidesOtherwise() {
        UnpluggedProgressBar running = bind(40);
        assertEquals(View.VISIBLE, running.getVisibility());
        assertEquals(40, running.progress);
        assertEquals(100, running.max);

        assertEquals(View.INVISIBLE, bind(0).getVisibility());
        assertEquals(View.INVISIBLE, bind(null).getVisibility());
        assertEquals(View.INVISIBLE, bind(100).getVisibility());
    }
}
