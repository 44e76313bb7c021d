/*
 * Reports scroll changes of a horizontal scroller as commands, as ScrollableContainerListener does
 * for a vertical one: the scroll offsets and the scrolled child's measured size, in dp, go with the
 * view and the element's context into the params the handler's command is bound with. bind() is
 * that step, which the scroll state listeners share.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class HorizontalScrollableContainerListener implements View.OnScrollChangeListener {
    public final ModelBinder commandResolver;
    public final ElementBinding command;
    public final ConversionContext elementContext;
    public final float density;

    public HorizontalScrollableContainerListener(ModelBinder commandResolver, ElementBinding command, ConversionContext elementContext, float density) {
        this.commandResolver = commandResolver;
        this.command = command;
        this.elementContext = elementContext;
        this.density = density;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        bind(commandResolver, command, elementContext, view, scrollX, scrollY, density);
    }

    /** Binds the command of binding with the view's scroll offsets and its first child's size. */
    static void bind(ModelBinder commandResolver, ElementBinding binding, ConversionContext elementContext, View view, int scrollX, int scrollY, float density) {
        View child = ((ViewGroup) view).getChildAt(0);
        PositionProtoBuilder positionBuilder = (PositionProtoBuilder) PositionProto.DEFAULT_INSTANCE.newBuilderForType();
        positionBuilder.ensureMutable();
        PositionProto position = (PositionProto) positionBuilder.instance();
        position.bitField0 |= 3;
        position.x = scrollX / density;
        position.y = scrollY / density;
        SizeProtoBuilder sizeBuilder = (SizeProtoBuilder) SizeProto.DEFAULT_INSTANCE.newBuilderForType();
        sizeBuilder.ensureMutable();
        SizeProto size = (SizeProto) sizeBuilder.instance();
        size.bitField0 |= 3;
        size.width = child.getMeasuredWidth() / density;
        size.height = child.getMeasuredHeight() / density;
        ConversionParamsBuilder conversion = new ConversionParamsBuilder();
        conversion.conversionContext = ConversionContext.DEFAULT_CONTEXT;
        conversion.rowIndex = -1;
        conversion.columnIndex = -1;
        conversion.source = 3;
        conversion.viewReference = new WeakReference<>(view);
        ConversionContextImpl viewState = (ConversionContextImpl) elementContext;
        conversion.entityContext = viewState.entityContext;
        conversion.callbacks = viewState.callbacks;
        ConversionBuilder.forGeometry(conversion, view, (PositionProto) positionBuilder.build(), (SizeProto) sizeBuilder.build(), density);
        ImmutableMapBuilder extrasBuilder = conversion.extrasBuilder;
        conversion.extras = CodecSetImpl.create(extrasBuilder.keys, extrasBuilder.values, extrasBuilder);
        CommandResult result = (CommandResult) commandResolver.bind(binding.getCommand(), conversion.build());
        result.subscribe(new CommandObserver());
    }
}
