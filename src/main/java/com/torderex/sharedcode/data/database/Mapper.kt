/*
 * Converts stored database records (the Local types) into the app's data models, and turns a few
 * lists of models back into their storage form. Each single-record mapper reads plain fields from
 * its root row and related records from properties on the record itself. It returns null when root
 * is null. Related records go through the matching mapper, so an article pulls in its channel,
 * section, topics, contributions and components, and a component can pull in a whole Video. In
 * every mapper the id is not a constructor argument: it is assigned in an also block once the
 * model exists.
 */
package com.torderex.sharedcode.data.database

import com.torderex.sharedcode.data.database.models.LocalArticle
import com.torderex.sharedcode.data.database.models.LocalChannel
import com.torderex.sharedcode.data.database.models.LocalCollection
import com.torderex.sharedcode.data.database.models.LocalCollectionItem
import com.torderex.sharedcode.data.database.models.LocalComponent
import com.torderex.sharedcode.data.database.models.LocalContribution
import com.torderex.sharedcode.data.database.models.LocalContributor
import com.torderex.sharedcode.data.database.models.LocalDisplayModule
import com.torderex.sharedcode.data.database.models.LocalEpisode
import com.torderex.sharedcode.data.database.models.LocalForYou
import com.torderex.sharedcode.data.database.models.LocalHomepageCarouselItem
import com.torderex.sharedcode.data.database.models.LocalOembed
import com.torderex.sharedcode.data.database.models.LocalSeason
import com.torderex.sharedcode.data.database.models.LocalSection
import com.torderex.sharedcode.data.database.models.LocalShow
import com.torderex.sharedcode.data.database.models.LocalTopic
import com.torderex.sharedcode.data.database.models.LocalVideo
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Collection
import com.torderex.sharedcode.data.models.CollectionItem
import com.torderex.sharedcode.data.models.Component
import com.torderex.sharedcode.data.models.Contribution
import com.torderex.sharedcode.data.models.Contributor
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Episode
import com.torderex.sharedcode.data.models.ForYou
import com.torderex.sharedcode.data.models.HomepageCarouselItem
import com.torderex.sharedcode.data.models.Oembed
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Video

/**
 * The whole construction sits inside let, so a record without a root row maps to null even when
 * its channel, topics or other relations are present. Inside the block, it is the root row and
 * this is the LocalArticle, so relation fields must be read through this.
 */
fun LocalArticle.toArticle() = root?.let {
    // A missing publish_date or updated_at becomes 0L, so a root with publish_date null yields an
    // Article with publish_date 0L. Topics and components keep null entries for missing or
    // rootless elements. Contributions are also copied into a mutable list, which no other mapper
    // here does.
    Article(
        web_id = it.web_id,
        title = it.title,
        slug = it.slug,
        locale = it.locale,
        body = it.body,
        embed_id = it.embed_id,
        embed_code = it.embed_code,
        summary = it.summary,
        dek = it.dek,
        url = it.url,
        word_count = it.word_count,
        thumbnail_url = it.thumbnail_url,
        thumbnail_url_2_3 = it.thumbnail_url_2_3,
        thumbnail_url_16_9 = it.thumbnail_url_16_9,
        thumbnail_url_1_1 = it.thumbnail_url_1_1,
        credit = it.credit,
        nsfw = it.nsfw,
        nsfb = it.nsfb,
        social_title = it.social_title,
        social_description = it.social_description,
        publish_date = it.publish_date ?: 0L,
        updated_at = it.updated_at ?: 0L,
        display_type = it.display_type,
        channel = this.channel?.toChannel(),
        original_channel = this.original_channel?.toChannel(),
        primary_topic = this.primary_topic?.toTopic(),
        section = this.section?.toSection(),
        topics = this.topics?.toTopics(),
        contributions = this.contributions?.toContributions()?.toMutableList(),
        components = this.components?.toComponents()
    ).also { article ->
        article.id = it.id
    }
}

/**
 * As with articles, a null root gives null. A missing locked becomes false, and a missing
 * publish_date or duration becomes 0L.
 */
fun LocalVideo.toVideo() = root?.let {
    // Genres and system_tags go through the same topic list helper as topics, so all three lists
    // keep one entry per stored element, nulls included. The nested episode maps its own season,
    // so a video can carry a season both directly and through its episode.
    Video(
        vms_id = it.vms_id,
        title = it.title,
        dek = it.dek,
        locked = it.locked ?: false,
        video_type = it.video_type,
        summary = it.summary,
        rating = it.rating,
        credit = it.credit,
        url = it.url,
        thumbnail_url = it.thumbnail_url,
        thumbnail_url_16_9 = it.thumbnail_url_16_9,
        thumbnail_url_10_4 = it.thumbnail_url_10_4,
        thumbnail_url_1_1 = it.thumbnail_url_1_1,
        publish_date = it.publish_date ?: 0L,
        duration = it.duration ?: 0L,
        episode_number = it.episode_number,
        episode = this.episode?.toEpisode(),
        channel = this.channel?.toChannel(),
        primary_topic = this.primary_topic?.toTopic(),
        section = this.section?.toSection(),
        season = this.season?.toSeason(),
        topics = this.topics?.toTopics(),
        genres = this.genres?.toTopics(),
        system_tags = this.system_tags?.toTopics(),
        contributions = this.contributions?.toContributions()
    ).also { video ->
        video.id = it.id
    }
}

/**
 * Keeps only the episode number and the season. The season maps its show and the show maps its
 * channel, so one call can build a chain four levels deep.
 */
fun LocalEpisode.toEpisode() = root?.let {
    Episode(
        episode_number = it.episode_number,
        season = this.season?.toSeason()
    ).also { episode ->
        episode.id = it.id
    }
}

/**
 * show_id is copied from the root row, while show is mapped separately from the relation. show is
 * null when that relation or its root row is missing.
 */
fun LocalSeason.toSeason() = root?.let {
    Season(
        season_number = it.season_number,
        show_id = it.show_id,
        show = this.show?.toShow()
    ).also { season ->
        season.id = it.id
    }
}

/**
 * Keeps one output per input, in the same order. A null element and an element whose root is null
 * both become null, so [s1, null] gives a list of size 2 whose second entry is null.
 */
fun List<LocalSeason?>.toSeasons() =
    this.map {
        it?.toSeason()
    }

/**
 * Only the channel is followed as a relation, so a show built here never carries its seasons or
 * episodes.
 */
fun LocalShow.toShow() = root?.let {
    Show(
            title = it.title,
            episode_count = it.episode_count,
            season_count = it.season_count,
            dek = it.dek,
            url = it.url,
            thumbnail_url = it.thumbnail_url,
            thumbnail_url_2_3 = it.thumbnail_url_2_3,
            thumbnail_url_16_9 = it.thumbnail_url_16_9,
            thumbnail_url_10_4 = it.thumbnail_url_10_4,
            channel = this.channel?.toChannel()
    ).also { show ->
        show.id = it.id
    }
}

/**
 * Leaf mapper: every field is copied straight from root with no defaults and no relations, so
 * nulls pass through unchanged.
 */
fun LocalChannel.toChannel() = root?.let {
    Channel(
            name = it.name,
            original_id = it.original_id,
            badge_url = it.badge_url,
            slug = it.slug,
            url = it.url,
            dark_logo_url = it.dark_logo_url,
            light_logo_url = it.light_logo_url,
            light_logo_url_1_1 = it.light_logo_url_1_1,
            light_logo_url_16_9 = it.light_logo_url_16_9,
            light_logo_url_10_4 = it.light_logo_url_10_4,
            thumbnail_url = it.thumbnail_url,
            thumbnail_url_2_3 = it.thumbnail_url_2_3,
            thumbnail_url_16_9 = it.thumbnail_url_16_9,
            thumbnail_url_10_4 = it.thumbnail_url_10_4,
            thumbnail_url_10_3 = it.thumbnail_url_10_3,
            thumbnail_url_7_10 = it.thumbnail_url_7_10,
            thumbnail_url_1_1 = it.thumbnail_url_1_1,
            color = it.color,
            twitter_url = it.twitter_url,
            facebook_url = it.facebook_url,
            summary_text = it.summary_text
    ).also { channel ->
        channel.id = it.id
    }
}

/**
 * Also a leaf mapper, with is_featured and display_name copied as stored.
 */
fun LocalTopic.toTopic() = root?.let {
    Topic(
        name = it.name,
        slug = it.slug,
        thumbnail_url = it.thumbnail_url,
        thumbnail_url_2_3 = it.thumbnail_url_2_3,
        thumbnail_url_16_9 = it.thumbnail_url_16_9,
        thumbnail_url_10_4 = it.thumbnail_url_10_4,
        thumbnail_url_10_3 = it.thumbnail_url_10_3,
        thumbnail_url_7_10 = it.thumbnail_url_7_10,
        thumbnail_url_1_1 = it.thumbnail_url_1_1,
        is_featured = it.is_featured,
        display_name = it.display_name
    ).also { topic ->
        topic.id = it.id
    }
}

/**
 * Like the season list, size and order are kept, and null or rootless topics become null entries.
 * A caller that needs non-null topics, such as the section mapper, filters them afterwards.
 */
fun List<LocalTopic?>.toTopics() =
    this.map {
        it?.toTopic()
    }

/**
 * video_id and article_id are copied from the root row. contributor is mapped from the relation
 * and is null when that relation is absent.
 */
fun LocalContribution.toContribution() = root?.let {
    Contribution(
            role = it.role,
            contributor = this.contributor?.toContributor(),
            video_id = it.video_id,
            article_id = it.article_id
    ).also { contribution ->
        contribution.id = it.id
    }
}

/**
 * Nulls stay in place, so the article and video mappers can hand out contribution lists that
 * contain null entries.
 */
fun List<LocalContribution?>.toContributions() =
    this.map {
        it?.toContribution()
    }

/**
 * Leaf mapper. total_articles and total_videos are copied as stored, not counted from any list
 * here.
 */
fun LocalContributor.toContributor() = root?.let {
    Contributor(
        first_name = it.first_name,
        last_name = it.last_name,
        full_name = it.full_name,
        slug = it.slug,
        twitter_username = it.twitter_username,
        public_url = it.public_url,
        thumbnail_url = it.thumbnail_url,
        thumbnail_url_2_3 = it.thumbnail_url_2_3,
        thumbnail_url_16_9 = it.thumbnail_url_16_9,
        thumbnail_url_10_4 = it.thumbnail_url_10_4,
        thumbnail_url_10_3 = it.thumbnail_url_10_3,
        thumbnail_url_7_10 = it.thumbnail_url_7_10,
        thumbnail_url_1_1 = it.thumbnail_url_1_1,
        total_articles = it.total_articles,
        total_videos = it.total_videos
    ).also { contributor ->
        contributor.id = it.id
    }
}

/**
 * Unlike the article and video mappers, this one passes topics through filterNotNull, so [t1,
 * null, rootless] becomes a one-element list. If the topics relation itself is null, the result is
 * null rather than an empty list.
 */
fun LocalSection.toSection() = root?.let {
    Section(
        title = it.title,
        slug = it.slug,
        brand_name = it.brand_name,
        brand_description = it.brand_description,
        topics = this.topics?.toTopics()?.filterNotNull()
    ).also { section ->
        section.id = it.id
    }
}

/**
 * Keeps size like the other list helpers: a null or rootless section yields a null entry.
 */
fun List<LocalSection?>.toSections() =
    this.map {
        it?.toSection()
    }

/**
 * Dates pass through without the 0L defaults used for articles and videos. Items are mapped and
 * then filtered, so missing or rootless items are dropped and the list can be shorter than the
 * stored one. A null collectionItems relation still gives null.
 */
fun LocalCollection.toCollection() = root?.let {
    Collection(
        title = it.title,
        original_id = it.original_id,
        slug = it.slug,
        publish_date = it.publish_date,
        schedule_end_date = it.schedule_end_date,
        url = it.url,
        dek = it.dek,
        summary = it.summary,
        thumbnail_url = it.thumbnail_url,
        thumbnail_url_2_3 = it.thumbnail_url_2_3,
        thumbnail_url_16_9 = it.thumbnail_url_16_9,
        thumbnail_url_10_4 = it.thumbnail_url_10_4,
        thumbnail_url_10_3 = it.thumbnail_url_10_3,
        thumbnail_url_7_10 = it.thumbnail_url_7_10,
        thumbnail_url_1_1 = it.thumbnail_url_1_1,
        collection_items = this.collectionItems?.toCollectionItems()?.filterNotNull(),
    ).also { collection ->
        collection.id = it.id
    }
}

/**
 * An item can hold an article, a video, an episode, a show and a topic at once. Each is mapped on
 * its own and left null when absent, and nothing here picks one over the others. collection_id
 * comes from the root row, not from any mapped collection.
 */
fun LocalCollectionItem.toCollectionItem() = root?.let {
    CollectionItem(
        position = it.position,
        display_title = it.display_title,
        label = it.label,
        button_text = it.button_text,
        child_selected_item_index = it.child_selected_item_index,
        thumbnail_url = it.thumbnail_url,
        thumbnail_url_2_3 = it.thumbnail_url_2_3,
        thumbnail_url_16_9 = it.thumbnail_url_16_9,
        thumbnail_url_10_4 = it.thumbnail_url_10_4,
        thumbnail_url_10_3 = it.thumbnail_url_10_3,
        thumbnail_url_7_10 = it.thumbnail_url_7_10,
        thumbnail_url_1_1 = it.thumbnail_url_1_1,
        article = this.article?.toArticle(),
        video = this.video?.toVideo(),
        episode = this.episode?.toEpisode(),
        show = this.show?.toShow(),
        topic = this.topic?.toTopic(),
        collection_id = it.collection_id
    ).also { collectionItem ->
        collectionItem.id = it.id
    }
}

/**
 * Returns null entries for null or rootless items. The collection mapper removes them afterwards.
 */
fun List<LocalCollectionItem?>.toCollectionItems() =
    this.map {
        it?.toCollectionItem()
    }

/**
 * The id is copied separately afterwards. created_at and updated_at pass through with no
 * defaults.
 */
fun LocalDisplayModule.toDisplayModule() = root?.let {
    // Mapping the collection runs the full collection chain, including the article and video of
    // every item. One module can therefore build a large object graph in a single call.
    DisplayModule(
        slug = it.slug,
        module_type = it.module_type,
        position = it.position,
        title = it.title,
        subtitle = it.subtitle,
        dek = it.dek,
        article = this.article?.toArticle(),
        video = this.video?.toVideo(),
        episode = this.episode?.toEpisode(),
        show = this.show?.toShow(),
        collection = this.collection?.toCollection(),
        homepage_carousel_item = this.homepageCarouselItem?.toHomepageCarouselItem(),
        topic = this.topic?.toTopic(),
        created_at = it.created_at,
        updated_at = it.updated_at
    ).also { module ->
        module.id = it.id
    }
}

/**
 * The three scope fields are copied unchanged. show and video are mapped independently, and either
 * may be null.
 */
fun LocalHomepageCarouselItem.toHomepageCarouselItem() = root?.let {
    HomepageCarouselItem(
        title = it.title,
        label = it.label,
        show = this.show?.toShow(),
        locale_scope = it.locale_scope,
        site_scope = it.site_scope,
        distribution_scope = it.distribution_scope,
        video = this.video?.toVideo(),
        thumbnail_url = it.thumbnail_url,
        thumbnail_url_2_3 = it.thumbnail_url_2_3,
        thumbnail_url_16_9 = it.thumbnail_url_16_9,
        thumbnail_url_10_4 = it.thumbnail_url_10_4,
        thumbnail_url_10_3 = it.thumbnail_url_10_3,
        thumbnail_url_7_10 = it.thumbnail_url_7_10,
        thumbnail_url_1_1 = it.thumbnail_url_1_1
    ).also { carouselItem ->
        carouselItem.id = it.id
    }
}

/**
 * publish_date defaults to 0L as it does for articles. The article and the video are each mapped
 * when present.
 */
fun LocalForYou.toForYou() = root?.let {
    ForYou(
        type = it.type,
        publish_date = it.publish_date ?: 0L,
        article = this.article?.toArticle(),
        video = this.video?.toVideo()
    ).also { forYou ->
        forYou.id = it.id
    }
}

/**
 * One entry per stored component, in order, nulls included. The article mapper stores this list as
 * it is.
 */
fun List<LocalComponent?>.toComponents() =
    this.map {
        it?.toComponent()
    }

/**
 * url is fed from it.URL, the only field here whose stored and model names differ by case alone.
 * oembed and embed are separate relations, and both go through the oembed mapper. embedVideo pulls
 * in a complete Video along with that video's own relations.
 */
fun LocalComponent.toComponent() = root?.let {
    Component(
        parent_article_id = it.parent_article_id,
        role = it.role,
        position = it.position,
        version = it.version,
        site = it.site,
        locale = it.locale,
        embed_article_id = it.embed_article_id,
        text = it.text,
        charscount = it.charscount,
        wordscount = it.wordscount,
        dropcap = it.dropcap,
        embed_video_id = it.embed_video_id,
        vms_id = it.vms_id,
        url = it.URL,
        embed_type = it.embed_type,
        width = it.width,
        height = it.height,
        caption = it.caption,
        pic_proc = it.pic_proc,
        provider_id = it.provider_id,
        provider_username = it.provider_username,
        oembedURL = it.oembedURL,
        oembed_id = it.oembed_id,
        html = it.html,
        error_code = it.error_code,
        originalURL = it.originalURL,
        youtube_list = it.youtube_list,
        youtube_channel = it.youtube_channel,
        embedVideo = this.embedVideo?.toVideo(),
        oembed = this.oembed?.toOembed(),
        embed = this.embed?.toOembed()
    ).also { component ->
        component.id = it.id
    }
}

/**
 * Leaf mapper with no relations; every field, html included, is copied unchanged.
 */
fun LocalOembed.toOembed() = root?.let {
    Oembed(
        url = it.url,
        type = it.type,
        version = it.version,
        title = it.title,
        author = it.author,
        provider_name = it.provider_name,
        description = it.description,
        thumbnail_url = it.thumbnail_url,
        html = it.html
    ).also { oembed ->
        oembed.id = it.id
    }
}

/**
 * Works in the opposite direction to the mappers above, turning models into their storage form one
 * element at a time. Null elements are dropped and order is kept.
 */
fun List<Component?>.toComponentsEntity() =
    this.mapNotNull {
        // mapNotNull also drops any element whose toEntity call returns null. The output can
        // therefore be shorter than the number of non-null inputs.
        it?.toEntity()
    }

/**
 * Same rule: one result per non-null element.
 */
fun List<Topic?>.toTopicsEntity() =
    this.mapNotNull {
        // The result is a read-only List whose order follows the input.
        it?.toEntity()
    }

/**
 * Same rule: one result per non-null element.
 */
fun List<Contribution?>.toContributionsEntity() =
    this.mapNotNull {
        // As with the component and topic helpers, the result is a read-only List in input order.
        it?.toEntity()
    }

/**
 * Same rule: one result per non-null element.
 */
fun List<CollectionItem?>.toCollectionItemsEntity() =
    this.mapNotNullTo(ArrayList()) {
        // mapNotNullTo fills a new ArrayList and returns that list, so callers get a mutable
        // ArrayList rather than the read-only List returned by the three helpers above.
        it?.toEntity()
    }
