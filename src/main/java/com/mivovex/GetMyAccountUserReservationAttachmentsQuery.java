/*
 * Builds and decodes a request for a user's reservation attachments for an Apollo GraphQL client.
 * userId is required and checked in both the Builder and the constructor; attachmentId is optional
 * and may be null. The root field is a list, not a single object. Data.Mapper reads each list item
 * as an object through one shared attachment mapper, and Data.marshaller() writes the list back
 * item by item. Each attachment has five required strings and an optional error string, read and
 * written by the same field indices.
 */
package com.mivovex;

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
 * GraphQL query "GetMyAccountUserReservationAttachments": the attachments (tickets, invoices) of a
 * user's reservation, each with its content, or an error when it could not be fetched.
 */
public final class GetMyAccountUserReservationAttachmentsQuery implements Query<GetMyAccountUserReservationAttachmentsQuery.Data, GetMyAccountUserReservationAttachmentsQuery.Data, GetMyAccountUserReservationAttachmentsQuery.Variables> {
  /**
   * Declares userId as ID! and attachmentId as an optional String. Both names match the Variables
   * map keys.
   */
  public static final String OPERATION_DEFINITION = "query GetMyAccountUserReservationAttachments($userId: ID!, $attachmentId: String) {\n"
      + "  getMyAccountUserReservationAttachments(userId: $userId, attachmentId: $attachmentId) {\n"
      + "    __typename\n"
      + "    attachmentId\n"
      + "    content\n"
      + "    name\n"
      + "    type\n"
      + "    error\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyAccountUserReservationAttachments";
    }
  };

  private final GetMyAccountUserReservationAttachmentsQuery.Variables variables;

  /**
   * Only userId is checked; a null attachmentId passes through into Variables.
   */
  public GetMyAccountUserReservationAttachmentsQuery(String userId, String attachmentId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetMyAccountUserReservationAttachmentsQuery.Variables(userId, attachmentId);
  }

  @Override
  public String operationId() {
    // Returns a fixed string that does not vary with userId or attachmentId.
    return "15a0d21bb3d12f8c1a28b868f810d35f0726f824f2d7b145d18ca47ba82d0d36";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMyAccountUserReservationAttachmentsQuery.Data wrapData(GetMyAccountUserReservationAttachmentsQuery.Data data) {
    return data;
  }

  @Override
  public GetMyAccountUserReservationAttachmentsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyAccountUserReservationAttachmentsQuery.Data> responseFieldMapper() {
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
   * Both fields start null. build() rejects a missing userId, but attachmentId may stay unset.
   */
  public static final class Builder {
    private String userId;

    private String attachmentId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder attachmentId(String attachmentId) {
      this.attachmentId = attachmentId;
      return this;
    }

    public GetMyAccountUserReservationAttachmentsQuery build() {
      // Checked before the constructor, which repeats the same check, so the failure surfaces from
      // build().
      Utils.checkNotNull(userId, "userId == null");
      return new GetMyAccountUserReservationAttachmentsQuery(userId, attachmentId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String attachmentId;

    /**
     * Holds userId then attachmentId in insertion order. A null attachmentId is still stored as an
     * entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String attachmentId) {
      this.userId = userId;
      this.attachmentId = attachmentId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("attachmentId", attachmentId);
    }

    public String userId() {
      return userId;
    }

    public String attachmentId() {
      return attachmentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; changes throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userId is written with writeString although the query declares it as ID.
          writer.writeString("userId", userId);
          writer.writeString("attachmentId", attachmentId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * forList makes the root a list field. The two arguments reference the variables by name, and
     * true marks the list itself as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getMyAccountUserReservationAttachments", "getMyAccountUserReservationAttachments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("attachmentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "attachmentId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no list; otherwise holds one object per list item, in response
     * order.
     */
    final List<GetMyAccountUserReservationAttachment> getMyAccountUserReservationAttachments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(List<GetMyAccountUserReservationAttachment> getMyAccountUserReservationAttachments) {
      this.getMyAccountUserReservationAttachments = getMyAccountUserReservationAttachments;
    }

    public List<GetMyAccountUserReservationAttachment> getMyAccountUserReservationAttachments() {
      return this.getMyAccountUserReservationAttachments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Casts each element to the attachment type and writes it as a nested object through its
          // marshaller().
          writer.writeList($responseFields[0], getMyAccountUserReservationAttachments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetMyAccountUserReservationAttachment) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getMyAccountUserReservationAttachments=" + getMyAccountUserReservationAttachments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyAccountUserReservationAttachmentsQuery.Data) {
        GetMyAccountUserReservationAttachmentsQuery.Data that = (GetMyAccountUserReservationAttachmentsQuery.Data) o;
        // List.equals compares element by element in order, so the same attachments in a different
        // order are not equal.
        return ((this.getMyAccountUserReservationAttachments == null) ? (that.getMyAccountUserReservationAttachments == null) : this.getMyAccountUserReservationAttachments.equals(that.getMyAccountUserReservationAttachments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The list's own hash is order-dependent, matching equals. A null list gives 1000003.
        h ^= (getMyAccountUserReservationAttachments == null) ? 0 : getMyAccountUserReservationAttachments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list item.
       */
      final GetMyAccountUserReservationAttachment.Mapper getMyAccountUserReservationAttachmentFieldMapper = new GetMyAccountUserReservationAttachment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and decoded by the shared mapper, and the list keeps
        // response order.
        final List<GetMyAccountUserReservationAttachment> getMyAccountUserReservationAttachments = reader.readList($responseFields[0], new ResponseReader.ListReader<GetMyAccountUserReservationAttachment>() {
          @Override
          public GetMyAccountUserReservationAttachment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMyAccountUserReservationAttachment>() {
              @Override
              public GetMyAccountUserReservationAttachment read(ResponseReader reader) {
                return getMyAccountUserReservationAttachmentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getMyAccountUserReservationAttachments);
      }
    }
  }

  public static class GetMyAccountUserReservationAttachment {
    /**
     * Indices used by marshaller() and Mapper.map: 0 __typename, 1 attachmentId, 2 content, 3
     * name, 4 type, 5 error. Only error is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("attachmentId", "attachmentId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("error", "error", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String attachmentId;

    final String content;

    final String name;

    final String type;

    final String error;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The five required fields are checked in parameter order, and the first null fails with a
     * NullPointerException naming it. error is stored as given, null included.
     */
    public GetMyAccountUserReservationAttachment(String __typename, String attachmentId, String content, String name, String type, String error) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.attachmentId = Utils.checkNotNull(attachmentId, "attachmentId == null");
      this.content = Utils.checkNotNull(content, "content == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.error = error;
    }

    public String __typename() {
      return this.__typename;
    }

    public String attachmentId() {
      return this.attachmentId;
    }

    public String content() {
      return this.content;
    }

    public String name() {
      return this.name;
    }

    public String type() {
      return this.type;
    }

    public String error() {
      return this.error;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], attachmentId);
          writer.writeString($responseFields[2], content);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], type);
          // A null error is handed to the writer as null rather than skipped.
          writer.writeString($responseFields[5], error);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMyAccountUserReservationAttachment{"
          + "__typename=" + __typename + ", "
          + "attachmentId=" + attachmentId + ", "
          + "content=" + content + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "error=" + error
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyAccountUserReservationAttachmentsQuery.GetMyAccountUserReservationAttachment) {
        GetMyAccountUserReservationAttachmentsQuery.GetMyAccountUserReservationAttachment that = (GetMyAccountUserReservationAttachmentsQuery.GetMyAccountUserReservationAttachment) o;
        // The five required fields are compared directly because the constructor made them
        // non-null. error is compared null-safely.
        return this.__typename.equals(that.__typename)
         && this.attachmentId.equals(that.attachmentId)
         && this.content.equals(that.content)
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six fields are mixed in declaration order with h *= 1000003 then h ^= the field's hash. A
      // null error contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= attachmentId.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyAccountUserReservationAttachment> {
      @Override
      public GetMyAccountUserReservationAttachment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String attachmentId = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        // error is optional, so a missing value is read as null and accepted.
        final String error = reader.readString($responseFields[5]);
        // Construction runs the null checks, so an item missing attachmentId, content, name or
        // type fails here rather than producing a partial object.
        return new GetMyAccountUserReservationAttachment(__typename, attachmentId, content, name, type, error);
      }
    }
  }
}
