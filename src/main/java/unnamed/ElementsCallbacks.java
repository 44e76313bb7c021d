/*
 * Contract through which views generated from elements are customized. Callers register listeners
 * for creation, layout, pairing, touch and many other view events, and attach a tag, state, update
 * handler, style, size, label and layout spec. They can also query attachment, visibility and
 * enablement, and create child components. ForwardingElementsCallbacks implements it by delegating
 * each call.
 */
package unnamed;

/**
 * Advanced, low-level callback mechanism for modifying dynamically generated views.
 */
public interface ElementsCallbacks {


  /**
   * Pair listeners can be given through both addOnPairListener and setPairListener.
   * ForwardingElementsCallbacks forwards each one to the delegate method of the same name.
   */
  void addOnCreateListener(ViewCreateListener createListener);


  void addOnLayoutListener(ViewLayoutListener layoutListener);


  void addOnPairListener(ViewPairListener pairListener);

  void setTag(int atomId, Object tag);

  void setState(ElementState2 state);

  void setUpdateHandler(DirectUpdateHandler handler);

  void setStyle(FlagCheck style);

  void setSize(ElementSize size);

  void setLabel(String label);

  ElementEventLogger getEventLogger();

  /**
   * Builds a component from the render context. It is the only method ForwardingElementsCallbacks
   * leaves open to override.
   */
  ElementComponent createElement(ElementRenderContext renderContext);

  void setLayoutSpec(LayoutDirective spec);

  boolean isAttached();

  boolean isVisible();

  boolean isEnabled();

  void setProperty(PropertyType propertyType, Float value);


  void addTouchListener(ViewEventHandler touchListener);


  void setRefreshListener(RefreshListener2 refreshListener);


  void setClickListener(ViewClickListener viewClickListener);


  void setLongClickListener(ViewLongClickListener viewLongClickListener);

  void setTransitionListener(ViewTransitionListener transitionListener);

  void setPairListener(ViewPairListener pairListener);

  void setDetachListener(ViewDetachListener detachListener);

  void setFocusListener(ViewFocusListener focusListener);

  void setHoverListener(ViewHoverListener hoverListener);


  void setTouchFilter(ViewTouchFilter touchFilter);


  void setAttachListener(ViewAttachListener attachListener);


  void setAlphaListener(ViewAlphaListener alphaListener);


  void setRecycleListener(ViewRecycleListener recycleListener);

  void setScaleListener(ViewScaleListener scaleListener);

  void setBoundsListener(ViewBoundsListener boundsListener);

  void setMotionListener(ViewMotionListener motionListener);

  void setDrawListener(ViewDrawListener drawListener);

  void setScrollListener(ViewScrollListener scrollListener);
}
