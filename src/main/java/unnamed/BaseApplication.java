/*
 * The application base that MainApplication extends; it adds nothing to Application itself.
 */
package unnamed;

import android.app.Application;

public abstract class BaseApplication extends Application {
}
