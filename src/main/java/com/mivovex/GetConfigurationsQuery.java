/*
 * Defines a GraphQL query that fetches configuration entries for a required key and an optional
 * request language, and maps the JSON reply into immutable value objects. A caller creates the
 * query through the constructor or the Builder. Both paths reject a null key and store the two
 * inputs in Variables, which the Apollo runtime reads through valueMap or marshaller when it sends
 * the request. For the reply, responseFieldMapper gives a Data.Mapper that reads the top-level
 * object and passes it to GetConfigurations.Mapper, which reads each list element through
 * Configuration.Mapper. Each response class keeps a static $responseFields table whose indexes are
 * shared by its reader and its writer, and each caches toString and hashCode in volatile fields.
 */
package com.mivovex;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.mivovex.type.CustomType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetConfigurationsQuery implements Query<GetConfigurationsQuery.Data, GetConfigurationsQuery.Data, GetConfigurationsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId. It is a literal, so editing QUERY_DOCUMENT does not
   * change it unless it is edited as well.
   */
  private static final String OPERATION_ID = "6f73b8aa846acc8777ad14a3f85bf9dd3e348e80bfe49682573b55c153b92b73";

  /**
   * Query text sent to the server. $key is declared String! and $requestLanguage is nullable,
   * which matches the constructor's checks. Every selected field needs a matching entry with the
   * same name in a $responseFields table below, or the mappers have nothing to read it with.
   * __typename is selected at each object level because the response classes require it to be
   * non-null.
   */
  private static final String QUERY_DOCUMENT = "query GetConfigurations($requestLanguage: String, $key: String!) {\n"
      + "  getConfigurations(requestLanguage: $requestLanguage, key: $key) {\n"
      + "    __typename\n"
      + "    configurations {\n"
      + "      __typename\n"
      + "      id\n"
      + "      key\n"
      + "      language\n"
      + "      link\n"
      + "      type\n"
      + "      value\n"
      + "      deu\n"
      + "      interrail\n"
      + "      lornezo\n"
      + "      android\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Shared instance that always reports the same name the query text declares after the "query"
   * keyword.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetConfigurations";
    }
  };

  private final GetConfigurationsQuery.Variables variables;

  /**
   * A null key throws from checkNotNull before any Variables object exists. A null requestLanguage
   * is accepted and stored as null.
   */
  public GetConfigurationsQuery(@Nullable String requestLanguage, @NotNull String key) {
    checkNotNull(key, "key == null");
    variables = new GetConfigurationsQuery.Variables(requestLanguage, key);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetConfigurationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetConfigurationsQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Mappers hold only child mapper instances, so they carry
    // no state from earlier replies.
    return new GetConfigurationsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetConfigurationsQuery.Data wrapData(GetConfigurationsQuery.Data data) {
    // Data is both the raw and the wrapped result type of this Query, so wrapping returns its
    // argument unchanged.
    return data;
  }

  /**
   * Fields start as null. A builder that never had key() called fails in build(), not later when
   * the request is sent.
   */
  public static final class Builder {
    private @Nullable String requestLanguage;

    private @NotNull String key;

    Builder() {
    }

    public Builder requestLanguage(@Nullable String requestLanguage) {
      this.requestLanguage = requestLanguage;
      return this;
    }

    public Builder key(@NotNull String key) {
      this.key = key;
      return this;
    }

    public GetConfigurationsQuery build() {
      // This check repeats the constructor's check, so a missing key fails with the same message
      // either way.
      checkNotNull(key, "key == null");
      return new GetConfigurationsQuery(requestLanguage, key);
    }
  }

  /**
   * Holds the two inputs for one query instance. valueMap is a LinkedHashMap, so requestLanguage
   * always comes before key. It is transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable String requestLanguage;

    private final @NotNull String key;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(@Nullable String requestLanguage, @NotNull String key) {
      this.requestLanguage = requestLanguage;
      this.key = key;
      // Put even when null, so the map always has exactly two entries and an absent language shows
      // up as a null value.
      this.valueMap.put("requestLanguage", requestLanguage);
      this.valueMap.put("key", key);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the internal map. Nothing changes the map after the constructor, so
      // every call returns the same contents.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same two values as valueMap, in the same order.
          writer.writeString("requestLanguage", requestLanguage);
          writer.writeString("key", key);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry for the top-level field. Its arguments map binds each argument to the query
     * variable of the same name, marked with kind "Variable". The true flag marks the field as
     * optional, so a null reply is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getConfigurations", "getConfigurations", new UnmodifiableMapBuilder<String, Object>(2)
        .put("requestLanguage", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "requestLanguage")
        .build())
        .put("key", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "key")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetConfigurations getConfigurations;

    /**
     * Null until the first toString call. The strings it is built from never change after
     * construction, so computing it once is enough.
     */
    private volatile String $toString;

    /**
     * A separate flag is needed because 0 is a valid hash. $hashCode is written before the flag,
     * so a thread that sees the flag as true also sees the stored hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetConfigurations getConfigurations) {
      this.getConfigurations = getConfigurations;
    }

    public @Nullable GetConfigurations getConfigurations() {
      return this.getConfigurations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the field is null, so the writer gets an explicit null
          // object instead of a nested one.
          writer.writeObject($responseFields[0], getConfigurations != null ? getConfigurations.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getConfigurations=" + getConfigurations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data objects that both lack getConfigurations are equal.
        return ((this.getConfigurations == null) ? (that.getConfigurations == null) : this.getConfigurations.equals(that.getConfigurations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then XORing in its hash. With a
        // null getConfigurations, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (getConfigurations == null) ? 0 : getConfigurations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final GetConfigurations.Mapper getConfigurationsFieldMapper = new GetConfigurations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader scoped to the nested object, and the nested
        // object's fields are read from that reader.
        final GetConfigurations getConfigurations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetConfigurations>() {
          @Override
          public GetConfigurations read(ResponseReader reader) {
            return getConfigurationsFieldMapper.map(reader);
          }
        });

        return new Data(getConfigurations);
      }
    }
  }

  public static class GetConfigurations {
    /**
     * Index 0 (__typename) is required and index 1 (configurations) is optional. The marshaller
     * and Mapper below both refer to the fields by these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("configurations", "configurations", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Configuration> configurations;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetConfigurations(@NotNull String __typename, @Nullable List<Configuration> configurations) {
      // __typename must be present. A null value throws here, which stops a reply that lacks it
      // from mapping.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.configurations = configurations;
    }

    public @Nullable List<Configuration> configurations() {
      return this.configurations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Every list item is cast to Configuration, so the list must hold only Configuration
          // objects.
          writer.writeList($responseFields[1], configurations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Configuration) item).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetConfigurations{"
          + "__typename=" + __typename + ", "
          + "configurations=" + configurations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetConfigurations) {
        GetConfigurations that = (GetConfigurations) o;
        // __typename cannot be null after the constructor, so equals is called on it directly. The
        // list uses the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.configurations == null) ? (that.configurations == null) : this.configurations.equals(that.configurations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The same multiply-then-XOR step as in Data, applied to two fields in declaration order.
        // That order has to stay the same for hashes to be stable.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (configurations == null) ? 0 : configurations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConfigurations> {
      final Configuration.Mapper configurationFieldMapper = new Configuration.Mapper();

      @Override
      public GetConfigurations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader runs once per element. Each element is read as an object and passed to
        // the shared Configuration mapper.
        final List<Configuration> configurations = reader.readList($responseFields[1], new ResponseReader.ListReader<Configuration>() {
          @Override
          public Configuration read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Configuration>() {
              @Override
              public Configuration read(ResponseReader reader) {
                return configurationFieldMapper.map(reader);
              }
            });
          }
        });

        return new GetConfigurations(__typename, configurations);
      }
    }
  }

  public static class Configuration {
    /**
     * Eleven entries. Their index order (0 __typename through 10 android) is the order used by
     * both the marshaller and the Mapper. id is read through CustomType.ID. link is the only entry
     * marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("link", "link", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deu", "deu", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("interrail", "interrail", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("lornezo", "lornezo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("android", "android", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String key;

    final @NotNull String language;

    final @Nullable String link;

    final @NotNull String type;

    final @NotNull String value;

    final boolean deu;

    final boolean interrail;

    final boolean lornezo;

    final boolean android;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Configuration(@NotNull String __typename, @NotNull String id, @NotNull String key,
        @NotNull String language, @Nullable String link, @NotNull String type,
        @NotNull String value, boolean deu, boolean interrail, boolean lornezo,
        boolean android) {
      // All strings except link are checked. A null id, key, language, type or value throws, with
      // the field's name in the message.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.key = checkNotNull(key, "key == null");
      this.language = checkNotNull(language, "language == null");
      this.link = link;
      this.type = checkNotNull(type, "type == null");
      this.value = checkNotNull(value, "value == null");
      this.deu = deu;
      this.interrail = interrail;
      this.lornezo = lornezo;
      this.android = android;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String link() {
      return this.link;
    }

    public @NotNull String type() {
      return this.type;
    }

    public @NotNull String value() {
      return this.value;
    }

    public boolean deu() {
      return this.deu;
    }

    public boolean interrail() {
      return this.interrail;
    }

    public boolean lornezo() {
      return this.lornezo;
    }

    public boolean android() {
      return this.android;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was built with forCustomType. writeCustom needs that
          // field type to look up the custom scalar.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], key);
          writer.writeString($responseFields[3], language);
          writer.writeString($responseFields[4], link);
          writer.writeString($responseFields[5], type);
          writer.writeString($responseFields[6], value);
          writer.writeBoolean($responseFields[7], deu);
          writer.writeBoolean($responseFields[8], interrail);
          writer.writeBoolean($responseFields[9], lornezo);
          writer.writeBoolean($responseFields[10], android);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and then reused. For example, a true deu appears as "deu=true" and a null
        // link appears as "link=null".
        $toString = "Configuration{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "key=" + key + ", "
          + "language=" + language + ", "
          + "link=" + link + ", "
          + "type=" + type + ", "
          + "value=" + value + ", "
          + "deu=" + deu + ", "
          + "interrail=" + interrail + ", "
          + "lornezo=" + lornezo + ", "
          + "android=" + android
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Configuration) {
        Configuration that = (Configuration) o;
        // Compares fields in declaration order. The strings use equals, link is compared
        // null-safely, and the four booleans use ==.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.key.equals(that.key)
         && this.language.equals(that.language)
         && ((this.link == null) ? (that.link == null) : this.link.equals(that.link))
         && this.type.equals(that.type)
         && this.value.equals(that.value)
         && this.deu == that.deu
         && this.interrail == that.interrail
         && this.lornezo == that.lornezo
         && this.android == that.android;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= language.hashCode();
        h *= 1000003;
        h ^= (link == null) ? 0 : link.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so each flag changes h through the
        // XOR even after the multiplication.
        h ^= Boolean.valueOf(deu).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(interrail).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(lornezo).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(android).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Configuration> {
      @Override
      public Configuration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same cast as in the marshaller. The custom scalar is read and stored as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        final String language = reader.readString($responseFields[3]);
        final String link = reader.readString($responseFields[4]);
        final String type = reader.readString($responseFields[5]);
        final String value = reader.readString($responseFields[6]);
        final boolean deu = reader.readBoolean($responseFields[7]);
        final boolean interrail = reader.readBoolean($responseFields[8]);
        final boolean lornezo = reader.readBoolean($responseFields[9]);
        final boolean android = reader.readBoolean($responseFields[10]);

        // The arguments must follow the constructor's parameter order. Swapping two String
        // arguments would still compile but would store the values under the wrong fields.
        return new Configuration(__typename, id, key, language, link, type, value, deu, interrail, lornezo, android);
      }
    }
  }
}
