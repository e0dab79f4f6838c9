/*
 * Wraps one private SharedPreferences file in typed getters and setters, and stores lists, maps
 * and other objects in it as Gson JSON strings under string keys. The companion object holds the
 * preference keys and a long set of Bundle extra keys shared across screens, and callers pass
 * these constants as the key arguments. Each collection save writes JSON with putString. Each
 * matching read fetches that string with an empty default and treats a missing or empty value as
 * an empty collection. Writes go through apply, except putInt, which commits at once and reports
 * success.
 */
package com.torderex.sharedcode.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.torderex.sharedcode.data.models.BaseViceModel
import timber.log.Timber

/**
 * mContext is used only by the prefs initializer and is not kept. Every instance opens the same
 * file by name, so instances built from different Contexts see one shared set of values.
 */
class PreferenceManager(mContext: Context) {

    companion object {
        @JvmField
        var AUTH_TOKEN_PREFERENCE = "Auth_TokenPref"
        @JvmField
        var AUTH_TOKEN_EXPIRATION_PREFERENCE = "Auth_Token_Expiration_Pref"
        @JvmField
        var REFRESH_TOKEN_PREFERENCE = "Refresh_Token_Pref"

        /**
         * Name of the preferences file passed to getSharedPreferences. It comes from
         * GlobalPreferences, so other code using that constant opens the same store.
         */
        private val PREFERENCE_FILE = GlobalPreferences.GLOBAL_PREFERENCES

        const val FIRST_APP_START = "first_app_start"
        const val FIRST_LAUNCH = "vice_first_app_launch"
        const val PUSH_NOTIFICATIONS_ENABLED = "pushEnabled"
        const val VICE_SPOTLIGHT_ENABLED = "viceSpotlight"
        const val BREAKING_NEWS_ENABLED = "breakingNews"
        const val TOP_STORIES_ENABLED = "topStories"
        const val RESOURCES_LANGUAGE = "resourcesLanguage"
        const val HAS_SHOWN_PRIVACY_MANAGER = "has_shown_privacy_manager"
        const val VICE_API_ENVIRONMENT = "viceApiEnvironment"
        const val ADOBE_ENVIRONMENT = "adobe_environment"

        const val TV_REQUESTOR_ID = "tvRequestorId"

        const val ADOBE_TEMP_PASS_COUNTER_KEY = "adobe_temp_pass_counter_key"
        const val ADOBE_TEMP_PASS_EXP_DATE_MILLIS = "temp_pass_expiration_date_millis"

        const val USE_SAMPLE_DISPLAY_ADS_DFP = "use_sample_display_ads_dfp"
        const val USE_SAMPLE_ADS_VMAP = "use_sample_ads_vmap"
        const val USE_SAMPLE_ADS_VPAID = "use_sample_ads_vpaid"

        const val VICE_API_ENVIRONMENT_CHANGED = "vice_api_environment_changed"
        const val APP_BASE_LOCALE_CHANGED = "AppBaseLocaleChanged"

        const val ARTICLE_INDEX = "articleIndex"
        const val CURR_ARTICLE_INDEX_ID = "currentArticleIndexId"
        const val PREV_ARTICLE_INDEX_ID = "prevArticleIndexId"
        const val ARTICLE_INDEX_EXP_DATE_MILLIS = "articleIndexExpirationDateMillis"

        const val LAST_TIME_FEED_UPDATED_MILLIS = "last_time_feed_updated_millis"

        const val USER_INTERESTS = "user_interests"
        const val USER_INTERESTS_UPDATED = "user_interests_updated"

        const val DEFAULT_APP_BASE_LOCALE_USED = "defaultAppBaseLocaleUsed"
        const val LANGUAGE_PICKER_USED = "languagePickerUsed"
        const val LANGUAGE_PICKED = "languagePicked"
        const val COUNTRY_CODE_PICKED = "countryCodePicked"
        const val USER_PHYSICAL_COUNTRY = "userPhysicalCountry"
        const val USER_PHYSICAL_LOCALE = "userPhysicalLocale"
        const val USER_PHYSICAL_REGION_CODE = "userPhysicalRegionCode"

        const val FIRST_TIME_APP_USED = "first_time_app_used"
        const val LAST_TIME_APP_USED = "last_time_app_used"

        const val CONCURRENCY_METADATA_ARRAY = "concurrency_metadata_array"

        const val USER_ACTIVITY_TRACKING = "user_activity_tracking"

        const val LAST_SUGGESTED_APP_VERSION_UPDATE = "last_suggested_app_version_update"
        const val SUGGESTED_APP_VERSION_UPDATE_DISMISS =
            "suggested_app_version_update_dismiss"

        // bundles
        const val VIDEO_ADS_ENABLED = "video_ads_enabled"

        const val BUNDLE_LOCK_DE = "lockDE"
        const val BUNDLE_LOCK_EN_CA = "lockEN_CA"
        const val BUNDLE_LOCK_EN_UK = "lockEN_UK"
        const val BUNDLE_LOCK_FR_CA = "lockFR_CA"
        const val BUNDLE_LOCK_US = "lockUS"

        const val BUNDLE_EXTRAS = "EXTRA_DATA"
        const val BUNDLE_IS_FROM_SHOW_HEADER = "isFromShowHeader"

        const val BUNDLE_CHANNEL_ID = "channelId"
        const val BUNDLE_IS_FROM_HOME_FEEDS = "isFromHomeFeeds"
        const val BUNDLE_CONTENT_TYPE_FRAGMENT = "content_type"

        const val BUNDLE_CONTENT_MODEL = "contentModel"
        const val BUNDLE_SHOW_MODEL = "showModel"

        const val BUNDLE_SEARCH_WORD = "searchWord"
        const val BUNDLE_SHOW_NAME = "showName"

        const val BUNDLE_IS_VIDEO_DETAIL_PLAYLIST = "isVideoDetailPlaylist"
        const val BUNDLE_CONTENT_ID = "contentId"
        const val BUNDLE_SHOW_ID = "showId"

        const val BUNDLE_IS_FROM_SECTION_FEED = "isFromSectionFeed"

        const val BUNDLE_FROM_CONTENT_FEEDS = "fromContentFeeds"
        const val BUNDLE_FROM_POPULAR_VIDEOS = "fromPopularVideos"
        const val BUNDLE_FROM_LATEST_VIDEOS = "fromLatestVideos"
        const val BUNDLE_POSITION_IN_FEED = "positionInFeed"
        const val BUNDLE_CHANNEL = "channel"
        const val BUNDLE_TOPIC = "topic"
        const val BUNDLE_KEYWORDS = "keywords"
        const val BUNDLE_FEED_TYPE = "feed_type"

        const val BUNDLE_VIDEO_ID = "videoId"
        const val BUNDLE_VIDEO_MODEL = "videoModel"
        const val BUNDLE_IS_FOR_CONTENT_FEED = "isForContentFeed"

        const val BUNDLE_IS_FROM_SHOW_DETAIL = "is_from_show_detail"
        const val BUNDLE_IS_FROM_VIDEO_DETAIL_SCREEN = "isFromVideoDetailScreen"
        const val BUNDLE_IS_DARK = "is_dark"
        const val BUNDLE_HERO_DISPLAY_TYPE = "hero_display_type"

        const val BUNDLE_CHANNEL_BADGE_URL = "channelBadgeUrl"

        const val BUNDLE_FEED_CONTEXTBUNDLE = "feedContextBundle"

        const val BUNDLE_CONTENT_TYPE = "contentType"

        const val BUNDLE_CONTENT_SLUG = "contentSlug"

        const val BUNDLE_DATA_LIST = "DATA_LIST"

        const val BUNDLE_SHOW_ITEM_CAROUSEL_DISPLAY = "showItemCarouselDisplay"
        const val BUNDLE_FEED_HAS_REFRESHED = "feedHasRefreshed"
        const val BUNDLE_PRESENT_FIRST_AS_HERO = "presentFirstAsHero"
        const val BUNDLE_TAG = "tag_name"

        const val BUNDLE_MODULE_TYPE = "MODULE_TYPE"
        const val BUNDLE_IS_COLLECTION = "isCollection"

        const val BUNDLE_TITLE = "title"
        const val BUNDLE_IS_VICE_NEWS_VIEW = "isViceNewsView"

        const val BUNDLE_SORT_ACTION = "sortAction"
        const val BUNDLE_LIVE_SHOW_STATE_EVENT_LIST = "live_show_event_state_list"

        const val BUNDLE_COLLECTION_ID = "collectionId"

        const val BUNDLE_SECTION_NAME = "section_name"
        const val BUNDLE_SECTION_ID = "section_id"

        const val BUNDLE_IS_PLAYLIST_WIDGET = "isPlaylistWidget"

        const val BUNDLE_COLLECTION_ORIGINAL_ID = "collectionOriginalId"
        const val BUNDLE_COLLECTION_SLUG = "collectionSlug"
        const val BUNDLE_COLLECTION_ITEM_SELECTED_CHILD_INDEX = "collectionItemSelectedChildIndex"

        const val BUNDLE_CHANNEL_URL = "channel_url"

        const val BUNDLE_ARTICLE_MODEL = "articleModel"
        const val BUNDLE_ARTICLE_WEB_ID = "webId"
        const val BUNDLE_ARTICLE_TITLE = "articleTitle"
        const val BUNDLE_ARTICLE_SLUG = "articleSlug"
        const val BUNDLE_ARTICLE_ID = "articleId"

        const val BUNDLE_IS_FROM_SEARCH = "isFromSearch"

        const val BUNDLE_IS_AD = "isAd"

        const val BUNDLE_NOW_PLAYING = "nowPlaying"
        const val BUNDLE_IS_FIRST_AD = "isFirstAd"
        const val BUNDLE_HAS_LOADED_AD = "hasLoadedAd"
        const val BUNDLE_SHOULD_INSET_PLAYWIDGET = "shouldInsetPlayWidget"
        const val BUNDLE_HAS_LOADED_SOCIAL_COMPONENT = "hasLoadedSocialComponent"
        const val BUNDLE_CURRENT_SOCIAL_COMPONENT_URL = "currentSocialComponentUrl"

        const val BUNDLE_IS_FROM_NAVIGATION_UP = "isFromNavigateUp"

        const val BUNDLE_SHOW_SLUG = "showSlug"
        const val BUNDLE_SHOW_IMAGE_URL = "showImageUrl"
        const val BUNDLE_EPISODE_IMAGE_URL = "episodeImageUrl"
        const val BUNDLE_SHARED_ELEMENT_IMAGE_URL = "sharedElementImageUrl"

        const val BUNDLE_FIRST_IN_TABS = "firstInTabs"

        const val BUNDLE_USES_FOOTER = "usesFooter"

        const val BUNDLE_DEEPLINK_TYPE = "deepLinkType"
        const val BUNDLE_DEEPLINK_URL = "deepLinkUrl"
        const val BUNDLE_SHOULD_SHOW_META = "shouldShowMeta"
        const val BUNDLE_SHOW_DEK = "showDek"
        const val BUNDLE_SHOULD_SHOW_CAROUSEL_ACTIONABLE = "shouldShowCarouselActionable"
        const val BUNDLE_CONTENT_MARGINS = "contentMargins"

        const val IS_FROM_SHOW_BUTTON = "isFromShowButton"
        const val IS_FROM_LOAD_MORE_BUTTON = "isFromLoadMoreButton"
        const val IS_FROM_SECTION_HEADER = "isFromSectionHeader"

        const val BUNDLE_CONTRIBUTORS = "contributorId"

        const val BUNDLE_TYPE = "type"

        const val IS_FROM_SHOW_HIDE_DETAILS_BUTTON = "isFromShowHideDetailsButton"
        const val BUNDLE_HIDE_SHOW_TITLE = "hideShowTitle"
        const val BUNDLE_SHOW_PROMO_TEXT = "showPromoText"

        const val BUNDLE_CONTENT_DISPLAY_CONDENSED = "contentDisplayCondensed"

        const val BUNDLE_FROM_CHANNEL_BADGE = "fromChannelBadge"

        const val BUNDLE_POSITION_IN_LIST = "POSITION_IN_LIST"

        const val BUNDLE_SCROLL_DEPTH = "scroll_depth"
        const val BUNDLE_NAVIGATION_DEPTH = "navigation_depth"

        const val BUNDLE_PRESENTATION_TYPE = "PRESENTATION_TYPE"

        const val IS_FROM_EDIT_INTERESTS = "isFromEditInterests"

        const val BUNDLE_CONDENSE_PICKER = "condensePicker"

        const val BUNDLE_CASTING_CONTENT_ID = "castingContentId"
        const val BUNDLE_CASTING_SHOW_ID = "castingShowId"
        const val BUNDLE_CASTING_STREAM_TYPE = "streamType"
        const val BUNDLE_CASTING_SECTION = "castingSection"
        const val BUNDLE_CASTING_EPISODE_META = "episodeMeta"
        /**
         * Shares its string with BUNDLE_EPISODE_IMAGE_URL, so in one Bundle the two constants name
         * the same entry and a put under one replaces the value under the other.
         */
        const val BUNDLE_CASTING_IMAGE_URL = "episodeImageUrl"
        const val BUNDLE_CASTING_POSITION = "castPosition"

        const val BUNDLE_DEVICE_IDENTIFIER = "device_identifier"

        const val BUNDLE_REGISTERED_FOR_PUSH_NOTIFICATIONS = "registered_for_push_notifications"

        const val BUNDLE_GRAPESHOT_SEGMENTS = "grapeshot_segments"

        const val BUNDLE_NEXT_EVENT_TIME_MILLIS = "next_event_time_millis"

        const val BUNDLE_ENABLE_LOAD_MORE = "enable_load_more"

        const val BUNDLE_SOURCE_SECTION = "source_section"
        const val BUNDLE_SOURCE_SUBSECTION = "source_subsection"

        const val BUNDLE_FRAGMENT_TYPE = "fragmentType"
        const val BUNDLE_TOOLBAR_TITLE = "toolbarTitle"

        const val BUNDLE_HAS_SHOWN_CAST_OVERLAY = "HasShownCastOverlay"

        const val BUNDLE_SHOW_AD_TOP_DIVIDER = "showAdTopDivider"

        const val BUNDLE_CLASS_NAME = "class_name"
        const val BUNDLE_FRAGMENT_TAG = "fragmentTag"
        const val USE_MODEL_FROM_SCREEN = "useModelFromScreen"

        const val BUNDLE_API_CALLS_LOG_ENABLED = "api_calls_log_enabled"

        const val BUNDLE_DATA_TIMESTAMP = "data_timestamp"

        const val BUNDLE_DISPLAY_MODULE_TITLE = "displayModuleTitle"

        const val BUNDLE_TOPIC_ID = "topicId"

        // feed bundles
        const val BUNDLE_FREE_EPISODES = "freeEpisodes"
        const val BUNDLE_DISPLAY_ALL_SHOWS = "displayAllShows"
        const val BUNDLE_DISPLAY_VICELAND = "displayViceland"

        const val BUNDLE_AD_IMPRESSIONS = "ad_impressions"

        const val BUNDLE_ARTICLE_URL = "articleUrl"
    }

    /**
     * MODE_PRIVATE limits the file to this app. The store is opened once per instance and reused
     * by every method below.
     */
    private val prefs: SharedPreferences =
        mContext.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * Returns the underlying store for what the wrappers lack, such as registering change
     * listeners or batching several edits into one apply.
     */
    fun getPrefs(): SharedPreferences = prefs

    /**
     * Serializes the whole list into one JSON array string, e.g. ["a","b"] for a list of a and b,
     * and replaces whatever was stored under key. apply updates the in-memory values at once and
     * writes the file in the background.
     */
    fun saveStringArrayList(key: String?, list: ArrayList<String>) {
        Timber.d("saveViceModelArrayList")
        val json = this.getExposedGson().toJson(list)
        this.prefs.edit()?.putString(key, json)?.apply()
    }

    /**
     * Reads back what saveStringArrayList wrote. A missing key returns the empty default, so both
     * an absent key and empty JSON give a new empty list. Otherwise Gson parses the text into the
     * String array class passed in, and the elements are copied into a fresh ArrayList; e.g.
     * ["a","b"] gives a list of a and b.
     */
    fun getStringArrayList(key: String?, tClass: Class<Array<String>>?): ArrayList<String> {
        Timber.d("getViceModelArrayList")
        val json = this.prefs.getString(key, "")

        return if (json != null && json.isNotEmpty()) {
            val tArray = this.getExposedGson().fromJson(json, tClass)
            ArrayList(listOf(*tArray))
        } else {
            ArrayList()
        }

    }

    /**
     * Gson turns a null list into the JSON text null rather than removing the key, and
     * getViceModelArrayList later returns that as a null result.
     */
    fun <T : BaseViceModel> saveViceModelArrayList(key: String?, list: ArrayList<T>?) {
        Timber.d("saveViceModelArrayList")
        val json = this.getExposedGson().toJson(list)
        this.prefs.edit().putString(key, json).apply()
    }

    /**
     * Gson serializes obj by its runtime class, and a null obj is stored as the text null. Reading
     * it back means taking the string from getString and decoding it with a Gson type that
     * matches.
     */
    fun <T> saveObject(key: String?, obj: T) {
        val json = this.getExposedGson().toJson(obj)
        this.prefs.edit().putString(key, json).apply()
    }

    /**
     * The array class carries the element type past erasure, so Gson can build real T instances.
     * The result is nullable because stored JSON text null parses to null and the safe call passes
     * it on. An empty or absent value gives an empty list instead.
     */
    fun <T : BaseViceModel> getViceModelArrayList(key: String?, tClass: Class<Array<T>>?): ArrayList<T>? {
        Timber.d("getViceModelArrayList")
        val json = this.prefs.getString(key, "")

        return if (json != null && json.isNotEmpty()) {
            // toCollection copies the parsed array elements into a new ArrayList, keeping their
            // array order.
            this.getExposedGson().fromJson(json, tClass)?.toCollection(ArrayList())
        } else {
            ArrayList()
        }
    }

    /**
     * The anonymous TypeToken subclass records the full generic type ArrayList of MenuOrder, so
     * Gson builds MenuOrder elements rather than generic maps. An absent or empty value gives an
     * empty list.
     */
    fun getMenuOrderList(key: String?): ArrayList<ViceConstants.MenuOrder> {

        val json = this.prefs.getString(key, "")
        val arrayListType = object : TypeToken<ArrayList<ViceConstants.MenuOrder>>() {}.type

        return if (json != null && json.isNotEmpty()) {
            this.getExposedGson().fromJson(json, arrayListType)
        } else {
            ArrayList()
        }
    }

    /**
     * Works like saveViceModelArrayList without the BaseViceModel bound. Because the element type
     * is erased, reading the list back needs an array class or a type token.
     */
    fun <T> saveModelArrayList(key: String?, list: ArrayList<T>?) {
        Timber.d("saveModelArrayList")
        val json = this.getExposedGson().toJson(list)
        this.prefs.edit().putString(key, json).apply()
    }

    /**
     * With default Gson settings, map keys are written as their string form; e.g. a key 7L becomes
     * the property name 7. Only key types whose string form Gson can parse back survive
     * getHashMap.
     */
    fun <T, X> saveHashMap(key: String?, map: HashMap<T, X>?) {
        Timber.d("activitymanager saveHashMap map size: ${map?.size}")
        val json = this.getExposedGson().toJson(map)
        this.prefs.edit().putString(key, json).apply()
    }

    /**
     * Builds a HashMap type with the given key and value classes at run time, so Gson converts
     * property names back to keyClass and values to valueClass. For example, {"7":"x"} read with
     * Long and String classes gives a map from 7L to x. Missing or empty JSON gives a new empty
     * map.
     */
    fun <T, X> getHashMap(preferenceKey: String?, keyClass: Class<T>, valueClass: Class<X>): HashMap<T, X> {
        Timber.d("getHashMap")
        val json = this.prefs.getString(preferenceKey, "")
        return if (json != null && json.isNotEmpty()) {
            val valuesType = TypeToken.getParameterized(valueClass).type
            val type = TypeToken.getParameterized(HashMap::class.java, keyClass, valuesType).type
            this.getExposedGson().fromJson<HashMap<T, X>>(json, type)
        } else {
            hashMapOf()
        }
    }

    /**
     * Creates a new Gson with default settings on every call. Transient and static fields are
     * skipped, and null fields are left out of the JSON.
     */
    private fun getExposedGson(): Gson {
        val builder = GsonBuilder()
        return builder.create()
    }

    /**
     * Removes only this key. Because of apply, later reads return their defaults right away, even
     * before the file is written.
     */
    fun removeKey(key: String?) {
        this.prefs.edit().remove(key).apply()
    }

    /**
     * Returns defaultValue only when the key is absent. If the key was stored with another type,
     * SharedPreferences throws ClassCastException, and the same holds for getString, getLong and
     * getInt.
     */
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return this.prefs.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String?, value: Boolean) {
        this.prefs.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * The elvis also maps a null result back to value, so the method returns value whenever the
     * key is absent.
     */
    fun getString(key: String?, value: String?): String? {
        return this.prefs.getString(key, value) ?: value
    }

    fun getLong(key: String?, value: Long): Long {
        return this.prefs.getLong(key, value)
    }

    /**
     * SharedPreferences treats a null value as removal of the key, so a later getString returns
     * the caller's default.
     */
    fun putString(key: String?, value: String?) {
        this.prefs.edit()?.putString(key, value)?.apply()
    }

    /**
     * Pairs with getLong; a key written here must be read with getLong, not getInt, or the read
     * throws.
     */
    fun putLong(key: String?, value: Long) {
        this.prefs.edit()?.putLong(key, value)?.apply()
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return this.prefs.getInt(key, defaultValue)
    }

    /**
     * Unlike the other setters, this uses commit, which writes to disk on the calling thread and
     * returns whether the write succeeded. The elvis gives false if the editor chain yields null.
     */
    fun putInt(key: String?, value: Int): Boolean {
        return this.prefs.edit()?.putInt(key, value)?.commit() ?: false
    }

}
