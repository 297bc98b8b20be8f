/*
 * Builds and decodes the force-update request for an Apollo GraphQL client. The constructor and
 * the Builder reject a null os or requestLanguage, then store them with deu in an immutable
 * Variables object. Variables.marshaller() writes the values under the names the query text
 * declares. Data.Mapper reads the optional getForceUpdate object and hands it to
 * GetForceUpdate.Mapper, which reads four fields by index and builds the result. The marshaller()
 * methods write the same fields back in the same order.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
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
import java.util.Map;

/**
 * GraphQL query "GetForceUpdate": the lowest app version still allowed on the platform and app
 * variant, with the message shown to users of older versions.
 */
public final class GetForceUpdateQuery implements Query<GetForceUpdateQuery.Data, GetForceUpdateQuery.Data, GetForceUpdateQuery.Variables> {
  /**
   * Declares os and requestLanguage as non-null String and deu as non-null Boolean. This matches
   * the constructor's null checks and the primitive boolean.
   */
  public static final String OPERATION_DEFINITION = "query GetForceUpdate($os: String!, $deu: Boolean!, $requestLanguage: String!) {\n"
      + "  getForceUpdate(os: $os, deu: $deu, requestLanguage: $requestLanguage) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    version\n"
      + "    message\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetForceUpdate";
    }
  };

  private final GetForceUpdateQuery.Variables variables;

  /**
   * Rejects a null os or requestLanguage before any Variables object is built. deu is a primitive
   * and needs no check.
   */
  public GetForceUpdateQuery(String os, boolean deu, String requestLanguage) {
    Utils.checkNotNull(os, "os == null");
    Utils.checkNotNull(requestLanguage, "requestLanguage == null");
    variables = new GetForceUpdateQuery.Variables(os, deu, requestLanguage);
  }

  @Override
  public String operationId() {
    // Returns a fixed string that is the same for every instance, whatever the variables.
    return "d4917648bbc436e46434324d4e0ab86c21dbb334651368599a1144af97027d29";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetForceUpdateQuery.Data wrapData(GetForceUpdateQuery.Data data) {
    return data;
  }

  @Override
  public GetForceUpdateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetForceUpdateQuery.Data> responseFieldMapper() {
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
   * deu starts false if deu(...) is never called; os and requestLanguage start null.
   */
  public static final class Builder {
    private String os;

    private boolean deu;

    private String requestLanguage;

    Builder() {
    }

    public Builder os(String os) {
      this.os = os;
      return this;
    }

    public Builder deu(boolean deu) {
      this.deu = deu;
      return this;
    }

    public Builder requestLanguage(String requestLanguage) {
      this.requestLanguage = requestLanguage;
      return this;
    }

    /**
     * Checking before calling the constructor makes a missing os or requestLanguage fail from
     * build() with the field's message. The constructor then repeats the same checks.
     */
    public GetForceUpdateQuery build() {
      Utils.checkNotNull(os, "os == null");
      Utils.checkNotNull(requestLanguage, "requestLanguage == null");
      return new GetForceUpdateQuery(os, deu, requestLanguage);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String os;

    private final boolean deu;

    private final String requestLanguage;

    /**
     * Holds os, deu and requestLanguage in that insertion order, with deu boxed to Boolean. It is
     * filled once and exposed only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String os, boolean deu, String requestLanguage) {
      this.os = os;
      this.deu = deu;
      this.requestLanguage = requestLanguage;
      this.valueMap.put("os", os);
      this.valueMap.put("deu", deu);
      this.valueMap.put("requestLanguage", requestLanguage);
    }

    public String os() {
      return os;
    }

    public boolean deu() {
      return deu;
    }

    public String requestLanguage() {
      return requestLanguage;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("os", os);
          // deu is written as a boolean and the two strings as strings, in the same order as the
          // map.
          writer.writeBoolean("deu", deu);
          writer.writeString("requestLanguage", requestLanguage);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Three arguments, each a reference to the variable of the same name. The true flag makes
     * getForceUpdate optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getForceUpdate", "getForceUpdate", new UnmodifiableMapBuilder<String, Object>(3)
          .put("os", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "os")
          .build())
          .put("deu", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deu")
          .build())
          .put("requestLanguage", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "requestLanguage")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetForceUpdate getForceUpdate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetForceUpdate getForceUpdate) {
      this.getForceUpdate = getForceUpdate;
    }

    public GetForceUpdate getForceUpdate() {
      return this.getForceUpdate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing getForceUpdate is written as a null object instead of calling its
          // marshaller().
          writer.writeObject($responseFields[0], getForceUpdate != null ? getForceUpdate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getForceUpdate=" + getForceUpdate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetForceUpdateQuery.Data) {
        GetForceUpdateQuery.Data that = (GetForceUpdateQuery.Data) o;
        // Null-safe because the field is optional; two Data objects without getForceUpdate are
        // equal.
        return ((this.getForceUpdate == null) ? (that.getForceUpdate == null) : this.getForceUpdate.equals(that.getForceUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null getForceUpdate the hash is 1 * 1000003 ^ 0 = 1000003. The flag, not a zero
        // test, marks the value as computed.
        h ^= (getForceUpdate == null) ? 0 : getForceUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is kept and reused for every response this Data.Mapper reads.
       */
      final GetForceUpdate.Mapper getForceUpdateFieldMapper = new GetForceUpdate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback decodes the nested object through the shared mapper.
        final GetForceUpdate getForceUpdate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetForceUpdate>() {
          @Override
          public GetForceUpdate read(ResponseReader reader) {
            return getForceUpdateFieldMapper.map(reader);
          }
        });
        return new Data(getForceUpdate);
      }
    }
  }

  public static class GetForceUpdate {
    /**
     * marshaller() and Mapper.map use these indices: 0 is __typename, 1 is id, 2 is version, 3 is
     * message. All four are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * A primitive double, since version is required and can hold no null once the object exists.
     */
    final double version;

    final String message;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Each of the three reference fields fails with a NullPointerException naming the field when
     * null.
     */
    public GetForceUpdate(String __typename, String id, double version, String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.version = version;
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public double version() {
      return this.version;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeDouble($responseFields[2], version);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetForceUpdate{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "version=" + version + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetForceUpdateQuery.GetForceUpdate) {
        GetForceUpdateQuery.GetForceUpdate that = (GetForceUpdateQuery.GetForceUpdate) o;
        // The reference fields are compared with equals directly because the constructor made them
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.version == that.version
         && this.message.equals(that.message);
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
        // The primitive version is boxed to take Double's hash, which is derived from the value's
        // bit pattern.
        h ^= Double.valueOf(version).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetForceUpdate> {
      @Override
      public GetForceUpdate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id is the ID custom scalar, read through readCustomType and taken as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readDouble yields a Double that is unboxed into the primitive. If the reader returns
        // null here, unboxing throws a NullPointerException before the constructor runs.
        final double version = reader.readDouble($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new GetForceUpdate(__typename, id, version, message);
      }
    }
  }
}
