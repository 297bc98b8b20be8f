/*
 * Describes a support ticket as a GraphQL input object made of email, description and form, all
 * required, plus an optional list of attachment locations. The Builder collects values and build()
 * checks the three strings. The marshaller then writes them, followed by the attachments as a list
 * of nested objects, each produced by the element's own marshaller.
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
 * Type Lornezo Support Ticket
 */
public final class LornezoSupportTicket implements InputType {
  private final String email;

  private final String description;

  private final String form;

  private final Input<List<UploadLocationInput>> attachments;

  LornezoSupportTicket(String email, String description, String form,
      Input<List<UploadLocationInput>> attachments) {
    this.email = email;
    this.description = description;
    this.form = form;
    this.attachments = attachments;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("email", email);
        writer.writeString("description", description);
        writer.writeString("form", form);
        // Attachments that were never set are left out; a defined null list is written as null
        // rather than as an empty list.
        if (attachments.defined) {
          writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element is marshalled as a nested object, so every element must be non-null;
              // the list is walked at write time, not at build time.
              for (UploadLocationInput $item : attachments.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class Builder {
    private String email;

    private String description;

    private String form;

    private Input<List<UploadLocationInput>> attachments = Input.absent();

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder form(String form) {
      this.form = form;
      return this;
    }

    public Builder attachments(List<UploadLocationInput> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    /**
     * The order of the checks decides which message is reported when several required fields are
     * missing: email first, then description, then form.
     */
    public LornezoSupportTicket build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(form, "form == null");
      return new LornezoSupportTicket(email, description, form, attachments);
    }
  }
}
