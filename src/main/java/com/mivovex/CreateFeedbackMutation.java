/*
 * Builds the "CreateFeedback" GraphQL mutation request for the Apollo client and turns its JSON
 * reply back into objects. A caller constructs the operation directly or through Builder with a
 * non-null FeedbackInput. Variables keeps that input both as a name-to-value map and as a
 * marshaller that writes it under "feedbackInput". When the reply arrives, the client calls
 * responseFieldMapper: Data.Mapper reads the createFeedback object and hands it to
 * CreateFeedback.Mapper, which reads __typename and id by their index in
 * CreateFeedback.$responseFields. Each result class caches its toString and hashCode after first
 * use, which works because all of its data fields are final.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.FeedbackInput;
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
 * GraphQL mutation "CreateFeedback": sends one FeedbackInput as $feedbackInput and reads back
 * the id of the stored feedback.
 */
public final class CreateFeedbackMutation implements Mutation<CreateFeedbackMutation.Data, CreateFeedbackMutation.Data, CreateFeedbackMutation.Variables> {
  /**
   * The variable is declared FeedbackInput! (non-null), and the constructor and Builder apply the
   * same rule on the client side. __typename is selected because CreateFeedback rejects a null
   * typename.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateFeedback($feedbackInput: FeedbackInput!) {\n"
      + "  createFeedback(input: $feedbackInput) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * Same string as OPERATION_DEFINITION, and queryDocument returns it, so the selections must stay
   * in step with what the $responseFields arrays read.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, since the name is the same for every request.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateFeedback";
    }
  };

  private final CreateFeedbackMutation.Variables variables;

  /**
   * Rejects null before Variables is built, so every instance made through this constructor
   * carries an input.
   */
  public CreateFeedbackMutation(FeedbackInput feedbackInput) {
    Utils.checkNotNull(feedbackInput, "feedbackInput == null");
    variables = new CreateFeedbackMutation.Variables(feedbackInput);
  }

  @Override
  public String operationId() {
    // Constant identifier, the same for every instance whatever the variables hold.
    return "5e0cf2b99bbb2762168497179955527a381fce18ea82cd953636d163411a3e25";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateFeedbackMutation.Data wrapData(CreateFeedbackMutation.Data data) {
    // Data is both the parsed and the wrapped type, so the parsed object is passed through
    // unchanged.
    return data;
  }

  @Override
  public CreateFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateFeedbackMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it holds only a nested mapper and no per-response state.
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
    private FeedbackInput feedbackInput;

    Builder() {
    }

    /**
     * Accepts null here; the null check is deferred to build().
     */
    public Builder feedbackInput(FeedbackInput feedbackInput) {
      this.feedbackInput = feedbackInput;
      return this;
    }

    public CreateFeedbackMutation build() {
      // Throws if feedbackInput was never set or was set to null; the constructor would fail the
      // same way.
      Utils.checkNotNull(feedbackInput, "feedbackInput == null");
      return new CreateFeedbackMutation(feedbackInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final FeedbackInput feedbackInput;

    /**
     * Insertion-ordered and transient, so Java serialization skips it; it gets its single entry in
     * the constructor and is not changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(FeedbackInput feedbackInput) {
      this.feedbackInput = feedbackInput;
      this.valueMap.put("feedbackInput", feedbackInput);
    }

    public FeedbackInput feedbackInput() {
      return feedbackInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or replace the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested fields are written by FeedbackInput's own marshaller. Null is written only
          // if Variables itself was built with null.
          writer.writeObject("feedbackInput", feedbackInput != null ? feedbackInput.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its argument input is bound to the variable feedbackInput
     * rather than to a literal. The true flag marks the field optional, which is why Data accepts
     * a null createFeedback.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createFeedback", "createFeedback", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "feedbackInput")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateFeedback createFeedback;

    /**
     * Caches for toString and hashCode. They are volatile so a value computed on one thread is
     * seen complete on another; a race between threads only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateFeedback createFeedback) {
      this.createFeedback = createFeedback;
    }

    public CreateFeedback createFeedback() {
      return this.createFeedback;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent createFeedback is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], createFeedback != null ? createFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createFeedback=" + createFeedback
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateFeedbackMutation.Data) {
        CreateFeedbackMutation.Data that = (CreateFeedbackMutation.Data) o;
        // Null-safe because createFeedback is optional.
        return ((this.createFeedback == null) ? (that.createFeedback == null) : this.createFeedback.equals(that.createFeedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null createFeedback the result is 1 * 1000003 ^ 0 = 1000003; otherwise the
        // child's hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createFeedback == null) ? 0 : createFeedback.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag true also sees
        // the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final CreateFeedback.Mapper createFeedbackFieldMapper = new CreateFeedback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the callback a reader scoped to the nested object, so
        // CreateFeedback.Mapper reads its fields relative to createFeedback.
        final CreateFeedback createFeedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateFeedback>() {
          @Override
          public CreateFeedback read(ResponseReader reader) {
            return createFeedbackFieldMapper.map(reader);
          }
        });
        return new Data(createFeedback);
      }
    }
  }

  public static class CreateFeedback {
    /**
     * The index order is shared by the marshaller and the Mapper below, which both address fields
     * by position. The false flags mark both fields as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateFeedback(String __typename, String id) {
      // Both fields are required, so a reply that lacks either one fails here instead of producing
      // a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches the forCustomType entry at index 1, and writeCustom needs the
          // custom-type variant.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateFeedback{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateFeedbackMutation.CreateFeedback) {
        CreateFeedbackMutation.CreateFeedback that = (CreateFeedbackMutation.CreateFeedback) o;
        // No null checks are needed because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fields are mixed in order: ((1 * 1000003) ^ hash(__typename)) * 1000003 ^ hash(id). Int
        // overflow wraps silently and only changes the value.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateFeedback> {
      @Override
      public CreateFeedback map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id is read as a custom type under CustomType.ID and kept as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new CreateFeedback(__typename, id);
      }
    }
  }
}
