/*
 * Supplies the SnackbarController registered for the current activity's class. The activity is
 * read from the activity provider's delegate, its class keys the controllers provider map, and the
 * matching provider's controller is returned; an unregistered activity gets a logged warning and
 * SnackbarController.NO_OP, so its snackbars are not shown.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import javax.inject.Provider;

public final class UntypedSnackbarControllerFactory implements Factory {
    private final ComponentProvider controllersProvider;
    private final ComponentProvider activityProvider;

    public UntypedSnackbarControllerFactory(ComponentProvider activityProvider, ComponentProvider controllersProvider) {
        this.activityProvider = activityProvider;
        this.controllersProvider = controllersProvider;
    }

    @Override
    public final Object get() {
        // Throws IllegalStateException when no activity instance is held, before any lookup.
        ProvidedHolder container = (ProvidedHolder) activityProvider;
        Activity activityHolder = (Activity)
        ((OptionalProvider) container.delegate).instance;
        if (activityHolder == null) {
            throw new IllegalStateException
            ("Attempted use of the activity when it is null");
        }
        // Keys are exact classes, so a subclass of a registered activity finds no provider.
        Object clazz = activityHolder.getClass();
        Provider provider = (Provider)
        ((ProviderMapHolder) this.controllersProvider).providers.get(clazz);
        SnackbarController controller;
        if (provider != null) {
            controller = (SnackbarController) provider.get();
        } else {
            
            ((LogApi) PrimesLoggerHolder.singletonLogger.e())
            .j
            ( "com/google/android/libraries/youtube/rendering/ui/transientui" +
            "/snackbar/SnackbarModule",
            "provideUntypedSnackbarController", 34,
            "SnackbarModule.java")
            .t("No SnackbarController found for activity (%s), falling back to NO_OP.",
            activityHolder.getClass().getName());
            controller = SnackbarController.NO_OP;
        }
        // Throws NullPointerException if the provider returned null, so get never returns null.
        controller.getClass();
        return controller;
    }
}
