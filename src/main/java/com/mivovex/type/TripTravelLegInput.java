/*
 * Describes a single leg of a travel entry as GraphQL input; TripTravelInput marshals a list of
 * these as nested objects through marshaller(). build() requires only id and createDateTime.
 * checkedIn is a primitive boolean that is always written. The remaining six fields are Apollo
 * Input wrappers that appear in the output only when their setter was called.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TripTravelLegInput implements InputType {
  private final String id;

  /**
   * Primitive boolean: an unset value is false and is still sent, so false and not-provided look
   * the same to the receiver.
   */
  private final boolean checkedIn;

  private final Input<String> infoJson;

  private final Input<Integer> sortOrder;

  private final String createDateTime;

  private final Input<String> modificationDateTime;

  private final Input<Integer> version;

  /**
   * Both parent links, tripTravelId and tripId, are optional, so a leg can be sent without either
   * of them.
   */
  private final Input<String> tripTravelId;

  private final Input<String> tripId;

  TripTravelLegInput(String id, boolean checkedIn, Input<String> infoJson,
      Input<Integer> sortOrder, String createDateTime,
      Input<String> modificationDateTime, Input<Integer> version,
      Input<String> tripTravelId, Input<String> tripId) {
    this.id = id;
    this.checkedIn = checkedIn;
    this.infoJson = infoJson;
    this.sortOrder = sortOrder;
    this.createDateTime = createDateTime;
    this.modificationDateTime = modificationDateTime;
    this.version = version;
    this.tripTravelId = tripTravelId;
    this.tripId = tripId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys follow declaration order; for a leg built with id, checkedIn(true), createDateTime
        // and sortOrder(2), the writer sees id, checkedIn=true, sortOrder=2 and createDateTime, in
        // that order.
        writer.writeString("id", id);
        writer.writeBoolean("checkedIn", checkedIn);
        if (TripTravelLegInput.this.infoJson.defined) {
          writer.writeString("infoJson", infoJson.value);
        }
        if (TripTravelLegInput.this.sortOrder.defined) {
          // After sortOrder(null) the field is defined with a null value, so the writer receives a
          // null for this key instead of the key being skipped.
          writer.writeInt("sortOrder", sortOrder.value);
        }
        writer.writeString("createDateTime", createDateTime);
        if (TripTravelLegInput.this.modificationDateTime.defined) {
          writer.writeString("modificationDateTime", modificationDateTime.value);
        }
        if (TripTravelLegInput.this.version.defined) {
          writer.writeInt("version", version.value);
        }
        if (TripTravelLegInput.this.tripTravelId.defined) {
          writer.writeString("tripTravelId", tripTravelId.value);
        }
        if (TripTravelLegInput.this.tripId.defined) {
          writer.writeString("tripId", tripId.value);
        }
      }
    };
  }

  /**
   * Setters for the Input fields wrap their argument with Input.fromNullable, so any call, even
   * with null, marks the field defined; fields that are not touched stay absent.
   */
  public static final class Builder {
    private String id;

    private boolean checkedIn;

    private Input<String> infoJson = Input.absent();

    private Input<Integer> sortOrder = Input.absent();

    private String createDateTime;

    private Input<String> modificationDateTime = Input.absent();

    private Input<Integer> version = Input.absent();

    private Input<String> tripTravelId = Input.absent();

    private Input<String> tripId = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder checkedIn(boolean checkedIn) {
      this.checkedIn = checkedIn;
      return this;
    }

    public Builder infoJson(String infoJson) {
      this.infoJson = Input.fromNullable(infoJson);
      return this;
    }

    public Builder sortOrder(Integer sortOrder) {
      this.sortOrder = Input.fromNullable(sortOrder);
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

    public Builder version(Integer version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder tripTravelId(String tripTravelId) {
      this.tripTravelId = Input.fromNullable(tripTravelId);
      return this;
    }

    public Builder tripId(String tripId) {
      this.tripId = Input.fromNullable(tripId);
      return this;
    }

    /**
     * checkedIn is not checked because a boolean always has a value; the Input fields start absent
     * and each setter stores a new Input, so they are never null here.
     */
    public TripTravelLegInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(createDateTime, "createDateTime == null");
      return new TripTravelLegInput(id, checkedIn, infoJson, sortOrder, createDateTime, modificationDateTime, version, tripTravelId, tripId);
    }
  }
}
