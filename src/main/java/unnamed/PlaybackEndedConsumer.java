/*
 * Reacts to a playback ENDED event by either starting autoplay or emitting an autoplay event. It
 * acts only when the controller is not busy, the state machine reports not eligible, and the
 * player is not remote. In that case a command status of 2 schedules a StateChangeRunnable on the
 * controller's executor, and any other status emits AutoplayEvent(true).
 */
package unnamed;

public final class PlaybackEndedConsumer
    implements EventConsumer
{

    public final AutoplayController owner;

    public PlaybackEndedConsumer(AutoplayController autoplaycontroller)
    {
        owner = autoplaycontroller;
    }

    @Override
    public final void accept(Object obj)
    {
        if (((PlaybackStateEvent)obj).state == PlayerState2.ENDED)
        {
            AutoplayController autoplaycontroller = owner;
            if (!autoplaycontroller.isBusy)
            {
                ElementsTransformer autoplayState = autoplaycontroller.autoplayState;
                if (!((AutoplayStateMachine)autoplayState.get()).isEligible() && !autoplaycontroller.isRemote)
                {
                    if (((AutoplayStateMachine)autoplayState.get()).getCommandStatus(AutoplayCommand.STATUS) == 2)
                    {
                        AutoplayParamsProvider paramsProvider = (AutoplayParamsProvider)autoplaycontroller.stateProvider;
                        // With status 2, the params come from the config and settings providers
                        // and travel in the start settings of an AUTOPLAY command whose second
                        // argument is null.
                        AutoplayParams params = AutoplayParamsFactory.create((AutoplayConfig)paramsProvider.configProvider.get(), (PlayerSettings)paramsProvider.settingsProvider.get());
                        AutoplayType autoplaytype = AutoplayType.AUTOPLAY;
                        PlaybackStartSettingsBuilder builder = PlaybackStartSettings.builder();
                        builder.autoplayParams = params;
                        PlaybackStartSettings startSettings = builder.build();
                        AutoplayCommand command = new AutoplayCommand(autoplaytype, null, startSettings);
                        // Posted rather than run inline, so startAutoplay runs on the executor
                        // after this handler returns.
                        autoplaycontroller.executor.execute(TaskWrappers.wrap(new StateChangeRunnable(autoplaycontroller, command)));
                    } else
                    {
                        AutoplayCommands commands = autoplaycontroller.autoplayCommands;
                        AutoplayEvent event = new AutoplayEvent(true);
                        commands.events.emit(event);
                    }
                }
            }
        }
    }
}
