/*
 * A SubscribingBinder fed by AccountState values that bufferedCarts reads from the key-value store
 * entry for str2. The first value that is not signed in sets primed. Each signed-in value that
 * follows then loads the bound id's pending purchase from the account store. If that purchase
 * carries a collapse command, the command is executed.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class IdentityCartBinder extends SubscribingBinder {
    private boolean primed;
    private final EntityStore accountStore;
    private final CommandExecutor commandHandler;

    public IdentityCartBinder(String str, String str2, KeyValueStore keyValueStore, EntityStoreFactory accountStoreFactory, IdentityProvider identityProvider, CommandExecutor commandHandler, HostContext hostContext) {
        super(str, bufferedCarts(keyValueStore.read(str2), hostContext));
        // The account store is picked once, from the identity current at construction; later
        // identity changes do not move it.
        this.accountStore = accountStoreFactory.forIdentity(identityProvider.getIdentity());
        this.commandHandler = commandHandler;
        this.primed = false;
    }

    private static ProtoSource bufferedCarts(ProtoSource protoSource, HostContext hostContext) {
        // Absent store entries are dropped, present ones are parsed into AccountState by
        // MessageParser, and the result is buffered with hostContext.
        ObservableFilter filteredSource = new ObservableFilter(protoSource, new PresentFilter());
        Function3 assemblyHook = RxHooks.observableAssemblyHook;
        ObservableFromTask mappedSource = new ObservableFromTask(filteredSource, new MessageParser());
        Function3 assemblyHook1 = RxHooks.observableAssemblyHook;
        int i = Source.BUFFER_SIZE;
        RxObjectHelper.a(i, "bufferSize");
        BufferedByteStream bufferedSource = new BufferedByteStream(mappedSource, hostContext, i);
        Function3 assemblyHook2 = RxHooks.observableAssemblyHook;
        return bufferedSource;
    }

    @Override
    public final void bindValue(View view, Object data, Object value) {
        String id = (String) data;
        // Example sequence: signed out, then signed in, runs the lookup once. A signed-in value
        // seen before any signed-out one does nothing. Nothing in this class resets primed once it
        // is set.
        if (!((AccountState) value).signedIn) {
            // not signed in: mark as 'primed'
            this.primed = true;
        } else if (this.primed) {
            SourceObservable lookupSource = this.accountStore.observeEntity(id);
            // The entity is cast to UnpluggedPendingPurchaseEntityModel. CollapseCommandFilter
            // keeps only those with bit 2 set, and the extractor then takes out the collapse cart
            // command.
            CastFunction classToken = new CastFunction(UnpluggedPendingPurchaseEntityModel.class);
            MappedSingle typedSource = new MappedSingle(lookupSource, classToken);
            Function3 assemblyHook = RxHooks.maybeAssemblyHook;
            CollapseCommandFilter filter = new CollapseCommandFilter();
            FilteredTypedSource filteredSource = new FilteredTypedSource(typedSource, filter);
            Function3 assemblyHook1 = RxHooks.maybeAssemblyHook;
            CollapseCartCommandExtractor extractor = new CollapseCartCommandExtractor();
            MappedSingle commandSource = new MappedSingle(filteredSource, extractor);
            Function3 assemblyHook2 = RxHooks.maybeAssemblyHook;
            CommandExecutor commandHandler = this.commandHandler;
            Consumer2 executeCommand = t -> commandHandler.execute((PlayerConfigMessage) t);
            Consumer2 onError = CallbackDefaults.EMPTY_CONSUMER;
            // Lookup errors go to the empty consumer and are ignored; only a delivered command
            // reaches commandHandler.
            ConsumerObserver sink = new ConsumerObserver(executeCommand, onError, CallbackDefaults.EMPTY_ACTION);
            SubscribeHook subscribeHook = RxHooks.maybeSubscribeHook;
            try {
                commandSource.source.subscribe(new MappingObserver(sink, commandSource.mapper));
            } catch (NullPointerException e) {
                // Null-pointer exceptions pass through. Other failures are reported and rethrown
                // wrapped in a NullPointerException.
                throw e;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                NullPointerException e2 = new NullPointerException("subscribeActual failed");
                e2.initCause(e);
                throw e2;
            }
        }
    }
}
