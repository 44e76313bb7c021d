/*
 * A player-scoped component: the providers of its bindings, which callers read directly. The
 * component set-up (written with the app's root component) fills the fields; parent (also read as
 * holder) is the component it belongs to, modules holds its module instances.
 */
package unnamed;

import javax.inject.Provider;

public class ComponentImpl {
    public ParentComponentImpl parent;
    public ParentComponentImpl holder;
    public ComponentModules modules;
    public ComponentProvider provider;
    public Provider bindingProvider;
    public Provider sourceHolderProvider;
    public Provider primarySourceProvider;
    public Provider secondarySourceProvider;
    public Provider primaryEventsProvider;
    public Provider secondaryEventsProvider;
    public Provider playerStateProvider;
    public Provider playerStatusProvider;
    public Provider diagnosticsProvider;
    public Provider offlineSchedulerProvider;
    public Provider playbackControllerProvider;
    public Provider tileLoaderProvider;
    public Provider routeControllerProvider;
    public Provider routerProvider;
    public Provider watchPlayerProvider;
}
