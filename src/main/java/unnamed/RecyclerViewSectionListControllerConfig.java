/*
 * Immutable holder of a controller's common config, view pool and binder factory. Two further
 * fields are always false and null, and equals, hashCode and toString use them as those fixed
 * values.
 */
package unnamed;

public final class RecyclerViewSectionListControllerConfig {
    public final SectionListControllerConfig commonConfig;
    public final ViewPoolRegistry viewPool;
    public final BinderFactory binderFactory;
    private final boolean disableNotifyOnConfigChange;
    private final RxFlowable scrollToSectionEvents;

    public RecyclerViewSectionListControllerConfig(SectionListControllerConfig commonConfig, ViewPoolRegistry viewPool, BinderFactory binderFactory) {
        this.commonConfig = commonConfig;
        this.viewPool = viewPool;
        this.binderFactory = binderFactory;
        this.disableNotifyOnConfigChange = false;
        this.scrollToSectionEvents = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecyclerViewSectionListControllerConfig)) {
            return false;
        }
        RecyclerViewSectionListControllerConfig viewSectionListControllerConfig = (RecyclerViewSectionListControllerConfig) obj;
        // Compares the three references with equals, which requires this object's fields to be
        // non-null, and compares the boolean directly; the last term compares null with null.
        return this.commonConfig.equals(viewSectionListControllerConfig.commonConfig) && this.viewPool.equals(viewSectionListControllerConfig.viewPool) && this.binderFactory.equals(viewSectionListControllerConfig.binderFactory) && this.disableNotifyOnConfigChange == viewSectionListControllerConfig.disableNotifyOnConfigChange && ((Object) null) == (null);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, where 1237 is Boolean.hashCode(false) and the final
        // 0 stands for the null flowable. Equal configs therefore give equal hashes.
        return (((((((this.commonConfig.hashCode() * 31) + this.viewPool.hashCode()) * 31) + this.binderFactory.hashCode()) * 31) + 1237) * 31) + 0;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.commonConfig);
        String valueOf = String.valueOf(this.viewPool);
        String valueOf2 = String.valueOf(this.binderFactory);
        // The extra 144 characters size the builder for the fixed label text around the three
        // values.
        StringBuilder sb = new StringBuilder(str.length() + 144 + valueOf.length() + valueOf2.length());
        sb.append("RecyclerViewSectionListControllerConfig(commonConfig=");
        sb.append(str);
        sb.append(", viewPool=");
        sb.append(valueOf);
        sb.append(", binderFactory=");
        sb.append(valueOf2);
        sb.append(", disableNotifyDataSetChangedOnConfigurationChange=false, scrollToSectionEventFlowable=");
        sb.append((Object) null);
        sb.append(")");
        return sb.toString();
    }
}
