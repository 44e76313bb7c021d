/*
 * Waits for helper.recordingThread to finish and then releases helper.audioRecord, so the recorder
 * is freed only after that thread has stopped. If no recording thread is set, neither the join nor
 * the release happens.
 */
package unnamed;

import android.media.AudioRecord;

public final class RecorderReleaseTask implements Runnable {
    public final CloudSpeechApiHelper helper;

    public RecorderReleaseTask(CloudSpeechApiHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        CloudSpeechApiHelper helper = this.helper;
        Thread thread = helper.recordingThread;
        if (thread != null) {
            // 等待线程结束；无论是否被中断，都释放 AudioRecord
            try {
                // join has no timeout and blocks whatever thread runs this task until the
                // recording thread exits. An interruption is logged under the onDestroy tag.
                thread.join();
            } catch (InterruptedException e) {
                
                                
                                                ((LogApi)
                                                                CloudSpeechApiHelper.LOGGER.d())
                                                        .i(e)
                                        .j(
                                                "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper",
                                                "onDestroy",
                                                234,
                                                "CloudSpeechApiHelper.java")
                        .q("Destruction thread interrupted");
            } finally {
                AudioRecord audioRecord = helper.audioRecord;
                audioRecord.release();
            }
        }
    }
}
