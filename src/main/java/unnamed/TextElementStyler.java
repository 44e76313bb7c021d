/*
 * Turns an edit-text configuration into an EditTextComponent for rendering, and turns a live
 * EditText back into a view node. buildTextElement reads the text runs for size, color and
 * typeface and builds the display text and hint through TextStyles. It then picks a component key
 * from the shared TextKeyState, so a re-render with the same text, or with recently typed text,
 * keeps its key and does not reset what the user sees. Next it maps alignment, truncation,
 * capitalization, keyboard type, focus, IME action and submit handling onto the component and its
 * common props, and ends with the builder's shared style steps. createEditTextContext works the
 * other way, packing the view's text, focus, selection and counts into a SenderState extension.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds static helpers only; the private constructor blocks instances.
 */
public final class TextElementStyler {
    /**
     * Prefix for generated component keys. A key is this prefix followed by the next idCounter
     * value, so the first new text in the process gets "tjw1".
     */
    public static final String TAG = "tjw";
    /**
     * Counter shared by every element in the process, so generated keys stay distinct across
     * elements.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();
    /**
     * Main-looper handler that defers focus requests until after the current build has returned.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared grapheme iterator; createEditTextContext resets it with setText on every call before
     * counting.
     */
    private static final BreakIterator characterIterator = BreakIterator.getCharacterInstance();

    private TextElementStyler() {
    }

    /**
     * keyState and focusState persist across renders of the same element: keyState is read and
     * updated here, and focusState is only read. A null command holder means no handler is
     * installed for that event.
     */
    static RenderComponent buildTextElement(RenderContext context, @ComponentProp EditTextConfig config,
            @ComponentProp CommandHolder textChangedCommand, @ComponentProp CommandHolder focusGainedCommand,
            @ComponentProp CommandHolder focusLostCommand, @ComponentProp CommandHolder submitCommand,
            @ComponentProp ResourceLoader resourceLoader, @ComponentProp ElementsLogger logger,
            @ComponentProp TextRenderOptions renderOptions, @ComponentProp boolean enhancedText,
            @ComponentProp boolean fontFallback, @ComponentProp boolean syncFocus,
            @ComponentProp boolean addDefaultWatcher, @ComponentProp boolean imeActionFlag,
            @ComponentProp CommandContext commandContext, @ComponentProp ConversionContext conversionContext,
            @ComponentProp Map map, TextKeyState keyState, AtomicBoolean focusState, ExtraTextWatcher textWatcher) {
        int capFlags;
        int inputClass;
        final EditTextComponentBuilder builder = new EditTextComponentBuilder(context, new EditTextComponent());
        Resources resources = context.androidContext.getResources();
        // Background mode 2 replaces the background with a fully transparent ColorDrawable. Other
        // modes leave the background to the style steps at the end.
        if (config.getBackgroundMode() == 2) {
            builder.component.background = new ColorDrawable(0);
        }
        // A max length of 0 means no limit and leaves the component default in place.
        if (config.getMaxLength() != 0) {
            builder.component.maxLength = config.getMaxLength();
        }
        EditTextComponent component = builder.component;
        // Enhanced text needs both the prop and the global TextFeatureFlags switch to be on.
        component.featureEnabled = enhancedText && TextFeatureFlags.enabled;
        String elementKey = null;
        if (config.hasText()) {
            TextSpec textSpec = config.getText();
            int i = 0;
            // Only the first run with zero rows is used for size and typeface, because the loop
            // breaks right after it. If no run qualifies, size and typeface stay unset.
            while (true) {
                if (i >= textSpec.getRunCount()) {
                    break;
                }
                TextStyleRun run = textSpec.getRun(i);
                if (run != null && run.getRows() == 0) {
                    // A scale of 0 leaves the text size unset.
                    if (run.getScale() != 0.0f) {
                        // With weight 2, the scale is multiplied by screen density. Any other
                        // weight converts it with TypedValue unit 2, which is scaled pixels and so
                        // also follows the user's font scale.
                        if (run.getWeight() == 2) {
                            float scale = run.getScale()
                                    * builder.resourceResolver.resources.getDisplayMetrics().density;
                            double d = (double) scale;
                            // Adding or subtracting 0.5 before the int cast rounds half away from
                            // zero. For example, scale 10.25 at density 2.0 gives 20.5 and then
                            // 21, and -20.5 gives -21.
                            component.textSize = (int) (scale > 0.0f ? d + 0.5d : d + -0.5d);
                        } else {
                            double applyDimension = (double) TypedValue.applyDimension(2, run.getScale(),
                                    builder.resourceResolver.resources.getDisplayMetrics());
                            double d2 = applyDimension;
                            component.textSize = (int) (applyDimension > 0.0d ? d2 + 0.5d : d2 + -0.5d);
                        }
                    }
                    // The run's typeface is applied here only when the spec has no content. When
                    // there is content, the typeface comes from the single-run check further down.
                    if (!textSpec.hasContent() || TextUtils.isEmpty(textSpec.getContent())) {
                        Typeface typeface = TextStyles.resolveTypeface(context.androidContext, resources, run,
                                resourceLoader, logger, conversionContext, fontFallback);
                        if (typeface != null) {
                            component.typeface = typeface;
                        }
                    }
                    break;
                } else {
                    i++;
                }
            }
            // The display text is built whether or not the runs differ, so per-run styling is
            // carried in its spans.
            CharSequence displayText = TextStyles.buildText(conversionContext, context.androidContext, textSpec,
                    commandContext, resourceLoader, logger, map, null, renderOptions, enhancedText, false, false,
                    false, false);
            // With exactly one run that fits its limit, a nonzero run color becomes the component
            // text color. Foreground color spans are stripped whether or not a color was set,
            // because a span would paint over the component color.
            if (textSpec.getRunCount() == 1 && isTextWithinLimit(textSpec, textSpec.getRun(0))) {
                long runColor = textSpec.getRun(0).getColor();
                if (runColor != 0) {
                    component.textColor = ColorStateList.valueOf((int) runColor);
                }
                if (displayText instanceof SpannableString) {
                    SpannableString spannableString = (SpannableString) displayText;
                    for (ForegroundColorSpan span : (ForegroundColorSpan[]) spannableString.getSpans(0,
                            spannableString.length(), ForegroundColorSpan.class)) {
                        spannableString.removeSpan(span);
                    }
                }
            }
            // The same single-run case also sets the typeface, overriding any typeface chosen in
            // the loop above.
            if (textSpec.getRunCount() == 1 && isTextWithinLimit(textSpec, textSpec.getRun(0))) {
                Typeface runTypeface = TextStyles.resolveTypeface(context.androidContext, resources,
                        textSpec.getRun(0), resourceLoader, logger, conversionContext, fontFallback);
                if (runTypeface != null) {
                    component.typeface = runTypeface;
                }
            }
            // Read before the lock so it can be compared with the chosen key afterwards.
            String previousKey = keyState.key;
            String textString = displayText.toString();
            String key;
            // The lock is needed because lastText, pendingTexts and key are updated together.
            synchronized (keyState) {
                String lastText = keyState.lastText;
                keyState.lastText = textString;
                // Text equal to the previous render's text keeps the current key.
                if (textString.equals(lastText)) {
                    key = keyState.key;
                } else {
                    List pending = keyState.pendingTexts;
                    // Text found in pendingTexts also keeps the key. For example, with pending [a,
                    // b, c] and text b, both b and c are removed and [a] remains.
                    int indexOf = pending.indexOf(textString);
                    if (indexOf >= 0) {
                        // Drop the matched text and everything queued after it.
                        do {
                            pending.remove(indexOf);
                        } while (indexOf < pending.size());
                        key = keyState.key;
                    } else {
                        // Text not seen before gets a fresh key, so the component treats it as new
                        // content.
                        StringBuilder sb = new StringBuilder(TAG);
                        sb.append(idCounter.incrementAndGet());
                        key = sb.toString();
                        keyState.key = key;
                    }
                }
            }
            // The text is pushed into the component only when the key changed. With an unchanged
            // key, the component's text is left unset for this build.
            if (!previousKey.equals(key)) {
                builder.component.text = displayText;
            }
            builder.setKey(key);
            // Alignment 2 gives gravity 3 and alignment 3 gives gravity 5. Alignment 4 gives
            // gravity 1, and every other value gives gravity 8388611 with text alignment 5.
            switch (textSpec.getAlignment() - 1) {
                case 1:
                    builder.component.gravity = 3;
                    break;
                case 2:
                    builder.component.gravity = 5;
                    break;
                default:
                    EditTextComponent alignedComponent = builder.component;
                    if (textSpec.getAlignment() == 4) {
                        alignedComponent.gravity = 1;
                        break;
                    } else {
                        alignedComponent.gravity = 8388611;
                        alignedComponent.textAlignment = 5;
                        break;
                    }
            }
            // Every truncation except 2 sets an ellipsis. After subtracting 1, 3 is START, 5 is
            // MIDDLE, 6 is MARQUEE and every other value is END, so truncation 4 gives START.
            if (textSpec.getTruncation() != 2) {
                int truncation = textSpec.getTruncation() - 1;
                builder.component.ellipsize = truncation != 3
                        ? truncation != 5 ? truncation != 6 ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE
                        : TextUtils.TruncateAt.MIDDLE : TextUtils.TruncateAt.START;
            }
            // Truncation 1 first gets END from the block above, and this block then overrides it
            // from the legacy field. Legacy 2 is START, 4 is MIDDLE, 5 is MARQUEE and any other
            // value is END.
            if (textSpec.getTruncation() == 1) {
                int truncation = textSpec.getLegacyTruncation() - 1;
                builder.component.ellipsize = truncation != 1
                        ? truncation != 3 ? truncation != 4 ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE
                        : TextUtils.TruncateAt.MIDDLE : TextUtils.TruncateAt.START;
            }
            // elementKey stays null when the config has no text, which later skips both the
            // deferred focus request and the disabled trigger.
            elementKey = key;
        }
        // The hint is built with the same options as the display text but does not affect the key.
        if (config.hasHint()) {
            builder.component.hint = TextStyles.buildText(conversionContext, context.androidContext,
                    config.getHint(), commandContext, resourceLoader, logger, map, null, renderOptions,
                    enhancedText, false, false, false, false);
        }
        // Each handler is an event callback identified by its numeric id, carrying the context and
        // its command holder as parameters.
        if (textChangedCommand != null) {
            builder.component.textChangedHandler = EditableTextSpec.newEventCallback(EditableTextSpec.class,
                    "EditableText", context, 378110312, new Object[]{context, textChangedCommand});
        }
        // A focus handler is installed when either focus command exists or focus is synced or
        // tracked. It is stored in common and extra props, which are created lazily, and marked
        // with flag 0x20000.
        if (focusGainedCommand != null || focusLostCommand != null || syncFocus || config.isFocusTracked()) {
            EventCallback focusHandler = EditableTextSpec.newEventCallback(EditableTextSpec.class,
                    "EditableText", context, -1974694341, new Object[]{context, focusGainedCommand,
                    focusLostCommand});
            RenderComponent baseComponent = builder.baseComponent;
            if (baseComponent.commonProps == null) {
                baseComponent.commonProps = new CommonProps(0);
            }
            CommonProps commonProps = baseComponent.commonProps;
            if (commonProps.extraProps == null) {
                commonProps.extraProps = new ExtraProps();
            }
            ExtraProps extraProps = commonProps.extraProps;
            extraProps.flags |= 0x20000L;
            extraProps.focusChangedHandler = focusHandler;
        }
        // Capitalization 3, 4 and 5 give flags 16384, 8192 and 4096; all other values give no
        // flag.
        switch (config.getCapitalization() - 1) {
            case 2:
                capFlags = 16384;
                break;
            case 3:
                capFlags = 8192;
                break;
            case 4:
                capFlags = 4096;
                break;
            default:
                capFlags = 0;
                break;
        }
        // Keyboard types 3 to 8 and 10 map to fixed input classes, with 6 and 10 sharing 32. All
        // other types, including 1, 2 and 9, fall into the default text class, which is also the
        // only path that can turn on multiline.
        switch (config.getKeyboardType() - 1) {
            case 2:
                inputClass = 2;
                break;
            case 3:
                inputClass = 3;
                break;
            case 4:
                inputClass = 8194;
                break;
            case 5:
            case 9:
                inputClass = 32;
                break;
            case 6:
                inputClass = 16;
                break;
            case 7:
                inputClass = 96;
                break;
            default:
                // Any maxLines other than 1 enables multiline. Only values above 1 set a line cap,
                // so 0 or a negative value leaves the cap unset.
                if (config.getMaxLines() != 1) {
                    EditTextComponent multilineComponent = builder.component;
                    multilineComponent.multiline = true;
                    if (config.getMaxLines() > 1) {
                        multilineComponent.maxLines = config.getMaxLines();
                    }
                }
                inputClass = 1;
                break;
        }
        // The suggestion-disable bit 524288 is OR-ed with the capitalization flags and the input
        // class. For example, default text with capitalization 3 and suggestions disabled gives
        // 524288 | 16384 | 1 = 540673. The result is kept in inputType for the submit path.
        int inputType = builder.component.inputType =
                (true != config.isSuggestionsDisabled() ? 0 : 524288) | (capFlags | inputClass);
        // A deferred focus request is posted only when all of these hold: focus is synced, a
        // request exists, the requested focus differs from focusState, and a key is known. In
        // every other case, a focus or keyboard request installs a touch handler with interaction
        // flag 8 instead.
        if (!syncFocus || !config.hasFocusRequest() || config.isFocusRequested() == focusState.get()
                || elementKey == null) {
            if (config.isFocusRequested() || config.isKeyboardRequested()) {
                EventCallback touchHandler = EditableTextSpec.newEventCallback(EditableTextSpec.class,
                        "EditableText", context, 1803022739, new Object[]{context});
                RenderComponent baseComponent = builder.baseComponent;
                if (baseComponent.commonProps == null) {
                    baseComponent.commonProps = new CommonProps(0);
                }
                CommonProps commonProps = baseComponent.commonProps;
                if (commonProps.interactionProps == null) {
                    commonProps.interactionProps = new InteractionProps(0);
                }
                InteractionProps interactionProps = commonProps.interactionProps;
                interactionProps.flags |= 8;
                interactionProps.touchHandler = touchHandler;
            }
        } else {
            // The runnable runs later on the main thread and receives the element key.
            mainHandler.post(new FocusRequestRunnable(config, context, elementKey));
        }
        // A disabled field with a key also fires the trigger registered under that key, provided
        // one exists and has a target.
        builder.component.editable = !config.isDisabled();
        if (config.isDisabled() && !(elementKey == null)) {
            TriggerHandle trigger = EditTextComponent.findTrigger(context, -50354224, elementKey);
            if (trigger != null) {
                TriggerEvent triggerEvent = new TriggerEvent(0);
                TriggerTarget target = trigger.target;
                if (target != null) {
                    target.dispatchTrigger(trigger, triggerEvent);
                }
            }
        }
        // A value of 0 means no highlight color, so the component keeps its default when the theme
        // lacks the attribute or the color lookup fails.
        int highlightColor = 0;
        TypedValue typedValue = new TypedValue();
        if (context.androidContext.getTheme().resolveAttribute(android.R.attr.textColorHighlight, typedValue,
                true)) {
            try {
                highlightColor = context.androidContext.getColor(typedValue.resourceId);
            } catch (Resources.NotFoundException e) {
                LogEntryBuilder entryBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
                LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
                entryBuilder.copyOnWrite();
                LogEntry entry = (LogEntry) entryBuilder.instance;
                entry.logType_ = logType.value;
                entry.bitField0_ |= 2;
                String hexString = Integer.toHexString(typedValue.resourceId);
                entryBuilder.copyOnWrite();
                LogEntry entry2 = (LogEntry) entryBuilder.instance;
                hexString.getClass();
                entry2.bitField0_ |= 256;
                entry2.detail_ = hexString;
                logger.logError((LogEntry) entryBuilder.build(), conversionContext, e, "Highlight Color (attribute = android.R.attr.textColorHighlight) is associated with undefined.");
            }
        }
        if (highlightColor != 0) {
            builder.component.highlightColor = highlightColor;
        }
        // IME actions 2 to 6 come out of this switch as the same number; for example, 3 - 1 = 2
        // gives 3. Any other value, or no IME action at all, gives 0.
        int imeAction = 0;
        if (config.hasImeAction()) {
            switch (config.getImeAction() - 1) {
                case 2:
                    imeAction = 3;
                    break;
                case 3:
                    imeAction = 4;
                    break;
                case 5:
                    imeAction = 6;
                    break;
                case 1:
                    imeAction = 2;
                    break;
                case 4:
                    imeAction = 5;
                    break;
                default:
                    imeAction = 0;
                    break;
            }
        }
        // Keyboard types 1, 2 and 9 are the types that reach the default text branch. With
        // maxLines other than 1, how submit is wired depends on whether the command itself
        // submits.
        if (submitCommand != null) {
            if ((config.getKeyboardType() == 9 || config.getKeyboardType() == 2 || config.getKeyboardType() == 1)
                    && config.getMaxLines() != 1) {
                CommandOuterClass$Command command = submitCommand.getCommand();
                // The command submits directly when it, or one of its batched commands, carries the submit extension.
                boolean submitsDirectly = false;
                // A null command counts as not submitting directly.
                if (command != null) {
                    LiteExtension submitExtension = LiteMessageBase.checkIsLite(SubmitCommand.EXTENSION);
                    if (submitExtension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (command.extensions.hasField(submitExtension.descriptor)) {
                        submitsDirectly = true;
                    } else {
                        LiteExtension batchExtension = LiteMessageBase.checkIsLite(CommandBatch.EXTENSION);
                        if (batchExtension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // Only a batch that is present is scanned, and the first nested command
                        // carrying the submit extension ends the search.
                        if (command.extensions.hasField(batchExtension.descriptor)) {
                            LiteExtension batchValueExtension = LiteMessageBase.checkIsLite(CommandBatch.EXTENSION);
                            if (batchValueExtension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            ExtensionFieldSet extensions = command.extensions;
                            ExtensionFieldDescriptor descriptor = batchValueExtension.descriptor;
                            SortedFieldMap fields = extensions.fields;
                            if (!fields.ready && !fields.frozen) {
                                fields.ensureReady();
                            }
                            int index = fields.findIndex(descriptor);
                            Object batchValue;
                            if (index >= 0) {
                                batchValue = ((FieldMapEntry) fields.entries[index]).value;
                            } else {
                                batchValue = null;
                            }
                            if (batchValue instanceof LazyFieldValue) {
                                LazyFieldValue lazyValue = (LazyFieldValue) batchValue;
                                try {
                                    if (false) {
                                        throw (InvalidLiteDataException) null;
                                    }
                                    batchValue = lazyValue.value;
                                } catch (InvalidLiteDataException invalidData) {
                                    byte marker = lazyValue.source.marker;
                                    int registryState = ExtensionRegistryLite.d;
                                    batchValue = lazyValue.fallbackValue;
                                }
                            }
                            // A lazily stored batch is unwrapped before conversion. An absent
                            // value falls back to the extension default, whose commands are
                            // iterated instead.
                            Iterator iterator = ((CommandBatch) (batchValue == null ? batchValueExtension.defaultValue
                                    : batchValueExtension.fromStoredValue(batchValue))).commands.iterator();
                            while (iterator.hasNext()) {
                                CommandOuterClass$Command nested = (CommandOuterClass$Command) iterator.next();
                                LiteExtension nestedExtension = LiteMessageBase.checkIsLite(SubmitCommand.EXTENSION);
                                if (nestedExtension.containingDefaultInstance != nested.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (nested.extensions.hasField(nestedExtension.descriptor)) {
                                    submitsDirectly = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // For a direct submit, bit 0x20000 is cleared from the input type to give
                // singleLineInputType. The configured IME action is used, or 6 when none is
                // configured, together with the submit callback.
                if (submitsDirectly) {
                    int singleLineInputType = inputType & ~0x20000;
                    boolean hasImeAction = config.hasImeAction();
                    EditTextComponent actionComponent = builder.component;
                    if (hasImeAction) {
                        actionComponent.imeOptions = imeAction;
                        actionComponent.singleLineInputType = singleLineInputType;
                    } else {
                        actionComponent.imeOptions = 6;
                        actionComponent.singleLineInputType = singleLineInputType;
                    }
                    builder.component.editorActionHandler = EditableTextSpec.newEventCallback(
                            EditableTextSpec.class, "EditableText", context, 378376578,
                            new Object[]{context, submitCommand});
                } else {
                    // Otherwise the submit command runs through an ImeActionListener appended to
                    // the editor action listeners. The shared immutable empty list is first
                    // replaced with a new ArrayList, because it cannot be added to.
                    ImeActionListener actionListener = new ImeActionListener(submitCommand, commandContext,
                            conversionContext, imeActionFlag);
                    EditTextComponent listenerComponent = builder.component;
                    if (listenerComponent.editorActionListeners == Collections.EMPTY_LIST) {
                        listenerComponent.editorActionListeners = new ArrayList<>();
                    }
                    listenerComponent.editorActionListeners.add(actionListener);
                }
            } else {
                // Single-line fields and all other keyboard types always use the submit callback
                // directly.
                int specId = EditableTextSpec.specId;
                builder.component.editorActionHandler = EditableTextSpec.newEventCallback(EditableTextSpec.class,
                        "EditableText", context, 378376578, new Object[]{context, submitCommand});
            }
        }
        // Re-applied after the submit wiring so that a configured IME action is the final value.
        // Without one, any value set by the direct-submit path stays.
        if (config.hasImeAction()) {
            builder.component.imeOptions = imeAction;
        }
        // When requested, the default watcher comes before the extra watcher, and both follow any
        // watchers the component already has.
        ArrayList watchers = new ArrayList();
        if (addDefaultWatcher) {
            watchers.add(new DefaultTextWatcher());
        }
        if (textWatcher != null) {
            watchers.add(textWatcher);
        }
        // Config filters replace an empty filter list or are appended to a non-empty one. The
        // filter handler is installed only when at least one filter exists.
        if (config.getInputFilterCount() > 0) {
            List filters = new ArrayList();
            for (int i6 = 0; i6 < config.getInputFilterCount(); i6++) {
                filters.add(config.getInputFilter(i6));
            }
            EditTextComponent filterComponent = builder.component;
            if (filterComponent.inputFilters.isEmpty()) {
                filterComponent.inputFilters = filters;
            } else {
                filterComponent.inputFilters.addAll(filters);
            }
            if (config.hasInputFilterHandler()) {
                int specId = EditableTextSpec.specId;
                filterComponent.inputFilterHandler = EditableTextSpec.newEventCallback(EditableTextSpec.class,
                        "EditableText", context, -1033470818, new Object[]{context});
            }
        }
        EditTextComponent result = builder.component;
        if (result.textWatchers.isEmpty()) {
            result.textWatchers = watchers;
        } else {
            result.textWatchers.addAll(watchers);
        }
        // The shared builder steps run last, after every component field is set, in this fixed
        // order.
        builder.applyStyle();
        builder.applyBackground();
        builder.applyForeground();
        builder.applyPadding();
        builder.applyMargin();
        builder.applyPosition();
        builder.applyBorder();
        builder.applySize();
        return result;
    }

    /**
     * Returns true when the run has zero rows and the content fits the run's column limit. When
     * the run is not enabled, the limit is the content length itself, so only the rows check
     * matters. For example, content of length 5 with an enabled run of 3 columns gives false.
     */
    private static boolean isTextWithinLimit(TextSpec textSpec, TextStyleRun run) {
        long contentLength = 0;
        if (textSpec.hasContent()) {
            contentLength = (long) textSpec.getContent().length();
        }
        long limit = run.isEnabled() ? run.getColumns() : contentLength;
        return run.getRows() == 0 && contentLength <= limit;
    }

    /**
     * Captures a view into a ViewNode. For an EditText, its state is stored as an EditTextState
     * extension on a SenderState, and includeLineCount adds the line count.
     */
    public static ViewNode createEditTextContext(View view, boolean includeLineCount, NodeState state,
            int viewKey) {
        ViewNodeBuilder viewNodeBuilder = new ViewNodeBuilder();
        ConversionContext conversionContext = ConversionContext.DEFAULT_CONTEXT;
        if (conversionContext == null) {
            throw new NullPointerException("Null conversionContext");
        }
        viewNodeBuilder.conversionContext = conversionContext;
        viewNodeBuilder.nodeId = -1;
        viewNodeBuilder.parentId = -1;
        viewNodeBuilder.mode = 3;
        // The view is held weakly so the node does not keep it alive; a null view stays null.
        if (view == null) {
            viewNodeBuilder.view = null;
        } else {
            viewNodeBuilder.view = new WeakReference<View>(view);
        }
        viewNodeBuilder.nodeState = state;
        viewNodeBuilder.viewKey = viewKey;
        // Views that are not an EditText produce a node with no source spec.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            String content = editText.getText().toString();
            TextValueBuilder textValueBuilder = (TextValueBuilder) TextValue.DEFAULT_INSTANCE.createBuilder();
            textValueBuilder.copyOnWrite();
            TextValue textValue = (TextValue) textValueBuilder.instance;
            content.getClass();
            textValue.bitField0_ |= 1;
            textValue.text_ = content;
            TextValue builtTextValue = (TextValue) textValueBuilder.build();
            EditTextStateBuilder stateBuilder = (EditTextStateBuilder) EditTextState.DEFAULT_INSTANCE.createBuilder();
            stateBuilder.copyOnWrite();
            EditTextState editTextState = (EditTextState) stateBuilder.instance;
            builtTextValue.getClass();
            editTextState.textValue_ = builtTextValue;
            // Each bitField0_ bit marks its field as present: 1 for text, 2 for selection end, 8
            // for focus, 16 for character count and 64 for line count.
            editTextState.bitField0_ |= 1;
            boolean isFocused = view.isFocused();
            stateBuilder.copyOnWrite();
            EditTextState editTextState2 = (EditTextState) stateBuilder.instance;
            editTextState2.bitField0_ |= 8;
            editTextState2.focused_ = isFocused;
            int selectionEnd = editText.getSelectionEnd();
            stateBuilder.copyOnWrite();
            EditTextState editTextState3 = (EditTextState) stateBuilder.instance;
            editTextState3.bitField0_ |= 2;
            editTextState3.selectionEnd_ = selectionEnd;
            int characterCount = 0;
            // Counts user-perceived characters rather than chars. For "ab" the boundaries are 0, 1
            // and 2, so next() succeeds twice and the count is 2. An empty string gives 0, and a
            // letter followed by a combining accent counts as one.
            BreakIterator breakIterator = characterIterator;
            breakIterator.setText(content);
            breakIterator.first();
            while (breakIterator.next() != -1) {
                characterCount++;
            }
            stateBuilder.copyOnWrite();
            EditTextState editTextState4 = (EditTextState) stateBuilder.instance;
            editTextState4.bitField0_ |= 16;
            editTextState4.characterCount_ = characterCount;
            // The line count is read from the view only when requested.
            if (includeLineCount) {
                int lineCount = editText.getLineCount();
                stateBuilder.copyOnWrite();
                EditTextState editTextState5 = (EditTextState) stateBuilder.instance;
                editTextState5.bitField0_ |= 64;
                editTextState5.lineCount_ = lineCount;
            }
            EditTextState builtState = (EditTextState) stateBuilder.build();
            SenderStateBuilder senderStateBuilder =
                    (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
            LiteExtension extensionLite = LiteMessageBase.checkIsLite(EditTextState.EXTENSION);
            // The extension must belong to SenderState. Otherwise IllegalArgumentException is
            // thrown and no node is built.
            if (extensionLite.containingDefaultInstance == senderStateBuilder.getDefaultInstanceForType()) {
                senderStateBuilder.copyOnWrite();
                senderStateBuilder.mutableExtensions().setField(extensionLite.descriptor,
                        extensionLite.toStoredValue(builtState));
                viewNodeBuilder.sourceSpec = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
            } else {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
        }
        // Extra keys collected on the builder become the node's custom map before the build.
        KeyValueBuilder extraKeys = viewNodeBuilder.extraKeys;
        viewNodeBuilder.customMap = KeyValueMaps.create(extraKeys.size, extraKeys.entries, extraKeys);
        return viewNodeBuilder.build();
    }
}
