package unnamed;

/**
 * Owns the launcher, which is non-null only after a() runs and is cleared again by b().
 */
public final class ActivityResultRegistrar implements bnf {
    public static final String LOG_TAG;
    public xn launcher;
    private final cy fragment;
    public final btsd callback;

    static {
        int i = bwja.a;
        bwii classReference = new bwii(ActivityResultRegistrar.class);
        LOG_TAG = LogTagBuilder.build(String.format("%s.%s", "YT", bwih.c(classReference.b)), true);
    }

    public ActivityResultRegistrar(cy fragment, btsd holder) {
        // Both arguments are null-checked, so a null fails at construction.
        fragment.getClass();
        holder.getClass();
        this.fragment = fragment;
        this.callback = holder;
    }

    @Override // unnamed.bnf
    public final void a(bnt bntVar) {
        ya contract = new ya();
        ActivityResultAdapter adapter = new ActivityResultAdapter(this);
        // A fresh adapter per registration routes each result to callback.
        this.launcher = this.fragment.registerForActivityResult(contract, adapter);
    }

    @Override // unnamed.bnf
    public final void b(bnt bntVar) {
        this.launcher = null;
    }

    @Override // unnamed.bnf
    public final void d(bnt bntVar) {
    }

    @Override // unnamed.bnf
    public final void e(bnt bntVar) {
    }

    @Override // unnamed.bnf
    public final void eB(bnt bntVar) {
    }

    @Override // unnamed.bnf
    public final void f() {
    }
}
