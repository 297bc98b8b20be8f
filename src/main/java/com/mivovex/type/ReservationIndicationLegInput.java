/*
 * Holds one reservation leg as six required strings and turns it into GraphQL input fields for
 * Apollo. Callers get a Builder from builder(), set every field, and call build(). build() rejects
 * any field left null before the package-private constructor stores the values in final fields.
 * marshaller() then writes all six fields by name, in declaration order, each time the returned
 * marshaller runs.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Reservation leg input
 */
public final class ReservationIndicationLegInput implements InputType {
  private final String id;

  private final String originId;

  private final String destinationId;

  private final String departDatetime;

  private final String trainName;

  private final String attributes;

  /**
   * Package-private and unchecked: only build() validates, so code in this package that calls the
   * constructor directly can pass nulls, and marshal() hands them to the writer unchanged.
   */
  ReservationIndicationLegInput(String id, String originId,
      String destinationId, String departDatetime, String trainName,
      String attributes) {
    this.id = id;
    this.originId = originId;
    this.destinationId = destinationId;
    this.departDatetime = departDatetime;
    this.trainName = trainName;
    this.attributes = attributes;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Every field is required, so none is guarded by a defined check, and each run of the
    // marshaller writes all six keys.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);
        writer.writeString("originId", originId);
        writer.writeString("destinationId", destinationId);
        writer.writeString("departDatetime", departDatetime);
        writer.writeString("trainName", trainName);
        writer.writeString("attributes", attributes);
      }
    };
  }

  /**
   * Setters only store the value and return this, so calls chain in any order and a later call
   * overwrites an earlier one; nothing is checked until build().
   */
  public static final class Builder {
    private String id;

    private String originId;

    private String destinationId;

    private String departDatetime;

    private String trainName;

    private String attributes;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder originId(String originId) {
      this.originId = originId;
      return this;
    }

    public Builder destinationId(String destinationId) {
      this.destinationId = destinationId;
      return this;
    }

    public Builder departDatetime(String departDatetime) {
      this.departDatetime = departDatetime;
      return this;
    }

    public Builder trainName(String trainName) {
      this.trainName = trainName;
      return this;
    }

    public Builder attributes(String attributes) {
      this.attributes = attributes;
      return this;
    }

    /**
     * Checks run in field order, so if both id and trainName are missing, the failure message
     * names id.
     */
    public ReservationIndicationLegInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(originId, "originId == null");
      Utils.checkNotNull(destinationId, "destinationId == null");
      Utils.checkNotNull(departDatetime, "departDatetime == null");
      Utils.checkNotNull(trainName, "trainName == null");
      Utils.checkNotNull(attributes, "attributes == null");
      return new ReservationIndicationLegInput(id, originId, destinationId, departDatetime, trainName, attributes);
    }
  }
}
