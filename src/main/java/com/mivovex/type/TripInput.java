/*
 * Describes a trip as GraphQL input: two required strings, two optional strings wrapped in
 * Apollo's Input, and a numeric version. The Builder starts the optional fields as absent, and
 * build() requires only id and createDateTime. marshaller() always writes the required fields and
 * writes the optional ones only when a setter was called for them.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TripInput implements InputType {
  private final String id;

  private final Input<String> name;

  private final String createDateTime;

  private final Input<String> modificationDateTime;

  /**
   * Primitive, so an unset version reaches the writer as 0.0 rather than being omitted.
   */
  private final double version;

  TripInput(String id, Input<String> name, String createDateTime,
      Input<String> modificationDateTime, double version) {
    this.id = id;
    this.name = name;
    this.createDateTime = createDateTime;
    this.modificationDateTime = modificationDateTime;
    this.version = version;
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
        // Absent means the setter was never called, so the key is left out entirely; name(null)
        // makes the field defined with a null value, which is passed to the writer as null.
        if (TripInput.this.name.defined) {
          writer.writeString("name", name.value);
        }
        writer.writeString("createDateTime", createDateTime);
        if (TripInput.this.modificationDateTime.defined) {
          writer.writeString("modificationDateTime", modificationDateTime.value);
        }
        writer.writeDouble("version", version);
      }
    };
  }

  public static final class Builder {
    private String id;

    private Input<String> name = Input.absent();

    private String createDateTime;

    private Input<String> modificationDateTime = Input.absent();

    private double version;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, which tells clearing the name
     * apart from leaving it untouched.
     */
    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder createDateTime(String createDateTime) {
      this.createDateTime = createDateTime;
      return this;
    }

    public Builder modificationDateTime(String modificationDateTime) {
      this.modificationDateTime = Input.fromNullable(modificationDateTime);
      return this;
    }

    public Builder version(double version) {
      this.version = version;
      return this;
    }

    /**
     * version is not checked because a primitive double cannot be null.
     */
    public TripInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(createDateTime, "createDateTime == null");
      return new TripInput(id, name, createDateTime, modificationDateTime, version);
    }
  }
}
