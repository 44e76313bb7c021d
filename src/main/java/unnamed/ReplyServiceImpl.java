/*
 * The service that sends a reply typed into a notification and logs the outcome: it holds what its
 * reply steps (ReplyNotificationHandler, ReplyFailureHandler, InteractionLogConsumer, ...) read:
 * the command resolver, the UI executor and the scheduler, the payload extractor of a thread's
 * notification, the reply metrics, the error reporter, the notifications config, the interaction
 * logging helper, the providers of the reply actions by type and the thread presenter's provider.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ReplyServiceImpl {
    /** Read by callers before they use the class; always 0. */
    public static final int counter = 0;

    public final CommandRouter commandResolver;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final ChimeThreadPayloadExtractor payloadExtractor;
    public final ReplyMetrics metrics;
    public final ClientErrorReporter errorReporter;
    public final NotificationsClientConfig clientConfig;
    public final InteractionLoggingHelper interactionLoggingHelper;
    public final Map replyActionProviders;
    public final Provider threadPresenterProvider;

    public ReplyServiceImpl(CommandRouter commandResolver, Executor executor, ScheduledExecutorService scheduler,
            ChimeThreadPayloadExtractor payloadExtractor, ReplyMetrics metrics, ClientErrorReporter errorReporter,
            NotificationsClientConfig clientConfig, InteractionLoggingHelper interactionLoggingHelper,
            Map replyActionProviders, Provider threadPresenterProvider) {
        this.commandResolver = commandResolver;
        this.executor = executor;
        this.scheduler = scheduler;
        this.payloadExtractor = payloadExtractor;
        this.metrics = metrics;
        this.errorReporter = errorReporter;
        this.clientConfig = clientConfig;
        this.interactionLoggingHelper = interactionLoggingHelper;
        this.replyActionProviders = replyActionProviders;
        this.threadPresenterProvider = threadPresenterProvider;
    }
}
