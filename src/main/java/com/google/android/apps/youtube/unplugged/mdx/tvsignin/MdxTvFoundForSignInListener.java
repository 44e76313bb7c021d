package com.google.android.apps.youtube.unplugged.mdx.tvsignin;

import android.app.Activity;

import java.util.function.Consumer;

import unnamed.Navigator;

/**
 * Listens, while the main activity is resumed, for a TV found that the user can sign in on; keeps
 * the last one found for the sign-in flow that the navigator opens.
 */
public final class MdxTvFoundForSignInListener implements Consumer {
    public final Navigator navigator;
    public final Object signIn;
    public final Activity activity;
    public Object foundTv;

    public MdxTvFoundForSignInListener(Navigator navigator, Object signIn, Activity activity) {
        this.navigator = navigator;
        this.signIn = signIn;
        this.activity = activity;
    }

    @Override
    public final void accept(Object event) {
        this.foundTv = event;
        this.navigator.push(event);
    }
}
