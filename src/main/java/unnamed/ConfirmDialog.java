/*
 * Builds an AlertDialog with a title, a message, and confirm and cancel buttons. Its content comes
 * either from a serialized DialogProto renderer or from plain text arguments, which the factory
 * methods place in the fragment's arguments Bundle. configure must run before the dialog is shown:
 * it stores the endpoint resolver, the extras and the confirm action, registers the fragment, and
 * fires the renderer's open commands. onCreateDialog picks each button's label and endpoint.
 * onClick records the pressed button in resultCode and resolves that button's endpoint. onDismiss
 * fires the renderer's dismiss commands unless resultCode shows a confirm. The renderer is parsed
 * lazily from arguments and cached in a field that all of these share.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;
import java.util.Map;

/**
 * A dialog that mainly just shows a title, message, and then two buttons. It can have an
 * optional confirm action.
 */
public final class ConfirmDialog extends BaseDialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
	public static final String TAG;
	private static final ClassLogger LOG;

	// Optional callback for confirm
	public ConfirmListener confirmListener;
	// Run when the confirm button is clicked.
	private Runnable confirmAction;
	// To resolve the buttons' endpoints as well as the dialog's open and dismiss commands.
	private CommandExecutor endpointResolver;
	// Extra information to pass when firing any endpoints when there is a button click.
	private Map endpointExtras;
	// This renderer defines the content of the dialog. It is lazily fetched from arguments when
	// accessed, and will contain the result of the fetch.
	private DialogProto renderer;
	/**
	 * Records the last button pressed: 0 for none, 1 after the positive button, 2 after the
	 * negative button. onDismiss suppresses dismiss commands only for 1.
	 */
	private int resultCode = 0;
	/**
	 * Both endpoints are filled in onCreateDialog and stay null when neither the renderer nor the
	 * arguments supply one. In that case a confirm click only logs a warning and a cancel click
	 * resolves nothing.
	 */
	private CommandEndpoint confirmEndpoint;
	private CommandEndpoint cancelEndpoint;

	static {
		TAG = "kcb";
		LOG = ClassLogger.create();
	}

	public ConfirmDialog() {
	}

	/**
	 * Creates a dialog with the given title, message and button labels, and an optional endpoint
	 * to resolve when the confirm button is clicked.
	 */
	public static ConfirmDialog newInstance(CharSequence title, CharSequence message, CharSequence cancelButtonText,
										 CharSequence confirmButtonText, CommandEndpoint confirmEndpoint) {
		ConfirmDialog fragment = new ConfirmDialog();
		Bundle args = new Bundle();
		args.putCharSequence("TITLE_KEY", title);
		args.putCharSequence("MESSAGE_KEY", message);
		args.putCharSequence("CANCEL_LABEL_KEY", cancelButtonText);
		args.putCharSequence("CONFIRM_LABEL_KEY", confirmButtonText);
		if (confirmEndpoint != null) {
			// The endpoint is stored as bytes because a Bundle cannot hold the message itself.
			// onCreateDialog parses it back, and it then overrides any endpoint the renderer
			// gives.
			args.putByteArray("CONFIRM_ENDPOINT_KEY", confirmEndpoint.toByteArray());
		}
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Create an instance that will draw its UI from the passed in renderer.
	 */
	public static ConfirmDialog newInstanceWithRenderer(DialogProto renderer, CommandEndpoint confirmEndpoint) {
		ConfirmDialog fragment = new ConfirmDialog();
		Bundle args = new Bundle();
		// Only the renderer and the endpoint go into arguments here, so onCreateDialog takes the
		// renderer branch and the text keys stay unread.
		args.putByteArray("CONFIRM_RENDERER_KEY", renderer.toByteArray());
		if (confirmEndpoint != null) {
			args.putByteArray("CONFIRM_ENDPOINT_KEY", confirmEndpoint.toByteArray());
		}
		fragment.setArguments(args);
		return fragment;
	}


	/**
	 * Returns the renderer passed in as an argument, or null if no renderer is passed in in
	 * arguments or it cannot be parsed.
	 */
	private static DialogProto getRendererFromArgs(Bundle args) {
		// Returns null for missing arguments, for a missing key and for bytes that fail to parse,
		// so callers cannot tell these cases apart.
		if (args != null && args.getByteArray("CONFIRM_RENDERER_KEY") != null) {
			try {
				byte[] serialized = args.getByteArray("CONFIRM_RENDERER_KEY");
				ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
				// Parsing uses an empty extension registry, so extension fields in the bytes are
				// not read as extensions.
				return (DialogProto) ProtoMessage.parseFrom(DialogProto.DEFAULT_INSTANCE, serialized, registry);
			}
			catch (ProtoParseException e) {
				LogHelper.logException(LOG.atWarning(), "Failed to parse dialog renderer.",
						"com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog",
						"parseConfirmDialogRenderer", '\u0142', "ConfirmDialog.java", e);
			}
		}
		return null;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getActivity();
		// The dark theme flag defaults to false when the key is absent; neither factory method
		// here sets it.
		if (getArguments() != null && getArguments().getBoolean("USE_DARK_THEME_KEY", false)) {
			context = new ContextThemeWrapper(context, 2132084711);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132085008);

		// A renderer already held by the instance is preferred; otherwise it is read from
		// arguments.
		if (renderer == null) {
			renderer = getRendererFromArgs(getArguments());
		}

		// A parsed renderer wins over the text arguments. If parsing failed, the text keys are
		// read instead; instances built from a renderer lack those keys, so their title, message
		// and labels come out null.
		if (renderer != null) {
			FormattedText title = null;
			// Bit 0x1 marks the title as set. When it is clear, null is formatted instead of the
			// default text.
			if ((renderer.b & 0x00001) != 0) {
				FormattedText b = renderer.c;
				if (b == null) {
					b = FormattedText.DEFAULT_INSTANCE;
				}
				title = b;
			}

			builder.setTitle(TextFormatter.format(title, null, null, null));
			builder.setMessage(DialogTextHelper.joinLines(DialogTextHelper.buildMessageParts(renderer, endpointResolver)));

			FormattedText confirmLabel = null;
			// The label is chosen in this order. First comes the renderer's own confirm label (bit
			// 0x02000000). If that formats to null or empty text, the confirm container's button
			// text is used, provided the container's bit 0x1 is set. Otherwise the label is null.
			// For example, a renderer without the label bit but with a button whose text is "OK"
			// gets "OK".
			if ((renderer.b & 0x02000000) != 0) {
				FormattedText b = renderer.l;
				if (b == null) {
					b = FormattedText.DEFAULT_INSTANCE;
				}
				confirmLabel = b;
			}
			Spanned confirmText = TextFormatter.format(confirmLabel, null, null, null);
			if (TextUtils.isEmpty(confirmText)) {
				ButtonContainer confirmContainer = renderer.f;
				if (confirmContainer == null) {
					confirmContainer = ButtonContainer.DEFAULT_INSTANCE;
				}
				if (confirmContainer != null && (confirmContainer.bitField0_ & 0x001) != 0) {
					ButtonRenderer confirmButton = confirmContainer.button_;
					if (confirmButton == null) {
						confirmButton = ButtonRenderer.DEFAULT_INSTANCE;
					}
					FormattedText t = confirmButton.text;
					if (t == null) {
						t = FormattedText.DEFAULT_INSTANCE;
					}
					confirmText = TextFormatter.format(t, null, null, null);
				}
				else {
					confirmText = null;
				}
			}
			builder.setPositiveButton(confirmText, this);

			FormattedText cancelLabel = null;
			// Uses the same order as the confirm label, with cancel label bit 0x04000000 and the
			// cancel button container.
			if ((renderer.b & 0x04000000) != 0) {
				FormattedText b = renderer.m;
				if (b == null) {
					b = FormattedText.DEFAULT_INSTANCE;
				}
				cancelLabel = b;
			}
			Spanned cancelText = TextFormatter.format(cancelLabel, null, null, null);
			if (TextUtils.isEmpty(cancelText)) {
				ButtonContainer cancelContainer = renderer.g;
				if (cancelContainer == null) {
					cancelContainer = ButtonContainer.DEFAULT_INSTANCE;
				}
				if (cancelContainer != null && (cancelContainer.bitField0_ & 0x001) != 0) {
					ButtonRenderer cancelButton = cancelContainer.button_;
					if (cancelButton == null) {
						cancelButton = ButtonRenderer.DEFAULT_INSTANCE;
					}
					FormattedText t = cancelButton.text;
					if (t == null) {
						t = FormattedText.DEFAULT_INSTANCE;
					}
					cancelText = TextFormatter.format(t, null, null, null);
				}
				else {
					cancelText = null;
				}
			}
			builder.setNegativeButton(cancelText, this);
		}
		else if (getArguments() != null) {
			builder.setTitle(getArguments().getCharSequence("TITLE_KEY"))
					.setMessage(getArguments().getCharSequence("MESSAGE_KEY"))
					.setPositiveButton(getArguments().getCharSequence("CONFIRM_LABEL_KEY"), this)
					.setNegativeButton(getArguments().getCharSequence("CANCEL_LABEL_KEY"), this);
		}

		Bundle args = getArguments();
		// Endpoint precedence follows assignment order, and later assignments win. First come the
		// renderer's top-level endpoints (bits 0x08000000 and 0x10000000). Next comes each
		// button's service endpoint (bit 0x2000), or else its navigation endpoint (bit 0x800).
		// Then the button's command (bit 0x1000), and last the bytes in arguments. For example, a
		// confirm button with both the service endpoint bit and the command bit set ends with its
		// command, unless arguments hold CONFIRM_ENDPOINT_KEY.
		if (renderer != null) {
			if ((renderer.b & 0x08000000) != 0) {
				CommandEndpoint endpoint = renderer.n;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				// A field is overwritten only when a bit is set. A value from an earlier
				// onCreateDialog call on this instance therefore remains if nothing replaces it.
				confirmEndpoint = endpoint;
			}
			if ((renderer.b & 0x10000000) != 0) {
				CommandEndpoint endpoint = renderer.o;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				cancelEndpoint = endpoint;
			}

			ButtonContainer confirmContainer = renderer.f;
			if (confirmContainer == null) {
				confirmContainer = ButtonContainer.DEFAULT_INSTANCE;
			}
			// Unlike the label code, this code does not check the container's button bit. A null
			// button is replaced by the default instance before its bits are tested.
			ButtonRenderer confirmButton = confirmContainer.button_;
			if (confirmButton == null) {
				confirmButton = ButtonRenderer.DEFAULT_INSTANCE;
			}
			if ((confirmButton.bitField0_ & 0x02000) != 0) {
				CommandEndpoint endpoint = confirmButton.serviceEndpoint;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				confirmEndpoint = endpoint;
			}
			else if ((confirmButton.bitField0_ & 0x0800) != 0) {
				CommandEndpoint endpoint = confirmButton.navigationEndpoint;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				confirmEndpoint = endpoint;
			}

			ButtonContainer cancelContainer = renderer.g;
			if (cancelContainer == null) {
				cancelContainer = ButtonContainer.DEFAULT_INSTANCE;
			}
			ButtonRenderer cancelButton = cancelContainer.button_;
			if (cancelButton == null) {
				cancelButton = ButtonRenderer.DEFAULT_INSTANCE;
			}
			if ((cancelButton.bitField0_ & 0x02000) != 0) {
				CommandEndpoint endpoint = cancelButton.serviceEndpoint;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				cancelEndpoint = endpoint;
			}
			else if ((cancelButton.bitField0_ & 0x0800) != 0) {
				CommandEndpoint endpoint = cancelButton.navigationEndpoint;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				cancelEndpoint = endpoint;
			}

			if ((confirmButton.bitField0_ & 0x01000) != 0) {
				CommandEndpoint endpoint = confirmButton.command;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				confirmEndpoint = endpoint;
			}
			if ((cancelButton.bitField0_ & 0x01000) != 0) {
				CommandEndpoint endpoint = cancelButton.command;
				if (endpoint == null) {
					endpoint = CommandEndpoint.DEFAULT_INSTANCE;
				}
				cancelEndpoint = endpoint;
			}
		}

		// A parse failure is logged and leaves the endpoint chosen from the renderer in place.
		if (args != null) {
			if (args.containsKey("CONFIRM_ENDPOINT_KEY")) {
				try {
					byte[] serialized = args.getByteArray("CONFIRM_ENDPOINT_KEY");
					ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
					confirmEndpoint = (CommandEndpoint) ProtoMessage.parseFrom(CommandEndpoint.DEFAULT_INSTANCE, serialized, registry);
				}
				catch (ProtoParseException e) {
					LogHelper.logException(LOG.atWarning(), "Failed to parse confirm endpoint.",
							"com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog",
							"maybeGetEndpointsFromArgs", '\u0185', "ConfirmDialog.java", e);
				}
			}
			// Neither factory writes CANCEL_ENDPOINT_KEY, so this branch runs only if the key is
			// added to the arguments some other way.
			if (args.containsKey("CANCEL_ENDPOINT_KEY")) {
				try {
					byte[] serialized = args.getByteArray("CANCEL_ENDPOINT_KEY");
					ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
					cancelEndpoint = (CommandEndpoint) ProtoMessage.parseFrom(CommandEndpoint.DEFAULT_INSTANCE, serialized, registry);
				}
				catch (ProtoParseException e) {
					LogHelper.logException(LOG.atWarning(), "Failed to parse cancel endpoint.",
							"com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog",
							"maybeGetEndpointsFromArgs", '\u018f', "ConfirmDialog.java", e);
				}
			}
		}

		return builder.create();
	}

	/**
	 * Must call this before showing the dialog.
	 */
	public final void configure(CommandExecutor endpointResolver, Map endpointExtras,
								FragmentRegistrar fragmentRegistrar, Runnable confirmAction,
								String tag, ImpressionSource impressionSource) {
		// onCreateDialog, onClick and onDismiss all read these fields. If configure runs after the
		// dialog is built, the message was already built with a null resolver.
		this.endpointResolver = endpointResolver;
		this.endpointExtras = endpointExtras;
		this.confirmAction = confirmAction;
		fragmentRegistrar.register(this, tag);

		// Make sure renderer is initialized if we need to fire open commands or log impressions.
		if (renderer == null) {
			renderer = getRendererFromArgs(getArguments());
		}

		if (renderer != null) {
			// Open commands fire here once per configure call, not when the dialog is shown. With
			// no resolver they are skipped without logging.
			ProtoList openCommands = renderer.h;
			String fragmentTag = TAG;
			if (endpointResolver != null) {
				String tagKey = EndpointArgs.TAG_KEY;
				Map requestExtras = new HashMap();
				// The extras carry the class TAG constant under the endpoint tag key, whereas
				// onDismiss sends the fragment's own tag from getTag().
				requestExtras.put("com.google.android.libraries.youtube.innertube.endpoint.tag", fragmentTag);
				endpointResolver.executeAll(openCommands, requestExtras);
			}

			if (impressionSource != null) {
				if (renderer == null) {
					renderer = getRendererFromArgs(getArguments());
				}
				// Bit 0x40000 guards the impression data. When it is clear, no impression is
				// logged even if a source is given.
				if ((renderer.b & 0x00040000) != 0) {
					impressionSource.getImpressionLogger().logImpression(new ImpressionEvent(renderer.j, null));
				}
			}
		}
	}

	/**
	 * Notifies the confirm listener, runs the confirm action and resolves the endpoint of the
	 * clicked button.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The clicked Button is looked up only to build request extras. For a dialog that is not
		// an AlertDialog it stays null.
		Button button = null;
		if (dialog instanceof AlertDialog) {
			button = ((AlertDialog) dialog).getButton(which);
		}

		// resultCode is set first, so the onDismiss that follows the click suppresses dismiss
		// commands. Then the listener runs, then the confirm action, and last the endpoint.
		if (which == -1) { // DialogInterface.BUTTON_POSITIVE
			resultCode = 1;
			if (confirmListener != null) {
				confirmListener.onConfirm();
			}
			if (confirmAction != null) {
				confirmAction.run();
			}

			// A missing resolver or endpoint is only logged, after the listener and action have
			// already run.
			if (endpointResolver == null) {
				LOG.atSevere()
						.withLogSite("com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog",
								"onConfirmClicked", 286, "ConfirmDialog.java")
						.log("Dialog has confirm action, but no endpoint resolver.");
			}
			else if (confirmEndpoint == null) {
				LOG.atWarning()
						.withLogSite("com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog",
								"onConfirmClicked", 290, "ConfirmDialog.java")
						.log("Dialog has confirm action, but endpoint is null.");
			}
			else {
				// The endpoint extras are added after the button extras, so on a key clash the
				// value from endpointExtras wins.
				Map requestExtras = EndpointArgs.createExtras(button, true);
				if (endpointExtras != null) {
					requestExtras.putAll(endpointExtras);
				}
				endpointResolver.execute(confirmEndpoint, requestExtras);
			}
		}
		else if (which == -2) { // DialogInterface.BUTTON_NEGATIVE
			// A cancel with no resolver or no endpoint does nothing further and logs nothing.
			resultCode = 2;
			if (endpointResolver != null && cancelEndpoint != null) {
				Map requestExtras = EndpointArgs.createExtras(button, true);
				if (endpointExtras != null) {
					requestExtras.putAll(endpointExtras);
				}
				endpointResolver.execute(cancelEndpoint, requestExtras);
			}
		}
	}

	/**
	 * Sends any attached dismiss commands unless the dialog was confirmed.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Dismiss commands go out after a cancel click (2) and after a dismissal with no click
		// (0), such as a back press or an outside touch. A confirm (1) suppresses them.
		if (resultCode != 1) {
			if (renderer == null) {
				renderer = getRendererFromArgs(getArguments());
			}
			if (renderer != null) {
				CommandExecutor cmdExecutor = endpointResolver;
				ProtoList dismissEndpts = renderer.i;
				String fragTag = getTag();
				if (cmdExecutor != null) {
					String tagKey = EndpointArgs.TAG_KEY;
					Map requestExtras = new HashMap();
					requestExtras.put("com.google.android.libraries.youtube.innertube.endpoint.tag", fragTag);
					cmdExecutor.executeAll(dismissEndpts, requestExtras);
				}
			}
		}

		if (!viewDestroyed) {
			dismissInternal(true, true, false);
		}
	}

	/**
	 * Just before this dialog displays, make the links in the alert dialog's message clickable.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// dialog is the base class's dialog, and android.R.id.message is the AlertDialog's message
		// TextView. The link movement method lets links in the joined message respond to taps.
		// This runs in onStart because the view exists only after the dialog has been created.
		View messageTextView = dialog.findViewById(android.R.id.message);
		if (messageTextView instanceof TextView) {
			((TextView) messageTextView).setMovementMethod(LinkMovementMethod.getInstance());
		}
	}
}
