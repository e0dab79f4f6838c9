/*
 * Stand-in for the app's API servers, which can't be had here. One small HTTP server on a loopback
 * port that serves, from stubs/api/data.json:
 *   - GraphQL at /v1/graphql (GET and POST, as Apollo 2 sends them), executed by graphql-java against
 *     stubs/api/schema.graphqls, the generate_token mutation included;
 *   - the REST paths of the app's ViceApi under /v1/ that the jobs reach;
 *   - the video-stream lookup /v1.1/preplay/{id}, and placeholder images, streams and ad tags.
 * Every answer is computed from the request. Run: mvn -q exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=stubapi.StubApiServer [-Dexec.args=PORT]; it prints its address.
 */
package stubapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class StubApiServer {
    private static final Path DIR = Paths.get(System.getProperty("stubapi.dir", "stubs/api"));
    /** A 1x1 PNG for the placeholder images that the data names. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final ContentStore store;
    private final GraphQL graphQL;
    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    public StubApiServer(int port) throws IOException {
        store = ContentStore.load(DIR.resolve("data.json"));
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Files.readString(DIR.resolve("schema.graphqls"))), wiring())).build();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // Requests are answered side by side, as the app sends them from several threads at once.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
    }

    public static StubApiServer start(int port) throws IOException {
        StubApiServer s = new StubApiServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The API environment to give the app: its GraphQL endpoint is this plus v1/graphql. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub API server on " + s.baseUrl());
    }

    // ---- GraphQL

    private RuntimeWiring wiring() {
        DataFetcher<Object> field = this::field;
        TypeResolver byKind = env -> env.getSchema().getObjectType(kind(env.getObject()));
        return RuntimeWiring.newRuntimeWiring()
                .wiringFactory(new WiringFactory() {
                    @Override
                    public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
                        return field;
                    }
                })
                .type("Query", t -> t
                        .dataFetcher("articles", env -> list(env, "articles", "id", "web_id", "slug", "section_id", "topic_id", "channel_id", "contributor_id"))
                        .dataFetcher("videos", env -> list(env, "videos", "id", "video_type", "season_id", "episode_id", "show_id", "section_id", "topic_id", "channel_id", "contributor_id"))
                        .dataFetcher("shows", env -> list(env, "shows", "id", "channel_id", "topic_id", "slug"))
                        .dataFetcher("seasons", env -> list(env, "seasons", "show_id"))
                        .dataFetcher("episodes", env -> list(env, "episodes"))
                        .dataFetcher("channels", env -> list(env, "channels", "name"))
                        .dataFetcher("contributors", env -> list(env, "contributors", "first_name", "last_name"))
                        .dataFetcher("sections", env -> list(env, "sections", "id"))
                        .dataFetcher("section", env -> store.byId("sections", env.getArgument("id")))
                        .dataFetcher("related_articles", env -> paged(env, store.related("articles", env.getArgument("id"))))
                        .dataFetcher("related_videos", env -> paged(env, store.related("videos", env.getArgument("id"))))
                        .dataFetcher("latest", env -> paged(env, store.feed(env.getArgument("section_id"), env.getArgument("type"))))
                        .dataFetcher("for_you_latest", env -> paged(env, store.feed(env.getArgument("section_id"), env.getArgument("type"))))
                        .dataFetcher("popular", env -> paged(env, store.popular(env.getArgument("type"))))
                        .dataFetcher("search", env -> Map.of("data", paged(env, store.search(env.getArgument("q"), env.getArgument("type")))))
                        .dataFetcher("bookmarks", env -> List.of()))
                .type("Mutation", t -> t
                        .dataFetcher("generate_token", env -> token())
                        .dataFetcher("create_bookmark", env -> bookmark(env.getArgument("article_id"), env.getArgument("video_id"))))
                .type("Content", t -> t.typeResolver(byKind))
                .type("SectionLinkData", t -> t.typeResolver(env -> env.getSchema().getObjectType("TopicFull")))
                .type("Component", t -> t.typeResolver(env -> env.getSchema().getObjectType(componentType(env.getObject()))))
                .build();
    }

    private String kind(Map<String, Object> item) {
        return store.kind(item);
    }

    static String componentType(Map<String, Object> component) {
        String role = String.valueOf(component.get("role"));
        if (role.startsWith("heading")) return "HeadingComponent";
        switch (role) {
            case "article": return "ArticleComponent";
            case "divider": return "DividerComponent";
            case "video": return "VideoComponent";
            case "facebook": return "FacebookComponent";
            case "image": return "ImageComponent";
            case "instagram": return "InstagramComponent";
            case "oembed": case "oembed_image": return "OembedComponent";
            case "pullquote": case "blockquote": return "QuoteComponent";
            case "tweet": return "TwitterComponent";
            case "youtube": return "YoutubeComponent";
            case "invalid_component": return "InvalidComponent";
            case "invalid_image": return "InvalidImageComponent";
            default: return "BodyComponent";
        }
    }

    private List<Map<String, Object>> list(DataFetchingEnvironment env, String collection, String... filters) {
        Map<String, Object> wanted = new LinkedHashMap<>();
        for (String f : filters) wanted.put(f, env.getArgument(f));
        List<Map<String, Object>> found = store.find(collection, wanted);
        if (collection.equals("articles") || collection.equals("videos")) found = ContentStore.newestFirst(found);
        return paged(env, found);
    }

    private List<Map<String, Object>> paged(DataFetchingEnvironment env, List<Map<String, Object>> items) {
        return ContentStore.page(items, env.getArgument("page"), env.getArgument("per_page"), 10);
    }

    /** Fields of the data's items: stored values, items referred to by id, and computed values. */
    private Object field(DataFetchingEnvironment env) {
        Object source = env.getSource();
        if (!(source instanceof Map)) return null;
        @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) source;
        String name = env.getField().getName();
        Object value = item.get(name);
        if (value == null && item.containsKey(name + "_ids")) {
            List<Object> refs = new ArrayList<>();
            for (Object id : (List<?>) item.get(name + "_ids")) refs.add(store.byId(collectionOf(env.getFieldType()), id));
            value = refs;
        } else if (value == null && item.containsKey(name + "_id")) {
            value = store.byId(collectionOf(env.getFieldType()), item.get(name + "_id"));
        } else if (value == null) {
            value = store.computed(item, name);
        }
        return value instanceof String ? ((String) value).replace("{base}", baseUrl()) : value;
    }

    private static String collectionOf(GraphQLType type) {
        while (type instanceof GraphQLNonNull || type instanceof GraphQLList) {
            type = type instanceof GraphQLNonNull ? ((GraphQLNonNull) type).getWrappedType() : ((GraphQLList) type).getWrappedType();
        }
        return ContentStore.COLLECTION_OF_TYPE.get(((GraphQLNamedType) type).getName());
    }

    private static Map<String, Object> token() {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", UUID.randomUUID().toString());
        token.put("expires_in", 3600);
        token.put("token_type", "bearer");
        token.put("refresh_token", UUID.randomUUID().toString());
        return token;
    }

    private static Map<String, Object> bookmark(Object articleId, Object videoId) {
        Map<String, Object> bookmark = new LinkedHashMap<>();
        bookmark.put("id", UUID.randomUUID().toString());
        bookmark.put("article_id", articleId);
        bookmark.put("video_id", videoId);
        return bookmark;
    }

    Map<String, Object> graphql(String query, String operationName, Map<String, Object> variables) {
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput().query(query)
                .operationName(operationName).variables(variables == null ? Map.of() : variables).build());
        return result.toSpecification();
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
            if (path.equals("/v1/graphql")) {
                Map<String, Object> request;
                if ("POST".equals(exchange.getRequestMethod())) {
                    request = gson.fromJson(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8),
                            new TypeToken<Map<String, Object>>() {}.getType());
                } else {
                    request = new LinkedHashMap<>(query);
                    if (query.get("variables") != null) {
                        request.put("variables", gson.fromJson(query.get("variables"), new TypeToken<Map<String, Object>>() {}.getType()));
                    }
                }
                @SuppressWarnings("unchecked") Map<String, Object> variables = (Map<String, Object>) request.get("variables");
                send(exchange, 200, graphql((String) request.get("query"), (String) request.get("operationName"), variables));
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", PIXEL);
            } else if (path.startsWith("/streams/") && path.endsWith(".m3u8")) {
                // One segment that isn't there (404 below): the player loads it and reports the failure.
                send(exchange, 200, "application/vnd.apple.mpegurl",
                        "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n0.ts\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/ads")) {
                // An ad tag with no ad in it: the video plays without ads.
                send(exchange, 200, "application/xml", "<VAST version=\"3.0\"/>".getBytes(StandardCharsets.UTF_8));
            } else {
                Object answer = rest(path, query);
                if (answer == null) send(exchange, 404, Map.of("error", "not found: " + path));
                else send(exchange, 200, answer);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, Map.of("error", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** The REST answer for a path, or null for none. */
    Object rest(String path, Map<String, String> q) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        if (parts.length >= 3 && parts[0].equals("v1.1") && parts[1].equals("preplay")) {
            // The app asks with the video's vms_id when it has one, else with its id.
            List<Map<String, Object>> byVmsId = store.find("videos", Map.of("vms_id", parts[2]));
            Map<String, Object> video = byVmsId.isEmpty() ? store.byId("videos", parts[2]) : byVmsId.get(0);
            if (video == null) return null;
            Map<String, Object> preplay = new LinkedHashMap<>();
            preplay.put("playURL", baseUrl() + "streams/" + video.get("id") + ".m3u8");
            // The video's ad tag; it carries a query, as the app appends "&npa=1" to it.
            preplay.put("imaURL", baseUrl() + "ads?video_id=" + video.get("id"));
            preplay.put("subtitleURLs", List.of());
            return preplay;
        }
        if (parts.length < 2 || !parts[0].equals("v1")) return null;
        String what = parts[1];
        String id = parts.length > 2 ? parts[2] : null;
        Function<List<Map<String, Object>>, List<Map<String, Object>>> page = items ->
                ContentStore.page(items, intParam(q, "page"), intParam(q, "per_page"), 10);
        switch (what) {
            case "articles": case "videos": case "shows": case "topics": case "channels": case "contributors": case "seasons": {
                if (id != null && parts.length == 4 && parts[3].equals("related")) return expand(page.apply(store.related(what, id)));
                if (id != null) return expand(store.byId(what, id));
                Map<String, Object> filters = new LinkedHashMap<>();
                for (String f : new String[]{"slug", "section_id", "channel_id", "topic_id", "contributor_id", "season_id",
                        "show_id", "episode_id", "video_type"}) filters.put(f, q.get(f));
                List<Map<String, Object>> found = store.find(what, filters);
                if (what.equals("articles") || what.equals("videos")) found = ContentStore.newestFirst(found);
                return expand(page.apply(found));
            }
            case "related":
                return id == null || parts.length < 4 ? null : expand(page.apply(store.related(id, parts[3])));
            case "latest":
                return expand(feed(page.apply(store.feed(q.get("section_id"), q.get("type")))));
            case "popular": case "trending":
                return expand(feed(page.apply(store.popular(q.get("type")))));
            case "must_read":
                return expand(feed(page.apply(store.feed(null, "articles"))));
            case "features":
                return expand(page.apply(store.all("topics")));
            case "modules": {
                Map<String, Object> bySlug = new LinkedHashMap<>();
                bySlug.put("slug", q.get("slug"));
                return expand(page.apply(store.find("modules", bySlug)));
            }
            case "homepage_carousel_items": case "collections": case "screens": case "scheduled_segments": case "shows_featured":
                return id == null ? List.of() : null;
            default:
                return null;
        }
    }

    /** REST feed entries hold their content under the singular of their type: {id, type: "articles", article} or {id, type: "videos", video}. */
    private static List<Map<String, Object>> feed(List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", item.get("id"));
            entry.put("type", item.get("type"));
            entry.put(String.valueOf(item.get("type")).replaceFirst("s$", ""), item.get("data"));
            out.add(entry);
        }
        return out;
    }

    private Object expand(Object value) {
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(expand(o));
            return out;
        }
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
        return map == null ? null : store.expanded(map, 3);
    }

    private static Integer intParam(Map<String, String> q, String name) {
        try {
            return q.get(name) == null ? null : Integer.valueOf(q.get(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        String json = gson.toJson(body).replace("{base}", baseUrl());
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
