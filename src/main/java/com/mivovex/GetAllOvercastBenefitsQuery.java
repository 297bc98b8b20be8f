/*
 * Defines one GraphQL query that asks for a page of benefits in a given request language, together
 * with the immutable response models and the code that reads and writes them. A caller builds the
 * query through the constructor or the Builder, which packs requestLanguage, limit and nextFrom
 * into Variables; the client sends queryDocument with those values, written by
 * Variables.marshaller. A response is parsed from the top down: Data.Mapper reads the single root
 * field and hands it to GetAllOvercastBenefits.Mapper, which reads each benefit through
 * Benefit.Mapper, which in turn uses the Category, Location and DiscountType mappers. Each model's
 * marshaller writes its fields back in the order of its own $responseFields array, and each model
 * builds its toString and hashCode on first use and keeps them in volatile fields.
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
 * Data is both the raw and the wrapped result type of this Query, which is why wrapData can hand
 * back its argument untouched.
 */
public final class GetAllOvercastBenefitsQuery implements Query<GetAllOvercastBenefitsQuery.Data, GetAllOvercastBenefitsQuery.Data, GetAllOvercastBenefitsQuery.Variables> {
  /**
   * One shared, stateless name object for every instance; its string matches the operation name
   * written in queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllOvercastBenefits";
    }
  };

  private final Variables variables;

  /**
   * Only requestLanguage is checked, because limit and nextFrom are primitives and cannot be null;
   * no range check is made, so zero or negative values reach the server as given.
   */
  public GetAllOvercastBenefitsQuery(String requestLanguage, int limit, int nextFrom) {
    Utils.checkNotNull(requestLanguage, "requestLanguage == null");
    variables = new Variables(requestLanguage, limit, nextFrom);
  }

  @Override
  public String operationId() {
    return "ff77c470c71cf89f5d475b31eabe145f400c30e60a9f39bba3299181376bad1c";
  }

  /**
   * Every selection set asks for __typename, which is why each model class stores __typename as
   * its first field. The field order in each block matches the order of that model's
   * $responseFields array, so a change to the selection has to be mirrored in the matching array,
   * marshaller and mapper.
   */
  @Override
  public String queryDocument() {
    return "query GetAllOvercastBenefits($requestLanguage: String!, $limit: Int!, $nextFrom: Int!) {\n"
      + "  getAllOvercastBenefits(requestLanguage: $requestLanguage, limit: $limit, nextFrom: $nextFrom) {\n"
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
      + "    nextFrom\n"
      + "  }\n"
      + "}";
  }

  /**
   * Identity, since the operation's Data already is the result type the caller sees.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new mapper on every call; each mapper creates its own child mappers, so two parses never
   * share mapper objects.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder is the alternative to the three-argument constructor; it ends in the same constructor
   * and so the same checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and a repeated call just overwrites the earlier value.
   */
  public static final class Builder {
    private String requestLanguage;

    /**
     * Left unset, limit stays at the int default of 0 and is sent as 0.
     */
    private int limit;

    /**
     * Left unset, nextFrom also defaults to 0.
     */
    private int nextFrom;

    Builder() {
    }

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
     * The null check here fails before the constructor runs, with the same message the constructor
     * would give.
     */
    public GetAllOvercastBenefitsQuery build() {
      Utils.checkNotNull(requestLanguage, "requestLanguage == null");
      return new GetAllOvercastBenefitsQuery(requestLanguage, limit, nextFrom);
    }
  }

  /**
   * Holds the three values twice: as typed fields for the marshaller and as a name-to-value map
   * for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final String requestLanguage;

    private final int limit;

    private final int nextFrom;

    /**
     * LinkedHashMap keeps insertion order, so the map lists requestLanguage, limit, nextFrom in
     * that order; limit and nextFrom are autoboxed to Integer. Being transient, the map is skipped
     * by Java serialization.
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

    /**
     * Callers get a read-only view, so they cannot change the variables the query will send.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each variable under the same name the query document declares, using the string or
     * int writer that matches its GraphQL type.
     */
    @Override
    public InputFieldMarshaller marshaller() {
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
   * Root of the response: one object field named getAllOvercastBenefits.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument entry is a map with kind Variable and a variableName, which tells the library
     * to take the argument value from Variables by that name rather than from a literal. The true
     * flag marks the root field as optional, so its value may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllOvercastBenefits", "getAllOvercastBenefits", new UnmodifiableMapBuilder<String, Object>(3)
        .put("requestLanguage", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "requestLanguage")
        .build())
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
     * May be null, as the root field is declared optional.
     */
    final GetAllOvercastBenefits getAllOvercastBenefits;

    /**
     * Holds the text built by the first toString call.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so the cached value alone cannot show
     * whether it was computed. Two threads may both compute it and store the same result.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(GetAllOvercastBenefits getAllOvercastBenefits) {
      this.getAllOvercastBenefits = getAllOvercastBenefits;
    }

    public GetAllOvercastBenefits getAllOvercastBenefits() {
      return this.getAllOvercastBenefits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is passed on as a null marshaller, so the writer records the field as
          // null.
          writer.writeObject($responseFields[0], getAllOvercastBenefits != null ? getAllOvercastBenefits.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; if a list held deeper in the tree is changed later, the cached text does not
      // show it.
      if ($toString == null) {
        $toString = "Data{"
          + "getAllOvercastBenefits=" + getAllOvercastBenefits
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
        // Null-aware: two Data objects with null children are equal.
        return ((this.getAllOvercastBenefits == null) ? (that.getAllOvercastBenefits == null) : this.getAllOvercastBenefits.equals(that.getAllOvercastBenefits));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null child h stays at 1000003 ^ 0, so such a Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (getAllOvercastBenefits == null) ? 0 : getAllOvercastBenefits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created with this mapper and reused for every map call.
       */
      final GetAllOvercastBenefits.Mapper getAllOvercastBenefitsFieldMapper = new GetAllOvercastBenefits.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback is given a reader positioned on the nested object and delegates to the
        // child mapper.
        final GetAllOvercastBenefits getAllOvercastBenefits = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllOvercastBenefits>() {
          @Override
          public GetAllOvercastBenefits read(ResponseReader reader) {
            return getAllOvercastBenefitsFieldMapper.map(reader);
          }
        });
        return new Data(getAllOvercastBenefits);
      }
    }
  }

  /**
   * One page of the result: the list of benefits plus a nextFrom value from the server.
   */
  public static class GetAllOvercastBenefits {
    /**
     * __typename is required (false means not optional); benefits and nextFrom are optional and
     * may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("benefits", "benefits", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Benefit> benefits;

    final Integer nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllOvercastBenefits(String __typename, List<Benefit> benefits,
        Integer nextFrom) {
      // Only __typename is required; a null benefits list or nextFrom is stored as is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.benefits = benefits;
      this.nextFrom = nextFrom;
    }

    public List<Benefit> benefits() {
      return this.benefits;
    }

    /**
     * Integer rather than int, so a missing value stays null here.
     */
    public Integer nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer is called once per element and casts it to Benefit, so the list must
          // hold only Benefit objects or a ClassCastException is thrown.
          writer.writeList($responseFields[1], benefits, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Benefit) value).marshaller());
            }
          });
          writer.writeInt($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllOvercastBenefits{"
          + "__typename=" + __typename + ", "
          + "benefits=" + benefits + ", "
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
      if (o instanceof GetAllOvercastBenefits) {
        GetAllOvercastBenefits that = (GetAllOvercastBenefits) o;
        // __typename is compared directly because the constructor has ruled out null; the two
        // optional fields use the null-aware form.
        return this.__typename.equals(that.__typename)
         && ((this.benefits == null) ? (that.benefits == null) : this.benefits.equals(that.benefits))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and xors in the next field's hash; the product wraps by
        // Java int rules, so h can turn negative. For example (1000003 ^ 0) * 1000003 wraps to
        // -721379959.
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (benefits == null) ? 0 : benefits.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllOvercastBenefits> {
      /**
       * Created once per GetAllOvercastBenefits.Mapper and reused for every list element.
       */
      final Benefit.Mapper benefitFieldMapper = new Benefit.Mapper();

      @Override
      public GetAllOvercastBenefits map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields, index 0 to 2.
        final String __typename = reader.readString($responseFields[0]);
        // The outer callback runs once per list item and reads it as an object through the shared
        // Benefit mapper.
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
        // Kept as Integer, so a null nextFrom is preserved instead of being unboxed.
        final Integer nextFrom = reader.readInt($responseFields[2]);
        return new GetAllOvercastBenefits(__typename, benefits, nextFrom);
      }
    }
  }

  /**
   * One benefit entry with its categories, locations and discount types as nested lists.
   */
  public static class Benefit {
    /**
     * The marshaller and mapper refer to these fields by index 0 to 14, so inserting or reordering
     * an entry shifts every later index. Required fields (false) are __typename, id, title, body,
     * ordering, lornezo and interrail; id is read as the ID custom type.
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

    /**
     * Required; set only by the constructor, which rejects null.
     */
    final String __typename;

    /**
     * Required ID value, stored as a String.
     */
    final String id;

    /**
     * Optional; the constructor stores the caller's list reference without copying it.
     */
    final List<Category> categories;

    final List<Location> locations;

    final String title;

    final String discountLabel;

    final List<DiscountType> discountTypes;

    final String body;

    /**
     * Primitive because the field is required, so equality uses == and no null is possible.
     */
    final int ordering;

    final String thumbnailFileName;

    final String thumbnailSourceUri;

    /**
     * Primitive for the same reason as ordering; isPassLocked below is a boxed Boolean because it
     * is optional.
     */
    final boolean lornezo;

    final boolean interrail;

    /**
     * May be null, unlike lornezo and interrail.
     */
    final Boolean isPassLocked;

    final String offerText;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the four required reference fields are checked for null; the three lists are kept as
     * the same references, so later changes to them show in the getters but not in an already
     * cached toString or hashCode.
     */
    public Benefit(String __typename, String id, List<Category> categories,
        List<Location> locations, String title, String discountLabel,
        List<DiscountType> discountTypes, String body, int ordering,
        String thumbnailFileName, String thumbnailSourceUri, boolean lornezo, boolean interrail,
        Boolean isPassLocked, String offerText) {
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
          // The cast holds because index 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Each list is written through a callback that casts every element to its model class
          // and writes that element's own marshaller.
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
          // ordering is an int, so it is always written as a number, never as null.
          writer.writeInt($responseFields[8], ordering);
          writer.writeString($responseFields[9], thumbnailFileName);
          writer.writeString($responseFields[10], thumbnailSourceUri);
          writer.writeBoolean($responseFields[11], lornezo);
          writer.writeBoolean($responseFields[12], interrail);
          // isPassLocked may be null and is then written as a null field.
          writer.writeBoolean($responseFields[13], isPassLocked);
          writer.writeString($responseFields[14], offerText);
        }
      };
    }

    @Override
    public String toString() {
      // Concatenating a null field yields the text null, so optional fields show as null.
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
      if (o instanceof Benefit) {
        Benefit that = (Benefit) o;
        // Required reference fields are compared with equals directly, primitive fields with ==,
        // and optional fields with the null-aware form; lists compare element by element through
        // List.equals.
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
        // Same multiply-and-xor pattern as in GetAllOvercastBenefits, applied to all fifteen
        // fields in declaration order, with null counting as 0.
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (locations == null) ? 0 : locations.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (discountLabel == null) ? 0 : discountLabel.hashCode();
        h *= 1000003;
        h ^= (discountTypes == null) ? 0 : discountTypes.hashCode();
        h *= 1000003;
        h ^= this.body.hashCode();
        h *= 1000003;
        // An int serves as its own hash, the same value Integer.hashCode would give.
        h ^= this.ordering;
        h *= 1000003;
        h ^= (thumbnailFileName == null) ? 0 : thumbnailFileName.hashCode();
        h *= 1000003;
        h ^= (thumbnailSourceUri == null) ? 0 : thumbnailSourceUri.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flags stay distinguishable
        // in the hash.
        h ^= Boolean.valueOf(lornezo).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(interrail).hashCode();
        h *= 1000003;
        h ^= (isPassLocked == null) ? 0 : isPassLocked.hashCode();
        h *= 1000003;
        h ^= (offerText == null) ? 0 : offerText.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested list type, each created once and reused for every benefit this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Benefit> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final DiscountType.Mapper discountTypeFieldMapper = new DiscountType.Mapper();

      @Override
      public Benefit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The generic return type is inferred from the String variable it is assigned to.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each list follows the same two-level pattern: a list callback per item that reads an
        // object through the matching child mapper.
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
        // readInt returns an Integer, and assigning it to an int unboxes it, so a null ordering
        // throws NullPointerException on this line, before the constructor is reached.
        final int ordering = reader.readInt($responseFields[8]);
        final String thumbnailFileName = reader.readString($responseFields[9]);
        final String thumbnailSourceUri = reader.readString($responseFields[10]);
        // The unboxing rule for ordering applies here too. lornezo and interrail are declared
        // non-null, so a null value throws NullPointerException on assignment.
        final boolean lornezo = reader.readBoolean($responseFields[11]);
        final boolean interrail = reader.readBoolean($responseFields[12]);
        // Kept boxed, so a null isPassLocked passes through without an exception.
        final Boolean isPassLocked = reader.readBoolean($responseFields[13]);
        final String offerText = reader.readString($responseFields[14]);
        // Arguments are positional and several share the type String, so swapping two of them
        // would still compile but store values in the wrong fields.
        return new Benefit(__typename, id, categories, locations, title, discountLabel, discountTypes, body, ordering, thumbnailFileName, thumbnailSourceUri, lornezo, interrail, isPassLocked, offerText);
      }
    }
  }

  /**
   * A category attached to a benefit; all three fields are required.
   */
  public static class Category {
    /**
     * All three entries are required, and id uses the ID custom type like Benefit's id.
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
     * Each field is checked, so a Category never holds a null.
     */
    public Category(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same cast as in Benefit, valid because index 1 is a custom type field.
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
      if (o instanceof Category) {
        Category that = (Category) o;
        // No null handling is needed here since the constructor rejected null for every field.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three fields mixed with the same multiply-and-xor pattern; no optional field exists, so
        // no zero substitution.
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no nested mapper, as Category has no object fields.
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

  /**
   * A place tied to a benefit; latitude and longitude are carried as strings exactly as the server
   * sends them.
   */
  public static class Location {
    /**
     * city and countryCode are optional; country, latitude and longitude are required.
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
     * Checks the four required fields; city and countryCode may be null.
     */
    public Location(String __typename, String city, String country,
        String latitude, String longitude, String countryCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.city = city;
      this.country = Utils.checkNotNull(country, "country == null");
      this.latitude = Utils.checkNotNull(latitude, "latitude == null");
      this.longitude = Utils.checkNotNull(longitude, "longitude == null");
      this.countryCode = countryCode;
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
          // Written in the same order as $responseFields, index 0 to 5.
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
      if (o instanceof Location) {
        Location that = (Location) o;
        // country, latitude and longitude are compared directly; city and countryCode use the
        // null-aware form.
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
        // A null city or countryCode contributes 0 to the hash.
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= this.country.hashCode();
        h *= 1000003;
        h ^= this.latitude.hashCode();
        h *= 1000003;
        h ^= this.longitude.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : countryCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All six fields are strings, so every read is a plain readString.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String city = reader.readString($responseFields[1]);
        final String country = reader.readString($responseFields[2]);
        final String latitude = reader.readString($responseFields[3]);
        final String longitude = reader.readString($responseFields[4]);
        final String countryCode = reader.readString($responseFields[5]);
        // Required fields that come back null fail here, in the constructor's checks.
        return new Location(__typename, city, country, latitude, longitude, countryCode);
      }
    }
  }

  /**
   * A discount type attached to a benefit, with its own integer ordering.
   */
  public static class DiscountType {
    /**
     * All four entries are required; id again uses the ID custom type.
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
     * ordering needs no check because it is a primitive int.
     */
    public DiscountType(String __typename, String id, String name,
        int ordering) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.ordering = ordering;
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
          // The int is written as given; it can never be null here.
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
      if (o instanceof DiscountType) {
        DiscountType that = (DiscountType) o;
        // All reference fields are non-null by construction, so equals is called on them directly
        // and ordering is compared with ==.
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
        int h = 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        // The raw int is xored in, the same value Integer.hashCode would produce.
        h ^= this.ordering;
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
        // As with Benefit.ordering, a null here throws NullPointerException on unboxing.
        final int ordering = reader.readInt($responseFields[3]);
        // Arguments follow the constructor's order: __typename, id, name, ordering.
        return new DiscountType(__typename, id, name, ordering);
      }
    }
  }
}
