/*
 * Describes a traveller on a trip as GraphQL input, with six required strings and six optional
 * ones held in Apollo Input wrappers. Values go through the Builder, whose build() checks that
 * every required string is set, into final fields that marshaller() writes in declaration order.
 * Required keys are always written, and each optional key only when its Input is defined.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TripTravellerInput implements InputType {
  private final String id;

  private final String createDateTime;

  /**
   * Required here, unlike the modification time in the other trip inputs of this package, so
   * build() rejects a traveller without it.
   */
  private final String modificationDateTime;

  private final Input<String> firstName;

  private final Input<String> lastName;

  private final Input<String> dateOfBirth;

  private final String category;

  private final String countryOfResidence;

  private final Input<String> gender;

  private final Input<String> tripId;

  private final Input<String> participatedTripId;

  /**
   * Plain required String, so every traveller that passes build() names a pass.
   */
  private final String tripPassId;

  TripTravellerInput(String id, String createDateTime,
      String modificationDateTime, Input<String> firstName,
      Input<String> lastName, Input<String> dateOfBirth,
      String category, String countryOfResidence, Input<String> gender,
      Input<String> tripId, Input<String> participatedTripId,
      String tripPassId) {
    this.id = id;
    this.createDateTime = createDateTime;
    this.modificationDateTime = modificationDateTime;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.category = category;
    this.countryOfResidence = countryOfResidence;
    this.gender = gender;
    this.tripId = tripId;
    this.participatedTripId = participatedTripId;
    this.tripPassId = tripPassId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // With only the required setters and tripId("t1") called, the writer sees id,
        // createDateTime, modificationDateTime, category, countryOfResidence, tripId=t1 and
        // tripPassId, in that order.
        writer.writeString("id", id);
        writer.writeString("createDateTime", createDateTime);
        writer.writeString("modificationDateTime", modificationDateTime);
        if (TripTravellerInput.this.firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (TripTravellerInput.this.lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (TripTravellerInput.this.dateOfBirth.defined) {
          writer.writeString("dateOfBirth", dateOfBirth.value);
        }
        writer.writeString("category", category);
        writer.writeString("countryOfResidence", countryOfResidence);
        if (TripTravellerInput.this.gender.defined) {
          writer.writeString("gender", gender.value);
        }
        if (TripTravellerInput.this.tripId.defined) {
          writer.writeString("tripId", tripId.value);
        }
        if (TripTravellerInput.this.participatedTripId.defined) {
          writer.writeString("participatedTripId", participatedTripId.value);
        }
        writer.writeString("tripPassId", tripPassId);
      }
    };
  }

  /**
   * Among the optional fields only tripId has a setter, so firstName, lastName, dateOfBirth,
   * gender and participatedTripId keep their absent default, and marshal() leaves their keys out
   * for any instance built through this Builder.
   */
  public static final class Builder {
    private String id;

    private String createDateTime;

    private String modificationDateTime;

    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<String> dateOfBirth = Input.absent();

    private String category;

    private String countryOfResidence;

    private Input<String> gender = Input.absent();

    private Input<String> tripId = Input.absent();

    private Input<String> participatedTripId = Input.absent();

    private String tripPassId;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder createDateTime(String createDateTime) {
      this.createDateTime = createDateTime;
      return this;
    }

    /**
     * Stored as a plain String, not an Input, so the key cannot be omitted and build() requires a
     * value.
     */
    public Builder modificationDateTime(String modificationDateTime) {
      this.modificationDateTime = modificationDateTime;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder countryOfResidence(String countryOfResidence) {
      this.countryOfResidence = countryOfResidence;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, so tripId(null) passes a null tripId to the writer,
     * while never calling it leaves the key out.
     */
    public Builder tripId(String tripId) {
      this.tripId = Input.fromNullable(tripId);
      return this;
    }

    public Builder tripPassId(String tripPassId) {
      this.tripPassId = tripPassId;
      return this;
    }

    /**
     * Checks follow field order, so the first missing required field is the one reported; the
     * Input fields need no check since they start as absent.
     */
    public TripTravellerInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(createDateTime, "createDateTime == null");
      Utils.checkNotNull(modificationDateTime, "modificationDateTime == null");
      Utils.checkNotNull(category, "category == null");
      Utils.checkNotNull(countryOfResidence, "countryOfResidence == null");
      Utils.checkNotNull(tripPassId, "tripPassId == null");
      return new TripTravellerInput(id, createDateTime, modificationDateTime, firstName, lastName, dateOfBirth, category, countryOfResidence, gender, tripId, participatedTripId, tripPassId);
    }
  }
}
