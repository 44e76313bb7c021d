package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * Processes the Elements updates that arrive over a transport, for an identity: checks it can,
 * validates and processes an update now, or processes it on an executor.
 */
public interface UpdateTransportProcessor {
    boolean canProcess(UpdateRequest request);

    ProcessResult validateAndProcess(Identity identity, UpdateRequest request);

    void process(Identity identity, UpdateRequest request);

    ListenableFuture processAsync(Executor executor, Identity identity, UpdateRequest request);
}
