package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.models.Collection
import com.torderex.sharedcode.data.models.Contributor
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.networking.domain.ViceApi
import retrofit2.Response

/**
 * Fetches topics, contributors and collections from the remote API and stores each result locally.
 */
class DataRepositoryImpl(val restApi: ViceApi) : DataRepository {

    /**
     * The response is returned unchanged once its body is stored. body() is null when the call did
     * not succeed, so !! throws and nothing is inserted.
     */
    override suspend fun getTopic(id: String?): Response<Topic> =
        restApi.topic(id, "").also { response ->
            response.body()!!.toEntity().also { insert(it) }
        }

    /**
     * Each item is inserted as its own entity, so a failure part way leaves the earlier items
     * inserted. A null item in the list throws, and map's result is unused.
     */
    override suspend fun getTopics(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Topic>> =
        restApi.topics(slug, page, per_page, "")
            .also { response -> response.body()!!.map { it!!.toEntity().let { insert(it) } } }

    override suspend fun getFeaturedTopics(): Response<ArrayList<Topic>> =
        restApi.featuredTopics("").also { response ->
            response.body()!!.map { topic -> topic!!.toEntity().let { insert(it) } }
        }

    override suspend fun getContributor(id: String?): Response<Contributor> =
        restApi.contributor(id, "").also { response ->
            response.body()!!.toEntity().also { insert(it) }
        }

    override suspend fun getContributors(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Contributor>> =
        restApi.contributors(slug, page, per_page, "")
            .also { response ->
                response.body()!!.map { contributor ->
                    contributor!!.toEntity().let { insert(it) }
                }
            }

    override suspend fun getCollection(id: String?): Response<Collection> =
        restApi.collection(id, "", "").also { response -> response.body()!!.toEntity().also { insert(it) } }

    /**
     * An empty list inserts nothing and still returns the response.
     */
    override suspend fun getCollections(
        slug: String?,
        originalId: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Collection>> =
        restApi.collections(slug, originalId, page, per_page, "")
            .also { response ->
                response.body()!!.map { collection ->
                    collection!!.toEntity().let { insert(it) }
                }
            }
}
