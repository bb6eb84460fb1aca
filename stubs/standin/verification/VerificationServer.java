// Stand-in for the identity-check SDK's verification server (data/API.kt, /verification/v1), which
// can't be had: a small working server on 127.0.0.1 that keeps in memory what the SDK sends (its
// users, faces, identities and log messages) and answers from it.
package standin.verification;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import standin.Multipart;
import standin.Multipart.Part;

/**
 * One project, known by its publishable key (the X-API-KEY of every request), with its look and
 * its verification steps. GET settings gives the project; GET users?email= gives the steps a known
 * user still has (none once verified, which makes the SDK re-authenticate them by face);
 * POST users creates the user and gives their identity access key, and with a face (facemap_id,
 * zoom_session_id, face_images) also keeps the face and gives the steps still to do;
 * POST identities takes the user's documents (resources with their pages) and, complete, gives the
 * identity access key back; POST logs keeps the SDK's log messages. Errors are {"error": ...}.
 */
public class VerificationServer {

    private static final String BASE = "/verification/v1";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** Identity documents, for a step that names none. */
    private static final List<String> IDENTITY_DOCUMENTS = List.of("PASSPORT", "DRIVERS_LICENSE", "NATIONAL_ID_CARD");
    /** Documents with a back side: their resource needs page 2 as well. */
    private static final Set<String> TWO_SIDED = Set.of("DRIVERS_LICENSE", "NATIONAL_ID_CARD", "HEALTH_INSURANCE_CARD");

    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class User {
        final String email;
        final String key;
        JsonObject face;
        JsonObject identity;

        User(String email, String key) {
            this.email = email;
            this.key = key;
        }
    }

    private final String projectKey;
    private final JsonObject project = new JsonObject();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private HttpServer server;

    private VerificationServer(String projectKey) {
        this.projectKey = projectKey;
        project.addProperty("id", randomString());
        project.addProperty("slug", "hitchhiker");
        project.addProperty("environment", "sandbox");
        project.addProperty("organization", "Hitchhiker");
        JsonObject customizations = new JsonObject();
        customizations.addProperty("accent_color", "#1C537FFF");
        customizations.addProperty("button_color", "dark-blue");
        customizations.addProperty("font_family", "lato");
        project.add("customizations", customizations);
        setVerificationSteps("[{\"step\": \"email\"}, {\"step\": \"liveness_check\"},"
                + " {\"step\": \"identity_document_check\", \"resource_types\": [\"PASSPORT\", \"DRIVERS_LICENSE\", \"NATIONAL_ID_CARD\"]}]");
    }

    /** Starts the server on 127.0.0.1 (any free port) for the project of this publishable key. */
    public static VerificationServer start(String projectKey) throws IOException {
        VerificationServer verification = new VerificationServer(projectKey);
        verification.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        verification.server.createContext("/", verification::serve);
        verification.server.start();
        return verification;
    }

    /** The host the SDK is pointed at (its paths start with /verification/v1). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The project's verification steps, as its owner sets them: a JSON array of
     * {"step": name, "resource_types": [...]}, in the order the SDK shows them.
     */
    public synchronized void setVerificationSteps(String steps) {
        project.add("verification_steps", JsonParser.parseString(steps).getAsJsonArray());
    }

    /** The log messages received, oldest first: {"type", "event", "payload"}. */
    public synchronized List<JsonObject> logs() {
        return new ArrayList<>(logs);
    }

    /**
     * What is kept of the user of this email, or null: "identity_access_key", "face"
     * (facemap_id, zoom_session_id, the number of images) and "identity" (country and resources,
     * each with its type, raw data and files by page).
     */
    public synchronized JsonObject user(String email) {
        User user = users.get(email.toLowerCase());
        if (user == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("identity_access_key", user.key);
        json.add("face", user.face);
        json.add("identity", user.identity);
        return json;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            reply = dispatch(exchange);
        } catch (Refusal e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            reply = error;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (!projectKey.equals(exchange.getRequestHeaders().getFirst("X-API-KEY"))) {
            throw new Refusal(401, "Invalid API key.");
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        switch (method + " " + path) {
            case "GET " + BASE + "/settings":
                return project;
            case "GET " + BASE + "/users":
                return findUser(query(exchange, "email"));
            case "POST " + BASE + "/users":
                return postUser(parts(type, body));
            case "POST " + BASE + "/identities":
                return postIdentity(parts(type, body));
            case "POST " + BASE + "/logs":
                return log(body);
            default:
                throw new Refusal(404, "Not found: " + method + " " + path);
        }
    }

    private JsonElement findUser(String email) {
        User user = email == null ? null : users.get(email.toLowerCase());
        if (user == null) {
            throw new Refusal(404, "No user with this email.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("email", user.email);
        reply.add("verification_steps", remainingSteps(user));
        return reply;
    }

    /** Creates the user of the email (or finds them); with a face, keeps it. */
    private JsonElement postUser(List<Part> parts) {
        String email = text(parts, "email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new Refusal(400, "A valid email is required.");
        }
        User user = users.computeIfAbsent(email.toLowerCase(), k -> new User(email, randomString()));
        JsonObject reply = new JsonObject();
        reply.addProperty("identity_access_key", user.key);
        if (parts.stream().anyMatch(p -> p.name.equals("face_images"))) {
            String facemapId = text(parts, "facemap_id");
            String sessionId = text(parts, "zoom_session_id");
            if (facemapId == null || facemapId.isEmpty() || sessionId == null || sessionId.isEmpty()) {
                throw new Refusal(400, "facemap_id and zoom_session_id are required with face_images.");
            }
            int images = 0;
            for (Part part : parts) {
                if (part.name.equals("face_images") && part.fileName == null) {
                    images = faceImages(part.text());
                }
            }
            JsonObject face = new JsonObject();
            face.addProperty("facemap_id", facemapId);
            face.addProperty("zoom_session_id", sessionId);
            face.addProperty("images", images);
            user.face = face;
            reply.add("verification_steps", remainingSteps(user));
        }
        return reply;
    }

    /** The number of JPEG images in the data URLs; none is a 400. */
    private static int faceImages(String data) {
        String prefix = "data:image/jpeg;base64,";
        String[] images = data.split(Pattern.quote(prefix), -1);
        if (images.length < 2 || !images[0].isEmpty()) {
            throw new Refusal(400, "face_images holds no JPEG image.");
        }
        for (int i = 1; i < images.length; i++) {
            try {
                byte[] jpeg = Base64.getDecoder().decode(images[i]);
                if (jpeg.length < 2 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
                    throw new Refusal(400, "face_images holds an image that is not a JPEG.");
                }
            } catch (IllegalArgumentException e) {
                throw new Refusal(400, "face_images holds an image that is not base64.");
            }
        }
        return images.length - 1;
    }

    private JsonElement postIdentity(List<Part> parts) {
        String email = text(parts, "user_email");
        User user = email == null ? null : users.get(email.toLowerCase());
        if (user == null || !user.key.equals(text(parts, "identity_access_key"))) {
            throw new Refusal(403, "The identity access key does not belong to this user.");
        }
        JsonArray resources = resources(parts);
        JsonObject identity = new JsonObject();
        identity.addProperty("country", text(parts, "country"));
        identity.add("resources", resources);
        for (JsonElement step : project.getAsJsonArray("verification_steps")) {
            String name = step.getAsJsonObject().get("step").getAsString();
            if (name.equals("identity_document_check") || name.equals("address_verification") || name.equals("insurance_card_scan")) {
                List<String> accepted = resourceTypes(step.getAsJsonObject());
                if (accepted.isEmpty()) {
                    accepted = IDENTITY_DOCUMENTS;
                }
                boolean given = false;
                for (JsonElement resource : resources) {
                    given |= accepted.contains(resource.getAsJsonObject().get("type").getAsString());
                }
                if (!given) {
                    throw new Refusal(400, "The " + name + " step needs one of " + accepted + ".");
                }
            }
        }
        user.identity = identity;
        JsonObject key = new JsonObject();
        key.addProperty("key", user.key);
        JsonObject reply = new JsonObject();
        reply.add("identity_access_key", key);
        return reply;
    }

    /**
     * The documents of an identities form, in the order sent: "resources[][type]" starts one, its
     * raw data and pages follow ("resources[][resource_files][][page]" starts a page). Each needs
     * the image of page 1, a two-sided one page 2 as well.
     */
    private static JsonArray resources(List<Part> parts) {
        JsonArray resources = new JsonArray();
        JsonObject resource = null;
        JsonObject file = null;
        for (Part part : parts) {
            if (part.name.equals("resources[][type]")) {
                resource = new JsonObject();
                resource.addProperty("type", part.text());
                resource.add("files", new JsonArray());
                resources.add(resource);
                file = null;
            } else if (part.name.startsWith("resources[]") && resource == null) {
                throw new Refusal(400, part.name + " comes before resources[][type].");
            } else if (part.name.equals("resources[][resource_raw_data]")) {
                try {
                    resource.add("raw_data", JsonParser.parseString(part.text()));
                } catch (JsonParseException e) {
                    throw new Refusal(400, "resource_raw_data is not JSON.");
                }
            } else if (part.name.equals("resources[][resource_files][][page]")) {
                file = new JsonObject();
                file.addProperty("page", part.text());
                resource.getAsJsonArray("files").add(file);
            } else if (part.name.startsWith("resources[][resource_files][]") && file == null) {
                throw new Refusal(400, part.name + " comes before its page.");
            } else if (part.name.equals("resources[][resource_files][][type]")) {
                file.addProperty("type", part.text());
            } else if (part.name.equals("resources[][resource_files][][file]")) {
                if (part.fileName == null || part.bytes.length == 0) {
                    throw new Refusal(400, "A resource file is empty.");
                }
                file.addProperty("file_name", part.fileName);
                file.addProperty("bytes", part.bytes.length);
            }
        }
        if (resources.size() == 0) {
            throw new Refusal(400, "No resources were sent.");
        }
        for (JsonElement element : resources) {
            JsonObject r = element.getAsJsonObject();
            List<String> pages = new ArrayList<>();
            for (JsonElement f : r.getAsJsonArray("files")) {
                if (f.getAsJsonObject().has("file_name")) {
                    pages.add(f.getAsJsonObject().get("page").getAsString());
                }
            }
            String type = r.get("type").getAsString();
            if (!pages.contains("1") || (TWO_SIDED.contains(type) && !pages.contains("2"))) {
                throw new Refusal(400, type + " needs the image of " + (TWO_SIDED.contains(type) ? "both sides." : "page 1."));
            }
        }
        return resources;
    }

    private JsonElement log(byte[] body) {
        try {
            JsonObject message = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!message.has("type") || !message.has("event")) {
                throw new Refusal(400, "A log message needs its type and event.");
            }
            logs.add(message);
            return new JsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refusal(400, "The log message is not a JSON object.");
        }
    }

    /** The project's steps whose data the server does not hold yet for the user. */
    private JsonArray remainingSteps(User user) {
        JsonArray steps = new JsonArray();
        if (user.identity != null) {
            return steps;
        }
        for (JsonElement step : project.getAsJsonArray("verification_steps")) {
            String name = step.getAsJsonObject().get("step").getAsString();
            if (!name.equals("email") && !(name.equals("liveness_check") && user.face != null)) {
                steps.add(step);
            }
        }
        return steps;
    }

    private static List<String> resourceTypes(JsonObject step) {
        List<String> types = new ArrayList<>();
        if (step.has("resource_types") && step.get("resource_types").isJsonArray()) {
            step.getAsJsonArray("resource_types").forEach(t -> types.add(t.getAsString()));
        }
        return types;
    }

    private static String text(List<Part> parts, String name) {
        for (Part part : parts) {
            if (part.name.equals(name) && part.fileName == null) {
                return part.text();
            }
        }
        return null;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                    return kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /** The parts of a multipart/form-data body, in order. */
    private static List<Part> parts(String type, byte[] bytes) {
        try {
            return Multipart.read(type, bytes);
        } catch (IllegalArgumentException e) {
            throw new Refusal(400, e.getMessage());
        }
    }

    private String randomString() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
