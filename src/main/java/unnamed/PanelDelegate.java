/*
 * What a panel hands its content to: createContent makes the panel's content view, attachSheet
 * and detachSheet follow the panel's sheet being shown on an activity and taken away.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface PanelDelegate {
    ViewGroup createContent(Context context);

    void attachSheet(Activity activity);

    void detachSheet();
}
