/*
 * Reads locale-specific lists of Channel or Topic models from JSON files bundled in the app's
 * assets. The constructor maps each model class to an array of locale-key and asset-path pairs.
 * getJSONArrayByType finds the first pair whose key equals the requested locale and hands its path
 * to getArrayFromJsonFile. That method parses the file as a JSON array and converts each element
 * into the requested class with a Gson that binds only fields marked with the Expose annotation.
 * An unmapped class, an unknown locale and any read or parse failure all return null rather than
 * an empty list.
 */
package com.torderex.sharedcode.utils;

import android.content.Context;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.Topic;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocalResponseManager {

    private static LocalResponseManager instance;
    public static String TOPICS_EN_US_FILE_PATH = "json/topics_en_us.json";
    public static String TOPICS_EN_CA_FILE_PATH = "json/topics_en_ca.json";
    public static String TOPICS_FR_CA_FILE_PATH = "json/topics_fr_ca.json";
    public static String TOPICS_EN_UK_FILE_PATH = "json/topics_en_uk.json";
    public static String TOPICS_DE_FILE_PATH = "json/topics_de.json";


    private static String CHANNELS_EN_US_FILE_PATH = "json/channels_en_us.json";
    private static String CHANNELS_EN_CA_FILE_PATH = "json/channels_en_ca.json";
    private static String CHANNELS_FR_CA_FILE_PATH = "json/channels_fr_ca.json";
    private static String CHANNELS_EN_UK_FILE_PATH = "json/channels_en_uk.json";
    private static String CHANNELS_DE_FILE_PATH = "json/channels_de.json";



    /**
     * Each pair holds a locale key and an asset path, and the first key equal to the requested
     * locale wins.
     */
    private final Pair[] channelArr = {
            new Pair<>("en_us", CHANNELS_EN_US_FILE_PATH),
            new Pair<>("en_ca", CHANNELS_EN_CA_FILE_PATH),
            new Pair<>("fr_ca", CHANNELS_FR_CA_FILE_PATH),
            new Pair<>("en_uk", CHANNELS_EN_UK_FILE_PATH),
            new Pair<>("de", CHANNELS_DE_FILE_PATH),
    };

    private final Pair[] topicArr = {
            new Pair<>("en_us", TOPICS_EN_US_FILE_PATH),
            new Pair<>("en_ca", TOPICS_EN_CA_FILE_PATH),
            new Pair<>("fr_ca", TOPICS_FR_CA_FILE_PATH),
            new Pair<>("en_uk", TOPICS_EN_UK_FILE_PATH),
            new Pair<>("de", TOPICS_DE_FILE_PATH),
    };


    /**
     * The raw Pair arrays are stored under the generic pair type, so getJSONArrayByType checks
     * both members with instanceof before casting the path to String.
     */
    private Map<Class, Pair<String, String>[]> filesByModelType;

    private LocalResponseManager() {
        filesByModelType = new HashMap<>();
        filesByModelType.put(Channel.class, channelArr);
        filesByModelType.put(Topic.class, topicArr);
    }


    public static LocalResponseManager getInstance() {
        if (instance == null) {
            instance = new LocalResponseManager();
        }
        return instance;
    }


    public <T> ArrayList<T> getArrayFromJsonFile(Context context, String fileName, Class<T> tClass) {
        try {
            // With this setting, model fields that lack the Expose annotation are never filled
            // from the JSON and keep their default values.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            ArrayList<T> list = new ArrayList<>();
            InputStream is = context.getAssets().open(fileName);
            JsonArray jsonArray = gson.fromJson(new InputStreamReader(is), new TypeToken<JsonArray>() {
            }.getType());

            is.close();

            // Every element must be a JSON object; getAsJsonObject throws on anything else, and
            // the catch below then discards the whole list and returns null.
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                list.add(gson.fromJson(jsonObject.toString(), tClass));
            }

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Read and return the json data by Model type
     * @param context - context used to open the assets
     * @param locale - locale key of the file
     * @param tClass - class of model, for which data needs to be fetched
     * @param <T> : parameterized type
     * @return : returns an array list
     */
    public <T> ArrayList<T> getJSONArrayByType(Context context, String locale, Class<T> tClass) {
        Pair<String, String>[] pairs = filesByModelType.get(tClass);
        if (pairs == null) {
            return null;
        }

        for (Pair pair : pairs) {
            // equals is called on the locale argument, so a null locale throws a
            // NullPointerException here instead of returning null.
            if (pair.first instanceof String && pair.second instanceof String && locale.equals(pair.first)) {
                return getArrayFromJsonFile(context, (String) pair.second, tClass);
            }
        }
        return null;
    }


}
