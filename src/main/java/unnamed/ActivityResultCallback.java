/*
 * ResultActivityLauncher stores this per request code; it receives the request code, result code
 * and Intent.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultCallback {

  void onActivityResult(int requestCode, int resultCode, Intent data);
}
