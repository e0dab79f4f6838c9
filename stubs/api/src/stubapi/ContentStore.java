/*
 * Stand-in for the app's content API (the real servers can't be had here): the content of
 * stubs/api/data.json, and the lookups that the GraphQL and REST endpoints of StubApiServer
 * compute their answers with (ids, slugs, section, topic, channel, show, type, paging, search words).
 */
package stubapi;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ContentStore {
    /** Collection of each GraphQL type that the data refers to by id. */
    static final Map<String, String> COLLECTION_OF_TYPE = Map.of(
            "Article", "articles", "Video", "videos", "Show", "shows", "Season", "seasons",
            "Episode", "episodes", "Channel", "channels", "Topic", "topics", "TopicFull", "topics",
            "Section", "sections", "Contributor", "contributors");

    final Map<String, List<Map<String, Object>>> collections;

    ContentStore(Map<String, List<Map<String, Object>>> collections) {
        this.collections = collections;
    }

    static ContentStore load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return read(reader);
        }
    }

    static ContentStore read(Reader reader) {
        Map<String, List<Map<String, Object>>> data = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(reader,
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
        return new ContentStore(data);
    }

    List<Map<String, Object>> all(String collection) {
        return collections.getOrDefault(collection, List.of());
    }

    Map<String, Object> byId(String collection, Object id) {
        if (id == null) return null;
        for (Map<String, Object> item : all(collection)) {
            if (id.toString().equals(String.valueOf(item.get("id")))) return item;
        }
        return null;
    }

    /** Items of a collection that pass every filter whose value was given (null and empty filters are skipped). */
    List<Map<String, Object>> find(String collection, Map<String, Object> filters) {
        Predicate<Map<String, Object>> keep = item -> true;
        for (Map.Entry<String, Object> filter : filters.entrySet()) {
            if (filter.getValue() == null || filter.getValue().toString().isEmpty()) continue;
            String key = filter.getKey();
            String wanted = filter.getValue().toString();
            keep = keep.and(item -> matches(item, key, wanted));
        }
        return all(collection).stream().filter(keep).collect(Collectors.toList());
    }

    private boolean matches(Map<String, Object> item, String key, String wanted) {
        switch (key) {
            case "id":
            case "section_id":
                // The app asks for several items at once by joining their ids with commas (For You: the
                // section ids of all the user's interests).
                return Arrays.asList(wanted.split(",")).contains(String.valueOf(item.get(key)));
            case "topic_id":
                // A section's feed asks for the videos of all its topics, their ids joined with commas.
                return Arrays.stream(wanted.split(",")).anyMatch(t -> listHas(item.get("topics_ids"), t) || t.equals(item.get("primary_topic_id")));
            case "video_type":
                // The app asks for several types at once, joined with ", " (Kotlin's joinToString).
                return Arrays.stream(wanted.split(",")).anyMatch(t -> t.trim().equals(item.get("video_type")));
            case "contributor_id":
                Object contributions = item.get("contributions");
                if (!(contributions instanceof List)) return false;
                for (Object c : (List<?>) contributions) {
                    if (c instanceof Map && wanted.equals(((Map<?, ?>) c).get("contributor_id"))) return true;
                }
                return false;
            case "name":
                return String.valueOf(item.get("name")).toLowerCase(Locale.ROOT).contains(wanted.toLowerCase(Locale.ROOT));
            default:
                return wanted.equals(String.valueOf(item.get(key)));
        }
    }

    private static boolean listHas(Object list, String wanted) {
        return list instanceof List && ((List<?>) list).contains(wanted);
    }

    /** Newest first, as the feeds list them. */
    static List<Map<String, Object>> newestFirst(Collection<Map<String, Object>> items) {
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingDouble((Map<String, Object> m) -> number(m.get("publish_date"))).reversed());
        return sorted;
    }

    static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** One page of a list: page numbers start at 1, a missing page is the first. */
    static <T> List<T> page(List<T> items, Number page, Number perPage, int defaultPerPage) {
        int size = perPage == null || perPage.intValue() <= 0 ? defaultPerPage : perPage.intValue();
        int number = page == null || page.intValue() < 1 ? 1 : page.intValue();
        int from = Math.min(items.size(), (number - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    /** Articles and videos of a feed as {id, type, data} entries, newest first. */
    List<Map<String, Object>> feed(String sectionId, String type) {
        List<Map<String, Object>> content = new ArrayList<>();
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("section_id", sectionId);
        boolean articles = type == null || !type.toLowerCase(Locale.ROOT).startsWith("video");
        boolean videos = type == null || !type.toLowerCase(Locale.ROOT).startsWith("article");
        if (articles) content.addAll(find("articles", filter));
        if (videos) content.addAll(find("videos", filter));
        return newestFirst(content).stream().map(this::feedItem).collect(Collectors.toList());
    }

    /** The most viewed articles, videos or shows first. */
    List<Map<String, Object>> popular(String type) {
        String collection = type == null ? "articles" : type.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> items = new ArrayList<>(all(collection));
        items.sort(Comparator.comparingDouble((Map<String, Object> m) -> number(m.get("views"))).reversed());
        return items.stream().map(this::feedItem).collect(Collectors.toList());
    }

    /** A feed entry; its type names the collection, as the app asks for and reads it ("articles", "videos"). */
    Map<String, Object> feedItem(Map<String, Object> content) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", content.get("id"));
        item.put("type", kind(content).toLowerCase(Locale.ROOT) + "s");
        item.put("data", content);
        return item;
    }

    /** The GraphQL type of an item of the data, from the collection that holds it. */
    String kind(Map<String, Object> item) {
        for (Map.Entry<String, List<Map<String, Object>>> c : collections.entrySet()) {
            for (Map<String, Object> m : c.getValue()) {
                if (m == item) {
                    switch (c.getKey()) {
                        case "videos": return "Video";
                        case "shows": return "Show";
                        case "topics": return "Topic";
                        default: return "Article";
                    }
                }
            }
        }
        return "Article";
    }

    /** Items of a type whose title holds every word of the query, case aside. */
    List<Map<String, Object>> search(String query, String type) {
        String collection = type == null ? "articles" : type.toLowerCase(Locale.ROOT);
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : all(collection)) {
            String title = String.valueOf(item.get("title")).toLowerCase(Locale.ROOT);
            boolean all = words.length > 0 && !words[0].isEmpty();
            for (String word : words) all &= title.contains(word);
            if (all) found.add(item);
        }
        return newestFirst(found);
    }

    /**
     * Other items of the same section, newest first; of videos only the episodes, as the video
     * screen lists and plays its related videos as episodes of a show (a clip has none).
     */
    List<Map<String, Object>> related(String collection, String id) {
        Map<String, Object> item = byId(collection, id);
        if (item == null) return List.of();
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("section_id", item.get("section_id"));
        return newestFirst(find(collection, filter)).stream()
                .filter(m -> !Objects.equals(m.get("id"), id))
                .filter(m -> !collection.equals("videos") || m.get("episode_id") != null).collect(Collectors.toList());
    }

    /** Values computed from other items: a contributor's full name, a show's counts, a section's topics. */
    Object computed(Map<String, Object> item, String field) {
        switch (field) {
            case "full_name":
                if (item.containsKey("first_name")) return item.get("first_name") + " " + item.get("last_name");
                return null;
            case "season_count":
                return seasonsOf(item).size();
            case "episode_count": {
                int count = 0;
                for (Map<String, Object> season : seasonsOf(item)) count += find("episodes", Map.of("season_id", season.get("id"))).size();
                return count;
            }
            case "latest_video_publish_date": {
                List<Map<String, Object>> videos = newestFirst(find("videos", Map.of("show_id", String.valueOf(item.get("id")))));
                return videos.isEmpty() ? null : videos.get(0).get("publish_date");
            }
            case "links": {
                List<Map<String, Object>> links = new ArrayList<>();
                Object ids = item.get("topics_ids");
                if (ids instanceof List) {
                    for (Object id : (List<?>) ids) links.add(Map.of("data", byId("topics", id)));
                }
                return links;
            }
            default:
                return null;
        }
    }

    private List<Map<String, Object>> seasonsOf(Map<String, Object> show) {
        return find("seasons", Map.of("show_id", String.valueOf(show.get("id"))));
    }

    /**
     * An item with the items it refers to by id put in place, as the REST endpoints send it
     * (channel_id → channel, topics_ids → topics, contributor_id → contributor ...), to the given depth;
     * a show with its season and episode counts.
     */
    Map<String, Object> expanded(Map<String, Object> item, int depth) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : item.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            @SuppressWarnings("unchecked") Map<String, Object> map = value instanceof Map ? (Map<String, Object>) value : null;
            out.put(key, value instanceof List ? expandList((List<?>) value, depth) : map != null ? expanded(map, depth) : value);
            if (depth <= 0) continue;
            if (key.endsWith("_ids") && value instanceof List) {
                String field = key.substring(0, key.length() - 4);
                List<Object> refs = new ArrayList<>();
                for (Object id : (List<?>) value) {
                    Map<String, Object> ref = byId(collectionOfField(field), id);
                    if (ref != null) refs.add(expanded(ref, depth - 1));
                }
                out.put(field, refs);
            } else if (key.endsWith("_id")) {
                String field = key.substring(0, key.length() - 3);
                String collection = collectionOfField(field);
                Map<String, Object> ref = collection == null ? null : byId(collection, value);
                if (ref != null) out.put(field, expanded(ref, depth - 1));
            }
        }
        if (item.containsKey("body_components")) out.put("components", out.get("body_components"));
        if (item.containsKey("contribution_id")) out.putIfAbsent("id", item.get("contribution_id"));
        if (kind(item).equals("Show")) {
            for (String count : new String[]{"season_count", "episode_count"}) out.putIfAbsent(count, computed(item, count));
        }
        return out;
    }

    private List<Object> expandList(List<?> list, int depth) {
        List<Object> out = new ArrayList<>();
        for (Object o : list) {
            @SuppressWarnings("unchecked") Map<String, Object> m = o instanceof Map ? (Map<String, Object>) o : null;
            out.add(m == null ? o : expanded(m, depth));
        }
        return out;
    }

    static String collectionOfField(String field) {
        switch (field) {
            case "channel": case "original_channel": return "channels";
            case "primary_topic": case "topics": case "genres": case "system_tags": return "topics";
            case "section": return "sections";
            case "show": return "shows";
            case "season": return "seasons";
            case "episode": return "episodes";
            case "contributor": return "contributors";
            case "video": return "videos";
            case "article": return "articles";
            default: return null;
        }
    }
}
