package unnamed;

import androidx.activity.result.ActivityResult;

final class ActivityResultAdapter implements xm, bwil {
    final ActivityResultRegistrar owner;

    public ActivityResultAdapter(ActivityResultRegistrar activityResultRegistrar) {
        this.owner = activityResultRegistrar;
    }

    @Override // unnamed.xm
    public final void a(Object obj) {
        // The result must be non-null. The handler is fetched from owner when the result arrives,
        // not at registration.
        ActivityResult activityResult = (ActivityResult) obj;
        activityResult.getClass();
        ((SignInResultHandler) this.owner.callback.get()).handleResult(activityResult.a, activityResult.b);
    }

    @Override // unnamed.bwil
    public final bwby b() {
        return new bwio(1, this.owner, ActivityResultRegistrar.class, "onActivityResult", "onActivityResult$java_com_google_android_libraries_youtube_mdx_tvsignin_deferred_tv_sign_in_activity_result_launcher(Landroidx/activity/result/ActivityResult;)V", 0, 0);
    }

    /**
     * equals and hashCode both go through b(), built from owner and a fixed method name, so they
     * stay consistent.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof xm) && (obj instanceof bwil)) {
            return b().equals(((bwil) obj).b());
        }
        return false;
    }

    public final int hashCode() {
        return b().hashCode();
    }
}
