/*
 * Holds the fixed strings the app uses for analytics: event categories and types, screen,
 * page-module and navigation labels, property keys for users, articles, videos, discovery and
 * cross-site data, and value sets for app states, playback and onboarding stages. Each group is a
 * nested annotation interface. Its fields are the allowed strings, and its @StringDef list lets
 * Android lint check that a String annotated with that group receives one of those constants.
 * There is no runtime logic, no shared state and no call order; callers read the constants
 * directly.
 */
package com.torderex.sharedcode.utils.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The class declares nothing but nested annotation types. Each type is both a namespace for its
 * strings, used as SegmentConstants.Group.NAME, and an annotation for String parameters, fields
 * and return values. Several groups use the same constant name with different text, for example
 * LATEST_SCREEN in EventCategory and in ScreenName, so always qualify a constant with its group.
 */
public class SegmentConstants {

  @StringDef({
      SegmentSource.VICE_ANDROID_PROD, SegmentSource.VICE_ANDROID_STAGING
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface SegmentSource {
    // Interface fields are implicitly public static final. Initialisers like these are
    // compile-time constants that the compiler copies into each class that uses them, so a changed
    // value only reaches classes that are recompiled.
    String VICE_ANDROID_PROD = "VICE Android - Prod";
    String VICE_ANDROID_STAGING = "VICE Android - Staging";
  }

  /**
   * The text "Video" in this group also appears in EventCategory, ScreenName and PageModule. A
   * string on its own therefore does not show which group it came from.
   */
  @StringDef({
      LinkType.VIDEO,
      LinkType.ARTICLE,
      LinkType.SHOW,
      LinkType.TOPIC,
      LinkType.CONTRIBUTOR,
      LinkType.SOCIAL_FEEDS,
      LinkType.SECTION_BUTTON
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface LinkType {
    String VIDEO = "Video";
    String ARTICLE = "Article";
    String SHOW = "Show";
    String TOPIC = "Topic";
    String CONTRIBUTOR = "Contributor";
    String SOCIAL_FEEDS = "Social Feeds";
    // Values are exact, case-sensitive strings. This one is "Section Button", but
    // PageModuleName.PAGE_MODULE_NAME_SECTION_BUTTON is "Section button", so String.equals returns
    // false for the pair.
    String SECTION_BUTTON = "Section Button";
  }

  @StringDef({
      PageModuleName.PAGE_MODULE_NAME_THE_LATEST,
      PageModuleName.PAGE_MODULE_NAME_ABOUT,
      PageModuleName.PAGE_MODULE_NAME_TODAYS_MOST_READ,
      PageModuleName.PAGE_MODULE_NAME_TODAYS_MOST_WATCH,
      PageModuleName.PAGE_MODULE_NAME_RECOMMENDED_SHOWS,
      PageModuleName.PAGE_MODULE_NAME_ALL_SHOWS,
      PageModuleName.PAGE_MODULE_NAME_NOTIFICATIONS,
      PageModuleName.PAGE_MODULE_NAME_MORE_LIKE_THIS,
      PageModuleName.PAGE_MODULE_NAME_SECTION_BUTTON,
      PageModuleName.PAGE_MODULE_NAME_SHOW_BUTTON,
      PageModuleName.PAGE_MODULE_NAME_SHOW_DETAILS,
      PageModuleName.PAGE_MODULE_NAME_SORT_LATEST,
      PageModuleName.PAGE_MODULE_NAME_SORT_A_Z,
      PageModuleName.PAGE_MODULE_NAME_FREE_THIS_WEEK,
      PageModuleName.PAGE_MODULE_NAME_HIDE_DETAILS
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface PageModuleName {
    // This value is "The Latest". PAGE_MODULE_NAME_SORT_LATEST below is "Latest", and because of
    // the leading article the two never match.
    String PAGE_MODULE_NAME_THE_LATEST = "The Latest";
    String PAGE_MODULE_NAME_ABOUT = "About";
    String PAGE_MODULE_NAME_TODAYS_MOST_READ = "Today's Most Read";
    String PAGE_MODULE_NAME_TODAYS_MOST_WATCH = "Today's Most Watch";
    String PAGE_MODULE_NAME_RECOMMENDED_SHOWS = "Recommended Shows";
    String PAGE_MODULE_NAME_ALL_SHOWS = "All Shows";
    String PAGE_MODULE_NAME_NOTIFICATIONS = "Notifications";
    String PAGE_MODULE_NAME_MORE_LIKE_THIS = "More Like This";
    String PAGE_MODULE_NAME_SECTION_BUTTON = "Section button";
    String PAGE_MODULE_NAME_SHOW_BUTTON = "Show Button";
    String PAGE_MODULE_NAME_SHOW_DETAILS = "Show Details";

    // Sort filters
    String PAGE_MODULE_NAME_SORT_LATEST = "Latest";
    // The "Latest" of PAGE_MODULE_NAME_SORT_LATEST above is the same text, character for
    // character, as Navigation.LATEST and MVPProperty.LATEST, so a "Latest" string cannot be
    // traced to one of these groups by its text.
    String PAGE_MODULE_NAME_SORT_A_Z = "A-Z";
    String PAGE_MODULE_NAME_FREE_THIS_WEEK = "Free This Week";
    String PAGE_MODULE_NAME_HIDE_DETAILS = "Hide Details";
  }

  /**
   * The trailing comma after MVPD is legal in an annotation array initialiser. Some names here
   * recur elsewhere with different text: EventCategory.CHROMECAST is "ChromeCast" while
   * EventType.CHROMECAST is "chromecast".
   */
  @StringDef({
      EventCategory.APP,
      EventCategory.VIDEO,
      EventCategory.ARTICLE,
      EventCategory.SHOW,
      EventCategory.FEED,
      EventCategory.SEARCH,
      EventCategory.CORE_FEEDS,
      EventCategory.NAVIGATION,
      EventCategory.CHROMECAST,
      EventCategory.MODULE_NAV,
      EventCategory.ALL_SHOWS,
      EventCategory.LIVE_SHOW,
      EventCategory.PUSH_PREFERENCE_OPT_IN,
      EventCategory.LATEST_SCREEN,
      EventCategory.SHOW_SCREEN,
      EventCategory.ONBOARDING_ACCOUNT_PROMPT,
      EventCategory.ONBOARDING_CONSENT_MESSAGE,
      EventCategory.ONBOARDING_CONSENT_OPTION,
      EventCategory.ONBOARDING_PRIVACY_MANAGER,
      EventCategory.ONBOARDING_SECTION_PREFERENCE,
      EventCategory.ONBOARDING_SIGN_IN,
      EventCategory.ONBOARDING_SOFT_LANDING,
      EventCategory.ONBOARDING_PUSH_NOTIFICATION,
      EventCategory.ONBOARDING_PUSH_NOTIFICATION_OPT_IN,
      EventCategory.ONBOARDING_CREATION_VICE_ACCOUNT,
      EventCategory.ARTICLE_SCREEN,
      EventCategory.VIDEO_SCREEN,
      EventCategory.LOAD_MORE_ITEMS,
      EventCategory.VIDEO_PLAYER,
      EventCategory.ACCOUNT,
      EventCategory.SOCIAL_MODULE,
      EventCategory.BOOKMARKING,
      EventCategory.BOOKMARK_LIBRARY,
      EventCategory.ACCOUNT_LOGOUT,
      EventCategory.ACCOUNT_SIGN_IN,
      EventCategory.ACCOUNT_CREATION,
      EventCategory.ACCOUNT_SECTION,
      EventCategory.EMAIL_ADDRESS_UPDATED,
      EventCategory.ACCOUNT_PASSWORD_CHANGE,
      EventCategory.ACCOUNT_PREFERENCES_SAVED,
      EventCategory.ACCOUNT_FORGOT_PASSWORD,
      EventCategory.PUSH_PREFERENCE_SAVED,
      EventCategory.MVPD,
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface EventCategory {
    // The declaration order here differs from the @StringDef order above; for example, FEED comes
    // before SHOW here. Lint matches the list as a set, so neither order matters.
    String APP = "App";
    String VIDEO = "Video";
    String ARTICLE = "Article";
    String FEED = "Feed";
    String SEARCH = "Search";
    String CHROMECAST = "ChromeCast";
    String CORE_FEEDS = "Core Feeds";
    String NAVIGATION = "Navigation";
    // Some categories are joined words with no spaces, such as ModuleNav, AllShows, LatestScreen
    // and SocialModule, while others contain spaces. Any match must use the exact text.
    String MODULE_NAV = "ModuleNav";
    String ALL_SHOWS = "AllShows";
    String SHOW = "Show";
    String LIVE_SHOW = "Live Show";
    // The value is the same as OnboardingStage.PUSH_NOTIFICATION_OPT_IN, although this constant's
    // name says PREFERENCE. When tracing where this text comes from, search by value rather than
    // by name.
    String PUSH_PREFERENCE_OPT_IN = "Push Notification Opt-In";
    String LATEST_SCREEN = "LatestScreen";
    String SHOW_SCREEN = "ShowScreen";
    // Several onboarding categories end with the text of an OnboardingStage value. For example,
    // "Onboarding - Consent Option" ends with OnboardingStage.CONSENT_OPTION, "Consent Option".
    // They are separate literals, so editing one leaves the other unchanged.
    String ONBOARDING_ACCOUNT_PROMPT = "Onboarding - Account Prompt";
    String ONBOARDING_CONSENT_MESSAGE = "Onboarding - Consent Message";
    String ONBOARDING_CONSENT_OPTION = "Onboarding - Consent Option";
    String ONBOARDING_PRIVACY_MANAGER = "Onboarding- Privacy Manager";
    String ONBOARDING_SECTION_PREFERENCE = "Onboarding - Section Preference";
    String ONBOARDING_SIGN_IN = "Onboarding - Sign in";
    String ONBOARDING_SOFT_LANDING = "Onboarding - Soft Landing";
    String ONBOARDING_PUSH_NOTIFICATION = "Onboarding - Push Notification";
    String ONBOARDING_PUSH_NOTIFICATION_OPT_IN = "Onboarding - Push Notification Opt-In";
    String ONBOARDING_CREATION_VICE_ACCOUNT = "Onboarding - Creation VICE Account";
    String ARTICLE_SCREEN = "ArticleScreen";
    String VIDEO_SCREEN = "VideoScreen";
    String LOAD_MORE_ITEMS = "Load More Items";
    String VIDEO_PLAYER = "Video Player";
    String ACCOUNT = "Account";
    String SOCIAL_MODULE = "SocialModule";
    String BOOKMARKING = "Bookmarking";
    String BOOKMARK_LIBRARY = "Bookmark Library";
    String ACCOUNT_LOGOUT = "Account Logout";
    String ACCOUNT_SIGN_IN = "Account Signin";
    String ACCOUNT_CREATION = "Account Creation";
    // Here ACCOUNT_SECTION is the joined "AccountSection", but ScreenName.ACCOUNT_SECTION has a
    // prefix and spaces. The same name again stands for different text in different groups.
    String ACCOUNT_SECTION = "AccountSection";
    String EMAIL_ADDRESS_UPDATED = "Email Address Updated";
    String ACCOUNT_PASSWORD_CHANGE = "Account Password Change";
    String ACCOUNT_PREFERENCES_SAVED = "Account Preferences Saved";
    String ACCOUNT_FORGOT_PASSWORD = "Account Forgot Password";
    String PUSH_PREFERENCE_SAVED = "Push Preference Saved";
    // The text "MVPD" is shared with EventType.MVPD, PageModule.MVPD and PropertyKey.MVPD, while
    // CrossSiteProperty.MVPD is the lowercase "mvpd".
    String MVPD = "MVPD";
  }

  /**
   * Every member of the interface is in this list. Declaration order below differs from the list,
   * with no effect.
   */
  @StringDef({
      EventType.SCREEN,
      EventType.PLAYBACK,
      EventType.CLICK,
      EventType.LOAD_MORE,
      EventType.SHARE,
      EventType.ACTION,
      EventType.CHROMECAST,
      EventType.SWIPE,
      EventType.SEARCH_QUERY,
      EventType.ACCOUNT,
      EventType.STATE,
      EventType.ONBOARDING_CONSENT,
      EventType.EXTERNAL_LINK_CLICK,
      EventType.ACCOUNT_PREFERENCES,
      EventType.SCROLL_DEPTH,
      EventType.NAVIGATION,
      EventType.MVPD
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface EventType {
    // Most event types are lowercase words joined by underscores, such as "load_more" and
    // "search_query". They differ from the title-case category labels and must be written exactly
    // as shown.
    String SCREEN = "screen";
    String PLAYBACK = "playback";
    String CLICK = "click";
    String LOAD_MORE = "load_more";
    String SHARE = "share";
    String ACTION = "action";
    String CHROMECAST = "chromecast";
    String SWIPE = "swipe";
    String SEARCH_QUERY = "search_query";
    String ACCOUNT = "account";
    String STATE = "state";
    String ONBOARDING_CONSENT = "onboarding_consent";
    String NAVIGATION = "navigation";
    // As an event type this is "external_link_click", while CrossSiteProperty.EXTERNAL_LINK_CLICK
    // and PropertyKey.EXTERNAL_LINK_CLICK are the camelCase key "externalLinkClick".
    String EXTERNAL_LINK_CLICK = "external_link_click";
    String ACCOUNT_PREFERENCES = "account_preferences";
    // The value is "scroll", which is shorter than the constant name, so matching on the text
    // "scroll_depth" would not find it.
    String SCROLL_DEPTH = "scroll";
    String MVPD = "MVPD";
  }

  /**
   * Every member is listed. LATEST and SHOWS have the same text as MVPProperty.LATEST and
   * MVPProperty.SHOWS. ACCOUNT has the same text as EventCategory.ACCOUNT, ScreenName.ACCOUNT and
   * PageModule.ACCOUNT.
   */
  @StringDef({
      Navigation.LATEST,
      Navigation.SHOWS,
      Navigation.SEARCH,
      Navigation.BOOKMARKS,
      Navigation.ACCOUNT
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface Navigation {
    String LATEST = "Latest";
    String SHOWS = "Shows";
    String SEARCH = "Search";
    String BOOKMARKS = "Bookmarks";
    String ACCOUNT = "Account";
  }

  @StringDef({
      AppState.LAUNCH,
      AppState.ERROR,
      AppState.BACKGROUND,
      AppState.FIRST_START
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface AppState {
    String LAUNCH = "Launch"; // First time user launches the app or coming back from outside to app
    String ERROR = "Error";
    String BACKGROUND = "Background"; // User puts the app in background mode
    // This state is lowercase with an underscore, "first_start", unlike the capitalised single
    // words used for the other states, so code must not assume one casing across this group.
    String FIRST_START = "first_start";
    String RESUME = "Resume";// User comes back to the app after x interval
  }

  /**
   * LATEST_SCREEN, ALL_SHOWS and ACCOUNT_SECTION carry a prefix and spaces. Several of the
   * remaining names are bare words that equal the EventCategory text; for example,
   * ScreenName.ARTICLE and EventCategory.ARTICLE are both "Article".
   */
  @StringDef({
      ScreenName.LATEST_SCREEN,
      ScreenName.SHOW,
      ScreenName.ARTICLE,
      ScreenName.VIDEO,
      ScreenName.ALL_SHOWS,
      ScreenName.APP,
      ScreenName.CORE_FEEDS,
      ScreenName.NAVIGATION,
      ScreenName.SEARCH,
      ScreenName.FEED,
      ScreenName.ONBOARDING,
      ScreenName.ACCOUNT,
      ScreenName.ACCOUNT_SECTION
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface ScreenName {
    String LATEST_SCREEN = "VICE - Latest Screen";
    String SHOW = "Show";
    String VIDEO = "Video";
    String ARTICLE = "Article";
    String ALL_SHOWS = "VICE - All Shows";
    String APP = "App";
    String CORE_FEEDS = "Core Feeds";
    String NAVIGATION = "Navigation";
    String SEARCH = "Search";
    String FEED = "Feed";
    String ONBOARDING = "Onboarding";
    String ACCOUNT = "Account";
    String ACCOUNT_SECTION = "VICE - Account Section";
  }


  @StringDef({
      PageModule.CLICK,
      PageModule.APP,
      PageModule.NOTIFICATIONS,
      PageModule.FEED,
      PageModule.ERROR,
      PageModule.CAROUSEL,
      PageModule.MVPD,
      PageModule.ARTICLE,
      PageModule.VIDEO,
      PageModule.SHOW,
      PageModule.TOGGLE_EPISODES_CLIPS,
      PageModule.SEARCH,
      PageModule.ACCOUNT,
      PageModule.ABOUT,
      PageModule.PLAYLIST,
      PageModule.SHOW_LIST,
      PageModule.FEATURED,
      PageModule.PLAY_BUTTON,
      PageModule.LEDE_IMAGE,
      PageModule.VIDEO_DESCRIPTION,
      PageModule.LEDE,
      PageModule.SHOW_LEDE,
      PageModule.SIGN_IN,
      PageModule.SORT_FILTER
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface PageModule {
    String APP = "App";
    String CLICK = "Click";
    String ERROR = "Error";
    String FEED = "Feed";
    String CAROUSEL = "Carousel";
    String NOTIFICATIONS = "Notifications";
    String ARTICLE = "Article";
    String VIDEO = "Video";
    String SHOW = "Show";
    // SHOW_LIST is the single word "Showlist", and TOGGLE_EPISODES_CLIPS below reads "Videos and
    // Clips Toggle". In both cases the text does not follow the constant name, so look these
    // values up by text.
    String SHOW_LIST = "Showlist";
    String TOGGLE_EPISODES_CLIPS = "Videos and Clips Toggle";
    String SEARCH = "Search";
    String ACCOUNT = "Account";
    String MVPD = "MVPD";
    // "About" is also the text of PageModuleName.PAGE_MODULE_NAME_ABOUT, so the two groups cannot
    // be told apart by this value.
    String ABOUT = "About";
    String PLAYLIST = "Playlist";
    String FEATURED = "Featured";
    String PLAY_BUTTON = "Play Button";
    String LEDE_IMAGE = "Lede Image";
    String LEDE = "Lede"; // articles
    String VIDEO_DESCRIPTION = "Video Description";
    String SHOW_LEDE = "Show Lede";
    String SIGN_IN = "Sign In";
    String SORT_FILTER = "Sort Filter";
  }

  // User Traits
  @StringDef({
      // Trait names are camelCase except SESSION_ID. Its value "session_id" equals
      // VideoProperty.SESSION_ID. PLATFORM's "platform" is also the text of
      // CrossSiteProperty.PLATFORM and PropertyKey.PLATFORM.
      UserTrait.LAST_TIME_APP_USED,
      UserTrait.FIRST_TIME_APP_USED,
      UserTrait.PLATFORM,
      UserTrait.USER_COUNTRY,
      UserTrait.USER_REGION,
      UserTrait.PUSH_PREFERENCE,
      UserTrait.SESSION_ID,
      UserTrait.CHROMECAST_ENABLED,
      UserTrait.CASTED_DEVICE_SELECTED,
      UserTrait.PUSH_ENABLED,
      UserTrait.MVPD_PROVIDER,
      UserTrait.TEMPPASS_ACTIVE,
      UserTrait.TEMPPASS_USAGE_COUNT,
      UserTrait.PRE_SHOW_TIME_LEFT
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface UserTrait {
    String LAST_TIME_APP_USED = "lastTimeAppUsed";
    String FIRST_TIME_APP_USED = "firstTimeAppUsed";
    String PLATFORM = "platform";
    String USER_COUNTRY = "userCountry";
    String USER_REGION = "userRegion";
    String PUSH_PREFERENCE = "pushPreference";
    String SESSION_ID = "session_id";
    // This value is "chromecastEnabled", but VideoProperty.CHROMECAST_ENABLED is
    // "chromeCastEnabled". They differ by one capital letter, so they are two distinct keys.
    String CHROMECAST_ENABLED = "chromecastEnabled";
    String CASTED_DEVICE_SELECTED = "castedDeviceSelected";
    String PUSH_ENABLED = "pushEnabled";
    String MVPD_PROVIDER = "mvpdProvider";
    String TEMPPASS_ACTIVE = "tempPassActive";
    String TEMPPASS_USAGE_COUNT = "tempPassUsageCount";
    // "preShowTimeLeft" is also the text of PropertyKey.PRE_SHOW_TIME_LEFT, so the trait and the
    // property key use the same name.
    String PRE_SHOW_TIME_LEFT = "preShowTimeLeft";
  }

  // Segment Custom Properties
  @StringDef({ MVPProperty.LATEST, MVPProperty.SHOWS })

  @Retention(RetentionPolicy.SOURCE)
  public @interface MVPProperty {
    // These two values equal Navigation.LATEST and Navigation.SHOWS in text, but they are declared
    // in a separate annotation.
    String LATEST = "Latest";
    String SHOWS = "Shows";
  }

  // article properties
  @StringDef({
      // Every member is listed, and the trailing comma after WEB_ID is legal. TOPIC_ARRAY,
      // TOPIC_LIST, CONTRIBUTOR_ARRAY and CONTRIBUTOR_LIST have the same text as the VideoProperty
      // constants of those names. SECTION and SECTION_ID have the same text as
      // CrossSiteProperty's.
      ArticleProperty.ARTICLE_TITLE,
      ArticleProperty.ARTICLE_UID,
      ArticleProperty.ARTICLE_MODULE,
      ArticleProperty.ARTICLE_INDEX,
      ArticleProperty.SECTION,
      ArticleProperty.SOCIAL_TITLE,
      ArticleProperty.SOCIAL_DESCRIPTION,
      ArticleProperty.SOCIAL_IMAGE,
      ArticleProperty.SERIES,
      ArticleProperty.TOPIC_ARRAY,
      ArticleProperty.CONTRIBUTOR_ARRAY,
      ArticleProperty.EDITOR,
      ArticleProperty.CONTRIBUTOR_LIST,
      ArticleProperty.TOPIC_LIST,
      ArticleProperty.CAMPAIGN,
      ArticleProperty.SCROLL_DEPTH_PERCENTAGE,
      ArticleProperty.CHANNEL_MIGRATED_FROM,
      ArticleProperty.TEMPLATE_TYPE,
      ArticleProperty.INFINITE_SCROLL_ARTICLE_INDEX,
      ArticleProperty.ARTICLE_TYPE,
      ArticleProperty.SECTION_ID,
      ArticleProperty.NOT_SAFE_FOR_WORK,
      ArticleProperty.NOT_SAFE_FOR_BRANDS,
      ArticleProperty.WORD_COUNT,
      ArticleProperty.VIDEO_EMBED_SOURCE,
      ArticleProperty.VIDEO_LEDE_SOURCE,
      ArticleProperty.WEB_ID,
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface ArticleProperty {
    String ARTICLE_TITLE = "articleTitle";
    // This key is "articleUID", starting lowercase, while PropertyKey.ARTICLE_UID is "ArticleUID".
    // The two are different keys.
    String ARTICLE_UID = "articleUID";
    String ARTICLE_MODULE = "articleModule";
    String ARTICLE_INDEX = "articleIndex";
    String SECTION = "section";
    String SOCIAL_TITLE = "socialTitle";
    String SOCIAL_DESCRIPTION = "socialDescription";
    String SOCIAL_IMAGE = "socialImage";
    String SERIES = "series";
    String TOPIC_ARRAY = "topicArray";
    String CONTRIBUTOR_ARRAY = "contributorArray";
    String EDITOR = "editor";
    String CONTRIBUTOR_LIST = "contributorList";
    String TOPIC_LIST = "topicList";
    String CAMPAIGN = "campaign";
    String SCROLL_DEPTH_PERCENTAGE = "scrollDepthPercentage";
    String CHANNEL_MIGRATED_FROM = "channelMigratedFrom";
    String TEMPLATE_TYPE = "templateType";
    String INFINITE_SCROLL_ARTICLE_INDEX = "infiniteScrollArticleIndex";
    String ARTICLE_TYPE = "articleType";
    String SECTION_ID = "sectionId";
    String NOT_SAFE_FOR_WORK = "notSafeForWork";
    String NOT_SAFE_FOR_BRANDS = "notSafeForBrands";
    String WORD_COUNT = "wordCount";
    String VIDEO_EMBED_SOURCE = "videoEmbedSource";
    String VIDEO_LEDE_SOURCE = "videoLedeSource";
    String WEB_ID = "webId";
  }

  // video properties
  @StringDef({
      // Video keys mix snake_case (asset_id, full_episode, pod_id, session_id, total_length,
      // load_type) with camelCase and the all-lowercase "airdate", so each key must be copied
      // exactly.
      VideoProperty.AIR_DATE,
      VideoProperty.ASSET_ID,
      VideoProperty.CHANNEL,
      VideoProperty.CONTENT_CHANNEL,
      VideoProperty.CONTRIBUTOR_ARRAY,
      VideoProperty.CONTRIBUTOR_LIST,
      VideoProperty.TOPIC_ARRAY,
      VideoProperty.TOPIC_LIST,
      VideoProperty.CONTENT_TYPE,
      VideoProperty.FULL_EPISODE,
      VideoProperty.NETWORK,
      VideoProperty.POD_ID,
      VideoProperty.VIDEO_LENGTH,
      VideoProperty.VIDEO_TITLE,
      VideoProperty.VMS_ID,
      VideoProperty.VIDEO_MILESTONE,
      VideoProperty.SESSION_ID,
      VideoProperty.PUBLISHER,
      VideoProperty.EMBED_SOURCE_PATH,
      VideoProperty.PLAYER_ACTION,
      VideoProperty.POSITION,
      VideoProperty.TITLE,
      VideoProperty.VIDEO_URL,
      VideoProperty.VIDEO_CASTED,
      VideoProperty.LIVESTREAM,
      VideoProperty.VIDEO_CONTRIBUTOR_LIST,
      VideoProperty.VIDEO_CONTRIBUTOR_ARRAY,
      VideoProperty.MINI_PLAYER_OPENED,
      VideoProperty.TOTAL_LENGTH,
      VideoProperty.DESCRIPTION,
      VideoProperty.SUBTITLE_LANGUAGE,
      VideoProperty.GENRE,
      VideoProperty.EPISODE,
      VideoProperty.RATING,
      VideoProperty.CHROMECAST_ENABLED,
      VideoProperty.FIRST_DIGITAL_DATE,
      VideoProperty.SEASON_NUMBER,
      VideoProperty.EPISODE_NUMER,
      VideoProperty.SEASON,
      VideoProperty.PROGRAM,
      VideoProperty.KEYWORDS,
      VideoProperty.PLAYBACK_TYPE,
      VideoProperty.REQUIRES_AUTHENTICATION,
      VideoProperty.EPISODE_TYPE,
      VideoProperty.LOAD_TYPE,
      VideoProperty.PLAY_TYPE,
      VideoProperty.SHOW_NAME
  })


  @Retention(RetentionPolicy.SOURCE)
  public @interface VideoProperty {
    String AIR_DATE = "airdate";
    String ASSET_ID = "asset_id";
    String CHANNEL = "channel";
    String CONTENT_CHANNEL = "contentChannel";
    String CONTRIBUTOR_ARRAY = "contributorArray";
    String CONTRIBUTOR_LIST = "contributorList";
    String TOPIC_ARRAY = "topicArray";
    String TOPIC_LIST = "topicList";
    // "contentType" here differs in case from PropertyKey.CONTENT_TYPE, "ContentType". In the same
    // way, VMS_ID's "vmsId" below differs from PropertyKey.VMS, "VMSID".
    String CONTENT_TYPE = "contentType";
    String FULL_EPISODE = "full_episode";
    String NETWORK = "network";
    String POD_ID = "pod_id";
    String VIDEO_LENGTH = "videoLength";
    String VIDEO_TITLE = "videoTitle";
    String VMS_ID = "vmsId";
    String VIDEO_MILESTONE = "videoMilestone";
    String SESSION_ID = "session_id";
    String PUBLISHER = "publisher";
    String EMBED_SOURCE_PATH = "embedSourcePath";
    String PLAYER_ACTION = "playerAction";
    String POSITION = "position";
    String TITLE = "title";
    String VIDEO_URL = "videoUrl";
    // VIDEO_CASTED and MINI_PLAYER_OPENED below have the same text as the PropertyKey constants of
    // those names.
    String VIDEO_CASTED = "videoCasted";
    String LIVESTREAM = "livestream";
    // The video contributor keys, "videoContributorList" and "videoContributorArray", are separate
    // from CONTRIBUTOR_LIST and CONTRIBUTOR_ARRAY above, which are the plain "contributorList" and
    // "contributorArray".
    String VIDEO_CONTRIBUTOR_LIST = "videoContributorList";
    String VIDEO_CONTRIBUTOR_ARRAY = "videoContributorArray";
    String MINI_PLAYER_OPENED = "miniPlayerOpened";
    String TOTAL_LENGTH = "total_length";
    String DESCRIPTION = "description";
    String SUBTITLE_LANGUAGE = "subtitleLanguage";
    String GENRE = "genre";
    String EPISODE = "episode";
    String RATING = "rating";
    String CHROMECAST_ENABLED = "chromeCastEnabled";
    String FIRST_DIGITAL_DATE = "firstDigitalDate";
    String SEASON_NUMBER = "seasonNumber";
    String EPISODE_NUMER = "episodeNumber";
    String SEASON = "season";
    String PROGRAM = "program";
    String KEYWORDS = "keywords";
    String PLAYBACK_TYPE = "playbackType";
    String REQUIRES_AUTHENTICATION = "requiresAuthentication";
    String EPISODE_TYPE = "episodeType";
    String LOAD_TYPE = "load_type";
    String PLAY_TYPE = "playType";
    String SHOW_NAME = "showName";
  }

  // Custom Discovery Properties
  @StringDef({
      // LINK_BY_LINE is "linkByline" and BY_LINE is "byline", with a lowercase l, so the key text
      // does not follow the word split in the constant names. ITEM_INDEX has the same text as
      // PropertyKey.ITEM_INDEX.
      DiscoveryProperty.LINK_UID,
      DiscoveryProperty.LINK_TITLE,
      DiscoveryProperty.LINK_TYPE,
      DiscoveryProperty.ITEM_NAME,
      DiscoveryProperty.ITEM_INDEX,
      DiscoveryProperty.PAGE_MODULE,
      DiscoveryProperty.PAGE_MODULE_INDEX,
      DiscoveryProperty.LOAD_MORE_INDEX,
      DiscoveryProperty.PAGE_MODULE_NAME,
      DiscoveryProperty.SPOTLIGHT_SHOW_NOW,
      DiscoveryProperty.PAGE_NUMBER,
      DiscoveryProperty.LINK_DEK,
      DiscoveryProperty.LINK_HEADLINE,
      DiscoveryProperty.LINK_BY_LINE,
      DiscoveryProperty.HEADLINE,
      DiscoveryProperty.DEK,
      DiscoveryProperty.BY_LINE,
      DiscoveryProperty.LEDE_STYLE
  })


  @Retention(RetentionPolicy.SOURCE)
  public @interface DiscoveryProperty {
    String LINK_UID = "linkUID";
    String LINK_TITLE = "linkTitle";
    String LINK_TYPE = "linkType";
    String ITEM_NAME = "itemName";
    String ITEM_INDEX = "itemIndex";
    String PAGE_MODULE = "pageModule";
    String PAGE_MODULE_INDEX = "pageModuleIndex";
    String LOAD_MORE_INDEX = "loadMoreIndex";
    String PAGE_MODULE_NAME = "pageModuleName";
    String SPOTLIGHT_SHOW_NOW = "spotlightShowNow";
    String PAGE_NUMBER = "pageNumber";
    String LINK_DEK = "linkDek";
    String LINK_HEADLINE = "linkHeadline";
    String LINK_BY_LINE = "linkByline";
    String HEADLINE = "headline";
    String DEK = "dek";
    String BY_LINE = "byline";
    String LEDE_STYLE = "ledeStyle";
  }


  // Cross Site Properties
  @StringDef({
      // Every member is listed. SCREEN_NAME, CATEGORY, LABEL, LOCALE, PLATFORM and
      // EXTERNAL_LINK_CLICK have the same text as the PropertyKey constants of those names.
      // DEEP_LINK_URL is "deepLinkUrl" here but "DeepLinkUrl" in PropertyKey.
      CrossSiteProperty.VERTICAL,
      CrossSiteProperty.SCREEN_NAME,
      CrossSiteProperty.CATEGORY,
      CrossSiteProperty.SECTION,
      CrossSiteProperty.SECTION_PREFERENCES,
      CrossSiteProperty.SECTION_ID,
      CrossSiteProperty.LANGUAGE,
      CrossSiteProperty.SOCIAL_SHARE_LINK_URL,
      CrossSiteProperty.SEGMENT_SOURCE,
      CrossSiteProperty.LABEL,
      CrossSiteProperty.ERROR_MESSAGE,
      CrossSiteProperty.ERROR_CODE,
      CrossSiteProperty.PAGE_TITLE,
      CrossSiteProperty.SOCIAL_LINK_TYPE,
      CrossSiteProperty.LOCALE,
      CrossSiteProperty.PLATFORM,
      CrossSiteProperty.NEWSLETTER_STATUS,
      CrossSiteProperty.ONBOARDING_STAGE,
      CrossSiteProperty.NEWSLETTER_PLACEMENT,
      CrossSiteProperty.EXTERNAL_LINK_CLICK,
      CrossSiteProperty.DEEP_LINK_URL,
      CrossSiteProperty.NAV_NAME,
      CrossSiteProperty.SEARCH_QUERY,
      CrossSiteProperty.APP_STATE,
      CrossSiteProperty.APP_VERSION,
      CrossSiteProperty.PAGE_TYPE,
      CrossSiteProperty.MVPD
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface CrossSiteProperty {
    String VERTICAL = "vertical";
    String SCREEN_NAME = "screenName";
    // mobile software_version;
    String APP_VERSION = "appVersion";
    String PLATFORM = "platform";
    String LOCALE = "locale";
    String CATEGORY = "category";
    String SECTION = "section";
    String SECTION_PREFERENCES = "sectionPreferences";
    String SECTION_ID = "sectionId";
    String LANGUAGE = "language";
    String SOCIAL_SHARE_LINK_URL = "socialShareLinkUrl";
    String SEGMENT_SOURCE = "segmentSource";
    String LABEL = "label";
    String ERROR_MESSAGE = "errorMessage";
    String ERROR_CODE = "errorCode";
    String PAGE_TITLE = "pageTitle";
    String PAGE_TYPE = "pageType";
    String SOCIAL_LINK_TYPE = "socialLinkType";
    // The key text is "newsletterSignupStatus", which is longer than the constant name suggests.
    String NEWSLETTER_STATUS = "newsletterSignupStatus";
    String NEWSLETTER_PLACEMENT = "newsletterPlacement";
    String ONBOARDING_STAGE = "onboardingStage";
    String EXTERNAL_LINK_CLICK = "externalLinkClick";
    String DEEP_LINK_URL = "deepLinkUrl";
    String NAV_NAME = "navName";
    // "searchQuery" here is camelCase, while EventType.SEARCH_QUERY is "search_query", so the
    // event type and this key never compare equal.
    String SEARCH_QUERY = "searchQuery";
    String APP_STATE = "appState";
    String MVPD = "mvpd";
  }

  /**
   * Every member is listed. The keys follow no single style: title case ("Show", "Channel"),
   * camelCase ("category", "videoName") and phrases with a space ("Embed Source", "Publish Date")
   * sit side by side, so each must be used exactly as written.
   */
  @StringDef({
      PropertyKey.SHOW,
      PropertyKey.CHANNEL,
      PropertyKey.COLLECTION,
      PropertyKey.CATEGORY,
      PropertyKey.EPISODE,
      PropertyKey.LOCKED,
      PropertyKey.CONTENT_TYPE,
      PropertyKey.SEASON,
      PropertyKey.VMS,
      PropertyKey.DISPLAY_TYPE,
      PropertyKey.MVPD,
      PropertyKey.PRE_SHOW_TIME_LEFT,
      PropertyKey.LIVE_SHOW_STATE,
      PropertyKey.TOPICS,
      PropertyKey.PUBLISH_DATE,
      PropertyKey.CONTRIBUTORS,
      PropertyKey.EMBED_SOURCE,
      PropertyKey.TITLE,
      PropertyKey.VIDEO_NAME,
      PropertyKey.SHOW_NAME,
      PropertyKey.PLACEMENT,
      PropertyKey.PLATFORM,
      PropertyKey.VALUE,
      PropertyKey.MINI_PLAYER_OPENED,
      PropertyKey.DISPLAY_AD_CLICK,
      PropertyKey.DISPLAY_AD_IMPRESSIONS,
      PropertyKey.VIDEO_AD_CLICK,
      PropertyKey.VIDEO_AD_COMPLETE,
      PropertyKey.VIDEO_AD_START,
      PropertyKey.LABEL,
      PropertyKey.ITEM_INDEX,
      PropertyKey.EXTERNAL_LINK_CLICK,
      PropertyKey.ARTICLE_UID,
      PropertyKey.DEEP_LINK_URL,
      PropertyKey.SCREEN_NAME,
      PropertyKey.LOCALE, PropertyKey.VIDEO_CASTED
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface PropertyKey {
    String SHOW = "Show";
    String CHANNEL = "Channel";
    String COLLECTION = "Collection";
    String CATEGORY = "category";
    String SEASON = "Season";
    String LOCKED = "Locked";
    String CONTENT_TYPE = "ContentType";
    String MVPD = "MVPD";
    String VMS = "VMSID";
    String DISPLAY_TYPE = "DisplayType";
    String PRE_SHOW_TIME_LEFT = "preShowTimeLeft";
    String LIVE_SHOW_STATE = "liveShowState";
    String TOPICS = "Topics";
    String CONTRIBUTORS = "Contributors";
    String EMBED_SOURCE = "Embed Source";
    String PUBLISH_DATE = "Publish Date";
    String TITLE = "Title";
    String EPISODE = "Episode";
    String VIDEO_NAME = "videoName";
    String SHOW_NAME = "showName";
    String PLACEMENT = "Placement";
    String PLATFORM = "platform";
    String VALUE = "value";
    String MINI_PLAYER_OPENED = "miniPlayerOpened";
    String DISPLAY_AD_CLICK = "displayAdClick";
    // The text is the singular "displayAdImpression", while the constant name is plural.
    String DISPLAY_AD_IMPRESSIONS = "displayAdImpression";
    String VIDEO_AD_CLICK = "videoAdClick";
    String VIDEO_AD_COMPLETE = "videoAdComplete";
    String VIDEO_AD_START = "videoAdStart";
    String LABEL = "label";
    String ITEM_INDEX = "itemIndex";
    String EXTERNAL_LINK_CLICK = "externalLinkClick";
    // ARTICLE_UID and DEEP_LINK_URL begin with a capital letter here. That separates them from
    // ArticleProperty.ARTICLE_UID and CrossSiteProperty.DEEP_LINK_URL, which have the same letters
    // starting lowercase.
    String ARTICLE_UID = "ArticleUID";
    String DEEP_LINK_URL = "DeepLinkUrl";
    String SCREEN_NAME = "screenName";
    String LOCALE = "locale";
    String VIDEO_CASTED = "videoCasted";
  }

  // Video playback types
  @StringDef({
      // Every member is listed. Some values do not repeat the constant name:
      // PLAYBACK_CLOSED_CAPTIONS is "Subtitles", PLAYBACK_FULL_SCREEN_ACTION is "Full Screen" and
      // PLAYBACK_AD_CLICK is "Ad Click Playing".
      PlaybackType.PLAYBACK_STARTED,
      PlaybackType.PLAYBACK_PAUSED,
      PlaybackType.PLAYBACK_RESUMED,
      PlaybackType.PLAYBACK_SEEK_STARTED,
      PlaybackType.PLAYBACK_SEEK_COMPLETED,
      PlaybackType.PLAYBACK_BUFFER_STARTED,
      PlaybackType.PLAYBACK_BUFFER_COMPLETED,
      PlaybackType.PLAYBACK_REWIND_15_SECS_ACTION,
      PlaybackType.PLAYBACK_FULL_SCREEN_ACTION,
      PlaybackType.PLAYBACK_CLOSED_CAPTIONS,
      PlaybackType.PLAYBACK_AD_STARTED,
      PlaybackType.PLAYBACK_AD_COMPLETED,
      PlaybackType.PLAYBACK_AD_PLAYING,
      PlaybackType.PLAYBACK_CONTENT_STARTED,
      PlaybackType.PLAYBACK_CONTENT_PLAYING,
      PlaybackType.PLAYBACK_CONTENT_COMPLETED,
      PlaybackType.PLAYBACK_AD_CLICK,
      PlaybackType.PLAYBACK_QUARTILES,
      PlaybackType.PLAYBACK_THREE_SECOND_VIEW
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface PlaybackType {
    String PLAYBACK_STARTED = "Playback Started";
    String PLAYBACK_PAUSED = "Playback Paused";
    String PLAYBACK_RESUMED = "Playback Resumed";
    String PLAYBACK_SEEK_STARTED = "Playback Seek Started";
    String PLAYBACK_SEEK_COMPLETED = "Playback Seek Completed";
    String PLAYBACK_BUFFER_STARTED = "Playback Buffer Started";
    String PLAYBACK_BUFFER_COMPLETED = "Playback Buffer Completed";
    String PLAYBACK_REWIND_15_SECS_ACTION = "Rewind 15 secs";
    String PLAYBACK_FULL_SCREEN_ACTION = "Full Screen";
    String PLAYBACK_CLOSED_CAPTIONS = "Subtitles";
    String PLAYBACK_AD_STARTED = "Ad Started";
    String PLAYBACK_AD_COMPLETED = "Ad Completed";
    String PLAYBACK_AD_PLAYING = "Ad Playing";
    String PLAYBACK_CONTENT_STARTED = "Content Started";
    String PLAYBACK_CONTENT_PLAYING = "Content Playing";
    String PLAYBACK_CONTENT_COMPLETED = "Content Completed";
    String PLAYBACK_AD_CLICK = "Ad Click Playing";
    // The text contains a literal {quartile} token that nothing in this class replaces. Replacing
    // it with 25, for example, gives "Quartiles 25pct".
    String PLAYBACK_QUARTILES = "Quartiles {quartile}pct";
    String PLAYBACK_THREE_SECOND_VIEW = "Three Second View";
  }

  /**
   * These stage labels are the plain forms of several EventCategory onboarding values. For
   * example, CONSENT_MESSAGE "Consent Message" matches the end of "Onboarding - Consent Message".
   * PUSH_NOTIFICATION_OPT_IN has exactly the text of EventCategory.PUSH_PREFERENCE_OPT_IN.
   */
  @StringDef({
      OnboardingStage.CONSENT_OPTION,
      OnboardingStage.CONSENT_PRIVACY_MANAGER,
      OnboardingStage.CONSENT_MESSAGE,
      OnboardingStage.SOFT_LANDING,
      OnboardingStage.PUSH_NOTIFICATION,
      OnboardingStage.SECTION_PREFERENCE,
      OnboardingStage.PUSH_NOTIFICATION_OPT_IN
  })

  @Retention(RetentionPolicy.SOURCE)
  public @interface OnboardingStage {
    String CONSENT_OPTION = "Consent Option";
    // This value is "Privacy Manager", without the word Consent that appears in the constant name.
    String CONSENT_PRIVACY_MANAGER = "Privacy Manager";
    String CONSENT_MESSAGE = "Consent Message";
    String SOFT_LANDING = "Soft Landing";
    String PUSH_NOTIFICATION = "Push Notification";
    String SECTION_PREFERENCE = "Section Preference";
    String PUSH_NOTIFICATION_OPT_IN = "Push Notification Opt-In";
  }
}
