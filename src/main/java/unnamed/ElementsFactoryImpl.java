/*
 * The elements factory: makes the component of an element from its bytes through the elements
 * runtime. The runtime creates a component for the element (Component.createWithElement), which
 * the bind's disposables dispose, and materializes it; what it materialized, the element's text,
 * is held by a MaterializedElement. An element the runtime makes no component of (or can't
 * materialize) is logged ("Error creating Component", as ComponentSubscriber names it) and gives an
 * element without text (the presenters build their trees over a component, which can't be null).
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.LegacyMaterializationResult;
import com.youtube.android.libraries.elements.StatusOr;

import java.nio.charset.StandardCharsets;

public final class ElementsFactoryImpl implements ElementsFactory {
    private static final String TAG = "ElementsFactory";

    /** No caller hands in a model (a message the native runtime holds): elements come as bytes. */
    @Override
    public ElementComponent createFromProto(ElementRenderContext renderContext, ConversionContext context, ModelSnapshot model,
            CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
        throw new UnsupportedOperationException("Elements are made from their bytes");
    }

    @Override
    public ElementComponent createFromBytes(ElementRenderContext renderContext, ConversionContext context, byte[] bytes,
            CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
        StatusOr created = Component.createWithElement(HybridElement.fromBytes(bytes), null, null, null, null, null);
        if (!created.hasValue) {
            Log.w(TAG, "Error creating Component: " + created.status);
            return new MaterializedElement("", null);
        }
        Component component = (Component) created.value;
        utils.addAll(component::dispose);
        StatusOr materialized = component.materialize(true);
        if (!materialized.hasValue) {
            Log.w(TAG, "Error materializing " + component.getTemplateUri() + ": " + materialized.status);
            return new MaterializedElement(component.getTemplateUri(), null);
        }
        byte[] element = ((LegacyMaterializationResult) materialized.value).getElement();
        return new MaterializedElement(component.getTemplateUri(), new String(element, StandardCharsets.UTF_8));
    }
}
