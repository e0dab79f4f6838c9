/*
 * Builds each listed Apollo operation through its builder, takes its query document, and parses
 * and validates it with graphql-java against the stub API's schema file. Failures are collected
 * rather than thrown one by one, so a single run names every operation that no longer matches the
 * schema.
 */
package com.torderex.sharedcode;

import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Operation;
import graphql.ExecutionInput;
import graphql.ParseAndValidate;
import graphql.ParseAndValidateResult;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.UnExecutableSchemaGenerator;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Every operation the app sends must be valid against the API schema the stub server serves. */
public class QueryDocumentsTest {
  /**
   * Only operations listed here are checked; a new query or mutation needs adding to this array.
   */
  private static final Class<?>[] OPERATIONS = {
      AllEpisodesQuery.class, AllSeasonsQuery.class, AllSectionsQuery.class, AllShowsQuery.class,
      ArticleQuery.class, ArticlesByQuery.class, ArticlesQuery.class, AuthTokenMutation.class,
      ChannelsQuery.class, ContributorsQuery.class, CreateBookmarkMutation.class,
      For_you_latestQuery.class, GetBookmarksQuery.class, LatestArticlesQuery.class,
      LatestQuery.class, LatestVideosQuery.class, PopularQuery.class, RelatedArticlesQuery.class,
      RelatedVideosQuery.class, SearchArticlesQuery.class, SearchQuery.class,
      SearchShowsQuery.class, SearchVideosQuery.class, SeasonsByQuery.class,
      SectionTopicsQuery.class, ShowQuery.class, ShowsQuery.class, VideoQuery.class,
      VideosByQuery.class, VideosQuery.class};

  @Test
  public void everyQueryDocumentValidatesAgainstTheSchema() throws Exception {
    // The unexecutable schema has types but no data fetchers, which is enough for validation. The
    // "basedir" property lets the build give the module directory; without it, the path is
    // relative to the working directory.
    GraphQLSchema schema = UnExecutableSchemaGenerator.makeUnExecutableSchema(
        new SchemaParser().parse(new File(System.getProperty("basedir", "."), "stubs/api/schema.graphqls")));
    List<String> failures = new ArrayList<>();
    for (Class<?> type : OPERATIONS) {
      String document = operation(type).queryDocument();
      ParseAndValidateResult result = ParseAndValidate.parseAndValidate(schema,
          ExecutionInput.newExecutionInput(document).build());
      if (result.isFailure()) {
        failures.add(type.getSimpleName() + ": " + result.getErrors());
      }
    }
    // The joined failures become the assertion message, one line per operation.
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  /** Builds the operation; the two with required variables get a site and locale. */
  private static Operation<?, ?, ?> operation(Class<?> type) throws Exception {
    // builder() is static, so it is invoked with a null receiver.
    Object builder = type.getMethod("builder").invoke(null);
    for (String name : new String[] {"site", "locale"}) {
      try {
        Method setter = builder.getClass().getMethod(name, String.class);
        // "site" gets "vice" and every other listed name gets "en_us". The setters run before
        // build() so that operations requiring these variables can be built.
        setter.invoke(builder, name.equals("site") ? "vice" : "en_us");
      } catch (NoSuchMethodException absent) {
        // this operation has no such variable
      }
    }
    return (Operation<?, ?, ?>) builder.getClass().getMethod("build").invoke(builder);
  }
}
