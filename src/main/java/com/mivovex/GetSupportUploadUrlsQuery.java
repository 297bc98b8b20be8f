/*
 * Builds a GraphQL query that sends a list of key strings and reads back a list of entries, each
 * with __typename, bucket, key, region, url and uploadUrl strings. The query object keeps its keys
 * in a Variables instance, which exposes them as a read-only map and writes them as a string list
 * through its marshaller. On response, Data.Mapper reads the getSupportUploadUrls list and hands
 * each element to GetSupportUploadUrl.Mapper, which reads the six string fields by position. The
 * marshallers write the same fields back out in the same order. Data and GetSupportUploadUrl are
 * value objects that compute toString and hashCode once and cache them.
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
 * GraphQL query "GetSupportUploadUrls": for each file key, the location a support attachment is
 * stored at and a presigned uploadUrl to PUT the file to.
 */
public final class GetSupportUploadUrlsQuery implements Query<GetSupportUploadUrlsQuery.Data, GetSupportUploadUrlsQuery.Data, GetSupportUploadUrlsQuery.Variables> {
  /**
   * Sent verbatim as the request text; the field and argument names here must match the
   * $responseFields descriptors below, because the mappers read the response through those
   * descriptors.
   */
  public static final String OPERATION_DEFINITION = "query GetSupportUploadUrls($keys: [String!]!) {\n"
      + "  getSupportUploadUrls(keys: $keys) {\n"
      + "    __typename\n"
      + "    bucket\n"
      + "    key\n"
      + "    region\n"
      + "    url\n"
      + "    uploadUrl\n"
      + "  }\n"
      + "}";

  /**
   * Same text as OPERATION_DEFINITION; queryDocument() returns this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSupportUploadUrls";
    }
  };

  private final GetSupportUploadUrlsQuery.Variables variables;

  /**
   * Only the list reference is null-checked, not its elements; the list is stored by reference, so
   * later changes to it show up in the variables.
   */
  public GetSupportUploadUrlsQuery(List<String> keys) {
    Utils.checkNotNull(keys, "keys == null");
    variables = new GetSupportUploadUrlsQuery.Variables(keys);
  }

  @Override
  public String operationId() {
    // A constant identifier handed to the Apollo runtime alongside queryDocument(); it is not
    // computed from the document here, so editing OPERATION_DEFINITION leaves it unchanged.
    return "dc05502bcb88d0c162036acea859324b943a94ecc763fde2e6ff9c9a78acdf2a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSupportUploadUrlsQuery.Data wrapData(GetSupportUploadUrlsQuery.Data data) {
    return data;
  }

  @Override
  public GetSupportUploadUrlsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSupportUploadUrlsQuery.Data> responseFieldMapper() {
    // A new mapper is created on every call; it holds only the nested element mapper.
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
   * Gathers keys before construction; if keys is never set or is set to null, build() throws
   * before the constructor runs its own identical check.
   */
  public static final class Builder {
    private List<String> keys;

    Builder() {
    }

    public Builder keys(List<String> keys) {
      this.keys = keys;
      return this;
    }

    public GetSupportUploadUrlsQuery build() {
      Utils.checkNotNull(keys, "keys == null");
      return new GetSupportUploadUrlsQuery(keys);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final List<String> keys;

    /**
     * Transient, so Java serialization skips it; it is filled once in the constructor and read
     * through valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> keys) {
      this.keys = keys;
      this.valueMap.put("keys", keys);
    }

    public List<String> keys() {
      return keys;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variable map can only change inside this class.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null keys list is written as a null value, not as an empty list; otherwise each
          // element is written in list order with writeString.
          writer.writeList("keys", keys != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : keys) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single list field; its keys argument is bound to the keys variable rather than
     * a literal, and the true flag marks the field optional, so the list itself may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getSupportUploadUrls", "getSupportUploadUrls", new UnmodifiableMapBuilder<String, Object>(1)
          .put("keys", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "keys")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<GetSupportUploadUrl> getSupportUploadUrls;

    /**
     * These caches are volatile, so a value computed on one thread is visible to others; two
     * threads may both compute it, but they get the same result because the inputs are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * This separate flag is needed because 0 is a possible hash value and cannot mean "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<GetSupportUploadUrl> getSupportUploadUrls) {
      this.getSupportUploadUrls = getSupportUploadUrls;
    }

    public List<GetSupportUploadUrl> getSupportUploadUrls() {
      return this.getSupportUploadUrls;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is cast to GetSupportUploadUrl and written with its own marshaller,
          // so nested fields come out in the order the element mapper reads them.
          writer.writeList($responseFields[0], getSupportUploadUrls, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetSupportUploadUrl) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getSupportUploadUrls=" + getSupportUploadUrls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSupportUploadUrlsQuery.Data) {
        GetSupportUploadUrlsQuery.Data that = (GetSupportUploadUrlsQuery.Data) o;
        return ((this.getSupportUploadUrls == null) ? (that.getSupportUploadUrls == null) : this.getSupportUploadUrls.equals(that.getSupportUploadUrls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the list hash; for a null list this gives 1
      // * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getSupportUploadUrls == null) ? 0 : getSupportUploadUrls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper is reused for every item; it keeps no state between items.
       */
      final GetSupportUploadUrl.Mapper getSupportUploadUrlFieldMapper = new GetSupportUploadUrl.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The outer reader visits each array element, reads it as a nested object and delegates to
        // the shared element mapper, collecting the results in response order.
        final List<GetSupportUploadUrl> getSupportUploadUrls = reader.readList($responseFields[0], new ResponseReader.ListReader<GetSupportUploadUrl>() {
          @Override
          public GetSupportUploadUrl read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSupportUploadUrl>() {
              @Override
              public GetSupportUploadUrl read(ResponseReader reader) {
                return getSupportUploadUrlFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getSupportUploadUrls);
      }
    }
  }

  public static class GetSupportUploadUrl {
    /**
     * The mapper and the marshaller address these fields by index, so the order here is a shared
     * contract: 0 is __typename and 5 is uploadUrl. Only __typename is non-optional (false flag).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket", "bucket", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("region", "region", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uploadUrl", "uploadUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String bucket;

    final String key;

    final String region;

    final String url;

    final String uploadUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; the other five fields may be null, matching their optional
     * descriptors.
     */
    public GetSupportUploadUrl(String __typename, String bucket, String key, String region, String url, String uploadUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bucket = bucket;
      this.key = key;
      this.region = region;
      this.url = url;
      this.uploadUrl = uploadUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String bucket() {
      return this.bucket;
    }

    public String key() {
      return this.key;
    }

    public String region() {
      return this.region;
    }

    public String url() {
      return this.url;
    }

    public String uploadUrl() {
      return this.uploadUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], bucket);
          writer.writeString($responseFields[2], key);
          writer.writeString($responseFields[3], region);
          writer.writeString($responseFields[4], url);
          writer.writeString($responseFields[5], uploadUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSupportUploadUrl{"
          + "__typename=" + __typename + ", "
          + "bucket=" + bucket + ", "
          + "key=" + key + ", "
          + "region=" + region + ", "
          + "url=" + url + ", "
          + "uploadUrl=" + uploadUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSupportUploadUrlsQuery.GetSupportUploadUrl) {
        GetSupportUploadUrlsQuery.GetSupportUploadUrl that = (GetSupportUploadUrlsQuery.GetSupportUploadUrl) o;
        // __typename is compared directly because the constructor never lets it be null; the other
        // five fields use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.bucket == null) ? (that.bucket == null) : this.bucket.equals(that.bucket))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.region == null) ? (that.region == null) : this.region.equals(that.region))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.uploadUrl == null) ? (that.uploadUrl == null) : this.uploadUrl.equals(that.uploadUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each of the six fields is folded in by multiplying by 1000003 and then XORing its hash,
        // with null counting as 0, so two objects that hold the same strings in different fields
        // usually hash differently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (bucket == null) ? 0 : bucket.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : region.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (uploadUrl == null) ? 0 : uploadUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSupportUploadUrl> {
      @Override
      public GetSupportUploadUrl map(ResponseReader reader) {
        // Fields are read by descriptor index; reordering $responseFields would silently shift
        // these values into the wrong constructor arguments, and a null __typename in the response
        // makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String bucket = reader.readString($responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        final String region = reader.readString($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        final String uploadUrl = reader.readString($responseFields[5]);
        return new GetSupportUploadUrl(__typename, bucket, key, region, url, uploadUrl);
      }
    }
  }
}
