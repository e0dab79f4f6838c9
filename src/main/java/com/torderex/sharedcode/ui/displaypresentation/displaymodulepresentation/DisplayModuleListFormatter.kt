/*
 * Turns API model objects into flat, ordered lists of DisplayModule rows for list screens. The
 * main formatter walks server-supplied modules, giving each row a position from a running counter
 * and each nested record an indexPosition. Grid modules are expanded into a header plus one row
 * per item. The show and video builders assemble similar lists from raw arrays, inserting sort
 * rows, channel carousels and ad rows at device-dependent intervals, and the append method
 * continues an earlier content-feed list by recovering its position and ad spacing from that
 * list's tail. The remaining helpers wrap typed arrays, or a single API response, into
 * CollectionItem lists or one fallback module.
 */
package com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation

import android.net.Uri

import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Collection
import com.torderex.sharedcode.data.models.CollectionItem
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Episode
import com.torderex.sharedcode.data.models.HomepageCarouselItem
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.models.Popular
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Trending
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import com.torderex.sharedcode.data.utils.ViewType
import com.torderex.sharedcode.utils.ViewHelper

import java.util.Locale

import retrofit2.Response

import timber.log.Timber

/**
 * Singleton whose methods build or mutate the lists passed in and keep no data between calls. The
 * unchecked-cast suppression covers casts such as treating collection_items as
 * ArrayList<CollectionItem>.
 */
@Suppress("UNCHECKED_CAST")
object DisplayModuleListFormatter {
    // hard coded titles
    private val POPULAR_ARTICLES_TITLE = "Popular Articles"
    private val EPISODES_TITLE = "Episodes"

    /**
     * Returns a new list but reuses and mutates the original module objects. position always
     * equals the row's index in the returned list, because each add is paired with exactly one
     * position++. Modules whose type is not hero, live hero, carousel or grid are dropped.
     */
    fun formatListFromDisplayModules(originalList: ArrayList<DisplayModule>): ArrayList<DisplayModule> {
        val newList = ArrayList<DisplayModule>()
        var position = 0

        for (i in originalList.indices) {
            val module = originalList[i]

            // Hero rows keep their items nested. Each item's record gets its index in the
            // collection, so items [a, b, c] get 0, 1, 2.
            if (module.module_type == ViewType.MODULE_TYPE_LIVE_HERO || module.module_type == ViewType.MODULE_TYPE_HERO) {
                module.position = position++

                // add index positions to collection items
                if (module.getRecord() is Collection && module.collection != null && module.collection!!.collection_items != null) {
                    for (j in module.collection!!.collection_items!!.indices) {
                        // A null collection item makes this !! throw, so hero collections must not
                        // hold null entries.
                        module.collection!!.collection_items!![j]?.getRecord()!!.indexPosition = j
                    }
                }

                newList.add(module)

            } else if (module.module_type == ViewType.MODULE_TYPE_CAROUSEL) {
                // reusing the index positions, for collections, collection items, and the items inside of the collection
                if (module.getRecord() is Collection
                        && module.collection != null && module.collection!!.collection_items != null) {
                    // Two counters. collectionsIndex numbers nested collections, while
                    // collectionItemIndex runs across both direct non-collection items and the
                    // items inside nested collections. Example: [video A, collection C {x, y},
                    // video B] gives A=0, C=0, x=1, y=2, B=3.
                    var collectionsIndex = 0
                    var collectionItemIndex = 0
                    for (collectionItem in module.collection!!.collection_items!!) {
                        // Items without a record are skipped and use up no index.
                        if (collectionItem?.getRecord() != null) {
                            // second layer of nesting for record in Collection
                            if (collectionItem.getRecord() is Collection) {
                                // update position of collections record
                                (collectionItem.getRecord() as Collection).indexPosition = collectionsIndex
                                // update position of the items in the collection
                                for (subItem in (collectionItem.getRecord() as Collection).collection_items!!) {
                                    // The !! on collection_items above requires every nested
                                    // collection to carry a non-null item list.
                                    if (subItem?.getRecord() != null) {
                                        subItem.getRecord()!!.indexPosition = collectionItemIndex
                                        collectionItemIndex++
                                    }
                                }
                                collectionsIndex++
                            } else {
                                collectionItem.getRecord()!!.indexPosition = collectionItemIndex
                                collectionItemIndex++
                            }
                        }
                    }
                }
                // The carousel stays a single row; its items remain nested and only their
                // indexPosition values were changed.
                module.position = position++
                newList.add(module)
            } else if (module.module_type == ViewType.MODULE_TYPE_GRID) {
                // add header to the list
                val header = DisplayModule()
                // A grid becomes a header row carrying its title and subtitle, followed by its
                // contents as separate rows.
                header.title = module.title
                header.subtitle = module.subtitle
                header.module_type = "header"
                header.position = position++
                newList.add(header)

                // This is an exact class comparison, so a subclass of Collection or a
                // non-collection record takes the else branch and becomes one single_item row. A
                // null record makes the !! throw.
                if (module.getRecord()!!.javaClass == Collection::class.java) {
                    // add the collection's items as separate modules (not nested in collection)
                    val collection = module.collection
                    // The cast assumes a non-null collection whose items form an ArrayList of
                    // non-null entries; any other shape throws.
                    val items = collection!!.collection_items as ArrayList<CollectionItem>
                    for (k in items.indices) {
                        val item = DisplayModule()
                        // The record's modelType decides which single field is copied, so each new
                        // row carries one record type. An unmatched or missing type leaves the row
                        // without a record, yet it is still added below.
                        val modelType = items[k].getRecord()?.modelType
                        if (modelType == ModelTypeProvider.ARTICLE) {
                            item.article = items[k].article
                        } else if (modelType == ModelTypeProvider.VIDEO) {
                            item.video = items[k].video
                        } else if (modelType == ModelTypeProvider.COLLECTION) {
                            item.collection = items[k].collection
                        } else if (modelType == ModelTypeProvider.TOPIC) {
                            item.topic = items[k].topic
                        } else if (modelType == ModelTypeProvider.EPISODE) {
                            item.episode = items[k].episode
                        } else if (modelType == ModelTypeProvider.SHOW) {
                            item.show = items[k].show
                        }

                        if (item.getRecord() != null) {
                            // indexPosition is the item's index k in the source collection, so it
                            // stays aligned even when some rows lack a record.
                            item.getRecord()!!.indexPosition = k
                        }

                        // Each item becomes its own row, so a grid of n items takes n + 1
                        // positions, counting its header.
                        item.module_type = "single_item"
                        item.position = position++
                        newList.add(item)
                    }
                } else {
                    // The original grid module is relabeled in place rather than copied.
                    module.module_type = "single_item"
                    module.position = position++
                    newList.add(module)
                }
            }
        }
        return newList
    }

    // Used when the response is an array of shows
    fun formatListFromShowsForGrid(shows: ArrayList<Show?>): ArrayList<DisplayModule> {
        // Row 0 is always the sort control, and each non-null show follows as a single_item row.
        // Null entries leave no gap, because position is taken from list.size, which equals the
        // index the row is about to get. Example: [s1, null, s2] gives positions 1 and 2.
        val list = ArrayList<DisplayModule>()

        val sortOptionModule = DisplayModule()
        sortOptionModule.module_type = "show_sort"
        sortOptionModule.actionType = "shows_sort"
        sortOptionModule.position = 0
        list.add(sortOptionModule)

        for (i in shows.indices) {
            val showModule = DisplayModule()
            if (shows[i] != null) {
                showModule.show = shows[i]
                showModule.position = list.size
                showModule.module_type = "single_item"
                list.add(showModule)
            }
        }
        return list
    }

    // Builds a carousel of shows for each channel that is not filtered out
    fun formatListFromShowsWithChannels(shows: ArrayList<Show?>, channels: ArrayList<Channel>, locale: Locale): ArrayList<DisplayModule> {
        val startTime = System.currentTimeMillis()
        // Filtered channels are removed through the iterator from the caller's channels list, so
        // that list is changed in place. Each kept channel becomes one carousel row holding that
        // channel's shows. A channel with a null name makes the !! throw.
        val list = ArrayList<DisplayModule>()
        var counter = 0

        // add sorting module
        val sortOptionModule = DisplayModule()
        sortOptionModule.module_type = "show_sort"
        sortOptionModule.actionType = "shows_sort"
        sortOptionModule.position = counter++
        list.add(sortOptionModule)

        Timber.d("formatListFromShowsWithTopics")

        val channelIterator = channels.iterator()
        while (channelIterator.hasNext()) {
            val channel = channelIterator.next()

            val channelNameLowercase = channel.name!!.toLowerCase()

            // The first branch drops some names only for the listed country codes and one name for
            // every country; the second branch drops its names for every locale. The lowercased
            // name is compared, so letter case in the data does not matter.
            if (((channelNameLowercase == "viceland" || channelNameLowercase == "vice on tv"
                            || channelNameLowercase == "garage" || channelNameLowercase == "amuse")
                            && locale.country == "CA")
                    || ((channelNameLowercase == "viceland" || channelNameLowercase == "vice on tv")
                            && locale.country == "UK")
                    || channelNameLowercase == "free") {
                // remove channels not shown in this locale
                channelIterator.remove()
            } else if (channelNameLowercase == "broadly"
                    || (channelNameLowercase == "impact")
                    || (channelNameLowercase == "motherboard")
                    || (channelNameLowercase == "munchies")
                    || (channelNameLowercase == "noisey")
                    || (channelNameLowercase == "sports")
                    || (channelNameLowercase == "waypoint")
                    || (channelNameLowercase == "tonic")
                    || (channelNameLowercase == "vice news")) {
                // remove these channels
                channelIterator.remove()
            } else {

                val module = DisplayModule()
                // The title is the uppercased name. For the one hyphenated match, hyphens are
                // first replaced with spaces, so a name like a-b shows as A B.
                var title = channel.name!!.toLowerCase()
                if (title == "vice-news") {
                    title = channel.name!!.replace("-".toRegex(), " ")
                }
                module.title = title.toUpperCase()
                module.module_type = ViewType.MODULE_TYPE_CAROUSEL
                module.position = counter++
                module.collection = getShowsForChannel(shows, channel)

                // getShowsForChannel always assigns a list, so this check passes even for a
                // channel with no shows, and an empty carousel row is added.
                if (module.collection != null && module.collection!!.collection_items != null) {
                    list.add(module)
                }
            }
        }


        // Logs how long the build took, in milliseconds.
        Timber.d("formatListFromShowsWithTopics time: " + (System.currentTimeMillis() - startTime))
        return list
    }

    /**
     * Wraps each show whose channel name equals the given channel's name (an exact, case-sensitive
     * match) in a CollectionItem, in input order. A null channel, a null channel name, a null show
     * or a show without a channel contributes nothing. The result is never null, though its item
     * list may be empty. It is called once per channel, so the total work grows as shows times
     * channels.
     */
    fun getShowsForChannel(shows: ArrayList<Show?>, channel: Channel?): Collection {
        val list = ArrayList<CollectionItem>()
        for (i in shows.indices) {
            if (shows[i] != null && shows[i]!!.channel != null && channel != null && channel.name != null) {
                if (shows[i]!!.channel!!.name == channel.name) {
                    val collectionItem = CollectionItem()
                    collectionItem.show = shows[i]
                    list.add(collectionItem)
                }
            }
        }
        val collection = Collection()
        collection.collection_items = list
        return collection
    }


    fun formatListForContentFeed(shows: ArrayList<Show?>, videos: ArrayList<Video?>, content: BaseViceModel?): ArrayList<DisplayModule> {
        // Layout: an optional spacer and shows carousel, then a latest-videos header, then the
        // videos with ad rows inserted. Position runs 0, 1, 2 and so on across every row, ads
        // included.
        val list = ArrayList<DisplayModule>()
        var position = 0

        // create list of shows
        if (shows.size > 0) {
            // add empty space module before the shows carousel
            val emptySpace = DisplayModule()
            emptySpace.module_type = "empty_space"
            emptySpace.position = position++
            list.add(emptySpace)

            val module = DisplayModule()
            module.module_type = ViewType.MODULE_TYPE_CAROUSEL
            // Titles come from string resources and are uppercased with the default locale.
            module.title = ViceApplication.getContext().getString(R.string.shows).toUpperCase()
            module.position = position++
            val collection = Collection()
            val showsList = ArrayList<CollectionItem>()
            // Null entries are wrapped as they are; nothing is filtered here.
            for (show in shows) {
                val collectionItem = CollectionItem()
                collectionItem.show = show
                showsList.add(collectionItem)
            }
            collection.collection_items = showsList
            module.collection = collection
            list.add(module)
        }

        // The header is always added, even when videos is empty.
        val latestVideosHeader = DisplayModule()
        latestVideosHeader.title = ViceApplication.getContext().getString(R.string.latest_videos).toUpperCase()
        latestVideosHeader.module_type = "date_header"
        latestVideosHeader.position = position++
        list.add(latestVideosHeader)

        val adInterval: Int
        val firstAdInterval: Int

        // The first ad follows video number firstAdInterval, and after that one ad follows every
        // adInterval videos. Phone: after videos 2, 6, 10. Tablet portrait: 2, 8, 14. Tablet
        // landscape: 3, 11, 19.
        if (ViewHelper.isTablet()) {
            if (ViewHelper.isPortrait()) {
                adInterval = 6
                firstAdInterval = 2
            } else {
                adInterval = 8
                firstAdInterval = 3
            }
        } else {
            adInterval = 4
            firstAdInterval = 2
        }

        val videosList = ArrayList<DisplayModule>()
        // counts the videos starting from 1
        var videoCount = 1
        for (video in videos) {
            val videoModule = DisplayModule()
            videoModule.module_type = "single_item"
            videoModule.position = position++
            videoModule.video = video
            videosList.add(videoModule)
            // Below firstAdInterval the difference is negative and its remainder is nonzero, so no
            // early ad appears. Phone, count 1: (1 - 2) % 4 = -1.
            if (videoCount == firstAdInterval || (videoCount - firstAdInterval) % adInterval == 0) {
                val adModule = DisplayModule()
                adModule.module_type = "ad_item"
                adModule.position = position++
                adModule.displayData.putInt("pos", videoCount)

                // The ad is tagged with the channel or topic name when the feed belongs to one;
                // other content types add no tag.
                if (content != null) {
                    if (content is Channel) {
                        adModule.displayData.putString("channel", content.name)
                    } else if (content is Topic) {
                        adModule.displayData.putString("topic", content.name)
                    }
                }

                videosList.add(adModule)
            }
            videoCount++
        }

        list.addAll(videosList)

        return list
    }




    // add videos to the list that already exists for the videos feed
    fun addVideosToListForContentFeed(existingList: ArrayList<DisplayModule>, newVideos: ArrayList<Video?>?, content: BaseViceModel?): ArrayList<DisplayModule> {
        // Continues a list built by formatListForContentFeed, appending to and returning the same
        // existingList. existingList must not be empty, or the last-element lookup throws.
        // Positions continue from the last row's position + 1.
        var position = existingList[existingList.size - 1].position + 1
        var adCounter = -1
        var i = existingList.size - 1

        Timber.d("positionCounter: $position")

        // get the adCounter (see if you need to add an ad)
        while (adCounter == -1 && i >= 0) {
            if (existingList[i].module_type == "ad_item" && existingList[i].getRecord() == null) {
                adCounter = existingList.size - i
            }
            i--
        }
        Timber.d("adCounter: $adCounter")

        // add the videos
        if (newVideos != null) {
            for (video in newVideos) {
                // determine the ad interval for the device
                var adInterval = 4
                // Matches the repeating interval of formatListForContentFeed; it is recomputed for
                // every video.
                if (ViewHelper.isTablet()) {
                    adInterval = if (ViewHelper.isPortrait()) {
                        6
                    } else {
                        8
                    }
                }

                val videoModule = DisplayModule()
                videoModule.module_type = "single_item"
                videoModule.position = position++
                videoModule.video = video
                existingList.add(videoModule)

                // Carries the ad spacing across the join. Phone example: if the last row is an ad,
                // adCounter is 1, the checks run 1, 2, 3, 4, and an ad follows the fourth new
                // video, keeping four videos between ads. If an ad is followed by one video,
                // adCounter is 2, so the ad follows the third new video. With no earlier ad, -1 %
                // 4 is -1 and then 0 % 4 is 0, so an ad follows the second new video.
                if (adCounter % adInterval == 0) {
                    val adModule = DisplayModule()
                    adModule.module_type = "ad_item"
                    adModule.position = position++
                    adModule.displayData.putInt("pos", adCounter)

                    if (content != null) {
                        if (content is Channel) {
                            adModule.displayData.putString("channel", content.name)
                        } else if (content is Topic) {
                            adModule.displayData.putString("topic", content.name)
                        }
                    }
                    existingList.add(adModule)
                }
                adCounter++
            }
        }
        return existingList
    }


    fun <T : BaseViceModel> handleScreenCollectionItems(list: ArrayList<T?>?, clazz: Class<T>, moduleType: String): ArrayList<CollectionItem>? {
        // Wraps each non-null element in a CollectionItem, choosing the field from clazz rather
        // than from the element's runtime type. Carousel, latest and trending wrappers contribute
        // only their video, and Popular prefers its article over its video. Any element whose item
        // ends with no record, including every element when clazz is not listed, is left out. A
        // null list returns null; an empty list returns an empty list.
        if (list == null) {
            return null
        }
        val collectionItemList = ArrayList<CollectionItem>()
        for (i in list.indices) {
            val obj = list[i]
            if (obj != null) {
                val collectionItem = CollectionItem()
                if (clazz == HomepageCarouselItem::class.java) {
                    if ((obj as HomepageCarouselItem).video != null) {
                        collectionItem.video = obj.video
                    }
                } else if (clazz == Show::class.java) {
                    collectionItem.show = obj as Show?
                } else if (clazz == Video::class.java) {
                    collectionItem.video = obj as Video?
                } else if (clazz == Article::class.java) {
                    collectionItem.article = obj as Article?
                } else if (clazz == Episode::class.java) {
                    collectionItem.episode = obj as Episode?
                } else if (clazz == Topic::class.java) {
                    collectionItem.topic = obj as Topic?
                } else if (clazz == Collection::class.java) {
                    // A collection's own title becomes the item's display title.
                    collectionItem.display_title = (obj as Collection).title
                    collectionItem.collection = obj
                } else if (clazz == Latest::class.java) {
                    if ((obj as Latest).video != null) {
                        collectionItem.video = obj.video
                    }
                } else if (clazz == Trending::class.java) {
                    if ((obj as Trending).video != null)
                        collectionItem.video = obj.video
                } else if (clazz == Popular::class.java) {
                    if ((obj as Popular).article != null) {
                        collectionItem.article = obj.article
                    } else if (obj.video != null) {
                        collectionItem.video = obj.video
                    }
                }
                if (collectionItem.getRecord() != null) {
                    collectionItemList.add(collectionItem)
                }
            }
        }
        return collectionItemList
    }

    // Builds a single display module from a list or collection response body
    fun fallbackFormatViceDisplayModule(response: Response<*>, slug: String): DisplayModule? {
        // The first element's type picks the module kind, and every element is then cast to that
        // type, so a mixed list throws ClassCastException. Positions are fixed per kind: hero 0,
        // shows carousel 1, playlists carousel 2, popular-video grid 3, popular-article grid 0.
        // Returns null for an empty list, an unrecognized first element, an empty collection or
        // any other body.
        var wrapper: DisplayModule? = null
        if (response.body() is ArrayList<*>) {
            val listItems = response.body() as ArrayList<*>
            if (listItems.size >= 1) {
                // Carousel items without a video are dropped, so the hero may hold fewer items
                // than the response, or none.
                if (listItems[0] is HomepageCarouselItem) {
                    val collection = Collection()
                    val module = DisplayModule()
                    val items = ArrayList<CollectionItem>()

                    module.title = null
                    module.slug = slug
                    module.position = 0
                    module.module_type = ViewType.MODULE_TYPE_HERO

                    for (i in listItems.indices) {
                        val carouselItem = listItems[i] as HomepageCarouselItem
                        val item = CollectionItem()
                        if (carouselItem.video != null) {
                            item.video = carouselItem.video
                            items.add(item)
                        }
                    }

                    collection.collection_items = items
                    module.collection = collection
                    wrapper = module
                } else if (listItems[0] is Show) {
                    val collection = Collection()
                    val module = DisplayModule()
                    val items = ArrayList<CollectionItem>()

                    module.title = ViceApplication.getContext().getString(R.string.recommended_shows)
                    module.slug = slug
                    module.position = 1
                    module.module_type = ViewType.MODULE_TYPE_CAROUSEL

                    for (i in listItems.indices) {
                        val show = listItems[i] as Show
                        val item = CollectionItem()
                        item.show = show
                        items.add(item)
                    }

                    collection.collection_items = items
                    module.collection = collection
                    wrapper = module
                } else if (listItems[0] is Trending) {
                    val collection = Collection()
                    val module = DisplayModule()
                    val items = ArrayList<CollectionItem>()

                    module.title = ViceApplication.getContext().getString(R.string.popular_videos)
                    module.slug = slug
                    module.position = 3
                    module.module_type = ViewType.MODULE_TYPE_GRID

                    // Trending items are added even when their video is null, unlike in the hero
                    // branch.
                    for (i in listItems.indices) {
                        val trending = listItems[i] as Trending
                        val item = CollectionItem()
                        item.video = trending.video
                        items.add(item)
                    }

                    collection.collection_items = items
                    module.collection = collection
                    wrapper = module
                } else if (listItems[0] is Popular && (listItems[0] as Popular).article == null) {
                    val collection = Collection()
                    val module = DisplayModule()
                    val items = ArrayList<CollectionItem>()

                    module.title = ViceApplication.getContext().getString(R.string.popular_videos)
                    module.slug = slug
                    module.position = 3
                    module.module_type = ViewType.MODULE_TYPE_GRID

                    for (i in listItems.indices) {
                        val popular = listItems[i] as Popular
                        val item = CollectionItem()
                        item.video = popular.video
                        items.add(item)
                    }

                    collection.collection_items = items
                    module.collection = collection
                    wrapper = module
                } else if (listItems[0] is Popular) {
                    val collection = Collection()
                    val module = DisplayModule()
                    val items = ArrayList<CollectionItem>()
                    // The article grid uses the hard-coded English title instead of a string
                    // resource.
                    module.title = POPULAR_ARTICLES_TITLE
                    module.slug = slug
                    module.position = 0
                    module.module_type = ViewType.MODULE_TYPE_GRID
                    for (i in listItems.indices) {
                        val popular = listItems[i] as Popular
                        val item = CollectionItem()
                        item.article = popular.article as Article
                        items.add(item)
                    }
                    collection.collection_items = items
                    module.collection = collection
                    wrapper = module
                }
            }
        } else if (response.body() is Collection) {
            val collection = response.body() as Collection?
            if (collection!!.collection_items != null && !collection.collection_items!!.isEmpty()) {
                val module = DisplayModule()
                module.title = ViceApplication.getContext().getString(R.string.playlists)
                module.slug = slug
                module.module_type = ViewType.MODULE_TYPE_CAROUSEL
                module.position = 2
                collection.title = ViceApplication.getContext().getString(R.string.playlists)
                module.collection = collection
                wrapper = module
            }
        }
        return wrapper
    }

    // Builds a single display module from a list response body of shows or latest videos
    fun fallbackFormatVicelandDisplayModule(response: Response<*>, slug: String): DisplayModule? {
        // Only the first element's type is examined. A Show or Latest first element returns on the
        // first pass of the loop; any other list falls through to null. Elements are cast to that
        // type, so the list must be uniform.
        Timber.e("fallbackFormatVicelandDisplayModule..")
        if (response.body() is ArrayList<*>) {
            val listItems = response.body() as ArrayList<*>
            if (listItems.size >= 1) {
                for (i in listItems.indices) {
                    // check for shows
                    if (listItems[0] is Show) {
                        val collection = Collection()
                        val module = DisplayModule()
                        val items = ArrayList<CollectionItem>()

                        module.title = ViceApplication.getContext().getString(R.string.shows)
                        collection.title = ViceApplication.getContext().getString(R.string.shows)
                        module.slug = slug
                        module.position = 1
                        module.module_type = ViewType.MODULE_TYPE_CAROUSEL

                        for (j in listItems.indices) {
                            val show = listItems[j] as Show
                            val item = CollectionItem()
                            item.show = show
                            items.add(item)
                        }

                        collection.collection_items = items
                        module.collection = collection
                        return module
                    } else if (listItems[0] is Latest) {
                        val collection = Collection()
                        val module = DisplayModule()
                        val items = ArrayList<CollectionItem>()
                        module.slug = slug

                        // Reads the locked query parameter from the raw HTTP request URL. Exactly
                        // "false" gives an untitled hero at position 0; a missing parameter or any
                        // other value gives a titled grid at position 2.
                        val api_url = response.raw().request.url.toString()
                        val uri = Uri.parse(api_url)
                        val locked = uri.getQueryParameter("locked")
                        if (locked != null && locked == "false") {
                            module.position = 0
                            module.module_type = ViewType.MODULE_TYPE_HERO
                        } else {
                            module.position = 2
                            module.module_type = ViewType.MODULE_TYPE_GRID
                            collection.title = ViceApplication.getContext().getString(R.string.the_latest)
                            module.title = ViceApplication.getContext().getString(R.string.the_latest)
                        }

                        // Every Latest is added, including ones with a null video.
                        for (j in listItems.indices) {
                            val latest = listItems[j] as Latest
                            val item = CollectionItem()
                            item.video = latest.video
                            items.add(item)
                        }

                        // The collection thumbnail comes from the first item's video at the 2:3
                        // crop, and it is null when that video is null.
                        collection.thumbnail_url = (listItems[0] as Latest).video?.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3)

                        collection.collection_items = items
                        module.collection = collection
                        return module
                    }
                }
            }
        }
        // Reached for a non-list body, an empty list, or a first element that is neither Show nor
        // Latest.
        return null
    }
}
