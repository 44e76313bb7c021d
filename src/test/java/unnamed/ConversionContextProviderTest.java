package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversionContextProviderTest {
    private final byte[] bytes = {1, 2, 3};
    private final DisposableGroup extras = new DisposableGroup(1);
    private final ElementComponent element = new ElementComponent() {};
    private ConversionContext madeWith;
    private byte[] madeFrom;
    private CallbacksWrapperFactory wrappedBy;

    private final ElementsFactory elementsFactory = new ElementsFactory() {
        @Override
        public ElementComponent createFromProto(ElementRenderContext renderContext, ConversionContext context, ModelSnapshot model,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            throw new AssertionError();
        }

        @Override
        public ElementComponent createFromBytes(ElementRenderContext renderContext, ConversionContext context, byte[] data,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            madeWith = context;
            madeFrom = data;
            wrappedBy = wrapperFactory;
            assertSame(extras, utils);
            return element;
        }
    };

    private final MountFactory factory = new MountFactory(new ComponentContext(elementsFactory), null, null);

    private ConversionContextProvider provider() {
        return new ConversionContextProvider(factory, ElementsConfig.builder(() -> null), 0, () -> bytes, extras);
    }

    @Test
    public void contentIsMadeFromTheBytesInAContextCarryingTheElementsConfig() {
        assertSame(element, provider().provide(RenderContext.DEFAULT, ConversionContext.DEFAULT_CONTEXT));
        assertNotNull(((ConversionContextImpl) madeWith).elementsConfig);
        assertArrayEquals(bytes, madeFrom);
        assertTrue(wrappedBy instanceof DataSourceAdapter);
    }

    @Test
    public void anIncrementalMountContextAndAReleasedFactoryAreRefused() {
        ConversionContextBuilderImpl incremental = (ConversionContextBuilderImpl) ConversionContext.newBuilder();
        incremental.useIncrementalMountOnChildren = true;
        assertThrows(IllegalStateException.class,
                () -> provider().provide(RenderContext.DEFAULT, incremental.build()));

        factory.lock.release();
        assertThrows(IllegalStateException.class,
                () -> provider().provide(RenderContext.DEFAULT, ConversionContext.DEFAULT_CONTEXT));
    }
}
