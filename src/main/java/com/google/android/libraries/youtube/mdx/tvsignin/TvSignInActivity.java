/*
 * The activity of the TV sign-in screen (TvSignInFragment): the found TV to sign in (its screen id,
 * mdxError) and the sign-in mode (signInMode, 2 for the second mode) come in its intent, under
 * EXTRA_SCREEN_ID and EXTRA_SIGN_IN_MODE (named in the style of the fragment's
 * keyNotifyProgressApi argument; no file shows the names). Its fragment reads both when the
 * activity is created. The activity shows the fragment; the app's component fills it as it
 * attaches.
 */
package com.google.android.libraries.youtube.mdx.tvsignin;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.ApplicationComponent;
import unnamed.ComponentLookup;
import unnamed.MdxError;
import unnamed.TvSignInFragment;

public class TvSignInActivity extends FragmentActivity {
    public static final String EXTRA_SCREEN_ID = "com.google.android.libraries.youtube.mdx.tvsignin.keyScreenId";
    public static final String EXTRA_SIGN_IN_MODE = "com.google.android.libraries.youtube.mdx.tvsignin.keySignInMode";

    public MdxError mdxError;
    public int signInMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ApplicationComponent component = (ApplicationComponent) ComponentLookup.lookup(this);
        getSupportFragmentManager().addFragmentOnAttachListener(
                (manager, fragment) -> component.inject((TvSignInFragment) fragment));
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String screenId = intent.getStringExtra(EXTRA_SCREEN_ID);
        this.mdxError = screenId == null ? null : new MdxError(screenId);
        this.signInMode = intent.getIntExtra(EXTRA_SIGN_IN_MODE, 0);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TvSignInFragment()).commitNow();
        }
    }
}
