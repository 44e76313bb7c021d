package unnamed;

/**
 * Builds {@link FirstRunOptions}.
 */
public final class FirstRunOptionsBuilder {
    public boolean visible;
    public boolean enabled;
    public int style;

    public FirstRunOptions build() {
        return new FirstRunOptions(this.visible, this.enabled, this.style);
    }
}
