/*
 * Builds and decodes one paged trips request for an Apollo GraphQL client. A caller creates the
 * query through the constructor or the Builder, which store limit and nextFrom in an immutable
 * Variables object. The client sends queryDocument() with the values that Variables.marshaller()
 * writes. Data.Mapper reads the getTrips object through GetTrips.Mapper, which reads each list
 * item through Trip.Mapper, so the three mappers run nested in that order. Each response class can
 * write itself back out through marshaller(), using the same $responseFields array in the same
 * order it was read with.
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
import java.util.List;
import java.util.Map;

/**
 * GraphQL query "GetAllTrips": one page of at most limit trips of the user, continued from the
 * nextFrom cursor (null for the first page). The page's nextFrom is null after the last page.
 */
public final class GetAllTripsQuery implements Query<GetAllTripsQuery.Data, GetAllTripsQuery.Data, GetAllTripsQuery.Variables> {
  /**
   * The variable names declared here must match the keys Variables puts in valueMap and writes in
   * marshaller(). The selected fields must match the $responseFields arrays that the response
   * classes read by index.
   */
  public static final String OPERATION_DEFINITION = "query GetAllTrips($limit: Int!, $nextFrom: String) {\n"
      + "  getTrips(limit: $limit, nextFrom: $nextFrom) {\n"
      + "    __typename\n"
      + "    trips {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      version\n"
      + "      createDateTime\n"
      + "      modificationDateTime\n"
      + "      schemaVersion\n"
      + "    }\n"
      + "    nextFrom\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Held in one shared constant, so name() returns the same instance on every call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllTrips";
    }
  };

  private final GetAllTripsQuery.Variables variables;

  /**
   * Nothing is checked here. nextFrom is optional in the query, and a null nextFrom asks for the
   * first page. limit is a primitive and cannot be null.
   */
  public GetAllTripsQuery(int limit, String nextFrom) {
    variables = new GetAllTripsQuery.Variables(limit, nextFrom);
  }

  /**
   * Returns a fixed identifier string that does not depend on the variables, so every instance of
   * this query reports the same id.
   */
  @Override
  public String operationId() {
    return "d258e565ecc7ea6f341a0c1fe6f923f597f6465bb6266b547477e86fcb892b79";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped data types are the same class, so the decoded response is passed through
   * unchanged.
   */
  @Override
  public GetAllTripsQuery.Data wrapData(GetAllTripsQuery.Data data) {
    return data;
  }

  @Override
  public GetAllTripsQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on each call. Each mapper holds its own GetTrips.Mapper, which in
   * turn holds a Trip.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetAllTripsQuery.Data> responseFieldMapper() {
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
   * Fields start at their Java defaults. build() without limit(...) sends limit 0, and without
   * nextFrom(...) sends a null cursor. build() itself performs no checks.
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

    public GetAllTripsQuery build() {
      return new GetAllTripsQuery(limit, nextFrom);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final String nextFrom;

    /**
     * Keeps the variables by name in insertion order, limit then nextFrom. It is filled once in
     * the constructor, and being transient it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, String nextFrom) {
      this.limit = limit;
      this.nextFrom = nextFrom;
      // limit is autoboxed to Integer. A null nextFrom is still stored as an entry, so the map
      // always holds both keys.
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextFrom", nextFrom);
    }

    public int limit() {
      return limit;
    }

    public String nextFrom() {
      return nextFrom;
    }

    /**
     * Callers get a read-only view, and any attempt to change it throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables under the names the query text declares. A null nextFrom is handed to
      // the writer as null rather than skipped.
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
     * Describes the single root field getTrips. Its arguments are references to the operation's
     * limit and nextFrom variables by name, not literal values. The true flag marks the field as
     * optional, so getTrips may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTrips", "getTrips", new UnmodifiableMapBuilder<String, Object>(2)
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

    final GetTrips getTrips;

    /**
     * Caches the text built by toString(); because the fields are final, one computation is
     * enough. Two threads may both build it, but they produce the same string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is used because zero is a legal hash value. The flag is written after
     * $hashCode, so volatile ordering ensures that a thread seeing true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(GetTrips getTrips) {
      this.getTrips = getTrips;
    }

    public GetTrips getTrips() {
      return this.getTrips;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getTrips is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], getTrips != null ? getTrips.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getTrips=" + getTrips
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllTripsQuery.Data) {
        GetAllTripsQuery.Data that = (GetAllTripsQuery.Data) o;
        // The comparison is null-safe because getTrips is optional, so two Data objects that both
        // lack getTrips are equal.
        return ((this.getTrips == null) ? (that.getTrips == null) : this.getTrips.equals(that.getTrips));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is multiplied by 1000003 before each field is XORed in. With one field, a null
        // getTrips gives 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (getTrips == null) ? 0 : getTrips.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One GetTrips.Mapper is kept per Data.Mapper and reused for every response it reads.
       */
      final GetTrips.Mapper getTripsFieldMapper = new GetTrips.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback decodes the nested object. The result may be null because the
        // field is optional.
        final GetTrips getTrips = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTrips>() {
          @Override
          public GetTrips read(ResponseReader reader) {
            return getTripsFieldMapper.map(reader);
          }
        });
        return new Data(getTrips);
      }
    }
  }

  public static class GetTrips {
    /**
     * marshaller() writes and Mapper.map reads by these indices: 0 is __typename, 1 is trips, 2 is
     * nextFrom. Only __typename is required; trips and nextFrom are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("trips", "trips", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Trip> trips;

    final String nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetTrips(String __typename, List<Trip> trips, String nextFrom) {
      // Only __typename is checked, and a null there fails with a NullPointerException carrying
      // the message. trips and nextFrom may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trips = trips;
      this.nextFrom = nextFrom;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Trip> trips() {
      return this.trips;
    }

    public String nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is cast to Trip and written as a nested object through its own
          // marshaller().
          writer.writeList($responseFields[1], trips, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Trip) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetTrips{"
          + "__typename=" + __typename + ", "
          + "trips=" + trips + ", "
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
      if (o instanceof GetAllTripsQuery.GetTrips) {
        GetAllTripsQuery.GetTrips that = (GetAllTripsQuery.GetTrips) o;
        // __typename is compared directly because the constructor guarantees it is non-null. trips
        // uses List.equals, so element order and each Trip's equals decide the result.
        return this.__typename.equals(that.__typename)
         && ((this.trips == null) ? (that.trips == null) : this.trips.equals(that.trips))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the same scheme as Data.hashCode: one multiply and one XOR per field, in
        // declaration order. A null trips or nextFrom contributes 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (trips == null) ? 0 : trips.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTrips> {
      final Trip.Mapper tripFieldMapper = new Trip.Mapper();

      @Override
      public GetTrips map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the trips list item by item, decoding each item as an object through the shared
        // tripFieldMapper.
        final List<Trip> trips = reader.readList($responseFields[1], new ResponseReader.ListReader<Trip>() {
          @Override
          public Trip read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Trip>() {
              @Override
              public Trip read(ResponseReader reader) {
                return tripFieldMapper.map(reader);
              }
            });
          }
        });
        // Per the class comment, a null nextFrom marks the last page; it is kept as null.
        final String nextFrom = reader.readString($responseFields[2]);
        return new GetTrips(__typename, trips, nextFrom);
      }
    }
  }

  public static class Trip {
    /**
     * Fields are read and written by index in this order. id and createDateTime are custom scalars
     * (ID and AWSDATETIME) and go through readCustomType and writeCustom. version,
     * modificationDateTime and schemaVersion are optional; the rest are required.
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
     * Boxed Double because version is optional and may be null.
     */
    final Double version;

    final String createDateTime;

    final String modificationDateTime;

    final String schemaVersion;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The required __typename, id, name and createDateTime are checked in that order, and the
     * first null fails with a NullPointerException naming the field. The other three are stored as
     * given, null included.
     */
    public Trip(String __typename, String id, String name, Double version, String createDateTime, String modificationDateTime, String schemaVersion) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom-scalar entries must be cast to CustomTypeField for writeCustom. The cast holds
          // because these entries are built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeDouble($responseFields[3], version);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], modificationDateTime);
          writer.writeString($responseFields[6], schemaVersion);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trip{"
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
      if (o instanceof GetAllTripsQuery.Trip) {
        GetAllTripsQuery.Trip that = (GetAllTripsQuery.Trip) o;
        // version is compared with Double.equals, so two NaN versions are equal and 0.0 differs
        // from -0.0.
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
      // Seven fields are mixed in declaration order, each with h *= 1000003 then h ^= the field's
      // hash. Null optional fields contribute 0.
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

    public static final class Mapper implements ResponseFieldMapper<Trip> {
      @Override
      public Trip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, so the custom values are taken as String here. Each read uses
        // the same index as its $responseFields entry.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Double version = reader.readDouble($responseFields[3]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String schemaVersion = reader.readString($responseFields[6]);
        // Construction runs the null checks, so a response missing a required field fails here.
        return new Trip(__typename, id, name, version, createDateTime, modificationDateTime, schemaVersion);
      }
    }
  }
}
