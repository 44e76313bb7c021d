/*
 * Opens an engagement panel for an endpoint command. resolveWithArgs reads the OpenPanelCommand
 * extension and takes the panel id from the command, or else from the argument map. It picks a
 * PanelController either by panel type or through the resolver's default, and lets the controller
 * intercept the open. If the open is not intercepted, it chooses between an expanded and a plain
 * open. It then opens directly when inline running is requested and the call is on the main
 * looper, and otherwise posts a PanelActionRunnable to the executor. Several of these choices
 * depend on boolean flags read from the player config's current experiment flags.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class EngagementPanelHandler implements MetadataHandler {
    private final ExperimentFlags playerConfig;
    private final PanelControllerResolver panelResolver;
    /**
     * True only when the injected option holds true; an empty option counts as false. When true,
     * every command is eligible to run inline on the main thread.
     */
    private final boolean runInlineByDefault;
    private final Executor executor;

    public EngagementPanelHandler(PanelControllerResolver panelResolver, Executor executor, Optional runInlineOption, ExperimentFlags playerConfig) {
        this.panelResolver = panelResolver;
        this.executor = executor;
        this.runInlineByDefault = ((Boolean) runInlineOption.orElse(Boolean.FALSE)).booleanValue();
        this.playerConfig = playerConfig;
    }

    @Override
    public final void resolve(PlayerConfigMessage command) {
        throw null;
    }

    @Override
    public final void resolveWithArgs(PlayerConfigMessage command, Map map) {
        // The extension is type-checked, the field map's entries are prepared, and the value is
        // looked up, unwrapped if lazy, or replaced by the extension's default when absent.
        GeneratedMessageLite.GeneratedExtension extensionInfo = LiteMessage.checkIsLite(OpenPanelCommand.extension);
        if (extensionInfo.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        OpenPanelCommand openCommand = (OpenPanelCommand) command.getExtension(extensionInfo);
        GeneratedMessageLite.GeneratedExtension presenceInfo = LiteMessage.checkIsLite(OpenPanelCommand.extension);
        if (presenceInfo.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Presence is checked separately because openCommand is the default instance when the
        // extension is missing, and only a present extension may supply the panel id.
        boolean hasExtension = command.hasExtension(presenceInfo);
        boolean expand = true;
        String panelId = null;
        if (hasExtension) {
            // The id comes from a PanelTarget (targetCase 4) whose bitField has bit 2 set, or from
            // a plain string target (targetCase 1).
            if (((openCommand.targetCase == 4 ? (PanelTarget) openCommand.target : PanelTarget.DEFAULT_INSTANCE).bitField & 2) != 0) {
                panelId = (openCommand.targetCase == 4 ? (PanelTarget) openCommand.target : PanelTarget.DEFAULT_INSTANCE).panelId;
            } else if (openCommand.targetCase == 1) {
                panelId = (String) openCommand.target;
            }
        }
        // A missing or empty id falls back to the map entry under engagement_panel_id_key, used
        // only if it is a String; if that also fails, nothing is opened.
        if (panelId == null || panelId.isEmpty()) {
            Object argument = map == null ? null : map.get("engagement_panel_id_key");
            panelId = (String) (String.class.isInstance(argument) ? String.class.cast(argument) : null);
        }
        if (panelId != null && !panelId.isEmpty()) {
            ExperimentFlags config = this.playerConfig;
            int probeBase = config.offset;
            if (probeBase + 397 >= 0) {
                boolean probeActive = FlagState.snapshot.enabled;
            }
            FlagState probeState = FlagState.snapshot;
            boolean probeActive = probeState.enabled;
            ConfigSource configSource = config.configSource;
            PanelController controller;
            // The labelled blocks choose the controller. Leaving typed, or passing the second flag
            // check, tries the PanelTarget's type. Leaving fallback uses the default-or-type
            // lookup further down. Leaving resolved skips straight to the interception check.
            resolved: {
                fallback: {
                    typed: {
                        if (configSource != null) {
                            FlagMap typedFlags = configSource.current().experimentFlags;
                            if (typedFlags == null) {
                                typedFlags = FlagMap.DEFAULT_INSTANCE;
                            }
                            typedFlags.getClass();
                            FlagValue typedFlag = (FlagValue) Collections.unmodifiableMap(typedFlags.values).get(45827058L);
                            // Flag 45827058L being true, or else flag 45827057L being true,
                            // enables the lookup by type; with no config source both count as off.
                            if (typedFlag != null && typedFlag.valueCase == 1 && (Boolean) typedFlag.value) {
                                break typed;
                            }
                        }
                        if (probeBase + 396 >= 0) {
                            boolean secondProbeActive = probeState.enabled;
                        }
                        boolean secondProbeActive = probeState.enabled;
                        if (configSource == null) {
                            break fallback;
                        }
                        FlagMap secondFlags = configSource.current().experimentFlags;
                        if (secondFlags == null) {
                            secondFlags = FlagMap.DEFAULT_INSTANCE;
                        }
                        secondFlags.getClass();
                        FlagValue secondFlag = (FlagValue) Collections.unmodifiableMap(secondFlags.values).get(45827057L);
                        if (secondFlag == null || secondFlag.valueCase != 1 || !(Boolean) secondFlag.value) {
                            break fallback;
                        }
                    }
                    int targetCase = openCommand.targetCase;
                    if (targetCase == 4) {
                        int panelType = PanelTypes.fromValue((targetCase == 4 ? (PanelTarget) openCommand.target : PanelTarget.DEFAULT_INSTANCE).panelType);
                        // Only a PanelTarget whose type maps to a value other than 0 or 1 is
                        // resolved here. For example, type 2 calls forType(2), while types 0 and 1
                        // fall through to the path below.
                        if (panelType != 0 && panelType != 1) {
                            PanelControllerResolver typedResolver = this.panelResolver;
                            int resolvedType = PanelTypes.fromValue((openCommand.targetCase == 4 ? (PanelTarget) openCommand.target : PanelTarget.DEFAULT_INSTANCE).panelType);
                            controller = typedResolver.forType(resolvedType == 0 ? 1 : resolvedType);
                            break resolved;
                        }
                    }
                }
                boolean useDefault = openCommand.useDefaultController;
                PanelControllerResolver resolver = this.panelResolver;
                // With useDefaultController, the controller emitted by the resolver's default
                // source is used; otherwise the panel type is used, with 0 mapped to 1.
                if (useDefault) {
                    RxObservable source = resolver.defaultController();
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onObservableSubscribe;
                        // The default source is cast to JustObservable and its value is emitted
                        // synchronously into the observer, with emission.set(3) called first if
                        // the observer is already cancelled. Any other observable class fails
                        // inside this try and is rethrown wrapped.
                        Object justValue = ((JustObservable) source).value;
                        ScalarEmission emission = new ScalarEmission(observer, justValue);
                        observer.upstream = emission;
                        if (observer.cancelled) {
                            emission.set(3);
                        }
                        emission.run();
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxHooks.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object first = observer.awaitValue();
                    // A null first value means no controller is available, and it is reported as
                    // NoSuchElementException.
                    if (first == null) {
                        throw new NoSuchElementException();
                    }
                    controller = (PanelController) first;
                } else {
                    int panelType = PanelTypes.fromValue((openCommand.targetCase == 4 ? (PanelTarget) openCommand.target : PanelTarget.DEFAULT_INSTANCE).panelType);
                    controller = resolver.forType(panelType == 0 ? 1 : panelType);
                }
            }
            // A controller that returns true from interceptOpen has handled the command itself,
            // and nothing further is done.
            if (!controller.interceptOpen(openCommand)) {
                // Inline running is requested either by the constructor option or by the command's
                // runInline field.
                boolean runInline = this.runInlineByDefault || openCommand.runInline;
                // A command not marked expanded is still opened expanded when flag 45728364L is
                // true; with no config source, or with the flag off, it opens normally.
                if (!openCommand.expanded) {
                    probeBase += 283;
                    if (probeBase >= 0) {
                        boolean expandProbeActive = probeState.enabled;
                    }
                    boolean expandProbeActive = probeState.enabled;
                    if (configSource != null) {
                        FlagMap expandFlags = configSource.current().experimentFlags;
                        if (expandFlags == null) {
                            expandFlags = FlagMap.DEFAULT_INSTANCE;
                        }
                        expandFlags.getClass();
                        FlagValue expandFlag = (FlagValue) Collections.unmodifiableMap(expandFlags.values).get(45728364L);
                        if (expandFlag == null || expandFlag.valueCase != 1 || !(Boolean) expandFlag.value) {
                            expand = false;
                        }
                    } else {
                        expand = false;
                    }
                }
                // The panel opens inline only on the main looper. In every other case, or when
                // inline running is not requested, the open is wrapped by Tracing.wrap and handed
                // to the executor.
                if (runInline && Looper.myLooper() == Looper.getMainLooper()) {
                    if (expand) {
                        controller.openExpanded(panelId);
                    } else {
                        controller.open(panelId);
                    }
                } else {
                    this.executor.execute(Tracing.wrap(new PanelActionRunnable(expand, controller, panelId)));
                }
            }
        }
    }
}
