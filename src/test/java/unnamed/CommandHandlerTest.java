package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A handled command read from the wire: its raw data reaches the issuing element's callback
 * through the payload dispatcher; a wrapped command is forwarded to the command executor only
 * when the active player's response turns flag 45399099 on.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandHandlerTest {
    private final List<byte[]> delivered = new ArrayList<>();
    private final List<Object> executed = new ArrayList<>();
    private final ActivePlayerConfig playerConfig = new ActivePlayerConfig();
    private final CommandCallbacks context = new CommandCallbacks() {
    };
    private final CommandHandler handler = (CommandHandler) new CommandHandlerProvider(
            () -> (ModelBinder) (command, ctx) -> {
                executed.add(command);
                executed.add(ctx);
                return EmptyCompletable.INSTANCE;
            },
            () -> null,
            new RouterFactory(new InstanceProvider(new RouterModule(new CommandRouter()))),
            ExperimentState::new,
            new ActivePlayerConfigFactory(playerConfig),
            new PayloadDispatcherFactory(),
            new InstanceProvider((CallbackFactory) (command, ctx) -> delivered::add)).get();

    private static HandlerCommand parse(byte... bytes) throws Exception {
        return (HandlerCommand) GeneratedMessageLite.parseFrom(HandlerCommand.DEFAULT_INSTANCE, bytes,
                ExtensionRegistryLite.getEmptyRegistry());
    }

    private static void complete(CommandResult result, List<String> events) {
        result.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
                events.add("error");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
    }

    @Test
    public void rawDataReachesTheCallbackWhenSubscribed() throws Exception {
        // target (field 3, empty) and data (field 4) = 7, 8, 9
        HandlerCommand command = parse((byte) 0x1a, (byte) 0, (byte) 0x22, (byte) 3, (byte) 7, (byte) 8, (byte) 9);
        List<String> events = new ArrayList<>();

        CommandResult result = handler.handleCommand((Object) command, context);
        assertEquals(0, delivered.size());
        complete(result, events);

        assertEquals(1, delivered.size());
        assertArrayEquals(new byte[] {7, 8, 9}, delivered.get(0));
        assertEquals(List.of("complete"), events);
    }

    @Test
    public void wrappedCommandIsForwardedOnlyWithThePlayerFlagOn() throws Exception {
        // wrapper (field 1) holding an empty command (its field 1)
        HandlerCommand command = parse((byte) 0x0a, (byte) 2, (byte) 0x0a, (byte) 0);

        assertSame(EmptyCompletable.INSTANCE, handler.handleCommand((Object) command, context));
        assertEquals(0, executed.size());

        PlayerResponseSource source = new PlayerResponseSource();
        ClientConfig response = new ClientConfig();
        response.flagSet = new FlagSet();
        response.flagSet.values = Map.of(45399099L, new FlagValue(false));
        source.cachedResponse = response;
        playerConfig.responseSource = source;
        handler.handleCommand((Object) command, context);
        assertEquals(0, executed.size());

        response.flagSet.values = Map.of(45399099L, new FlagValue(true));
        handler.handleCommand((Object) command, context);
        assertEquals(2, executed.size());
        assertEquals(CommandOuterClass.Command.getDefaultInstance(), executed.get(0));
        assertSame(context, executed.get(1));
    }
}
