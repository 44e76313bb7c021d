/*
 * Relays each speech-listener event from the streaming response observer to the client's
 * RecognitionService.Callback, logging and swallowing any RemoteException so one failed delivery
 * does not stop later ones. The ready, error and results events also play the matching earcon
 * after a successful delivery through the helper's EarconPlayer; when playEarcon returns -1 the
 * name is parked in pendingEarcon for EarconPlayer.onInit to play later. End of speech, error and
 * results all clear the helper's listening flag first.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;

final class RecognitionListenerForwarder implements RecognitionListener {
    /**
     * Fixed at construction; onStartListening builds a new forwarder per session, so each session
     * reports only to the callback it was started with.
     */
    private final RecognitionService.Callback callback;
    final CloudSpeechApiHelper helper;

    public RecognitionListenerForwarder(CloudSpeechApiHelper cloudSpeechApiHelper, RecognitionService.Callback callback) {
        this.helper = cloudSpeechApiHelper;
        this.callback = callback;
    }

    /**
     * Fired once per session, on the first recognition result the response observer sees.
     */
    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        try {
            this.callback.beginningOfSpeech();
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onBeginningOfSpeech", 89, "CloudSpeechApiHelper.java").q("Failed to notify beginning of speech.");
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] buffer) {
        try {
            this.callback.bufferReceived(buffer);
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onBufferReceived", 107, "CloudSpeechApiHelper.java").q("Failed to notify buffer received.");
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i, Bundle bundle) {
    }

    /**
     * Partial results can arrive many times per session, each with a fresh bundle of alternatives.
     */
    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        try {
            this.callback.partialResults(bundle);
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onPartialResults", 116, "CloudSpeechApiHelper.java").q("Failed to notify partial results.");
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        try {
            this.callback.readyForSpeech(bundle);
            // The earcon runs only after readyForSpeech returns; if that call throws, the catch
            // skips the earcon too.
            EarconPlayer earconPlayer = this.helper.earconPlayer;
            if (earconPlayer.tts.playEarcon("VOICE_OPEN", 0, null, "VOICE_OPEN") == -1) {
                // Only one name is parked, so a later failed request overwrites an earlier one not
                // yet played.
                earconPlayer.pendingEarcon = "VOICE_OPEN";
            }
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onReadyForSpeech", 80, "CloudSpeechApiHelper.java").q("Failed to notify ready for speech.");
        }
    }

    /**
     * Unlike LevelsNotifier, the value is passed on unscaled.
     */
    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
        try {
            this.callback.rmsChanged(f);
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onRmsChanged", 98, "CloudSpeechApiHelper.java").q("Failed to notify RMS changed.");
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        // Cleared before notifying, so the flag is false even when endOfSpeech throws.
        this.helper.listening = false;
        try {
            this.callback.endOfSpeech();
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onEndOfSpeech", 151, "CloudSpeechApiHelper.java").q("Failed to notify end of speech.");
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i) {
        CloudSpeechApiHelper cloudSpeechApiHelper = this.helper;
        cloudSpeechApiHelper.listening = false;
        try {
            // The code from the observer is passed through: 6 when the stream completes without a
            // qualifying result, 4 when the stream fails.
            this.callback.error(i);
            EarconPlayer earconPlayer = cloudSpeechApiHelper.earconPlayer;
            // The no-input earcon plays for every error code, including the one the observer
            // reports on a stream failure.
            if (earconPlayer.tts.playEarcon("VOICE_NO_INPUT", 0, null, "VOICE_NO_INPUT") == -1) {
                earconPlayer.pendingEarcon = "VOICE_NO_INPUT";
            }
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onError", 130, "CloudSpeechApiHelper.java").q("Failed to notify error.");
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        CloudSpeechApiHelper cloudSpeechApiHelper = this.helper;
        cloudSpeechApiHelper.listening = false;
        try {
            // The bundle lists alternatives under the results_recognition key in the server's
            // order.
            this.callback.results(bundle);
            EarconPlayer earconPlayer = cloudSpeechApiHelper.earconPlayer;
            // Only final results reach here; partial results get no earcon.
            if (earconPlayer.tts.playEarcon("VOICE_SUCCESS", 0, null, "VOICE_SUCCESS") == -1) {
                earconPlayer.pendingEarcon = "VOICE_SUCCESS";
            }
        } catch (RemoteException unused) {
            ((LogApi) CloudSpeechApiHelper.LOGGER.e()).j(
                    "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper$RecognitionListenerForwarder",
                    "onResults", 141, "CloudSpeechApiHelper.java").q("Failed to notify results.");
        }
    }
}
