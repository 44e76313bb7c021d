/*
 * Reports scroll changes of a vertical NestedScrollView as commands. NodeProperties.onCreateLayout
 * creates it in its vertical branch when a command handler is set. On each change it converts the
 * scroll offsets and the scrolled child's measured size to dp, wraps them with the view and the
 * element's context in conversion params, binds the handler's command, and subscribes to the
 * result with a no-op observer.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.protos.youtube.elements.CommandOuterClass;

import java.lang.ref.WeakReference;

public final class ScrollableContainerListener implements ScrollChangeListener {

    public final ModelBinder commandResolver;
    public final ElementBinding command;
    public final ConversionContext elementContext;
    /**
     * The display density captured at layout time, used to divide every pixel value.
     */
    public final float density;

    public ScrollableContainerListener(
            ModelBinder commandResolver,
            ElementBinding command,
            ConversionContext elementContext,
            float density
    ) {
        this.commandResolver = commandResolver;
        this.command = command;
        this.elementContext = elementContext;
        this.density = density;
    }

    @Override
    public final void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY) {
        // The first child is the scrolled content; its measured size is reported, and without a
        // child the size lookups fail with an NPE.
        View childView = scrollView.getChildAt(0);
        CommandOuterClass.Command command = this.command.getCommand();
        PositionProtoBuilder positionBuilder = (PositionProtoBuilder) PositionProto.DEFAULT_INSTANCE.newBuilderForType();
        positionBuilder.ensureMutable();
        PositionProto positionX = (PositionProto) positionBuilder.instance();
        positionX.bitField0 |= 1;
        float density = this.density;
        // Offsets become dp: scrollY 480 at density 3 gives y 160.
        positionX.x = scrollX / density;
        positionBuilder.ensureMutable();
        PositionProto positionY = (PositionProto) positionBuilder.instance();
        positionY.bitField0 |= 2;
        positionY.y = scrollY / density;
        PositionProto position = (PositionProto) positionBuilder.build();
        SizeProtoBuilder sizeBuilder = (SizeProtoBuilder) SizeProto.DEFAULT_INSTANCE.newBuilderForType();
        float height = childView.getMeasuredHeight();
        sizeBuilder.ensureMutable();
        SizeProto sizeHeight = (SizeProto) sizeBuilder.instance();
        sizeHeight.bitField0 |= 2;
        sizeHeight.height = height / density;
        float width = childView.getMeasuredWidth();
        sizeBuilder.ensureMutable();
        SizeProto sizeWidth = (SizeProto) sizeBuilder.instance();
        sizeWidth.bitField0 |= 1;
        sizeWidth.width = width / density;
        SizeProto viewSize = (SizeProto) sizeBuilder.build();
        ConversionParamsBuilder conversion = new ConversionParamsBuilder();
        ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
        if (defaultContext == null) {
            throw new NullPointerException("Null conversionContext");
        }
        ConversionContext elementContext = this.elementContext;
        ModelBinder commandResolver = this.commandResolver;
        conversion.conversionContext = defaultContext;
        conversion.rowIndex = -1;
        conversion.columnIndex = -1;
        conversion.source = 3;
        // Only a weak reference to the scroll view goes into the params.
        conversion.viewReference = new WeakReference<>(scrollView);
        // elementContext must be a ConversionContextImpl; its entity context and callbacks travel with the
        // command.
        ConversionContextImpl viewState = (ConversionContextImpl) elementContext;
        conversion.entityContext = viewState.entityContext;
        conversion.callbacks = viewState.callbacks;
        ConversionBuilder.forGeometry(conversion, scrollView, position, viewSize, density);
        ImmutableMapBuilder extrasBuilder = conversion.extrasBuilder;
        conversion.extras = CodecSetImpl.create(extrasBuilder.keys, extrasBuilder.values, extrasBuilder);
        CommandResult result = (CommandResult) commandResolver.bind(command, conversion.build());
        CommandObserver observer = new CommandObserver();
        try {
            SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
            result.subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            RxHooks.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
