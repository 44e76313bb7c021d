package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mode change command, read from its wire form, turns the voice audio on or over and runs the
 * command of the state it leaves, as the push-to-talk setting allows.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeChangeHandlerTest {
    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final AudioController audio = new AudioController();
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("settings", Context.MODE_PRIVATE);

    private ModeChangeHandler handler() {
        ProviderHolder2 dispatcher = new ProviderHolder2();
        ProviderHolder2.setDelegate(dispatcher, () -> (CommandExecutor) (command, context) -> executed.add(command));
        return (ModeChangeHandler) new ModeChangeHandlerFactory(
                () -> new KeyedSettings(preferences), dispatcher, () -> audio).get();
    }

    /** A command of the given mode (wire value) with an empty on and off command (fields 2, 3). */
    private static ModeChangeCommand command(int mode) throws Exception {
        byte[] wire = {0x08, (byte) mode, 0x12, 0x00, 0x1a, 0x00};
        return (ModeChangeCommand) GeneratedMessageLite.parseFrom(
                ModeChangeCommand.DEFAULT_INSTANCE, wire, ExtensionRegistryLite.getEmptyRegistry());
    }

    private static PlayerConfigMessage carrying(ModeChangeCommand command) {
        return (PlayerConfigMessage) new PlayerConfigBuilder()
                .setExtension(ModeChangeCommand.commandExtension, command).build();
    }

    @Test
    public void onWithPushToTalkTurnsTheAudioOnAndRunsTheOnCommand() throws Exception {
        preferences.edit().putBoolean(SettingKey.PUSH_TO_TALK.name(), true).commit();
        ModeChangeCommand on = command(1);

        handler().resolveWithArgs(carrying(on), CodecSetImpl.EMPTY);

        assertTrue(audio.isActive());
        assertEquals(1, executed.size());
        assertSame(on.onMessage, executed.get(0));
    }

    @Test
    public void toggleWithoutPushToTalkTurnsTheAudioOverAndRunsTheCommandOfTheStateLeft() throws Exception {
        ModeChangeCommand toggle = command(3);
        ModeChangeHandler handler = handler();

        handler.resolveWithArgs(carrying(toggle), CodecSetImpl.EMPTY);
        handler.resolveWithArgs(carrying(toggle), CodecSetImpl.EMPTY);
        handler.resolveWithArgs(carrying(command(1)), CodecSetImpl.EMPTY);

        assertFalse(audio.isActive());
        assertEquals(2, executed.size());
        assertSame(toggle.onMessage, executed.get(0));
        assertSame(toggle.offMessage, executed.get(1));
    }
}
