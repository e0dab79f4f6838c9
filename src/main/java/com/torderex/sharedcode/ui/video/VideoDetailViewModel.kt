/*
 * Keeps a video detail screen's state in five SafeMediatorLiveData holders of ViewState: the
 * video, its related videos, its show, the show's seasons and the show's videos. Each loader
 * launches a coroutine in viewModelScope. Most loaders first mark their holder LOADING, then ask
 * the repository and publish the result as SUCCESS. An exception goes to handleFailure together
 * with that holder. The video path runs in a loop: videoState(id) watches the locally stored row,
 * and getVideo fetches the video and writes it back into local storage.
 */
package com.torderex.sharedcode.ui.video

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.data.database.toVideo
import com.torderex.sharedcode.data.models.Related
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import com.torderex.sharedcode.utils.ViceApiHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class VideoDetailViewModel(val repository: DataRepositoryImpl) :
    BaseViewModel(repository) {

    /**
     * This is the last video taken from the local source. Each new row is compared with it, so an
     * equal re-emission is ignored. It is set only in videoState(id).
     */
    private var videoStateModel: Video? = null
    val videoState = SafeMediatorLiveData(ViewState<Video>())
    val relatedState = SafeMediatorLiveData(ViewState<ArrayList<Related>>())
    val showState = SafeMediatorLiveData(ViewState<Show>())
    val seasonsState = SafeMediatorLiveData(ViewState<ArrayList<Season>>())
    val showVideosState = SafeMediatorLiveData(ViewState<ArrayList<Video>>())

    fun videoState(id: String?): SafeMediatorLiveData<Video> {
        // distinctUntilChanged drops consecutive equal rows before they are turned into a Video.
        videoState.addSource(repository.getLocalVideoById(id).distinctUntilChanged()) {
            val video = it?.toVideo()
            // Skips null rows, rows for another id and a video equal to the one already shown, so
            // an unchanged re-emission starts no new network fetch and leaves the state as it is.
            if (video != null && video.id == id && video != videoStateModel) {
                // LOADING is replaced at once by SUCCESS with the stored video, so observers get
                // the local copy before any network refresh.
                videoState.update(status = Status.LOADING, isLoading = true)
                videoStateModel = video
                videoState.update(videoStateModel, Status.SUCCESS, false)
                // When offline, the stored copy is the final state. When online, getVideo(id,
                // false) refreshes it without publishing, and its write may come back through the
                // local source above.
                if (ViceApiHelper.isInternetAvailable()) {
                    getVideo(id, false)
                }
            }
        }
        return videoState
    }

    /**
     * With update false, only failures reach videoState through handleFailure, and a result shows
     * up only after it is stored. With update true, LOADING and the fetched video, even a null
     * one, are also published.
     */
    fun getVideo(id: String?, update: Boolean) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(videoState, throwable)
        }

        viewModelScope.launch(handler) {
            if (update) videoState.update(status = Status.LOADING, isLoading = true)

            val responseFetcher: ResponseFetcher = ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST)
            val videoModel = repository.getVideo(id, responseFetcher)

            if (update) videoState.update(videoModel, Status.SUCCESS, false)

            // A null result is not written, so the stored row stays as it was.
            videoModel?.let {
                repository.insertVideo(videoModel.toEntity())
            }
        }
    }

    fun relatedState(id: String?, page: Int, per_page: Int): SafeMediatorLiveData<ArrayList<Related>> {
        return relatedState
    }

    /**
     * The caller chooses the fetch policy for each page through fetcherType.
     */
    fun getRelatedVideos(id: String, page: Int, per_page: Int, fetcherType: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(relatedState, throwable)
        }

        viewModelScope.launch(handler) {
            relatedState.update(status = Status.LOADING, isLoading = true)

            val responseFetcher: ResponseFetcher = ApiHelper.getFetcherType(fetcherType)
            val relatedModelList = repository.getRelatedVideos(id, page, per_page, responseFetcher)

            // The list is published as returned, null entries included. Only the database write
            // below drops them.
            relatedState.update(relatedModelList, Status.SUCCESS, false)

            // null entries are skipped
            repository.insertAllRelated(relatedModelList.mapNotNull { it?.toEntity() })
        }
    }

    /**
     * Looks a video up by its slug and publishes the first match, or null for none, through
     * videoState.
     */
    fun getVideoBySlug(slug: String?) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(videoState, throwable)
        }

        viewModelScope.launch(handler) {
            videoState.update(status = Status.LOADING, isLoading = true)

            // Asking for one item per page gives at most one match. A null body or an empty list
            // becomes null through firstOrNull.
            val videoModel = repository.getRestVideos(slug = slug, page = 1, per_page = 1).body()?.firstOrNull()

            // A miss is published as SUCCESS with null data, not as a failure.
            videoState.update(videoModel, Status.SUCCESS, false)

            videoModel?.let {
                repository.insertVideo(videoModel.toEntity())
            }
        }
    }

    fun getShow(id: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(showState, throwable)
        }

        viewModelScope.launch(handler) {
            showState.update(status = Status.LOADING, isLoading = true)

            // The show is only published and never stored, unlike the video results.
            val showModel = repository.getShow(id, ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST))

            showState.update(showModel, Status.SUCCESS, false)
        }
    }

    fun getSeasons(showId: String, page: Int, per_page: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(seasonsState, throwable)
        }

        viewModelScope.launch(handler) {
            seasonsState.update(status = Status.LOADING, isLoading = true)

            // A null body becomes an empty list, so observers see SUCCESS with no seasons instead
            // of an error.
            val seasons = repository.getSeasonsByShowId(showId, page, per_page).body() ?: ArrayList()

            seasonsState.update(seasons, Status.SUCCESS, false)
        }
    }

    /**
     * Fetches one page of the show's videos of the given type, e.g. its episodes or its clips.
     */
    fun getShowVideos(showId: String, videoType: String?, page: Int, per_page: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleFailure(showVideosState, throwable)
        }

        viewModelScope.launch(handler) {
            showVideosState.update(status = Status.LOADING, isLoading = true)

            // As in getSeasons, a null body falls back to an empty list.
            val videos = repository.getRestVideos(showId = showId, videoType = videoType, page = page, per_page = per_page).body() ?: ArrayList()

            showVideosState.update(videos, Status.SUCCESS, false)
        }
    }

}
