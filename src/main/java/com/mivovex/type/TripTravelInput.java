/*
 * Describes one travel entry of a trip as GraphQL input, optionally carrying a list of leg inputs
 * that are marshalled as nested objects. The Builder gathers six required strings, an int type and
 * several optional values wrapped in Apollo Input. build() checks the required strings, and
 * marshaller() writes required keys unconditionally and optional ones only when defined. For legs,
 * each TripTravelLegInput supplies its own marshaller, so that class's rules on required and
 * optional keys apply inside each list element.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class TripTravelInput implements InputType {
  private final String id;

  private final String from;

  private final String to;

  private final Input<String> optionsJson;

  private final Input<String> infoJson;

  private final String tripId;

  /**
   * Primitive, so an unset type is written as 0.
   */
  private final int type;

  private final String date;

  private final String createDateTime;

  private final Input<String> modificationDateTime;

  /**
   * Boxed Integer inside Input, unlike the primitive type field, so the version can be omitted
   * entirely or sent as null.
   */
  private final Input<Integer> version;

  private final Input<List<TripTravelLegInput>> legs;

  private final Input<String> tripDayId;

  TripTravelInput(String id, String from, String to,
      Input<String> optionsJson, Input<String> infoJson, String tripId,
      int type, String date, String createDateTime,
      Input<String> modificationDateTime, Input<Integer> version,
      Input<List<TripTravelLegInput>> legs, Input<String> tripDayId) {
    this.id = id;
    this.from = from;
    this.to = to;
    this.optionsJson = optionsJson;
    this.infoJson = infoJson;
    this.tripId = tripId;
    this.type = type;
    this.date = date;
    this.createDateTime = createDateTime;
    this.modificationDateTime = modificationDateTime;
    this.version = version;
    this.legs = legs;
    this.tripDayId = tripDayId;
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
        writer.writeString("from", from);
        writer.writeString("to", to);
        if (TripTravelInput.this.optionsJson.defined) {
          writer.writeString("optionsJson", optionsJson.value);
        }
        if (TripTravelInput.this.infoJson.defined) {
          writer.writeString("infoJson", infoJson.value);
        }
        writer.writeString("tripId", tripId);
        writer.writeInt("type", type);
        writer.writeString("date", date);
        writer.writeString("createDateTime", createDateTime);
        if (TripTravelInput.this.modificationDateTime.defined) {
          writer.writeString("modificationDateTime", modificationDateTime.value);
        }
        if (TripTravelInput.this.version.defined) {
          writer.writeInt("version", version.value);
        }
        if (TripTravelInput.this.legs.defined) {
          // A list that is defined but null (from legs(null)) is written as a null list instead of
          // being given to a ListWriter, whose for-each loop would throw on null. Otherwise one
          // nested object is written per leg, in list order.
          writer.writeList("legs", legs.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TripTravelLegInput $item : legs.value) {
                // Delegates to the leg's own marshaller, so a leg with only id and createDateTime
                // set contributes just id, checkedIn and createDateTime to its object; a null
                // element in the list makes this call throw a NullPointerException.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (TripTravelInput.this.tripDayId.defined) {
          writer.writeString("tripDayId", tripDayId.value);
        }
      }
    };
  }

  /**
   * All optional fields start absent, so a builder on which only the required setters ran yields
   * the keys id, from, to, tripId, type, date and createDateTime and nothing else.
   */
  public static final class Builder {
    private String id;

    private String from;

    private String to;

    private Input<String> optionsJson = Input.absent();

    private Input<String> infoJson = Input.absent();

    private String tripId;

    private int type;

    private String date;

    private String createDateTime;

    private Input<String> modificationDateTime = Input.absent();

    private Input<Integer> version = Input.absent();

    private Input<List<TripTravelLegInput>> legs = Input.absent();

    private Input<String> tripDayId = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder from(String from) {
      this.from = from;
      return this;
    }

    public Builder to(String to) {
      this.to = to;
      return this;
    }

    public Builder optionsJson(String optionsJson) {
      this.optionsJson = Input.fromNullable(optionsJson);
      return this;
    }

    public Builder infoJson(String infoJson) {
      this.infoJson = Input.fromNullable(infoJson);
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

    public Builder date(String date) {
      this.date = date;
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

    /**
     * Takes a boxed Integer so that version(null) is possible; that call passes a null version to
     * the writer, whereas never calling it omits the key.
     */
    public Builder version(Integer version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder legs(List<TripTravelLegInput> legs) {
      this.legs = Input.fromNullable(legs);
      return this;
    }

    public Builder tripDayId(String tripDayId) {
      this.tripDayId = Input.fromNullable(tripDayId);
      return this;
    }

    /**
     * Required checks run in field order and the first failing one ends build(); type is not among
     * them because an int cannot be null.
     */
    public TripTravelInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(from, "from == null");
      Utils.checkNotNull(to, "to == null");
      Utils.checkNotNull(tripId, "tripId == null");
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(createDateTime, "createDateTime == null");
      return new TripTravelInput(id, from, to, optionsJson, infoJson, tripId, type, date, createDateTime, modificationDateTime, version, legs, tripDayId);
    }
  }
}
