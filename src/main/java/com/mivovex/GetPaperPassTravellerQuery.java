/*
 * Defines a paged GraphQL query that fetches trip travellers, carrying a limit and an optional
 * nextFrom cursor, and maps the JSON response into immutable value objects. A caller builds the
 * query through the constructor or Builder, which stores the arguments in Variables; the Apollo
 * runtime sends queryDocument with those variables and then hands the response to Data.Mapper.
 * That mapper delegates to GetTripTravellers.Mapper, which delegates to Traveller.Mapper for each
 * list entry. Each value type's marshaller writes its fields back in the same $responseFields
 * order the mapper reads them, and caches its toString and hashCode after the first call.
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

/**
 * Response and wrapped data types are both Data, so wrapData can return its input unchanged.
 */
public final class GetPaperPassTravellerQuery implements Query<GetPaperPassTravellerQuery.Data, GetPaperPassTravellerQuery.Data, GetPaperPassTravellerQuery.Variables> {
  /**
   * One shared name instance serves every query object, since the name does not depend on the
   * variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPaperPassTraveller";
    }
  };

  /**
   * Set once in the constructor, so a query's arguments cannot change after it is built.
   */
  private final GetPaperPassTravellerQuery.Variables variables;

  /**
   * The limit is a primitive and always sent; nextFrom may be null, and the GraphQL signature
   * declares it as an optional String.
   */
  public GetPaperPassTravellerQuery(int limit, String nextFrom) {
    variables = new GetPaperPassTravellerQuery.Variables(limit, nextFrom);
  }

  @Override
  public String operationId() {
    return "2cd895359b81b628ee045670597236f404be297141790c7f4ad9f9ba420632da";
  }

  @Override
  public String queryDocument() {
    // The selected fields and their order here must match the $responseFields arrays below,
    // because the mappers read by those descriptors, not by this text.
    return "query GetPaperPassTraveller($limit: Int!, $nextFrom: String) {\n"
        + "  getTripTravellers(limit: $limit, nextFrom: $nextFrom) {\n"
        + "    __typename\n"
        + "    travellers {\n"
        + "      __typename\n"
        + "      id\n"
        + "      createDateTime\n"
        + "      modificationDateTime\n"
        + "      firstName\n"
        + "      lastName\n"
        + "      dateOfBirth\n"
        + "      category\n"
        + "      countryOfResidence\n"
        + "      gender\n"
        + "      tripId\n"
        + "      participatedTripId\n"
        + "      tripPassId\n"
        + "    }\n"
        + "    nextFrom\n"
        + "  }\n"
        + "}";
  }

  @Override
  public GetPaperPassTravellerQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPaperPassTravellerQuery.Data> responseFieldMapper() {
    // A new mapper per call; its nested mappers are fields of the instance, so each response parse
    // gets its own chain.
    return new GetPaperPassTravellerQuery.Data.Mapper();
  }

  /**
   * Builder lets callers set only the arguments they need; unset values fall back to Java
   * defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * No conversion is needed because the response data type is the wrapped type itself.
   */
  @Override
  public GetPaperPassTravellerQuery.Data wrapData(GetPaperPassTravellerQuery.Data data) {
    return data;
  }

  /**
   * Holds the two query arguments both as typed fields, for the marshaller, and as a name-keyed
   * map, for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists limit before nextFrom; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int limit;

    private final String nextFrom;

    Variables(int limit, String nextFrom) {
      this.limit = limit;
      this.nextFrom = nextFrom;
      // Both keys are always present, so a null nextFrom still appears as an entry whose value is
      // null.
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextFrom", nextFrom);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view on each call, so the stored arguments cannot be edited
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the arguments for the request body, limit as an int and nextFrom as a string; a
      // null nextFrom is passed to the writer as null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          writer.writeString("nextFrom", nextFrom);
        }
      };
    }
  }

  /**
   * Mutable collector whose setters return this for chaining; build copies the current values into
   * a new query, so one builder can produce several queries.
   */
  public static final class Builder {
    /**
     * Left at 0 if limit() is never called, and that 0 is then sent as the query's required limit.
     */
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

    /**
     * Example: builder().limit(20).build() gives a query with limit 20 and nextFrom null.
     */
    public GetPaperPassTravellerQuery build() {
      return new GetPaperPassTravellerQuery(limit, nextFrom);
    }
  }

  /**
   * Root of the response tree, holding the single getTripTravellers object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties each GraphQL argument to a variable by name; the variableName values
     * must match the keys put into Variables.valueMap. The true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTripTravellers", "getTripTravellers", new UnmodifiableMapBuilder<String, Object>(2).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build())
          .put("nextFrom", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "nextFrom").build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no getTripTravellers object; equals, hashCode, toString and the
     * marshaller all accept that case.
     */
    final GetTripTravellers getTripTravellers;

    /**
     * Cached text; volatile so other threads see a finished string. Two threads may both build it,
     * but they produce equal results because every field is final.
     */
    private volatile String $toString;

    /**
     * The hash is cached with a separate flag because 0 is a valid hash and cannot mark the
     * not-yet-computed state.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetTripTravellers getTripTravellers) {
      this.getTripTravellers = getTripTravellers;
    }

    public GetTripTravellers getTripTravellers() {
      return this.getTripTravellers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object writes a null field instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], getTripTravellers != null ? getTripTravellers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getTripTravellers=" + getTripTravellers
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
        // Two Data values are equal when both lack the object or the objects are equal.
        return ((this.getTripTravellers == null) ? (that.getTripTravellers == null) : this.getTripTravellers.equals(that.getTripTravellers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that reads the flag as true
      // also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example with a null object: h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003.
        h *= 1000003;
        h ^= (getTripTravellers == null) ? 0 : getTripTravellers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every map call on this mapper, so the nested mapper is created once per
       * Data.Mapper.
       */
      final GetTripTravellers.Mapper getTripTravellersFieldMapper = new GetTripTravellers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the ObjectReader only when the field holds an object, and that reader
        // passes the nested reader on to the GetTripTravellers mapper.
        final GetTripTravellers getTripTravellers = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTripTravellers>() {
          @Override
          public GetTripTravellers read(ResponseReader reader) {
            return getTripTravellersFieldMapper.map(reader);
          }
        });
        return new Data(getTripTravellers);
      }
    }
  }

  /**
   * One page of results, holding the traveller list and the cursor for the next page.
   */
  public static class GetTripTravellers {
    /**
     * The index of each descriptor is shared by the marshaller and the mapper: 0 is __typename, 1
     * is travellers and 2 is nextFrom. Only __typename is marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("travellers", "travellers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Traveller> travellers;

    final String nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetTripTravellers(String __typename, List<Traveller> travellers,
        String nextFrom) {
      // Rejects a null __typename at construction, matching its non-optional descriptor; the list
      // and the cursor are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.travellers = travellers;
      this.nextFrom = nextFrom;
    }

    public List<Traveller> travellers() {
      return this.travellers;
    }

    public String nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is cast to Traveller and written through its own marshaller, so the
          // list must hold only Traveller objects.
          writer.writeList($responseFields[1], travellers, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Traveller) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetTripTravellers{"
          + "__typename=" + __typename + ", "
          + "travellers=" + travellers + ", "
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
      if (o instanceof GetTripTravellers) {
        GetTripTravellers that = (GetTripTravellers) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use null-safe checks.
        return this.__typename.equals(that.__typename)
         && ((this.travellers == null) ? (that.travellers == null) : this.travellers.equals(that.travellers))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with typename hash t and both optional fields null: ((1000003 XOR t) * 1000003) *
      // 1000003, each later XOR adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (travellers == null) ? 0 : travellers.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTripTravellers> {
      /**
       * Shared by every list item read during one map call.
       */
      final Traveller.Mapper travellerFieldMapper = new Traveller.Mapper();

      @Override
      public GetTripTravellers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each entry, the ListReader opens a nested object reader and hands it to the
        // Traveller mapper, producing one Traveller per element.
        final List<Traveller> travellers = reader.readList($responseFields[1], new ResponseReader.ListReader<Traveller>() {
          @Override
          public Traveller read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Traveller>() {
              @Override
              public Traveller read(ResponseReader reader) {
                return travellerFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextFrom = reader.readString($responseFields[2]);
        // A missing __typename in the response makes this constructor throw, so a malformed page
        // fails here.
        return new GetTripTravellers(__typename, travellers, nextFrom);
      }
    }
  }

  /**
   * One traveller record, with 13 fields held as Strings, including those whose schema type is a
   * custom scalar.
   */
  public static class Traveller {
    /**
     * The seven entries marked false (__typename, id, createDateTime, modificationDateTime,
     * category, countryOfResidence and tripPassId) are the same seven the constructor null-checks.
     * Custom-scalar entries are read and written through readCustomType and writeCustom with their
     * CustomType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("countryOfResidence", "countryOfResidence", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("participatedTripId", "participatedTripId", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripPassId", "tripPassId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String createDateTime;

    final String modificationDateTime;

    final String firstName;

    final String lastName;

    final String dateOfBirth;

    final String category;

    final String countryOfResidence;

    final String gender;

    final String tripId;

    final String participatedTripId;

    final String tripPassId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Traveller(String __typename, String id,
        String createDateTime, String modificationDateTime,
        String firstName, String lastName, String dateOfBirth,
        String category, String countryOfResidence, String gender,
        String tripId, String participatedTripId, String tripPassId) {
      // Each non-optional field is null-checked in declaration order, so the first missing one is
      // the one reported.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = Utils.checkNotNull(modificationDateTime, "modificationDateTime == null");
      // firstName, lastName, dateOfBirth, gender, tripId and participatedTripId may be null,
      // matching their optional descriptors.
      this.firstName = firstName;
      this.lastName = lastName;
      this.dateOfBirth = dateOfBirth;
      this.category = Utils.checkNotNull(category, "category == null");
      this.countryOfResidence = Utils.checkNotNull(countryOfResidence, "countryOfResidence == null");
      this.gender = gender;
      this.tripId = tripId;
      this.participatedTripId = participatedTripId;
      this.tripPassId = Utils.checkNotNull(tripPassId, "tripPassId == null");
    }

    public String id() {
      return this.id;
    }

    public String category() {
      return this.category;
    }

    public String countryOfResidence() {
      return this.countryOfResidence;
    }

    public String tripId() {
      return this.tripId;
    }

    public String tripPassId() {
      return this.tripPassId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom-scalar fields need the CustomTypeField cast so the writer can apply the
          // scalar's type; plain strings use writeString.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], modificationDateTime);
          writer.writeString($responseFields[4], firstName);
          writer.writeString($responseFields[5], lastName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateOfBirth);
          writer.writeString($responseFields[7], category);
          writer.writeString($responseFields[8], countryOfResidence);
          writer.writeString($responseFields[9], gender);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], tripId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], participatedTripId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], tripPassId);
        }
      };
    }

    @Override
    public String toString() {
      // Null optional fields appear as the text null, because string concatenation turns a null
      // reference into that word.
      if ($toString == null) {
        $toString = "Traveller{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "dateOfBirth=" + dateOfBirth + ", "
          + "category=" + category + ", "
          + "countryOfResidence=" + countryOfResidence + ", "
          + "gender=" + gender + ", "
          + "tripId=" + tripId + ", "
          + "participatedTripId=" + participatedTripId + ", "
          + "tripPassId=" + tripPassId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Traveller) {
        Traveller that = (Traveller) o;
        // Fields that cannot be null are compared directly, the six optional ones through
        // null-safe checks, in the same order the descriptors list them.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.createDateTime.equals(that.createDateTime)
         && this.modificationDateTime.equals(that.modificationDateTime)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
         && this.category.equals(that.category)
         && this.countryOfResidence.equals(that.countryOfResidence)
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.tripId == null) ? (that.tripId == null) : this.tripId.equals(that.tripId))
         && ((this.participatedTripId == null) ? (that.participatedTripId == null) : this.participatedTripId.equals(that.participatedTripId))
         && this.tripPassId.equals(that.tripPassId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all 13 fields by multiplying by 1000003 and then XOR-ing each field's hash, with 0
      // standing in for a null optional field; the result is computed once and cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= countryOfResidence.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (tripId == null) ? 0 : tripId.hashCode();
        h *= 1000003;
        h ^= (participatedTripId == null) ? 0 : participatedTripId.hashCode();
        h *= 1000003;
        h ^= tripPassId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so one instance can map any number of list entries.
     */
    public static final class Mapper implements ResponseFieldMapper<Traveller> {
      @Override
      public Traveller map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, so the cast needs the value produced for each custom
        // scalar to be a String; any other type throws ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String modificationDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String firstName = reader.readString($responseFields[4]);
        final String lastName = reader.readString($responseFields[5]);
        final String dateOfBirth = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String category = reader.readString($responseFields[7]);
        final String countryOfResidence = reader.readString($responseFields[8]);
        final String gender = reader.readString($responseFields[9]);
        final String tripId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String participatedTripId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String tripPassId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        // Arguments must follow the constructor's order, which matches the descriptor indices 0 to
        // 12.
        return new Traveller(__typename, id, createDateTime, modificationDateTime, firstName, lastName, dateOfBirth, category, countryOfResidence, gender, tripId, participatedTripId, tripPassId);
      }
    }
  }
}
