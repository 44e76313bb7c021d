/*
 * Bridges androidx activity results to the sign-in handler: each result is unpacked into its
 * result code and data intent and passed to the handler obtained from the owning registrar's
 * callback. Equality and hashing are taken from the function reference that b() builds, so two
 * adapters are compared through those references.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.Function;

final class ActivityResultAdapter implements ActivityResultCallback, KotlinFunctionAdapter {
    final ActivityResultRegistrar owner;

    public ActivityResultAdapter(ActivityResultRegistrar activityResultRegistrar) {
        this.owner = activityResultRegistrar;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // Throws NullPointerException on a null result before the handler is looked up.
        activityResult.getClass();
        ((SignInResultHandler) this.owner.callback.get()).handleResult(activityResult.getResultCode(), activityResult.getData());
    }

    @Override // unnamed.KotlinFunctionAdapter
    public final Function b() {
        return new KotlinFunctionReference(1, this.owner, ActivityResultRegistrar.class, "onActivityResult", "onActivityResult$java_com_google_android_libraries_youtube_mdx_tvsignin_deferred_tv_sign_in_activity_result_launcher(Landroidx/activity/result/ActivityResult;)V", 0);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ActivityResultCallback) && (obj instanceof KotlinFunctionAdapter)) {
            return b().equals(((KotlinFunctionAdapter) obj).b());
        }
        return false;
    }

    public final int hashCode() {
        return b().hashCode();
    }
}
