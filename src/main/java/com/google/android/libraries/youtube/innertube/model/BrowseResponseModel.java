package com.google.android.libraries.youtube.innertube.model;

import unnamed.CommandMessage;
import unnamed.ProtoSession;
import unnamed.ResponseModel;

/**
 * A browse response, as the model the app hands around: {@link #response} is the response message.
 * It carries no command of its own (its result is in the response's second envelope).
 */
public final class BrowseResponseModel implements ResponseModel {
    public final ProtoSession response;

    public BrowseResponseModel(ProtoSession response) {
        this.response = response;
    }

    @Override
    public CommandMessage getCommand() {
        return null;
    }
}
