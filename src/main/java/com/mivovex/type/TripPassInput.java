/*
 * Carries a trip pass as GraphQL input: four required strings, an int type, and four optional
 * strings held in Apollo Input wrappers. Values flow from the Builder's chained setters through
 * build(), which checks only the required strings, into final fields that marshaller() reads each
 * time it runs. Optional fields start absent in the Builder and are written only when a setter
 * touched them. type is always written.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TripPassInput implements InputType {
  private final String createDateTime;

  private final String id;

  private final Input<String> modificationDateTime;

  private final String passId;

  private final Input<String> passValidTo;

  private final String tripId;

  /**
   * Primitive int: left unset it is 0 and is still sent, so 0 cannot be told apart from a type
   * that was never given.
   */
  private final int type;

  private final Input<String> passNumber;

  private final Input<String> lastName;

  /**
   * Parameter order must match the call in build() exactly; several neighbouring parameters share
   * the type String or Input<String>, so a swap would compile and send values under the wrong
   * keys.
   */
  TripPassInput(String createDateTime, String id,
      Input<String> modificationDateTime, String passId,
      Input<String> passValidTo, String tripId, int type,
      Input<String> passNumber, Input<String> lastName) {
    this.createDateTime = createDateTime;
    this.id = id;
    this.modificationDateTime = modificationDateTime;
    this.passId = passId;
    this.passValidTo = passValidTo;
    this.tripId = tripId;
    this.type = type;
    this.passNumber = passNumber;
    this.lastName = lastName;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writes keys in declaration order; the four optional keys appear only when defined, so a
        // pass built with just the required setters produces five keys: createDateTime, id,
        // passId, tripId and type.
        writer.writeString("createDateTime", createDateTime);
        writer.writeString("id", id);
        if (TripPassInput.this.modificationDateTime.defined) {
          writer.writeString("modificationDateTime", modificationDateTime.value);
        }
        writer.writeString("passId", passId);
        if (TripPassInput.this.passValidTo.defined) {
          writer.writeString("passValidTo", passValidTo.value);
        }
        writer.writeString("tripId", tripId);
        writer.writeInt("type", type);
        if (TripPassInput.this.passNumber.defined) {
          writer.writeString("passNumber", passNumber.value);
        }
        if (TripPassInput.this.lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
      }
    };
  }

  public static final class Builder {
    private String createDateTime;

    private String id;

    /**
     * Absent defaults keep these keys out of the output unless the matching setter is called, even
     * if it is called with null.
     */
    private Input<String> modificationDateTime = Input.absent();

    private String passId;

    private Input<String> passValidTo = Input.absent();

    private String tripId;

    private int type;

    private Input<String> passNumber = Input.absent();

    private Input<String> lastName = Input.absent();

    Builder() {
    }

    public Builder createDateTime(String createDateTime) {
      this.createDateTime = createDateTime;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder modificationDateTime(String modificationDateTime) {
      this.modificationDateTime = Input.fromNullable(modificationDateTime);
      return this;
    }

    public Builder passId(String passId) {
      this.passId = passId;
      return this;
    }

    public Builder passValidTo(String passValidTo) {
      this.passValidTo = Input.fromNullable(passValidTo);
      return this;
    }

    public Builder tripId(String tripId) {
      this.tripId = tripId;
      return this;
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    public Builder passNumber(String passNumber) {
      this.passNumber = Input.fromNullable(passNumber);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    /**
     * type is not checked because an int defaults to 0; the Input fields need no check because
     * they start as absent rather than null.
     */
    public TripPassInput build() {
      Utils.checkNotNull(createDateTime, "createDateTime == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(passId, "passId == null");
      Utils.checkNotNull(tripId, "tripId == null");
      return new TripPassInput(createDateTime, id, modificationDateTime, passId, passValidTo, tripId, type, passNumber, lastName);
    }
  }
}
