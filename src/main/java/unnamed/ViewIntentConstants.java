package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * NONE is always 0, and loading this class also runs the static block.
 */
final class ViewIntentConstants {

  private static final String DUMMY_DATA_STRING = "http://www.com";

  public static final int NONE;

  static {
    NONE = 0;
    // Builds a view intent on class initialization; the result is not kept.
    new Intent(Intent.ACTION_VIEW, Uri.parse(DUMMY_DATA_STRING));
  }
}
