package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private boolean inForeground(RunningAppProcessInfo... processes) {
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(processes));
        return ProcessUtil.isAppInForeground(app);
    }

    private static RunningAppProcessInfo process(String name, int importance) {
        RunningAppProcessInfo info = new RunningAppProcessInfo();
        info.processName = name;
        info.importance = importance;
        return info;
    }

    @Test
    public void aForegroundProcessOfThisAppCounts() {
        String pkg = app.getPackageName();
        assertTrue(inForeground(process(pkg, RunningAppProcessInfo.IMPORTANCE_FOREGROUND)));
        assertTrue(inForeground(process(pkg + ":remote", RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE)));
        assertFalse(inForeground(process(pkg, RunningAppProcessInfo.IMPORTANCE_CACHED)));
        assertFalse(inForeground(process(pkg + ".other", RunningAppProcessInfo.IMPORTANCE_FOREGROUND)));
        assertFalse(inForeground());
    }
}
