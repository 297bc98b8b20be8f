/*
 * Sends a GraphQL mutation that carries a pass ID and a MovePassReason value, and reads back one
 * nullable boolean. Building the mutation directly or through Builder rejects a null pass ID or
 * reason and stores both in Variables. Variables exposes them as an ordered map and writes them as
 * strings, the reason by its enum constant name. Data.Mapper reads the single movePassReason field
 * into Data, whose marshaller writes it back; toString and hashCode are computed once and cached.
 */
package com.mivovex;

import com.mivovex.type.MovePassReason;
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
 * GraphQL mutation "MovePassReason": records why a pass is moved to another phone (lost, stolen,
 * broken...). The server answers whether it stored the reason.
 */
public final class MovePassReasonMutation implements Mutation<MovePassReasonMutation.Data, MovePassReasonMutation.Data, MovePassReasonMutation.Variables> {
  /**
   * Both variables are declared non-null (ID! and MovePassReason!), which the constructor's null
   * checks mirror; the field returns a scalar, so no __typename or sub-selection is requested.
   */
  public static final String OPERATION_DEFINITION = "mutation MovePassReason($passId: ID!, $reason: MovePassReason!) {\n"
      + "  movePassReason(passId: $passId, reason: $reason)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MovePassReason";
    }
  };

  private final MovePassReasonMutation.Variables variables;

  public MovePassReasonMutation(String passId, MovePassReason reason) {
    Utils.checkNotNull(passId, "passId == null");
    Utils.checkNotNull(reason, "reason == null");
    variables = new MovePassReasonMutation.Variables(passId, reason);
  }

  @Override
  public String operationId() {
    // A constant identifier handed to the runtime with queryDocument(); it is not derived from
    // OPERATION_DEFINITION here.
    return "8d74fa09e29968a2b3347f4a24aff5d6441dfe0324e60378170bab52a227eb8f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public MovePassReasonMutation.Data wrapData(MovePassReasonMutation.Data data) {
    return data;
  }

  @Override
  public MovePassReasonMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MovePassReasonMutation.Data> responseFieldMapper() {
    // A new stateless mapper is returned on each call.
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
   * Either setter may be skipped or given null; build() then fails on the first missing value it
   * checks, passId before reason.
   */
  public static final class Builder {
    private String passId;

    private MovePassReason reason;

    Builder() {
    }

    public Builder passId(String passId) {
      this.passId = passId;
      return this;
    }

    public Builder reason(MovePassReason reason) {
      this.reason = reason;
      return this;
    }

    public MovePassReasonMutation build() {
      Utils.checkNotNull(passId, "passId == null");
      Utils.checkNotNull(reason, "reason == null");
      return new MovePassReasonMutation(passId, reason);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String passId;

    private final MovePassReason reason;

    /**
     * Filled in the constructor, passId first and then reason, and LinkedHashMap keeps that order;
     * the map holds the enum object itself, not its name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String passId, MovePassReason reason) {
      this.passId = passId;
      this.reason = reason;
      this.valueMap.put("passId", passId);
      this.valueMap.put("reason", reason);
    }

    public String passId() {
      return passId;
    }

    public MovePassReason reason() {
      return reason;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("passId", passId);
          // The reason goes out as its Java constant name, so the server receives exactly the
          // name() string; the null branch is not reached through either constructor path, since
          // both reject a null reason.
          writer.writeString("reason", reason != null ? reason.name() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single boolean result; both arguments are bound to variables by name, and the
     * true flag marks the result optional, so the mapper can produce null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("movePassReason", "movePassReason", new UnmodifiableMapBuilder<String, Object>(2)
          .put("passId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "passId")
          .build())
          .put("reason", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reason")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean movePassReason;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is kept because a computed hash of 0 could not otherwise be told apart from
     * "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(Boolean movePassReason) {
      this.movePassReason = movePassReason;
    }

    public Boolean movePassReason() {
      return this.movePassReason;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], movePassReason);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "movePassReason=" + movePassReason
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MovePassReasonMutation.Data) {
        MovePassReasonMutation.Data that = (MovePassReasonMutation.Data) o;
        return ((this.movePassReason == null) ? (that.movePassReason == null) : this.movePassReason.equals(that.movePassReason));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null result the hash is 1000003; otherwise it is 1000003 XOR Boolean.hashCode,
        // which is 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= (movePassReason == null) ? 0 : movePassReason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the response gives Data(null) rather than false, so callers must check
        // for null before unboxing.
        final Boolean movePassReason = reader.readBoolean($responseFields[0]);
        return new Data(movePassReason);
      }
    }
  }
}
