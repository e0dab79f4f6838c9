/*
 * Builds the request for a GraphQL query that fetches a paged list of videos for a section, and
 * turns the response back into immutable Java objects using the Apollo runtime. Callers set up to
 * four optional inputs through Builder; the constructor packs them into Variables, which exposes
 * them both as a name-to-value map and as a marshaller that writes them into the request body.
 * Parsing goes through SimpleOperationResponseParser, which is handed this operation. Data.Mapper
 * then reads the "videos" list and passes each item through Video.Mapper and Fragments.Mapper into
 * a fragment.Video. The marshallers walk the same tree in the opposite direction to write the
 * objects back out.
 */
package com.torderex.sharedcode;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.torderex.sharedcode.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The operation's data type and its wrapped type are both Data, which is why wrapData can return
 * its argument unchanged.
 */
public final class VideosByQuery implements Query<VideosByQuery.Data, VideosByQuery.Data, VideosByQuery.Variables> {

	/**
	 * The GraphQL query document to execute.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query videosBy($sectionId: ID, $page: Int, $perPage: Int, $locale: String=\"en_us\") {\n"
			+ "  videos(section_id: $sectionId, page: $page, per_page: $perPage, locale: $locale) {\n"
			+ "    __typename\n"
			+ "    ...video\n"
			+ "  }\n"
			+ "}\n"
			+ "fragment video on Video {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  vms_id\n"
			+ "  title\n"
			+ "  dek\n"
			+ "  summary\n"
			+ "  duration\n"
			+ "  video_type\n"
			+ "  thumbnail_url\n"
			+ "  thumbnail_url_16_9\n"
			+ "  thumbnail_url_1_1\n"
			+ "  thumbnail_url_10_4\n"
			+ "  locked\n"
			+ "  rating\n"
			+ "  credit\n"
			+ "  episode {\n"
			+ "    __typename\n"
			+ "    ...episode\n"
			+ "  }\n"
			+ "  channel {\n"
			+ "    __typename\n"
			+ "    ...channel\n"
			+ "  }\n"
			+ "  primary_topic {\n"
			+ "    __typename\n"
			+ "    ...topic\n"
			+ "  }\n"
			+ "  topics {\n"
			+ "    __typename\n"
			+ "    ...topic\n"
			+ "  }\n"
			+ "  genres {\n"
			+ "    __typename\n"
			+ "    ...topic\n"
			+ "  }\n"
			+ "  system_tags {\n"
			+ "    __typename\n"
			+ "    ...topic\n"
			+ "  }\n"
			+ "  contributions {\n"
			+ "    __typename\n"
			+ "    ...contribution\n"
			+ "  }\n"
			+ "  section {\n"
			+ "    __typename\n"
			+ "    ...section\n"
			+ "  }\n"
			+ "  publish_date\n"
			+ "  url\n"
			+ "}\n"
			+ "fragment episode on Episode {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  episode_number\n"
			+ "  season {\n"
			+ "    __typename\n"
			+ "    ...season\n"
			+ "  }\n"
			+ "}\n"
			+ "fragment season on Season {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  show {\n"
			+ "    __typename\n"
			+ "    ...show\n"
			+ "  }\n"
			+ "  season_number\n"
			+ "}\n"
			+ "fragment show on Show {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  title\n"
			+ "  dek\n"
			+ "  channel {\n"
			+ "    __typename\n"
			+ "    ...channel\n"
			+ "  }\n"
			+ "  url\n"
			+ "  thumbnail_url\n"
			+ "  thumbnail_url_2_3\n"
			+ "  thumbnail_url_10_4\n"
			+ "  thumbnail_url_16_9\n"
			+ "  season_count\n"
			+ "  episode_count\n"
			+ "  latest_video_publish_date\n"
			+ "}\n"
			+ "fragment channel on Channel {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  name\n"
			+ "  slug\n"
			+ "}\n"
			+ "fragment topic on Topic {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  name\n"
			+ "  slug\n"
			+ "}\n"
			+ "fragment contribution on Contribution {\n"
			+ "  __typename\n"
			+ "  contribution_id\n"
			+ "  role_id\n"
			+ "  role\n"
			+ "  contributor {\n"
			+ "    __typename\n"
			+ "    ...contributor\n"
			+ "  }\n"
			+ "}\n"
			+ "fragment contributor on Contributor {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  first_name\n"
			+ "  last_name\n"
			+ "  full_name\n"
			+ "}\n"
			+ "fragment section on Section {\n"
			+ "  __typename\n"
			+ "  id\n"
			+ "  title\n"
			+ "  slug\n"
			+ "  brand_name\n"
			+ "  brand_description\n"
			+ "}"
	);

	/**
	 * The query identifier sent as part of a persisted query request.
	 */
	public static final String OPERATION_ID = "9c67e648b920ecedb456ef068a39c381baaa8838afe240f792531f348888531b";

	/**
	 * Name of the operation, as declared in the query document.
	 */
	@SuppressWarnings("unused") public static final OperationName OPERATION_NAME = new OperationName() {
		@Override public String name() {
			return "videosBy";
		}
	};

	/**
	 * Built once in the constructor and never replaced, so variables(), request-body composition
	 * and parsing all see the same inputs for the life of this query.
	 */
	private final VideosByQuery.Variables variables;

	/**
	 * Every argument must be a non-null Input wrapper; an unset variable is expressed as
	 * Input.absent(), never as a null reference, and Builder supplies absent wrappers by default.
	 */
	public VideosByQuery(
			Input<String> sectionId,
			Input<Integer> page,
			Input<Integer> perPage,
			Input<String> locale
	) {
		Utils.checkNotNull(sectionId, "sectionId == null");
		Utils.checkNotNull(page, "page == null");
		Utils.checkNotNull(perPage, "perPage == null");
		Utils.checkNotNull(locale, "locale == null");
		variables = new VideosByQuery.Variables(sectionId, page, perPage, locale);
	}

	@Override public String operationId() {
		return OPERATION_ID;
	}

	@Override public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override public VideosByQuery.Data wrapData(VideosByQuery.Data data) {
		return data;
	}

	@Override public VideosByQuery.Variables variables() {
		return variables;
	}

	@Override public ResponseFieldMapper<VideosByQuery.Data> responseFieldMapper() {
		return new VideosByQuery.Data.Mapper();
	}

	/**
	 * The operation itself is passed to the parser, so the parser works with this query's mapper
	 * and variables together with the given scalar adapters.
	 */
	@Override
	public Response<VideosByQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<VideosByQuery.Data> parse(ByteString byteString,
			ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into an okio Buffer so they can be read as a BufferedSource, which
		// sends every ByteString overload through the BufferedSource overload above.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override public Response<VideosByQuery.Data> parse(BufferedSource source) throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override public Response<VideosByQuery.Data> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// The false/true pair asks for no automatic persisted-query handling and for the full
		// query document to be included in the body.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	@Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
			ScalarTypeAdapters scalarTypeAdapters) {
		// Lets the caller choose whether to use automatic persisted queries and whether to send
		// the document text, for example sending only the operation id once the server already
		// knows the query.
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override public OperationName name() {
		return OPERATION_NAME;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * All four inputs start absent, so any variable left unset is left out of the request entirely
	 * and the query's own default applies; for example, locale falls back to "en_us" as declared
	 * in QUERY_DOCUMENT.
	 */
	public static final class Builder  {
		private Input<String> sectionId = Input.absent();
		private Input<Integer> page = Input.absent();
		private Input<Integer> perPage = Input.absent();
		private Input<String> locale = Input.absent();

		Builder() {
		}

		/**
		 * Input.fromNullable marks the value as defined even when it is null, so passing null
		 * sends an explicit null for the variable instead of leaving it out like an unset field;
		 * the same holds for the three setters below.
		 */
		public Builder sectionId(String sectionId) {
			this.sectionId = Input.fromNullable(sectionId);
			return this;
		}

		public Builder page(Integer page) {
			this.page = Input.fromNullable(page);
			return this;
		}

		public Builder perPage(Integer perPage) {
			this.perPage = Input.fromNullable(perPage);
			return this;
		}

		public Builder locale(String locale) {
			this.locale = Input.fromNullable(locale);
			return this;
		}

		/**
		 * Accepts a ready-made Input, so a caller can pass Input.absent() to clear a value set
		 * earlier; a null wrapper is rejected at once rather than failing later in the
		 * constructor.
		 */
		public Builder sectionIdInput(Input<String> sectionId) {
			this.sectionId = Utils.checkNotNull(sectionId, "sectionId == null");
			return this;
		}

		public Builder pageInput(Input<Integer> page) {
			this.page = Utils.checkNotNull(page, "page == null");
			return this;
		}

		public Builder perPageInput(Input<Integer> perPage) {
			this.perPage = Utils.checkNotNull(perPage, "perPage == null");
			return this;
		}

		public Builder localeInput(Input<String> locale) {
			this.locale = Utils.checkNotNull(locale, "locale == null");
			return this;
		}

		/**
		 * Reads the current field values on each call, so one builder can produce several queries
		 * with different settings.
		 */
		public VideosByQuery build() {
			return new VideosByQuery(sectionId, page, perPage, locale);
		}
	}

	public static final class Variables extends Operation.Variables {

		private final Input<String> sectionId;

		private final Input<Integer> page;

		private final Input<Integer> perPage;

		private final Input<String> locale;

		/**
		 * Transient, so it is rebuilt from the Input fields in the constructor instead of being
		 * serialized. LinkedHashMap keeps keys in insertion order: sectionId, page, perPage,
		 * locale. Example: builder().page(2).build() yields a map holding only {page=2}.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		Variables(Input<String> sectionId, Input<Integer> page,
				Input<Integer> perPage, Input<String> locale) {
			this.sectionId = sectionId;
			this.page = page;
			this.perPage = perPage;
			this.locale = locale;
			// Only defined inputs become map entries; a defined input whose value is null is still
			// stored, with null as its value.
			if (sectionId.defined) {
				valueMap.put("sectionId", sectionId.value);
			}
			if (page.defined) {
				valueMap.put("page", page.value);
			}
			if (perPage.defined) {
				valueMap.put("perPage", perPage.value);
			}
			if (locale.defined) {
				valueMap.put("locale", locale.value);
			}
		}

		public Input<String> sectionId() {
			return sectionId;
		}

		public Input<Integer> page() {
			return page;
		}

		public Input<Integer> perPage() {
			return perPage;
		}

		public Input<String> locale() {
			return locale;
		}

		/**
		 * Hands out a read-only view over the map built in the constructor, so callers cannot add
		 * or remove variables.
		 */
		@Override public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(valueMap);
		}

		/**
		 * Writes the same variables in the same order and with the same defined-only rule as
		 * valueMap, so the request body and the map stay in step.
		 */
		@Override public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override public void marshal(InputFieldWriter writer) throws IOException {
					if (sectionId.defined) {
						// sectionId is written as the custom ID scalar, so its JSON form comes
						// from whatever adapter the ScalarTypeAdapters supply for CustomType.ID;
						// the other three use the built-in int and string writers.
						writer.writeCustom("sectionId", CustomType.ID, sectionId.value != null ? sectionId.value : null);
					}
					if (page.defined) {
						writer.writeInt("page", page.value);
					}
					if (perPage.defined) {
						writer.writeInt("perPage", perPage.value);
					}
					if (locale.defined) {
						writer.writeString("locale", locale.value);
					}
				}
			};
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * The single root field "videos" takes four arguments, each a Variable reference that maps
		 * a snake_case schema argument to a camelCase variable name, for example per_page to
		 * perPage. The true flag marks the field as optional, so a response may carry null in its
		 * place.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(4)
						.put("section_id", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "sectionId")
								.build())
						.put("page", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "page")
								.build())
						.put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "perPage")
								.build())
						.put("locale", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "locale")
								.build())
						.build(), true, Collections.<ResponseField.Condition>emptyList())
		};

		/**
		 * May be null when the optional field comes back null; equals and hashCode check for this
		 * before using it.
		 */
		final List<Video> videos;

		/**
		 * toString and hashCode fill these caches lazily on first use; volatile makes a value
		 * written by one thread visible to others.
		 */
		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Data(List<Video> videos) {
			this.videos = videos;
		}

		public List<Video> videos() {
			return this.videos;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Each element is written through that Video's own marshaller as a nested
					// object inside the list.
					writer.writeList($responseFields[0], videos, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							// The cast is unchecked because ListWriter receives a raw List; the
							// list handed over is always the videos field of this object.
							for (Video video : (List<Video>) items) {
								listItemWriter.writeObject(video.marshaller());
							}
						}
					});
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Data{"
						+ "videos=" + videos
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof VideosByQuery.Data) {
				VideosByQuery.Data that = (VideosByQuery.Data) o;
				return ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// The flag is set only after $hashCode is stored. Worked example: with videos null, h
			// = 1 * 1000003 ^ 0 = 1000003.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= (videos == null) ? 0 : videos.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<VideosByQuery.Data> {
			/**
			 * One Video.Mapper is created per Data.Mapper and reused for every element of the
			 * list.
			 */
			final Video.Mapper videoFieldMapper = new Video.Mapper();

			@Override
			public VideosByQuery.Data map(ResponseReader reader) {
				// Each list item is read as an object and handed to the Video mapper, giving one
				// Video per element in response order.
				final List<Video> videos = reader.readList($responseFields[0], new ResponseReader.ListReader<Video>() {
					@Override
					public Video read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
							@Override
							public Video read(ResponseReader reader) {
								return videoFieldMapper.map(reader);
							}
						});
					}
				});
				return new VideosByQuery.Data(videos);
			}
		}
	}

	/**
	 * One element of the videos list, holding its runtime type name and the fragment fields parsed
	 * from the same JSON object.
	 */
	public static class Video {
		/**
		 * The two entries are identical; the shown code reads and writes only index 0.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		final String __typename;

		private final Fragments fragments;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Video(String __typename, Fragments fragments) {
			// Both values are required; a response item without __typename, or without fragments,
			// fails here with a NullPointerException carrying the given message.
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		/**
		 * The name of the current Object type at runtime.
		 */
		public String __typename() {
			return this.__typename;
		}

		public Fragments fragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Writes __typename first and then lets the fragment write its fields into the
					// same object, so the output is one flat object rather than a nested one.
					writer.writeString($responseFields[0], __typename);
					final ResponseFieldMarshaller $fragmentsMarshaller = new ResponseFieldMarshaller() {
						@Override
						public void marshal(ResponseWriter writer) {
							fragments.marshaller().marshal(writer);
						}
					};
					$fragmentsMarshaller.marshal(writer);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Video{"
						+ "__typename=" + __typename
						+ ", fragments=" + fragments
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Video) {
				Video that = (Video) o;
				return this.__typename.equals(that.__typename)
						&& this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Hashes __typename and then fragments, multiplying by 1000003 before each XOR so that
			// swapped values give a different result.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= fragments.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Video> {
			final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

			@Override
			public Video map(ResponseReader reader) {
				final String __typename = reader.readString($responseFields[0]);
				// Receives the same reader as __typename, so the fragment's fields are read from
				// the current JSON object and not from a nested one.
				final Fragments fragments = fragmentsFieldMapper.map(reader);
				return new Video(__typename, fragments);
			}
		}

		/**
		 * Holds the shared fragment.Video data parsed from a Video list item.
		 */
		public static class Fragments {
			final com.torderex.sharedcode.fragment.Video video;

			private transient volatile String $toString;

			private transient volatile int $hashCode;

			private transient volatile boolean $hashCodeMemoized;

			public Fragments(com.torderex.sharedcode.fragment.Video video) {
				this.video = Utils.checkNotNull(video, "video == null");
			}

			public com.torderex.sharedcode.fragment.Video video() {
				return this.video;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						final ResponseFieldMarshaller $fragmentMarshaller = new ResponseFieldMarshaller() {
							@Override
							public void marshal(ResponseWriter writer) {
								// writeFragment merges the fragment's fields into the object
								// currently being written instead of opening a new field.
								writer.writeFragment(video.marshaller());
							}
						};
						$fragmentMarshaller.marshal(writer);
					}
				};
			}

			@Override
			public String toString() {
				if ($toString == null) {
					$toString = "Fragments{"
							+ "video=" + video
							+ "}";
				}
				return $toString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof Fragments) {
					Fragments that = (Fragments) o;
					return this.video.equals(that.video);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!$hashCodeMemoized) {
					int h = 1;
					h *= 1000003;
					h ^= video.hashCode();
					$hashCode = h;
					$hashCodeMemoized = true;
				}
				return $hashCode;
			}

			public static final class Mapper implements ResponseFieldMapper<Fragments> {
				/**
				 * The fragment is keyed on __typename, with no type conditions attached.
				 */
				final static ResponseField[] $responseFields = {
						ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
				};

				final com.torderex.sharedcode.fragment.Video.Mapper videoFieldMapper = new com.torderex.sharedcode.fragment.Video.Mapper();

				@Override
				public Fragments map(ResponseReader reader) {
					// The Fragments constructor rejects null, so if readFragment yields null,
					// mapping ends with a NullPointerException instead of producing a Video
					// without fragment data.
					final com.torderex.sharedcode.fragment.Video video = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Video>() {
						@Override
						public com.torderex.sharedcode.fragment.Video read(ResponseReader reader) {
							return videoFieldMapper.map(reader);
						}
					});
					return new Fragments(video);
				}
			}
		}
	}
}
