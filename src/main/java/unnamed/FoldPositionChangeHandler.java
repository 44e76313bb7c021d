/*
 * Bound to a WatchFoldController, this handler receives each fold offset from the controller's
 * subscription. A positive offset means folded, and the flag and offset go to the foldable layout
 * helper when the provider supplies one. Only when the folded flag flips in MAXIMIZED or
 * FULLSCREEN does it send a panel command or remove panels, and then it passes the new flag to
 * foldChanges.b.
 */
package unnamed;

// 折叠屏铰链位置变化时更新折叠状态，并在最大化或全屏时显示或移除桌面模式控件
final class FoldPositionChangeHandler extends KotlinFunctionReference implements KotlinFunction1 {
    public FoldPositionChangeHandler(final Object o) {
        super(1, o, WatchFoldController.class, "onFoldPositionChanged", "onFoldPositionChanged(I)V", 0);
    }
    
    @Override
    public final Object a(final Object o) {
        // Any value of zero or below, including the -2 from FoldOffsetCombiner, counts as
        // unfolded.
        final int intValue = ((Number)o).intValue();
        final WatchFoldController watchFoldController = (WatchFoldController) super.d;
        // The old flag is saved before being overwritten so a flip can be detected. Offsets with
        // the same sign, such as 900 then 1100, leave the flag unchanged and skip the panel work,
        // but the helper still receives the new offset.
        final boolean wasFolded = watchFoldController.folded;
        watchFoldController.folded = (intValue > 0);
        final Object value = watchFoldController.foldableLayoutProvider.get();
        // If the provider yields null, only the flag is updated.
        if (value != null) {
            ((FoldableLayoutHelper)value).onFoldChanged(watchFoldController.folded, intValue);
        }
        final WatchState watchState = watchFoldController.watchState;
        // In any other state the flag is only recorded, with no panel work and no call on
        // foldChanges. A fold that happens while minimized is therefore not acted on when the
        // state later becomes MAXIMIZED.
        if (watchState == WatchState.MAXIMIZED || watchState == WatchState.FULLSCREEN) {
            final boolean folded = watchFoldController.folded;
            if (folded != wasFolded) {
                if (folded) {
                    final TabletopControlsHolder holder = watchFoldController.tabletopControls;
                    // The command is sent only if the navigator reports the panel as available.
                    if (holder.panelNavigator.isPanelAvailable("tabletop-controls")) {
                        // The executor is fetched only here, on a fold that will actually send the
                        // command.
                        final CommandExecutor commandExecutor = (CommandExecutor)holder.commandExecutor.get();
                        // Builds a PanelIdentifier with panelId tabletop-controls and action 1,
                        // and wraps it in a PanelCommand with contentCase 10. That command is
                        // attached as the panelCommandExtension of an otherwise default
                        // PlayerConfigMessage.
                        final PlayerConfigBuilder builder = (PlayerConfigBuilder) PlayerConfigMessage.defaultInstance.newBuilderForType();
                        builder.getClass();
                        final GeneratedMessageLite.GeneratedExtension tabletopModeChange = PanelCommand.panelCommandExtension;
                        tabletopModeChange.getClass();
                        final PanelCommandBuilder commandBuilder = (PanelCommandBuilder) PanelCommand.defaultInstance.newBuilderForType();
                        commandBuilder.getClass();
                        final PanelIdentifierBuilder identifierBuilder = (PanelIdentifierBuilder) PanelIdentifier.defaultInstance.newBuilderForType();
                        identifierBuilder.getClass();
                        identifierBuilder.ensureMutable();
                        final PanelIdentifier instance = (PanelIdentifier)identifierBuilder.instance();
                        instance.bitField0 |= 0x2;
                        instance.panelId = "tabletop-controls";
                        identifierBuilder.ensureMutable();
                        final PanelIdentifier instance2 = (PanelIdentifier)identifierBuilder.instance();
                        instance2.action = 1;
                        instance2.bitField0 |= 0x1;
                        final com.google.protobuf.MessageLite build = identifierBuilder.build();
                        build.getClass();
                        final PanelIdentifier identifier = (PanelIdentifier)build;
                        commandBuilder.ensureMutable();
                        final PanelCommand instance3 = (PanelCommand)commandBuilder.instance();
                        instance3.identifier = identifier;
                        instance3.contentCase = 10;
                        final com.google.protobuf.MessageLite build2 = commandBuilder.build();
                        build2.getClass();
                        final PanelCommand panelCommand = (PanelCommand)build2;
                        // checkIsLite returns the extension. If the extension's containing default
                        // instance differs from this builder's, it throws IllegalArgumentException
                        // instead of storing anything.
                        final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(tabletopModeChange);
                        if (extension.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        builder.ensureMutable();
                        builder.setExtension(extension, panelCommand);
                        final com.google.protobuf.MessageLite build3 = builder.build();
                        build3.getClass();
                        commandExecutor.execute((PlayerConfigMessage)build3);
                    }
                }
                else {
                    final EngagementPanelNavigator panelNavigator = watchFoldController.tabletopControls.panelNavigator;
                    // On unfolding, every panel that TabletopControlsPredicate matches is removed,
                    // but only when the navigator reports that panel as available.
                    if (panelNavigator.isPanelAvailable("tabletop-controls")) {
                        panelNavigator.removePanels(new TabletopControlsPredicate(), false);
                    }
                }
                // Runs once per flip, after the panel work, on the same object that getStateStream
                // returns.
                watchFoldController.foldChanges.b(watchFoldController.folded);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
