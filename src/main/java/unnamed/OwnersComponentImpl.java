package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;

/**
 * The owners component built once a config: the context and executor, the signals and their
 * registry, the proto store with its message adapter, the broadcast config and the profile
 * provider.
 */
public final class OwnersComponentImpl implements OwnersComponent {
    public final Context context;
    public final ExecutorService executor;
    public final SignalSet signalSet;
    public final SignalRegistry signalRegistry;
    public final ProtoStore protoStore;
    public final MessageAdapter messageAdapter;
    public final BroadcastConfig broadcastConfig;
    public final ProfileProvider profileProvider;

    public OwnersComponentImpl(Context context, ExecutorService executor, SignalSet signalSet, SignalRegistry signalRegistry, ProtoStore protoStore, MessageAdapter messageAdapter, BroadcastConfig broadcastConfig, ProfileProvider profileProvider) {
        this.context = context;
        this.executor = executor;
        this.signalSet = signalSet;
        this.signalRegistry = signalRegistry;
        this.protoStore = protoStore;
        this.messageAdapter = messageAdapter;
        this.broadcastConfig = broadcastConfig;
        this.profileProvider = profileProvider;
    }
}
