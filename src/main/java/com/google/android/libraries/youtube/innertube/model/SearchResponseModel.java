package com.google.android.libraries.youtube.innertube.model;

import unnamed.CommandMessage;
import unnamed.ResponseModel;
import unnamed.SearchSession;

/**
 * A search response, as the model the app hands around: {@link #response} is the response message.
 * It carries no command of its own (its result is in the response's envelope).
 */
public final class SearchResponseModel implements ResponseModel {
    public final SearchSession response;

    public SearchResponseModel(SearchSession response) {
        this.response = response;
    }

    @Override
    public CommandMessage getCommand() {
        return null;
    }
}
