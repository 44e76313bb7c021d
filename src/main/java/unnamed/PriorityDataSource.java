/*
 * Puts a stream's data source under the shared priority task manager: an open proceeds at the
 * first priority and each read at the second. With waitForPriority a call waits until its priority
 * may go on; without, it fails with PriorityTooLowException while a higher priority task runs.
 */
package unnamed;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class PriorityDataSource extends ForwardingDataSource {
    private final PriorityTaskManager taskManager;
    private final int openPriority;
    private final int readPriority;
    private final boolean waitForPriority;

    public PriorityDataSource(PriorityTaskManager taskManager, DataSource upstream, int openPriority, int readPriority, boolean waitForPriority) {
        super(upstream);
        this.taskManager = taskManager;
        this.openPriority = openPriority;
        this.readPriority = readPriority;
        this.waitForPriority = waitForPriority;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        proceed(openPriority);
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        proceed(readPriority);
        return upstream.read(buffer, offset, length);
    }

    private void proceed(int priority) throws IOException {
        if (!waitForPriority) {
            taskManager.proceedOrThrow(priority);
            return;
        }
        try {
            taskManager.proceed(priority);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }
}
