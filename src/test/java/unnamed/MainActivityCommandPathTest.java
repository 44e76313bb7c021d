package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
