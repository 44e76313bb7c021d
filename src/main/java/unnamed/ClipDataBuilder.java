/*
 * Collects a ClipData and a mode at construction, plus an optional uri, extras and flags through
 * setters in any order; build() then wraps this whole builder in a ContentPayloadData inside a
 * ContentPayload.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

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
  public final ContentPayload build() {
    return new ContentPayload(new ContentPayloadData(this));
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
