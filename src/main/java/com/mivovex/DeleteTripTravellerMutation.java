/*
 * Wraps one GraphQL mutation for the Apollo runtime. The constructor or Builder rejects a null
 * traveller id and stores it in Variables, whose InputFieldMarshaller writes it next to the
 * operation text. On the response, responseFieldMapper hands out Data.Mapper, which reads the
 * deleteTripTraveller object through DeleteTripTraveller.Mapper into immutable value objects. Each
 * level's static $responseFields array drives both reading in its Mapper and writing in its
 * marshaller, so the indexes used on both sides must stay in step. Both value classes compute
 * toString and hashCode once and cache them.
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
 * GraphQL mutation "DeleteTripTraveller": deletes one paper-pass traveller by id and reads back
 * that id.
 */
public final class DeleteTripTravellerMutation implements Mutation<DeleteTripTravellerMutation.Data, DeleteTripTravellerMutation.Data, DeleteTripTravellerMutation.Variables> {
  /**
   * The selection set here must match the descriptors in Data.$responseFields and
   * DeleteTripTraveller.$responseFields, because the mappers read the response by those
   * descriptors and not by this text.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteTripTraveller($tripTravellerId: ID!) {\n"
      + "  deleteTripTraveller(id: $tripTravellerId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * The same string as OPERATION_DEFINITION; queryDocument hands this value to the runtime.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTripTraveller";
    }
  };

  private final DeleteTripTravellerMutation.Variables variables;

  /**
   * A null id fails here with the checkNotNull message, so Variables never holds null.
   */
  public DeleteTripTravellerMutation(String tripTravellerId) {
    Utils.checkNotNull(tripTravellerId, "tripTravellerId == null");
    variables = new DeleteTripTravellerMutation.Variables(tripTravellerId);
  }

  @Override
  public String operationId() {
    // A fixed value returned to the runtime as this operation's id; it is not derived from the
    // fields at run time, so editing the operation text does not change it.
    return "26be154e3780f7f8f4b8fb9281333aefc4477fdafe84cee5feae6085d83d2c69";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteTripTravellerMutation.Data wrapData(DeleteTripTravellerMutation.Data data) {
    return data;
  }

  @Override
  public DeleteTripTravellerMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTripTravellerMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it keeps no per-response state, only a nested mapper.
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
   * tripTravellerId starts as null, and build throws with the same message as the constructor if
   * it was never set.
   */
  public static final class Builder {
    private String tripTravellerId;

    Builder() {
    }

    public Builder tripTravellerId(String tripTravellerId) {
      this.tripTravellerId = tripTravellerId;
      return this;
    }

    public DeleteTripTravellerMutation build() {
      Utils.checkNotNull(tripTravellerId, "tripTravellerId == null");
      return new DeleteTripTravellerMutation(tripTravellerId);
    }
  }

  /**
   * The id is kept twice: as a field for marshaller and in valueMap under "tripTravellerId". That
   * key must match $tripTravellerId in the operation text and the variableName entry in
   * Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    private final String tripTravellerId;

    /**
     * transient leaves the map out of Java serialization; LinkedHashMap keeps keys in the order
     * they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tripTravellerId) {
      this.tripTravellerId = tripTravellerId;
      this.valueMap.put("tripTravellerId", tripTravellerId);
    }

    public String tripTravellerId() {
      return tripTravellerId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; writing through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string even though the variable is declared ID!.
          writer.writeString("tripTravellerId", tripTravellerId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The object field is optional (true), and its id argument is a map that names the variable
     * tripTravellerId instead of holding a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTripTraveller", "deleteTripTraveller", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tripTravellerId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object for this field; marshaller, equals and hashCode
     * each test for that.
     */
    final DeleteTripTraveller deleteTripTraveller;

    /**
     * Built on first toString call and reused; because the fields are final, two threads racing
     * here build equal strings.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(DeleteTripTraveller deleteTripTraveller) {
      this.deleteTripTraveller = deleteTripTraveller;
    }

    public DeleteTripTraveller deleteTripTraveller() {
      return this.deleteTripTraveller;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is null, a null marshaller is passed so the writer records a null value
          // for deleteTripTraveller.
          writer.writeObject($responseFields[0], deleteTripTraveller != null ? deleteTripTraveller.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteTripTraveller=" + deleteTripTraveller
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTripTravellerMutation.Data) {
        DeleteTripTravellerMutation.Data that = (DeleteTripTravellerMutation.Data) o;
        return ((this.deleteTripTraveller == null) ? (that.deleteTripTraveller == null) : this.deleteTripTraveller.equals(that.deleteTripTraveller));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null field the result is 1 × 1000003 ^ 0 = 1000003; otherwise the nested hash is
      // XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteTripTraveller == null) ? 0 : deleteTripTraveller.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteTripTraveller.Mapper deleteTripTravellerFieldMapper = new DeleteTripTraveller.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object at index 0 is passed to the shared DeleteTripTraveller.Mapper, and the
        // result, possibly null, becomes the one field of Data.
        final DeleteTripTraveller deleteTripTraveller = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTripTraveller>() {
          @Override
          public DeleteTripTraveller read(ResponseReader reader) {
            return deleteTripTravellerFieldMapper.map(reader);
          }
        });
        return new Data(deleteTripTraveller);
      }
    }
  }

  public static class DeleteTripTraveller {
    /**
     * Both fields are required (false); id is read as the custom scalar CustomType.ID and held as
     * a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null, so a response lacking either makes the mapper throw
     * NullPointerException.
     */
    public DeleteTripTraveller(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField; index 1 must stay the
          // forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteTripTraveller{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTripTravellerMutation.DeleteTripTraveller) {
        DeleteTripTravellerMutation.DeleteTripTraveller that = (DeleteTripTravellerMutation.DeleteTripTraveller) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = ((1000003 ^ __typename.hashCode()) × 1000003) ^ id.hashCode(), with int
      // multiplication wrapping on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteTripTraveller> {
      @Override
      public DeleteTripTraveller map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads must use the same indexes as marshaller: 0 for __typename, 1 for the custom-typed
        // id.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new DeleteTripTraveller(__typename, id);
      }
    }
  }
}
