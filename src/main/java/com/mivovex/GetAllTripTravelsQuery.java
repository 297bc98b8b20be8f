/*
 * Describes one paged GraphQL read, GetAllTripTravels, for the Apollo client. The query object
 * holds the document text, a fixed operation id and the tripId, limit and nextFrom variables, and
 * gives Apollo a mapper for the reply. The reply is parsed from the top down. Data.Mapper reads
 * the getTripTravels object through GetTripTravels.Mapper, which reads each element of travels
 * through Travel.Mapper, which reads each element of legs through Leg.Mapper. Each model class
 * keeps a static $responseFields array whose indexes its Mapper and its marshaller both use, so
 * those two must be edited together with the document. Models are immutable after construction and
 * cache toString and hashCode on first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Query type parameters use Data for both the raw and the wrapped result, which is why
 * wrapData can return its argument unchanged.
 */
public final class GetAllTripTravelsQuery implements Query<GetAllTripTravelsQuery.Data, GetAllTripTravelsQuery.Data, GetAllTripTravelsQuery.Variables> {
  /**
   * Literal identifier returned by operationId(). This code does not derive it from
   * QUERY_DOCUMENT, so editing the document does not change it.
   */
  private static final String OPERATION_ID = "fa1f9f42cd2eacc9d177d0327d983e72ba619f51f0448d4b2fa97eac83ea864f";

  /**
   * Only $nextFrom lacks the non-null marker, so tripId and limit must always be sent while
   * nextFrom may be null. Each selection set asks for __typename and lists its fields in the same
   * order as the matching $responseFields array, which keeps the document, the mappers and the
   * marshallers aligned.
   */
  private static final String QUERY_DOCUMENT = "query GetAllTripTravels($tripId: ID!, $limit: Int!, $nextFrom: String) {\n"
      + "  getTripTravels(tripId: $tripId, limit: $limit, nextFrom: $nextFrom) {\n"
      + "    __typename\n"
      + "    travels {\n"
      + "      __typename\n"
      + "      id\n"
      + "      tripId\n"
      + "      from\n"
      + "      to\n"
      + "      optionsJson\n"
      + "      infoJson\n"
      + "      legs {\n"
      + "        __typename\n"
      + "        id\n"
      + "        tripId\n"
      + "        tripTravelId\n"
      + "        sortOrder\n"
      + "        infoJson\n"
      + "        checkedIn\n"
      + "        createDateTime\n"
      + "        modificationDateTime\n"
      + "        version\n"
      + "      }\n"
      + "      date\n"
      + "      type\n"
      + "      createDateTime\n"
      + "      modificationDateTime\n"
      + "      version\n"
      + "    }\n"
      + "    nextFrom\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance whose name() matches the name written after "query" in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllTripTravels";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final GetAllTripTravelsQuery.Variables variables;

  /**
   * tripId is checked before Variables is built, so a null fails here with the given message
   * rather than later. limit is not range-checked, so zero or negative values pass through
   * unchanged.
   */
  public GetAllTripTravelsQuery(@NotNull String tripId, int limit, @Nullable String nextFrom) {
    Utils.checkNotNull(tripId, "tripId == null");
    variables = new GetAllTripTravelsQuery.Variables(tripId, limit, nextFrom);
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
  public GetAllTripTravelsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllTripTravelsQuery.Data> responseFieldMapper() {
    // Each call makes a new mapper tree. Each Mapper in it holds its child mapper and reuses it
    // for every list element it reads.
    return new GetAllTripTravelsQuery.Data.Mapper();
  }

  @Override
  public GetAllTripTravelsQuery.Data wrapData(GetAllTripTravelsQuery.Data data) {
    // No conversion is needed because the query's data type and wrapped type are both Data.
    return data;
  }

  /**
   * Alternative to the constructor for callers who prefer named setters; Builder.build applies the
   * same tripId null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable and reusable. Setters return this for chaining, and each build() takes the current
   * values, so building twice with one setter changed in between yields two independent queries.
   */
  public static final class Builder {
    private @NotNull String tripId;

    /**
     * Stays 0 if limit(int) is never called, and build() passes that 0 on as the limit variable.
     */
    private int limit;

    /**
     * Left null unless set, which is valid because nextFrom is the optional variable.
     */
    private @Nullable String nextFrom;

    Builder() {
    }

    public Builder tripId(@NotNull String tripId) {
      this.tripId = tripId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder nextFrom(@Nullable String nextFrom) {
      this.nextFrom = nextFrom;
      return this;
    }

    /**
     * tripId starts null in a fresh Builder, so calling build() without tripId(...) throws here;
     * the constructor repeats the same check.
     */
    public GetAllTripTravelsQuery build() {
      Utils.checkNotNull(tripId, "tripId == null");
      return new GetAllTripTravelsQuery(tripId, limit, nextFrom);
    }
  }

  /**
   * Holds the three variables twice: as fields for the marshaller and as an ordered map for
   * valueMap(). The constructor fills both from the same arguments, so the two views agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String tripId;

    private final int limit;

    private final @Nullable String nextFrom;

    /**
     * LinkedHashMap keeps the insertion order tripId, limit, nextFrom and accepts a null nextFrom
     * as a value. transient keeps the map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String tripId, int limit, @Nullable String nextFrom) {
      this.tripId = tripId;
      this.limit = limit;
      this.nextFrom = nextFrom;
      // limit is autoboxed to Integer when stored in the map. A null nextFrom is stored as an
      // explicit null entry, not left out.
      this.valueMap.put("tripId", tripId);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextFrom", nextFrom);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, so any put or remove through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("tripId", tripId);
          writer.writeInt("limit", limit);
          writer.writeString("nextFrom", nextFrom);
        }
      };
    }
  }

  /**
   * Page object under getTripTravels, holding the list of travels and the nextFrom string. Both
   * may be null, as the optional flags in $responseFields allow.
   */
  public static class GetTripTravels {
    /**
     * Each entry gives the response key, the schema field, its arguments (none here) and whether
     * the value is optional. Index 0 is __typename, 1 is travels and 2 is nextFrom, and the
     * marshaller and Mapper use these same indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("travels", "travels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Travel> travels;

    final @Nullable String nextFrom;

    /**
     * Caches for toString and hashCode. volatile makes a value stored by one thread visible to
     * other threads without locking.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * The flag is set only after $hashCode is written, so a thread that sees true also sees the
     * stored hash. A lone int could not tell "not computed yet" apart from a real hash of 0.
     */
    private volatile boolean $hashCodeMemoized;

    public GetTripTravels(@NotNull String __typename, @Nullable List<Travel> travels,
        @Nullable String nextFrom) {
      // __typename is the only required field here. travels and nextFrom are stored as given,
      // including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.travels = travels;
      this.nextFrom = nextFrom;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Travel> travels() {
      return this.travels;
    }

    public @Nullable String nextFrom() {
      return this.nextFrom;
    }

    /**
     * Writes the fields in $responseFields order. Each travel element goes through its own
     * marshaller, so the output nests the same way the Mapper reads it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList receives the list even when it is null. The ListWriter casts each element to
          // Travel, so only Travel objects belong in the list.
          writer.writeList($responseFields[1], travels, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Travel) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      // Built once, on the first call. The string embeds the travels list's own toString, so it
      // grows with the page size.
      if ($toString == null) {
        $toString = "GetTripTravels{"
          + "__typename=" + __typename + ", "
          + "travels=" + travels + ", "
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
      // instanceof is used rather than an exact class check, and the class is not final, so a
      // subclass instance can compare equal to this one.
      if (o instanceof GetTripTravels) {
        GetTripTravels that = (GetTripTravels) o;
        // For optional fields, two nulls are equal and a null never equals a non-null. travels
        // uses List.equals, so element order and each Travel's equals both matter.
        return this.__typename.equals(that.__typename)
         && (this.travels == null ? that.travels == null : this.travels.equals(that.travels))
         && (this.nextFrom == null ? that.nextFrom == null : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in one field's hash, using 0 for a null
        // field; int overflow wraps silently. Field order matters: swapping two steps still agrees
        // with equals but produces different numbers.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (travels == null) ? 0 : travels.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the page object field by field. travelFieldMapper is created once per Mapper and
     * reused for every element of travels.
     */
    public static final class Mapper implements ResponseFieldMapper<GetTripTravels> {
      final Travel.Mapper travelFieldMapper = new Travel.Mapper();

      @Override
      public GetTripTravels map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each list element the reader supplies an item reader. readObject opens that element
        // as an object, and travelFieldMapper builds one Travel from it.
        final List<Travel> travels = reader.readList($responseFields[1], new ResponseReader.ListReader<Travel>() {
          @Override
          public Travel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Travel>() {
              @Override
              public Travel read(ResponseReader reader) {
                return travelFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextFrom = reader.readString($responseFields[2]);
        // A null __typename from the reader makes this constructor throw, since it is the one
        // field checked here.
        return new GetTripTravels(__typename, travels, nextFrom);
      }
    }
  }

  /**
   * One travel together with its legs. Five strings plus date and createDateTime are required and
   * checked in the constructor; the JSON fields, legs, modificationDateTime and version may be
   * null.
   */
  public static class Travel {
    /**
     * Indexes 0 to 12 follow the travels selection in QUERY_DOCUMENT. Each custom-type entry
     * carries a CustomType that the reader and writer look up to convert that scalar, which this
     * class holds as a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("from", "from", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("to", "to", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("optionsJson", "optionsJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("infoJson", "infoJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("legs", "legs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String tripId;

    final @NotNull String from;

    final @NotNull String to;

    final @Nullable String optionsJson;

    final @Nullable String infoJson;

    final @Nullable List<Leg> legs;

    final @NotNull String date;

    /**
     * A required int with no null state; the Mapper reads it into a primitive.
     */
    final int type;

    final @NotNull String createDateTime;

    final @Nullable String modificationDateTime;

    /**
     * Optional, so unlike type it is boxed and may be null.
     */
    final @Nullable Integer version;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Travel(@NotNull String __typename, @NotNull String id, @NotNull String tripId,
        @NotNull String from, @NotNull String to, @Nullable String optionsJson,
        @Nullable String infoJson, @Nullable List<Leg> legs, @NotNull String date, int type,
        @NotNull String createDateTime, @Nullable String modificationDateTime,
        @Nullable Integer version) {
      // Required fields are checked in declaration order, so the exception message names the first
      // null one in that order.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.from = Utils.checkNotNull(from, "from == null");
      this.to = Utils.checkNotNull(to, "to == null");
      this.optionsJson = optionsJson;
      this.infoJson = infoJson;
      this.legs = legs;
      this.date = Utils.checkNotNull(date, "date == null");
      this.type = type;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.version = version;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String tripId() {
      return this.tripId;
    }

    public @NotNull String from() {
      return this.from;
    }

    public @NotNull String to() {
      return this.to;
    }

    public @Nullable String optionsJson() {
      return this.optionsJson;
    }

    public @Nullable String infoJson() {
      return this.infoJson;
    }

    public @Nullable List<Leg> legs() {
      return this.legs;
    }

    public @NotNull String date() {
      return this.date;
    }

    public int type() {
      return this.type;
    }

    public @NotNull String createDateTime() {
      return this.createDateTime;
    }

    public @Nullable Integer version() {
      return this.version;
    }

    /**
     * Mirrors Travel.Mapper: every field is written at the same index it is read from, and each
     * leg goes through Leg.marshaller().
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom takes the CustomTypeField subtype. The entries at these indexes were
          // created by forCustomType, so the cast matches.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeString($responseFields[3], from);
          writer.writeString($responseFields[4], to);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], optionsJson);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], infoJson);
          writer.writeList($responseFields[7], legs, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Leg) value).marshaller());
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], date);
          writer.writeInt($responseFields[9], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], modificationDateTime);
          // version is an Integer that may be null and is passed to writeInt as it is.
          writer.writeInt($responseFields[12], version);
        }
      };
    }

    @Override
    public String toString() {
      // Same lazy caching as GetTripTravels.toString. It includes every field, with legs shown by
      // their own toString.
      if ($toString == null) {
        $toString = "Travel{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tripId=" + tripId + ", "
          + "from=" + from + ", "
          + "to=" + to + ", "
          + "optionsJson=" + optionsJson + ", "
          + "infoJson=" + infoJson + ", "
          + "legs=" + legs + ", "
          + "date=" + date + ", "
          + "type=" + type + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "version=" + version
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Travel) {
        Travel that = (Travel) o;
        // Compares all thirteen fields. type is a primitive compared with ==, and the nullable
        // fields use the same null-safe pattern as GetTripTravels.equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tripId.equals(that.tripId)
         && this.from.equals(that.from)
         && this.to.equals(that.to)
         && (this.optionsJson == null ? that.optionsJson == null : this.optionsJson.equals(that.optionsJson))
         && (this.infoJson == null ? that.infoJson == null : this.infoJson.equals(that.infoJson))
         && (this.legs == null ? that.legs == null : this.legs.equals(that.legs))
         && this.date.equals(that.date)
         && this.type == that.type
         && this.createDateTime.equals(that.createDateTime)
         && (this.modificationDateTime == null ? that.modificationDateTime == null : this.modificationDateTime.equals(that.modificationDateTime))
         && (this.version == null ? that.version == null : this.version.equals(that.version));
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
        h ^= tripId.hashCode();
        h *= 1000003;
        h ^= from.hashCode();
        h *= 1000003;
        h ^= to.hashCode();
        h *= 1000003;
        h ^= (optionsJson == null) ? 0 : optionsJson.hashCode();
        h *= 1000003;
        h ^= (infoJson == null) ? 0 : infoJson.hashCode();
        h *= 1000003;
        h ^= (legs == null) ? 0 : legs.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // The primitive type is XORed in directly instead of through a hashCode call; for an int
        // this is the same value Integer.hashCode would give.
        h ^= type;
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * legFieldMapper is created once per Travel.Mapper and reused for every leg of every travel
     * this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Travel> {
      final Leg.Mapper legFieldMapper = new Leg.Mapper();

      @Override
      public Travel map(ResponseReader reader) {
        // Fields are read in $responseFields order and passed to the constructor in that same
        // order. Many arguments share the String type, so a reordering in one place still compiles
        // and must be matched in the other.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String from = reader.readString($responseFields[3]);
        final String to = reader.readString($responseFields[4]);
        final String optionsJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Same nested-list pattern as travels: each element is opened as an object and built into
        // a Leg by legFieldMapper.
        final List<Leg> legs = reader.readList($responseFields[7], new ResponseReader.ListReader<Leg>() {
          @Override
          public Leg read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Leg>() {
              @Override
              public Leg read(ResponseReader reader) {
                return legFieldMapper.map(reader);
              }
            });
          }
        });
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int type = reader.readInt($responseFields[9]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final Integer version = reader.readInt($responseFields[12]);
        return new Travel(__typename, id, tripId, from, to, optionsJson, infoJson, legs, date, type, createDateTime, modificationDateTime, version);
      }
    }
  }

  /**
   * One leg of a travel. tripTravelId is marked deprecated on both the field and its accessor, yet
   * it is still read, written, compared and hashed like the other fields.
   */
  public static class Leg {
    /**
     * Indexes 0 to 9 match the legs selection in QUERY_DOCUMENT and are shared by Leg.marshaller
     * and Leg.Mapper. checkedIn at index 6 is the only boolean, and it is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripTravelId", "tripTravelId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("sortOrder", "sortOrder", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("infoJson", "infoJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("checkedIn", "checkedIn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String tripId;

    @Deprecated
    final @Nullable String tripTravelId;

    final @Nullable Integer sortOrder;

    final @Nullable String infoJson;

    /**
     * Primitive because the field is required, so there is no null value for it.
     */
    final boolean checkedIn;

    final @NotNull String createDateTime;

    final @Nullable String modificationDateTime;

    final @Nullable Integer version;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Leg(@NotNull String __typename, @NotNull String id, @NotNull String tripId,
        @Deprecated @Nullable String tripTravelId, @Nullable Integer sortOrder, @Nullable String infoJson,
        boolean checkedIn, @NotNull String createDateTime, @Nullable String modificationDateTime,
        @Nullable Integer version) {
      // Only __typename, id, tripId and createDateTime are checked. The deprecated tripTravelId
      // and the other optional values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.tripTravelId = tripTravelId;
      this.sortOrder = sortOrder;
      this.infoJson = infoJson;
      this.checkedIn = checkedIn;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.version = version;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String tripId() {
      return this.tripId;
    }

    @Deprecated
    public @Nullable String tripTravelId() {
      return this.tripTravelId;
    }

    public @Nullable Integer sortOrder() {
      return this.sortOrder;
    }

    public @Nullable String infoJson() {
      return this.infoJson;
    }

    public boolean checkedIn() {
      return this.checkedIn;
    }

    public @NotNull String createDateTime() {
      return this.createDateTime;
    }

    public @Nullable Integer version() {
      return this.version;
    }

    /**
     * Writes the ten fields at the same indexes Leg.Mapper reads them from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], tripTravelId);
          writer.writeInt($responseFields[4], sortOrder);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], infoJson);
          writer.writeBoolean($responseFields[6], checkedIn);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], modificationDateTime);
          writer.writeInt($responseFields[9], version);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Leg{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tripId=" + tripId + ", "
          + "tripTravelId=" + tripTravelId + ", "
          + "sortOrder=" + sortOrder + ", "
          + "infoJson=" + infoJson + ", "
          + "checkedIn=" + checkedIn + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "version=" + version
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Leg) {
        Leg that = (Leg) o;
        // Compares all ten fields. checkedIn uses ==, and the optional fields use the null-safe
        // pattern.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tripId.equals(that.tripId)
         && (this.tripTravelId == null ? that.tripTravelId == null : this.tripTravelId.equals(that.tripTravelId))
         && (this.sortOrder == null ? that.sortOrder == null : this.sortOrder.equals(that.sortOrder))
         && (this.infoJson == null ? that.infoJson == null : this.infoJson.equals(that.infoJson))
         && this.checkedIn == that.checkedIn
         && this.createDateTime.equals(that.createDateTime)
         && (this.modificationDateTime == null ? that.modificationDateTime == null : this.modificationDateTime.equals(that.modificationDateTime))
         && (this.version == null ? that.version == null : this.version.equals(that.version));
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
        h ^= tripId.hashCode();
        h *= 1000003;
        h ^= (tripTravelId == null) ? 0 : tripTravelId.hashCode();
        h *= 1000003;
        h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
        h *= 1000003;
        h ^= (infoJson == null) ? 0 : infoJson.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping checkedIn changes
        // the hash.
        h ^= Boolean.valueOf(checkedIn).hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no child mapper because legs contain no nested objects. It reads each field by index
     * and passes them to the constructor in declaration order.
     */
    public static final class Mapper implements ResponseFieldMapper<Leg> {
      @Override
      public Leg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // tripTravelId is optional, so a null value is kept as null rather than rejected.
        final String tripTravelId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Integer sortOrder = reader.readInt($responseFields[4]);
        final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final boolean checkedIn = reader.readBoolean($responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer version = reader.readInt($responseFields[9]);
        return new Leg(__typename, id, tripId, tripTravelId, sortOrder, infoJson, checkedIn, createDateTime, modificationDateTime, version);
      }
    }
  }

  /**
   * Root of the reply. Its one field, getTripTravels, is optional, so a Data with a null page is
   * valid.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells Apollo to fill each argument of getTripTravels from the variable of
     * the same name; kind "Variable" marks a reference rather than a literal. The outer builder is
     * given an initial capacity of three and each inner builder two.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTripTravels", "getTripTravels", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("tripId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tripId")
        .build())
        .put("nextFrom", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextFrom")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetTripTravels getTripTravels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetTripTravels getTripTravels) {
      this.getTripTravels = getTripTravels;
    }

    public @Nullable GetTripTravels getTripTravels() {
      return this.getTripTravels;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When getTripTravels is null, writeObject receives null in place of a marshaller.
          writer.writeObject($responseFields[0], getTripTravels != null ? getTripTravels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getTripTravels=" + getTripTravels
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
        return (this.getTripTravels == null ? that.getTripTravels == null : this.getTripTravels.equals(that.getTripTravels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example with getTripTravels null: h = 1 * 1000003 = 1000003, and 1000003 ^ 0 stays
        // 1000003, the hash shared by every Data without a page.
        int h = 1;
        h *= 1000003;
        h ^= (getTripTravels == null) ? 0 : getTripTravels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point that responseFieldMapper() hands to Apollo. It builds the whole tree by
     * delegating its single field to GetTripTravels.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetTripTravels.Mapper getTripTravelsFieldMapper = new GetTripTravels.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader scoped to the getTripTravels object, and
        // the result goes straight into Data.
        final GetTripTravels getTripTravels = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTripTravels>() {
          @Override
          public GetTripTravels read(ResponseReader reader) {
            return getTripTravelsFieldMapper.map(reader);
          }
        });
        return new Data(getTripTravels);
      }
    }
  }
}
