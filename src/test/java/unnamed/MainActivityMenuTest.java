package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.PopupMenu;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Item menus, from the program's start: a long press on a catalog item with a menu opens it as a
 * popup, and a chosen item's command runs on the command path; one that opens an engagement panel
 * shows the panel's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLongPressOpensTheItemsMenuAndPlayWatchesIt() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            assertTrue(row(main, "Tides of the North").performLongClick());
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals(4, menu.getMenu().size());
            assertEquals("Play", menu.getMenu().getItem(0).getTitle().toString());
            assertEquals("Share", menu.getMenu().getItem(2).getTitle().toString());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
            WatchExample.idle(Duration.ofSeconds(1));
            WatchFragment page = ((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage;
            assertTrue(page.isAdded());
            assertEquals("SHtides", ((ApplicationComponent) ((MainApplication) app).getComponent())
                    .playerHost().player.player.getCurrentMediaItem().mediaId);
        }
    }

    @Test
    public void anItemWithoutAMenuOpensNoneAndAnActionWithoutAHandlerIsOnlyLogged() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            assertFalse(row(main, "Harbor News").performLongClick());
            assertNull(ShadowPopupMenu.getLatestPopupMenu());
            row(main, "Tides of the North").performLongClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
            WatchExample.idle(Duration.ofMillis(500));
            assertTrue(ShadowLog.getLogsForTag("MainComponent").stream().anyMatch(item -> item.msg.endsWith(": no handler")));
            assertNull(((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage);
        }
    }

    @Test
    public void detailsOpensTheItemsEngagementPanel() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            row(main, "Tides of the North").performLongClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals("Details", menu.getMenu().getItem(3).getTitle().toString());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3));
            WatchExample.idle(Duration.ofSeconds(1));
            View panel = main.findViewById(R.id.panel_target);
            ArrayList<View> found = new ArrayList<>();
            panel.findViewsWithText(found, "More like Tides of the North", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            found.clear();
            panel.findViewsWithText(found, "Orbit Tonight", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }

    @Test
    public void aPanelTheServerDoesNotKnowOpensNothing() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            // An open-panel command (extension 6) whose target (field 1) is a page the catalog lacks.
            byte[] target = "PAnone".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] open = new byte[target.length + 2];
            open[0] = 0x0a;
            open[1] = (byte) target.length;
            System.arraycopy(target, 0, open, 2, target.length);
            byte[] command = new byte[open.length + 2];
            command[0] = 0x32;
            command[1] = (byte) open.length;
            System.arraycopy(open, 0, command, 2, open.length);
            com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.newInstance();
            registry.add(OpenPanelCommand.extension);
            ((MainActivityPeer) ((HasPeer) main).peer()).commandRouter.resolve((PlayerConfigMessage) GeneratedMessageLite.parseFrom(
                    PlayerConfigMessage.DEFAULT_INSTANCE, command, registry));
            WatchExample.idle(Duration.ofSeconds(1));
            assertNull(main.findViewById(R.id.panel_target));
            assertTrue(ShadowLog.getLogsForTag("EngagementPanel").stream().anyMatch(item -> item.msg.startsWith("panel PAnone not opened")));
        }
    }

    @Test
    public void notInterestedDismissesTheItemFromThePageLoadedAgain() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            for (String title : new String[] {"The Garden Hour", "Vault Stories"}) {
                row(main, title).performLongClick();
                PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
                assertEquals("Not interested", menu.getMenu().getItem(0).getTitle().toString());
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
                WatchExample.idle(Duration.ofMillis(500));
            }
            assertEquals(java.util.List.of("FBgarden", "FBvault"), server.feedbackTokens);
            Activity again = WatchExample.start(app);
            ArrayList<View> found = new ArrayList<>();
            for (String title : new String[] {"The Garden Hour", "Vault Stories", "Coastline"}) {
                again.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            }
            assertEquals("Coastline", ((android.widget.TextView) found.get(0)).getText().toString());
            assertEquals(1, found.size());
        }
    }

    @Test
    public void aDismissalTheServerRefusesIsLoggedAndRunsItsFollowUp() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            // A feedback endpoint with a token no menu carries and, with bit 0x10, the follow-up
            // command that watches Tides of the North.
            FeedbackEndpoint feedback = (FeedbackEndpoint) FeedbackEndpoint.DEFAULT_INSTANCE.newBuilderForType().build();
            feedback.c = "FBnone";
            feedback.e = (CommandEndpoint) GeneratedMessageLite.parseFrom(CommandEndpoint.DEFAULT_INSTANCE,
                    MainComponent.watchCommand("SHtides").toByteArray(), com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            feedback.b = 0x11;
            ((MainActivityPeer) ((HasPeer) main).peer()).commandRouter.resolve(GeneratedMessageLite.parseFrom(
                    PlayerConfigMessage.DEFAULT_INSTANCE, ((PlayerConfigMessage) new PlayerConfigBuilder()
                            .setExtension(FeedbackEndpointExtension.command, feedback).build()).toByteArray(),
                    ResponseProcessor.COMMAND_EXTENSIONS));
            WatchExample.idle(Duration.ofSeconds(1));
            assertTrue(server.feedbackTokens.isEmpty());
            assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("Failed to dismiss")));
            assertTrue(((ApplicationComponent) ((MainApplication) app).getComponent()).playbackStarter.watchPage.isAdded());
        }
    }

    /** The row of the main screen that shows title. */
    private static View row(Activity main, String title) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }
}
