/*
 * An Observer that also reports a screen name and offers a refresh call.
 */
package unnamed;

import java.util.Observer;

public interface ScreenObserver extends Observer {
    String getScreenName();
    void refresh();
}
