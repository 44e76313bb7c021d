package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElementPresenterTest {
    private final List<byte[]> rendered = new ArrayList<>();
    private final ElementComponent element = new ElementComponent() {};

    private ElementPresenter presenter() {
        ElementsFactory factory = new ElementsFactory() {
            @Override
            public ElementComponent createFromProto(ElementRenderContext renderContext, ConversionContext context, ModelSnapshot model,
                    CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
                throw new AssertionError();
            }

            @Override
            public ElementComponent createFromBytes(ElementRenderContext renderContext, ConversionContext context, byte[] bytes,
                    CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
                rendered.add(bytes);
                return element;
            }
        };
        ProviderHolder2 environment = new ProviderHolder2();
        ProviderHolder2.setDelegate(environment, () -> null);
        ProviderHolder2 reporter = new ProviderHolder2();
        ProviderHolder2.setDelegate(reporter, () -> new InteractionReporter() {});
        InteractionDependencies dependencies = new InteractionDependencies(environment,
                new EventSinkProvider(() -> null), () -> null, new RequestServiceProvider(() -> null),
                new ActionRunnerProvider(() -> null), new CalloutHandlerProvider(() -> null), reporter, () -> null);
        return new ElementPresenter(RuntimeEnvironment.getApplication(), new ComponentContext(factory),
                new PresenterSettingsProvider(new PresenterSettingsImpl(1f, false)), dependencies,
                ConverterConfig.DEFAULT, new ExperimentFlags(), () -> null);
    }

    @Test
    public void boundItemIsRenderedFromItsBytesIntoTheHostViewsTreeAndRecycleClearsIt() throws Exception {
        byte[] bytes = {0x0a, 0x01, 0x41};
        ExtensionPayloadData payload = (ExtensionPayloadData) ExtensionPayloadData.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
        ElementPresenter presenter = presenter();
        PresentContext context = new PresentContext();
        context.interactionLogger = InteractionLogger.NONE;

        presenter.onBind(context, new ItemWrapper(payload, "key", null));

        assertArrayEquals(bytes, rendered.get(0));
        LithoView view = (LithoView) presenter.getView();
        ComponentTree tree = view.getComponentTree();
        assertSame(element, tree.getRoot());
        assertFalse(tree.isIncrementalMountEnabled());

        presenter.onRecycled(null);
        assertNull(view.getComponentTree());
    }
}
