/*
 * Stands for the wallet's application parameters (Play services wallet, not served): the wallet
 * environment (a: 1 production, 0 otherwise), the buyer's account (b), the theme (e) and custom
 * theme (f) the buy flow is shown with.
 */
package com.google.android.gms.wallet.shared;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.WalletCustomTheme;

public final class ApplicationParameters implements Parcelable {
    public int a;
    public Account b;
    public int e;
    public WalletCustomTheme f;

    public ApplicationParameters() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeParcelable(b, flags);
        out.writeInt(e);
        out.writeParcelable(f, flags);
    }

    public static final Creator<ApplicationParameters> CREATOR = new Creator<ApplicationParameters>() {
        @Override
        public ApplicationParameters createFromParcel(Parcel in) {
            ApplicationParameters params = new ApplicationParameters();
            params.a = in.readInt();
            params.b = in.readParcelable(Account.class.getClassLoader());
            params.e = in.readInt();
            params.f = in.readParcelable(WalletCustomTheme.class.getClassLoader());
            return params;
        }

        @Override
        public ApplicationParameters[] newArray(int size) {
            return new ApplicationParameters[size];
        }
    };
}
