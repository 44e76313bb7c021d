package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Owns the launcher, which is non-null only after a() runs and is cleared again by b().
 */
public final class ActivityResultRegistrar implements bnf {
    public static final String LOG_TAG;
    public ActivityResultLauncher launcher;
    private final cy fragment;
    public final ElementsTransformer callback;

    static {
        bwii classReference = new bwii(ActivityResultRegistrar.class);
        LOG_TAG = LogTagBuilder.build(String.format("%s.%s", "YT", bwih.c(classReference.b)), true);
    }

    public ActivityResultRegistrar(cy fragment, ElementsTransformer holder) {
        // Both arguments are null-checked, so a null fails at construction.
        fragment.getClass();
        holder.getClass();
        this.fragment = fragment;
        this.callback = holder;
    }

    @Override // unnamed.bnf
    public final void a(LifecycleOwner lifecycleOwner) {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultAdapter adapter = new ActivityResultAdapter(this);
        // A fresh adapter per registration routes each result to callback.
        this.launcher = this.fragment.registerForActivityResult(contract, adapter);
    }

    @Override // unnamed.bnf
    public final void b(LifecycleOwner lifecycleOwner) {
        this.launcher = null;
    }

    @Override // unnamed.bnf
    public final void d(LifecycleOwner lifecycleOwner) {
    }

    @Override // unnamed.bnf
    public final void e(LifecycleOwner lifecycleOwner) {
    }

    @Override // unnamed.bnf
    public final void eB(LifecycleOwner lifecycleOwner) {
    }

    @Override // unnamed.bnf
    public final void f() {
    }
}
