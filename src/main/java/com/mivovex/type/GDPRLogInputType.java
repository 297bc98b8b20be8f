/*
 * Builds the GraphQL input for one GDPR log entry, with date and type required and version
 * optional; Builder.build() enforces the required pair, and the built object's marshaller writes
 * date, type, then version only when it was set.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Type GDPRLogType
 */
public final class GDPRLogInputType implements InputType {
  private final String date;

  private final String type;

  private final Input<String> version;

  GDPRLogInputType(String date, String type, Input<String> version) {
    this.date = date;
    this.type = type;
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
        writer.writeString("date", date);
        writer.writeString("type", type);
        // version is omitted when its setter was never called; version(null) still writes an
        // explicit null.
        if (version.defined) {
          writer.writeString("version", version.value);
        }
      }
    };
  }

  public static final class Builder {
    private String date;

    private String type;

    private Input<String> version = Input.absent();

    Builder() {
    }

    public Builder date(String date) {
      this.date = date;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder version(String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    /**
     * Fails on a null date or type before the constructor runs, so every built instance has both.
     */
    public GDPRLogInputType build() {
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(type, "type == null");
      return new GDPRLogInputType(date, type, version);
    }
  }
}
