/*
 * Shows a payment info dialog built from a PaymentInfoMessage and runs the message's commands at
 * bind and dismiss time. The constructor inflates one of two layouts and wraps the two buttons in
 * presenters. bindView fills the texts and item rows, binds both buttons with their click
 * listeners and runs any bind commands. The listeners reach the dialog fragment through the two
 * runnables held here, and ConfirmButtonListener sets actionState to 1. onDismiss reads the
 * message stored by bindView, so a bind must come before a dismiss, and it skips the dismiss
 * commands after a confirm.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class PaymentInfoViewHolder extends ProtoViewPresenter implements DialogInterface.OnDismissListener {
    /**
     * 0 until the confirm button is clicked, then 1. bindView does not reset it, so after a
     * confirm, every later dismiss of this holder skips the dismiss commands.
     */
    public int actionState = 0;
    private final CommandExecutor actionHandler;
    private final ButtonPresenter primaryButtonPresenter;
    private final TextView primaryButtonText;
    private final ButtonPresenter secondaryButtonPresenter;
    private final TextView secondaryButtonText;
    private final TextView subtitleView;
    private final TextView titleView;
    private final TextView detailView;
    private final TextView footerView;
    private final LinearLayout itemLayout;
    private final LayoutInflater layoutInflater;
    /**
     * This class never runs them. CancelButtonListener casts onPositiveAction and
     * ConfirmButtonListener casts onNegativeAction to reach the fragment, so any other runnable
     * type makes a click throw ClassCastException.
     */
    public final Runnable onNegativeAction;
    public final Runnable onPositiveAction;
    public final View view;
    /**
     * Stored by bindView and read by onDismiss; null until the first bind.
     */
    private PaymentInfoMessage dialogContent;
    /**
     * Passed only to the primary button's bind.
     */
    private final Map clickExtras;

    public PaymentInfoViewHolder(Context context, CommandExecutor commandExecutor, ButtonPresenterFactory buttonPresenterFactory, AccountStringResolver accountStringResolver, Runnable successCallback, Runnable cancelCallback, Map map) {
        this.actionHandler = commandExecutor;
        this.onPositiveAction = successCallback;
        this.onNegativeAction = cancelCallback;
        this.clickExtras = map;
        this.layoutInflater = LayoutInflater.from(context);
        // Uses the alternate layout when the resolver asks for secondary typography, otherwise the
        // default one. Both layouts must contain every view id looked up below.
        this.view = layoutInflater.inflate(true != accountStringResolver.shouldUseSecondaryTypography() ? R.layout.payment_info_dialog : R.layout.payment_info_dialog_alt, null, false);
        titleView = (TextView) view.findViewById(R.id.payment_info_title);
        this.subtitleView = (TextView) view.findViewById(R.id.payment_info_subtitle);
        this.detailView = (TextView) view.findViewById(R.id.payment_info_detail);
        this.footerView = (TextView) view.findViewById(R.id.payment_info_footer);
        this.itemLayout = (LinearLayout) view.findViewById(R.id.payment_info_item_list);
        this.primaryButtonText = (TextView) view.findViewById(R.id.payment_info_confirm_button);
        this.secondaryButtonText = (TextView) view.findViewById(R.id.payment_info_cancel_button);
        // The presenters are tied to the button text views once here; each bindView binds them to
        // a new renderer.
        this.primaryButtonPresenter = buttonPresenterFactory.bindButton(primaryButtonText);
        this.secondaryButtonPresenter = buttonPresenterFactory.bindButton(secondaryButtonText);
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void bindView(BindContext bindContext, Object obj) {
        PaymentInfoMessage paymentInfoMessage = (PaymentInfoMessage) obj;
        InteractionLogger interactionLogger = bindContext.interactionLogger;
        // Kept so onDismiss can read the dismiss commands of the message last bound.
        this.dialogContent = paymentInfoMessage;
        PaymentTextSection paymentTextSection = paymentInfoMessage.textSection;
        // A missing text section or title falls back to default instances, so the formatter never
        // gets null here.
        FormattedText formattedText = (paymentTextSection == null ? PaymentTextSection.DEFAULT_INSTANCE : paymentTextSection).title;
        FormattedText formattedText2 = formattedText == null ? FormattedText.DEFAULT_INSTANCE : formattedText;
        this.titleView.setText((Spanned) TextFormatter.format(formattedText2, null, null, null));
        TextView textView = this.subtitleView;
        PaymentTextSection paymentTextSection2 = paymentInfoMessage.textSection;
        PaymentTextSection paymentTextSection3 = paymentTextSection2 == null ? PaymentTextSection.DEFAULT_INSTANCE : paymentTextSection2;
        FormattedText formattedText3 = paymentTextSection3.subtitle;
        if (formattedText3 == null) {
            formattedText3 = FormattedText.DEFAULT_INSTANCE;
        }
        Spanned spanned = (Spanned) TextFormatter.format(formattedText3, null, null, null);
        textView.setText(spanned);
        // The subtitle is shown (0, VISIBLE) only when the formatted text is non-empty, otherwise
        // gone (8, GONE). The detail view below gets no such check, and its visibility is left
        // unchanged.
        textView.setVisibility(true != TextUtils.isEmpty(spanned) ? 0 : 8);
        TextView textView2 = this.detailView;
        PaymentTextSection paymentTextSection4 = paymentInfoMessage.textSection;
        PaymentTextSection paymentTextSection5 = paymentTextSection4 == null ? PaymentTextSection.DEFAULT_INSTANCE : paymentTextSection4;
        FormattedText formattedText4 = paymentTextSection5.detail;
        if (formattedText4 == null) {
            formattedText4 = FormattedText.DEFAULT_INSTANCE;
        }
        textView2.setText((Spanned) TextFormatter.format(formattedText4, null, null, null));
        TextView textView3 = this.footerView;
        FormattedText footer;
        // The footer is read only when bit 2 of the bit field is set; otherwise null is formatted.
        // The footer is hidden whenever the formatted result is empty.
        if ((paymentInfoMessage.bitField & 2) != 0) {
            footer = paymentInfoMessage.footer;
            if (footer == null) {
                footer = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            footer = null;
        }
        Spanned format = TextFormatter.format(footer, null, null, null);
        textView3.setText(format);
        textView3.setVisibility(true == TextUtils.isEmpty(format) ? 8 : 0);
        LinearLayout linearLayout = this.itemLayout;
        // Old rows are removed first, so a rebind replaces the list instead of adding to it; an
        // empty item list leaves the layout empty.
        linearLayout.removeAllViews();
        java.util.Iterator it = paymentInfoMessage.items.iterator();
        while (it.hasNext()) {
            PaymentItem paymentItem = (PaymentItem) it.next();
            View inflate = this.layoutInflater.inflate(R.layout.payment_info_dialog_item, null, false);
            // The ids are looked up inside the inflated row, so this title id finds the row's
            // label view, not the dialog title.
            TextView textView4 = (TextView) inflate.findViewById(R.id.payment_info_title);
            FormattedText formattedText5 = paymentItem.label;
            if (formattedText5 == null) {
                formattedText5 = FormattedText.DEFAULT_INSTANCE;
            }
            textView4.setText((Spanned) TextFormatter.format(formattedText5, null, null, null));
            TextView textView5 = (TextView) inflate.findViewById(R.id.payment_info_item_value);
            FormattedText formattedText6 = paymentItem.value;
            if (formattedText6 == null) {
                formattedText6 = FormattedText.DEFAULT_INSTANCE;
            }
            textView5.setText((Spanned) TextFormatter.format(formattedText6, null, null, null));
            TextView textView6 = (TextView) inflate.findViewById(R.id.payment_info_item_caption);
            FormattedText formattedText7 = paymentItem.caption;
            if (formattedText7 == null) {
                formattedText7 = FormattedText.DEFAULT_INSTANCE;
            }
            textView6.setText((Spanned) TextFormatter.format(formattedText7, null, null, null));
            linearLayout.addView(inflate);
        }
        // Bit 8 marks a secondary action; without it the secondary button is hidden and gets no
        // listener.
        if ((paymentInfoMessage.bitField & 8) != 0) {
            ButtonPresenter buttonPresenter = this.secondaryButtonPresenter;
            ActionMessage actionMessage = paymentInfoMessage.secondaryAction;
            if (actionMessage == null) {
                actionMessage = ActionMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite = ProtoLists.checkIsLite(ActionExtensions.actionExtension);
            // Checks that the extension belongs to ActionMessage; a mismatch throws
            // IllegalArgumentException.
            if (checkIsLite.getContainingTypeDefaultInstance() != actionMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Looks up the extension value, parsing a lazily stored one if needed.
            // A missing extension binds the extension's default renderer. The secondary button
            // receives no click extras.
            buttonPresenter.bind((ButtonRenderer) actionMessage.getExtension(checkIsLite), interactionLogger, null);
            this.secondaryButtonPresenter.clickCallback = new CancelButtonListener(this);
        } else {
            this.secondaryButtonText.setVisibility(View.GONE);
        }
        ButtonPresenter buttonPresenter2 = this.primaryButtonPresenter;
        ActionMessage actionMessage2 = paymentInfoMessage.primaryAction;
        if (actionMessage2 == null) {
            actionMessage2 = ActionMessage.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension checkIsLite2 = ProtoLists.checkIsLite(ActionExtensions.actionExtension);
        if (checkIsLite2.getContainingTypeDefaultInstance() != actionMessage2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ButtonRenderer buttonRenderer;
        // Unlike the secondary button, a primary action without the extension binds a null
        // renderer, not a default one.
        if (actionMessage2.hasExtension(checkIsLite2)) {
            ActionMessage actionMessage3 = paymentInfoMessage.primaryAction;
            if (actionMessage3 == null) {
                actionMessage3 = ActionMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite3 = ProtoLists.checkIsLite(ActionExtensions.actionExtension);
            if (checkIsLite3.getContainingTypeDefaultInstance() != actionMessage3.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            buttonRenderer = (ButtonRenderer) actionMessage3.getExtension(checkIsLite3);
        } else {
            buttonRenderer = null;
        }
        // Only the primary button receives the click extras.
        buttonPresenter2.bind(buttonRenderer, interactionLogger, this.clickExtras);
        // A new confirm listener is set on every bind and holds this holder so it can set
        // actionState.
        this.primaryButtonPresenter.clickCallback = new ConfirmButtonListener(this);
        // Bind commands run right after both buttons are bound, only when the list is non-empty,
        // with null as the second argument.
        if (paymentInfoMessage.bindCommands.size() != 0) {
            this.actionHandler.execute(paymentInfoMessage.bindCommands, null);
        }
    }

    @Override
    public final void unbindView(ViewPoolRegistry viewPoolRegistry) {
    }

    @Override
    protected final byte[] toBytes(Object obj) {
        // Returns a new copy of the message's bytes, or the shared empty array when there are
        // none.
        ProtoBytes protoBytes = ((PaymentInfoMessage) obj).bytes;
        int size = protoBytes.size();
        if (size == 0) {
            return ByteArrays.empty;
        }
        byte[] bArr = new byte[size];
        protoBytes.copyTo(bArr, 0, 0, size);
        return bArr;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PaymentInfoMessage paymentInfoMessage = this.dialogContent;
        // Dismiss commands run only when there are some and the dialog was not confirmed:
        // actionState 0 runs them and 1 skips them. A dismiss before any bind throws
        // NullPointerException because dialogContent is null.
        if (paymentInfoMessage.dismissCommands.size() != 0 && this.actionState != 1) {
            this.actionHandler.execute(paymentInfoMessage.dismissCommands, null);
        }
    }
}
