/*
 * An immutable parcelable record of an account id, its account info proto, a validation result, an
 * Intent and an operation context. The parcel constructor reads the fields back in exactly the
 * order writeToParcel writes them, so the two must change together.
 */
package com.google.apps.tiktok.account.api.controller;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.tiktok.account.AccountId;
import com.google.apps.tiktok.account.api.AccountOperationContext;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers;

import unnamed.AccountActionResultCreator;
import unnamed.AccountInfoProto;
import unnamed.ProtoParseException;

public final class AccountActionResult
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountActionResultCreator();
    public final AccountId accountId;
    public final AccountInfoProto accountInfo;
    public final Intent intent;
    public final AccountOperationContext operationContext;
    public final ValidationResult validationResult;

    public AccountActionResult(Parcel parcel) {
        this.accountId = (AccountId)parcel.readParcelable(AccountId.class.getClassLoader());
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            MessageLite messageLite = AccountInfoProto.defaultInstance;
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            // The proto travels inside a ProtoParsers wrapper and is parsed back against the
            // AccountInfoProto default instance, using the empty extension registry.
            this.accountInfo = (AccountInfoProto)parcel.readTypedObject(ProtoParsers.InternalDontUse.CREATOR)
                    .b(messageLite.getDefaultInstanceForType(), registry);
        }
        catch (ProtoParseException protoParseException) {
            // A parse failure cannot be recovered here; it surfaces as an IllegalStateException
            // that keeps the cause.
            throw new IllegalStateException("Failed to convert AccountInfo to Parcelable!", protoParseException);
        }
        this.validationResult = (ValidationResult)parcel.readParcelable(ValidationResult.class.getClassLoader());
        this.intent = (Intent)parcel.readParcelable(ValidationResult.class.getClassLoader());
        this.operationContext = (AccountOperationContext)parcel.readParcelable(ValidationResult.class.getClassLoader());
    }

    public AccountActionResult(AccountId accountId, AccountInfoProto accountInfoProto, ValidationResult validationResult, Intent intent, AccountOperationContext accountOperationContext) {
        this.accountId = accountId;
        // Only the account info is null-checked. The other fields may be null, and writeParcelable
        // writes a null marker for them.
        accountInfoProto.getClass();
        this.accountInfo = accountInfoProto;
        this.validationResult = validationResult;
        this.intent = intent;
        this.operationContext = accountOperationContext;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.accountId, 0);
        // The proto is always wrapped in a non-null object, so readTypedObject in the parcel
        // constructor always finds something to parse.
        parcel.writeTypedObject(new ProtoParsers.InternalDontUse(null, this.accountInfo), 0);
        parcel.writeParcelable(this.validationResult, 0);
        parcel.writeParcelable(this.intent, 0);
        parcel.writeParcelable(this.operationContext, 0);
    }
}
