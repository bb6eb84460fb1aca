// Stand-in for the app's chat server, which can't be had: a small server on 127.0.0.1 with the chat
// REST of ChatInterface and the socket.io namespace /v1 that SocketIO connects to (the protocol is
// the served netty-socketio's). A chat token is one the API stand-in gave with a deal.
package standin.chat;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.util.ReferenceCountUtil;

import standin.api.ApiServer;
import standin.api.DealsApi;

/**
 * GET /v1/messages (the caller's deal's messages, newest first, paged by "page" with a full "next"
 * URL) and POST /v1/messages ({"type": "text"|"image", "body"}), each with "Authorization: Bearer
 * <chat token>". The namespace /v1 takes a socket whose handshake carries ?token=<chat token>; a
 * posted message goes to the sockets of both parties of its deal as the event "message", and a
 * change of the deal on the API stand-in reaches them as "refresh".
 */
public class ChatServer {

    static final int PAGE_SIZE = 20;
    private static final DateTimeFormatter SENT_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private final ApiServer api;
    private final Gson gson = new Gson();
    private final Map<Long, List<Map<String, Object>>> messages = new HashMap<>();
    private SocketIOServer server;
    private SocketIONamespace namespace;
    private int port;

    private ChatServer(ApiServer api) {
        this.api = api;
    }

    /** Starts a server on 127.0.0.1 (any free port) that checks chat tokens with the API stand-in. */
    public static ChatServer start(ApiServer api) throws IOException {
        ChatServer chat = new ChatServer(api);
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            chat.port = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(chat.port);
        config.setAuthorizationListener(data -> api.deals.chatParty(data.getSingleUrlParam("token")) != null);
        chat.server = new SocketIOServer(config);
        chat.server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(AUTHORIZE_HANDLER, "chatRest", chat.new RestHandler());
            }
        });
        chat.namespace = chat.server.addNamespace("/v1");
        chat.namespace.addConnectListener(client -> {
            DealsApi.ChatParty party = api.deals.chatParty(client.getHandshakeData().getSingleUrlParam("token"));
            if (party == null) {
                client.disconnect();
                return;
            }
            client.joinRoom(room(party.dealId));
        });
        api.deals.onChange(dealId -> chat.namespace.getRoomOperations(room(dealId)).sendEvent("refresh"));
        chat.server.start();
        return chat;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        server.stop();
    }

    /** The messages of a deal, oldest first, as the REST sends them. */
    public synchronized List<JsonObject> messages(long dealId) {
        List<JsonObject> list = new ArrayList<>();
        for (Map<String, Object> message : messages.getOrDefault(dealId, new ArrayList<>())) {
            list.add(gson.toJsonTree(message).getAsJsonObject());
        }
        return list;
    }

    private static String room(long dealId) {
        return "deal-" + dealId;
    }

    private synchronized JsonObject history(DealsApi.ChatParty party, int page) {
        List<Map<String, Object>> all = new ArrayList<>(messages.getOrDefault(party.dealId, new ArrayList<>()));
        java.util.Collections.reverse(all);
        JsonObject reply = new JsonObject();
        reply.addProperty("count", all.size());
        reply.addProperty("next", (long) page * PAGE_SIZE < all.size() ? baseUrl() + "/v1/messages?page=" + (page + 1) : null);
        reply.add("results", gson.toJsonTree(all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE),
                Math.min(all.size(), page * PAGE_SIZE))));
        return reply;
    }

    private Map<String, Object> post(DealsApi.ChatParty party, JsonObject body) {
        String type = string(body, "type");
        String text = string(body, "body");
        if (!"text".equals(type) && !"image".equals(type)) {
            throw new IllegalArgumentException("The type must be text or image.");
        }
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("The message is empty.");
        }
        Map<String, Object> from = new LinkedHashMap<>();
        from.put("id", party.userId);
        from.put("name", party.name);
        from.put("type", "user");
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", UUID.randomUUID().toString());
        message.put("body", text);
        message.put("type", type);
        message.put("sent_at", ZonedDateTime.now(ZoneOffset.UTC).format(SENT_AT));
        message.put("from", from);
        message.put("deal_id", party.dealId);
        synchronized (this) {
            messages.computeIfAbsent(party.dealId, k -> new ArrayList<>()).add(message);
        }
        namespace.getRoomOperations(room(party.dealId)).sendEvent("message", message);
        return message;
    }

    private static String string(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The chat REST, ahead of the socket.io handlers in the same pipeline. */
    @ChannelHandler.Sharable
    private class RestHandler extends ChannelInboundHandlerAdapter {

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest)
                    || !new QueryStringDecoder(((FullHttpRequest) msg).uri()).path().equals("/v1/messages")) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest request = (FullHttpRequest) msg;
            HttpResponseStatus status = HttpResponseStatus.OK;
            JsonElement reply;
            try {
                String auth = request.headers().get(HttpHeaderNames.AUTHORIZATION);
                DealsApi.ChatParty party = auth == null || !auth.startsWith("Bearer ") ? null
                        : api.deals.chatParty(auth.substring("Bearer ".length()).trim());
                if (party == null) {
                    status = HttpResponseStatus.UNAUTHORIZED;
                    reply = error("The chat token is missing, unknown or no longer valid.");
                } else if (request.method().equals(HttpMethod.GET)) {
                    List<String> page = new QueryStringDecoder(request.uri()).parameters().get("page");
                    reply = history(party, page == null ? 1 : Math.max(1, Integer.parseInt(page.get(0))));
                } else if (request.method().equals(HttpMethod.POST)) {
                    JsonElement body = JsonParser.parseString(request.content().toString(StandardCharsets.UTF_8));
                    if (!body.isJsonObject()) throw new IllegalArgumentException("The body is not a JSON object.");
                    status = HttpResponseStatus.CREATED;
                    reply = gson.toJsonTree(post(party, body.getAsJsonObject()));
                } else {
                    status = HttpResponseStatus.METHOD_NOT_ALLOWED;
                    reply = error("Method not allowed.");
                }
            } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
                status = HttpResponseStatus.BAD_REQUEST;
                reply = error(e.getMessage());
            } finally {
                ReferenceCountUtil.release(msg);
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            DefaultFullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status,
                    Unpooled.wrappedBuffer(bytes));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8");
            response.headers().set(HttpHeaderNames.CONTENT_LENGTH, bytes.length);
            response.headers().set(HttpHeaderNames.CONNECTION, "close");
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("humanized_message", message);
        return body;
    }
}
