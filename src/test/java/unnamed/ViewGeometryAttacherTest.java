package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h600dp-port-xhdpi")
public class ViewGeometryAttacherTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static ElementRenderConfig renderConfigOf(PlayerConfigBuilder builder) {
        PlayerConfigSettings settings = ((PlayerConfigMessage) builder.build()).settings;
        return (ElementRenderConfig) settings.getExtension(ProtoMessage.checkIsLite(RenderExtensions.elementRenderConfig));
    }

    @Test
    public void touchGeometryOfAViewInItsContainerGoesIntoTheSettingsInDp() throws Exception {
        ContainerRootView container = new ContainerRootView(context);
        View anchor = new View(context);
        container.addView(anchor);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(container);
        container.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 800, 1200);
        anchor.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(201, View.MeasureSpec.EXACTLY));
        anchor.layout(100, 300, 500, 501);
        PlayerConfigBuilder builder = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();

        ViewGeometryAttacher.attachViewGeometry(builder, new TouchInteractionContext(new ScreenPoint(301, 200)), anchor);

        assertTrue((((PlayerConfigMessage) builder.build()).bitField0_ & 2) != 0);
        ViewGeometry geometry = renderConfigOf(builder).geometry;
        assertEquals(150, geometry.touchX);
        assertEquals(100, geometry.touchY);
        assertEquals(200, geometry.width);
        assertEquals(100, geometry.height);
        assertEquals(400, geometry.containerWidth);
        assertEquals(600, geometry.containerHeight);
        assertEquals(50, geometry.offsetX);
        assertEquals(150, geometry.offsetY);
        assertEquals(1, geometry.orientation);
        assertEquals(geometry, ViewGeometry.DEFAULT_INSTANCE.getParserForType().parseFrom(geometry.toByteArray()));
    }

    @Test
    public void withoutATouchPointTheSettingsKeepTheirGeometryAndNoneIsAdded() {
        PlayerConfigBuilder empty = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        ViewGeometryAttacher.attachViewGeometry(empty, new TouchInteractionContext(null), new View(context));
        assertFalse(((PlayerConfigMessage) empty.build()).settings.hasExtension(ProtoMessage.checkIsLite(RenderExtensions.elementRenderConfig)));

        View anchor = new View(context);
        PlayerConfigBuilder first = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        ViewGeometryAttacher.attachViewGeometry(first, new TouchInteractionContext(new ScreenPoint(40, 60)), anchor);
        ViewGeometry kept = renderConfigOf(first).geometry;
        PlayerConfigBuilder again = (PlayerConfigBuilder) ((PlayerConfigMessage) first.build()).toBuilder();
        ViewGeometryAttacher.attachViewGeometry(again, new TouchInteractionContext(null), anchor);
        assertEquals(kept, renderConfigOf(again).geometry);
        assertEquals(0, kept.containerWidth);
        assertEquals(0, kept.bitField & 64);
    }
}
