package unnamed;

/** Provides the current activity from the main activity's {@link #component}. */
public final class ActivityComponentProvider implements ComponentProvider {
  public final MainActivityComponent component;

  public ActivityComponentProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.activityFactory.get();
  }
}
