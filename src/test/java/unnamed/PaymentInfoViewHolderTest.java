package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment info dialog body: it shows the message's title and item rows and runs its bind
 * commands; a dismiss without a confirm runs the dismiss commands, and one after the confirm
 * button was pressed runs none.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentInfoViewHolderTest {
    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final PlayerConfigMessage bindCommand = command();
    private final PlayerConfigMessage dismissCommand = command();
    private PaymentInfoViewHolder holder;
    private PaymentInfoMessage message;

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

    private static Object newMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        MessageBuilder builder = new MessageBuilder(defaultInstance) {};
        builder.ensureMutable();
        return builder.instance();
    }

    private static ProtoList listOf(Object element) {
        ProtoList list = ProtoList.EMPTY.mutableCopyWithCapacity(1);
        list.add(element);
        return list;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommandExecutor executor = (command, context) -> executed.add(command);
        AccountStringResolver resolver = new AccountStringResolver() {
            @Override
            public boolean shouldUseSecondaryTypography() {
                return false;
            }

            @Override
            public boolean shouldUsePrimaryTypography() {
                return true;
            }

            @Override
            public void apply(FontAttributes fontAttributes, android.content.Context context,
                    com.google.android.libraries.youtube.common.ui.YouTubeTextView textView) {
            }

            @Override
            public void apply(FontAttributes fontAttributes, android.content.Context context,
                    com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView textView) {
            }
        };
        PaymentDialogFragment fragment = new PaymentDialogFragment();
        holder = new PaymentInfoViewHolder(activity, executor, new ButtonPresenterFactory(executor), resolver,
                new PaymentDialogHolder(fragment), new ConfirmDialogHolder(fragment), Map.of());
        PaymentTextSection section = (PaymentTextSection) newMessage(PaymentTextSection.DEFAULT_INSTANCE);
        section.title = text("Your plan");
        PaymentItem item = (PaymentItem) newMessage(PaymentItem.DEFAULT_INSTANCE);
        item.label = text("Base plan");
        item.value = text("$10.00");
        message = (PaymentInfoMessage) newMessage(PaymentInfoMessage.DEFAULT_INSTANCE);
        message.textSection = section;
        message.items = listOf(item);
        message.bindCommands = listOf(bindCommand);
        message.dismissCommands = listOf(dismissCommand);
        holder.bindView(new BindContext(null), message);
    }

    @Test
    public void bindShowsTitleAndItemsAndRunsBindCommands() {
        assertEquals("Your plan", ((TextView) holder.getView().findViewById(R.id.payment_info_title)).getText().toString());
        LinearLayout items = holder.getView().findViewById(R.id.payment_info_item_list);
        assertEquals(1, items.getChildCount());
        assertEquals("$10.00",
                ((TextView) items.getChildAt(0).findViewById(R.id.payment_info_item_value)).getText().toString());
        assertEquals(1, executed.size());
        assertSame(bindCommand, executed.get(0));
    }

    @Test
    public void dismissRunsDismissCommandsOnlyWithoutConfirm() {
        executed.clear();
        holder.onDismiss(null);
        assertEquals(1, executed.size());
        assertSame(dismissCommand, executed.get(0));

        executed.clear();
        holder.getView().findViewById(R.id.payment_info_confirm_button).performClick();
        holder.onDismiss(null);
        assertEquals(1, holder.actionState);
        assertEquals(0, executed.size());
    }
}
