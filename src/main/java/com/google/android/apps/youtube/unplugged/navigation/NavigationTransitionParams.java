/*
 * How a screen is placed when navigated to: a is the transition type (1 into the container view,
 * 3 shown over the current screen, else navigated to in place of the screen before).
 */
package com.google.android.apps.youtube.unplugged.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationTransitionParams implements Parcelable {
    public final int a;

    public NavigationTransitionParams(int a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }

    public static final Creator<NavigationTransitionParams> CREATOR =
            new Creator<NavigationTransitionParams>() {
                @Override
                public NavigationTransitionParams createFromParcel(Parcel source) {
                    return new NavigationTransitionParams(source.readInt());
                }

                @Override
                public NavigationTransitionParams[] newArray(int size) {
                    return new NavigationTransitionParams[size];
                }
            };
}
