package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.models.CollectionItem
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.HomepageCarouselItem
import com.torderex.sharedcode.data.models.MustRead
import com.torderex.sharedcode.data.models.Screen
import com.torderex.sharedcode.data.networking.domain.ViceApi
import retrofit2.Response

// This file is an excerpt of DataRepositoryImpl. It holds the remote fetch functions that
// request collections, display modules, carousel items, screens and must-reads from the API
// and store each returned item locally.
//
// Members used here but declared elsewhere in the class:
//   suspend fun insert(baseEntity: BaseEntity)
class DataRepositoryImpl(
    val restApi: ViceApi
) : DataRepository {

    override suspend fun getCollectionItems(collectionId: String): Response<ArrayList<CollectionItem>>  {
        val response = restApi.collectionItems(collectionId, "", "")

        // Retrofit's body() is null on a non-2xx response, so an error status throws here and
        // nothing is stored. A null element throws partway, leaving earlier items already
        // inserted.
        response.body()!!
            .map { insert(it!!.toEntity()) }

        // The caller gets the response only after every item is stored. An empty list stores
        // nothing and still returns.
        return response
    }

    override suspend fun getDisplayModules(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<DisplayModule>> {
        val response = restApi.displayModules(slug, page, per_page, "")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    override suspend fun getHomepageCarouselItems(
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<HomepageCarouselItem>> {
        val response = restApi.homepageCarouselItems(page, per_page, "", "")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    override suspend fun getScreen(id: String): Response<Screen> {
        val response = restApi.screen(id)

        // A single screen is stored as one entity, unlike the list fetches.
        response.body()!!
            .toEntity()
            .also { insert(it) }

        return response
    }

    override suspend fun getScreens(slug: String): Response<ArrayList<Screen>> {
        val response = restApi.screens(slug, "")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    override suspend fun getMustRead(): Response<ArrayList<MustRead>> {
        val response = restApi.mustRead("")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

}
