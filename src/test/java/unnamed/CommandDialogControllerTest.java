package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommandDialogControllerTest {

    private static FormattedText text(String value) {
        TextRunBuilder runBuilder = new TextRunBuilder();
        runBuilder.ensureMutable();
        TextRun run = (TextRun) runBuilder.instance();
        run.text = value;
        run.bitField |= 1;
        FormattedTextBuilder textBuilder = new FormattedTextBuilder();
        textBuilder.ensureMutable();
        FormattedText text = (FormattedText) textBuilder.instance();
        text.runs = GeneratedMessageLite.mutableCopy(text.runs);
        text.runs.add(runBuilder.build());
        return (FormattedText) textBuilder.build();
    }

    private static PlayerConfigMessage command() {
        return (PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType().build();
    }

    /** A dialog with a title, confirm and cancel labels, a confirm and a cancel command, and a dismiss command. */
    private static DialogProto proto(PlayerConfigMessage confirm, PlayerConfigMessage cancel, PlayerConfigMessage dismissed) {
        DialogProtoBuilder builder = new DialogProtoBuilder();
        builder.ensureMutable();
        DialogProto proto = (DialogProto) builder.instance();
        proto.c = text("Remove recording?");
        proto.l = text("Remove");
        proto.m = text("Keep");
        proto.p = confirm;
        proto.o = (CommandEndpoint) CommandEndpoint.DEFAULT_INSTANCE;
        ProtoList dismissCommands = new ProtoList();
        dismissCommands.add(dismissed);
        proto.i = dismissCommands;
        proto.b = 1 | 0x2000000 | 0x4000000 | 0x10000000 | 0x20000000;
        return proto;
    }

    private static final DialogSettings PLATFORM_DIALOG = new DialogSettings() {
        @Override
        public boolean delegatesToListener() {
            return false;
        }

        @Override
        public boolean disableAllCaps() {
            return false;
        }

        @Override
        public boolean showWindowBackground() {
            return false;
        }

        @Override
        public boolean isConversionEnabled() {
            return false;
        }

        @Override
        public boolean roundedCornersEnabled() {
            return false;
        }
    };

    @Test
    public void confirmRunsTheConfirmCommandAndADismissalByButtonRunsNoDismissCommands() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PlayerConfigMessage> executed = new ArrayList<>();
        CommandExecutor executor = (command, context) -> executed.add(command);
        List<Integer> interactions = new ArrayList<>();
        InteractionLogger logger = (InteractionLogger) Proxy.newProxyInstance(InteractionLogger.class.getClassLoader(),
                new Class[] {InteractionLogger.class}, (p, method, args) -> {
                    if (method.getName().equals("logWithType")) {
                        interactions.add((Integer) args[0]);
                    }
                    return null;
                });
        PlayerConfigMessage confirm = command();
        PlayerConfigMessage dismissed = command();

        CommandDialogController.showDialog(activity, proto(confirm, null, dismissed), executor, logger,
                new DialogConfig(PLATFORM_DIALOG, Optional.empty()));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Keep", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // the commands processed on show: the empty open list and the unset k
        executed.clear();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(1, executed.size());
        assertSame(confirm, executed.get(0));
        // without a button renderer no click is logged
        assertEquals(0, interactions.size());
    }

    @Test
    public void cancellingTheDialogRunsItsDismissCommands() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PlayerConfigMessage> executed = new ArrayList<>();
        CommandExecutor executor = (command, context) -> executed.add(command);
        PlayerConfigMessage dismissed = command();

        CommandDialogController.showDialog(activity, proto(command(), null, dismissed), executor, InteractionLogger.DEFAULT,
                new DialogConfig(PLATFORM_DIALOG, Optional.empty()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        executed.clear();

        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, executed.size());
        assertSame(dismissed, executed.get(0));
    }
}
