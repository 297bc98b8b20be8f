/*
 * Sends the "CreateGDPRLog" mutation, carrying one GDPRLogInputType as the variable logInput, and
 * parses the reply into a date, a type and an optional version. The operation object is built
 * directly or through Builder, and both paths refuse a null input. Variables exposes that input
 * both as a read-only map and as a marshaller that writes it under "logInput". Parsing goes from
 * Data.Mapper, which reads the createGDPRLog object, to CreateGDPRLog.Mapper, which reads four
 * fields by their index in CreateGDPRLog.$responseFields. The result objects are immutable and
 * cache their string form and hash code on first use.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.GDPRLogInputType;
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
 * GraphQL mutation "CreateGDPRLog": logs one consent event (type, version, date) given as
 * $logInput and reads the logged event back.
 */
public final class CreateGDPRLogMutation implements Mutation<CreateGDPRLogMutation.Data, CreateGDPRLogMutation.Data, CreateGDPRLogMutation.Variables> {
  /**
   * The selections must stay in step with CreateGDPRLog.$responseFields, which lists what the
   * mapper actually reads and in what order.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateGDPRLog($logInput: GDPRLogInputType!) {\n"
      + "  createGDPRLog(input: $logInput) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    type\n"
      + "    version\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A shared constant, identical for all instances.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateGDPRLog";
    }
  };

  private final CreateGDPRLogMutation.Variables variables;

  /**
   * Rejects null before Variables exists, matching the non-null GDPRLogInputType! declaration in
   * the query.
   */
  public CreateGDPRLogMutation(GDPRLogInputType logInput) {
    Utils.checkNotNull(logInput, "logInput == null");
    variables = new CreateGDPRLogMutation.Variables(logInput);
  }

  @Override
  public String operationId() {
    // Constant identifier, not derived from logInput.
    return "d8c8f0487c211dea4661c2a1e22233f245cf09291eafe4528a365fa01183048e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateGDPRLogMutation.Data wrapData(CreateGDPRLogMutation.Data data) {
    // No wrapping takes place: the parsed Data is returned as is.
    return data;
  }

  @Override
  public CreateGDPRLogMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateGDPRLogMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it keeps no state between responses.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private GDPRLogInputType logInput;

    Builder() {
    }

    /**
     * Stores null without complaint; build() does the check.
     */
    public Builder logInput(GDPRLogInputType logInput) {
      this.logInput = logInput;
      return this;
    }

    public CreateGDPRLogMutation build() {
      // Throws if logInput was never set, before the constructor runs its own identical check.
      Utils.checkNotNull(logInput, "logInput == null");
      return new CreateGDPRLogMutation(logInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final GDPRLogInputType logInput;

    /**
     * Holds the single entry "logInput", added in the constructor. It is transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(GDPRLogInputType logInput) {
      this.logInput = logInput;
      this.valueMap.put("logInput", logInput);
    }

    public GDPRLogInputType logInput() {
      return logInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name written here must match the $logInput variable in OPERATION_DEFINITION. The
          // input's own marshaller writes its nested fields.
          writer.writeObject("logInput", logInput != null ? logInput.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds input to the variable logInput rather than to a literal. The true
     * flag marks createGDPRLog optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createGDPRLog", "createGDPRLog", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "logInput")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateGDPRLog createGDPRLog;

    /**
     * Volatile caches. Concurrent first calls may each compute the value, but all of them compute
     * the same one.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateGDPRLog createGDPRLog) {
      this.createGDPRLog = createGDPRLog;
    }

    public CreateGDPRLog createGDPRLog() {
      return this.createGDPRLog;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent createGDPRLog is written as null.
          writer.writeObject($responseFields[0], createGDPRLog != null ? createGDPRLog.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createGDPRLog=" + createGDPRLog
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateGDPRLogMutation.Data) {
        CreateGDPRLogMutation.Data that = (CreateGDPRLogMutation.Data) o;
        // Null-safe since the root field is optional.
        return ((this.createGDPRLog == null) ? (that.createGDPRLog == null) : this.createGDPRLog.equals(that.createGDPRLog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null child gives 1000003; otherwise the result is 1000003 XOR the child's hash.
        h ^= (createGDPRLog == null) ? 0 : createGDPRLog.hashCode();
        $hashCode = h;
        // Set after $hashCode, so a reader that sees true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateGDPRLog.Mapper createGDPRLogFieldMapper = new CreateGDPRLog.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs with a reader scoped to the nested object and reuses the single
        // CreateGDPRLog.Mapper.
        final CreateGDPRLog createGDPRLog = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateGDPRLog>() {
          @Override
          public CreateGDPRLog read(ResponseReader reader) {
            return createGDPRLogFieldMapper.map(reader);
          }
        });
        return new Data(createGDPRLog);
      }
    }
  }

  public static class CreateGDPRLog {
    /**
     * Positions 0 to 3 are used by both the marshaller and the Mapper. date is a custom date-time
     * type, and only version is marked optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String date;

    final String type;

    final String version;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateGDPRLog(String __typename, String date, String type, String version) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // __typename, date and type are required, so a reply missing any of them is rejected here;
      // version is stored even when null.
      this.date = Utils.checkNotNull(date, "date == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.version = version;
    }

    public String __typename() {
      return this.__typename;
    }

    public String date() {
      return this.date;
    }

    public String type() {
      return this.type;
    }

    public String version() {
      return this.version;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches the forCustomType entry at index 1, which writeCustom requires.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeString($responseFields[2], type);
          // version may be null here, as its optional flag allows.
          writer.writeString($responseFields[3], version);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateGDPRLog{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "type=" + type + ", "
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
      if (o instanceof CreateGDPRLogMutation.CreateGDPRLog) {
        CreateGDPRLogMutation.CreateGDPRLog that = (CreateGDPRLogMutation.CreateGDPRLog) o;
        // Required fields compare directly; only version needs a null-safe test.
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.type.equals(that.type)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in order as h = (h * 1000003) ^ fieldHash. A null version
        // contributes 0, so its round reduces to h * 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateGDPRLog> {
      @Override
      public CreateGDPRLog map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The date is read as a custom type and kept in its String form.
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        // May return null, since version is optional.
        final String version = reader.readString($responseFields[3]);
        return new CreateGDPRLog(__typename, date, type, version);
      }
    }
  }
}
