/*
 * Shows a two-button dialog described by a DialogProto and runs the proto's commands across the
 * dialog's life: impressions and opening commands when shown, button endpoints on a click, and the
 * i commands on dismissal. showDialog either hands the proto to the configured DialogCallbacks
 * listener or builds a platform AlertDialog through StyledAlertDialogBuilder. In that case it
 * makes the controller the dialog's click and dismiss listener, then adjusts layout, accessibility
 * text, button colour and link handling on the shown views. Presence bits in the proto's b field
 * decide which optional fields are read, and the same button lookup repeats wherever a button is
 * needed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CommandDialogController extends BaseDialogController {
    private final Context context;
    private final CommandExecutor commandExecutor;
    private final InteractionLogger interactionLogger;
    private final DialogConfig dialogConfig;
    /**
     * The proto drives both the dialog's content and every command run from showDialog and from
     * the click and dismiss hooks.
     */
    private final DialogProto dialogProto;

    public CommandDialogController(Context context, CommandExecutor commandExecutor, InteractionLogger interactionLogger, DialogConfig dialogConfig, DialogControllerInput dialogControllerInput) {
        // The input must be a ProtoDialogInput, or the cast throws ClassCastException. The base
        // receives proto.d only when bit 0x20 of the presence field b marks it set, and null
        // otherwise.
        super(commandExecutor, null, (((ProtoDialogInput) dialogControllerInput).proto.b & 0x20) != 0 ? ((ProtoDialogInput) dialogControllerInput).proto.d : null);
        this.context = context;
        this.commandExecutor = commandExecutor;
        this.interactionLogger = interactionLogger;
        this.dialogConfig = dialogConfig;
        this.dialogProto = ((ProtoDialogInput) dialogControllerInput).proto;
    }

    /**
     * Builds a new controller for the proto and shows it. The closing part runs in both branches,
     * whether the listener or a platform dialog handles the proto: one impression for the dialog,
     * one per present button, then commands h and k.
     */
    @Deprecated
    public static void showDialog(Context context, DialogProto dialogProto, CommandExecutor commandExecutor, InteractionLogger interactionLogger, DialogConfig dialogConfig) {
        ProtoDialogInput dialogControllerInput = new ProtoDialogInput(dialogProto);
        CommandDialogController commandDialogController = new CommandDialogController(context, commandExecutor, interactionLogger, dialogConfig, dialogControllerInput);
        DialogConfig dialogConfig2 = commandDialogController.dialogConfig;
        DialogSettings settings = dialogConfig2.settings;
        Optional optional = dialogConfig2.listener;

        // When the settings delegate and a listener is present, only its onConfirm is called and
        // no AlertDialog is built, so this call wires up neither button hook nor onDismissed.
        if (settings.delegatesToListener() && optional.isPresent()) {
            // The listener handles the dialog instead of a platform dialog.
            if (settings.delegatesToListener() && optional.isPresent() && true == optional.isPresent()) {
                ((DialogCallbacks) optional.get()).onConfirm();
            }
        } else {
            Context context2 = commandDialogController.context;
            AlertDialog.Builder builder = new StyledAlertDialogBuilder(context2, settings.disableAllCaps(), settings.showWindowBackground());
            DialogProto dialogProto2 = commandDialogController.dialogProto;
            FormattedText formattedText;
            // The title comes from c only when bit 1 marks it set. A set but null c becomes the
            // default FormattedText, and an unset one passes null to the formatter.
            if ((dialogProto2.b & 1) != 0) {
                formattedText = dialogProto2.c;
                if (formattedText == null) {
                    formattedText = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                formattedText = null;
            }
            builder.setTitle(TextFormatter.format(formattedText, null, null, null));
            // Message entries are joined with a blank line between them; an empty e list gives a
            // null message.
            builder.setMessage(DialogTextHelper.joinLines(DialogTextHelper.buildMessageParts(dialogProto2, commandDialogController.commandExecutor)));
            // The controller is passed as the click listener for both buttons.
            builder.setNegativeButton(DialogTextHelper.getNegativeButtonText(dialogProto2), commandDialogController);
            builder.setPositiveButton(DialogTextHelper.getPositiveButtonText(dialogProto2), commandDialogController);
            AlertDialog create = builder.create();
            // A back press and an outside tap both cancel, which ends in a dismissal that the
            // controller hears through its dismiss listener.
            create.setCancelable(true);
            create.setCanceledOnTouchOutside(true);
            create.getClass();
            // A controller holds at most one dialog, and a second assignment throws
            // IllegalStateException. This controller was just created, so dialog is still null.
            if (commandDialogController.dialog != null) {
                throw new IllegalStateException();
            }
            commandDialogController.dialog = create;
            // The dismiss listener is set before display so that no dismissal is missed.
            commandDialogController.dialog.setOnDismissListener(commandDialogController);
            commandDialogController.display();
            // Drop the minimum height of the dialog's second content child.
            ViewGroup viewGroup = (ViewGroup) create.findViewById(android.R.id.content);
            // Every step of the child path is checked, so a layout without that shape skips the
            // change instead of throwing.
            if (viewGroup != null && (viewGroup.getChildAt(0) instanceof ViewGroup) && ((ViewGroup) viewGroup.getChildAt(0)).getChildAt(1) != null) {
                ((ViewGroup) viewGroup.getChildAt(0)).getChildAt(1).setMinimumHeight(0);
            }

            // button1 and button2 are the platform ids of the positive and negative buttons,
            // looked up after display.
            Button button = (Button) create.findViewById(android.R.id.button1);
            ButtonRenderer buttonRenderer;
            // The positive renderer exists only when bit 64 marks f set. A set f that is null or
            // has no button still yields the default renderer rather than null.
            if ((dialogProto2.b & 64) != 0) {
                ButtonContainer holder = dialogProto2.f;
                buttonRenderer = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
                if (buttonRenderer == null) {
                    buttonRenderer = ButtonRenderer.DEFAULT_INSTANCE;
                }
            } else {
                buttonRenderer = null;
            }
            CharSequence positiveDescription;
            // The content description prefers the renderer's accessibility label when bit 1 of its
            // accessibility data is set. Without a renderer or that bit, it falls back to the
            // visible positive button text.
            if (buttonRenderer != null) {
                AccessibilityData accessibility = buttonRenderer.accessibility;
                if (((accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility).b & 1) != 0) {
                    AccessibilityData accessibility1 = buttonRenderer.accessibility;
                    AccessibilityLabel label = (accessibility1 == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility1).c;
                    positiveDescription = (label == null ? AccessibilityLabel.DEFAULT_INSTANCE : label).c;
                } else {
                    positiveDescription = DialogTextHelper.getPositiveButtonText(dialogProto2);
                }
            } else {
                positiveDescription = DialogTextHelper.getPositiveButtonText(dialogProto2);
            }
            button.setContentDescription(positiveDescription);

            Button button2 = (Button) create.findViewById(android.R.id.button2);
            ButtonRenderer buttonRenderer2;
            // Same lookup for the negative button, keyed by bit 128 and field g.
            if ((dialogProto2.b & 128) != 0) {
                ButtonContainer holder = dialogProto2.g;
                buttonRenderer2 = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
                if (buttonRenderer2 == null) {
                    buttonRenderer2 = ButtonRenderer.DEFAULT_INSTANCE;
                }
            } else {
                buttonRenderer2 = null;
            }
            CharSequence negativeDescription;
            if (buttonRenderer2 != null) {
                AccessibilityData accessibility = buttonRenderer2.accessibility;
                if (((accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility).b & 1) != 0) {
                    AccessibilityData accessibility1 = buttonRenderer2.accessibility;
                    AccessibilityLabel label = (accessibility1 == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility1).c;
                    negativeDescription = (label == null ? AccessibilityLabel.DEFAULT_INSTANCE : label).c;
                } else {
                    negativeDescription = DialogTextHelper.getNegativeButtonText(dialogProto2);
                }
            } else {
                negativeDescription = DialogTextHelper.getNegativeButtonText(dialogProto2);
            }
            button2.setContentDescription(negativeDescription);

            context2.getClass();
            // Both buttons take the colour resolved from one theme attribute. When it does not
            // resolve, each button keeps its current default text colour.
            button.setTextColor(ThemeColors.resolveColor(context2.getResources(), context2.getTheme(), 2130971011).orElse(Integer.valueOf(button.getTextColors().getDefaultColor())).intValue());
            context2.getClass();
            button2.setTextColor(ThemeColors.resolveColor(context2.getResources(), context2.getTheme(), 2130971011).orElse(Integer.valueOf(button2.getTextColors().getDefaultColor())).intValue());
            View findViewById = create.findViewById(android.R.id.message);
            if (findViewById instanceof TextView) {
                // Make links clickable when any message run carries a link.
                Iterator it = dialogProto2.e.iterator();
                // The labeled break leaves both loops at the first run with bit 2048 set, across
                // every message entry, since one movement method covers the whole message view.
                loop:
                while (it.hasNext()) {
                    Iterator it2 = ((FormattedText) it.next()).runs.iterator();
                    while (it2.hasNext()) {
                        if ((((TextRun) it2.next()).bitField & 2048) != 0) {
                            ((TextView) findViewById).setMovementMethod(LinkMovementMethod.getInstance());
                            break loop;
                        }
                    }
                }
            }
        }

        InteractionLogger logger = commandDialogController.interactionLogger;
        DialogProto dialogProto3 = commandDialogController.dialogProto;
        // Impressions are logged for the proto's j first, then for each present button's
        // trackingParams, positive before negative.
        logger.logImpression(new ImpressionEvent(dialogProto3.j, null), null);
        ButtonRenderer positiveRenderer;
        if ((dialogProto3.b & 64) != 0) {
            ButtonContainer holder = dialogProto3.f;
            positiveRenderer = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
            if (positiveRenderer == null) {
                positiveRenderer = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            positiveRenderer = null;
        }
        if (positiveRenderer != null) {
            logger.logImpression(new ImpressionEvent(positiveRenderer.trackingParams, null), null);
        }
        ButtonRenderer negativeRenderer;
        if ((dialogProto3.b & 128) != 0) {
            ButtonContainer holder = dialogProto3.g;
            negativeRenderer = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
            if (negativeRenderer == null) {
                negativeRenderer = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            negativeRenderer = null;
        }
        if (negativeRenderer != null) {
            logger.logImpression(new ImpressionEvent(negativeRenderer.trackingParams, null), null);
        }
        CommandExecutor executor = commandDialogController.commandExecutor;
        // Opening commands run last: h through executeCommands with no extra argument, then k
        // through process.
        executor.executeCommands(dialogProto3.h, null);
        executor.process(dialogProto3.k);
    }

    /**
     * With no negative renderer, runs o only if bit 268435456 marks it set, and logs nothing. With
     * a renderer, runs its n, m and o endpoints in that order, each only when its bit (4096, 2048,
     * 8192) is set. It then logs a type 3 interaction with the renderer's trackingParams.
     */
    @Override
    protected final void onNegativeButtonClicked() {
        DialogProto dialogProto = this.dialogProto;
        ButtonRenderer buttonRenderer;
        if ((dialogProto.b & 128) != 0) {
            ButtonContainer holder = dialogProto.g;
            buttonRenderer = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
            if (buttonRenderer == null) {
                buttonRenderer = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            buttonRenderer = null;
        }
        if (buttonRenderer == null) {
            if ((dialogProto.b & 268435456) != 0) {
                CommandExecutor commandExecutor = this.executor;
                PlayerConfigMessage playerConfigMessage = dialogProto.o;
                if (playerConfigMessage == null) {
                    playerConfigMessage = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                // The map that reaches execute holds only the tag key mapped to null, because the
                // flag entry is put and then removed before the call. Every endpoint call in both
                // hooks builds the same map.
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor.execute(playerConfigMessage, map);
            }

        } else {

            if ((buttonRenderer.bitField0_ & 4096) != 0) {
                CommandExecutor commandExecutor4 = this.executor;
                PlayerConfigMessage playerConfigMessage4 = buttonRenderer.n;
                if (playerConfigMessage4 == null) {
                    playerConfigMessage4 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor4.execute(playerConfigMessage4, map);
            }

            if ((buttonRenderer.bitField0_ & 2048) != 0) {
                CommandExecutor commandExecutor5 = this.executor;
                PlayerConfigMessage playerConfigMessage5 = buttonRenderer.m;
                if (playerConfigMessage5 == null) {
                    playerConfigMessage5 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor5.execute(playerConfigMessage5, map);
            }

            if ((buttonRenderer.bitField0_ & 8192) != 0) {
                CommandExecutor commandExecutor3 = this.executor;
                PlayerConfigMessage playerConfigMessage3 = buttonRenderer.o;
                if (playerConfigMessage3 == null) {
                    playerConfigMessage3 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor3.execute(playerConfigMessage3, map);
            }

            // Logged even when none of the three endpoint bits is set, as long as the renderer
            // exists.
            this.interactionLogger.logWithType(3, new ImpressionEvent(buttonRenderer.trackingParams, null), null);
        }
    }

    /**
     * Without a positive renderer, p (bit 536870912) wins and n (bit 134217728) runs only when p
     * is unset. With a renderer, its o, n and m endpoints run in that order, unlike the negative
     * hook's n, m, o, each gated by the same bit as there.
     */
    @Override
    protected final void onPositiveButtonClicked() {
        DialogProto dialogProto = this.dialogProto;
        ButtonRenderer buttonRenderer;
        if ((dialogProto.b & 64) != 0) {
            ButtonContainer holder = dialogProto.f;
            buttonRenderer = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
            if (buttonRenderer == null) {
                buttonRenderer = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            buttonRenderer = null;
        }
        if (buttonRenderer == null) {
            // Example: a b with both 536870912 and 134217728 set runs only p; a b with just
            // 134217728 runs n; a b with neither runs nothing.
            if ((dialogProto.b & 536870912) != 0) {
                CommandExecutor commandExecutor = this.executor;
                PlayerConfigMessage playerConfigMessage = dialogProto.p;
                if (playerConfigMessage == null) {
                    playerConfigMessage = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor.execute(playerConfigMessage, map);

            } else if ((dialogProto.b & 134217728) != 0) {
                CommandExecutor commandExecutor2 = this.executor;
                PlayerConfigMessage playerConfigMessage2 = dialogProto.n;
                if (playerConfigMessage2 == null) {
                    playerConfigMessage2 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor2.execute(playerConfigMessage2, map);
            }
        } else {

            if ((buttonRenderer.bitField0_ & 8192) != 0) {
                CommandExecutor commandExecutor3 = this.executor;
                PlayerConfigMessage playerConfigMessage3 = buttonRenderer.o;
                if (playerConfigMessage3 == null) {
                    playerConfigMessage3 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor3.execute(playerConfigMessage3, map);
            }

            if ((buttonRenderer.bitField0_ & 4096) != 0) {
                CommandExecutor commandExecutor4 = this.executor;
                PlayerConfigMessage playerConfigMessage4 = buttonRenderer.n;
                if (playerConfigMessage4 == null) {
                    playerConfigMessage4 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor4.execute(playerConfigMessage4, map);
            }

            if ((buttonRenderer.bitField0_ & 2048) != 0) {
                CommandExecutor commandExecutor5 = this.executor;
                PlayerConfigMessage playerConfigMessage5 = buttonRenderer.m;
                if (playerConfigMessage5 == null) {
                    playerConfigMessage5 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", null);
                String flagKey = EndpointArgs.FLAG_KEY;
                map.put(flagKey, Boolean.TRUE);
                map.remove(flagKey);
                commandExecutor5.execute(playerConfigMessage5, map);
            }

            // The interaction is logged only on the renderer path, after the endpoints.
            this.interactionLogger.logWithType(3, new ImpressionEvent(buttonRenderer.trackingParams, null), null);
        }
    }

    /**
     * Runs the proto's i commands on every dismissal whose code is not 1; code 1 runs nothing
     * here.
     */
    @Override
    protected final void onDismissed(int i) {
        if (i != 1) {
            executor.executeCommands(this.dialogProto.i, null);
        }
    }
}
