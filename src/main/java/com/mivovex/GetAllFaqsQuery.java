/*
 * Sends three required variables, a language string, a limit and an offset, and reads back a page
 * object. The page holds a nullable list of FAQs and a nullable nextFrom integer. Mapping goes
 * top-down through Data, GetAllFaqs, Faq and FaqCategory, each Mapper handing nested objects to
 * the next level's Mapper. Every level's static $responseFields table is indexed the same way by
 * its Mapper and its marshaller. Variables stores the inputs once as fields for the
 * InputFieldMarshaller and once in an ordered map under the GraphQL variable names.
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
 * GraphQL query "GetAllFaqs": one page of at most limit FAQs in the request language, from
 * offset nextFrom. The page's nextFrom is the next offset, or null/0 after the last page.
 */
public final class GetAllFaqsQuery implements Query<GetAllFaqsQuery.Data, GetAllFaqsQuery.Data, GetAllFaqsQuery.Variables> {
  /**
   * All three variables are declared non-null (!). The selected Faq fields appear in the same
   * order as Faq.$responseFields, ending with faqCategory and index.
   */
  public static final String OPERATION_DEFINITION = "query GetAllFaqs($requestLanguage: String!, $limit: Int!, $nextFrom: Int!) {\n"
      + "  getAllFaqs(requestLanguage: $requestLanguage, limit: $limit, nextFrom: $nextFrom) {\n"
      + "    __typename\n"
      + "    faqs {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      body\n"
      + "      viewOrder\n"
      + "      faqCategory {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        viewOrder\n"
      + "      }\n"
      + "      index\n"
      + "    }\n"
      + "    nextFrom\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllFaqs";
    }
  };

  private final GetAllFaqsQuery.Variables variables;

  /**
   * Only requestLanguage can be null and is checked; limit and nextFrom are primitives and pass
   * through with no range check, so a negative value reaches the server unchanged.
   */
  public GetAllFaqsQuery(String requestLanguage, int limit, int nextFrom) {
    Utils.checkNotNull(requestLanguage, "requestLanguage == null");
    variables = new GetAllFaqsQuery.Variables(requestLanguage, limit, nextFrom);
  }

  @Override
  public String operationId() {
    // A fixed value returned as this operation's id; changing the operation text does not update
    // it.
    return "9bfae5eabdb82167790bfe6f213be75503c37b65459ca2267ccbd521543bf16e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllFaqsQuery.Data wrapData(GetAllFaqsQuery.Data data) {
    return data;
  }

  @Override
  public GetAllFaqsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllFaqsQuery.Data> responseFieldMapper() {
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
   * limit and nextFrom default to 0 when their setters are not called, so
   * builder().requestLanguage("en").build() sends limit 0 and nextFrom 0.
   */
  public static final class Builder {
    private String requestLanguage;

    private int limit;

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

    public GetAllFaqsQuery build() {
      // Only the language is required here; the two ints always have a value.
      Utils.checkNotNull(requestLanguage, "requestLanguage == null");
      return new GetAllFaqsQuery(requestLanguage, limit, nextFrom);
    }
  }

  /**
   * The map keys must equal the $-names in OPERATION_DEFINITION and the variableName values in
   * Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    private final String requestLanguage;

    private final int limit;

    private final int nextFrom;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String requestLanguage, int limit, int nextFrom) {
      this.requestLanguage = requestLanguage;
      this.limit = limit;
      this.nextFrom = nextFrom;
      this.valueMap.put("requestLanguage", requestLanguage);
      // The primitives are autoboxed to Integer as they go into the map.
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextFrom", nextFrom);
    }

    public String requestLanguage() {
      return requestLanguage;
    }

    public int limit() {
      return limit;
    }

    public int nextFrom() {
      return nextFrom;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the three entries, in insertion order: requestLanguage,
      // limit, nextFrom.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The order of these writes follows the order in which the variables are declared in the
          // operation.
          writer.writeString("requestLanguage", requestLanguage);
          writer.writeInt("limit", limit);
          writer.writeInt("nextFrom", nextFrom);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each of the three arguments is a map of kind Variable and variableName, so the server fills
     * them from the variables instead of from literals.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllFaqs", "getAllFaqs", new UnmodifiableMapBuilder<String, Object>(3)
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
     * Null when the response has no getAllFaqs object; marshaller, equals and hashCode each handle
     * that case.
     */
    final GetAllFaqs getAllFaqs;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetAllFaqs getAllFaqs) {
      this.getAllFaqs = getAllFaqs;
    }

    public GetAllFaqs getAllFaqs() {
      return this.getAllFaqs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null page is written as a null object rather than calling a marshaller on null.
          writer.writeObject($responseFields[0], getAllFaqs != null ? getAllFaqs.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllFaqs=" + getAllFaqs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllFaqsQuery.Data) {
        GetAllFaqsQuery.Data that = (GetAllFaqsQuery.Data) o;
        return ((this.getAllFaqs == null) ? (that.getAllFaqs == null) : this.getAllFaqs.equals(that.getAllFaqs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null page contributes 0, giving 1000003 for Data(null).
        h ^= (getAllFaqs == null) ? 0 : getAllFaqs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetAllFaqs.Mapper getAllFaqsFieldMapper = new GetAllFaqs.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetAllFaqs getAllFaqs = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllFaqs>() {
          @Override
          public GetAllFaqs read(ResponseReader reader) {
            return getAllFaqsFieldMapper.map(reader);
          }
        });
        return new Data(getAllFaqs);
      }
    }
  }

  public static class GetAllFaqs {
    /**
     * __typename is required, while faqs and nextFrom are nullable (true) and so are not checked
     * in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("faqs", "faqs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Faq> faqs;

    /**
     * An Integer rather than an int so that a missing value stays null; callers must null-check it
     * before unboxing.
     */
    final Integer nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllFaqs(String __typename, List<Faq> faqs, Integer nextFrom) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.faqs = faqs;
      this.nextFrom = nextFrom;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Faq> faqs() {
      return this.faqs;
    }

    public Integer nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Faq, so the list must hold only Faq objects.
          writer.writeList($responseFields[1], faqs, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Faq) value).marshaller());
            }
          });
          // nextFrom is written last at index 2, matching where the mapper reads it.
          writer.writeInt($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllFaqs{"
          + "__typename=" + __typename + ", "
          + "faqs=" + faqs + ", "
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
      if (o instanceof GetAllFaqsQuery.GetAllFaqs) {
        GetAllFaqsQuery.GetAllFaqs that = (GetAllFaqsQuery.GetAllFaqs) o;
        // faqs and nextFrom are compared null-aware; Integer.equals compares the numeric value,
        // not the reference.
        return this.__typename.equals(that.__typename)
         && ((this.faqs == null) ? (that.faqs == null) : this.faqs.equals(that.faqs))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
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
        // Each nullable part contributes 0 when null. Example: with faqs and nextFrom both null, h
        // = ((((1000003 ^ t) × 1000003) ^ 0) × 1000003) ^ 0, where t is __typename.hashCode().
        h ^= (faqs == null) ? 0 : faqs.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllFaqs> {
      /**
       * One Faq.Mapper is reused for every list element; it holds only its own stateless
       * FaqCategory.Mapper.
       */
      final Faq.Mapper faqFieldMapper = new Faq.Mapper();

      @Override
      public GetAllFaqs map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and mapped by faqFieldMapper, keeping list
        // order.
        final List<Faq> faqs = reader.readList($responseFields[1], new ResponseReader.ListReader<Faq>() {
          @Override
          public Faq read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Faq>() {
              @Override
              public Faq read(ResponseReader reader) {
                return faqFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, at index 2, and kept as a possibly null Integer.
        final Integer nextFrom = reader.readInt($responseFields[2]);
        return new GetAllFaqs(__typename, faqs, nextFrom);
      }
    }
  }

  public static class Faq {
    /**
     * All seven fields are required (false), including the nested faqCategory object; index is
     * read as a String, not a number.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewOrder", "viewOrder", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("faqCategory", "faqCategory", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("index", "index", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final String body;

    /**
     * Primitive int, so it is never null inside a Faq.
     */
    final int viewOrder;

    final FaqCategory faqCategory;

    final String index;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every reference field is checked, so a response missing any of them, including faqCategory,
     * makes Faq.Mapper throw NullPointerException and the page fails to map.
     */
    public Faq(String __typename, String id, String title, String body, int viewOrder, FaqCategory faqCategory, String index) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = Utils.checkNotNull(body, "body == null");
      this.viewOrder = viewOrder;
      this.faqCategory = Utils.checkNotNull(faqCategory, "faqCategory == null");
      this.index = Utils.checkNotNull(index, "index == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String body() {
      return this.body;
    }

    public int viewOrder() {
      return this.viewOrder;
    }

    public FaqCategory faqCategory() {
      return this.faqCategory;
    }

    public String index() {
      return this.index;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], body);
          writer.writeInt($responseFields[4], viewOrder);
          // faqCategory is guaranteed non-null by the constructor, so its marshaller is called
          // directly with no null branch.
          writer.writeObject($responseFields[5], faqCategory.marshaller());
          writer.writeString($responseFields[6], index);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Faq{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "viewOrder=" + viewOrder + ", "
          + "faqCategory=" + faqCategory + ", "
          + "index=" + index
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllFaqsQuery.Faq) {
        GetAllFaqsQuery.Faq that = (GetAllFaqsQuery.Faq) o;
        // The check descends into faqCategory through FaqCategory.equals, so two Faqs differing
        // only in category viewOrder are not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.body.equals(that.body)
         && this.viewOrder == that.viewOrder
         && this.faqCategory.equals(that.faqCategory)
         && this.index.equals(that.index);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        // The int viewOrder is XORed in directly, without a hashCode call.
        h ^= viewOrder;
        h *= 1000003;
        h ^= faqCategory.hashCode();
        h *= 1000003;
        h ^= index.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Faq> {
      /**
       * One FaqCategory.Mapper serves every Faq that this mapper reads.
       */
      final FaqCategory.Mapper faqCategoryFieldMapper = new FaqCategory.Mapper();

      @Override
      public Faq map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String body = reader.readString($responseFields[3]);
        final int viewOrder = reader.readInt($responseFields[4]);
        // The nested object at index 5 goes to faqCategoryFieldMapper; a null result makes the Faq
        // constructor below throw.
        final FaqCategory faqCategory = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<FaqCategory>() {
          @Override
          public FaqCategory read(ResponseReader reader) {
            return faqCategoryFieldMapper.map(reader);
          }
        });
        final String index = reader.readString($responseFields[6]);
        // Arguments follow the constructor order, which matches the $responseFields indexes 0 to
        // 6.
        return new Faq(__typename, id, title, body, viewOrder, faqCategory, index);
      }
    }
  }

  public static class FaqCategory {
    /**
     * All four fields are required (false); id is the CustomType.ID scalar, held as a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewOrder", "viewOrder", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final int viewOrder;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The three string fields must be non-null; viewOrder is a primitive and is stored as given.
     */
    public FaqCategory(String __typename, String id, String name, int viewOrder) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.viewOrder = viewOrder;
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

    public int viewOrder() {
      return this.viewOrder;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], viewOrder);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FaqCategory{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "viewOrder=" + viewOrder
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllFaqsQuery.FaqCategory) {
        GetAllFaqsQuery.FaqCategory that = (GetAllFaqsQuery.FaqCategory) o;
        // All four fields must match; viewOrder is compared with == as an int.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.viewOrder == that.viewOrder;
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
        // As in Faq, the int viewOrder is XORed into the running hash as is.
        h ^= viewOrder;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FaqCategory> {
      @Override
      public FaqCategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final int viewOrder = reader.readInt($responseFields[3]);
        // The values are read in index order 0 to 3, the same order marshaller writes them.
        return new FaqCategory(__typename, id, name, viewOrder);
      }
    }
  }
}
