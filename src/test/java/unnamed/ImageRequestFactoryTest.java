package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestFactoryTest {

    @Test
    public void destroyedActivityUnderAWrapperBuildsNoRequest() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Context wrapped = new ContextThemeWrapper(controller.get(), 0);
        assertFalse(ImageRequestFactory.isContextDestroyed(wrapped));
        controller.destroy();
        assertNull(ImageRequestFactory.buildImageRequest(null, wrapped, new RenderNode(), null, null, new ImageOptions2(), 10, 10));
    }

    @Test
    public void resourceCheckTellsBitmapFilesFromXmlDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        int png = context.getResources().getIdentifier("avatar_placeholder", "drawable", context.getPackageName());
        int xml = context.getResources().getIdentifier("border_outline", "drawable", context.getPackageName());
        assertTrue(ResourceResolver.cache.computeIfAbsent(png, new ResourceCheck(context)));
        assertFalse(ResourceResolver.cache.computeIfAbsent(xml, new ResourceCheck(context)));
        assertFalse(new ResourceCheck(context).apply(0));
    }
}
