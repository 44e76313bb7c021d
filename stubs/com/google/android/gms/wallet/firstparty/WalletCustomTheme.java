/*
 * Stands for the wallet's first-party custom theme (Play services wallet, not served): the three
 * theme resources the buy flow is drawn with (a, b, c) and its extras (d, created by the caller
 * when it adds one, such as "customThemeStyle").
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class WalletCustomTheme implements Parcelable {
    public int a;
    public int b;
    public int c;
    public Bundle d;

    public WalletCustomTheme() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeInt(b);
        out.writeInt(c);
        out.writeBundle(d);
    }

    public static final Creator<WalletCustomTheme> CREATOR = new Creator<WalletCustomTheme>() {
        @Override
        public WalletCustomTheme createFromParcel(Parcel in) {
            WalletCustomTheme theme = new WalletCustomTheme();
            theme.a = in.readInt();
            theme.b = in.readInt();
            theme.c = in.readInt();
            theme.d = in.readBundle(WalletCustomTheme.class.getClassLoader());
            return theme;
        }

        @Override
        public WalletCustomTheme[] newArray(int size) {
            return new WalletCustomTheme[size];
        }
    };
}
