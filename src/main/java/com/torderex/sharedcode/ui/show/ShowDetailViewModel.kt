/*
 * Loads a show and its videos through the repository for a detail screen, publishes each result
 * into one of four SafeMediatorLiveData holders, and then caches the fetched data as entities.
 * Each load method launches in viewModelScope, and its exception handler routes any failure to
 * handleFailure for the same holder it was updating. The accessor methods ignore their arguments
 * and return the shared holder, so observers see data only after the matching get method runs, and
 * repeated loads overwrite the same state. Every coroutine marks the holder as loading, fetches
 * network-first, publishes success and then persists.
 */
package com.torderex.sharedcode.ui.show

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShowDetailViewModel(
    private val repository: DataRepositoryImpl
) : BaseViewModel(repository) {

    private val showState = SafeMediatorLiveData<Show>(ViewState())
    private val pagedVideosBySeasonState = SafeMediatorLiveData<ArrayList<Video>>(ViewState())
    private val pagedVideosByShowState = SafeMediatorLiveData<ArrayList<Video>>(ViewState())
    /**
     * Keys are section labels, "Episodes" and "Clips", filled only by getVideosFromShow.
     */
    private val playlistMapState = SafeMediatorLiveData<Map<String, ArrayList<Video>>>(ViewState())

    /**
     * The id is unused: every caller gets the same holder, and loading starts only through
     * getShow.
     */
    fun showState(id: String?): SafeMediatorLiveData<Show> {
        return showState
    }

    fun playlistMapState(
        id: String,
        videoType: Array<String>?,
        page: Int,
        per_page: Int
    ): SafeMediatorLiveData<Map<String, ArrayList<Video>>> {
        return playlistMapState
    }

    fun pagedVideosBySeasonState(
        seasonId: String,
        videoType: Array<String>?
    ): SafeMediatorLiveData<ArrayList<Video>> {
        return pagedVideosBySeasonState
    }

    fun pagedVideosByShowState(
        showId: String,
        videoType: Array<String>
    ): SafeMediatorLiveData<ArrayList<Video>> {
        return pagedVideosByShowState
    }

    fun getShow(id: String = "") {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(showState, throwable)
        }

        viewModelScope.launch(errorHandler) {
            showState.update(isLoading = true)
            // The repository may return null, and that null is still published with SUCCESS.
            val show: Show? = repository.getShow(id)
            showState.update(show, Status.SUCCESS, isLoading = false)

            // Caching runs after publishing, so the database write does not delay the screen; if
            // insert throws, the handler reports a failure on showState after success was already
            // posted.
            show?.toEntity()?.let { repository.insert(it) }
        }
    }

    fun getVideosFromShow(
        showId: String,
        videoType: Array<String>?,
        sort: String,
        withClips: Boolean,
        page: Int,
        per_page: Int
    ) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(playlistMapState, throwable)
        }

        viewModelScope.launch(errorHandler) {
            playlistMapState.update(isLoading = true)

            // insertion order keeps "Episodes" ahead of "Clips"
            val videoMap = linkedMapOf<String, ArrayList<Video>>()

            val videosToCache = arrayListOf<Video?>()

            val fetcherType =
                ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST)
            val videoList = repository.getVideosBySeasons(
                showId,
                videoType,
                sort,
                page, per_page,
                fetcherType
            )

            // An empty list leaves its key out: no episodes but some clips gives a map holding
            // only "Clips", and both empty publishes an empty map as SUCCESS.
            if (videoList.size > 0) {
                videoMap["Episodes"] = videoList
                videosToCache.addAll(videoList)
            }

            if (withClips) {
                // Clips use this fixed type list, and the caller's videoType applies only to
                // episodes.
                val clipTypes =
                    arrayOf("trailer", "excerpt", "extra_scene", "promo", "variant", "web_only")
                // This request uses the same page and per_page as the episode request, so page 2
                // fetches page 2 of both lists.
                val clipList = repository.getVideosByRelationId(
                    showId,
                    Show::class.java,
                    clipTypes,
                    sort,
                    page,
                    per_page,
                    ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST)
                )
                if (clipList.size > 0) {
                    videoMap["Clips"] = clipList
                    videosToCache.addAll(clipList)
                }
            }

            // Observers get the full map in one update, only after both requests finish.
            playlistMapState.update(videoMap, Status.SUCCESS, isLoading = false)

            val videoEntities = arrayListOf<VideoEntity>()

            // map is used only for its side effect; null entries are skipped and only non-null
            // videos are converted.
            videosToCache.map {
                it?.let { video ->
                    videoEntities.add(
                        video.toEntity()
                    )
                }
            }

            // Episodes and clips are stored in one call, after the UI has been updated.
            repository.insertAllVideos(videoEntities)
        }
    }

    fun getPagedVideosBySeason(
        relationId: String,
        videoType: Array<String>?,
        sort: String,
        page: Int,
        per_page: Int
    ) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(pagedVideosBySeasonState, throwable)
        }

        viewModelScope.launch(errorHandler) {
            pagedVideosBySeasonState.update(isLoading = true)
            // fetch from network first
            val fetcherType =
                ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST)
            // Season::class.java marks relationId as a season id, whereas getPagedVideosByShow
            // passes Show::class.java for a show id.
            val videoList = repository.getVideosByRelationId(
                relationId, Season::class.java, videoType, sort, page, per_page, fetcherType
            )
            // The whole page replaces the holder's value, so the observer must append pages itself
            // if it wants a growing list.
            pagedVideosBySeasonState.update(videoList, Status.SUCCESS, isLoading = false)

            val videoEntities = arrayListOf<VideoEntity>()

            videoList.map {
                it?.let { video ->
                    videoEntities.add(
                        video.toEntity()
                    )
                }
            }

            repository.insertAllVideos(videoEntities)
        }
    }

    fun getPagedVideosByShow(
        showId: String,
        videoType: Array<String>?,
        sort: String,
        page: Int,
        per_page: Int
    ) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(pagedVideosByShowState, throwable)
        }

        viewModelScope.launch(errorHandler) {
            pagedVideosByShowState.update(isLoading = true)
            // fetch from network first
            val fetcherType =
                ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST)
            val videoList = repository.getVideosByRelationId(
                showId, Show::class.java, videoType, sort, page, per_page, fetcherType
            )
            // As with seasons, each page replaces the previous value rather than adding to it.
            pagedVideosByShowState.update(videoList, Status.SUCCESS, isLoading = false)

            val videoEntities = arrayListOf<VideoEntity>()

            videoList.map {
                it?.let { video ->
                    videoEntities.add(
                        video.toEntity()
                    )
                }
            }

            // An exception here reaches handleFailure for pagedVideosByShowState even though the
            // page was already published.
            repository.insertAllVideos(videoEntities)
        }
    }

}
