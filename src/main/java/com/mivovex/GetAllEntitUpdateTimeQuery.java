/*
 * Models a GraphQL query with no variables that returns a list of entity name and timestamp pairs.
 * Data.Mapper reads the nullable getAllEntityUpdateTimes object. Its mapper reads __typename and
 * then the nullable items list, turning each element into an Item through one shared Item.Mapper.
 * Each level keeps a static $responseFields table that both its Mapper and its marshaller index,
 * so those positions must agree. The value classes are immutable and cache toString and hashCode
 * on first use.
 */
package com.mivovex;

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

import java.util.Collections;
import java.util.List;

/**
 * GraphQL query "GetAllEntitUpdateTime": the last update time of each content entity
 * (OvercastBenefit, TravelInfoService, Faq, Page, Image, GreenRoute). It takes no variables.
 */
public final class GetAllEntitUpdateTimeQuery implements Query<GetAllEntitUpdateTimeQuery.Data, GetAllEntitUpdateTimeQuery.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query GetAllEntitUpdateTime {\n"
      + "  getAllEntityUpdateTimes {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      entity\n"
      + "      time\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllEntitUpdateTime";
    }
  };

  /**
   * Set to the shared Operation.EMPTY_VARIABLES, since the query declares no variables.
   */
  private final Operation.Variables variables;

  public GetAllEntitUpdateTimeQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // A fixed value returned as this operation's id; it is not recomputed from QUERY_DOCUMENT.
    return "0ce46cc9be333dbb59289fddeffc60c24f67439d7e22abda0804147494a36c1a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllEntitUpdateTimeQuery.Data wrapData(GetAllEntitUpdateTimeQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllEntitUpdateTimeQuery.Data> responseFieldMapper() {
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
   * There is nothing to set, so build is the same as calling the constructor directly.
   */
  public static final class Builder {
    Builder() {
    }

    public GetAllEntitUpdateTimeQuery build() {
      return new GetAllEntitUpdateTimeQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Arguments are null because the field takes none; true marks the object as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllEntityUpdateTimes", "getAllEntityUpdateTimes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetAllEntityUpdateTimes getAllEntityUpdateTimes;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetAllEntityUpdateTimes getAllEntityUpdateTimes) {
      this.getAllEntityUpdateTimes = getAllEntityUpdateTimes;
    }

    public GetAllEntityUpdateTimes getAllEntityUpdateTimes() {
      return this.getAllEntityUpdateTimes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when getAllEntityUpdateTimes is null; otherwise it delegates to
          // that object's marshaller.
          writer.writeObject($responseFields[0], getAllEntityUpdateTimes != null ? getAllEntityUpdateTimes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllEntityUpdateTimes=" + getAllEntityUpdateTimes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllEntitUpdateTimeQuery.Data) {
        GetAllEntitUpdateTimeQuery.Data that = (GetAllEntitUpdateTimeQuery.Data) o;
        return ((this.getAllEntityUpdateTimes == null) ? (that.getAllEntityUpdateTimes == null) : this.getAllEntityUpdateTimes.equals(that.getAllEntityUpdateTimes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so Data(null) hashes to 1000003.
        h ^= (getAllEntityUpdateTimes == null) ? 0 : getAllEntityUpdateTimes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetAllEntityUpdateTimes.Mapper getAllEntityUpdateTimesFieldMapper = new GetAllEntityUpdateTimes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object at index 0 is mapped by the shared GetAllEntityUpdateTimes.Mapper; the result
        // may be null.
        final GetAllEntityUpdateTimes getAllEntityUpdateTimes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllEntityUpdateTimes>() {
          @Override
          public GetAllEntityUpdateTimes read(ResponseReader reader) {
            return getAllEntityUpdateTimesFieldMapper.map(reader);
          }
        });
        return new Data(getAllEntityUpdateTimes);
      }
    }
  }

  public static class GetAllEntityUpdateTimes {
    /**
     * __typename is required (false) and items is nullable (true), which is why only __typename is
     * checked in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A null list is kept distinct from an empty one: equals treats null as equal only to null,
     * and hashCode uses 0 for it.
     */
    final List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllEntityUpdateTimes(String __typename, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Item before its marshaller is called, so the list must hold
          // only Item objects.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllEntityUpdateTimes{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllEntitUpdateTimeQuery.GetAllEntityUpdateTimes) {
        GetAllEntitUpdateTimeQuery.GetAllEntityUpdateTimes that = (GetAllEntitUpdateTimeQuery.GetAllEntityUpdateTimes) o;
        // List.equals compares the items in order, one Item.equals call per position.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
        // A null list adds 0; otherwise List.hashCode folds in each Item's cached hash in order.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllEntityUpdateTimes> {
      /**
       * One Item.Mapper serves every element; it holds no state, so reuse across elements and
       * responses has no effect on results.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetAllEntityUpdateTimes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element, and each element is read as a nested
        // object and mapped by itemFieldMapper.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetAllEntityUpdateTimes(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * All three fields are required (false); time is read as a double.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entity", "entity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("time", "time", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String entity;

    /**
     * Held as a primitive double, so it can never be null inside an Item.
     */
    final double time;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(String __typename, String entity, double time) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing entity string makes the Item constructor throw, and the whole mapping fails with
      // it.
      this.entity = Utils.checkNotNull(entity, "entity == null");
      this.time = time;
    }

    public String __typename() {
      return this.__typename;
    }

    public String entity() {
      return this.entity;
    }

    public double time() {
      return this.time;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], entity);
          writer.writeDouble($responseFields[2], time);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "entity=" + entity + ", "
          + "time=" + time
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllEntitUpdateTimeQuery.Item) {
        GetAllEntitUpdateTimeQuery.Item that = (GetAllEntitUpdateTimeQuery.Item) o;
        // time is compared with == on the primitive, while the two strings use String.equals.
        return this.__typename.equals(that.__typename)
         && this.entity.equals(that.entity)
         && this.time == that.time;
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
        h ^= entity.hashCode();
        h *= 1000003;
        // Double.valueOf(time).hashCode() folds the 64-bit representation into an int by XORing
        // its high and low halves.
        h ^= Double.valueOf(time).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String entity = reader.readString($responseFields[1]);
        // The reads run in $responseFields order, 0 to 2, the same indexes marshaller writes.
        final double time = reader.readDouble($responseFields[2]);
        return new Item(__typename, entity, time);
      }
    }
  }
}
