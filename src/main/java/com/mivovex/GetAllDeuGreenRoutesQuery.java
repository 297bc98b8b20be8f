/*
 * Describes one Apollo GraphQL query, GetAllDeuGreenRoutes: its text, its variables and its typed
 * result classes. A caller builds the query from a language string and two ints, either directly
 * or through Builder, and Variables holds these and writes them out in the order requestLanguage,
 * limit, nextFrom. For a response, responseFieldMapper() supplies a Data.Mapper, which walks down
 * through GetAllDeuGreenRoutes.Mapper, GreenRoute.Mapper and City.Mapper, each reading fields by
 * position from its own $responseFields table. The marshaller() methods run the same tables in
 * reverse to write objects back out, and every result class caches its toString and hashCode after
 * first use.
 */
package com.mivovex;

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

public final class GetAllDeuGreenRoutesQuery implements
    Query<GetAllDeuGreenRoutesQuery.Data, GetAllDeuGreenRoutesQuery.Data, GetAllDeuGreenRoutesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept apart from QUERY_DOCUMENT and is not
   * derived from it anywhere in this class.
   */
  private static final String OPERATION_ID = "c8c1c4e2262a496d4ae17a6029448100dd6f7e11964901f5cf31fa5ebe70a83b";

  /**
   * Query text for this operation. Its variable names must match the keys in Variables and the
   * Variable references in Data.$responseFields, and each selection set lists the fields that the
   * matching $responseFields table reads, so a field added here also needs a table entry and a
   * class field. __typename is selected at every level because each result constructor rejects a
   * null __typename.
   */
  private static final String QUERY_DOCUMENT = "query GetAllDeuGreenRoutes($requestLanguage: String!, $limit: Int!, $nextFrom: Int!) {\n"
        + "  getAllDeuGreenRoutes(limit: $limit, nextFrom: $nextFrom, requestLanguage: "
      + "$requestLanguage) {\n"
      + "    __typename\n"
      + "    greenRoutes {\n"
      + "      __typename\n"
      + "      cities {\n"
      + "        __typename\n"
      + "        availableForLornezo\n"
      + "        body\n"
      + "        country\n"
      + "        description\n"
      + "        id\n"
      + "        latitude\n"
      + "        longitude\n"
      + "        name\n"
      + "        order\n"
      + "        thumbnailFileName\n"
      + "        thumbnailSourceUri\n"
      + "      }\n"
      + "      color\n"
      + "      description\n"
      + "      id\n"
      + "      name\n"
      + "      order\n"
      + "      thumbnailFileName\n"
      + "      thumbnailSourceUri\n"
      + "    }\n"
      + "    nextFrom\n"
      + "  }\n"
      + "}";

  /**
   * Single shared instance returned by name(); its name matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllDeuGreenRoutes";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * each call.
   */
  private final GetAllDeuGreenRoutesQuery.Variables variables;

  /**
   * Only requestLanguage is null-checked, since limit and nextFrom are primitives; no range checks
   * are applied, so zero or negative values are passed through as given.
   */
  public GetAllDeuGreenRoutesQuery(String requestLanguage, int limit, int nextFrom) {
    Utils.checkNotNull(requestLanguage, "requestLanguage == null");
    variables = new GetAllDeuGreenRoutesQuery.Variables(requestLanguage, limit, nextFrom);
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
  public GetAllDeuGreenRoutesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllDeuGreenRoutesQuery.Data> responseFieldMapper() {
    // A new Data.Mapper on each call; its nested mappers are created with it and reused for every
    // object and list element it reads.
    return new GetAllDeuGreenRoutesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the three variables. limit and nextFrom default to 0 when their setters
   * are never called, but requestLanguage has no default, so build() fails unless
   * requestLanguage(...) was set.
   */
  public static final class Builder {
    private String requestLanguage;

    private int limit;

    private int nextFrom;

    Builder() {
    }

    /**
     * Each setter returns this so calls chain, e.g.
     * builder().requestLanguage("en").limit(10).nextFrom(0).build().
     */
    public Builder requestLanguage(String requestLanguage) {
      this.requestLanguage = requestLanguage;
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

    /**
     * Each call builds an independent query from the current values; later setter calls do not
     * change a query already built.
     */
    public GetAllDeuGreenRoutesQuery build() {
      Utils.checkNotNull(requestLanguage, "requestLanguage == null");
      return new GetAllDeuGreenRoutesQuery(requestLanguage, limit, nextFrom);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The query's data type and its wrapped data type are the same class here, so the data is
   * returned unchanged.
   */
  @Override
  public Data wrapData(GetAllDeuGreenRoutesQuery.Data data) {
    return data;
  }

  /**
   * Immutable holder for the three query arguments, exposed two ways: as a map through valueMap()
   * and as typed writes through marshaller(). Both give the arguments in the same order.
   */
  public static final class Variables extends Operation.Variables {
    private final String requestLanguage;

    private final int limit;

    private final int nextFrom;

    /**
     * LinkedHashMap keeps insertion order, so the map iterates requestLanguage, limit, nextFrom,
     * with the ints stored boxed as Integer. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String requestLanguage, int limit, int nextFrom) {
      this.requestLanguage = requestLanguage;
      this.limit = limit;
      this.nextFrom = nextFrom;
      this.valueMap.put("requestLanguage", requestLanguage);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextFrom", nextFrom);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or change variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the fields rather than the map: requestLanguage as a string and the two counts as
      // ints. The names must match the $-variables declared in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("requestLanguage", requestLanguage);
          writer.writeInt("limit", limit);
          writer.writeInt("nextFrom", nextFrom);
        }
      };
    }
  }

  /**
   * Root of the response, holding a single getAllDeuGreenRoutes object that may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One optional entry, whose argument map links each field argument to the query variable of
     * the same name through a kind/variableName pair. The client resolves these pairs against
     * Variables. Index 0 in marshaller() and Mapper.map() refers to this entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllDeuGreenRoutes", "getAllDeuGreenRoutes", new UnmodifiableMapBuilder<String, Object>(3)
        .put("requestLanguage", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "requestLanguage")
        .build())
        .put("limit", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("nextFrom", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "nextFrom")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no root object; the constructor accepts null without a check.
     */
    final GetAllDeuGreenRoutes getAllDeuGreenRoutes;

    /**
     * Lazily filled caches for toString() and hashCode(). A separate flag is needed because 0 is a
     * valid hash and cannot mark the unset state. $hashCode is written before the volatile flag,
     * so a thread that sees the flag true also sees the hash. Two threads may compute the same
     * value at once, which gives the same result because the fields are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetAllDeuGreenRoutes getAllDeuGreenRoutes) {
      this.getAllDeuGreenRoutes = getAllDeuGreenRoutes;
    }

    public GetAllDeuGreenRoutes getAllDeuGreenRoutes() {
      return this.getAllDeuGreenRoutes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root is written as a null object rather than skipped, so the output still
          // carries the field.
          writer.writeObject($responseFields[0], getAllDeuGreenRoutes != null ? getAllDeuGreenRoutes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string built on the first call is reused afterwards, and it embeds the nested object's
      // own cached toString().
      if ($toString == null) {
        $toString = "Data{"
          + "getAllDeuGreenRoutes=" + getAllDeuGreenRoutes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllDeuGreenRoutesQuery.Data) {
        GetAllDeuGreenRoutesQuery.Data that = (GetAllDeuGreenRoutesQuery.Data) o;
        // Null-safe comparison, so two Data with null roots are equal.
        return ((this.getAllDeuGreenRoutes == null) ? (that.getAllDeuGreenRoutes == null) : this.getAllDeuGreenRoutes.equals(that.getAllDeuGreenRoutes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seed 1 is multiplied by 1000003 and then XORed with the field hash. A null root gives
      // 1000003; a root whose hash is 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAllDeuGreenRoutes == null) ? 0 : getAllDeuGreenRoutes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllDeuGreenRoutesQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for the root object.
       */
      final GetAllDeuGreenRoutes.Mapper getAllDeuGreenRoutesFieldMapper = new GetAllDeuGreenRoutes.Mapper();

      @Override
      public GetAllDeuGreenRoutesQuery.Data map(ResponseReader reader) {
        // A null field in the response yields a null root, and Data is still built around it.
        final GetAllDeuGreenRoutes getAllDeuGreenRoutes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllDeuGreenRoutes>() {
          @Override
          public GetAllDeuGreenRoutes read(ResponseReader reader) {
            return getAllDeuGreenRoutesFieldMapper.map(reader);
          }
        });
        return new GetAllDeuGreenRoutesQuery.Data(getAllDeuGreenRoutes);
      }
    }
  }

  /**
   * One page of results: a list of routes plus an Integer nextFrom, both nullable, with __typename
   * required.
   */
  public static class GetAllDeuGreenRoutes {
    /**
     * The index order here (0 __typename, 1 greenRoutes, 2 nextFrom) is the order in which
     * marshaller() writes and Mapper.map() reads. The boolean marks greenRoutes and nextFrom
     * optional and __typename required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("greenRoutes", "greenRoutes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<GreenRoute> greenRoutes;

    /**
     * Boxed Integer, unlike the int nextFrom variable, because this response field is optional and
     * may be null.
     */
    final Integer nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null greenRoutes or nextFrom is kept as it is.
     */
    public GetAllDeuGreenRoutes(String __typename, List<GreenRoute> greenRoutes,
        Integer nextFrom) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.greenRoutes = greenRoutes;
      this.nextFrom = nextFrom;
    }

    public List<GreenRoute> greenRoutes() {
      return this.greenRoutes;
    }

    public Integer nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in table order: __typename, greenRoutes, then nextFrom.
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to GreenRoute and written through its own marshaller, so the
          // list must hold only GreenRoute objects.
          writer.writeList($responseFields[1], greenRoutes, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GreenRoute) item).marshaller());
            }
          });
          writer.writeInt($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllDeuGreenRoutes{"
          + "__typename=" + __typename + ", "
          + "greenRoutes=" + greenRoutes + ", "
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
      if (o instanceof GetAllDeuGreenRoutes) {
        GetAllDeuGreenRoutes that = (GetAllDeuGreenRoutes) o;
        // __typename is compared directly because the constructor guarantees it is non-null, while
        // the optional fields use null-safe checks. List equality goes element by element in
        // order, so the same routes in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.greenRoutes == null) ? (that.greenRoutes == null) : this.greenRoutes.equals(that.greenRoutes))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in turn: multiply by 1000003, then XOR in the field hash, using 0 for a
      // null field. After the first step h is 1000003 ^ __typename.hashCode(), and each later
      // field repeats the multiply and XOR on that running value, overflowing int silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (greenRoutes == null) ? 0 : greenRoutes.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllDeuGreenRoutes> {
      /**
       * One GreenRoute.Mapper shared by every list item this mapper reads.
       */
      final GreenRoute.Mapper greenRouteFieldMapper = new GreenRoute.Mapper();

      @Override
      public GetAllDeuGreenRoutes map(ResponseReader reader) {
        // Reads in table order. The nested list reader calls the inner ObjectReader once per
        // element, turning each element into a GreenRoute through greenRouteFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final List<GreenRoute> greenRoutes = reader.readList($responseFields[1], new ResponseReader.ListReader<GreenRoute>() {
          @Override
          public GreenRoute read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GreenRoute>() {
              @Override
              public GreenRoute read(ResponseReader reader) {
                return greenRouteFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer nextFrom = reader.readInt($responseFields[2]);
        // A null __typename in the response makes this constructor fail rather than produce a
        // partial object.
        return new GetAllDeuGreenRoutes(__typename, greenRoutes, nextFrom);
      }
    }
  }

  /**
   * One route: its list of City stops plus display fields. color, description, id and name are
   * required strings, while cities and the two thumbnail strings may be null.
   */
  public static class GreenRoute {
    /**
     * Nine entries, read and written by index 0 to 8. order is declared non-optional, which
     * matches holding it as a primitive int rather than an Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("cities", "cities", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailFileName", "thumbnailFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailSourceUri", "thumbnailSourceUri", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<City> cities;

    final String color;

    final String description;

    final String id;

    final String name;

    final int order;

    final String thumbnailFileName;

    final String thumbnailSourceUri;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The required strings are null-checked in field order, so with several missing the failure
     * names the earliest of __typename, color, description, id and name.
     */
    public GreenRoute(String __typename, List<City> cities, String color,
        String description, String id, String name, int order,
        String thumbnailFileName, String thumbnailSourceUri) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cities = cities;
      this.color = Utils.checkNotNull(color, "color == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.order = order;
      this.thumbnailFileName = thumbnailFileName;
      this.thumbnailSourceUri = thumbnailSourceUri;
    }

    public List<City> cities() {
      return this.cities;
    }

    public String color() {
      return this.color;
    }

    public String description() {
      return this.description;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public int order() {
      return this.order;
    }

    public String thumbnailFileName() {
      return this.thumbnailFileName;
    }

    public String thumbnailSourceUri() {
      return this.thumbnailSourceUri;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same pattern as the route list: each item is cast to City and written with its own
          // marshaller.
          writer.writeList($responseFields[1], cities, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((City) item).marshaller());
            }
          });
          writer.writeString($responseFields[2], color);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], id);
          writer.writeString($responseFields[5], name);
          writer.writeInt($responseFields[6], order);
          writer.writeString($responseFields[7], thumbnailFileName);
          writer.writeString($responseFields[8], thumbnailSourceUri);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; it includes the cities list through each City's own cached toString().
        $toString = "GreenRoute{"
          + "__typename=" + __typename + ", "
          + "cities=" + cities + ", "
          + "color=" + color + ", "
          + "description=" + description + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "order=" + order + ", "
          + "thumbnailFileName=" + thumbnailFileName + ", "
          + "thumbnailSourceUri=" + thumbnailSourceUri
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GreenRoute) {
        GreenRoute that = (GreenRoute) o;
        // order is compared as a primitive. cities is compared element by element in order, using
        // City.equals.
        return this.__typename.equals(that.__typename)
         && ((this.cities == null) ? (that.cities == null) : this.cities.equals(that.cities))
         && this.color.equals(that.color)
         && this.description.equals(that.description)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.order == that.order
         && ((this.thumbnailFileName == null) ? (that.thumbnailFileName == null) : this.thumbnailFileName.equals(that.thumbnailFileName))
         && ((this.thumbnailSourceUri == null) ? (that.thumbnailSourceUri == null) : this.thumbnailSourceUri.equals(that.thumbnailSourceUri));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR fold as GetAllDeuGreenRoutes, over nine fields. order enters as its
      // own int value, so an order of 3 XORs 3 into the running hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cities == null) ? 0 : cities.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= (thumbnailFileName == null) ? 0 : thumbnailFileName.hashCode();
        h *= 1000003;
        h ^= (thumbnailSourceUri == null) ? 0 : thumbnailSourceUri.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GreenRoute> {
      /**
       * Reused for every city in every list this GreenRoute.Mapper reads.
       */
      final City.Mapper cityFieldMapper = new City.Mapper();

      @Override
      public GreenRoute map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<City> cities = reader.readList($responseFields[1], new ResponseReader.ListReader<City>() {
          @Override
          public City read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<City>() {
              @Override
              public City read(ResponseReader reader) {
                return cityFieldMapper.map(reader);
              }
            });
          }
        });
        final String color = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String id = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        // readInt gives a boxed value, which is unboxed here into int to match the non-optional
        // order entry.
        final int order = reader.readInt($responseFields[6]);
        final String thumbnailFileName = reader.readString($responseFields[7]);
        final String thumbnailSourceUri = reader.readString($responseFields[8]);
        return new GreenRoute(__typename, cities, color, description, id, name, order, thumbnailFileName, thumbnailSourceUri);
      }
    }
  }

  /**
   * One stop on a route: a location as two doubles, a flag, text fields and optional thumbnails.
   * __typename, body, country, description, id and name are the required strings.
   */
  public static class City {
    /**
     * Twelve entries, read by index 0 to 11 in marshaller() and Mapper.map(). The primitive fields
     * (availableForLornezo, latitude, longitude, order) are all non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("availableForLornezo", "availableForLornezo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailFileName", "thumbnailFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailSourceUri", "thumbnailSourceUri", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean availableForLornezo;

    final String body;

    final String country;

    final String description;

    final String id;

    final double latitude;

    final double longitude;

    final String name;

    final int order;

    final String thumbnailFileName;

    final String thumbnailSourceUri;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Six strings are null-checked. The boolean, the doubles and the int cannot be null and are
     * stored without range checks, so any latitude or longitude value is accepted.
     */
    public City(String __typename, boolean availableForLornezo, String body,
        String country, String description, String id, double latitude,
        double longitude, String name, int order, String thumbnailFileName,
        String thumbnailSourceUri) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.availableForLornezo = availableForLornezo;
      this.body = Utils.checkNotNull(body, "body == null");
      this.country = Utils.checkNotNull(country, "country == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.latitude = latitude;
      this.longitude = longitude;
      this.name = Utils.checkNotNull(name, "name == null");
      this.order = order;
      this.thumbnailFileName = thumbnailFileName;
      this.thumbnailSourceUri = thumbnailSourceUri;
    }

    public boolean availableForLornezo() {
      return this.availableForLornezo;
    }

    public String body() {
      return this.body;
    }

    public String country() {
      return this.country;
    }

    public String description() {
      return this.description;
    }

    public String id() {
      return this.id;
    }

    public double latitude() {
      return this.latitude;
    }

    public double longitude() {
      return this.longitude;
    }

    public String name() {
      return this.name;
    }

    public int order() {
      return this.order;
    }

    public String thumbnailFileName() {
      return this.thumbnailFileName;
    }

    public String thumbnailSourceUri() {
      return this.thumbnailSourceUri;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each index must match the type of its table entry, e.g. indexes 6 and 7 are the
          // doubles written with writeDouble.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], availableForLornezo);
          writer.writeString($responseFields[2], body);
          writer.writeString($responseFields[3], country);
          writer.writeString($responseFields[4], description);
          writer.writeString($responseFields[5], id);
          writer.writeDouble($responseFields[6], latitude);
          writer.writeDouble($responseFields[7], longitude);
          writer.writeString($responseFields[8], name);
          writer.writeInt($responseFields[9], order);
          writer.writeString($responseFields[10], thumbnailFileName);
          writer.writeString($responseFields[11], thumbnailSourceUri);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + __typename + ", "
          + "availableForLornezo=" + availableForLornezo + ", "
          + "body=" + body + ", "
          + "country=" + country + ", "
          + "description=" + description + ", "
          + "id=" + id + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "name=" + name + ", "
          + "order=" + order + ", "
          + "thumbnailFileName=" + thumbnailFileName + ", "
          + "thumbnailSourceUri=" + thumbnailSourceUri
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        // The doubles are compared by their bit patterns, which matches the Double.hashCode used
        // below: NaN equals NaN, while 0.0 and -0.0 are not equal.
        return this.__typename.equals(that.__typename)
         && this.availableForLornezo == that.availableForLornezo
         && this.body.equals(that.body)
         && this.country.equals(that.country)
         && this.description.equals(that.description)
         && this.id.equals(that.id)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
         && this.name.equals(that.name)
         && this.order == that.order
         && ((this.thumbnailFileName == null) ? (that.thumbnailFileName == null) : this.thumbnailFileName.equals(that.thumbnailFileName))
         && ((this.thumbnailSourceUri == null) ? (that.thumbnailSourceUri == null) : this.thumbnailSourceUri.equals(that.thumbnailSourceUri));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false.
      // Double.valueOf(...).hashCode() folds the 64-bit pattern into an int by XORing its two
      // halves.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(availableForLornezo).hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= (thumbnailFileName == null) ? 0 : thumbnailFileName.hashCode();
        h *= 1000003;
        h ^= (thumbnailSourceUri == null) ? 0 : thumbnailSourceUri.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      /**
       * City has no nested objects, so this mapper needs no child mapper and reads only scalars.
       */
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean availableForLornezo = reader.readBoolean($responseFields[1]);
        final String body = reader.readString($responseFields[2]);
        final String country = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final String id = reader.readString($responseFields[5]);
        // The double, boolean and int reads are unboxed into primitives to match their
        // non-optional table entries.
        final double latitude = reader.readDouble($responseFields[6]);
        final double longitude = reader.readDouble($responseFields[7]);
        final String name = reader.readString($responseFields[8]);
        final int order = reader.readInt($responseFields[9]);
        final String thumbnailFileName = reader.readString($responseFields[10]);
        final String thumbnailSourceUri = reader.readString($responseFields[11]);
        return new City(__typename, availableForLornezo, body, country, description, id, latitude, longitude, name, order, thumbnailFileName, thumbnailSourceUri);
      }
    }
  }
}
