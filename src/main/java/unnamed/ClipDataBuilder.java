/*
 * Collects a ClipData and a mode at construction, plus an optional uri, extras and flags through
 * setters in any order; build() then makes the ContentInfoCompat that holds them all.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class ClipDataBuilder implements ContentBuilder {
  final ClipData clipData;
  final int mode;
  Uri uri;
  Bundle extras;
  int flags;

  public ClipDataBuilder(ClipData clipData, int mode) {
    this.clipData = clipData;
    this.mode = mode;
  }

  @Override
  public final ContentInfoCompat build() {
    return new ContentInfoCompat.Builder(clipData, mode).setLinkUri(uri).setExtras(extras).setFlags(flags).build();
  }

  @Override
  public final void setExtras(Bundle extras) {
    this.extras = extras;
  }

  @Override
  public final void setFlags(int flags) {
    this.flags = flags;
  }

  @Override
  public final void setUri(Uri uri) {
    this.uri = uri;
  }
}
