/*
 * Work that BackgroundTaskController runs with the client's extras; it returns a result code.
 */
package unnamed;

import android.os.Bundle;

public interface BackgroundTask {

  int run(Bundle bundle);
}
