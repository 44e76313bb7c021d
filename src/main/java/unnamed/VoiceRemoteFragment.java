/*
 * Shows the voice remote dialog from a VoiceRemoteDialogRenderer stored as bytes in the fragment
 * arguments. onCreateView parses it, inflates the layout, and fills in the title, one row per
 * suggestion, and the example and secondary texts. It also hooks the pulse view to
 * VoiceRemoteClickListener, and keeps the views in public fields. Cancel calls
 * listener.stopListening(true) and dismiss calls stopListening(false). A renderer that fails to
 * parse is logged and produces no view.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.apps.youtube.unplugged.voice.VoiceRemotePulseView;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VoiceRemoteFragment extends BaseDialogFragment implements VoiceDialogHost {
    public static final String TAG = "obi";
    public TextView titleView;
    public ViewFlipper flipper;
    public ViewGroup suggestionContainer;
    public TextView statusView;
    public TextView hintView;
    public VoiceRemotePulseView pulseView;
    /**
     * Assigned from outside. While it is null, pulse clicks, cancel and dismiss reach no listener.
     */
    public SpeechCancelHandler listener;
    public View footerView;
    private static final CallerClassLogger LOG = CallerClassLogger.c();

    public VoiceRemoteFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        SpeechCancelHandler listener = this.listener;
        if (listener != null) {
            listener.stopListening(true);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        SpeechCancelHandler listener = this.listener;
        if (listener != null) {
            listener.stopListening(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View rootView = null;

        // 解析 Protobuf 数据
        try {
            Bundle args = this.getArguments();
            // Missing arguments or a missing renderer key throw NullPointerException here; only
            // parse failures are caught below.
            args.getClass();
            byte[] data = args.getByteArray("VOICE_REMOTE_DIALOG_RENDERER_KEY");
            data.getClass();

            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            VoiceRemoteDialogRenderer renderer = (VoiceRemoteDialogRenderer) RuntimeMessage.parseFrom(
                    VoiceRemoteDialogRenderer.DEFAULT, data, registry);

            // 加载布局
            rootView = inflater.inflate(R.layout.voice_remote_fragment, container, false);

            // 1. Title
            this.titleView = (TextView) rootView.findViewById(R.id.voice_remote_title);
            FormattedText titleProto;
            // Bit 1 marks the title as present. A present but null title falls back to
            // FormattedText.DEFAULT, while an absent title passes null to TextFormatter.format.
            if ((renderer.bitField & 1) != 0) {
                titleProto = renderer.title;
                if (titleProto == null) {
                    titleProto = FormattedText.DEFAULT;
                }
            } else {
                titleProto = null;
            }
            Spanned spanned = TextFormatter.format(titleProto, null, null, null);
            if (this.titleView != null) {
                this.titleView.setText(spanned);
            }

            // 2. Pulse View
            this.pulseView = (VoiceRemotePulseView) rootView.findViewById(R.id.voice_remote_pulse_view);
            this.pulseView.setOnClickListener(new VoiceRemoteClickListener(this));
            // The view starts unclickable, and VoiceRemoteClickListener disables it again on each
            // click it forwards. Nothing in this class enables it.
            this.pulseView.setClickable(false);

            String pulseDesc = this.getArguments().getString("VOICE_REMOTE_FAB_CONTENT_DESCRIPTION");
            this.pulseView.setContentDescription(pulseDesc);

            // 3. Flipper & Suggestions
            this.flipper = (ViewFlipper) rootView.findViewById(R.id.voice_remote_flipper);
            this.suggestionContainer = (ViewGroup) rootView.findViewById(R.id.voice_remote_suggestion_container);

            for (Spanned s : TextFormatter.formatAll(renderer.suggestions)) {
                // Each formatted suggestion gets its own row, inflated with attachToRoot false and
                // then added to the container.
                View itemView = inflater.inflate(R.layout.voice_remote_suggestion_item, this.suggestionContainer, false);
                TextView tv = (TextView) itemView.findViewById(R.id.voice_remote_suggestion_text);
                tv.setText(s);
                this.suggestionContainer.addView(itemView);
            }

            // 4. Status Texts
            this.footerView = rootView.findViewById(R.id.voice_remote_footer);
            this.statusView = (TextView) rootView.findViewById(R.id.voice_remote_status_text);
            this.hintView = (TextView) rootView.findViewById(R.id.voice_remote_hint_text);

            TextView exView = (TextView) rootView.findViewById(R.id.voice_remote_example_text);
            RendererWrapper exWrapper;
            // Bits 8 and 0x10 mark the example and secondary renderers as present. An absent one
            // becomes null, and bindTextRenderer hides its view.
            if ((renderer.bitField & 8) != 0) {
                exWrapper = renderer.exampleRenderer;
                if (exWrapper == null) {
                    exWrapper = RendererWrapper.DEFAULT;
                }
            } else {
                exWrapper = null;
            }
            bindTextRenderer(exView, exWrapper);

            TextView secondaryTextView = (TextView) rootView.findViewById(R.id.voice_remote_secondary_text);
            RendererWrapper secondaryWrapper = null;
            if ((renderer.bitField & 0x10) != 0) {
                secondaryWrapper = renderer.secondaryRenderer;
                if (secondaryWrapper == null) {
                    secondaryWrapper = RendererWrapper.DEFAULT;
                }
            }
            bindTextRenderer(secondaryTextView, secondaryWrapper);

        } catch (InvalidProtocolBufferException e) {
            
                            ((LogApi) LOG.d())
                                    .j(
                                            "com/google/android/apps/youtube/unplugged/voice/VoiceRemoteFragment",
                                            "onCreateView",
                                            69,
                                            "VoiceRemoteFragment.java")
                    .q("Could not parse voice remote dialog renderer.");
            // InvalidProtocolBufferException can only come from parseFrom, which runs before
            // inflation, so no view fields are set on this path.
            return null;
        }

        return rootView;
    }

    // 没有 renderer 时隐藏视图，否则按按钮 renderer 绑定（非按钮类型时传 null）
    private final void bindTextRenderer(TextView textView, RendererWrapper renderer) {
        // A null TextView, when the layout has no view with that id, skips binding entirely.
        if (textView != null) {
            if (renderer == null) {
                textView.setVisibility(View.GONE);
            } else {
                int rendererCase = renderer.rendererCase;
                bindButtonRenderer(textView, rendererCase == 65153809
                        ? (rendererCase == 65153809 ? (ButtonRenderer) renderer.renderer : ButtonRenderer.DEFAULT)
                        : null);
            }
        }
    }

    /** Shows the button's text (null when bit 0x40 is clear); a null renderer hides the view. */
    private void bindButtonRenderer(TextView textView, ButtonRenderer renderer) {
        if (renderer == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        FormattedText text = null;
        if ((renderer.bitField0_ & 0x40) != 0) {
            // If the bit is set but text is null, FormattedText.DEFAULT_INSTANCE is used instead.
            text = renderer.text == null ? FormattedText.DEFAULT_INSTANCE : renderer.text;
        }
        textView.setText(TextFormatter.format(text, null, null, null));
    }
}
