package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecognitionResponseObserverTest {
    private final List<String> calls = new ArrayList<>();

    private final RecognitionListener listener = new RecognitionListener() {
        @Override public void onReadyForSpeech(Bundle params) { calls.add("ready"); }
        @Override public void onBeginningOfSpeech() { calls.add("begin"); }
        @Override public void onRmsChanged(float rmsdB) { }
        @Override public void onBufferReceived(byte[] buffer) { }
        @Override public void onEndOfSpeech() { calls.add("end"); }
        @Override public void onError(int error) { calls.add("error " + error); }
        @Override public void onResults(Bundle results) {
            calls.add("results " + results.getStringArrayList("results_recognition"));
        }
        @Override public void onPartialResults(Bundle partialResults) {
            calls.add("partial " + partialResults.getStringArrayList("results_recognition"));
        }
        @Override public void onEvent(int eventType, Bundle params) { }
    };

    private static <T> T make(Class<T> type) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static StreamingRecognitionResult result(boolean isFinal, float stability, String... transcripts) throws Exception {
        StreamingRecognitionResult result = make(StreamingRecognitionResult.class);
        result.c = isFinal;
        result.d = stability;
        ProtoList alternatives = new ProtoList();
        for (String transcript : transcripts) {
            SpeechRecognitionAlternative alternative = make(SpeechRecognitionAlternative.class);
            alternative.b = transcript;
            alternatives.add(alternative);
        }
        result.b = alternatives;
        return result;
    }

    private static StreamingRecognizeResponse response(int eventType, StreamingRecognitionResult... results) throws Exception {
        StreamingRecognizeResponse response = make(StreamingRecognizeResponse.class);
        response.c = eventType;
        ProtoList list = new ProtoList();
        list.addAll(Arrays.asList(results));
        response.b = list;
        return response;
    }

    @Test
    public void responsesBecomeListenerCallsInOrder() throws Exception {
        RecognitionResponseObserver observer = new RecognitionResponseObserver(listener);
        observer.onNext(response(0, result(false, 0.6f, "turn on", "turn off")));
        observer.onNext(response(0, result(false, 0.5f, "dropped")));
        observer.onNext(response(1, result(true, 0f, "turn on the tv")));
        observer.onCompleted();
        assertEquals(Arrays.asList("begin", "partial [turn on, turn off]", "results [turn on the tv]", "end"), calls);
    }

    @Test
    public void closingWithoutTranscriptIsATimeoutAndStreamFailureAServerError() throws Exception {
        RecognitionResponseObserver observer = new RecognitionResponseObserver(listener);
        observer.onNext(response(2, result(false, 0.5f, "unstable")));
        observer.onCompleted();
        observer.onError(new RuntimeException("reset"));
        assertEquals(Arrays.asList("begin", "error 6", "error 4"), calls);
    }
}
