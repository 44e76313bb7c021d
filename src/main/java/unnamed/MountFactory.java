/*
 * What the elements content of a mount is made with (MountContextProvider,
 * ConversionContextProvider): the component context whose ElementsFactory makes the content from
 * bytes, the screen's button handler, the mount state and the lock checked before each make.
 * configure() puts an Elements config on a conversion context builder, as ElementPresenter does;
 * no file shows what the mode and the mount state would change on it, so they are not read.
 */
package unnamed;

public final class MountFactory {
    public final MountLock lock = new MountLock();
    public final ComponentContext componentFactory;
    public final ButtonHandler dataProvider;
    public final MountState mountState;

    public MountFactory(ComponentContext componentFactory, ButtonHandler dataProvider, MountState mountState) {
        this.componentFactory = componentFactory;
        this.dataProvider = dataProvider;
        this.mountState = mountState;
    }

    public void configure(ConversionContextBuilder builder, ElementsConfig config, int mode, MountState state) {
        ((ConversionContextBuilderImpl) builder).elementsConfig = config;
    }
}
