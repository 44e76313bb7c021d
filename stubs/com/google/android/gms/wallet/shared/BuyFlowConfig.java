/*
 * Stands for the wallet's buy flow config (Play services wallet, not served): the flow's id (a)
 * and the application parameters it runs with (b), handed to the wallet as an intent extra.
 */
package com.google.android.gms.wallet.shared;

import android.os.Parcel;
import android.os.Parcelable;

public final class BuyFlowConfig implements Parcelable {
    public String a;
    public ApplicationParameters b;

    public BuyFlowConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeParcelable(b, flags);
    }

    public static final Creator<BuyFlowConfig> CREATOR = new Creator<BuyFlowConfig>() {
        @Override
        public BuyFlowConfig createFromParcel(Parcel in) {
            BuyFlowConfig config = new BuyFlowConfig();
            config.a = in.readString();
            config.b = in.readParcelable(ApplicationParameters.class.getClassLoader());
            return config;
        }

        @Override
        public BuyFlowConfig[] newArray(int size) {
            return new BuyFlowConfig[size];
        }
    };
}
