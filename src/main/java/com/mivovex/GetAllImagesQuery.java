/*
 * Builds the GetAllImages GraphQL request for the Apollo client and turns its response into
 * immutable value objects. A query is created through the constructor or Builder. Either way, the
 * four arguments are packed into a Variables object that holds them both as typed fields and as an
 * ordered name-to-value map; its marshaller writes the same four values as request input. On the
 * response side, Data.Mapper reads the getAllImages object by delegating to GetAllImages.Mapper,
 * which reads each list element through Image.Mapper. Each model's marshaller writes the same
 * fields back in the same order. The three model classes cache their toString and hashCode after
 * first use.
 */
package com.mivovex;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query "GetAllImages": one page of content images for the language and app variant,
 * from offset nextFrom. The page's nextFrom is the next offset, or null/0 after the last page.
 */
public final class GetAllImagesQuery implements Query<GetAllImagesQuery.Data, GetAllImagesQuery.Data, GetAllImagesQuery.Variables> {
  /**
   * The variable names declared here must match the keys in Variables and the variableName entries
   * in Data.$responseFields. The selected fields must match the names in the GetAllImages and
   * Image field arrays, because the readers look fields up by those names.
   */
  public static final String OPERATION_DEFINITION = "query GetAllImages($requestLanguage: String!, $deu: Boolean!, $limit: Int!, $nextFrom: Int!) {\n"
      + "  getAllImages(requestLanguage: $requestLanguage, deu: $deu, limit: $limit, nextFrom: $nextFrom) {\n"
      + "    __typename\n"
      + "    images {\n"
      + "      __typename\n"
      + "      fullPath\n"
      + "      key\n"
      + "      keyWithExtension\n"
      + "    }\n"
      + "    nextFrom\n"
      + "  }\n"
      + "}";

  /**
   * Identical to the definition because the operation pulls in no fragments that would need
   * appending.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Must return the same name as the operation declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllImages";
    }
  };

  private final GetAllImagesQuery.Variables variables;

  /**
   * Only requestLanguage is checked. deu, limit and nextFrom are primitives, so they can't be
   * null, and they are passed through without any range check.
   */
  public GetAllImagesQuery(String requestLanguage, boolean deu, int limit, int nextFrom) {
    Utils.checkNotNull(requestLanguage, "requestLanguage == null");
    variables = new GetAllImagesQuery.Variables(requestLanguage, deu, limit, nextFrom);
  }

  @Override
  public String operationId() {
    // Returned unchanged on every call; nothing in this class derives it from the query text.
    return "1445874df5087b11f6386d19cf1bd13d5e4fb5d96ccf95609dfe7bebcce07930";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the raw and the wrapped data types are both Data.
   */
  @Override
  public GetAllImagesQuery.Data wrapData(GetAllImagesQuery.Data data) {
    return data;
  }

  @Override
  public GetAllImagesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call, and each one builds its own nested mapper chain down to
   * Image.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetAllImagesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Unset fields keep Java defaults: requestLanguage null (which build() rejects), deu false,
   * limit 0 and nextFrom 0. So builder().requestLanguage("en").build() asks for a page of limit 0
   * starting at offset 0.
   */
  public static final class Builder {
    private String requestLanguage;

    private boolean deu;

    private int limit;

    private int nextFrom;

    Builder() {
    }

    public Builder requestLanguage(String requestLanguage) {
      this.requestLanguage = requestLanguage;
      return this;
    }

    public Builder deu(boolean deu) {
      this.deu = deu;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder nextFrom(int nextFrom) {
      this.nextFrom = nextFrom;
      return this;
    }

    public GetAllImagesQuery build() {
      // Rejected here as well as in the constructor, so a missing language fails before any query
      // object exists.
      Utils.checkNotNull(requestLanguage, "requestLanguage == null");
      return new GetAllImagesQuery(requestLanguage, deu, limit, nextFrom);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String requestLanguage;

    private final boolean deu;

    private final int limit;

    private final int nextFrom;

    /**
     * Insertion-ordered, so valueMap() lists the variables in declaration order. Being transient
     * keeps it out of Java serialization, while the four typed fields are still serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String requestLanguage, boolean deu, int limit, int nextFrom) {
      this.requestLanguage = requestLanguage;
      this.deu = deu;
      this.limit = limit;
      this.nextFrom = nextFrom;
      // The primitives are autoboxed when stored, so deu goes in as a Boolean and limit and
      // nextFrom as Integers.
      this.valueMap.put("requestLanguage", requestLanguage);
      this.valueMap.put("deu", deu);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextFrom", nextFrom);
    }

    public String requestLanguage() {
      return requestLanguage;
    }

    public boolean deu() {
      return deu;
    }

    public int limit() {
      return limit;
    }

    public int nextFrom() {
      return nextFrom;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers can't add, remove or replace variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same four names as valueMap, using typed writers so deu and the two counts
          // go out as boolean and integer values rather than strings.
          writer.writeString("requestLanguage", requestLanguage);
          writer.writeBoolean("deu", deu);
          writer.writeInt("limit", limit);
          writer.writeInt("nextFrom", nextFrom);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: the nullable getAllImages object. Each argument is a Variable reference by name,
     * so its value is taken from the matching Variables key rather than being a literal in the
     * field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllImages", "getAllImages", new UnmodifiableMapBuilder<String, Object>(4)
          .put("requestLanguage", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "requestLanguage")
          .build())
          .put("deu", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deu")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("nextFrom", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "nextFrom")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetAllImages getAllImages;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is
     * visible to others; a race only means the value may be computed more than once.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetAllImages getAllImages) {
      this.getAllImages = getAllImages;
    }

    public GetAllImages getAllImages() {
      return this.getAllImages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getAllImages is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], getAllImages != null ? getAllImages.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused by every later call.
      if ($toString == null) {
        $toString = "Data{"
          + "getAllImages=" + getAllImages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllImagesQuery.Data) {
        GetAllImagesQuery.Data that = (GetAllImagesQuery.Data) o;
        // Two Data objects are equal when both hold null, or both hold equal GetAllImages values.
        return ((this.getAllImages == null) ? (that.getAllImages == null) : this.getAllImages.equals(that.getAllImages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the field hash. With getAllImages null
        // this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getAllImages == null) ? 0 : getAllImages.hashCode();
        $hashCode = h;
        // Set after $hashCode, so by volatile ordering a thread that sees the flag as true also
        // sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetAllImages.Mapper getAllImagesFieldMapper = new GetAllImages.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null field the result is null, which the Data constructor accepts without
        // checking.
        final GetAllImages getAllImages = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllImages>() {
          @Override
          public GetAllImages read(ResponseReader reader) {
            return getAllImagesFieldMapper.map(reader);
          }
        });
        return new Data(getAllImages);
      }
    }
  }

  public static class GetAllImages {
    /**
     * Only __typename is required; images and nextFrom may be null. The marshaller and the Mapper
     * address these entries by index, so the order here must match theirs.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Image> images;

    final Integer nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllImages(String __typename, List<Image> images, Integer nextFrom) {
      // The only non-null check. images and nextFrom are stored as given, so callers must handle
      // null for both.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.images = images;
      this.nextFrom = nextFrom;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Image> images() {
      return this.images;
    }

    public Integer nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is cast to Image and written with that Image's own marshaller.
          writer.writeList($responseFields[1], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Image) value).marshaller());
            }
          });
          writer.writeInt($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllImages{"
          + "__typename=" + __typename + ", "
          + "images=" + images + ", "
          + "nextFrom=" + nextFrom
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllImagesQuery.GetAllImages) {
        GetAllImagesQuery.GetAllImages that = (GetAllImagesQuery.GetAllImages) o;
        // __typename is compared without a null test because the constructor rejects null.
        return this.__typename.equals(that.__typename)
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over three fields: h = (((1000003 ^ typenameHash) * 1000003) ^ imagesHash) *
      // 1000003 ^ nextFromHash. A null list or offset contributes 0, and int overflow wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllImages> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public GetAllImages map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a nested object and mapped by the one imageFieldMapper this
        // Mapper holds.
        final List<Image> images = reader.readList($responseFields[1], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt yields a boxed Integer, so a null nextFrom in the response stays null rather
        // than becoming 0.
        final Integer nextFrom = reader.readInt($responseFields[2]);
        return new GetAllImages(__typename, images, nextFrom);
      }
    }
  }

  public static class Image {
    /**
     * All four fields are marked non-null. Indexes 0 to 3 are shared with the marshaller and the
     * Mapper, so the order must stay in step with both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullPath", "fullPath", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyWithExtension", "keyWithExtension", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String fullPath;

    final String key;

    final String keyWithExtension;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image(String __typename, String fullPath, String key, String keyWithExtension) {
      // Every field is required, so a response missing any of them fails here with the named
      // message instead of producing a partial Image.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fullPath = Utils.checkNotNull(fullPath, "fullPath == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.keyWithExtension = Utils.checkNotNull(keyWithExtension, "keyWithExtension == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String fullPath() {
      return this.fullPath;
    }

    public String key() {
      return this.key;
    }

    public String keyWithExtension() {
      return this.keyWithExtension;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], fullPath);
          writer.writeString($responseFields[2], key);
          writer.writeString($responseFields[3], keyWithExtension);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "fullPath=" + fullPath + ", "
          + "key=" + key + ", "
          + "keyWithExtension=" + keyWithExtension
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllImagesQuery.Image) {
        GetAllImagesQuery.Image that = (GetAllImagesQuery.Image) o;
        // All four fields are compared directly, since the constructor guarantees none of them is
        // null.
        return this.__typename.equals(that.__typename)
         && this.fullPath.equals(that.fullPath)
         && this.key.equals(that.key)
         && this.keyWithExtension.equals(that.keyWithExtension);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over four fields. All are non-null, so no zero substitutes
      // are needed, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fullPath.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= keyWithExtension.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fullPath = reader.readString($responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        final String keyWithExtension = reader.readString($responseFields[3]);
        // The read values go straight to the constructor, which enforces the non-null rules on all
        // four.
        return new Image(__typename, fullPath, key, keyWithExtension);
      }
    }
  }
}
