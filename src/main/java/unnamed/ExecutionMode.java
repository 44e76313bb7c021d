/*
 * How an InnertubeContextSupplier's context is built: NOT_ASYNC builds it on the caller's thread;
 * UNUSED_1 is the mode no supplier here runs in, given as the fallback. ASYNC is the stub type of
 * S3TextToSpeechController's gRPC calls (CallSettingKeys.STUB_TYPE): replies come to a listener.
 */
package unnamed;

public enum ExecutionMode {
    UNUSED_1,
    NOT_ASYNC,
    ASYNC
}
