package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.google.protos.youtube.elements.CommandOuterClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementsDialogPresenterTest {
    private static final DialogSettings PLATFORM_DIALOG = new DialogSettings() {
        @Override
        public boolean delegatesToListener() {
            return false;
        }

        @Override
        public boolean disableAllCaps() {
            return false;
        }

        @Override
        public boolean showWindowBackground() {
            return false;
        }

        @Override
        public boolean isConversionEnabled() {
            return false;
        }

        @Override
        public boolean roundedCornersEnabled() {
            return false;
        }
    };

    @Test
    public void showBuildsTheDialogItsButtonRunsTheCommandAndDismissalEndsTheShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        List<Object> run = new ArrayList<>();
        ModelBinder binder = (command, context) -> {
            run.add(command);
            return (CommandResult) observer -> { };
        };
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return lifecycle;
            }
        };
        ValueHolder client = new ValueHolder();
        ElementsTransformer none = () -> null;
        ElementsDialogPresenter presenter = new ElementsDialogPresenter(activity, owner, () -> binder, none, none, none,
                null, PLATFORM_DIALOG, new DialogConfig(PLATFORM_DIALOG, Optional.empty()), client, null, none);
        DialogParamsImpl params = new DialogParamsImpl();
        params.title = "Remove recording?";
        params.positiveText = "Remove";
        params.positiveCommand = CommandOuterClass.Command.getDefaultInstance();
        params.negativeText = "Keep";
        params.orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        params.callback = new DismissCallback();

        presenter.show(new byte[0], params);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = presenter.dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Remove recording?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(client.getValue() instanceof ShowTracker);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, run.size());
        assertSame(params.positiveCommand, run.get(0));
        assertFalse(dialog.isShowing());
        assertTrue(params.callback.dismissed);
        assertNull(client.getValue());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }
}
