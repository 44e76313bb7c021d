package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;

/**
 * A {@link DataSource} that locks when it is opened, and unlocks when it is closed.
 */
public final class LockingDataSource extends ForwardingDataSource {

  public final DataLock lock;

  /**
   * @param upstream The upstream {@link DataSource}.
   * @param lock The {@link DataLock} to lock.
   */
  public LockingDataSource(DataSource upstream, DataLock lock) {
    super(upstream);
    this.lock = lock;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    // The lock is taken before opening. If open throws, the lock stays held until close releases
    // it.
    lock.acquire();
    return upstream.open(dataSpec);
  }

  @Override
  public void close() throws IOException {
    lock.release();
    upstream.close();
  }

}
