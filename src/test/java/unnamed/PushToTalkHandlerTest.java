package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push-to-talk command stores, under its key, the value the push-to-talk setting chooses. */
@RunWith(RobolectricTestRunner.class)
public class PushToTalkHandlerTest {
    private final Map<String, byte[]> stored = new HashMap<>();
    private final KeyValueStore store = new KeyValueStore() {
        @Override
        public ProtoSource read(String key) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void write(String key, byte[] bytes) {
            stored.put(key, bytes);
        }

        @Override
        public void remove(String key) {
            stored.remove(key);
        }
    };
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("settings", Context.MODE_PRIVATE);

    private String storedValueFor(boolean pushToTalk) throws Exception {
        preferences.edit().putBoolean(SettingKey.PUSH_TO_TALK.name(), pushToTalk).commit();
        byte[] wire = {0x0a, 0x01, 'p', 0x12, 0x01, 'd', 0x1a, 0x01, 'k'};
        PushToTalkCommand command = (PushToTalkCommand) GeneratedMessageLite.parseFrom(
                PushToTalkCommand.DEFAULT_INSTANCE, wire, ExtensionRegistryLite.getEmptyRegistry());
        PlayerConfigMessage message = (PlayerConfigMessage) new PlayerConfigBuilder()
                .setExtension(PushToTalkCommand.commandExtension, command).build();
        PushToTalkHandler handler = (PushToTalkHandler) new PushToTalkHandlerFactory(
                () -> store, () -> new KeyedSettings(preferences)).get();

        handler.resolveWithArgs(message, CodecSetImpl.EMPTY);

        StorageValue value = (StorageValue) GeneratedMessageLite.parseFrom(
                StorageValue.DEFAULT_INSTANCE, stored.get("k"), ExtensionRegistryLite.getEmptyRegistry());
        return value.value;
    }

    @Test
    public void theSettingChoosesTheStoredValue() throws Exception {
        assertEquals("p", storedValueFor(true));
        assertEquals("d", storedValueFor(false));
    }
}
