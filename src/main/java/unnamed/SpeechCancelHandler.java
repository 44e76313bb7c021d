package unnamed;

import android.speech.SpeechRecognizer;

final class SpeechCancelHandler {
    final VoiceCommandController presenter;

    public SpeechCancelHandler(VoiceCommandController presenter) {
        this.presenter = presenter;
    }

    /**
     * Cancels recognition if a recognizer exists and optionally posts a ListeningStopEvent. Volume
     * control always stops last, even with no recognizer.
     */
    public final void stopListening(boolean postEvent) {
        VoiceCommandController controller = this.presenter;
        SpeechRecognizer recognizer = controller.recognizer;
        if (recognizer != null) {
            // cancel drops pending recognition without delivering results.
            recognizer.cancel();
        }
        if (postEvent) {
            EventBus eventBus = controller.eventBus;
            ListeningStopEvent event = new ListeningStopEvent(0);
            Class eventClass = event.getClass();
            Object defaultTag = EventBus.DEFAULT_TAG;
            eventClass.getSimpleName();
            eventBus.post(event);
            EventScope eventScope = eventBus.scope;
            eventBus.dispatch(Wrappers.wrap(new EventTask(eventBus, defaultTag, event)), false);
        }
        this.presenter.volumeController.stop();
    }
}
