// Stand-in for Apollo Android 2.x's SqlNormalizedCacheFactory (apollo-normalized-cache-sqlite is
// served only at 4.x). It hands the work to Apollo's served LruNormalizedCache, without eviction,
// so the second cache level lives in memory for the life of the process instead of in a database.
package com.apollographql.apollo.cache.normalized.sql;

import android.content.Context;

import com.apollographql.apollo.cache.normalized.NormalizedCache;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter;
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache;

public final class SqlNormalizedCacheFactory extends NormalizedCacheFactory<NormalizedCache> {

    public SqlNormalizedCacheFactory(Context context, String name) {
    }

    @Override
    public NormalizedCache create(RecordFieldJsonAdapter recordFieldAdapter) {
        return new LruNormalizedCache(EvictionPolicy.NO_EVICTION);
    }
}
