/*
 * Sends the "CreateLornezoSupportTicket" mutation with one LornezoSupportTicket as the variable
 * ticket and parses the reply into a typename, an optional success flag and an optional message.
 * Construction, directly or through Builder, refuses a null ticket. Variables then supplies the
 * ticket as a one-entry read-only map and as a marshaller that writes it under "ticket".
 * Data.Mapper reads the root object and delegates to CreateLornezoSupportTicket.Mapper, which
 * reads three fields by index from CreateLornezoSupportTicket.$responseFields. Because success and
 * message are nullable, a reply carrying only __typename still parses, and a null success is
 * distinct from false.
 */
package com.mivovex;

import com.mivovex.type.LornezoSupportTicket;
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
 * GraphQL mutation "CreateLornezoSupportTicket": files a support ticket from the contact form
 * and reads back whether it was accepted, with the server's message.
 */
public final class CreateLornezoSupportTicketMutation implements Mutation<CreateLornezoSupportTicketMutation.Data, CreateLornezoSupportTicketMutation.Data, CreateLornezoSupportTicketMutation.Variables> {
  /**
   * $ticket is declared non-null (LornezoSupportTicket!), which the constructor's check mirrors.
   * The three selections correspond to the entries in CreateLornezoSupportTicket.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateLornezoSupportTicket($ticket: LornezoSupportTicket!) {\n"
      + "  createLornezoSupportTicket(input: $ticket) {\n"
      + "    __typename\n"
      + "    success\n"
      + "    message\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A shared constant, returned by name() for every instance.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateLornezoSupportTicket";
    }
  };

  private final CreateLornezoSupportTicketMutation.Variables variables;

  public CreateLornezoSupportTicketMutation(LornezoSupportTicket ticket) {
    // Fails before any Variables exist, so an operation built this way always carries a ticket.
    Utils.checkNotNull(ticket, "ticket == null");
    variables = new CreateLornezoSupportTicketMutation.Variables(ticket);
  }

  @Override
  public String operationId() {
    // Constant identifier, independent of the ticket's contents.
    return "40e26a1cde0e396e753c730a82f6392781396152fca38ce8c02d31d518e02018";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateLornezoSupportTicketMutation.Data wrapData(CreateLornezoSupportTicketMutation.Data data) {
    // The parsed Data is already the result type, so it is returned unchanged.
    return data;
  }

  @Override
  public CreateLornezoSupportTicketMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateLornezoSupportTicketMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it keeps no response state between calls.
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
    private LornezoSupportTicket ticket;

    Builder() {
    }

    /**
     * null is accepted here and rejected later, in build().
     */
    public Builder ticket(LornezoSupportTicket ticket) {
      this.ticket = ticket;
      return this;
    }

    public CreateLornezoSupportTicketMutation build() {
      // Throws if ticket was never set or was cleared with null.
      Utils.checkNotNull(ticket, "ticket == null");
      return new CreateLornezoSupportTicketMutation(ticket);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final LornezoSupportTicket ticket;

    /**
     * Insertion-ordered and transient. It holds the single entry "ticket", set by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(LornezoSupportTicket ticket) {
      this.ticket = ticket;
      this.valueMap.put("ticket", ticket);
    }

    public LornezoSupportTicket ticket() {
      return ticket;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the one-entry map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ticket under the name the query uses for its variable. Null is written only
          // when Variables itself holds null.
          writer.writeObject("ticket", ticket != null ? ticket.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The input argument refers to the variable ticket. The true flag makes the root field
     * optional, so Data allows null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createLornezoSupportTicket", "createLornezoSupportTicket", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ticket")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateLornezoSupportTicket createLornezoSupportTicket;

    /**
     * Caches for toString and hashCode. They are volatile so results are visible across threads; a
     * race only repeats the same computation.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateLornezoSupportTicket createLornezoSupportTicket) {
      this.createLornezoSupportTicket = createLornezoSupportTicket;
    }

    public CreateLornezoSupportTicket createLornezoSupportTicket() {
      return this.createLornezoSupportTicket;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent root object is written as null.
          writer.writeObject($responseFields[0], createLornezoSupportTicket != null ? createLornezoSupportTicket.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createLornezoSupportTicket=" + createLornezoSupportTicket
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateLornezoSupportTicketMutation.Data) {
        CreateLornezoSupportTicketMutation.Data that = (CreateLornezoSupportTicketMutation.Data) o;
        // Null-safe because the root field may be absent.
        return ((this.createLornezoSupportTicket == null) ? (that.createLornezoSupportTicket == null) : this.createLornezoSupportTicket.equals(that.createLornezoSupportTicket));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null child yields exactly 1000003; otherwise the child's hash is XORed into it.
        h ^= (createLornezoSupportTicket == null) ? 0 : createLornezoSupportTicket.hashCode();
        $hashCode = h;
        // The value is written before the flag, so any thread that reads the flag as true also
        // gets the matching hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused for each response it maps.
       */
      final CreateLornezoSupportTicket.Mapper createLornezoSupportTicketFieldMapper = new CreateLornezoSupportTicket.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the nested object, so the inner
        // mapper reads field names relative to it.
        final CreateLornezoSupportTicket createLornezoSupportTicket = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateLornezoSupportTicket>() {
          @Override
          public CreateLornezoSupportTicket read(ResponseReader reader) {
            return createLornezoSupportTicketFieldMapper.map(reader);
          }
        });
        return new Data(createLornezoSupportTicket);
      }
    }
  }

  public static class CreateLornezoSupportTicket {
    /**
     * Only __typename is required (false); success and message are optional (true), which is why
     * the constructor checks only the first.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean success;

    final String message;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateLornezoSupportTicket(String __typename, Boolean success, String message) {
      // Only the typename is enforced; success and message may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Returns a Boolean, not a boolean. Null means no value was sent, so unboxing it without a
     * check throws NullPointerException.
     */
    public Boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeBoolean takes the boxed value, so a null success is written as null.
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateLornezoSupportTicket{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateLornezoSupportTicketMutation.CreateLornezoSupportTicket) {
        CreateLornezoSupportTicketMutation.CreateLornezoSupportTicket that = (CreateLornezoSupportTicketMutation.CreateLornezoSupportTicket) o;
        // __typename compares directly. The two optional fields use null-safe tests, so null
        // equals only null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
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
        // Boolean.hashCode yields 1231 for true and 1237 for false, while null contributes 0, so
        // the three states mix in different values.
        h ^= (success == null) ? 0 : success.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateLornezoSupportTicket> {
      @Override
      public CreateLornezoSupportTicket map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // May be null for this optional field; it is passed on without conversion to false.
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new CreateLornezoSupportTicket(__typename, success, message);
      }
    }
  }
}
