/*
 * Stands for the streaming service's InnerTube API server (the service's own server, which can't
 * be had): an HTTP server on this machine's loopback address, on the port of the app's setting
 * api_server_url (res/values/api.xml). The app posts each request to <setting><endpoint> (browse,
 * player, next, ...) as its binary request message; the server parses it with the app's own
 * message class and builds the answer message from the request and its catalog, the data file
 * stubs/api_catalog.json (pages of sections, and items with their ids, titles, kinds and
 * thumbnails). An id the catalog lacks gets the error answer (HTTP 404 with a status body, code 5
 * NOT_FOUND, as the app's ErrorProto reads it). It also serves each item's thumbnail (GET of the
 * item's thumbnail path): a plain placeholder image, one solid colour, the item's.
 * A request may carry the OAuth token of a signed-in account (Authorization: Bearer, the sign-in
 * stand-in's token, SignInServiceStandIn.accountOf); a catalog page marked "signIn" is answered
 * to a request without one with the sign-in prompt (the status payload of kind 2), and to a
 * signed-in account with the page.
 * player: the player response of the video asked for. An item with media (its "media" path, an
 * H.264/AAC MP4 under stubs/media/) is playable, with one progressive format at that path (the
 * clip's own width and height, read from its video track's header); one with
 * an "unplayable" reason is answered with an UNPLAYABLE status and that reason. Such items carry a
 * watch command (the start extension with their id). The response names the item to watch next (its
 * nextVideoId, for autoplay): the next item with a watch command in the order the catalog's pages
 * list them; the last one names none. The media files are served with their byte ranges (a Range
 * header gets 206 and the range). An item's "adaptive" formats (each with its media path, itag,
 * mime type, codec, size and bitrate: one video or audio stream each) are the response's adaptive
 * formats. Each format gives its file's size as its content length and total bytes, and the video
 * its length, the longest of its files' (whole seconds up, from each MP4's movie header). An item's
 * "captions" are its caption tracks (see captions()), their cues served at
 * /timedtext in the app's caption format. An item's "adBreak" (its cue point "at", in ms, and the
 * catalog's ad clip "ad", an item of kind "ad" with media) is the response's ad break.
 * A page's section may list recordings (items with "startsIn" and "endsIn", seconds from the time of
 * the answer): its items are the pending ones, its "deferred" the scheduled ones. A section
 * marked "live" lists live channels, each with the video it airs ("live"), which its command plays;
 * a channel with "liveStreams" plays those as a live stream instead (see live()).
 * A page that names an "offer" of the catalog's "offers" (title, price, the accounts that bought
 * it) is answered to an account that has not bought it (or none) with the purchase (payload
 * 141221048, ProtoNode79): the offer's id as the buy-flow params, its title and price as the
 * client params, the page's id as the UI params. Nothing here takes a payment.
 * A catalog item with a "template" is sent as an element (the item's element): its template uri
 * and its text, the item's title (fields 3 and 4 of its payload, which the elements runtime reads).
 * An item with "drmParams" is protected: its streaming data names its id and those licence
 * parameters. license stands for the licence server (not rebuilt), which always refuses: each
 * licence request is kept in licenseRequests and answered with HTTP 403 (status 7, PERMISSION_DENIED).
 * feedback takes an item's dismissal: a menu entry's "feedback" token, sent back, is kept in
 * feedbackTokens and leaves that item out of the account's later pages; an unknown token is refused.
 *
 * To add an endpoint: add "name" -> this::name to ENDPOINTS in the constructor and write the method
 * `MessageLite name(byte[] body)`: parse body with the app's request message class
 * (Request.DEFAULT_INSTANCE.getParserForType().parseFrom(body)), look up what it asks for in
 * this.catalog (throw NotFound when the catalog lacks it) and build the answer with message(...).
 * To add a catalog field: add it to the entries of stubs/api_catalog.json and read it in the
 * handler that answers with it (item.optString("field")); a new kind of entry gets its own object
 * at the top level of the catalog (as "pages" and "items").
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer implements AutoCloseable {
    /** The catalog the answers are built from (the working directory is the project's root). */
    public static final Path CATALOG = Path.of("stubs", "api_catalog.json");
    /** The folder of the items' media files. */
    public static final Path MEDIA = Path.of("stubs", "media");

    /** What a handler throws when the catalog lacks what the request asks for. */
    static final class NotFound extends Exception {
        NotFound(String message) {
            super(message);
        }
    }

    /** What a handler throws to refuse the request (the licence server's answer to every request). */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    /** One endpoint: the answer message to a request's body. */
    interface Endpoint {
        MessageLite answer(byte[] body) throws IOException, JSONException, NotFound, Refused;
    }

    /** The account the request being answered is made for (its token's), or null when signed out. */
    private final ThreadLocal<String> account = new ThreadLocal<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;
    private final String apiPath;
    /** This server's own address (scheme, host and port), the origin of its thumbnail URLs. */
    private final String origin;
    public final JSONObject catalog;
    /** When the server started (ms): the live streams' window moves from there. */
    private final long started = System.currentTimeMillis();
    /** The messaging tokens the app registered (notification/register), oldest first. */
    public final java.util.List<String> registeredTokens = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The feedback tokens the server took (feedback: the dismissals), oldest first. */
    public final java.util.List<String> feedbackTokens = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The items each account dismissed (by the account's name; "null" signed out). */
    private final Map<String, java.util.Set<String>> dismissed = new java.util.concurrent.ConcurrentHashMap<>();
    /** The licence requests the app sent (license), oldest first. */
    public final java.util.List<InnertubeDrmService$LicenseRequest> licenseRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private ApiServer(URI setting) throws IOException {
        this.endpoints.put("browse", this::browse);
        this.endpoints.put("notification/register", this::register);
        this.endpoints.put("search", this::search);
        this.endpoints.put("player", this::player);
        this.endpoints.put("license", this::license);
        this.endpoints.put("feedback", this::feedback);
        this.apiPath = setting.getPath();
        this.origin = setting.getScheme() + "://" + setting.getAuthority();
        try {
            this.catalog = new JSONObject(Files.readString(CATALOG));
        } catch (JSONException e) {
            throw new IOException(CATALOG + ": " + e.getMessage(), e);
        }
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), setting.getPort()), 0);
        this.server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "ApiServer");
            thread.setDaemon(true);
            return thread;
        }));
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /** Starts the server on the port of the setting's URL (the app's api_server_url). */
    public static ApiServer start(String apiServerUrl) throws IOException {
        return new ApiServer(URI.create(apiServerUrl));
    }

    @Override
    public void close() {
        this.server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        this.account.set(authorization == null ? null : SignInServiceStandIn.accountOf(authorization.replace("Bearer ", "")));
        try {
            if (path.startsWith(this.apiPath) && this.endpoints.containsKey(path.substring(this.apiPath.length()))) {
                respond(exchange, 200, "application/x-protobuf",
                        this.endpoints.get(path.substring(this.apiPath.length())).answer(body).toByteArray());
            } else if (path.startsWith("/live/")) {
                live(exchange, path.split("/"));
            } else if (path.startsWith("/media/") && Files.isRegularFile(MEDIA.resolve(path.substring(7)))) {
                media(exchange, Files.readAllBytes(MEDIA.resolve(path.substring(7))));
            } else if (path.equals("/timedtext")) {
                respond(exchange, 200, "text/xml", timedText(exchange.getRequestURI().getQuery()));
            } else if (thumbnailOwner(path) != null) {
                respond(exchange, 200, "image/png", placeholder(thumbnailOwner(path).getString("color")));
            } else {
                throw new NotFound("no endpoint " + path);
            }
        } catch (NotFound e) {
            respond(exchange, 404, "application/x-protobuf", status(5, e.getMessage()));
        } catch (Refused e) {
            respond(exchange, 403, "application/x-protobuf", status(7, e.getMessage()));
        } catch (IOException | JSONException | RuntimeException e) {
            respond(exchange, 400, "application/x-protobuf", status(3, String.valueOf(e)));
        }
    }

    /** browse: the page of the request's browse id, its sections with their items. */
    private MessageLite browse(byte[] body) throws IOException, JSONException, NotFound {
        BrowseRequest request = (BrowseRequest) BrowseRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(body);
        JSONObject page = this.catalog.getJSONObject("pages").optJSONObject(request.browseId);
        if (page == null) {
            throw new NotFound("browse id " + request.browseId + " is not in the catalog");
        }
        if (page.optBoolean("signIn") && this.account.get() == null) {
            ProtoNode81 signIn = message(ProtoNode81.DEFAULT_INSTANCE);
            signIn.kind = 2;
            ProtoPayloadHolder prompt = message(ProtoPayloadHolder.DEFAULT_INSTANCE);
            prompt.b = 152863891;
            prompt.c = signIn;
            ProtoSession response = message(ProtoSession.DEFAULT_INSTANCE);
            response.f = prompt;
            response.b |= 0x100;
            return response;
        }
        if (page.has("offer") && !bought(page.getString("offer"))) {
            JSONObject offer = this.catalog.getJSONObject("offers").getJSONObject(page.getString("offer"));
            ProtoNode79 purchase = message(ProtoNode79.DEFAULT_INSTANCE);
            purchase.params = ByteString.copyFromUtf8(page.getString("offer"));
            purchase.clientParams = ByteString.copyFromUtf8(offer.getString("title") + ", " + offer.getString("price"));
            purchase.uiParams = ByteString.copyFromUtf8(request.browseId);
            ProtoPayloadHolder payload = message(ProtoPayloadHolder.DEFAULT_INSTANCE);
            payload.b = 141221048;
            payload.c = purchase;
            ProtoSession response = message(ProtoSession.DEFAULT_INSTANCE);
            response.f = payload;
            response.b |= 0x100;
            return response;
        }
        BrowseRenderer renderer = message(BrowseRenderer.DEFAULT_INSTANCE);
        renderer.sections = new ProtoList();
        JSONArray sections = page.getJSONArray("sections");
        for (int i = 0; i < sections.length(); i++) {
            BrowseSection section = message(BrowseSection.DEFAULT_INSTANCE);
            section.title = sections.getJSONObject(i).getString("title");
            section.items = new ProtoList();
            JSONArray ids = sections.getJSONObject(i).getJSONArray("items");
            for (int j = 0; j < ids.length(); j++) {
                if (!this.dismissed.getOrDefault(String.valueOf(this.account.get()), java.util.Set.of()).contains(ids.getString(j))) {
                    section.items.add(item(ids.getString(j)));
                }
            }
            // Recordings and live channels: a section's deferred recordings, and whether its items are live.
            section.deferred = new ProtoList();
            JSONArray deferred = sections.getJSONObject(i).optJSONArray("deferred");
            for (int j = 0; deferred != null && j < deferred.length(); j++) {
                section.deferred.add(item(deferred.getString(j)));
            }
            section.live = sections.getJSONObject(i).optBoolean("live");
            renderer.sections.add(section);
        }
        ProtoPayloadHolder payload = message(ProtoPayloadHolder.DEFAULT_INSTANCE);
        payload.b = 133553674;
        payload.c = renderer;
        ProtoSession response = message(ProtoSession.DEFAULT_INSTANCE);
        response.f = payload;
        response.b |= 0x100;
        return response;
    }

    /** Whether the account of the request bought the catalog's offer id (one signed out has bought none). */
    private boolean bought(String offer) throws JSONException {
        JSONArray buyers = this.catalog.getJSONObject("offers").getJSONObject(offer).getJSONArray("buyers");
        for (int i = 0; i < buyers.length(); i++) {
            if (buyers.getString(i).equals(this.account.get())) {
                return true;
            }
        }
        return false;
    }

    /** notification/register: the app's messaging token (a string message) is recorded. */
    private MessageLite register(byte[] body) throws IOException {
        this.registeredTokens.add(com.google.protobuf.StringValue.parseFrom(body).getValue());
        return com.google.protobuf.Empty.getDefaultInstance();
    }

    /**
     * feedback (an item's dismissal): each token of the request is taken, and the item whose menu
     * carries it is left out of the account's later pages; a token no item's menu carries is refused
     * as not found.
     */
    private MessageLite feedback(byte[] body) throws IOException, JSONException, NotFound {
        FeedbackRequest request = (FeedbackRequest) FeedbackRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(body);
        for (Object token : request.feedbackTokens) {
            String dismissedItem = null;
            JSONObject items = this.catalog.getJSONObject("items");
            for (Iterator<String> ids = items.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONArray menu = items.getJSONObject(id).optJSONArray("menu");
                for (int i = 0; menu != null && i < menu.length(); i++) {
                    dismissedItem = token.equals(menu.getJSONObject(i).optString("feedback", null)) ? id : dismissedItem;
                }
            }
            if (dismissedItem == null) {
                throw new NotFound("feedback token " + token + " is not in the catalog");
            }
            this.feedbackTokens.add((String) token);
            this.dismissed.computeIfAbsent(String.valueOf(this.account.get()), account -> java.util.concurrent.ConcurrentHashMap.newKeySet())
                    .add(dismissedItem);
        }
        return com.google.protobuf.Empty.getDefaultInstance();
    }

    /** A catalog item as a browse section shows it: its title, thumbnail and command. */
    private BrowseItem item(String id) throws JSONException, IOException {
        JSONObject entry = this.catalog.getJSONObject("items").getJSONObject(id);
        BrowseItem item = message(BrowseItem.DEFAULT_INSTANCE);
        item.title = entry.getString("title");
        // A template item: the element the app hands the elements runtime, which reads
        // its template uri and text (payload fields 3 and 4; the title is the text).
        if (entry.has("template")) {
            ByteArrayOutputStream element = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(element);
            out.writeString(3, entry.getString("template"));
            out.writeString(4, item.title);
            out.flush();
            item.element = (ExtensionPayloadData) ExtensionPayloadData.DEFAULT_INSTANCE.getParserForType().parseFrom(element.toByteArray());
            return item;
        }
        Thumbnail image = message(Thumbnail.DEFAULT_INSTANCE);
        image.url = this.origin + entry.getString("thumbnail");
        image.presenceBits |= 1;
        item.thumbnail = message(ThumbnailDetails.DEFAULT_INSTANCE);
        item.thumbnail.thumbnails = new ProtoList();
        item.thumbnail.thumbnails.add(image);
        item.command = command(id, entry);
        item.menu = menu(entry);
        // A recording's start and end (seconds from now in the catalog), a live channel's video.
        long now = System.currentTimeMillis() / 1000L;
        item.startSeconds = entry.has("endsIn") ? now + entry.getLong("startsIn") : 0L;
        item.endSeconds = entry.has("endsIn") ? now + entry.getLong("endsIn") : 0L;
        item.id = id;
        item.videoId = entry.optString("live");
        return item;
    }

    /**
     * The menu of a catalog item (its "menu": each entry's text, and the watch command of the item
     * its "watch" names, or the command that opens the panel its "panel" names, a page of the
     * catalog, or the dialog its "dialog" describes, or the feedback endpoint of its "feedback"
     * token, which dismisses the item; an entry without any has the empty command),
     * or null for none.
     */
    private MenuRenderer menu(JSONObject entry) throws JSONException {
        if (!entry.has("menu")) {
            return null;
        }
        MenuRenderer menu = message(MenuRenderer.DEFAULT_INSTANCE);
        menu.items = new ProtoList();
        org.json.JSONArray entries = entry.getJSONArray("menu");
        for (int i = 0; i < entries.length(); i++) {
            MenuItem menuItem = message(MenuItem.DEFAULT_INSTANCE);
            menuItem.text = entries.getJSONObject(i).getString("text");
            menuItem.command = entries.getJSONObject(i).has("watch")
                    ? MainComponent.watchCommand(entries.getJSONObject(i).getString("watch"))
                    : entries.getJSONObject(i).has("panel") ? panelCommand(entries.getJSONObject(i).getString("panel"))
                    : entries.getJSONObject(i).has("dialog") ? dialogCommand(entries.getJSONObject(i).getJSONObject("dialog"))
                    : entries.getJSONObject(i).has("feedback") ? feedbackCommand(entries.getJSONObject(i).getString("feedback"))
                    : message(PlayerConfigMessage.DEFAULT_INSTANCE);
            menu.items.add(menuItem);
        }
        return menu;
    }

    /**
     * The command that opens a dialog (its "dialog": "title", "text", the "confirm" and "cancel"
     * labels, and the item whose watch command "watch" names, which confirm runs).
     */
    private static PlayerConfigMessage dialogCommand(JSONObject entry) throws JSONException {
        DialogProto dialog = message(DialogProto.DEFAULT_INSTANCE);
        dialog.c = text(entry.getString("title"));
        dialog.e = new ProtoList();
        dialog.e.add(text(entry.getString("text")));
        dialog.l = text(entry.getString("confirm"));
        dialog.m = text(entry.getString("cancel"));
        dialog.p = MainComponent.watchCommand(entry.getString("watch"));
        dialog.b |= 1 | 1 << 25 | 1 << 26 | 1 << 29;
        PlayerConfigBuilder command = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        command.setExtension(DialogProto.extension, dialog);
        return (PlayerConfigMessage) command.build();
    }

    /** A text of one run. */
    private static FormattedText text(String text) {
        TextRun run = message(TextRun.DEFAULT_INSTANCE);
        run.text = text;
        run.bitField |= 1;
        FormattedText formatted = message(FormattedText.DEFAULT_INSTANCE);
        formatted.runs = new ProtoList();
        formatted.runs.add(run);
        return formatted;
    }

    /** The command with the feedback endpoint of token (the token, presence bit 1). */
    private static PlayerConfigMessage feedbackCommand(String token) {
        FeedbackEndpoint feedback = message(FeedbackEndpoint.DEFAULT_INSTANCE);
        feedback.c = token;
        feedback.b |= 1;
        PlayerConfigBuilder command = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        command.setExtension(FeedbackEndpointExtension.command, feedback);
        return (PlayerConfigMessage) command.build();
    }

    /** The command that opens the engagement panel panelId (its id as the target). */
    private static PlayerConfigMessage panelCommand(String panelId) {
        MessageBuilder open = (MessageBuilder) OpenPanelCommand.DEFAULT_INSTANCE.newBuilderForType();
        open.ensureMutable();
        ((OpenPanelCommand) open.instance()).target = panelId;
        ((OpenPanelCommand) open.instance()).targetCase = 1;
        PlayerConfigBuilder command = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        command.setExtension(OpenPanelCommand.extension, open.build());
        return (PlayerConfigMessage) command.build();
    }

    /** The command a tap on a catalog item (or a voice search that names it) runs. */
    private PlayerConfigMessage command(String id, JSONObject entry) {
        if (entry.has("media") || entry.has("adaptive") || entry.has("unplayable") || entry.has("liveStreams")) {
            return MainComponent.watchCommand(id);
        }
        if (entry.has("live")) {
            return MainComponent.watchCommand(entry.optString("live"));
        }
        return message(PlayerConfigMessage.DEFAULT_INSTANCE);
    }

    /**
     * search (a voice search): the query back, with the commands of the catalog items whose title
     * the query names.
     */
    private MessageLite search(byte[] body) throws IOException, JSONException {
        SearchQuery request = (SearchQuery) SearchQuery.DEFAULT_INSTANCE.getParserForType().parseFrom(body);
        ProtoResponse response = message(ProtoResponse.DEFAULT_INSTANCE);
        response.h = request.query;
        response.b |= 1 << 19;
        ProtoList commands = new ProtoList();
        JSONObject items = this.catalog.getJSONObject("items");
        for (java.util.Iterator<String> ids = items.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject entry = items.getJSONObject(id);
            if (request.query.toLowerCase().contains(entry.getString("title").toLowerCase())) {
                commands.add(command(id, entry));
            }
        }
        response.f = commands;
        return response;
    }


    /** player: the player response of the request's video (its field 2). */
    private MessageLite player(byte[] body) throws IOException, JSONException, NotFound {
        ProtoPlayerRequest request = (ProtoPlayerRequest) ProtoPlayerRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(body);
        JSONObject entry = this.catalog.getJSONObject("items").optJSONObject(request.d);
        if (entry == null) {
            throw new NotFound("video " + request.d + " is not in the catalog");
        }
        PlayerResponseMessage response = message(PlayerResponseMessage.DEFAULT_INSTANCE);
        response.videoDetails = message(VideoDetails.DEFAULT_INSTANCE);
        response.videoDetails.videoId = request.d;
        response.videoDetails.title = entry.getString("title");
        response.videoDetails.bitField0_ |= 3;
        response.playabilityStatus = message(PlayabilityStatus.DEFAULT_INSTANCE);
        response.bitField0_ |= 4 | 8;
        String next = next(request.d);
        if (next != null) {
            response.nextVideoId = next;
            response.bitField0_ |= 0x100;
        }
        if (!entry.has("media") && !entry.has("adaptive") && !entry.has("liveStreams")) {
            response.playabilityStatus.status = PlayabilityStatusCode.UNPLAYABLE.number;
            response.playabilityStatus.reason = entry.optString("unplayable", "This video is unavailable.");
            response.playabilityStatus.bitField0_ |= 1 | 4;
            return response;
        }
        response.streamingData = message(StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE);
        response.bitField0_ |= 1;
        // An item's ad break ("adBreak": its cue point "at", in ms, and "ad", the catalog's ad clip):
        // a mid-roll (break type 2) whose renderer carries the clip's video id (kind 6).
        JSONObject adBreak = entry.optJSONObject("adBreak");
        if (adBreak != null) {
            AdBreakRenderer renderer = message(AdBreakRenderer.DEFAULT_INSTANCE);
            renderer.kind = 6;
            renderer.breakType = 2;
            renderer.offsetMs = adBreak.getLong("at");
            renderer.videoId = adBreak.getString("ad");
            response.adBreaks = new ProtoList();
            response.adBreaks.add(renderer);
        }
        JSONArray adaptive = entry.has("liveStreams") ? entry.getJSONArray("liveStreams") : entry.optJSONArray("adaptive");
        response.videoDetails.isLive = entry.has("liveStreams");
        response.videoDetails.bitField0_ |= entry.has("liveStreams") ? 8 : 0;
        response.streamingData.adaptiveFormats = new ProtoList();
        for (int i = 0; adaptive != null && i < adaptive.length(); i++) {
            JSONObject stream = adaptive.getJSONObject(i);
            FormatStreamProto format = message(FormatStreamProto.defaultInstance);
            format.itag = stream.getInt("itag");
            format.url = this.origin + (entry.has("liveStreams") ? "/live/" + request.d + "/" + format.itag : stream.getString("media"));
            format.mimeType = stream.getString("mimeType");
            format.codec = stream.getString("codec");
            format.bitrate = stream.getInt("bitrate");
            format.width = stream.optInt("width");
            format.height = stream.optInt("height");
            format.contentLength = Files.size(MEDIA.resolve(stream.getString("media").substring(7)));
            format.totalBytes = format.contentLength;
            format.presenceBits |= 0xff | 0x800;
            response.streamingData.adaptiveFormats.add(format);
            length(response.videoDetails, stream.getString("media"));
        }
        if (entry.has("drmParams")) {
            response.streamingData.j = request.d;
            response.streamingData.drmParams = entry.getString("drmParams");
        }
        if (!entry.has("media")) {
            return captions(request.d, entry, response);
        }
        FormatStreamProto format = message(FormatStreamProto.defaultInstance);
        format.itag = 18;
        format.url = this.origin + entry.getString("media");
        format.mimeType = "video/mp4";
        format.codec = "avc1.42c00d, mp4a.40.2";
        format.bitrate = 60000;
        // The clip's size is its video track's: the width and height (16.16 fixed point) that end
        // the track's header (tkhd); an audio track's are 0.
        byte[] clip = Files.readAllBytes(MEDIA.resolve(entry.getString("media").substring(7)));
        int moov = find(clip, 0, clip.length, "moov");
        for (int at = moov + 8; at < moov + size(clip, moov); at += size(clip, at)) {
            int tkhd = "trak".equals(new String(clip, at + 4, 4)) ? find(clip, at + 8, at + size(clip, at), "tkhd") : -1;
            if (tkhd >= 0 && size(clip, tkhd + size(clip, tkhd) - 8) != 0) {
                format.width = size(clip, tkhd + size(clip, tkhd) - 8) >>> 16;
                format.height = size(clip, tkhd + size(clip, tkhd) - 4) >>> 16;
            }
        }
        format.contentLength = clip.length;
        format.totalBytes = format.contentLength;
        format.presenceBits |= 0xff | 0x800;
        length(response.videoDetails, entry.getString("media"));
        response.streamingData.formats = new ProtoList();
        response.streamingData.formats.add(format);
        return captions(request.d, entry, response);
    }

    /** license: the licence server refuses every licence request (the app's InnertubeDrmService$LicenseRequest). */
    private MessageLite license(byte[] body) throws IOException, Refused {
        InnertubeDrmService$LicenseRequest request = (InnertubeDrmService$LicenseRequest)
                InnertubeDrmService$LicenseRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(body);
        this.licenseRequests.add(request);
        throw new Refused("no licence for " + request.videoId);
    }

    /**
     * Captions: an item's "captions" (each a language, and the cues of the ones it has text for:
     * start and end in ms, text) are the response's caption tracks, the first the default one,
     * shown from the start (origin CAPTIONS_ON); each track with cues is a caption stream of the
     * streaming data (the app's caption itag), at /timedtext?v=ID&lang=L (timedText).
     */
    private PlayerResponseMessage captions(String id, JSONObject entry, PlayerResponseMessage response) throws JSONException {
        JSONArray captions = entry.optJSONArray("captions");
        for (int i = 0; captions != null && i < captions.length(); i++) {
            String language = captions.getJSONObject(i).getString("language");
            if (response.captions == null) {
                response.captions = message(CaptionTrackList.DEFAULT_INSTANCE);
                response.captions.tracks = new ProtoList();
                response.captions.defaultTrack = message(TrackDefault.DEFAULT_INSTANCE);
                response.captions.defaultTrack.hasIndex = true;
                response.captions.defaultTrack.origin = TrackOrigin.CAPTIONS_ON.ordinal();
                response.captions.defaultTrack.flags |= 0x1 | 0x2 | 0x10;
                response.captions.bitField0_ |= 1;
                response.bitField0_ |= 0x200;
            }
            CaptionTrackProto track = message(CaptionTrackProto.DEFAULT_INSTANCE);
            track.trackId = language;
            track.languageCode = language;
            track.bitField0_ |= 3;
            response.captions.tracks.add(track);
            if (captions.getJSONObject(i).has("cues")) {
                FormatStreamProto format = message(FormatStreamProto.defaultInstance);
                format.itag = DashFormat.DASH_FMP4_TT_FMT3.itag;
                format.url = this.origin + "/timedtext?v=" + id + "&lang=" + language;
                format.mimeType = "text/xml";
                format.captionInfo = message(CaptionTrackInfo.DEFAULT_INSTANCE);
                format.captionInfo.trackId = language;
                format.captionInfo.bitField0_ |= 1;
                format.presenceBits |= 0x1 | 0x2 | 0x4 | 0x400;
                response.streamingData.formats = response.streamingData.formats == ProtoList.EMPTY ? new ProtoList() : response.streamingData.formats;
                response.streamingData.formats.add(format);
            }
        }
        return response;
    }

    /** The cues of an item's caption language (query v and lang) in the caption format, format 3 timed text. */
    private byte[] timedText(String query) throws JSONException, NotFound {
        Map<String, String> params = new HashMap<>();
        for (String param : String.valueOf(query).split("&")) {
            params.put(param.substring(0, Math.max(param.indexOf('='), 0)), param.substring(param.indexOf('=') + 1));
        }
        JSONObject entry = this.catalog.getJSONObject("items").optJSONObject(String.valueOf(params.get("v")));
        JSONArray captions = entry == null ? null : entry.optJSONArray("captions");
        for (int i = 0; captions != null && i < captions.length(); i++) {
            JSONArray cues = captions.getJSONObject(i).optJSONArray("cues");
            if (cues != null && captions.getJSONObject(i).getString("language").equals(params.get("lang"))) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<timedtext format=\"3\"><body>\n");
                for (int j = 0; j < cues.length(); j++) {
                    JSONArray cue = cues.getJSONArray(j);
                    xml.append("<p t=\"").append(cue.getLong(0)).append("\" d=\"").append(cue.getLong(1) - cue.getLong(0)).append("\">")
                            .append(cue.getString(2).replace("&", "&amp;").replace("<", "&lt;")).append("</p>\n");
                }
                return xml.append("</body></timedtext>\n").toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        throw new NotFound("no captions " + params.get("lang") + " of " + params.get("v"));
    }

    // Live channels: an item's "liveStreams" (fragmented MP4s whose fragments are of one length)
    // are served as a live window that moves with the clock. /live/ID/ITAG/init is a stream's init
    // part (ftyp, moov); /live/ID/ITAG/N its segment N, N counting segments from the stream's start
    // (three segments before the server's start): the file's fragment N modulo their count, its
    // decode time (tfdt) N segments and its sequence number N. Each answer names the head, the last
    // segment the clock has reached, in X-Head-Seqnum,
    // and the segment's length in X-Segment-Ms; a segment past the head is 404.
    private void live(HttpExchange exchange, String[] path) throws IOException, JSONException, NotFound {
        JSONArray streams = this.catalog.getJSONObject("items").getJSONObject(path[2]).getJSONArray("liveStreams");
        for (int i = 0; i < streams.length(); i++) {
            if (path.length == 5 && path[3].equals(String.valueOf(streams.getJSONObject(i).getInt("itag")))) {
                byte[] file = Files.readAllBytes(MEDIA.resolve(streams.getJSONObject(i).getString("media").substring(7)));
                List<Integer> fragments = new ArrayList<>();
                for (int at = 0; at < file.length; at += size(file, at)) {
                    if ("moof".equals(new String(file, at + 4, 4))) {
                        fragments.add(at);
                    }
                }
                int last = fragments.get(fragments.size() - 1);
                fragments.add(last + size(file, last) + size(file, last + size(file, last)));
                int mdhd = find(file, 0, file.length, "moov", "trak", "mdia", "mdhd");
                long timescale = size(file, mdhd + (file[mdhd + 8] == 1 ? 28 : 20));
                long length = decodeTime(file, fragments.get(1)) - decodeTime(file, fragments.get(0));
                long head = (System.currentTimeMillis() - this.started) * timescale / 1000 / length + 2;
                exchange.getResponseHeaders().set("X-Head-Seqnum", String.valueOf(head));
                exchange.getResponseHeaders().set("X-Segment-Ms", String.valueOf(length * 1000 / timescale));
                if (path[4].equals("init")) {
                    respond(exchange, 200, "video/mp4", java.util.Arrays.copyOf(file, fragments.get(0)));
                    return;
                }
                long n = Long.parseLong(path[4]);
                if (n > head) {
                    throw new NotFound("segment " + n + " is past the head " + head);
                }
                int k = (int) (n % (fragments.size() - 1));
                byte[] segment = java.util.Arrays.copyOfRange(file, fragments.get(k), fragments.get(k + 1));
                java.nio.ByteBuffer.wrap(segment).putInt(find(segment, 0, segment.length, "moof", "mfhd") + 12, (int) n)
                        .putLong(find(segment, 0, segment.length, "moof", "traf", "tfdt") + 12, n * length);
                respond(exchange, 200, "video/mp4", segment);
                return;
            }
        }
        throw new NotFound("no live stream " + String.join("/", path));
    }

    /** The size of the MP4 box at at (the 32-bit number there). */
    private static int size(byte[] file, int at) {
        return java.nio.ByteBuffer.wrap(file).getInt(at);
    }

    /** Where the box at the path (each name a child of the one before) starts within from..to, or -1. */
    private static int find(byte[] file, int from, int to, String... path) {
        for (int at = from; at < to; at += size(file, at)) {
            if (path[0].equals(new String(file, at + 4, 4))) {
                return path.length == 1 ? at : find(file, at + 8, at + size(file, at), java.util.Arrays.copyOfRange(path, 1, path.length));
            }
        }
        return -1;
    }

    /** The decode time (version 1 tfdt) of the fragment whose moof is at at. */
    private static long decodeTime(byte[] file, int at) {
        return java.nio.ByteBuffer.wrap(file).getLong(find(file, at, at + size(file, at), "moof", "traf", "tfdt") + 12);
    }

    /**
     * The item to watch after id: the next one with a watch command in the order the catalog's
     * pages list their items, or null after the last.
     */
    private String next(String id) throws JSONException {
        List<String> order = new ArrayList<>();
        JSONObject pages = this.catalog.getJSONObject("pages");
        for (Iterator<String> names = pages.keys(); names.hasNext(); ) {
            JSONArray sections = pages.getJSONObject(names.next()).getJSONArray("sections");
            for (int i = 0; i < sections.length(); i++) {
                JSONArray items = sections.getJSONObject(i).getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject entry = this.catalog.getJSONObject("items").optJSONObject(items.getString(j));
                    if (entry != null && (entry.has("media") || entry.has("unplayable")) && !order.contains(items.getString(j))) {
                        order.add(items.getString(j));
                    }
                }
            }
        }
        int at = order.indexOf(id);
        return at >= 0 && at + 1 < order.size() ? order.get(at + 1) : null;
    }

    /** Answers with a media file, or with the byte range (bytes=first-[last]) its Range header asks for. */
    private static void media(HttpExchange exchange, byte[] file) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            respond(exchange, 200, "video/mp4", file);
            return;
        }
        String[] bounds = range.substring(6).split("-", -1);
        int first = Integer.parseInt(bounds[0]);
        int last = bounds[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(bounds[1]), file.length - 1);
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + file.length);
        respond(exchange, 206, "video/mp4", java.util.Arrays.copyOfRange(file, first, last + 1));
    }

    /** The catalog item whose thumbnail path is path, or null. */
    private JSONObject thumbnailOwner(String path) throws JSONException {
        JSONObject items = this.catalog.getJSONObject("items");
        for (java.util.Iterator<String> ids = items.keys(); ids.hasNext(); ) {
            String id = ids.next();
            if (path.equals(items.getJSONObject(id).optString("thumbnail"))) {
                return items.getJSONObject(id);
            }
        }
        return null;
    }

    /** A new message of prototype's class, whose fields the caller sets. */
    @SuppressWarnings("unchecked")
    static <T extends MessageLite> T message(T prototype) {
        try {
            return (T) prototype.getParserForType().parseFrom(ByteString.EMPTY);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 160x90 PNG of one colour (#rrggbb). */
    private static byte[] placeholder(String color) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The error status body (google.rpc.Status: code 1, message 2). */
    /** Lengthens the video to the duration of a media file (its MP4 movie header's), in whole seconds up. */
    private static void length(VideoDetails details, String media) throws IOException {
        java.nio.ByteBuffer file = java.nio.ByteBuffer.wrap(Files.readAllBytes(MEDIA.resolve(media.substring(7))));
        int header = new String(file.array(), java.nio.charset.StandardCharsets.ISO_8859_1).indexOf("mvhd");
        if (header >= 0) {
            boolean wide = file.get(header + 4) == 1;
            long timescale = Integer.toUnsignedLong(file.getInt(header + (wide ? 24 : 16)));
            long duration = wide ? file.getLong(header + 28) : Integer.toUnsignedLong(file.getInt(header + 20));
            details.lengthSeconds = Math.max(details.lengthSeconds, timescale == 0 ? 0 : (duration + timescale - 1) / timescale);
            details.bitField0_ |= 4;
        }
    }

    private static byte[] status(int code, String message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, code);
        out.writeString(2, message);
        out.flush();
        return bytes.toByteArray();
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
