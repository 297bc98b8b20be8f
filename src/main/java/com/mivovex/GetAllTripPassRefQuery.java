/*
 * Defines a GraphQL query for the Apollo client that requests one page of trip passes through
 * getAllTripPasses, sending limit and nextFrom as variables. A caller creates the query with the
 * constructor or the Builder, which fixes both values in a Variables object. The client then reads
 * queryDocument, operationId and variables to send the request. On response, Data.Mapper reads the
 * top-level object and hands it to GetAllTripPasses.Mapper, which maps each list item with
 * Pass.Mapper. Each of the three result types also has a marshaller that writes the same fields
 * back in the same order, plus a cached toString and hashCode.
 */
package com.mivovex;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetAllTripPassRefQuery implements Query<GetAllTripPassRefQuery.Data, GetAllTripPassRefQuery.Data, GetAllTripPassRefQuery.Variables> {
  /**
   * Constant returned by operationId(). It is not computed from QUERY_DOCUMENT at run time, so
   * edits to the document leave this value unchanged.
   */
  private static final String OPERATION_ID = "de0fa3d71cab82a10cb831e0302386f20b2e0e4b75e7732aa2dd20e09a29fa4d";

  /**
   * Text sent as the query. Its field selection must stay in step with the $responseFields arrays
   * below, because the mappers read only the fields listed there, by those names. __typename is
   * requested at each object level because both nested classes treat it as required.
   */
  private static final String QUERY_DOCUMENT = "query GetAllTripPassRef($limit: Int!, $nextFrom: String) {\n"
      + "  getAllTripPasses(limit: $limit, nextFrom: $nextFrom) {\n"
      + "    __typename\n"
      + "    passes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      tripId\n"
      + "      passId\n"
      + "      passValidTo\n"
      + "      type\n"
      + "      createDateTime\n"
      + "      modificationDateTime\n"
      + "      deu\n"
      + "      passNumber\n"
      + "      lastName\n"
      + "      state\n"
      + "    }\n"
      + "    nextFrom\n"
      + "  }\n"
      + "}";

  /**
   * A single anonymous instance, so name() returns the same object on every call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllTripPassRef";
    }
  };

  private final GetAllTripPassRefQuery.Variables variables;

  /**
   * The variables are fixed for the life of the query and there is no setter, so asking for
   * another page takes a new query object.
   */
  public GetAllTripPassRefQuery(int limit, String nextFrom) {
    variables = new GetAllTripPassRefQuery.Variables(limit, nextFrom);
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
  public GetAllTripPassRefQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllTripPassRefQuery.Data> responseFieldMapper() {
    return new GetAllTripPassRefQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unset fields keep Java defaults, so build() without limit(...) sends limit 0, and without
   * nextFrom(...) sends a null nextFrom. Each setter returns this so calls can be chained.
   */
  public static final class Builder {
    private int limit;

    private String nextFrom;

    Builder() {
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder nextFrom(String nextFrom) {
      this.nextFrom = nextFrom;
      return this;
    }

    public GetAllTripPassRefQuery build() {
      return new GetAllTripPassRefQuery(limit, nextFrom);
    }
  }

  /**
   * Holds the two values in two forms: typed fields for marshaller(), and valueMap for a
   * name-to-value view. Both are filled in the constructor and never changed after.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final String nextFrom;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists limit before nextFrom. transient
     * leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, String nextFrom) {
      this.limit = limit;
      this.nextFrom = nextFrom;
      this.valueMap.put("limit", limit);
      // A null nextFrom is still stored as a key with a null value rather than being left out,
      // since LinkedHashMap accepts null values.
      this.valueMap.put("nextFrom", nextFrom);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map rather than a copy, so a put through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables under the names the query document declares. limit is a primitive int
      // and so is never null, in line with Int! in the document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          writer.writeString("nextFrom", nextFrom);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field is getAllTripPasses. Its arguments limit and nextFrom are bound by
     * name to the operation variables (kind Variable). The true flag marks the field optional, so
     * the parsed value may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllTripPasses", "getAllTripPasses", new UnmodifiableMapBuilder<String, Object>(2)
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

    /**
     * May be null because the response field is optional. equals, hashCode and marshaller each
     * test for null before use.
     */
    final GetAllTripPasses getAllTripPasses;

    /**
     * Caches for toString and hashCode, filled on first call. volatile makes a value written by
     * one thread visible to others. The flag is written after the hash, so a thread that sees the
     * flag set also sees the hash.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetAllTripPasses getAllTripPasses) {
      this.getAllTripPasses = getAllTripPasses;
    }

    public GetAllTripPasses getAllTripPasses() {
      return this.getAllTripPasses;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the field is absent.
          writer.writeObject($responseFields[0], getAllTripPasses != null ? getAllTripPasses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllTripPasses=" + getAllTripPasses
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getAllTripPasses == null) ? (that.getAllTripPasses == null) : this.getAllTripPasses.equals(that.getAllTripPasses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With getAllTripPasses null: h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003. Two
      // threads may both compute it on first use, but they store the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAllTripPasses == null) ? 0 : getAllTripPasses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response that mapper reads.
       */
      final GetAllTripPasses.Mapper getAllTripPassesFieldMapper = new GetAllTripPasses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is mapped by getAllTripPassesFieldMapper, using a reader that the
        // library positions on that object.
        final GetAllTripPasses getAllTripPasses = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllTripPasses>() {
          @Override
          public GetAllTripPasses read(ResponseReader reader) {
            return getAllTripPassesFieldMapper.map(reader);
          }
        });
        return new Data(getAllTripPasses);
      }
    }
  }

  /**
   * One page of results: the type name, the list of passes and a nextFrom string. The list and
   * nextFrom are optional.
   */
  public static class GetAllTripPasses {
    /**
     * Both the mapper and the marshaller use these entries by position: 0 is __typename
     * (required), 1 is passes (optional list), 2 is nextFrom (optional). Reordering them means
     * changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("passes", "passes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Pass> passes;

    final String nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllTripPasses(String __typename, List<Pass> passes, String nextFrom) {
      // __typename is the only required field here. A null value throws NullPointerException with
      // the given message, in line with its non-optional entry at index 0.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list reference is stored as given, with no copy made here.
      this.passes = passes;
      this.nextFrom = nextFrom;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Pass> passes() {
      return this.passes;
    }

    public String nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Pass and written through its own marshaller, so the list must
          // hold only Pass objects.
          writer.writeList($responseFields[1], passes, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Pass) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllTripPasses{"
          + "__typename=" + __typename + ", "
          + "passes=" + passes + ", "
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
      if (o instanceof GetAllTripPasses) {
        GetAllTripPasses that = (GetAllTripPasses) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // optional fields use a null-aware comparison, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.passes == null) ? (that.passes == null) : this.passes.equals(that.passes))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
      // silently. A null field contributes 0, so a page whose passes and nextFrom are both null
      // gets its hash from __typename alone.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (passes == null) ? 0 : passes.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllTripPasses> {
      /**
       * Created once per mapper and reused for every list item.
       */
      final Pass.Mapper passFieldMapper = new Pass.Mapper();

      @Override
      public GetAllTripPasses map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and handed to passFieldMapper. Fields are read in
        // index order 0, 1, 2, the same order the marshaller writes them.
        final List<Pass> passes = reader.readList($responseFields[1], new ResponseReader.ListReader<Pass>() {
          @Override
          public Pass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Pass>() {
              @Override
              public Pass read(ResponseReader reader) {
                return passFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextFrom = reader.readString($responseFields[2]);
        return new GetAllTripPasses(__typename, passes, nextFrom);
      }
    }
  }

  /**
   * One pass record with twelve response fields. __typename, createDateTime and
   * modificationDateTime have no accessor, so outside the class they appear only through toString,
   * equals, hashCode and the marshaller.
   */
  public static class Pass {
    /**
     * Positions matter. Entries 1 to 4 and 6 to 7 are custom-type fields, and both the mapper and
     * the marshaller cast them to ResponseField.CustomTypeField, so putting a plain field in one
     * of those slots fails with ClassCastException. Entries flagged false (__typename, id, tripId,
     * passId, type, createDateTime) are required; the rest are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("passId", "passId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("passValidTo", "passValidTo", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deu", "deu", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passNumber", "passNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String tripId;

    final String passId;

    final String passValidTo;

    /**
     * A primitive int, so unlike the other fields it cannot hold null. It matches the non-optional
     * type entry at index 5.
     */
    final int type;

    final String createDateTime;

    final String modificationDateTime;

    /**
     * A boxed Boolean, so an absent optional value stays null instead of turning into false.
     */
    final Boolean deu;

    final String passNumber;

    final String lastName;

    final String state;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Pass(String __typename, String id, String tripId, String passId,
        String passValidTo, int type, String createDateTime,
        String modificationDateTime, Boolean deu,
        String passNumber, String lastName, String state) {
      // The five required reference fields are checked here, and each check fails with a
      // NullPointerException that names the field. Optional fields are stored as given, possibly
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.passId = Utils.checkNotNull(passId, "passId == null");
      this.passValidTo = passValidTo;
      this.type = type;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.deu = deu;
      this.passNumber = passNumber;
      this.lastName = lastName;
      this.state = state;
    }

    public String id() {
      return this.id;
    }

    public String tripId() {
      return this.tripId;
    }

    public String passId() {
      return this.passId;
    }

    public String passValidTo() {
      return this.passValidTo;
    }

    public int type() {
      return this.type;
    }

    public Boolean deu() {
      return this.deu;
    }

    public String passNumber() {
      return this.passNumber;
    }

    public String lastName() {
      return this.lastName;
    }

    public String state() {
      return this.state;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom-type values go through writeCustom with the field's declared custom type
          // (CustomType.ID or CustomType.AWSDATETIME) rather than being written as plain strings.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], passId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], passValidTo);
          // type always has a value, so it is written as an int with no null case.
          writer.writeInt($responseFields[5], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], modificationDateTime);
          writer.writeBoolean($responseFields[8], deu);
          writer.writeString($responseFields[9], passNumber);
          writer.writeString($responseFields[10], lastName);
          writer.writeString($responseFields[11], state);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pass{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tripId=" + tripId + ", "
          + "passId=" + passId + ", "
          + "passValidTo=" + passValidTo + ", "
          + "type=" + type + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "deu=" + deu + ", "
          + "passNumber=" + passNumber + ", "
          + "lastName=" + lastName + ", "
          + "state=" + state
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pass) {
        Pass that = (Pass) o;
        // Required fields are compared with equals directly and type with ==. Optional fields use
        // the null-aware form, so a null on one side matches only a null on the other.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tripId.equals(that.tripId)
         && this.passId.equals(that.passId)
         && ((this.passValidTo == null) ? (that.passValidTo == null) : this.passValidTo.equals(that.passValidTo))
         && this.type == that.type
         && this.createDateTime.equals(that.createDateTime)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.deu == null) ? (that.deu == null) : this.deu.equals(that.deu))
         && ((this.passNumber == null) ? (that.passNumber == null) : this.passNumber.equals(that.passNumber))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as the other classes over all twelve fields in declaration order. type
      // is XORed in as its raw int value; for example, type 3 flips the low two bits of h at that
      // step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= tripId.hashCode();
        h *= 1000003;
        h ^= passId.hashCode();
        h *= 1000003;
        h ^= (passValidTo == null) ? 0 : passValidTo.hashCode();
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (deu == null) ? 0 : deu.hashCode();
        h *= 1000003;
        h ^= (passNumber == null) ? 0 : passNumber.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pass> {
      @Override
      public Pass map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object. The cast assumes the client hands these custom types back
        // as Strings; any other class throws ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String passId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String passValidTo = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int type = reader.readInt($responseFields[5]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String modificationDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // Read as a boxed Boolean, so a missing deu stays null all the way into the constructor.
        final Boolean deu = reader.readBoolean($responseFields[8]);
        final String passNumber = reader.readString($responseFields[9]);
        final String lastName = reader.readString($responseFields[10]);
        final String state = reader.readString($responseFields[11]);
        // Arguments must match the constructor by position. Most are Strings, so swapping two of
        // them would still compile but fill the wrong fields.
        return new Pass(__typename, id, tripId, passId, passValidTo, type, createDateTime, modificationDateTime, deu, passNumber, lastName, state);
      }
    }
  }
}
