package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.protos.youtube.elements.CommandOuterClass;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityDependentCommandResolverTest {

    private final boolean[] online = {true};
    private final List<Object> dispatched = new ArrayList<>();
    private final CommandResult done = observer -> ((StreamObserver) observer).onComplete();

    /** The resolver as its factory builds it: the binder lazily, the connectivity from a holder. */
    private CommandResolver resolver() {
        ModelBinder binder = (command, context) -> {
            dispatched.add(command);
            return done;
        };
        FormatSelector connectivity = (FormatSelector) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {FormatSelector.class}, (proxy, method, args) -> online[0]);
        ProviderHolder2 connectivityHolder = new ProviderHolder2();
        ProviderHolder2.setDelegate(connectivityHolder, () -> connectivity);
        ComponentProvider binderProvider = () -> binder;
        return (CommandResolver) new ConnectivityDependentCommandResolverFactory(binderProvider, connectivityHolder).get();
    }

    /** bits marks the branches present (1 online, 2 offline), whether or not a command is set. */
    private static ConnectivityDependentCommand command(CommandOuterClass.Command online, CommandOuterClass.Command offline, int bits) {
        MessageBuilder builder = (MessageBuilder) ConnectivityDependentCommand.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ConnectivityDependentCommand instance = (ConnectivityDependentCommand) builder.instance();
        instance.onlineCommand = online;
        instance.offlineCommand = offline;
        instance.bitField = bits;
        return (ConnectivityDependentCommand) builder.build();
    }

    private static Throwable failureOf(CommandResult result) {
        Throwable[] error = new Throwable[1];
        result.subscribe(new StreamObserver() {
            @Override public void onSubscribe(RxDisposable subscription) {}
            @Override public void onNext(Object item) {}
            @Override public void onError(Throwable e) { error[0] = e; }
            @Override public void onComplete() {}
        });
        return error[0];
    }

    @Test
    public void dispatchesTheCommandForTheConnectivityAtTheTimeOfTheCall() {
        CommandResolver resolver = resolver();
        assertSame(ConnectivityDependentCommand.extension, resolver.getExtension());
        CommandOuterClass.Command onlineCommand = CommandOuterClass.Command.getDefaultInstance();
        // the offline branch is marked present but unset: the default Command is dispatched
        ConnectivityDependentCommand both = command(onlineCommand, null, 3);

        assertSame(done, resolver.resolveCommand(both, new CommandTraceArgs() {}));
        online[0] = false;
        assertSame(done, resolver.resolveCommand(both, new CommandTraceArgs() {}));

        assertEquals(2, dispatched.size());
        assertSame(onlineCommand, dispatched.get(0));
        assertSame(CommandOuterClass.Command.getDefaultInstance(), dispatched.get(1));
    }

    @Test
    public void aMissingBranchFailsTheResultInsteadOfThrowing() {
        CommandResolver resolver = resolver();
        ConnectivityDependentCommand onlineOnly = command(CommandOuterClass.Command.getDefaultInstance(), null, 1);
        online[0] = false;

        Throwable error = failureOf(resolver.resolveCommand(onlineOnly, new CommandTraceArgs() {}));

        assertTrue(error instanceof InvalidCommandException);
        assertEquals("Invalid ConnectivityDependentCommand: missing offline command", error.getMessage());
        assertTrue(dispatched.isEmpty());
    }

    @Test
    public void aNativeCommandWithoutTheExtensionResolvesToTheEmptyCommand() {
        UpbMiniTable table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        UpbMessage message = UpbMessage.a(table, new UpbArena(UpbArena.jniNewInstance()));

        Throwable error = failureOf(resolver().resolveFromBytes(new NativeCommandMessage(message), new CommandTraceArgs() {}));

        assertEquals("Invalid ConnectivityDependentCommand: missing online command", error.getMessage());
        assertTrue(dispatched.isEmpty());
    }
}
