/*
 * A list preference inflated from XML that rejects a missing key and returns no default value to
 * the base class, so the layout's default string is read and then dropped.
 */
package com.google.android.libraries.youtube.common.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.CompletedFuture;

public class ProtoDataStoreListPreference extends ListPreference {
   public ProtoDataStoreListPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Reading the field makes sure its holder class is initialized.
      ListenableFuture future = CompletedFuture.a;
      // TextUtils.isEmpty treats null and the empty string alike, so both abort construction.
      if (TextUtils.isEmpty(this.getKey())) {
         throw new IllegalArgumentException("Make sure key attribute is set in the xml file.");
      }
   }

   @Override
   protected final Object onGetDefaultValue(TypedArray array, int index) {
      array.getString(index);
      return null;
   }
}
