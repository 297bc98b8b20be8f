/*
 * Declares a GraphQL query that takes three required string variables and reads its response into
 * a tree of immutable value classes. A caller builds the query through the constructor or the
 * Builder. The Apollo runtime then sends the document or the operation id, together with the
 * values from Variables. It decodes the reply through responseFieldMapper: Data.Mapper reads one
 * nullable object, that object reads a list of Benefit, and each Benefit reads lists of Category,
 * Location and DiscountType. Each class keeps a static $responseFields array, and its Mapper and
 * marshaller both address that array by index, so any change to one array must be mirrored in both
 * places.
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
 * GraphQL query "GetOvercastBenefitForPassCover": the benefit with the given id as it applies to
 * a pass cover, with the same benefit fields as GetAllOvercastBenefits.
 */
public final class GetOvercastBenefitForPassCoverQuery implements Query<GetOvercastBenefitForPassCoverQuery.Data, GetOvercastBenefitForPassCoverQuery.Data, GetOvercastBenefitForPassCoverQuery.Variables> {
  /**
   * Text of the request sent to the server. Every field selected here must have a matching entry,
   * in the same nesting, in the $responseFields array of the class that reads it. The three
   * variables are declared non-null (ID!, String!), and the constructor and Builder.build enforce
   * this on the client side.
   */
  public static final String OPERATION_DEFINITION = "query GetOvercastBenefitForPassCover($id: ID!, $passCover: String!, $requestLanguage: String!) {\n"
      + "  getOvercastBenefitForPassCover(id: $id, passCover: $passCover, requestLanguage: $requestLanguage) {\n"
      + "    __typename\n"
      + "    benefits {\n"
      + "      __typename\n"
      + "      id\n"
      + "      categories {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      locations {\n"
      + "        __typename\n"
      + "        city\n"
      + "        country\n"
      + "        latitude\n"
      + "        longitude\n"
      + "        countryCode\n"
      + "      }\n"
      + "      title\n"
      + "      discountLabel\n"
      + "      discountTypes {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        ordering\n"
      + "      }\n"
      + "      body\n"
      + "      ordering\n"
      + "      thumbnailFileName\n"
      + "      thumbnailSourceUri\n"
      + "      lornezo\n"
      + "      interrail\n"
      + "      isPassLocked\n"
      + "      offerText\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Identical to the definition because the document appends no fragments.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared anonymous instance that name() returns for every query object. Its string must
   * equal the operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOvercastBenefitForPassCover";
    }
  };

  /**
   * Fixed at construction and never null afterwards, because the only constructor always assigns
   * it after its null checks.
   */
  private final GetOvercastBenefitForPassCoverQuery.Variables variables;

  /**
   * Each argument is checked before Variables is built, so a query object never holds a null
   * variable. Empty strings are accepted unchanged.
   */
  public GetOvercastBenefitForPassCoverQuery(String id, String passCover, String requestLanguage) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(passCover, "passCover == null");
    Utils.checkNotNull(requestLanguage, "requestLanguage == null");
    variables = new GetOvercastBenefitForPassCoverQuery.Variables(id, passCover, requestLanguage);
  }

  @Override
  public String operationId() {
    // Constant returned by every instance regardless of its variables, so the same id is shared by
    // all requests for this operation.
    return "9d44d37073ac529b62afff505e1ee9d4bc61b7652c2f125c072f3c01f990e073";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The identity mapping is valid because the raw and wrapped data type parameters are both Data.
   */
  @Override
  public GetOvercastBenefitForPassCoverQuery.Data wrapData(GetOvercastBenefitForPassCoverQuery.Data data) {
    return data;
  }

  @Override
  public GetOvercastBenefitForPassCoverQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Mapper is created on each call. It holds only its nested field mappers, so nothing
   * carries over between responses.
   */
  @Override
  public ResponseFieldMapper<GetOvercastBenefitForPassCoverQuery.Data> responseFieldMapper() {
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
   * Mutable collector whose fields stay null until their setters are called. Setters accept null
   * without checking, and calling a setter twice keeps the last value. Missing values are only
   * reported in build().
   */
  public static final class Builder {
    private String id;

    private String passCover;

    private String requestLanguage;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder passCover(String passCover) {
      this.passCover = passCover;
      return this;
    }

    public Builder requestLanguage(String requestLanguage) {
      this.requestLanguage = requestLanguage;
      return this;
    }

    /**
     * These checks run before the constructor, which repeats them. For example, a builder with
     * only id and passCover set fails here with the message "requestLanguage == null".
     */
    public GetOvercastBenefitForPassCoverQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(passCover, "passCover == null");
      Utils.checkNotNull(requestLanguage, "requestLanguage == null");
      return new GetOvercastBenefitForPassCoverQuery(id, passCover, requestLanguage);
    }
  }

  /**
   * Holds the same three values twice: in final fields, which the input marshaller writes, and in
   * an insertion-ordered map, which valueMap exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final String passCover;

    private final String requestLanguage;

    /**
     * LinkedHashMap keeps the keys in the order id, passCover, requestLanguage, which is the order
     * the constructor inserts them. Nothing writes to this map after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked: it relies on the query's constructor having already rejected
     * nulls.
     */
    Variables(String id, String passCover, String requestLanguage) {
      this.id = id;
      this.passCover = passCover;
      this.requestLanguage = requestLanguage;
      this.valueMap.put("id", id);
      this.valueMap.put("passCover", passCover);
      this.valueMap.put("requestLanguage", requestLanguage);
    }

    public String id() {
      return id;
    }

    public String passCover() {
      return passCover;
    }

    public String requestLanguage() {
      return requestLanguage;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than a copy. Callers cannot change the
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the three variables under the same keys and in the same order as valueMap. Each key
      // must match a $-variable name in OPERATION_DEFINITION.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
          writer.writeString("passCover", passCover);
          writer.writeString("requestLanguage", requestLanguage);
        }
      };
    }
  }

  /**
   * Root of the response; it wraps the single top-level field of the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the top-level field, including its arguments. Each argument is given as a map of
     * kind "Variable" with a variableName, so it refers to one of the three query variables by
     * name rather than holding a literal value. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getOvercastBenefitForPassCover", "getOvercastBenefitForPassCover", new UnmodifiableMapBuilder<String, Object>(3)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("passCover", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "passCover")
          .build())
          .put("requestLanguage", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "requestLanguage")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no object for the field. Every member below handles that
     * case explicitly.
     */
    final GetOvercastBenefitForPassCover getOvercastBenefitForPassCover;

    /**
     * Caches for toString and hashCode, filled on first use. A separate flag records whether the
     * hash has been computed, because 0 is a valid hash value. The fields are volatile, so a
     * cached value written by one thread is visible to others; a race between threads only repeats
     * the same computation.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetOvercastBenefitForPassCover getOvercastBenefitForPassCover) {
      this.getOvercastBenefitForPassCover = getOvercastBenefitForPassCover;
    }

    public GetOvercastBenefitForPassCover getOvercastBenefitForPassCover() {
      return this.getOvercastBenefitForPassCover;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is null, a null marshaller is passed, so the field is written as an
          // explicit null instead of being left out.
          writer.writeObject($responseFields[0], getOvercastBenefitForPassCover != null ? getOvercastBenefitForPassCover.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily once and reused on later calls. Two threads calling at the same time may each
      // build an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "getOvercastBenefitForPassCover=" + getOvercastBenefitForPassCover
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Data is not final, so an instance of a subclass with an equal field also compares equal
      // here.
      if (o instanceof GetOvercastBenefitForPassCoverQuery.Data) {
        GetOvercastBenefitForPassCoverQuery.Data that = (GetOvercastBenefitForPassCoverQuery.Data) o;
        return ((this.getOvercastBenefitForPassCover == null) ? (that.getOvercastBenefitForPassCover == null) : this.getOvercastBenefitForPassCover.equals(that.getOvercastBenefitForPassCover));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null field contributes 0. For example, with a null field the hash is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getOvercastBenefitForPassCover == null) ? 0 : getOvercastBenefitForPassCover.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on that mapper.
       */
      final GetOvercastBenefitForPassCover.Mapper getOvercastBenefitForPassCoverFieldMapper = new GetOvercastBenefitForPassCover.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object described by $responseFields[0] and hands the nested reader to the
        // field mapper. The result is null when the response holds no object there, and Data then
        // stores that null.
        final GetOvercastBenefitForPassCover getOvercastBenefitForPassCover = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetOvercastBenefitForPassCover>() {
          @Override
          public GetOvercastBenefitForPassCover read(ResponseReader reader) {
            return getOvercastBenefitForPassCoverFieldMapper.map(reader);
          }
        });
        return new Data(getOvercastBenefitForPassCover);
      }
    }
  }

  public static class GetOvercastBenefitForPassCover {
    /**
     * Index 0 is the non-null __typename and index 1 is the nullable benefits list. The marshaller
     * and the Mapper both rely on exactly these two positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("benefits", "benefits", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Benefit> benefits;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetOvercastBenefitForPassCover(String __typename, List<Benefit> benefits) {
      // Only __typename is required. benefits is stored as the same reference that was passed in,
      // and it may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.benefits = benefits;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Benefit> benefits() {
      return this.benefits;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each list element through that element's own marshaller. Every element is cast
          // to Benefit, so the list must contain only Benefit instances.
          writer.writeList($responseFields[1], benefits, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Benefit) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetOvercastBenefitForPassCover{"
          + "__typename=" + __typename + ", "
          + "benefits=" + benefits
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOvercastBenefitForPassCoverQuery.GetOvercastBenefitForPassCover) {
        GetOvercastBenefitForPassCoverQuery.GetOvercastBenefitForPassCover that = (GetOvercastBenefitForPassCoverQuery.GetOvercastBenefitForPassCover) o;
        // Lists compare element by element and in order, so the same benefits returned in a
        // different order make two instances unequal.
        return this.__typename.equals(that.__typename)
         && ((this.benefits == null) ? (that.benefits == null) : this.benefits.equals(that.benefits));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing in that field's hash.
      // For example, with a type-name hash t and a null list the result is (1000003 ^ t) * 1000003
      // ^ 0, computed with int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (benefits == null) ? 0 : benefits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetOvercastBenefitForPassCover> {
      /**
       * A single Benefit.Mapper is reused for every element of every list this mapper reads.
       */
      final Benefit.Mapper benefitFieldMapper = new Benefit.Mapper();

      @Override
      public GetOvercastBenefitForPassCover map(ResponseReader reader) {
        // Reads follow the index order of $responseFields, and the constructor then rejects a null
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        // The list reader calls this callback once for each element. Each element is read as a
        // nested object and decoded by benefitFieldMapper; the whole list is null if the response
        // holds null.
        final List<Benefit> benefits = reader.readList($responseFields[1], new ResponseReader.ListReader<Benefit>() {
          @Override
          public Benefit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Benefit>() {
              @Override
              public Benefit read(ResponseReader reader) {
                return benefitFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetOvercastBenefitForPassCover(__typename, benefits);
      }
    }
  }

  public static class Benefit {
    /**
     * Fifteen entries; positions 0 to 14 are used by both the marshaller and the Mapper. The
     * non-null entries are __typename, id, title, body, ordering, lornezo and interrail; all the
     * others are nullable. The id field is declared with CustomType.ID, and the Mapper reads it
     * into a String through readCustomType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locations", "locations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("discountLabel", "discountLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("discountTypes", "discountTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ordering", "ordering", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailFileName", "thumbnailFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailSourceUri", "thumbnailSourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("lornezo", "lornezo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("interrail", "interrail", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPassLocked", "isPassLocked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("offerText", "offerText", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<Category> categories;

    final List<Location> locations;

    final String title;

    final String discountLabel;

    final List<DiscountType> discountTypes;

    final String body;

    /**
     * A primitive int because the field is declared non-null; it can never be absent in a built
     * instance.
     */
    final int ordering;

    final String thumbnailFileName;

    final String thumbnailSourceUri;

    /**
     * Primitive booleans because these fields are declared non-null, unlike isPassLocked below.
     */
    final boolean lornezo;

    final boolean interrail;

    /**
     * Boxed so that a null from the server can be stored and told apart from false.
     */
    final Boolean isPassLocked;

    final String offerText;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the four required reference fields are checked for null; the primitive parameters
     * cannot be null. Every other argument is stored as given, null included.
     */
    public Benefit(String __typename, String id, List<Category> categories, List<Location> locations, String title, String discountLabel, List<DiscountType> discountTypes, String body, int ordering, String thumbnailFileName, String thumbnailSourceUri, boolean lornezo, boolean interrail, Boolean isPassLocked, String offerText) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.categories = categories;
      this.locations = locations;
      this.title = Utils.checkNotNull(title, "title == null");
      this.discountLabel = discountLabel;
      this.discountTypes = discountTypes;
      this.body = Utils.checkNotNull(body, "body == null");
      this.ordering = ordering;
      this.thumbnailFileName = thumbnailFileName;
      this.thumbnailSourceUri = thumbnailSourceUri;
      this.lornezo = lornezo;
      this.interrail = interrail;
      this.isPassLocked = isPassLocked;
      this.offerText = offerText;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<Category> categories() {
      return this.categories;
    }

    public List<Location> locations() {
      return this.locations;
    }

    public String title() {
      return this.title;
    }

    public String discountLabel() {
      return this.discountLabel;
    }

    public List<DiscountType> discountTypes() {
      return this.discountTypes;
    }

    public String body() {
      return this.body;
    }

    public int ordering() {
      return this.ordering;
    }

    public String thumbnailFileName() {
      return this.thumbnailFileName;
    }

    public String thumbnailSourceUri() {
      return this.thumbnailSourceUri;
    }

    public boolean lornezo() {
      return this.lornezo;
    }

    public boolean interrail() {
      return this.interrail;
    }

    public Boolean isPassLocked() {
      return this.isPassLocked;
    }

    public String offerText() {
      return this.offerText;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast only succeeds because index 1 was built with forCustomType. Changing that
          // entry to another kind of field would make this line fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeList($responseFields[2], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Category) value).marshaller());
            }
          });
          writer.writeList($responseFields[3], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Location) value).marshaller());
            }
          });
          writer.writeString($responseFields[4], title);
          writer.writeString($responseFields[5], discountLabel);
          writer.writeList($responseFields[6], discountTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DiscountType) value).marshaller());
            }
          });
          writer.writeString($responseFields[7], body);
          // The primitive is boxed when passed to the writer, so this field is never written as
          // null.
          writer.writeInt($responseFields[8], ordering);
          writer.writeString($responseFields[9], thumbnailFileName);
          writer.writeString($responseFields[10], thumbnailSourceUri);
          writer.writeBoolean($responseFields[11], lornezo);
          writer.writeBoolean($responseFields[12], interrail);
          // A null isPassLocked is passed through and written as null.
          writer.writeBoolean($responseFields[13], isPassLocked);
          writer.writeString($responseFields[14], offerText);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Benefit{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "categories=" + categories + ", "
          + "locations=" + locations + ", "
          + "title=" + title + ", "
          + "discountLabel=" + discountLabel + ", "
          + "discountTypes=" + discountTypes + ", "
          + "body=" + body + ", "
          + "ordering=" + ordering + ", "
          + "thumbnailFileName=" + thumbnailFileName + ", "
          + "thumbnailSourceUri=" + thumbnailSourceUri + ", "
          + "lornezo=" + lornezo + ", "
          + "interrail=" + interrail + ", "
          + "isPassLocked=" + isPassLocked + ", "
          + "offerText=" + offerText
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOvercastBenefitForPassCoverQuery.Benefit) {
        GetOvercastBenefitForPassCoverQuery.Benefit that = (GetOvercastBenefitForPassCoverQuery.Benefit) o;
        // Non-null fields are compared with equals directly, nullable ones through null-safe
        // ternaries, and primitives with ==. All fifteen fields must match for the result to be
        // true.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.locations == null) ? (that.locations == null) : this.locations.equals(that.locations))
         && this.title.equals(that.title)
         && ((this.discountLabel == null) ? (that.discountLabel == null) : this.discountLabel.equals(that.discountLabel))
         && ((this.discountTypes == null) ? (that.discountTypes == null) : this.discountTypes.equals(that.discountTypes))
         && this.body.equals(that.body)
         && this.ordering == that.ordering
         && ((this.thumbnailFileName == null) ? (that.thumbnailFileName == null) : this.thumbnailFileName.equals(that.thumbnailFileName))
         && ((this.thumbnailSourceUri == null) ? (that.thumbnailSourceUri == null) : this.thumbnailSourceUri.equals(that.thumbnailSourceUri))
         && this.lornezo == that.lornezo
         && this.interrail == that.interrail
         && ((this.isPassLocked == null) ? (that.isPassLocked == null) : this.isPassLocked.equals(that.isPassLocked))
         && ((this.offerText == null) ? (that.offerText == null) : this.offerText.equals(that.offerText));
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
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (locations == null) ? 0 : locations.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (discountLabel == null) ? 0 : discountLabel.hashCode();
        h *= 1000003;
        h ^= (discountTypes == null) ? 0 : discountTypes.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        // The int is XOR-ed in directly without its own hash step. For example, ordering 5 flips
        // the lowest bits of the running value through ^ 5.
        h ^= ordering;
        h *= 1000003;
        h ^= (thumbnailFileName == null) ? 0 : thumbnailFileName.hashCode();
        h *= 1000003;
        h ^= (thumbnailSourceUri == null) ? 0 : thumbnailSourceUri.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the hash
        // differently.
        h ^= Boolean.valueOf(lornezo).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(interrail).hashCode();
        h *= 1000003;
        // A null value contributes 0, which differs from the 1231 or 1237 that a present true or
        // false would add.
        h ^= (isPassLocked == null) ? 0 : isPassLocked.hashCode();
        h *= 1000003;
        h ^= (offerText == null) ? 0 : offerText.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested list type. Each is created once per Benefit.Mapper and
     * reused across all benefits.
     */
    public static final class Mapper implements ResponseFieldMapper<Benefit> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final DiscountType.Mapper discountTypeFieldMapper = new DiscountType.Mapper();

      @Override
      public Benefit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Goes through the custom-type path for the ID scalar, and that result is assigned to
        // String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<Category> categories = reader.readList($responseFields[2], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Location> locations = reader.readList($responseFields[3], new ResponseReader.ListReader<Location>() {
          @Override
          public Location read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Location>() {
              @Override
              public Location read(ResponseReader reader) {
                return locationFieldMapper.map(reader);
              }
            });
          }
        });
        final String title = reader.readString($responseFields[4]);
        final String discountLabel = reader.readString($responseFields[5]);
        final List<DiscountType> discountTypes = reader.readList($responseFields[6], new ResponseReader.ListReader<DiscountType>() {
          @Override
          public DiscountType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DiscountType>() {
              @Override
              public DiscountType read(ResponseReader reader) {
                return discountTypeFieldMapper.map(reader);
              }
            });
          }
        });
        final String body = reader.readString($responseFields[7]);
        // readInt yields a boxed value that is unboxed into the primitive here, so this line
        // relies on the field being non-null; a null would fail at unboxing.
        final int ordering = reader.readInt($responseFields[8]);
        final String thumbnailFileName = reader.readString($responseFields[9]);
        final String thumbnailSourceUri = reader.readString($responseFields[10]);
        // Unboxed like ordering above, so this relies on both flags being present in the response.
        final boolean lornezo = reader.readBoolean($responseFields[11]);
        final boolean interrail = reader.readBoolean($responseFields[12]);
        // Kept boxed, so a null here is preserved instead of being unboxed.
        final Boolean isPassLocked = reader.readBoolean($responseFields[13]);
        final String offerText = reader.readString($responseFields[14]);
        // Constructing the Benefit rejects a null __typename, id, title or body, so a response
        // missing any of those fails at this point.
        return new Benefit(__typename, id, categories, locations, title, discountLabel, discountTypes, body, ordering, thumbnailFileName, thumbnailSourceUri, lornezo, interrail, isPassLocked, offerText);
      }
    }
  }

  public static class Category {
    /**
     * All three entries are declared non-null, and the constructor checks each one.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any of the three fields, so every built Category has all its values.
     */
    public Category(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The same cast rule applies as for Benefit: index 1 must remain a custom-type field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOvercastBenefitForPassCoverQuery.Category) {
        GetOvercastBenefitForPassCoverQuery.Category that = (GetOvercastBenefitForPassCoverQuery.Category) o;
        // No null guards are needed because the constructor guarantees all three fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
        // For example, the result is ((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ n, where t, i and n
        // are the field hashes, computed with int overflow.
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map any number of categories.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  public static class Location {
    /**
     * Only city and countryCode are nullable. Latitude and longitude are declared and read as
     * strings, and nothing here parses them as numbers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("countryCode", "countryCode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String city;

    final String country;

    final String latitude;

    final String longitude;

    final String countryCode;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Required fields are checked; city and countryCode may be null.
     */
    public Location(String __typename, String city, String country, String latitude, String longitude, String countryCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.city = city;
      this.country = Utils.checkNotNull(country, "country == null");
      this.latitude = Utils.checkNotNull(latitude, "latitude == null");
      this.longitude = Utils.checkNotNull(longitude, "longitude == null");
      this.countryCode = countryCode;
    }

    public String __typename() {
      return this.__typename;
    }

    public String city() {
      return this.city;
    }

    public String country() {
      return this.country;
    }

    public String latitude() {
      return this.latitude;
    }

    public String longitude() {
      return this.longitude;
    }

    public String countryCode() {
      return this.countryCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], city);
          writer.writeString($responseFields[2], country);
          writer.writeString($responseFields[3], latitude);
          writer.writeString($responseFields[4], longitude);
          writer.writeString($responseFields[5], countryCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "city=" + city + ", "
          + "country=" + country + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "countryCode=" + countryCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOvercastBenefitForPassCoverQuery.Location) {
        GetOvercastBenefitForPassCoverQuery.Location that = (GetOvercastBenefitForPassCoverQuery.Location) o;
        // Null-safe comparison is applied only to the two nullable fields.
        return this.__typename.equals(that.__typename)
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && this.country.equals(that.country)
         && this.latitude.equals(that.latitude)
         && this.longitude.equals(that.longitude)
         && ((this.countryCode == null) ? (that.countryCode == null) : this.countryCode.equals(that.countryCode));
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
        // A null city contributes 0 at this step, as does a null countryCode below.
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        h ^= latitude.hashCode();
        h *= 1000003;
        h ^= longitude.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : countryCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each read uses its matching index, so the order in $responseFields decides which value
        // goes into which constructor parameter.
        final String city = reader.readString($responseFields[1]);
        final String country = reader.readString($responseFields[2]);
        final String latitude = reader.readString($responseFields[3]);
        final String longitude = reader.readString($responseFields[4]);
        final String countryCode = reader.readString($responseFields[5]);
        return new Location(__typename, city, country, latitude, longitude, countryCode);
      }
    }
  }

  public static class DiscountType {
    /**
     * Carries its own ordering value, separate from Benefit.ordering, and it is also declared
     * non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ordering", "ordering", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final int ordering;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The three string fields are required. ordering is a primitive, so it is always present.
     */
    public DiscountType(String __typename, String id, String name, int ordering) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.ordering = ordering;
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

    public int ordering() {
      return this.ordering;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], ordering);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DiscountType{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "ordering=" + ordering
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOvercastBenefitForPassCoverQuery.DiscountType) {
        GetOvercastBenefitForPassCoverQuery.DiscountType that = (GetOvercastBenefitForPassCoverQuery.DiscountType) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.ordering == that.ordering;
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
        h ^= name.hashCode();
        h *= 1000003;
        // Folded in as a raw int, as in Benefit. For example, an ordering of 0 leaves the running
        // value unchanged at this step.
        h ^= ordering;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DiscountType> {
      @Override
      public DiscountType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Unboxed into an int, so this relies on the response holding a non-null ordering for
        // every discount type.
        final int ordering = reader.readInt($responseFields[3]);
        return new DiscountType(__typename, id, name, ordering);
      }
    }
  }
}
