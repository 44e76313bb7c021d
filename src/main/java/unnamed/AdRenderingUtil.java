/*
 * Rendering events of ad layouts: the termination phase of an end reason (only the unspecified
 * phase is known, so no termination event is logged) and the logging of an event through the
 * event logger.
 */
package unnamed;

public final class AdRenderingUtil {
    private AdRenderingUtil() {
    }

    public static PhaseEvent toTerminationPhase(int reason) {
        return PhaseEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED;
    }

    public static void logRenderingEvent(EventLogger logger, AdSlotRequest slot, ExternalContext request,
            RenderingEventType type, PhaseEvent phase, PlaybackState layout, int value) {
        logger.log(type.name(), slot.getSlotId() + ";" + layout.getLayoutId() + ";" + phase.name() + ";" + value);
    }
}
