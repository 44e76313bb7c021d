package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import com.google.protobuf.Internal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionExecutorTest {
    private final Map<Long, ConfigValue> flags = new HashMap<>();
    private final List<Object> queried = new ArrayList<>();
    private final List<String> sent = new ArrayList<>();
    private ActionSet stored; // what the entity store holds for a query (null: none)
    private ScheduledExecutorService scheduler;
    private ActionExecutor executor;

    @Before
    public void setUp() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        ExperimentConfig config = new ExperimentConfig();
        config.values = flags;
        ExperimentSnapshot state = new ExperimentSnapshot();
        state.experimentConfig = config;
        EntityStoreClient client = new EntityStoreClient() {
            @Override
            public RxSingle query(ImmutableLinkedSet keys) {
                queried.addAll(keys);
                return new RxSingle() {
                    @Override
                    public void b(Object observer) {
                        ((RxEmitter) observer).b(stored);
                    }
                };
            }

            @Override
            public RxMaybe send(String encodedKey) {
                sent.add(encodedKey);
                return new RxMaybe() {
                    @Override
                    public void b(Object observer) {
                        ((RxEmitter) observer).b(null);
                    }
                };
            }
        };
        executor = new ActionExecutor(null, scheduler, identity -> client, null, null, null,
                new ExperimentFlagsProvider(() -> state, null));
    }

    @After
    public void tearDown() {
        scheduler.shutdownNow();
    }

    private static String key(String name, long type) {
        KeyProtoBuilder builder = (KeyProtoBuilder) KeyProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        KeyProto key = (KeyProto) builder.instance();
        key.typeId = type;
        key.format = 1;
        key.payload = ImmutableByteString.w(name);
        key.bits = 11;
        byte[] bytes = KeyProtoCodec.encode((KeyProto) builder.build());
        return URLEncoder.encode(Base64.encodeToString(bytes, 10), StandardCharsets.UTF_8);
    }

    private static ActionItem action(int type, String entityKey) {
        MessageBuilder builder = (MessageBuilder) ActionItem.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ActionItem item = (ActionItem) builder.instance();
        item.type = type;
        item.entityKey = entityKey;
        item.bitField0 = 3;
        return (ActionItem) builder.build();
    }

    private static ActionSet set(ActionItem... items) {
        MessageBuilder builder = (MessageBuilder) ActionSet.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        Internal.ProtobufList list = ActionSet.DEFAULT_INSTANCE.items.mutableCopyWithCapacity(items.length);
        list.addAll(Arrays.asList(items));
        ((ActionSet) builder.instance()).items = list;
        return (ActionSet) builder.build();
    }

    private static ActionResult one(Object future) throws Exception {
        return (ActionResult) ((java.util.concurrent.Future) future).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void aType4BatchGivesEachActionTheStoredActionsOfItsKeyName() throws Exception {
        ActionItem followUp = action(9, key("a", 7));
        stored = set(followUp, action(9, key("c", 7)));
        ImmutableArrayList batch = new ImmutableSizedList(new Object[] {action(4, key("a", 1)), action(4, key("b", 1))}, 2);

        List results = (List) executor.executeBatch(null, batch).get(5, TimeUnit.SECONDS);

        assertEquals(Arrays.asList(key("a", 1), key("b", 1)), queried);
        assertEquals(2, results.size());
        ActionResult first = (ActionResult) results.get(0);
        assertEquals(ActionResult.STATUS_SUCCESS, first.status);
        assertEquals(Arrays.asList(followUp), first.followUpActions);
        assertTrue(((ActionResult) results.get(1)).followUpActions.isEmpty());

        // A batch of a type without a chain fails each action at once with code 23.
        List failed = (List) executor.executeBatch(null, new ImmutableSizedList(new Object[] {action(5, key("a", 1))}, 1)).get();
        assertEquals(ActionResult.STATUS_FAILURE, ((ActionResult) failed.get(0)).status);
        assertEquals(23, ((ActionResult) failed.get(0)).code);
    }

    @Test
    public void aStoredType120ActionTakesTheModeAndSettingsOfTheActionItAnswers() {
        ExtensionValueBuilder valueBuilder = (ExtensionValueBuilder) ExtensionValue.DEFAULT_INSTANCE.newBuilderForType();
        valueBuilder.ensureMutable();
        ExtensionValue value = (ExtensionValue) valueBuilder.instance();
        value.bits = 0x800;
        value.kind = 2;
        MessageBuilder settingsBuilder = (MessageBuilder) ActionSettings.DEFAULT_INSTANCE.newBuilderForType();
        settingsBuilder.ensureMutable();
        ActionSettings settings = (ActionSettings) settingsBuilder.build();
        ActionExtensionBuilder extBuilder = (ActionExtensionBuilder) ActionExtension.DEFAULT_INSTANCE.newBuilderForType();
        extBuilder.a().l(ExtensionValue.EXTENSION.d, valueBuilder.build());
        ActionExtension ext = (ActionExtension) extBuilder.instance();
        ext.settings = settings;
        ext.bits |= 2;
        MessageBuilder itemBuilder = (MessageBuilder) action(4, key("a", 1)).toBuilder();
        itemBuilder.ensureMutable();
        ((ActionItem) itemBuilder.instance()).extension = (ActionExtension) extBuilder.build();
        ActionItem stored = action(9, key("a", 120));

        List results = ActionExecutor.mergeActions(new ImmutableSizedList(new Object[] {itemBuilder.build()}, 1), set(stored),
                new ActionResult[1]);

        ActionItem rebuilt = (ActionItem) ((ActionResult) results.get(0)).followUpActions.get(0);
        assertEquals(stored.entityKey, rebuilt.entityKey);
        assertEquals(4, rebuilt.bitField0 & 4);
        assertSame(settings, rebuilt.extension.settings);
        int index = rebuilt.extension.p.b.b(PayloadExtension.EXTENSION.d);
        assertEquals(2, ((PayloadExtension) ((SortedExtensionEntry) rebuilt.extension.p.b.a[index]).a).mode); // kind 2: mode 3, stored zero-based
    }

    @Test
    public void aType2ActionTakesTheFetchedActionsOrFailsWithCode4WhenNoneAreStored() throws Exception {
        ActionItem followUp = action(9, key("a", 7));
        stored = set(followUp);
        assertEquals(Arrays.asList(followUp), one(executor.executeSingle(null, action(2, key("a", 1)))).followUpActions);

        stored = null;
        ActionResult result = one(executor.executeSingle(null, action(2, key("a", 1))));
        assertEquals(ActionResult.STATUS_FAILURE, result.status);
        assertEquals(4, result.code);
    }

    @Test
    public void dedicatedHandlersFollowTheirTypesFlags() {
        ActionItem type4 = action(4, key("a", 1));
        ActionItem type2 = action(2, key("a", 1));
        assertSame(ActionHandle.NONE, executor.getHandler(type4));

        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = true;
        flags.put(45414357L, on);
        ActionHandle handler = executor.getHandler(type4);
        assertTrue(handler instanceof ActionHandlerImpl);
        assertSame(handler, executor.getHandler(type4));
        assertSame(ActionHandle.NONE, executor.getHandler(type2));

        flags.put(45417002L, on);
        assertTrue(executor.getHandler(type2) instanceof SingleHandlerImpl);
    }

    @Test
    public void theOfflineModeIsAskedUnderTheKeysPayloadWithType461() throws Exception {
        assertEquals(OfflineModeType.OFFLINE_TYPE_UNKNOWN, executor.getOfflineModeType(null, key("video1", 3)));

        byte[] bytes = Base64.decode(URLDecoder.decode(sent.get(0), StandardCharsets.UTF_8), 8);
        KeyProto asked = (KeyProto) RuntimeMessage.parseFrom(KeyProto.DEFAULT_INSTANCE, bytes);
        assertEquals(461L, asked.typeId);
        assertEquals(1, asked.format);
        assertEquals("video1", asked.payload.j(StandardCharsets.UTF_8));
    }
}
