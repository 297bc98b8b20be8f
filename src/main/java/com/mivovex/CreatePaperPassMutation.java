/*
 * Defines a GraphQL mutation for the Apollo Android runtime that sends one PaperPassInput as the
 * variable $paperPass and reads back the record the server creates. The constructor or the Builder
 * wraps the input in Variables, whose marshaller writes it under the key "paperPass". The runtime
 * sends QUERY_DOCUMENT or OPERATION_ID along with those variables. On the way back,
 * responseFieldMapper supplies a Data.Mapper, which reads the "createPaperPass" object through
 * CreatePaperPass.Mapper by index into CreatePaperPass.$responseFields. Data and CreatePaperPass
 * hold final fields, can write themselves back through their marshallers, and cache their toString
 * and hash code after first use.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.PaperPassInput;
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
 * Data is both the parsed type and the wrapped type in the Mutation type arguments, which is why
 * wrapData can hand back its argument unchanged.
 */
public final class CreatePaperPassMutation implements Mutation<CreatePaperPassMutation.Data, CreatePaperPassMutation.Data, CreatePaperPassMutation.Variables> {
  /**
   * Returned unchanged by operationId() so the runtime can identify this operation without the
   * document text; it is paired with QUERY_DOCUMENT and should only be kept or replaced together
   * with it.
   */
  private static final String OPERATION_ID = "c2652344db264aeaafb429a5f40c3a3eaf809079f10c5e67c87db4b5803584c3";

  /**
   * The selection set here must list the same fields as CreatePaperPass.$responseFields, because
   * the Mapper reads exactly those fields; $paperPass is declared non-null (PaperPassInput!),
   * which is why the constructor and Builder reject null.
   */
  private static final String QUERY_DOCUMENT = "mutation CreatePaperPass($paperPass: PaperPassInput!) {"
      + "\n  createPaperPass(input: $paperPass) {"
      + "\n    __typename"
      + "\n    id"
      + "\n    passCoverNumber"
      + "\n    createDateTime"
      + "\n    modificationDateTime"
      + "\n    tripId"
      + "\n    brand"
      + "\n    productType"
      + "\n    countries"
      + "\n    travellingClass"
      + "\n    validityPeriod"
      + "\n    validityAmount"
      + "\n    startDate"
      + "\n    issuer"
      + "\n    carrier"
      + "\n  }"
      + "\n}";

  /**
   * Anonymous OperationName whose name matches the operation name written after "mutation" in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePaperPass";
    }
  };

  private final CreatePaperPassMutation.Variables variables;

  /**
   * Rejecting null here means Variables.marshaller never dereferences a null paperPass for a
   * mutation built through this constructor or the Builder.
   */
  public CreatePaperPassMutation(PaperPassInput paperPass) {
    Utils.checkNotNull(paperPass, "paperPass == null");
    variables = new CreatePaperPassMutation.Variables(paperPass);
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
  public CreatePaperPassMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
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
   * Identity, since no separate wrapper type exists for this operation.
   */
  @Override
  public CreatePaperPassMutation.Data wrapData(CreatePaperPassMutation.Data data) {
    return data;
  }

  /**
   * Holds the single input twice: as a field for the marshaller, and in a map for callers that
   * want the variables by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order; transient keeps the map out of Java
     * default serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PaperPassInput paperPass;

    Variables(PaperPassInput paperPass) {
      this.paperPass = paperPass;
      // The key "paperPass" must equal the variable name $paperPass in QUERY_DOCUMENT and the
      // "variableName" argument in Data.$responseFields, or the server would not bind the value.
      this.valueMap.put("paperPass", paperPass);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller for the nested fields; an IOException
          // from the writer propagates to the caller of marshal.
          writer.writeObject("paperPass", paperPass.marshaller());
        }
      };
    }
  }

  /**
   * Fluent alternative to the constructor: paperPass may stay null while building, and the null
   * check is deferred to build().
   */
  public static final class Builder {
    private PaperPassInput paperPass;

    Builder() {
    }

    public Builder paperPass(PaperPassInput paperPass) {
      this.paperPass = paperPass;
      return this;
    }

    public CreatePaperPassMutation build() {
      // Fails here, before the constructor, if paperPass() was never called or was given null.
      Utils.checkNotNull(paperPass, "paperPass == null");
      return new CreatePaperPassMutation(paperPass);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional object field "createPaperPass" whose "input" argument is a Variable
     * reference to paperPass rather than a literal value; the true flag marks it optional, so
     * Data.createPaperPass can be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createPaperPass", "createPaperPass", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paperPass")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, matching the optional field above; every method in Data checks for that.
     */
    final CreatePaperPass createPaperPass;

    /**
     * The three volatile fields cache toString and hashCode; two threads may both compute on first
     * use, but all fields are final, so they store the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is legal and could not otherwise be
     * told apart from "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(CreatePaperPass createPaperPass) {
      this.createPaperPass = createPaperPass;
    }

    public CreatePaperPass createPaperPass() {
      return this.createPaperPass;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createPaperPass is written as a null object rather than calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], createPaperPass != null ? createPaperPass.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPaperPass=" + createPaperPass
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
        // Null-safe comparison: two Data values whose createPaperPass are both null are equal.
        return ((this.createPaperPass == null) ? (that.createPaperPass == null) : this.createPaperPass.equals(that.createPaperPass));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply then XOR: with a null createPaperPass, h = 1 * 1000003 = 1000003 and XOR 0
        // leaves 1000003, the same for every such Data.
        int h = 1;
        h *= 1000003;
        h ^= (createPaperPass == null) ? 0 : createPaperPass.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused on every map call; it keeps no
       * state between calls.
       */
      final CreatePaperPass.Mapper createPaperPassFieldMapper = new CreatePaperPass.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader hands the child reader to CreatePaperPass.Mapper, so the nested
        // fields are read relative to the createPaperPass object.
        final CreatePaperPass createPaperPass = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePaperPass>() {
          @Override
          public CreatePaperPass read(ResponseReader reader) {
            return createPaperPassFieldMapper.map(reader);
          }
        });
        return new Data(createPaperPass);
      }
    }
  }

  /**
   * The created pass as returned by the server; the AWS scalar types (dates, JSON, IDs) are all
   * held as raw Strings with no parsing.
   */
  public static class CreatePaperPass {
    /**
     * Position is the contract: marshaller and Mapper index this array from 0 to 14, so adding,
     * removing or reordering an entry means updating both in step. Only countries, issuer and
     * carrier are marked optional (true); the other twelve are required and enforced in the
     * constructor.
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

    /**
     * Optional AWSJSON value, held as its raw String and possibly null.
     */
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

    public CreatePaperPass(String __typename, String id,
        String passCoverNumber, String createDateTime,
        String modificationDateTime, String tripId, String brand,
        String productType, String countries, String travellingClass,
        String validityPeriod, String validityAmount, String startDate,
        String issuer, String carrier) {
      // Twelve required fields are checked here, so a response missing any of them fails inside
      // Mapper.map instead of yielding a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.passCoverNumber = Utils.checkNotNull(passCoverNumber, "passCoverNumber == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = Utils.checkNotNull(modificationDateTime, "modificationDateTime == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.brand = Utils.checkNotNull(brand, "brand == null");
      this.productType = Utils.checkNotNull(productType, "productType == null");
      // No check, because countries is optional in $responseFields.
      this.countries = countries;
      this.travellingClass = Utils.checkNotNull(travellingClass, "travellingClass == null");
      this.validityPeriod = Utils.checkNotNull(validityPeriod, "validityPeriod == null");
      this.validityAmount = Utils.checkNotNull(validityAmount, "validityAmount == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      // issuer and carrier are optional as well and may be null.
      this.issuer = issuer;
      this.carrier = carrier;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String passCoverNumber() {
      return this.passCoverNumber;
    }

    public String createDateTime() {
      return this.createDateTime;
    }

    public String modificationDateTime() {
      return this.modificationDateTime;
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

    public String carrier() {
      return this.carrier;
    }

    /**
     * Writes every field in array order; entries made with forCustomType must be cast to
     * CustomTypeField, so an index that points at a plain string field would fail the cast at
     * runtime.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], passCoverNumber);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], modificationDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], tripId);
          writer.writeString($responseFields[6], brand);
          writer.writeString($responseFields[7], productType);
          // countries may be null and is passed to the writer as-is.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], countries);
          writer.writeString($responseFields[9], travellingClass);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], validityPeriod);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], validityAmount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], startDate);
          writer.writeString($responseFields[13], issuer);
          writer.writeString($responseFields[14], carrier);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once from final fields and reused on later calls.
      if ($toString == null) {
        $toString = "CreatePaperPass{"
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
      if (o instanceof CreatePaperPass) {
        CreatePaperPass that = (CreatePaperPass) o;
        // The required fields are compared with equals directly, since the constructor guarantees
        // they are non-null; only countries, issuer and carrier take the null-safe form.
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
        // For each field in declared order, h is multiplied by 1000003 and then XORed with that
        // field's hash, with null counting as 0; int overflow simply wraps. The first step gives h
        // = 1000003 ^ __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= passCoverNumber.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= modificationDateTime.hashCode();
        h *= 1000003;
        h ^= tripId.hashCode();
        h *= 1000003;
        h ^= brand.hashCode();
        h *= 1000003;
        h ^= productType.hashCode();
        h *= 1000003;
        h ^= (countries == null) ? 0 : countries.hashCode();
        h *= 1000003;
        h ^= travellingClass.hashCode();
        h *= 1000003;
        h ^= validityPeriod.hashCode();
        h *= 1000003;
        h ^= validityAmount.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= (issuer == null) ? 0 : issuer.hashCode();
        h *= 1000003;
        h ^= (carrier == null) ? 0 : carrier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatePaperPass> {
      @Override
      public CreatePaperPass map(ResponseReader reader) {
        // Each read uses the same index as the marshaller; readCustomType results are assigned to
        // String, so a custom type that decodes to anything else would fail the implicit cast
        // here.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String passCoverNumber = reader.readString($responseFields[2]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String brand = reader.readString($responseFields[6]);
        final String productType = reader.readString($responseFields[7]);
        final String countries = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String travellingClass = reader.readString($responseFields[9]);
        final String validityPeriod = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String validityAmount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final String issuer = reader.readString($responseFields[13]);
        final String carrier = reader.readString($responseFields[14]);
        // The argument order follows the constructor signature, which mirrors the array order; a
        // null in any required field throws from the constructor's checks.
        return new CreatePaperPass(__typename, id, passCoverNumber, createDateTime, modificationDateTime, tripId, brand, productType, countries, travellingClass, validityPeriod, validityAmount, startDate, issuer, carrier);
      }
    }
  }
}
