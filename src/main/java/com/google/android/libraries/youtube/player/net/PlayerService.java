/*
 * The player service: fetches the player response of a start descriptor from the API server. The
 * watch service builds the descriptor's player request (createStreamRequest) and the request that
 * carries it (requestStream), which goes to the server's player endpoint on the request queue. The
 * bytes that come back are parsed into the player response message, whose model
 * (ResponseServiceListener: its streaming data from StreamingDataFactory, fetched at the request's
 * time) goes to the listener; an error, or an answer that does not parse, goes to it as an error.
 */
package com.google.android.libraries.youtube.player.net;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;

import unnamed.Clock3;
import unnamed.GeneratedMessageLite;
import unnamed.InnerTubeRequest;
import unnamed.PlayerResponseMessage;
import unnamed.PlayerServiceFetcher;
import unnamed.RequestQueue;
import unnamed.ResponseServiceListener;
import unnamed.ServiceError;
import unnamed.StreamRequest;
import unnamed.StreamingDataFactory;
import unnamed.TickLogger;
import unnamed.WatchService;

public final class PlayerService implements PlayerServiceFetcher {
    public final WatchService watchService;
    public final RequestQueue requestQueue;
    /** The API server's player endpoint. */
    public final String playerUrl;
    public final Clock3 clock;

    public PlayerService(WatchService watchService, RequestQueue requestQueue, String playerUrl, Clock3 clock) {
        this.watchService = watchService;
        this.requestQueue = requestQueue;
        this.playerUrl = playerUrl;
        this.clock = clock;
    }

    @Override
    public void fetch(PlaybackStartDescriptor descriptor, ServiceListener listener, TickLogger tickLogger) {
        StreamRequest streamRequest = this.watchService.createStreamRequest(descriptor, 0, null, Collections.emptySet(),
                tickLogger, null);
        ResponseServiceListener models = new ResponseServiceListener(StreamingDataFactory.INSTANCE, null,
                Collections.singleton(listener), ServiceFuture.create(), this.clock.now());
        InnerTubeRequest request = this.watchService.requestStream(streamRequest, new ServiceListener() {
            @Override
            public void onResponse(Object response) {
                PlayerResponseMessage message;
                try {
                    message = (PlayerResponseMessage) GeneratedMessageLite.parseFrom(PlayerResponseMessage.DEFAULT_INSTANCE,
                            (byte[]) response, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    ServiceError error = new ServiceError();
                    error.initCause(e);
                    models.onErrorResponse(error);
                    return;
                }
                models.onResponse(message);
            }

            @Override
            public void onErrorResponse(ServiceError error) {
                models.onErrorResponse(error);
            }
        });
        request.url = this.playerUrl;
        this.requestQueue.add(request);
    }
}
