/*
 * Where a handoff's outcome goes (HandoffManager, HandoffResponseHandler): stateSubject publishes
 * whether the handoff was taken (true when the response's command runs, false when it is refused;
 * false until then); executor runs the command; config holds the flags the handoff is gated by
 * and gateProvider an optional HandoffGate that may veto it. A response that asks for the
 * interaction-logging step while the logger has no current screen is kept pending and the
 * controller is registered once with the dispatcher (pendingResponse, dispatched).
 */
package unnamed;

import javax.inject.Provider;

public final class HandoffResponseController {
    public final BehaviorStream stateSubject = new BehaviorStream(Boolean.FALSE);
    public final InteractionLogger interactionLogger;
    public final AdEventDispatcher dispatcher;
    public final FlagResolver config;
    public final Provider gateProvider;
    public final CommandExecutor executor;
    public boolean pendingResponse;
    public boolean dispatched;

    public HandoffResponseController(InteractionLogger interactionLogger, AdEventDispatcher dispatcher, FlagResolver config,
            Provider gateProvider, CommandExecutor executor) {
        this.interactionLogger = interactionLogger;
        this.dispatcher = dispatcher;
        this.config = config;
        this.gateProvider = gateProvider;
        this.executor = executor;
    }

    /**
     * The interaction-logging step of a response, once the logger has a current screen. What the
     * screen is told shows in no file, so nothing more is done here.
     */
    public static void handleActive(InteractionLogger logger) {
    }
}
