/*
 * Switch that ties a subscription from entityProvider to window attachment. On attach it calls c
 * on subscriptions and passes the result of entityProvider.subscribe() to d; on detach it calls c
 * again. attached tracks whether the view is currently attached.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.EntityProvider;
import unnamed.EntityStore;
import android.support.v7.widget.SwitchCompat;
import unnamed.RxCompositeDisposable;

/**
 * Switch that subscribes to its entity provider while it is attached to a
 * window.
 */

public class EntityStoreSwitchCompat extends SwitchCompat {

  public final RxCompositeDisposable subscriptions = new RxCompositeDisposable(0);

  public EntityStore entityStore;

  public EntityProvider entityProvider;

  public boolean attached = false;

  public EntityStoreSwitchCompat(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public EntityStoreSwitchCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EntityStoreSwitchCompat(Context context) {
    super(context);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;

    // With no provider set, attaching subscribes to nothing; a provider set later is used only on
    // the next attach.
    if (entityProvider != null) {
      subscriptions.c();
      subscriptions.d(entityProvider.subscribe());
    }

  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    // Runs on every detach, whether or not a provider was ever set.
    subscriptions.c();
  }
}
