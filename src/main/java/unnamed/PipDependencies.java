package unnamed;

import android.content.Context;

/** What the picture-in-picture actions are built from: the context and the icon resources. */
public final class PipDependencies {
  public final Context context;
  public final IconResolver iconResolver;

  public PipDependencies(Context context, IconResolver iconResolver) {
    this.context = context;
    this.iconResolver = iconResolver;
  }
}
