/*
 * Stops voice listening for a VoiceCommandController. stopListening cancels the controller's
 * recognizer if one exists and can post a ListeningStopEvent through the controller's event
 * dispatcher. In every case it then restores the volume through the controller's volume
 * controller.
 */
package unnamed;

import android.speech.SpeechRecognizer;

final class SpeechCancelHandler {
    final VoiceCommandController presenter;

    public SpeechCancelHandler(VoiceCommandController presenter) {
        this.presenter = presenter;
    }

    public final void stopListening(boolean postEvent) {
        VoiceCommandController controller = this.presenter;
        SpeechRecognizer recognizer = controller.recognizer;
        if (recognizer != null) {
            // A null recognizer skips the cancel, but the event and the volume restore still go
            // ahead.
            recognizer.cancel();
        }
        if (postEvent) {
            EventDispatcher eventBus = controller.eventBus;
            ListeningStopEvent event = new ListeningStopEvent(0);
            Class eventClass = event.getClass();
            Object defaultTag = EventDispatcher.NO_SENDER;
            eventClass.getSimpleName();
            eventBus.checkEvent(event);
            DispatcherState eventScope = eventBus.state;
            // The event is wrapped in an EventDelivery with the NO_SENDER tag, passed through
            // Tracing.wrap, and posted with false as the second argument.
            eventBus.post(Tracing.wrap(new EventDelivery(eventBus, defaultTag, event)), false);
        }
        this.presenter.volumeController.restoreVolume();
    }
}
