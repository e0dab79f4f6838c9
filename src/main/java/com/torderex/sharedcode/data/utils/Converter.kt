/*
 * Maps generated query, mutation and fragment objects into the app's own data models. The result
 * wrappers for the latest, popular, for-you, related and search lists each test which subtype
 * their data() is and hand the matching fragment to the Light_article, Article, Video or Show
 * converters. Those converters in turn call the smaller converters for channel, section, topic,
 * contribution, episode, season, show, oembed and body component. The list helpers at the bottom
 * wrap the same per-item converters over nullable lists. Most converters return null for a null
 * fragment, but the Light_article, Article and Video converters always build an object, so callers
 * test the fragment first when they want null. Nothing is stored between calls; the one
 * cross-object change happens inside the video converter, which may swap the channel of the show
 * nested under that video's episode.
 */
package com.torderex.sharedcode.data.utils

import com.torderex.sharedcode.AuthTokenMutation
import com.torderex.sharedcode.For_you_latestQuery
import com.torderex.sharedcode.LatestQuery
import com.torderex.sharedcode.PopularQuery
import com.torderex.sharedcode.RelatedArticlesQuery
import com.torderex.sharedcode.RelatedVideosQuery
import com.torderex.sharedcode.SearchArticlesQuery
import com.torderex.sharedcode.SearchQuery
import com.torderex.sharedcode.SearchShowsQuery
import com.torderex.sharedcode.SearchVideosQuery
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Component
import com.torderex.sharedcode.data.models.ForYou
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.models.Popular
import com.torderex.sharedcode.data.models.Related
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.auth.AuthToken
import com.torderex.sharedcode.fragment.Channel
import com.torderex.sharedcode.fragment.Contribution
import com.torderex.sharedcode.fragment.Contributor
import com.torderex.sharedcode.fragment.Episode
import com.torderex.sharedcode.fragment.Light_article
import com.torderex.sharedcode.fragment.Oembed
import com.torderex.sharedcode.fragment.Section
import com.torderex.sharedcode.fragment.SectionFull
import com.torderex.sharedcode.fragment.Topic
import com.torderex.sharedcode.fragment.TopicFull
import java.util.Locale

/**
 * Only a companion object lives here, so every converter is called as Converter.convert(...).
 * Kotlin picks the overload from the static type of the argument, so the same name serves every
 * generated type.
 */
class Converter
{
    companion object
    {
        // Builds a ForYou from one for-you entry and keeps at most one of article or video, the
        // one that matches the runtime subtype of data().
        fun convert(forYouQuery: For_you_latestQuery.For_you_latest) : ForYou
        {
            val forYou = com.torderex.sharedcode.data.models.ForYou(id = forYouQuery.id(), type = forYouQuery.type())
            when (val data = forYouQuery.data())
            {
                is For_you_latestQuery.AsArticle ->
                {
                    // This check keeps forYou.article null when the fragment is missing. Without
                    // it, convert(Light_article?) would still return an Article whose fields are
                    // all empty.
                    if (data.fragments().light_article() != null)
                    {
                        forYou.article = convert(data.fragments().light_article())
                        // Copies the item's publish date onto the wrapper. convert(Light_article?)
                        // supplies 0L when the fragment has no date, so a dated item gives its own
                        // timestamp and an undated one gives 0.
                        forYou.publish_date = forYou.article?.publish_date!!
                    }
                }
                is For_you_latestQuery.AsVideo ->
                {
                    if (data.fragments().video() != null)
                    {
                        forYou.video = convert(data.fragments().video())
                        // Same as the article branch: the wrapper takes the video's publish date,
                        // which convert(Video?) sets to 0L when the fragment has none.
                        forYou.publish_date = forYou.video?.publish_date!!
                    }
                }
            }
            // When data() is neither an article nor a video, or its fragment is null, only id and
            // type are set and publish_date keeps whatever ForYou starts with.
            return forYou
        }

        // Works like the for-you converter, but it does not copy publish_date onto the Latest
        // wrapper. Any date has to be read from latest.article or latest.video.
        fun convert(latestQuery: LatestQuery.Latest) : Latest
        {
            val latest = Latest(id = latestQuery.id(), type = latestQuery.type())
            when (val data = latestQuery.data())
            {
                is LatestQuery.AsArticle ->
                {
                    if (data.fragments().light_article() != null)
                    {
                        latest.article = convert(data.fragments().light_article())
                    }
                }
                is LatestQuery.AsVideo ->
                {
                    if (data.fragments().video() != null)
                    {
                        latest.video = convert(data.fragments().video())
                    }
                }
            }
            return latest
        }

        // Follows the same shape as Latest: id and type go into id and type, and at most one
        // of article or video is set.
        fun convert(popularQuery: PopularQuery.Popular) : Popular
        {
            val popular = Popular(id = popularQuery.id(), type = popularQuery.type())
            // Any subtype other than AsArticle or AsVideo falls through, and the result then
            // carries only id and type.
            when (val data = popularQuery.data())
            {
                is PopularQuery.AsArticle ->
                {
                    if (data.fragments().light_article() != null)
                    {
                        popular.article = convert(data.fragments().light_article())
                    }
                }
                is PopularQuery.AsVideo ->
                {
                    if (data.fragments().video() != null)
                    {
                        popular.video = convert(data.fragments().video())
                    }
                }
            }
            return popular
        }

        // convert(Light_article?) accepts null, so a missing fragment still gives a Related whose
        // article is an Article with empty fields and 0 dates, not a null article.
        fun convert(relatedQuery: RelatedArticlesQuery.Related_article) : Related
        {
            return Related(id = relatedQuery.id(), article = convert(relatedQuery.fragments().light_article()))
        }

        // Same as the article case: a missing video fragment gives a Related holding a Video whose
        // fields are empty and whose numbers are 0 or false.
        fun convert(relatedQuery: RelatedVideosQuery.Related_video) : Related
        {
            return Related(id = relatedQuery.id(), video = convert(relatedQuery.fragments().video()))
        }

        // Always returns an Article, even for null input. In that case every field is null except
        // publish_date and updated_at, which are 0L. body and components are not passed here.
        fun convert(lightArticleQuery: Light_article?): com.torderex.sharedcode.data.models.Article
        {
            // word_count becomes a String, so 850 turns into "850". contributions and topics stay
            // null when the fragment has no list, and hold null entries for items without a
            // fragment. publish_date and updated_at fall back to 0L.
            return com.torderex.sharedcode.data.models.Article(
                id = lightArticleQuery?.id(),
                web_id = lightArticleQuery?.web_id(),
                title = lightArticleQuery?.title(),
                slug = lightArticleQuery?.slug(),
                summary = lightArticleQuery?.summary(),
                dek = lightArticleQuery?.dek(),
                url = lightArticleQuery?.url(),
                word_count = lightArticleQuery?.word_count()?.toString(),
                thumbnail_url = lightArticleQuery?.thumbnail_url(),
                thumbnail_url_1_1 = lightArticleQuery?.thumbnail_url_1_1(),
                thumbnail_url_2_3 = lightArticleQuery?.thumbnail_url_2_3(),
                thumbnail_url_16_9 = lightArticleQuery?.thumbnail_url_16_9(),
                credit = lightArticleQuery?.credit(),
                nsfw = lightArticleQuery?.nsfw(),
                nsfb = lightArticleQuery?.nsfb(),
                social_title = lightArticleQuery?.social_title(),
                social_description = lightArticleQuery?.social_description(),
                publish_date = lightArticleQuery?.publish_date()?.toLong() ?: 0L,
                updated_at = lightArticleQuery?.updated_at()?.toLong() ?: 0L,
                display_type = lightArticleQuery?.display_type(),
                section = convert(lightArticleQuery?.section()?.fragments()?.section()),
                contributions = lightArticleQuery?.contributions()?.map { convert(it?.fragments()?.contribution()) }?.toMutableList(),
                channel = convert(lightArticleQuery?.channel()?.fragments()?.channel()),
                original_channel = convert(lightArticleQuery?.original_channel()?.fragments()?.channel()),
                primary_topic = convert(lightArticleQuery?.primary_topic()?.fragments()?.topic()),
                topics = lightArticleQuery?.topics()?.map { convert(it?.fragments()?.topic()) })
        }

        // Full-article version of the converter above, which adds body, embed_id, embed_code and
        // body components. Its lists go through the helper functions, so a missing list gives an
        // empty list here, where convert(Light_article?) gives null.
        fun convert(articleQuery: com.torderex.sharedcode.fragment.Article?): com.torderex.sharedcode.data.models.Article
        {
            // Like the light converter, this builds an Article for null input too, with 0L dates.
            // components keeps only the body components that come back with a role; see
            // convertComponents.
            return com.torderex.sharedcode.data.models.Article(
                id = articleQuery?.id(),
                web_id = articleQuery?.web_id(),
                title = articleQuery?.title(),
                slug = articleQuery?.slug(),
                body = articleQuery?.body(),
                embed_id = articleQuery?.embed_id(),
                embed_code = articleQuery?.embed_code(),
                summary = articleQuery?.summary(),
                dek = articleQuery?.dek(),
                url = articleQuery?.url(),
                word_count = articleQuery?.word_count()?.toString(),
                thumbnail_url = articleQuery?.thumbnail_url(),
                thumbnail_url_1_1 = articleQuery?.thumbnail_url_1_1(),
                thumbnail_url_2_3 = articleQuery?.thumbnail_url_2_3(),
                thumbnail_url_16_9 = articleQuery?.thumbnail_url_16_9(),
                credit = articleQuery?.credit(),
                nsfw = articleQuery?.nsfw(),
                nsfb = articleQuery?.nsfb(),
                social_title = articleQuery?.social_title(),
                social_description = articleQuery?.social_description(),
                publish_date = articleQuery?.publish_date()?.toLong() ?: 0L,
                updated_at = articleQuery?.updated_at()?.toLong() ?: 0L,
                display_type = articleQuery?.display_type(),
                section = convert(articleQuery?.section()?.fragments()?.section()),
                contributions = convertArticleContributions(articleQuery?.contributions()),
                components = convertComponents(articleQuery?.body_components()),
                channel = convert(articleQuery?.channel()?.fragments()?.channel()),
                original_channel = convert(articleQuery?.original_channel()?.fragments()?.channel()),
                primary_topic = convert(articleQuery?.primary_topic()?.fragments()?.topic()),
                topics = convertArticleTopics(articleQuery?.topics()))
        }

        // Always returns a Video, even when videoQuery is null. In that case the fields are null,
        // locked is false, and duration and publish_date are 0L.
        fun convert(videoQuery: com.torderex.sharedcode.fragment.Video?): com.torderex.sharedcode.data.models.Video
        {
            // The episode is converted before the Video is built, so the channel swap below can
            // act on the show inside it. Episode to season to show is built by the converters
            // further down.
            val episode = convert(videoQuery?.episode()?.fragments()?.episode())
            val channel = convert(videoQuery?.channel()?.fragments()?.channel())
            // This overwrites the channel that convert(Show) took from the show's own fragment,
            // but only when the video has a channel. Otherwise the show keeps its own channel.
            if (channel != null) episode?.season?.show?.channel = channel

            // duration and publish_date are turned into Long with a 0L fallback. The four list
            // fields go through the helpers, so they are never null, but they can hold null
            // entries.
            return com.torderex.sharedcode.data.models.Video(
                id = videoQuery?.id(),
                vms_id = videoQuery?.vms_id(),
                video_type = videoQuery?.video_type(),
                title = videoQuery?.title(),
                dek = videoQuery?.dek(),
                rating = videoQuery?.rating(),
                credit = videoQuery?.credit(),
                locked = videoQuery?.locked() ?: false,
                summary = videoQuery?.summary(),
                duration = videoQuery?.duration()?.toLong() ?: 0L,
                thumbnail_url = videoQuery?.thumbnail_url(),
                thumbnail_url_1_1 = videoQuery?.thumbnail_url_1_1(),
                thumbnail_url_16_9 = videoQuery?.thumbnail_url_16_9(),
                thumbnail_url_10_4 = videoQuery?.thumbnail_url_10_4(),
                publish_date = videoQuery?.publish_date()?.toLong() ?: 0L,
                url = videoQuery?.url(),
                contributions = convertVideoContributions(videoQuery?.contributions()),
                episode = episode,
                channel = channel,
                primary_topic = convert(videoQuery?.primary_topic()?.fragments()?.topic()),
                section = convert(videoQuery?.section()?.fragments()?.section()),
                topics = convertVideoTopics(videoQuery?.topics()),
                genres = convertVideoGenres(videoQuery?.genres()),
                system_tags = convertVideoSystemTags(videoQuery?.system_tags()))
        }

        // Copies id, name and slug into the model Channel. A null input gives null, which lets
        // callers chain ?. safely through optional channel fields.
        fun convert(channel: Channel?): com.torderex.sharedcode.data.models.Channel?
        {
            return if (channel == null) null else com.torderex.sharedcode.data.models.Channel(
                id = channel.id(),
                name = channel.name(),
                slug = channel.slug())
        }

        // The title is trimmed, so " News " becomes "News", and a null title stays null. slug and
        // the brand fields are copied as they are.
        fun convert(section: Section?): com.torderex.sharedcode.data.models.Section?
        {
            return if (section == null) null else com.torderex.sharedcode.data.models.Section(
                id = section.id(),
                title = section.title()?.trim(),
                slug = section.slug(),
                brand_name = section.brand_name(),
                brand_description = section.brand_description())
        }

        // Builds the same basic Section as convert(Section?) and then adds topics taken from the
        // section's links.
        fun convert(sectionFull: SectionFull?): com.torderex.sharedcode.data.models.Section?
        {
            if (sectionFull == null)
            {
                return null
            }
            val section = com.torderex.sharedcode.data.models.Section(
                id = sectionFull.id(),
                title = sectionFull.title()?.trim(),
                slug = sectionFull.slug(),
                brand_name = sectionFull.brand_name(),
                brand_description = sectionFull.brand_description())

            // Collects topics in link order; the list is assigned to section.topics once the loop
            // ends.
            val topics = arrayListOf<com.torderex.sharedcode.data.models.Topic?>()
            // A null links list skips the loop, so section.topics ends up as an empty list rather
            // than null.
            sectionFull.links()?.forEach {
                // Only links whose data is AsTopicFull add anything; links of every other subtype
                // are skipped without an error.
                when (val data = it.data())
                {
                    is SectionFull.AsTopicFull ->
                    {
                        // This check skips a link whose TopicFull fragment is null. For a non-null
                        // fragment, convert(TopicFull?) always returns a Topic.
                        if (data.fragments().topicFull() != null)
                        {
                            topics.add(convert(data.fragments().topicFull()))
                        }
                    }
                }
            }

            // filterNotNull turns the list into a List of non-null Topic. For example, three links
            // of which one is not a topic give two topics.
            section.topics = topics.filterNotNull()
            return section
        }

        // The model's id comes from contribution_id(), not from an id() field. The contributor is
        // converted only when its fragment is present, and is null otherwise.
        fun convert(contribution: com.torderex.sharedcode.fragment.Contribution?): com.torderex.sharedcode.data.models.Contribution?
        {
            if (contribution == null)
            {
                return null
            }
            return com.torderex.sharedcode.data.models.Contribution(
                id = contribution.contribution_id(),
                role = contribution.role(),
                contributor = convert(contribution.contributor()?.fragments()?.contributor()))
        }

        // Copies first_name, last_name and full_name as they are; nothing here builds full_name
        // from the other two.
        fun convert(contributor: Contributor?): com.torderex.sharedcode.data.models.Contributor?
        {
            return if (contributor == null) null else com.torderex.sharedcode.data.models.Contributor(
                id = contributor.id(),
                first_name = contributor.first_name(),
                last_name = contributor.last_name(),
                full_name = contributor.full_name())
        }

        // Maps the short Topic fragment to the model Topic using id, name and slug. The genre and
        // system-tag helpers use the same converter.
        fun convert(topic: Topic?): com.torderex.sharedcode.data.models.Topic?
        {
            return if (topic == null) null else com.torderex.sharedcode.data.models.Topic(
                id = topic.id(),
                name = topic.name(),
                slug = topic.slug())
        }

        // Produces the same model Topic as the Topic fragment converter, from the same three
        // fields. Only the section-links path uses it.
        fun convert(topic: TopicFull?): com.torderex.sharedcode.data.models.Topic?
        {
            return if (topic == null) null else com.torderex.sharedcode.data.models.Topic(
                id = topic.id(),
                name = topic.name(),
                slug = topic.slug())
        }

        // Turns one article body component into a flat Component. Each subtype branch fills only
        // the fields that subtype has, and the rest keep Component's defaults.
        fun convert(component: com.torderex.sharedcode.fragment.Article.Body_component?) : Component?
        {
            if (component == null)
            {
                return null
            }
            // The Component is created empty and filled by the matching branch. If no branch
            // matches, it is returned with its defaults, and convertComponents drops it when its
            // role is null.
            val convertedComponent = Component()
            when (component)
            {
                is com.torderex.sharedcode.fragment.Article.AsArticleComponent ->
                {
                    convertedComponent.id = component.id()
                    // Role is the enum's raw value lowercased with the root locale.
                    // Every branch sets it, and convertComponents relies on a non-null role to
                    // keep a component.
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.locale = component.locale()
                    convertedComponent.site = component.site()
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.embed_article_id = component.article_id()
                }
                is com.torderex.sharedcode.fragment.Article.AsBodyComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.charscount = component.charscount()
                    convertedComponent.dropcap = component.dropcap()
                    convertedComponent.text = component.text()
                    convertedComponent.html = component.html()
                }
                is com.torderex.sharedcode.fragment.Article.AsDividerComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                }
                is com.torderex.sharedcode.fragment.Article.AsFacebookComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    // Unlike role, embed_type keeps its raw value with no lowercasing.
                    convertedComponent.embed_type = component.embed_type().rawValue()
                    convertedComponent.url = component.URL()
                    convertedComponent.oembed = convert(component.oembed()?.fragments()?.oembed())
                }
                is com.torderex.sharedcode.fragment.Article.AsHeadingComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.charscount = component.charscount()
                    convertedComponent.wordscount = component.wordscount()
                    convertedComponent.text = component.text()
                    convertedComponent.html = component.html()
                }
                is com.torderex.sharedcode.fragment.Article.AsImageComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.url = component.URL()
                    convertedComponent.caption = component.caption()
                    convertedComponent.height = component.height()
                    convertedComponent.width = component.width()
                    convertedComponent.pic_proc = component.pic_proc()
                }
                is com.torderex.sharedcode.fragment.Article.AsInstagramComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.provider_id = component.provider_id()
                    convertedComponent.url = component.URL()
                    convertedComponent.oembed = convert(component.oembed()?.fragments()?.oembed())
                }
                is com.torderex.sharedcode.fragment.Article.AsInvalidComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.url = component.URL()
                    convertedComponent.error_code = component.error_code()
                    convertedComponent.html = component.html()
                }
                is com.torderex.sharedcode.fragment.Article.AsInvalidImageComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.url = component.URL()
                    convertedComponent.error_code = component.error_code()
                    convertedComponent.caption = component.caption()
                    convertedComponent.originalURL = component.originalURL()
                    convertedComponent.height = component.height()
                    convertedComponent.width = component.width()
                }
                is com.torderex.sharedcode.fragment.Article.AsOembedComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.oembed = convert(component.oembed()?.fragments()?.oembed())
                    convertedComponent.oembedURL = component.oembedURL()
                    convertedComponent.url = component.URL()
                }
                is com.torderex.sharedcode.fragment.Article.AsQuoteComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.charscount = component.charscount()
                    convertedComponent.wordscount = component.wordscount()
                    convertedComponent.text = component.text()
                    convertedComponent.html = component.html()
                }
                is com.torderex.sharedcode.fragment.Article.AsTwitterComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.provider_id = component.provider_id()
                    convertedComponent.provider_username = component.provider_username()
                    convertedComponent.url = component.URL()
                    convertedComponent.oembed = convert(component.oembed()?.fragments()?.oembed())
                }
                is com.torderex.sharedcode.fragment.Article.AsVideoComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.locale = component.locale()
                    convertedComponent.site = component.site()
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    // convert(Video?) never returns null, so embedVideo is always set, even when
                    // the component carries no video fragment. Its fields are empty in that case.
                    convertedComponent.embedVideo = convert(component.video()?.fragments()?.video())
                    convertedComponent.video_id = component.video_id()
                    // vms_id is read from the converted video rather than from the component, so
                    // it is null when the embedded video fragment is missing or has no vms_id.
                    convertedComponent.vms_id = convertedComponent.embedVideo?.vms_id
                }
                is com.torderex.sharedcode.fragment.Article.AsYoutubeComponent ->
                {
                    convertedComponent.id = component.id()
                    convertedComponent.role = component.role().rawValue().lowercase(Locale.ROOT)
                    convertedComponent.version = component.version()
                    convertedComponent.position = component.position()
                    convertedComponent.provider_id = component.provider_id()
                    convertedComponent.url = component.URL()
                    convertedComponent.youtube_channel = component.youtube_channel()
                    convertedComponent.youtube_list = component.youtube_list()
                    convertedComponent.oembed = convert(component.oembed()?.fragments()?.oembed())
                }
            }
            return convertedComponent
        }

        // Copies the oembed fields as they are, or returns null for a null fragment. Only the
        // component converter above calls it.
        private fun convert(oembed: Oembed?) : com.torderex.sharedcode.data.models.Oembed?
        {
            if (oembed == null)
            {
                return null
            }
            return com.torderex.sharedcode.data.models.Oembed(
                id = oembed.id(),
                url = oembed.url(),
                type = oembed.type(),
                version = oembed.version(),
                title = oembed.title(),
                author = oembed.author(),
                provider_name = oembed.provider_name(),
                description = oembed.description(),
                thumbnail_url = oembed.thumbnail_url(),
                html = oembed.html())
        }

        // Builds an Episode with its season, and through the season its show, so a video's episode
        // carries the whole episode, season and show chain.
        fun convert(episode: Episode?): com.torderex.sharedcode.data.models.Episode?
        {
            if (episode == null)
            {
                return null
            }
            return com.torderex.sharedcode.data.models.Episode(
                id = episode.id(),
                episode_number = episode.episode_number(),
                season = convert(episode.season()?.fragments()?.season()))
        }

        // season_number is narrowed to Int with toInt(). A null season_number stays null.
        fun convert(season: com.torderex.sharedcode.fragment.Season?): Season?
        {
            if (season == null)
            {
                return null
            }
            // show_id is read from the same show fragment that builds show, so it equals show?.id.
            // Both are null when the fragment is missing.
            return Season(
                id = season.id(),
                season_number = season.season_number()?.toInt(),
                show_id = season.show()?.fragments()?.show()?.id(),
                show = convert(season.show()?.fragments()?.show()))
        }

        fun convert(show: com.torderex.sharedcode.fragment.Show?): Show?
        {
            if (show == null)
            {
                return null
            }
            // episode_count and season_count stay null when missing. The channel here is the
            // show's own, but convert(Video) replaces it on shows reached through a video that
            // has a channel.
            return Show(
                id = show.id(),
                title = show.title(),
                dek = show.dek(),
                episode_count = show.episode_count()?.toInt(),
                season_count = show.season_count()?.toInt(),
                channel = convert(show.channel()?.fragments()?.channel()),
                url = show.url(),
                thumbnail_url = show.thumbnail_url(),
                thumbnail_url_2_3 = show.thumbnail_url_2_3(),
                thumbnail_url_10_4 = show.thumbnail_url_10_4(),
                thumbnail_url_16_9 = show.thumbnail_url_16_9())
        }

        // Lists

        fun convertArticleTopics(topics: List<com.torderex.sharedcode.fragment.Article.Topic>?): List<com.torderex.sharedcode.data.models.Topic?>
        {
            // Converts each article topic in order and keeps its position. A null list gives an
            // empty list; an entry with no topic fragment adds null, so [t1, missing, t3] becomes
            // [Topic, null, Topic].
            val convertedTopics = arrayListOf<com.torderex.sharedcode.data.models.Topic?>()
            topics?.forEach {
                convertedTopics.add(convert(it?.fragments()?.topic()))
            }
            return convertedTopics
        }

        // Same mapping as the topic helper, applied to contributions. It returns a MutableList
        // because that is the type this function declares for the Article contributions field.
        fun convertArticleContributions(contributions: List<com.torderex.sharedcode.fragment.Article.Contribution>?): MutableList<com.torderex.sharedcode.data.models.Contribution?>
        {
            val convertedContributions = arrayListOf<com.torderex.sharedcode.data.models.Contribution?>()
            contributions?.forEach {
                convertedContributions.add(convert(it?.fragments()?.contribution()))
            }
            return convertedContributions
        }

        // Unlike the other list helpers, this one drops entries instead of keeping nulls. The
        // surviving components stay in their original order.
        fun convertComponents(components: List<com.torderex.sharedcode.fragment.Article.Body_component>?): List<Component>
        {
            val convertedComponents = mutableListOf<Component>()
            components?.forEach {
                val convertedComponent = convert(it)
                // Drops any component that converts to null or comes back without a role. A
                // subtype that none of the converter's branches handles is one such case.
                if (convertedComponent?.role != null)
                {
                    convertedComponents.add(convertedComponent)
                }
            }
            return convertedComponents
        }

        // Video counterpart of convertArticleContributions. It returns a read-only List, and keeps
        // a null entry for each contribution without a fragment.
        fun convertVideoContributions(contributions: List<com.torderex.sharedcode.fragment.Video.Contribution>?): List<com.torderex.sharedcode.data.models.Contribution?>
        {
            val convertedContributions = arrayListOf<com.torderex.sharedcode.data.models.Contribution?>()
            contributions?.forEach {
                convertedContributions.add(convert(it?.fragments()?.contribution()))
            }
            return convertedContributions
        }

        // Converts video topics one by one in order. A null list gives an empty list, and an entry
        // with no fragment gives a null element.
        fun convertVideoTopics(topics: List<com.torderex.sharedcode.fragment.Video.Topic>?): List<com.torderex.sharedcode.data.models.Topic?>
        {
            val convertedTopics = arrayListOf<com.torderex.sharedcode.data.models.Topic?>()
            topics?.forEach {
                convertedTopics.add(convert(it?.fragments()?.topic()))
            }
            return convertedTopics
        }

        // Genres are read through the same topic fragment and become model Topic objects. The
        // resulting list keeps one slot per genre, null where the fragment is missing.
        fun convertVideoGenres(genres: List<com.torderex.sharedcode.fragment.Video.Genre>?): List<com.torderex.sharedcode.data.models.Topic?>
        {
            val convertedGenres = arrayListOf<com.torderex.sharedcode.data.models.Topic?>()
            genres?.forEach {
                convertedGenres.add(convert(it?.fragments()?.topic()))
            }
            return convertedGenres
        }

        // System tags are mapped to Topic just as genres are. A null list gives an empty list,
        // never null.
        fun convertVideoSystemTags(systemTags: List<com.torderex.sharedcode.fragment.Video.System_tag>?): List<com.torderex.sharedcode.data.models.Topic?>
        {
            val convertedSystemTags = arrayListOf<com.torderex.sharedcode.data.models.Topic?>()
            systemTags?.forEach {
                convertedSystemTags.add(convert(it?.fragments()?.topic()))
            }
            return convertedSystemTags
        }

        // Auth

        fun convert(authTokenData: AuthTokenMutation.Data): AuthToken {
            // Always returns an AuthToken. When generate_token() is null, all four fields are
            // null. generate_token() is read once for each field rather than held in a local.
            return AuthToken(access_token = authTokenData.generate_token()?.access_token(),
                expires_in = authTokenData.generate_token()?.expires_in(),
                refresh_token = authTokenData.generate_token()?.refresh_token(),
                token_type = authTokenData.generate_token()?.token_type())
        }

        // Search

        fun convert(queryData: SearchQuery.Data1?): Article? = when (queryData) {
            is SearchQuery.AsArticle -> if (queryData.fragments().light_article() != null)
                // The fragment is checked first because convert(Light_article?) would otherwise
                // return an empty Article instead of null. Any other subtype of queryData, or a
                // null queryData, also gives null.
                convert(queryData.fragments().light_article()) else null
            else -> null
        }

        // Returns a Video only for the AsVideo subtype with a present fragment. This keeps a
        // missing result null, where calling convert(Video?) directly would build an empty Video.
        fun convert(queryData: SearchQuery.Data2?): Video? = when (queryData) {
            is SearchQuery.AsVideo -> if (queryData.fragments().video() != null)
                convert(queryData.fragments().video()) else null
            else -> null
        }

        // Returns a Show when queryData is AsShow and its show fragment is present. convert(Show?)
        // would already return null for a null fragment, so the check here only mirrors the other
        // two search converters.
        fun convert(queryData: SearchQuery.Data3?): Show? = when (queryData) {
            is SearchQuery.AsShow -> if (queryData.fragments().show() != null)
                convert(queryData.fragments().show()) else null
            else -> null
        }

        // Article-only search uses the same rule as the mixed search: null unless the data is
        // AsArticle with a light_article fragment present.
        fun convert(queryData: SearchArticlesQuery.Data1?): Article? = when (queryData) {
            is SearchArticlesQuery.AsArticle -> if (queryData.fragments().light_article() != null)
                convert(queryData.fragments().light_article()) else null
            else -> null
        }

        // Video-only search maps AsVideo to a Video when its fragment exists. Every other case
        // gives null.
        fun convert(queryData: SearchVideosQuery.Data1?): Video? = when (queryData) {
            is SearchVideosQuery.AsVideo -> if (queryData.fragments().video() != null)
                convert(queryData.fragments().video()) else null
            else -> null
        }

        // Show-only search maps AsShow to a Show when its fragment exists. Every other case gives
        // null.
        fun convert(queryData: SearchShowsQuery.Data1?): Show? = when (queryData) {
            is SearchShowsQuery.AsShow -> if (queryData.fragments().show() != null)
                convert(queryData.fragments().show()) else null
            else -> null
        }

    }
}
