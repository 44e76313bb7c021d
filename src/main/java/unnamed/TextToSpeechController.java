/*
 * What the tasks of the platform text-to-speech controller reach of it (the controller's own class
 * is not in the tree): the marker they read, and the handlers that its failed tasks hand their
 * error to (ErrorForwarderA to E), each of which logs the error as the controller's.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class TextToSpeechController {
    public static final int INIT_MARKER = 0;

    private TextToSpeechController() {
    }

    public static void access$000(Throwable error) {
        logFailure(error);
    }

    public static void access$100(Throwable error) {
        logFailure(error);
    }

    public static void access$200(Throwable error) {
        logFailure(error);
    }

    public static void access$300(Throwable error) {
        logFailure(error);
    }

    public static void access$400(Throwable error) {
        logFailure(error);
    }

    private static void logFailure(Throwable error) {
        ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withCause(error).log("TTS task failed");
    }
}
