package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickableModelBinderTest {

    @Test
    public void clickOnTheBoundButtonRunsItsCommandWithTheBuiltParams() {
        List<Object[]> executed = new ArrayList<>();
        CommandExecutor executor = new CommandExecutor() {
            @Override
            public void onCommandExecutedWithMap(PlayerConfigMessage command, Map context) {
                executed.add(new Object[] {command, context});
            }
        };
        View button = new View(RuntimeEnvironment.getApplication());
        ClickableModelBinder binder = new ClickableModelBinder(executor, null, button, null);

        ButtonRenderer model = (ButtonRenderer) new ButtonRendererBuilder().build();
        model.commands = new ArrayList();
        model.bitField0_ = 0x800; // a primary command only
        model.primaryCommand = PlayerConfigMessage.DEFAULT_INSTANCE;
        binder.bind(model, null, Map.of("source", "account_menu"));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(0, executed.size());

        button.performClick();

        assertEquals(1, executed.size());
        assertSame(PlayerConfigMessage.DEFAULT_INSTANCE, executed.get(0)[0]);
        Map params = (Map) executed.get(0)[1];
        // the only command is the endpoint, so the params carry the renderer under the endpoint tag
        assertSame(model, params.get(ExtraParamsBuilder.ENDPOINT_TAG_KEY));
        assertEquals("account_menu", params.get("source"));
        assertEquals(2, params.size());
    }
}
