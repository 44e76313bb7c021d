/*
 * Turns gRPC StreamingRecognize responses into RecognitionListener calls for one listening
 * session: the first result fires beginning of speech, qualifying results become final or partial
 * result bundles, and the response's event type can fire end of speech. Completion of the stream
 * without any qualifying result, and any stream error, become listener errors.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecognitionResponseObserver implements StreamObserver {
    /**
     * Set by any result that qualifies in onNext, whether it is delivered as partial or final.
     */
    private boolean done = false;
    private final RecognitionListener listener;
    /**
     * Makes beginning of speech fire only once per observer, and the service creates one observer
     * per session.
     */
    private boolean speechStarted = false;

    public RecognitionResponseObserver(RecognitionListener recognitionListener) {
        this.listener = recognitionListener;
    }

    @Override
    public final void onCompleted() {
        // Completing with done still false, for example with no results at all, reports error 6;
        // after any qualifying result, completion is silent.
        if (!this.done) {
            this.listener.onError(6);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Every failure maps to code 4, whatever the Throwable is.
        this.listener.onError(4);
    }

    @Override
    public final void onNext(Object value) {
        StreamingRecognizeResponse streamingRecognizeResponse = (StreamingRecognizeResponse) value;
        if (streamingRecognizeResponse != null) {
            for (StreamingRecognitionResult streamingRecognitionResult : (Iterable<StreamingRecognitionResult>) streamingRecognizeResponse.b) {
                if (!this.speechStarted) {
                    this.speechStarted = true;
                    this.listener.onBeginningOfSpeech();
                }
                // A result qualifies when flag c is set or field d exceeds 0.5; with c false and d
                // 0.7 it becomes partial results, and with c false and d 0.3 it is dropped.
                if (streamingRecognitionResult.c || (streamingRecognitionResult.d > 0.5f)) {
                    Bundle bundle = new Bundle();
                    ArrayList<String> arrayList = new ArrayList<>();
                    Iterator it = streamingRecognitionResult.b.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((SpeechRecognitionAlternative) it.next()).b);
                    }
                    bundle.putStringArrayList("results_recognition", arrayList);
                    this.done = true;
                    if (streamingRecognitionResult.c) {
                        this.listener.onResults(bundle);
                    } else {
                        this.listener.onPartialResults(bundle);
                    }
                }
            }
            // Map the response's speech event type; type 1 ends the speech.
            int eventType = streamingRecognizeResponse.c;
            int i = 2;
            if (eventType != 0) {
                if (eventType == 1) {
                    i = 3;
                } else if (eventType == 2) {
                    i = 4;
                } else if (eventType == 3) {
                    i = 5;
                } else if (eventType == 4) {
                    i = 6;
                } else {
                    i = 0;
                }
            }
            if (i != 0 && i == 3) {
                this.listener.onEndOfSpeech();
            }
        }
    }
}
