/*
 * Carries one feedback record as a GraphQL input object: callers fill a Builder, build() rejects a
 * missing id, userAgent, tag or createDateTime, and the immutable result gives the Apollo client a
 * marshaller that writes its fields. Required fields are plain strings written every time. The
 * five optional ones are wrapped in Input, so the marshaller can leave out those never set and
 * send an explicit null for those set to null. Field order in the output follows the order of the
 * write calls in marshal.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Type feedback
 */
public final class FeedbackInput implements InputType {
  private final String id;

  private final String userAgent;

  private final Input<Integer> emotion;

  private final Input<String> message;

  private final String tag;

  private final String createDateTime;

  private final Input<String> legs;

  private final Input<List<String>> subjects;

  private final Input<Boolean> deu;

  /**
   * Package-private, so instances come from Builder.build(), which has already checked the four
   * required strings.
   */
  FeedbackInput(String id, String userAgent, Input<Integer> emotion, Input<String> message,
      String tag, String createDateTime, Input<String> legs, Input<List<String>> subjects,
      Input<Boolean> deu) {
    this.id = id;
    this.userAgent = userAgent;
    this.emotion = emotion;
    this.message = message;
    this.tag = tag;
    this.createDateTime = createDateTime;
    this.legs = legs;
    this.subjects = subjects;
    this.deu = deu;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);
        writer.writeString("userAgent", userAgent);
        // Absent optionals are skipped entirely rather than written as null, so the receiver can
        // tell "not sent" from "sent as null".
        if (emotion.defined) {
          writer.writeInt("emotion", emotion.value);
        }
        if (message.defined) {
          writer.writeString("message", message.value);
        }
        writer.writeString("tag", tag);
        writer.writeString("createDateTime", createDateTime);
        if (legs.defined) {
          writer.writeString("legs", legs.value);
        }
        if (subjects.defined) {
          // A defined but null list is written as a null value; otherwise the ListWriter writes
          // each string as one list item when the writer invokes it.
          writer.writeList("subjects", subjects.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : subjects.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (deu.defined) {
          writer.writeBoolean("deu", deu.value);
        }
      }
    };
  }

  public static final class Builder {
    private String id;

    private String userAgent;

    /**
     * Optional fields start absent; only calling the matching setter makes them defined.
     */
    private Input<Integer> emotion = Input.absent();

    private Input<String> message = Input.absent();

    private String tag;

    private String createDateTime;

    private Input<String> legs = Input.absent();

    private Input<List<String>> subjects = Input.absent();

    private Input<Boolean> deu = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder userAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public Builder emotion(Integer emotion) {
      // fromNullable marks the field defined even for null, so emotion(null) sends an explicit
      // null instead of omitting the field.
      this.emotion = Input.fromNullable(emotion);
      return this;
    }

    public Builder message(String message) {
      this.message = Input.fromNullable(message);
      return this;
    }

    public Builder tag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder createDateTime(String createDateTime) {
      this.createDateTime = createDateTime;
      return this;
    }

    public Builder legs(String legs) {
      this.legs = Input.fromNullable(legs);
      return this;
    }

    public Builder subjects(List<String> subjects) {
      this.subjects = Input.fromNullable(subjects);
      return this;
    }

    public Builder deu(Boolean deu) {
      this.deu = Input.fromNullable(deu);
      return this;
    }

    public FeedbackInput build() {
      // The checks run before construction, so a builder missing any of these four fails here with
      // the named message instead of producing a payload with a null required field.
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(userAgent, "userAgent == null");
      Utils.checkNotNull(tag, "tag == null");
      Utils.checkNotNull(createDateTime, "createDateTime == null");
      return new FeedbackInput(id, userAgent, emotion, message, tag, createDateTime, legs, subjects, deu);
    }
  }
}
