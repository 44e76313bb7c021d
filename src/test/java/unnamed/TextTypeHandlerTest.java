package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Size;
import android.view.View;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextTypeHandlerTest {

    private final UpbArena arena = new UpbArena(UpbArena.jniNewInstance());
    private final TextTypeOuterClass$TextType text = new TextTypeOuterClass$TextType(UpbMessage.a(null, arena));
    private final PaintStyle style = new PaintStyle(UpbMessage.a(null, arena));
    private final ElementsServices services = new ElementsServices();

    /** The width specs the host's delegate was asked to lay the text out for. */
    private final List<Integer> widthSpecs = new ArrayList<>();
    private String shown = "hello";

    /** The host's delegate: the text laid out at the spec's size, or 120 wide when unspecified. */
    private final LayoutDelegate delegate = new LayoutDelegate() {
        @Override
        public Layout createLayout(TextTypeOuterClass$TextType textType, TextLayoutParams params, int widthSpec,
                int heightSpec, ElementsServices services, boolean fromContentSize) {
            widthSpecs.add(widthSpec);
            int width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY
                    ? View.MeasureSpec.getSize(widthSpec) : 120;
            return StaticLayout.Builder.obtain(shown, 0, shown.length(), new TextPaint(), width).build();
        }

        @Override
        public boolean shouldSkipLayout(TextTypeOuterClass$TextType textType) {
            return false;
        }
    };

    /** The handler as the runtime sees it. */
    private final NodeProcessorSpec type = new TextTypeHandler(delegate);

    @Test
    public void theTextIsMeasuredAtItsLayoutsSizeAndTheMeasurementKept() {
        MeasureOutput output = new MeasureOutput();
        Size size = type.measureUnsupported(text, services, View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), false, output);

        MeasuredText measured = (MeasuredText) output.result;
        assertEquals(120, size.getWidth());
        assertEquals(measured.layout.getHeight(), size.getHeight());
        assertSame(size, measured.size);
        assertFalse(measured.interactive);
        assertEquals(388, type.getViewType());

        // Empty text measures nothing, but its layout is kept.
        shown = "";
        assertEquals(new Size(0, 0), type.measureUnsupported(text, services, 0, 0, false, output));
        assertEquals(0, ((MeasuredText) output.result).layout.getText().length());
    }

    @Test
    public void theLayoutPassBindsTheMeasuredLayoutOrLaysTheTextOutForTheBox() {
        MeasureOutput output = new MeasureOutput();
        type.measureUnsupported(text, services, 0, 0, false, output);
        Layout measured = ((MeasuredText) output.result).layout;

        // A box of the measured width takes the measured layout.
        assertTrue(type.prepareLayout(text, services, null, 10, 0, 130, 40, false, style, output, 0));
        TextPaintUnit unit = (TextPaintUnit) output.result;
        assertSame(measured, unit.layout);
        assertSame(text, unit.textType);
        assertEquals(120, unit.bounds.width());
        assertTrue(unit.l());
        assertEquals(1, widthSpecs.size());
        // Once the unit is kept, another pass changes nothing.
        assertTrue(type.prepareLayout(text, services, null, 0, 0, 300, 40, false, style, output, 0));
        assertSame(unit, output.result);

        // A wider box lays the text out anew at its exact width.
        type.measureUnsupported(text, services, 0, 0, false, output);
        type.prepareLayout(text, services, null, 0, 0, 200, 40, false, style, output, 0);
        assertEquals(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), (int) widthSpecs.get(2));
        assertEquals(200, ((TextPaintUnit) output.result).layout.getWidth());
    }

    @Test
    public void theNodeViewDrawsTheTextUnitItIsGiven() {
        services.context = RuntimeEnvironment.getApplication();
        TextNodeView view = (TextNodeView) type.createView(new NodeTreeProcessorImpl(services, null, 0L, null));
        TextPaintUnit viewUnit = (TextPaintUnit) view.paintUnit;
        assertTrue(type.updateUnsupported(text, view));
        assertSame(text, viewUnit.textType);
        assertNull(viewUnit.layout);

        // A unit with bounds takes the measured layout that fits them, less its padding.
        MeasureOutput output = new MeasureOutput();
        type.measureUnsupported(text, services, 0, 0, false, output);
        TextPaintUnit prepared = new TextPaintUnit(delegate, false, true, services);
        prepared.setBounds(0, 0, 120, 40);
        prepared.finish();
        assertTrue(type.applyPaintUnit(text, prepared, output.result));
        assertSame(((MeasuredText) output.result).layout, prepared.layout);

        // Binding copies the prepared unit into the view's own.
        assertTrue(type.bindView(view, prepared));
        assertSame(viewUnit, view.paintUnit);
        assertSame(prepared.layout, viewUnit.layout);
        assertEquals(prepared.bounds, viewUnit.bounds);
        assertTrue(viewUnit.l());
    }
}
