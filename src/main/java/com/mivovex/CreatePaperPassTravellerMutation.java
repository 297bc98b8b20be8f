/*
 * Wraps one GraphQL mutation that creates a trip traveller from a TripTravellerInput and turns the
 * server's reply into immutable Java objects. A caller builds the mutation through the constructor
 * or Builder, which stores the input in Variables. Variables exposes it as a map and as a
 * marshaller that writes it under the name "tripTraveller", which matches $tripTraveller in
 * QUERY_DOCUMENT. On reply, responseFieldMapper() hands back Data.Mapper, which reads the
 * createTripTraveller object and passes it to CreateTripTraveller.Mapper to read thirteen scalar
 * fields. Each $responseFields array is indexed by position, so the query text, the array, the
 * marshallers and the mappers must list fields in the same order.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.TripTravellerInput;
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
 This mutation is used to create a new Traveller for a Paper Pass.
 */
public final class CreatePaperPassTravellerMutation implements Mutation<CreatePaperPassTravellerMutation.Data, CreatePaperPassTravellerMutation.Data, CreatePaperPassTravellerMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId() for every instance, alongside the full
   * document text below.
   */
  private static final String OPERATION_ID = "2af352d2948031691dfae0917d33d39b08c897810a6b33f1efa71e37a6d39339";

  /**
   * The selection set here must stay in step with CreateTripTraveller.$responseFields: adding or
   * removing a field means changing this text, that array, the constructor, marshaller(),
   * toString, equals, hashCode and the mapper together.
   */
  private static final String QUERY_DOCUMENT = "mutation CreatePaperPassTraveller($tripTraveller: TripTravellerInput!) {\n"
      + "  createTripTraveller(input: $tripTraveller) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    createDateTime\n"
      + "    modificationDateTime\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    dateOfBirth\n"
      + "    category\n"
      + "    countryOfResidence\n"
      + "    gender\n"
      + "    tripId\n"
      + "    participatedTripId\n"
      + "    tripPassId\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance, because the name is the same for every mutation of this class.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePaperPassTraveller";
    }
  };

  private final CreatePaperPassTravellerMutation.Variables variables;

  /**
   * Rejects a null input up front, so variables() and the marshaller can later dereference
   * tripTraveller without checks.
   */
  public CreatePaperPassTravellerMutation(TripTravellerInput tripTraveller) {
    Utils.checkNotNull(tripTraveller, "tripTraveller == null");
    variables = new CreatePaperPassTravellerMutation.Variables(tripTraveller);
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
  public CreatePaperPassTravellerMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreatePaperPassTravellerMutation.Data> responseFieldMapper() {
    return new CreatePaperPassTravellerMutation.Data.Mapper();
  }

  /**
   * Gives a fluent alternative to the constructor; the input stays unset until tripTraveller(...)
   * is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The mutation's data type and its wrapped type are both Data, so this passes the parsed value
   * through untouched.
   */
  @Override
  public CreatePaperPassTravellerMutation.Data wrapData(CreatePaperPassTravellerMutation.Data data) {
    return data;
  }

  /**
   * Holds the input between setter calls; a second call to tripTraveller(...) replaces the first
   * value.
   */
  public static final class Builder {
    private TripTravellerInput tripTraveller;

    Builder() {
    }

    public Builder tripTraveller(TripTravellerInput tripTraveller) {
      this.tripTraveller = tripTraveller;
      return this;
    }

    /**
     * Fails with "tripTraveller == null" when the setter was never called or was given null,
     * before the constructor runs its own identical check.
     */
    public CreatePaperPassTravellerMutation build() {
      Utils.checkNotNull(tripTraveller, "tripTraveller == null");
      return new CreatePaperPassTravellerMutation(tripTraveller);
    }
  }

  /**
   Holds the operation variables: the trip traveller input.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map with a single entry; it is transient, so it is skipped if Variables is
     * ever serialized with Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TripTravellerInput tripTraveller;

    /**
     * The key "tripTraveller" is the variable name the document and the Data field arguments both
     * refer to, so renaming it in one place requires renaming it in all three.
     */
    Variables(TripTravellerInput tripTraveller) {
      this.tripTraveller = tripTraveller;
      this.valueMap.put("tripTraveller", tripTraveller);
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables, though the
     * TripTravellerInput value itself is shared.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Delegates the nested fields to the input's own marshaller, so this class only decides the
     * outer name under which they appear.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("tripTraveller", tripTraveller.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field whose "input" argument is described as a Variable reference to
     * tripTraveller rather than a literal value, so the input is bound from Variables when the
     * request is built.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTripTraveller", "createTripTraveller", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tripTraveller")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field above is declared nullable and the mapper does not reject a
     * missing object.
     */
    final CreatePaperPassTravellerMutation.CreateTripTraveller createTripTraveller;

    /**
     * Lazily built text cache; because every field it reads is final, a cached value never goes
     * stale, and a race between threads at worst builds the same string twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Separate flag because 0 is a legitimate hash value and could not serve as the "not yet
     * computed" marker on its own.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(CreatePaperPassTravellerMutation.CreateTripTraveller createTripTraveller) {
      this.createTripTraveller = createTripTraveller;
    }

    /**
     * Writes null for the object when createTripTraveller is null, mirroring what the mapper
     * accepts on the way in.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], createTripTraveller != null ? createTripTraveller.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createTripTraveller=" + createTripTraveller
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data values are equal when both hold null or both hold equal CreateTripTraveller
     * objects; the cached string and hash are not compared.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePaperPassTravellerMutation.Data) {
        CreatePaperPassTravellerMutation.Data that = (CreatePaperPassTravellerMutation.Data) o;
        return ((this.createTripTraveller == null) ? (that.createTripTraveller == null) : this.createTripTraveller.equals(that.createTripTraveller));
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the child hash; with a null child the result
     * is 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createTripTraveller == null) ? 0 : createTripTraveller.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper is created per Data.Mapper and reused for every response that mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<CreatePaperPassTravellerMutation.Data> {
      final CreatePaperPassTravellerMutation.CreateTripTraveller.Mapper createTripTravellerFieldMapper = new CreatePaperPassTravellerMutation.CreateTripTraveller.Mapper();

      @Override
      public CreatePaperPassTravellerMutation.Data map(ResponseReader reader) {
        // The anonymous reader forwards the nested object's reader to the child mapper, so all
        // field parsing for the traveller lives in CreateTripTraveller.Mapper.
        final CreatePaperPassTravellerMutation.CreateTripTraveller createTripTraveller = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePaperPassTravellerMutation.CreateTripTraveller>() {
          @Override
          public CreatePaperPassTravellerMutation.CreateTripTraveller read(ResponseReader reader) {
            return createTripTravellerFieldMapper.map(reader);
          }
        });
        return new CreatePaperPassTravellerMutation.Data(createTripTraveller);
      }
    }
  }

  public static class CreateTripTraveller {
    /**
     * The index of each entry is what marshaller() and Mapper use, so the order matters; entries
     * with nullable false (__typename, id, createDateTime, modificationDateTime, category,
     * countryOfResidence, tripPassId) are exactly the ones the constructor null-checks. Custom
     * types such as ID, AWSDATETIME, AWSDATE and AWSJSON are all held as String here.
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

    /**
     * Names the concrete GraphQL type of the returned object; it is read and written like any
     * other field and takes part in equals and hashCode.
     */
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

    /**
     * Seven arguments must be non-null and fail with a "<name> == null" message otherwise;
     * firstName, lastName, dateOfBirth, gender, tripId and participatedTripId may be null.
     */
    public CreateTripTraveller(String __typename, String id, String createDateTime,
        String modificationDateTime, String firstName, String lastName,
        String dateOfBirth, String category, String countryOfResidence,
        String gender, String tripId, String participatedTripId,
        String tripPassId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = Utils.checkNotNull(modificationDateTime, "modificationDateTime == null");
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

    /**
     * Writes every field back in array index order; custom-type fields need the cast to
     * CustomTypeField so the writer knows which custom type to encode.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    /**
     * Cached on first call, like Data.toString; null optional fields print as "null".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateTripTraveller{"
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

    /**
     * Required fields are compared directly because the constructor guarantees they are non-null;
     * optional fields use the null-aware form, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePaperPassTravellerMutation.CreateTripTraveller) {
        CreatePaperPassTravellerMutation.CreateTripTraveller that = (CreatePaperPassTravellerMutation.CreateTripTraveller) o;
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

    /**
     * Chains the same multiply-by-1000003 then XOR step over all thirteen fields in declaration
     * order, letting int overflow wrap; null optional fields contribute 0, so the result depends
     * on field order as well as values.
     */
    @Override
    public int hashCode() {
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
     * Stateless, so one instance can map any number of responses.
     */
    public static final class Mapper implements ResponseFieldMapper<CreatePaperPassTravellerMutation.CreateTripTraveller> {
      @Override
      public CreatePaperPassTravellerMutation.CreateTripTraveller map(ResponseReader reader) {
        // Each read uses the entry at the same index as the matching write in marshaller(); a null
        // for any required field is not caught here but makes the constructor call below fail.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String firstName = reader.readString($responseFields[4]);
        final String lastName = reader.readString($responseFields[5]);
        final String dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String category = reader.readString($responseFields[7]);
        final String countryOfResidence = reader.readString($responseFields[8]);
        final String gender = reader.readString($responseFields[9]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String participatedTripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String tripPassId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        return new CreatePaperPassTravellerMutation.CreateTripTraveller(__typename, id, createDateTime, modificationDateTime, firstName, lastName, dateOfBirth, category, countryOfResidence, gender, tripId, participatedTripId, tripPassId);
      }
    }
  }
}
