/*
 * Lifecycle observer that registers a start-activity-for-result launcher when its owner is created
 * and drops it when the owner is destroyed. Results arrive through an ActivityResultAdapter that
 * points back at this registrar and forwards them to the handler obtained from callback.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Owns the launcher, which is non-null only after onCreate runs and is cleared again by onDestroy.
 */
public final class ActivityResultRegistrar implements DefaultLifecycleObserver {
    public static final String LOG_TAG;
    public ActivityResultLauncher launcher;
    private final FragmentActivity fragment;
    public final ElementsTransformer callback;

    static {
        KotlinClassReference classReference = new KotlinClassReference(ActivityResultRegistrar.class);
        // The log tag is built once, when the class loads, from a name derived from this class's
        // reference.
        LOG_TAG = LogTagBuilder.build(String.format("%s.%s", "YT", KotlinClassNames.c(classReference.b)), true);
    }

    public ActivityResultRegistrar(FragmentActivity fragment, ElementsTransformer holder) {
        // Both arguments are null-checked here, so a missing dependency fails at construction
        // rather than later in onCreate.
        fragment.getClass();
        holder.getClass();
        this.fragment = fragment;
        this.callback = holder;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Registration happens in onCreate because androidx accepts registerForActivityResult only
        // before the activity reaches STARTED.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultAdapter adapter = new ActivityResultAdapter(this);
        this.launcher = this.fragment.registerForActivityResult(contract, adapter);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.launcher = null;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }
}
