package com.google.android.libraries.youtube.innertube.model;

import unnamed.ProtoSession;

/**
 * A browse response, as the model the app hands around: {@link #response} is the response message.
 */
public final class BrowseResponseModel {
    public final ProtoSession response;

    public BrowseResponseModel(ProtoSession response) {
        this.response = response;
    }
}
