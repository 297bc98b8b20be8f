/*
 * Builds and decodes the DeleteTrip GraphQL mutation for the Apollo client. The constructor or
 * Builder stores a non-null id in Variables, which the client sends as $id for the deleteTrip
 * argument. Data.Mapper reads the optional deleteTrip object and delegates to DeleteTrip.Mapper.
 * That mapper reads seven fields by $responseFields position, including a Double and two date-time
 * custom scalars kept as strings. The marshallers write the fields back in the same positions, and
 * the immutable value types memoize toString and hashCode.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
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
 * GraphQL mutation "DeleteTrip": deletes the trip with the given id and reads back the deleted
 * trip's fields.
 */
public final class DeleteTripMutation implements Mutation<DeleteTripMutation.Data, DeleteTripMutation.Data, DeleteTripMutation.Variables> {
  /**
   * Declares the required ID variable id and passes it as the id argument. The seven selections
   * match DeleteTrip.$responseFields in the same order.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteTrip($id: ID!) {\n"
      + "  deleteTrip(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    version\n"
      + "    createDateTime\n"
      + "    modificationDateTime\n"
      + "    schemaVersion\n"
      + "  }\n"
      + "}";

  /**
   * Equal to OPERATION_DEFINITION; the document holds one operation and no fragments.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by name(); its text matches the operation name in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTrip";
    }
  };

  private final DeleteTripMutation.Variables variables;

  /**
   * A null id throws here, before any Variables are created.
   */
  public DeleteTripMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DeleteTripMutation.Variables(id);
  }

  @Override
  public String operationId() {
    // Constant identifier string for the operation, independent of the id passed in.
    return "509c425a92fcb2bc6b082c0adc5ad72311be89ee1b668e53848ea30f3dd81516";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteTripMutation.Data wrapData(DeleteTripMutation.Data data) {
    // Data serves as both the raw and the wrapped type, so it is returned as is.
    return data;
  }

  @Override
  public DeleteTripMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTripMutation.Data> responseFieldMapper() {
    // A new mapper each call; it holds no state besides a child mapper.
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
   * Fluent builder whose id starts null; build() throws unless id() was given a non-null value.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Checked before construction, so an unset builder fails rather than producing a mutation.
     */
    public DeleteTripMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new DeleteTripMutation(id);
    }
  }

  /**
   * The one variable is stored under "id", the same name as $id in OPERATION_DEFINITION. The
   * argument it feeds is also named id, but that argument binding lives in Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Filled once by the constructor with the single entry "id"; transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the variables map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // GraphQL ID values are sent as JSON strings, so writeString is used.
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The top-level field: its id argument takes the value of the variable id. The true flag marks
     * it optional, so a null deleteTrip is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTrip", "deleteTrip", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no trip.
     */
    final DeleteTrip deleteTrip;

    /**
     * Built lazily on first toString; the content is fixed because every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Flag kept apart from $hashCode because 0 is a possible hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(DeleteTrip deleteTrip) {
      this.deleteTrip = deleteTrip;
    }

    public DeleteTrip deleteTrip() {
      return this.deleteTrip;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child writes a null object and skips the child marshaller.
          writer.writeObject($responseFields[0], deleteTrip != null ? deleteTrip.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteTrip=" + deleteTrip
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTripMutation.Data) {
        DeleteTripMutation.Data that = (DeleteTripMutation.Data) o;
        // Equal when both children are null or the children are equal.
        return ((this.deleteTrip == null) ? (that.deleteTrip == null) : this.deleteTrip.equals(that.deleteTrip));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null child the result is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the
      // child's hash. It is computed once and reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteTrip == null) ? 0 : deleteTrip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper reused for every response this Data.Mapper reads.
       */
      final DeleteTrip.Mapper deleteTripFieldMapper = new DeleteTrip.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader goes to the child mapper; a null field yields a null deleteTrip.
        final DeleteTrip deleteTrip = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTrip>() {
          @Override
          public DeleteTrip read(ResponseReader reader) {
            return deleteTripFieldMapper.map(reader);
          }
        });
        return new Data(deleteTrip);
      }
    }
  }

  public static class DeleteTrip {
    /**
     * Position matters: Mapper reads and marshaller() writes by index, so the seven entries must
     * keep this order. __typename, id, name and createDateTime are required (false), while
     * version, modificationDateTime and schemaVersion are optional (true). Indexes 1, 4 and 5 are
     * custom scalars, ID and AWSDATETIME.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schemaVersion", "schemaVersion", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Boxed Double so that a missing version can be held as null.
     */
    final Double version;

    /**
     * AWSDATETIME value kept as the String the reader returns, with no date parsing.
     */
    final String createDateTime;

    final String modificationDateTime;

    final String schemaVersion;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The four required values throw with their messages when null; version, modificationDateTime
     * and schemaVersion are stored as given, null included.
     */
    public DeleteTrip(String __typename, String id, String name, Double version, String createDateTime, String modificationDateTime, String schemaVersion) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.version = version;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.schemaVersion = schemaVersion;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public Double version() {
      return this.version;
    }

    public String createDateTime() {
      return this.createDateTime;
    }

    public String modificationDateTime() {
      return this.modificationDateTime;
    }

    public String schemaVersion() {
      return this.schemaVersion;
    }

    /**
     * Writes the seven fields in $responseFields order. Custom-scalar entries are cast to
     * CustomTypeField for writeCustom, and version goes through writeDouble.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // version may be null, since its entry is marked optional.
          writer.writeDouble($responseFields[3], version);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createDateTime);
          // modificationDateTime may be null, matching its optional entry at index 5.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], modificationDateTime);
          writer.writeString($responseFields[6], schemaVersion);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call; null optional fields appear as the text "null".
      if ($toString == null) {
        $toString = "DeleteTrip{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "version=" + version + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "schemaVersion=" + schemaVersion
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTripMutation.DeleteTrip) {
        DeleteTripMutation.DeleteTrip that = (DeleteTripMutation.DeleteTrip) o;
        // The four required fields use plain equals because the constructor guarantees they are
        // non-null. The three optional fields compare null-safely, so both null counts as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && this.createDateTime.equals(that.createDateTime)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.schemaVersion == null) ? (that.schemaVersion == null) : this.schemaVersion.equals(that.schemaVersion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of multiply-by-1000003 then XOR, one per field in declaration order, with 0
      // for a null optional field. For example, h goes 1 → 1000003 → 1000003 ^ hash(__typename) →
      // times 1000003 → XOR hash(id), and so on. Int overflow wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (schemaVersion == null) ? 0 : schemaVersion.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each field by its $responseFields index, then builds a DeleteTrip. A missing required
     * value makes the constructor throw, so no partial trip is returned.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteTrip> {
      @Override
      public DeleteTrip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Read as a boxed Double, so an absent version arrives as null.
        final Double version = reader.readDouble($responseFields[3]);
        // Read through the AWSDATETIME custom type; the result is a String, matching the field
        // type.
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String schemaVersion = reader.readString($responseFields[6]);
        return new DeleteTrip(__typename, id, name, version, createDateTime, modificationDateTime, schemaVersion);
      }
    }
  }
}
