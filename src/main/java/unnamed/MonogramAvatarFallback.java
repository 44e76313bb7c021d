/*
 * Handles a FileNotFoundException from photo loading and always returns a failed future. When the
 * ProfileCacheFeature check is enabled for the context's account, it logs a warning and fails with
 * a MonogramAvatar instead. Otherwise it fails with the original exception, so callers see the
 * missing file.
 */
package unnamed;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.mdi_sync.features.ProfileCacheFeature;

import java.io.FileNotFoundException;

public final class MonogramAvatarFallback implements AsyncFunction {
    public final ProfileContext context;

    public MonogramAvatarFallback(ProfileContext profileContext) {
        this.context = profileContext;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        FileNotFoundException fileNotFoundException = (FileNotFoundException) input;
        FailedFuture failedFuture;
        // The flag is read per call through the supplier's instance, so its value can differ
        // between accounts and over time.
        if (((FeatureCheck) ((Supplier) ProfileCacheFeature.a.b).get()).isEnabled(this.context.account)) {
            Log.w("GmsCoreProfileCache", "Falling back to monogram avatar due to missing photo file.");
            failedFuture = new FailedFuture(new MonogramAvatar());
        } else {
            // getClass throws NullPointerException on null input, so a null exception fails here
            // instead of being put in a FailedFuture.
            fileNotFoundException.getClass();
            failedFuture = new FailedFuture(fileNotFoundException);
        }
        return failedFuture;
    }
}
