/*
 * Renderer named "NoOpRenderer" that ignores every lifecycle and render call; its overrides return
 * fixed values (Z false, aa true, c 0, p null), and its superclass is built with 5.
 */
package unnamed;

final class NoOpRenderer extends cck {

    public NoOpRenderer() {
        super(5);
    }

	@Override
	protected final void B(final long n, final boolean b, final boolean b2) {
	}

	@Override
	protected final void E() {
	}

	@Override
	protected final void F() {
	}

    @Override
    public final void Y(final long n, final long n2) {
    }

    @Override
    public final boolean Z() {
        return false;
    }

    @Override
    public final boolean aa() {
        return true;
    }

    @Override
    public final int c(final bsb format) {
        return 0;
    }

	@Override
	public final String f() {
		return "NoOpRenderer";
	}

	@Override
	public final cgb p() {
		return null;
	}
}
