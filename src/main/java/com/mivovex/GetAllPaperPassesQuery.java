/*
 * Describes one paged GraphQL read of paper passes and converts between its JSON response and
 * immutable Java objects. A caller builds the query with a page size and an optional cursor,
 * either directly or through Builder, and Variables turns those into the argument map and the
 * input marshaller sent along with queryDocument. When a response arrives, Data.Mapper reads the
 * single top-level object and hands it to GetPaperPasses.Mapper, which reads the list and hands
 * each element to Paperpass.Mapper, so parsing runs top-down through the nested mappers. Each
 * response class also has a marshaller that writes itself back out field by field. Both directions
 * index into that class's $responseFields array, so the array order is shared state that mapper,
 * marshaller and constructor all rely on.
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
 * The response type and the wrapped data type are both Data, because wrapData passes the parsed
 * value through unchanged.
 */
public final class GetAllPaperPassesQuery implements Query<GetAllPaperPassesQuery.Data, GetAllPaperPassesQuery.Data, GetAllPaperPassesQuery.Variables> {
  /**
   * A single shared instance, so name() returns the same object for every query of this kind.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllPaperPasses";
    }
  };

  private final GetAllPaperPassesQuery.Variables variables;

  /**
   * limit is sent as the non-null Int argument. nextFrom may be null, since the document declares
   * $nextFrom as a nullable String.
   */
  public GetAllPaperPassesQuery(int limit, String nextFrom) {
    this.variables = new GetAllPaperPassesQuery.Variables(
      limit, 
      nextFrom
    );
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, returned as a constant; nothing in this class
    // computes it.
    return "7243be0503e4b83d3b18feb943acf751b41b4b8418c36bfae736cd2ccc8d9f3c";
  }

  @Override
  public String queryDocument() {
    // The selection set must match the $responseFields tables below. Each name a mapper reads has
    // to be requested here, or the mappers have nothing in the response to read for it.
    return "query GetAllPaperPasses($limit: Int!, $nextFrom: String) {\n"
        + "  getPaperPasses(limit: $limit, nextFrom: $nextFrom) {\n"
        + "    __typename\n"
        + "    paperpasses {\n"
        + "      __typename\n"
        + "      id\n"
        + "      passCoverNumber\n"
        + "      createDateTime\n"
        + "      modificationDateTime\n"
        + "      tripId\n"
        + "      brand\n"
        + "      productType\n"
        + "      countries\n"
        + "      travellingClass\n"
        + "      validityPeriod\n"
        + "      validityAmount\n"
        + "      startDate\n"
        + "      issuer\n"
        + "      carrier\n"
        + "    }\n"
        + "    nextFrom\n"
        + "  }\n"
        + "}";
  }

  @Override
  public GetAllPaperPassesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllPaperPassesQuery.Data> responseFieldMapper() {
    // A new mapper is made per call. The mapper holds only its child mapper, so an instance
    // carries no state from one response to the next.
    return new GetAllPaperPassesQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetAllPaperPassesQuery.Data wrapData(GetAllPaperPassesQuery.Data data) {
    // Identity: no extra wrapper sits between the parsed response and what callers receive.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable collector for the two variables. Fields left unset keep Java defaults, so limit is 0
   * and nextFrom is null unless assigned. build() can be called more than once, and each call
   * makes an independent query from the current values.
   */
  public static final class Builder {
    private int limit;

    private String nextFrom;

    /**
     * The constructor is package-private, so outside code gets a Builder only through builder().
     */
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

    public GetAllPaperPassesQuery build() {
      return new GetAllPaperPassesQuery(limit, nextFrom);
    }
  }

  /**
   * An immutable holder for the two query arguments, exposed two ways: as a name-to-value map and
   * as a marshaller that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final String nextFrom;

    /**
     * LinkedHashMap keeps insertion order, so the map always iterates limit first, then nextFrom.
     * transient keeps the map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, String nextFrom) {
      this.limit = limit;
      this.nextFrom = nextFrom;
      this.valueMap.put("limit", limit);
      // nextFrom is put even when null, so the map always holds both keys.
      this.valueMap.put("nextFrom", nextFrom);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map; callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          // Written in the same order as the map: limit first, then nextFrom.
          writer.writeString("nextFrom", nextFrom);
        }
      };
    }
  }

  /**
   * The root of the parsed response. It holds the one top-level field, which may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, the object field getPaperPasses. Its two arguments refer to the query variables
     * by name rather than by value, so the same table serves any limit and cursor. The true flag
     * marks the field optional, which matches the nullable getPaperPasses held below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getPaperPasses", "getPaperPasses", new UnmodifiableMapBuilder<String, Object>(2)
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
     * Null when the response has no value for the field. The marshaller, equals and hashCode each
     * check for that.
     */
    final GetPaperPasses getPaperPasses;

    /**
     * Lazily built caches, marked volatile so a value written by one thread is seen by others. If
     * two threads race, both compute and store the same result from the same final fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash result, so $hashCode alone cannot mark
     * "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(GetPaperPasses getPaperPasses) {
      this.getPaperPasses = getPaperPasses;
    }

    public GetPaperPasses getPaperPasses() {
      return this.getPaperPasses;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than being asked for a marshaller.
          writer.writeObject($responseFields[0], getPaperPasses != null ? getPaperPasses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getPaperPasses=" + getPaperPasses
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
        // Two Data are equal when both children are null or the children are equal. Any other
        // type, null included, gives false.
        return (this.getPaperPasses == null) ? (that.getPaperPasses == null) : this.getPaperPasses.equals(that.getPaperPasses);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Every class here uses the same pattern: start at 1, then for each field multiply by
        // 1000003 and XOR in the field's hash, with null counting as 0. With a null child this
        // gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getPaperPasses == null) ? 0 : getPaperPasses.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored. Both are volatile, so a thread that sees the
        // flag as true also sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response this mapper parses.
       */
      final GetPaperPasses.Mapper getPaperPassesFieldMapper = new GetPaperPasses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field at index 0. The nested reader parses the contents of that object through
        // the child mapper.
        final GetPaperPasses getPaperPasses = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPaperPasses>() {
          @Override
          public GetPaperPasses read(ResponseReader reader) {
            return getPaperPassesFieldMapper.map(reader);
          }
        });
        return new Data(getPaperPasses);
      }
    }
  }

  /**
   * One page of results: the required type name, the list of passes, and the cursor returned with
   * the page. The list and the cursor may both be null.
   */
  public static class GetPaperPasses {
    /**
     * The indexes 0 to 2 are fixed. The mapper and the marshaller both address fields by position,
     * so reordering this array would shift which value goes with which name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("paperpasses", "paperpasses", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Paperpass> paperpasses;

    final String nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetPaperPasses(String __typename, List<Paperpass> paperpasses, String nextFrom) {
      // __typename is the only field here rejected when null, which matches its non-optional flag
      // in the table above. A response without it fails here while mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as passed in; no copy is made here.
      this.paperpasses = paperpasses;
      this.nextFrom = nextFrom;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Paperpass> paperpasses() {
      return this.paperpasses;
    }

    public String nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is written as a nested object by that Paperpass's own marshaller.
          writer.writeList($responseFields[1], paperpasses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Paperpass) value).marshaller());
            }
          });
          // Written last, after the list, to match index 2.
          writer.writeString($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetPaperPasses{"
          + "__typename=" + __typename + ", "
          + "paperpasses=" + paperpasses + ", "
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
      if (o instanceof GetPaperPasses) {
        GetPaperPasses that = (GetPaperPasses) o;
        // __typename is compared directly because the constructor guarantees it is non-null, while
        // the list and the cursor use null-aware checks. List.equals compares element by element,
        // which reaches Paperpass.equals.
        return this.__typename.equals(that.__typename)
          && ((this.paperpasses == null) ? (that.paperpasses == null) : this.paperpasses.equals(that.paperpasses))
          && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (paperpasses == null) ? 0 : paperpasses.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetPaperPasses> {
      /**
       * Shared by all elements of the list within one map call, and across calls.
       */
      final Paperpass.Mapper paperpassFieldMapper = new Paperpass.Mapper();

      @Override
      public GetPaperPasses map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the list at index 1. For each element, the item reader opens it as an object and
        // passes it to paperpassFieldMapper, so the result keeps the response's element order.
        final List<Paperpass> paperpasses = reader.readList($responseFields[1], new ResponseReader.ListReader<Paperpass>() {
          @Override
          public Paperpass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Paperpass>() {
              @Override
              public Paperpass read(ResponseReader reader) {
                return paperpassFieldMapper.map(reader);
              }
            });
          }
        });
        // The cursor that comes with this page; it is null when the response gives none.
        final String nextFrom = reader.readString($responseFields[2]);
        return new GetPaperPasses(__typename, paperpasses, nextFrom);
      }
    }
  }

  /**
   * A single pass record. Every value is held as a String, including those the table tags as ID,
   * date-time, date or JSON. The CustomType tag on each entry tells the reader and the writer
   * which scalar type the value has.
   */
  public static class Paperpass {
    /**
     * Fifteen entries in a fixed order. Index n here is the n-th value read in Mapper.map, the
     * n-th value written in the marshaller, and the n-th constructor argument. Only countries (8),
     * issuer (13) and carrier (14) are marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passCoverNumber", "passCoverNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brand", "brand", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productType", "productType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("countries", "countries", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("travellingClass", "travellingClass", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("validityPeriod", "validityPeriod", null, false, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("validityAmount", "validityAmount", null, false, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("issuer", "issuer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("carrier", "carrier", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String passCoverNumber;

    final String createDateTime;

    final String modificationDateTime;

    final String tripId;

    final String brand;

    final String productType;

    final String countries;

    final String travellingClass;

    final String validityPeriod;

    final String validityAmount;

    final String startDate;

    final String issuer;

    final String carrier;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Paperpass(String __typename, String id, String passCoverNumber, String createDateTime,
        String modificationDateTime, String tripId, String brand, String productType,
        String countries, String travellingClass, String validityPeriod, String validityAmount,
        String startDate, String issuer, String carrier) {
      // Twelve fields are required and checked here, and a null in any of them stops construction
      // with a message naming the field. The other three are stored without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.passCoverNumber = Utils.checkNotNull(passCoverNumber, "passCoverNumber == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = Utils.checkNotNull(modificationDateTime, "modificationDateTime == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.brand = Utils.checkNotNull(brand, "brand == null");
      this.productType = Utils.checkNotNull(productType, "productType == null");
      // countries is optional in the table, so null is accepted.
      this.countries = countries;
      this.travellingClass = Utils.checkNotNull(travellingClass, "travellingClass == null");
      this.validityPeriod = Utils.checkNotNull(validityPeriod, "validityPeriod == null");
      this.validityAmount = Utils.checkNotNull(validityAmount, "validityAmount == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      // issuer and carrier are optional in the table, so either may be null.
      this.issuer = issuer;
      this.carrier = carrier;
    }

    public String id() {
      return this.id;
    }

    public String passCoverNumber() {
      return this.passCoverNumber;
    }

    public String tripId() {
      return this.tripId;
    }

    public String brand() {
      return this.brand;
    }

    public String productType() {
      return this.productType;
    }

    public String countries() {
      return this.countries;
    }

    public String travellingClass() {
      return this.travellingClass;
    }

    public String validityPeriod() {
      return this.validityPeriod;
    }

    public String validityAmount() {
      return this.validityAmount;
    }

    public String startDate() {
      return this.startDate;
    }

    public String issuer() {
      return this.issuer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom scalar fields need the CustomTypeField cast because writeCustom takes that
          // subtype. The cast holds only while the entry at that index is built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], passCoverNumber);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], modificationDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], tripId);
          writer.writeString($responseFields[6], brand);
          writer.writeString($responseFields[7], productType);
          // Unlike the other custom fields written in this method, countries can be null here.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], countries);
          writer.writeString($responseFields[9], travellingClass);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], validityPeriod);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], validityAmount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], startDate);
          // The last two fields are plain strings and may be null.
          writer.writeString($responseFields[13], issuer);
          writer.writeString($responseFields[14], carrier);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paperpass{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "passCoverNumber=" + passCoverNumber + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "tripId=" + tripId + ", "
          + "brand=" + brand + ", "
          + "productType=" + productType + ", "
          + "countries=" + countries + ", "
          + "travellingClass=" + travellingClass + ", "
          + "validityPeriod=" + validityPeriod + ", "
          + "validityAmount=" + validityAmount + ", "
          + "startDate=" + startDate + ", "
          + "issuer=" + issuer + ", "
          + "carrier=" + carrier
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Paperpass) {
        Paperpass that = (Paperpass) o;
        // Required fields are compared with plain equals, which the constructor's null checks make
        // valid. countries, issuer and carrier use null-aware checks. The comparison stops at the
        // first mismatch.
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.passCoverNumber.equals(that.passCoverNumber)
          && this.createDateTime.equals(that.createDateTime)
          && this.modificationDateTime.equals(that.modificationDateTime)
          && this.tripId.equals(that.tripId)
          && this.brand.equals(that.brand)
          && this.productType.equals(that.productType)
          && ((this.countries == null) ? (that.countries == null) : this.countries.equals(that.countries))
          && this.travellingClass.equals(that.travellingClass)
          && this.validityPeriod.equals(that.validityPeriod)
          && this.validityAmount.equals(that.validityAmount)
          && this.startDate.equals(that.startDate)
          && ((this.issuer == null) ? (that.issuer == null) : this.issuer.equals(that.issuer))
          && ((this.carrier == null) ? (that.carrier == null) : this.carrier.equals(that.carrier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fifteen multiply-XOR steps, one per field in table order. Changing that order would
        // change the resulting hash value but not which objects are equal.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.passCoverNumber.hashCode();
        h *= 1000003;
        h ^= this.createDateTime.hashCode();
        h *= 1000003;
        h ^= this.modificationDateTime.hashCode();
        h *= 1000003;
        h ^= this.tripId.hashCode();
        h *= 1000003;
        h ^= this.brand.hashCode();
        h *= 1000003;
        h ^= this.productType.hashCode();
        h *= 1000003;
        // The three optional fields contribute 0 when null, the same as in the other classes.
        h ^= (this.countries == null) ? 0 : this.countries.hashCode();
        h *= 1000003;
        h ^= this.travellingClass.hashCode();
        h *= 1000003;
        h ^= this.validityPeriod.hashCode();
        h *= 1000003;
        h ^= this.validityAmount.hashCode();
        h *= 1000003;
        h ^= this.startDate.hashCode();
        h *= 1000003;
        h ^= (this.issuer == null) ? 0 : this.issuer.hashCode();
        h *= 1000003;
        h ^= (this.carrier == null) ? 0 : this.carrier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Paperpass> {
      @Override
      public Paperpass map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever value the reader produces for that scalar, and it is
        // assigned here as a String. The value must therefore be a String at runtime, or the
        // assignment fails with a ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String passCoverNumber = reader.readString($responseFields[2]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String brand = reader.readString($responseFields[6]);
        final String productType = reader.readString($responseFields[7]);
        // countries is the only custom-type field here that may come back null.
        final String countries = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String travellingClass = reader.readString($responseFields[9]);
        final String validityPeriod = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String validityAmount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final String issuer = reader.readString($responseFields[13]);
        final String carrier = reader.readString($responseFields[14]);
        // The arguments follow table order exactly. A null in any required field makes the
        // constructor throw, and the exception propagates out of the enclosing mappers, since none
        // of them catch it.
        return new Paperpass(__typename, id, passCoverNumber, createDateTime, modificationDateTime, tripId, brand, productType, countries, travellingClass, validityPeriod, validityAmount, startDate, issuer, carrier);
      }
    }
  }
}
