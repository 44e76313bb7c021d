/*
 * Stands for Google's unpublished protobuf Android helpers (com.google.protobuf.contrib.android):
 * ProtoParsers.InternalDontUse carries one proto message through a Parcel as its serialized bytes.
 * Only the members the app calls are here; b(...) keeps the shrunk name the app calls it by.
 */
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class ProtoParsers {

    private ProtoParsers() {
    }

    public static final class InternalDontUse implements Parcelable {
        public static final Parcelable.Creator<InternalDontUse> CREATOR =
                new Parcelable.Creator<InternalDontUse>() {
                    @Override
                    public InternalDontUse createFromParcel(Parcel parcel) {
                        return new InternalDontUse(parcel.createByteArray(), null);
                    }

                    @Override
                    public InternalDontUse[] newArray(int size) {
                        return new InternalDontUse[size];
                    }
                };

        private final byte[] bytes;
        private final MessageLite message;

        /** Either the serialized bytes or the message itself; the message wins when both are given. */
        public InternalDontUse(byte[] bytes, MessageLite message) {
            this.bytes = bytes;
            this.message = message;
        }

        private byte[] bytes() {
            return message != null ? message.toByteArray() : bytes;
        }

        /** Parses the carried message as the type of defaultInstance. */
        public MessageLite b(MessageLite defaultInstance, ExtensionRegistryLite registry) {
            if (message != null && defaultInstance.getClass().isInstance(message)) {
                return message;
            }
            try {
                return defaultInstance.getParserForType().parseFrom(bytes(), registry);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException("Unparseable " + defaultInstance.getClass().getName(), e);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeByteArray(bytes());
        }
    }
}
