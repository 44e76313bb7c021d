package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.tiktok.account.api.AccountOperationContext;

/**
 * Rebuilds an AccountOperationContext from the Bundle its writeToParcel wrote.
 */
public final class AccountOperationContextCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new AccountOperationContext(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AccountOperationContext[size];
  }
}
