package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The promo dialog, shown from the renderer in its arguments: the buttons the renderer holds, the
 * renderer's commands, and the primary button closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoDialogTest {

    @Test
    public void aPromoShowsItsButtonsRunsItsCommandsAndClosesFromItsPrimaryButton() throws Exception {
        MessageBuilder builder = (MessageBuilder) PromoRenderer.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        PromoRenderer renderer = (PromoRenderer) builder.instance();
        // a container holding a button (button_, field 1, present)
        renderer.primaryButton_ = (ButtonContainer) ProtoLists.parseFrom(ButtonContainer.DEFAULT_INSTANCE,
                new byte[] {0x0a, 0x00}, ExtensionRegistryLite.getEmptyRegistry());
        renderer.bitField0_ = 0x20;
        ProtoList commands = new ProtoList();
        commands.add(PlayerConfigMessage.DEFAULT_INSTANCE);
        renderer.commands_ = commands;
        Bundle arguments = new Bundle();
        arguments.putByteArray("promo_renderer_key", renderer.toByteArray());

        PromoDialog dialog = new PromoDialog();
        dialog.setArguments(arguments);
        List<PlayerConfigMessage> shownCommands = new ArrayList<>();
        dialog.alertCallback = (command, context) -> shownCommands.add(command);
        dialog.promoCoordinator = new PromoCoordinator(new StateSource(StateSubscription::new));
        dialog.dialogDismisser = new IconResolver(new EnumMap<>(IconType.class));
        dialog.commandRouter = new CommandRouter();
        dialog.elementTracker = new ImpressionSource() {
            @Override public InteractionLogger getInteractionLogger() { return InteractionLogger.NONE; }
            @Override public InteractionLogger getEventLogger() { return InteractionLogger.NONE; }
            @Override public InteractionLogger buttonHandler() { return InteractionLogger.NONE; }
            @Override public InteractionLogger getLogger() { return InteractionLogger.NONE; }
            @Override public InteractionLogger getImpressionLogger() { return InteractionLogger.NONE; }
            @Override public InteractionLogger createLogger() { return InteractionLogger.NONE; }
            @Override public InteractionLogger getSource() { return InteractionLogger.NONE; }
            @Override public ButtonHandler getButtonHandler() { return null; }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        dialog.show(activity.getSupportFragmentManager(), PromoDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.dialog.isShowing());
        assertEquals(1, shownCommands.size());
        View primary = dialog.dialog.findViewById(R.id.promo_primary_button);
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertEquals(View.GONE, dialog.dialog.findViewById(R.id.promo_secondary_button).getVisibility());
        assertEquals(View.GONE, dialog.dialog.findViewById(R.id.promo_tertiary_button).getVisibility());
        assertEquals(View.GONE, dialog.dialog.findViewById(R.id.promo_title).getVisibility());
        assertEquals(View.GONE, dialog.dialog.findViewById(R.id.promo_image_container).getVisibility());

        primary.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void aPromoWithoutARendererStartsAsAnEmptyDialog() {
        PromoDialog dialog = new PromoDialog();
        dialog.elementTracker = (ImpressionSource) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ImpressionSource.class}, (proxy, method, args) -> InteractionLogger.NONE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        dialog.show(activity.getSupportFragmentManager(), PromoDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
    }
}
