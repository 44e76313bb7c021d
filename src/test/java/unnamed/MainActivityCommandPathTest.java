package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The command path of the started main activity: a command given to its command router goes to
 * the handler of the extension it carries, and the commands that handler sends come back on it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCommandPathTest {
    @Test
    public void aVoiceModeToggleRunsItsOnCommandThenItsOffCommand() throws Exception {
        ApplicationStartTest.installGmsCore(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) main).peer();
        // A probe for the panel commands the toggle's on command carries.
        List<PlayerConfigMessage> panels = new ArrayList<>();
        ((MetadataCommandExecutor) peer.commandExecutor).handlers.put(OpenPanelCommand.extension, new MetadataHandler() {
            @Override
            public void resolve(PlayerConfigMessage command) {
            }

            @Override
            public void resolveWithArgs(PlayerConfigMessage command, Map args) {
                panels.add(command);
            }
        });
        // A toggle (mode 3) whose on command opens a panel (extension 6) and whose off command
        // carries no extension a handler acts on.
        byte[] onCommand = {0x32, 0x00};
        byte[] offCommand = {};
        ByteArrayOutputStream toggle = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(toggle);
        out.writeInt32(1, 3);
        out.writeBytes(2, ByteString.copyFrom(onCommand));
        out.writeBytes(3, ByteString.copyFrom(offCommand));
        out.flush();
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(command);
        out.writeBytes(15, ByteString.copyFrom(toggle.toByteArray()));
        out.flush();
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(ModeChangeCommand.commandExtension);
        registry.add(OpenPanelCommand.extension);
        PlayerConfigMessage modeToggle = (PlayerConfigMessage) GeneratedMessageLite.parseFrom(
                PlayerConfigMessage.DEFAULT_INSTANCE, command.toByteArray(), registry);

        peer.commandRouter.resolve(modeToggle);
        assertEquals(1, panels.size());
        peer.commandRouter.resolve(modeToggle);
        assertEquals(1, panels.size());
        assertTrue(ShadowLog.getLogsForTag("MainComponent").stream().anyMatch(item -> item.msg.endsWith(": no handler")));
    }

    @Test
    public void aPushToTalkCommandStoresTheValueTheSettingPicks() throws Exception {
        ApplicationStartTest.installGmsCore(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) main).peer();
        // A push-to-talk command (extension 16): push-to-talk value "on", default value "off", key "mic".
        byte[] command = {(byte) 0x82, 0x01, 0x0e, 0x0a, 0x02, 'o', 'n', 0x12, 0x03, 'o', 'f', 'f', 0x1a, 0x03, 'm', 'i', 'c'};
        for (boolean pushToTalk : new boolean[] {true, false}) {
            main.getSharedPreferences("voice", Context.MODE_PRIVATE).edit().putBoolean("PUSH_TO_TALK", pushToTalk).commit();
            peer.commandRouter.resolve(GeneratedMessageLite.parseFrom(PlayerConfigMessage.DEFAULT_INSTANCE, command,
                    ResponseProcessor.COMMAND_EXTENSIONS));
            byte[] stored = Base64.decode(PreferenceManager.getDefaultSharedPreferences(main).getString("mic", ""), Base64.DEFAULT);
            assertEquals(pushToTalk ? "on" : "off", ((StorageValue) GeneratedMessageLite.parseFrom(StorageValue.DEFAULT_INSTANCE,
                    stored, ExtensionRegistryLite.getEmptyRegistry())).value);
        }
    }

    @Test
    public void aPaymentUpdateReachesThePaymentListenerRegistry() throws Exception {
        ApplicationStartTest.installGmsCore(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) main).peer();
        // A probe on the registry of the activity's payment controller.
        java.lang.reflect.Field controller = GooglePaymentBillingController.class.getDeclaredField("paymentController");
        controller.setAccessible(true);
        Object billing = peer.eventDispatcher.listeners.stream().filter(GooglePaymentBillingController.class::isInstance)
                .findFirst().get();
        List<String> told = new ArrayList<>();
        ((PaymentController) controller.get(billing)).listenerRegistry.listeners.add(new PaymentStateListener() {
            @Override public void onCancelled() { told.add("cancelled"); }
            @Override public void onPaymentEvent(PaymentEvent paymentEvent) { told.add("event"); }
            @Override public void onFinished() { told.add("finished"); }
        });
        // A payment update (extension 18) with status 1.
        peer.commandRouter.resolve(GeneratedMessageLite.parseFrom(PlayerConfigMessage.DEFAULT_INSTANCE,
                new byte[] {(byte) 0x92, 0x01, 0x02, 0x08, 0x01}, ResponseProcessor.COMMAND_EXTENSIONS));
        assertEquals(List.of("finished"), told);
    }
}
