package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Dialogs, from the program's start: a catalog item's menu action whose command opens a dialog
 * shows it with the title, text and buttons the command carries; confirm runs its command, cancel
 * only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aMenuActionOpensItsDialogWhoseConfirmPlaysTheItem() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            AlertDialog dialog = open(WatchExample.start(app));
            assertEquals("Play from the start?", shadowOf(dialog).getTitle().toString());
            assertEquals("Orbit Tonight plays again from its first minute.", shadowOf(dialog).getMessage().toString());
            assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            WatchExample.idle(Duration.ofSeconds(1));
            assertFalse(dialog.isShowing());
            assertEquals("SHorbit", ((ApplicationComponent) ((MainApplication) app).getComponent())
                    .playerHost().player.player.getCurrentMediaItem().mediaId);
        }
    }

    @Test
    public void cancelWithoutACancelCommandOnlyClosesTheDialog() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            AlertDialog dialog = open(WatchExample.start(app));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            WatchExample.idle(Duration.ofMillis(500));
            assertFalse(dialog.isShowing());
            assertNull(((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage);
        }
    }

    /** Chooses "Play from the start" in the menu of "Orbit Tonight"; the dialog it opens. */
    private static AlertDialog open(Activity main) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "Orbit Tonight", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Play from the start", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        WatchExample.idle(Duration.ofMillis(500));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
