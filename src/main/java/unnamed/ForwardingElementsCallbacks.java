/*
 * Decorator over ElementsCallbacks that passes each call, with its arguments unchanged, to the
 * delegate fixed at construction and returns the delegate's result. Every method except
 * createElement is final, so a subclass can only change how child components are created. All
 * listener registration, state, tag and query calls always reach the delegate. The class keeps no
 * state of its own beyond the delegate.
 */
package unnamed;

/**
 * A wrapper for the implementation for the {@link ElementsCallbacks} interface that simply forwards
 * all method invocations.
 */
public class ForwardingElementsCallbacks implements ElementsCallbacks {
  /**
   * Public and final: set once by the constructor, and readable by callers who need the wrapped
   * callbacks directly.
   */
  public final ElementsCallbacks delegate;

  /**
   * Protected, so instances come only from subclasses or code in this package. The delegate is not
   * checked for null here; with a null delegate, every forwarded call throws NullPointerException.
   */
  protected ForwardingElementsCallbacks(ElementsCallbacks delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void setTag(int key, Object value) {
    delegate.setTag(key, value);
  }

  @Override
  public final void setState(ElementState2 state) {
    delegate.setState(state);
  }

  @Override
  public final void setUpdateHandler(DirectUpdateHandler handler) {
    delegate.setUpdateHandler(handler);
  }

  @Override
  public final void setStyle(FlagCheck style) {
    delegate.setStyle(style);
  }

  @Override
  public final void setSize(ElementSize size) {
    delegate.setSize(size);
  }

  @Override
  public final void setLabel(String label) {
    delegate.setLabel(label);
  }

  @Override
  public final ElementEventLogger getEventLogger() {
    return delegate.getEventLogger();
  }

  @Override
  public final void setTransitionListener(ViewTransitionListener transitionListener) {
    delegate.setTransitionListener(transitionListener);
  }

  @Override
  public final void setTouchFilter(ViewTouchFilter touchFilter) {
    delegate.setTouchFilter(touchFilter);
  }

  @Override
  public final void setAlphaListener(ViewAlphaListener alphaListener) {
    delegate.setAlphaListener(alphaListener);
  }

  @Override
  public final void setClickListener(ViewClickListener clickListener) {
    delegate.setClickListener(clickListener);
  }

  @Override
  public final void setFocusListener(ViewFocusListener focusListener) {
    delegate.setFocusListener(focusListener);
  }

  @Override
  public final void setLongClickListener(ViewLongClickListener longClickListener) {
    delegate.setLongClickListener(longClickListener);
  }

  /**
   * This method and the three addOn methods go to the delegate's add methods, so how repeated
   * registrations behave is up to the delegate.
   */
  @Override
  public final void addTouchListener(ViewEventHandler events) {
    delegate.addTouchListener(events);
  }

  @Override
  public final void setScaleListener(ViewScaleListener scaleListener) {
    delegate.setScaleListener(scaleListener);
  }

  @Override
  public final void setRecycleListener(ViewRecycleListener recycleListener) {
    delegate.setRecycleListener(recycleListener);
  }

  @Override
  public final void addOnCreateListener(ViewCreateListener listener) {
    delegate.addOnCreateListener(listener);
  }

  @Override
  public final void addOnLayoutListener(ViewLayoutListener listener) {
    delegate.addOnLayoutListener(listener);
  }

  @Override
  public final void addOnPairListener(ViewPairListener listener) {
    delegate.addOnPairListener(listener);
  }

  /**
   * Forwarded apart from addOnPairListener; the wrapper does not merge the two pair-listener
   * paths.
   */
  @Override
  public final void setPairListener(ViewPairListener pairListener) {
    delegate.setPairListener(pairListener);
  }

  @Override
  public final void setDetachListener(ViewDetachListener detachListener) {
    delegate.setDetachListener(detachListener);
  }

  @Override
  public final void setAttachListener(ViewAttachListener attachListener) {
    delegate.setAttachListener(attachListener);
  }

  @Override
  public final void setLayoutSpec(LayoutDirective spec) {
    delegate.setLayoutSpec(spec);
  }

  @Override
  public final void setDrawListener(ViewDrawListener drawListener) {
    delegate.setDrawListener(drawListener);
  }

  @Override
  public final void setMotionListener(ViewMotionListener motionListener) {
    delegate.setMotionListener(motionListener);
  }

  @Override
  public final void setBoundsListener(ViewBoundsListener boundsListener) {
    delegate.setBoundsListener(boundsListener);
  }

  @Override
  public final void setScrollListener(ViewScrollListener scrollListener) {
    delegate.setScrollListener(scrollListener);
  }

  @Override
  public final void setRefreshListener(RefreshListener2 refreshListener) {
    delegate.setRefreshListener(refreshListener);
  }

  /**
   * The three queries ask the delegate on every call and cache nothing, so their results follow
   * the delegate's current state.
   */
  @Override
  public final boolean isEnabled() {
    return delegate.isEnabled();
  }

  @Override
  public final boolean isVisible() {
    return delegate.isVisible();
  }

  @Override
  public final boolean isAttached() {
    return delegate.isAttached();
  }

  @Override
  public final void setHoverListener(ViewHoverListener hoverListener) {
    delegate.setHoverListener(hoverListener);
  }

  /**
   * The boxed Float is passed through as it is, null included, so any handling of null lies with
   * the delegate.
   */
  @Override
  public final void setProperty(PropertyType property, Float value) {
    delegate.setProperty(property, value);
  }

  /**
   * The only overridable method. A subclass may build the child component itself, and calling
   * super keeps the delegate's behavior.
   */
  @Override
  public ElementComponent createElement(ElementRenderContext renderContext) {
    return delegate.createElement(renderContext);
  }
}
