package com.google.android.apps.youtube.unplugged.mdx.tvsignin;

import android.app.Activity;

import java.util.function.Consumer;

import unnamed.MdxError;
import unnamed.Navigator;

/**
 * Listens, while the main activity is resumed, for a TV found that the user can sign in on (its
 * screen id, MdxError); keeps the last one found and opens the TV sign-in for it (signIn, the
 * peer's mdxSignIn). Other events are not its own.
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
        if (event instanceof MdxError) {
            this.foundTv = event;
            ((Consumer) this.signIn).accept(event);
        }
    }
}
