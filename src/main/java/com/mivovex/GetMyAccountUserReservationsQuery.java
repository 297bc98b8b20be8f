/*
 * Builds one GraphQL query that fetches a user's reservations and converts the server's response
 * into immutable Java objects, and back again. A caller supplies a required userId and an optional
 * nextFrom string, either through the constructor or through Builder; the Variables object carries
 * both values to the client, which sends them with queryDocument or operationId. On the way back,
 * Data.Mapper reads the root object and hands nested parts down a chain of mappers:
 * GetMyAccountUserReservations, then each Reservation, then each Traveller. Each nested class
 * keeps a static $responseFields array that its Mapper and its marshaller both index into, so
 * reading and writing use the same field descriptors. Response objects never change after
 * construction and cache their toString and hashCode results.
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

public final class GetMyAccountUserReservationsQuery implements Query<GetMyAccountUserReservationsQuery.Data, GetMyAccountUserReservationsQuery.Data, GetMyAccountUserReservationsQuery.Variables> {
  /**
   * One shared instance is returned by every call to name(); its string matches the operation name
   * declared in queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyAccountUserReservations";
    }
  };

  private final GetMyAccountUserReservationsQuery.Variables variables;

  /**
   * userId is checked at once and a null fails with the message "userId == null"; nextFrom may be
   * null and is passed through as it is.
   */
  public GetMyAccountUserReservationsQuery(String userId,
      String nextFrom) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetMyAccountUserReservationsQuery.Variables(userId, nextFrom);
  }

  @Override
  public String operationId() {
    // Fixed identifier the client may send in place of the full document. Nothing here derives it
    // from queryDocument, so editing the document text does not update this value.
    return "edb1f92b0ff0a99b82bcf00a2f918d591b4db2a0f4f426c5e89af0eb7169ecab";
  }

  @Override
  public String queryDocument() {
    // The selections in this text must stay in step with the $responseFields arrays of Data,
    // GetMyAccountUserReservations, Reservation and Traveller. A field added here without a
    // matching descriptor and mapper step is never read into the Java objects. Every object
    // selection asks for __typename, because each nested constructor requires it to be non-null.
    return "query GetMyAccountUserReservations($userId: ID!, $nextFrom: String) {\n"
      + "  getMyAccountUserReservations(userId: $userId, nextFrom: $nextFrom) {\n"
      + "    __typename\n"
      + "    reservations {\n"
      + "      __typename\n"
      + "      id\n"
      + "      arrival\n"
      + "      departure\n"
      + "      from\n"
      + "      invoiceId\n"
      + "      paperTicket\n"
      + "      status\n"
      + "      trainType\n"
      + "      trainNumber\n"
      + "      ticketId\n"
      + "      to\n"
      + "      travellers {\n"
      + "        __typename\n"
      + "        class\n"
      + "        country\n"
      + "        dateOfBirth\n"
      + "        idNumber\n"
      + "        name\n"
      + "        passReference\n"
      + "        passType\n"
      + "      }\n"
      + "    }\n"
      + "    nextFrom\n"
      + "  }\n"
      + "}";
  }

  @Override
  public GetMyAccountUserReservationsQuery.Variables variables() {
    // Returns the same Variables instance on every call, built once in the constructor.
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyAccountUserReservationsQuery.Data> responseFieldMapper() {
    // A fresh mapper is created on each call; it in turn creates its child mapper once and reuses
    // it for the whole response.
    return new GetMyAccountUserReservationsQuery.Data.Mapper();
  }

  public static Builder builder() {
    // The returned Builder starts with both values null; build() enforces userId.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetMyAccountUserReservationsQuery.Data wrapData(GetMyAccountUserReservationsQuery.Data data) {
    // Data serves as both the raw and the wrapped type parameter, so the data passes through
    // unchanged.
    return data;
  }

  /**
   * Holds each variable twice: as a field for marshaller() and as an entry in valueMap for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so entries come out as userId then nextFrom. Being
     * transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    private final String nextFrom;

    Variables(String userId, String nextFrom) {
      this.userId = userId;
      this.nextFrom = nextFrom;
      // Both keys are put even when nextFrom is null, so the map always has two entries. With
      // nextFrom null it reads {userId=<id>, nextFrom=null}.
      this.valueMap.put("userId", userId);
      this.valueMap.put("nextFrom", nextFrom);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes both variables by name in a fixed order; nextFrom is handed to the writer even
          // when it is null.
          writer.writeString("userId", userId);
          writer.writeString("nextFrom", nextFrom);
        }
      };
    }
  }

  /**
   * Root of the response: a single nullable object field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map does not hold values. Each argument points at an operation variable by
     * name, so the values come from the Variables of whichever query instance runs. The true flag
     * marks the root field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMyAccountUserReservations", "getMyAccountUserReservations", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .put("nextFrom", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextFrom")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null: the descriptor allows it and the constructor does not check it.
     */
    final GetMyAccountUserReservationsQuery.GetMyAccountUserReservations getMyAccountUserReservations;

    /**
     * All fields are final, so once built the cached string stays in line with the fields;
     * volatile makes a value written by one thread visible to others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetMyAccountUserReservationsQuery.GetMyAccountUserReservations getMyAccountUserReservations) {
      this.getMyAccountUserReservations = getMyAccountUserReservations;
    }

    public GetMyAccountUserReservationsQuery.GetMyAccountUserReservations getMyAccountUserReservations() {
      return getMyAccountUserReservations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than through a marshaller, which
          // avoids calling marshaller() on null.
          writer.writeObject($responseFields[0], getMyAccountUserReservations != null ? getMyAccountUserReservations.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The first call builds the string; later calls return the cached one.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyAccountUserReservations=" + getMyAccountUserReservations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyAccountUserReservationsQuery.Data) {
        GetMyAccountUserReservationsQuery.Data that = (GetMyAccountUserReservationsQuery.Data) o;
        // Null-aware comparison of the only field: two Data objects that both hold null are equal.
        return ((this.getMyAccountUserReservations == null) ? (that.getMyAccountUserReservations == null) : this.getMyAccountUserReservations.equals(that.getMyAccountUserReservations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag records whether the hash has been computed, because 0 can be a real hash
      // value. With a null child: h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getMyAccountUserReservations == null) ? 0 : getMyAccountUserReservations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyAccountUserReservationsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused, so mapping does not allocate a child mapper per
       * read.
       */
      final GetMyAccountUserReservationsQuery.GetMyAccountUserReservations.Mapper getMyAccountUserReservationsFieldMapper = new GetMyAccountUserReservationsQuery.GetMyAccountUserReservations.Mapper();

      @Override
      public GetMyAccountUserReservationsQuery.Data map(ResponseReader reader) {
        // The nested object's fields are read by the child mapper, and the result goes into Data
        // without further checks.
        final GetMyAccountUserReservationsQuery.GetMyAccountUserReservations getMyAccountUserReservations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyAccountUserReservationsQuery.GetMyAccountUserReservations>() {
          @Override
          public GetMyAccountUserReservationsQuery.GetMyAccountUserReservations read(ResponseReader reader) {
            return getMyAccountUserReservationsFieldMapper.map(reader);
          }
        });
        return new GetMyAccountUserReservationsQuery.Data(getMyAccountUserReservations);
      }
    }
  }

  /**
   * One response page: the list of reservations plus the nextFrom string returned with them.
   */
  public static class GetMyAccountUserReservations {
    /**
     * Indices 0 to 2 are used by both the marshaller and the Mapper. Reordering this array means
     * updating every $responseFields[i] use in this class. Only __typename is marked non-nullable
     * (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reservations", "reservations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<GetMyAccountUserReservationsQuery.Reservation> reservations;

    final String nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetMyAccountUserReservations(String __typename,
        List<GetMyAccountUserReservationsQuery.Reservation> reservations,
        String nextFrom) {
      // Only __typename is required; reservations and nextFrom may be null, as their descriptors
      // allow.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reservations = reservations;
      this.nextFrom = nextFrom;
    }

    public List<GetMyAccountUserReservationsQuery.Reservation> reservations() {
      return this.reservations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer calls this once per item and casts each item to Reservation. A list
          // holding any other type fails with a ClassCastException here.
          writer.writeList($responseFields[1], reservations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetMyAccountUserReservationsQuery.Reservation) value).marshaller());
            }
          });
          // nextFrom is written last, after the whole list.
          writer.writeString($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMyAccountUserReservations{"
          + "__typename=" + __typename + ", "
          + "reservations=" + reservations + ", "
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
      if (o instanceof GetMyAccountUserReservationsQuery.GetMyAccountUserReservations) {
        GetMyAccountUserReservationsQuery.GetMyAccountUserReservations that = (GetMyAccountUserReservationsQuery.GetMyAccountUserReservations) o;
        // __typename is compared with equals directly because the constructor guarantees it is
        // non-null; the two nullable fields use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.reservations == null) ? (that.reservations == null) : this.reservations.equals(that.reservations))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, giving ((1 * 1000003 ^ t) * 1000003
      // ^ r) * 1000003 ^ n. Overflow wraps as int arithmetic does, which only mixes the bits
      // further. A null field contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (reservations == null) ? 0 : reservations.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyAccountUserReservationsQuery.GetMyAccountUserReservations> {
      /**
       * One Reservation mapper is shared by every element of the list.
       */
      final GetMyAccountUserReservationsQuery.Reservation.Mapper reservationFieldMapper = new GetMyAccountUserReservationsQuery.Reservation.Mapper();

      @Override
      public GetMyAccountUserReservationsQuery.GetMyAccountUserReservations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader calls this once per element. Each element is read as an object and built
        // by Reservation.Mapper, so one malformed reservation fails the whole page.
        final List<GetMyAccountUserReservationsQuery.Reservation> reservations = reader.readList($responseFields[1], new ResponseReader.ListReader<GetMyAccountUserReservationsQuery.Reservation>() {
          @Override
          public GetMyAccountUserReservationsQuery.Reservation read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetMyAccountUserReservationsQuery.Reservation>() {
              @Override
              public GetMyAccountUserReservationsQuery.Reservation read(ResponseReader reader) {
                return reservationFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextFrom = reader.readString($responseFields[2]);
        // Construction fails if the response lacked __typename; the other two values may be null.
        return new GetMyAccountUserReservationsQuery.GetMyAccountUserReservations(__typename, reservations, nextFrom);
      }
    }
  }

  /**
   * One booking in the page, with its nested travellers.
   */
  public static class Reservation {
    /**
     * Thirteen descriptors, indexed 0 to 12 by the marshaller and the Mapper. invoiceId,
     * paperTicket, ticketId and travellers are flagged nullable (true); the rest are required,
     * matching the null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("arrival", "arrival", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("departure", "departure", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("from", "from", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("invoiceId", "invoiceId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("paperTicket", "paperTicket", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trainType", "trainType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trainNumber", "trainNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ticketId", "ticketId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("to", "to", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("travellers", "travellers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Stored as a String although the descriptor is a custom scalar; the Mapper reads it through
     * readCustomType and assigns the result to a String.
     */
    final String arrival;

    final String departure;

    final String from;

    final String invoiceId;

    /**
     * Boxed Boolean so that an absent value can be held as null.
     */
    final Boolean paperTicket;

    final String status;

    final String trainType;

    final String trainNumber;

    final String ticketId;

    final String to;

    final List<GetMyAccountUserReservationsQuery.Traveller> travellers;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Reservation(String __typename, String id, String arrival,
        String departure, String from, String invoiceId,
        Boolean paperTicket, String status, String trainType,
        String trainNumber, String ticketId, String to,
        List<GetMyAccountUserReservationsQuery.Traveller> travellers) {
      // Nine required values are checked in field order. A required field missing from the server
      // response surfaces here as a failure that names the field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.arrival = Utils.checkNotNull(arrival, "arrival == null");
      this.departure = Utils.checkNotNull(departure, "departure == null");
      this.from = Utils.checkNotNull(from, "from == null");
      this.invoiceId = invoiceId;
      this.paperTicket = paperTicket;
      this.status = Utils.checkNotNull(status, "status == null");
      this.trainType = Utils.checkNotNull(trainType, "trainType == null");
      this.trainNumber = Utils.checkNotNull(trainNumber, "trainNumber == null");
      this.ticketId = ticketId;
      this.to = Utils.checkNotNull(to, "to == null");
      this.travellers = travellers;
    }

    public String id() {
      return this.id;
    }

    public String arrival() {
      return this.arrival;
    }

    public String departure() {
      return this.departure;
    }

    public String from() {
      return this.from;
    }

    public String invoiceId() {
      return this.invoiceId;
    }

    public Boolean paperTicket() {
      return this.paperTicket;
    }

    public String status() {
      return this.status;
    }

    public String trainType() {
      return this.trainType;
    }

    public String trainNumber() {
      return this.trainNumber;
    }

    public String ticketId() {
      return this.ticketId;
    }

    public String to() {
      return this.to;
    }

    public List<GetMyAccountUserReservationsQuery.Traveller> travellers() {
      return this.travellers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // The cast is needed because the array is typed ResponseField. Indices 2 and 3 were
          // built with forCustomType, so the cast holds as long as the array order is kept.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], arrival);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], departure);
          writer.writeString($responseFields[4], from);
          writer.writeString($responseFields[5], invoiceId);
          writer.writeBoolean($responseFields[6], paperTicket);
          writer.writeString($responseFields[7], status);
          writer.writeString($responseFields[8], trainType);
          writer.writeString($responseFields[9], trainNumber);
          writer.writeString($responseFields[10], ticketId);
          writer.writeString($responseFields[11], to);
          // Each traveller is cast and written through its own marshaller; a null list goes to the
          // writer as null.
          writer.writeList($responseFields[12], travellers, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetMyAccountUserReservationsQuery.Traveller) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reservation{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "arrival=" + arrival + ", "
          + "departure=" + departure + ", "
          + "from=" + from + ", "
          + "invoiceId=" + invoiceId + ", "
          + "paperTicket=" + paperTicket + ", "
          + "status=" + status + ", "
          + "trainType=" + trainType + ", "
          + "trainNumber=" + trainNumber + ", "
          + "ticketId=" + ticketId + ", "
          + "to=" + to + ", "
          + "travellers=" + travellers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyAccountUserReservationsQuery.Reservation) {
        GetMyAccountUserReservationsQuery.Reservation that = (GetMyAccountUserReservationsQuery.Reservation) o;
        // Required fields use equals directly, relying on the constructor's non-null checks; the
        // four optional fields use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.arrival.equals(that.arrival)
         && this.departure.equals(that.departure)
         && this.from.equals(that.from)
         && ((this.invoiceId == null) ? (that.invoiceId == null) : this.invoiceId.equals(that.invoiceId))
         && ((this.paperTicket == null) ? (that.paperTicket == null) : this.paperTicket.equals(that.paperTicket))
         && this.status.equals(that.status)
         && this.trainType.equals(that.trainType)
         && this.trainNumber.equals(that.trainNumber)
         && ((this.ticketId == null) ? (that.ticketId == null) : this.ticketId.equals(that.ticketId))
         && this.to.equals(that.to)
         && ((this.travellers == null) ? (that.travellers == null) : this.travellers.equals(that.travellers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen rounds of h = (h * 1000003) ^ fieldHash in field order, with 0 for each null
      // optional field. The result is cached, like the toString result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.arrival.hashCode();
        h *= 1000003;
        h ^= this.departure.hashCode();
        h *= 1000003;
        h ^= this.from.hashCode();
        h *= 1000003;
        h ^= (invoiceId == null) ? 0 : invoiceId.hashCode();
        h *= 1000003;
        h ^= (paperTicket == null) ? 0 : paperTicket.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.trainType.hashCode();
        h *= 1000003;
        h ^= this.trainNumber.hashCode();
        h *= 1000003;
        h ^= (ticketId == null) ? 0 : ticketId.hashCode();
        h *= 1000003;
        h ^= this.to.hashCode();
        h *= 1000003;
        h ^= (travellers == null) ? 0 : travellers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyAccountUserReservationsQuery.Reservation> {
      /**
       * Shared by every traveller in every reservation this mapper reads.
       */
      final GetMyAccountUserReservationsQuery.Traveller.Mapper travellerFieldMapper = new GetMyAccountUserReservationsQuery.Traveller.Mapper();

      @Override
      public GetMyAccountUserReservationsQuery.Reservation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // readCustomType is generic and its result is assigned to a String, so a value of another
        // type fails with a ClassCastException at this assignment.
        final String arrival = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String departure = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String from = reader.readString($responseFields[4]);
        final String invoiceId = reader.readString($responseFields[5]);
        final Boolean paperTicket = reader.readBoolean($responseFields[6]);
        final String status = reader.readString($responseFields[7]);
        final String trainType = reader.readString($responseFields[8]);
        final String trainNumber = reader.readString($responseFields[9]);
        final String ticketId = reader.readString($responseFields[10]);
        final String to = reader.readString($responseFields[11]);
        // Read last, one Traveller.Mapper call per element.
        final List<GetMyAccountUserReservationsQuery.Traveller> travellers = reader.readList($responseFields[12], new ResponseReader.ListReader<GetMyAccountUserReservationsQuery.Traveller>() {
          @Override
          public GetMyAccountUserReservationsQuery.Traveller read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetMyAccountUserReservationsQuery.Traveller>() {
              @Override
              public GetMyAccountUserReservationsQuery.Traveller read(ResponseReader reader) {
                return travellerFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments must follow the constructor's parameter order. Most are Strings, so
        // swapping two of them would still compile.
        return new GetMyAccountUserReservationsQuery.Reservation(__typename, id, arrival, departure, from, invoiceId, paperTicket, status, trainType, trainNumber, ticketId, to, travellers);
      }
    }
  }

  /**
   * A traveller on a reservation; all eight fields are required.
   */
  public static class Traveller {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("class", "class", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("idNumber", "idNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passReference", "passReference", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passType", "passType", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Named class_ because class is a Java keyword; the descriptor and the query text still use
     * "class".
     */
    final String class_;

    final String country;

    final String dateOfBirth;

    final String idNumber;

    final String name;

    final String passReference;

    final String passType;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Traveller(String __typename, String class_, String country,
        String dateOfBirth, String idNumber, String name,
        String passReference, String passType) {
      // Every field is checked, so a traveller missing any value fails to construct, and that
      // failure ends the mapping of the whole response.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.class_ = Utils.checkNotNull(class_, "class_ == null");
      this.country = Utils.checkNotNull(country, "country == null");
      this.dateOfBirth = Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      this.idNumber = Utils.checkNotNull(idNumber, "idNumber == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.passReference = Utils.checkNotNull(passReference, "passReference == null");
      this.passType = Utils.checkNotNull(passType, "passType == null");
    }

    public String country() {
      return this.country;
    }

    public String dateOfBirth() {
      return this.dateOfBirth;
    }

    public String idNumber() {
      return this.idNumber;
    }

    public String name() {
      return this.name;
    }

    public String passReference() {
      return this.passReference;
    }

    public String passType() {
      return this.passType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], class_);
          writer.writeString($responseFields[2], country);
          // Same cast reasoning as in Reservation: index 3 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], dateOfBirth);
          writer.writeString($responseFields[4], idNumber);
          writer.writeString($responseFields[5], name);
          writer.writeString($responseFields[6], passReference);
          writer.writeString($responseFields[7], passType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Traveller{"
          + "__typename=" + __typename + ", "
          + "class_=" + class_ + ", "
          + "country=" + country + ", "
          + "dateOfBirth=" + dateOfBirth + ", "
          + "idNumber=" + idNumber + ", "
          + "name=" + name + ", "
          + "passReference=" + passReference + ", "
          + "passType=" + passType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyAccountUserReservationsQuery.Traveller) {
        GetMyAccountUserReservationsQuery.Traveller that = (GetMyAccountUserReservationsQuery.Traveller) o;
        return this.__typename.equals(that.__typename)
         && this.class_.equals(that.class_)
         && this.country.equals(that.country)
         && this.dateOfBirth.equals(that.dateOfBirth)
         && this.idNumber.equals(that.idNumber)
         && this.name.equals(that.name)
         && this.passReference.equals(that.passReference)
         && this.passType.equals(that.passType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eight rounds of h = (h * 1000003) ^ fieldHash. No field can be null here, so no zero
        // substitutions are needed.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.class_.hashCode();
        h *= 1000003;
        h ^= this.country.hashCode();
        h *= 1000003;
        h ^= this.dateOfBirth.hashCode();
        h *= 1000003;
        h ^= this.idNumber.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.passReference.hashCode();
        h *= 1000003;
        h ^= this.passType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers, since Traveller holds only scalar values.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMyAccountUserReservationsQuery.Traveller> {
      @Override
      public GetMyAccountUserReservationsQuery.Traveller map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String class_ = reader.readString($responseFields[1]);
        final String country = reader.readString($responseFields[2]);
        final String dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String idNumber = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String passReference = reader.readString($responseFields[6]);
        final String passType = reader.readString($responseFields[7]);
        // Argument order must match the constructor; every argument is a String, so the compiler
        // cannot catch a swap.
        return new GetMyAccountUserReservationsQuery.Traveller(__typename, class_, country, dateOfBirth, idNumber, name, passReference, passType);
      }
    }
  }

  /**
   * Mutable and not synchronized; each setter returns this so calls can be chained before build().
   */
  public static final class Builder {
    private String userId;

    private String nextFrom;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder nextFrom(String nextFrom) {
      // Optional; leaving it unset gives a query whose nextFrom variable is null.
      this.nextFrom = nextFrom;
      return this;
    }

    public GetMyAccountUserReservationsQuery build() {
      // Fails before construction, with the same message the constructor uses, when userId was
      // never set or was set to null.
      Utils.checkNotNull(userId, "userId == null");
      return new GetMyAccountUserReservationsQuery(userId, nextFrom);
    }
  }
}
