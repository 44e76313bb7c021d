package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.tiktok.account.api.controller.AccountActionResult;

/**
 * Rebuilds an AccountActionResult from the fields its writeToParcel wrote, in the same order.
 */
public final class AccountActionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new AccountActionResult(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AccountActionResult[size];
  }
}
