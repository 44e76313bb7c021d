package unnamed;

/** The main activity's component, as far as its users reach into it: the activity binding. */
public final class MainActivityComponent {
  public final ComponentProvider activityFactory;

  public MainActivityComponent(ComponentProvider activityFactory) {
    this.activityFactory = activityFactory;
  }
}
