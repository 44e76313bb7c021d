package unnamed;

import java.util.Map;

/**
 * Builds an IconResolver over the icon resources that holder's provider gives, anew on each get().
 */
public final class IconResolverFactory implements ComponentProvider {
    public final ProviderHolder3 holder;

    public IconResolverFactory(ProviderHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public IconResolver get() {
        return new IconResolver((Map<IconType, Integer>) holder.provider.get());
    }
}
