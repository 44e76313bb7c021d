/*
 * Contract for building the container ViewGroup that holds overlay content, and for binding it to
 * an Activity and releasing it through attach and detach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface ContainerProvider {
  /**
   * Creates the container ViewGroup.
   *
   * @param context A context for constructing the ViewGroup(s).
   * @return The ViewGroup used as a container.
   */
  ViewGroup createContainer(Context context);

  /**
   * Attaches to an {@link Activity}.
   *
   * @param activity The {@link Activity} to attach to.
   */
  void attach(Activity activity);

  /**
   * Detaches from an {@link Activity}.
   */
  void detach();
}
