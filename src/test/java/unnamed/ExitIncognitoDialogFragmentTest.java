package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exit-incognito dialog, shown in an activity and injected from the app's component. */
@RunWith(RobolectricTestRunner.class)
public class ExitIncognitoDialogFragmentTest {
    @Test
    public void clickingTheRowAsksToLeaveIncognitoAndTheDismissalCancelsTheFlow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExitIncognitoDialogFragment fragment = new ExitIncognitoDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), "exit_incognito");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(IncognitoController.NOOP, fragment.incognitoController);

        List calls = new ArrayList();
        List endpoints = new ArrayList();
        fragment.incognitoController = (IncognitoController) Proxy.newProxyInstance(
                IncognitoController.class.getClassLoader(), new Class[] {IncognitoController.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (args != null && args.length == 2) {
                        endpoints.add(args[1]);
                    }
                    return null;
                });
        ListView list = (ListView) fragment.getView();
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // no endpoint was given, so none is passed on; the dialog closed, and its dismissal
        // cancels the flow
        assertEquals(List.of("exitIncognito", "cancelExitIncognito"), calls);
        assertNull(endpoints.get(0));
        assertFalse(fragment.isAdded());
    }
}
