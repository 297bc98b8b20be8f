/*
 * Describes a paper travel pass as a GraphQL input object with eleven required string fields and
 * three optional ones: countries, issuer and carrier. The Builder collects the values, and build()
 * checks each required field in declaration order, stopping at the first null. The immutable
 * instance provides a marshaller that writes every field in that same order, skipping optional
 * ones that were never set. All values, including dates and amounts, are carried as strings with
 * no parsing or format checks in this class.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Type paper pass
 */
public final class PaperPassInput implements InputType {
  private final String id;

  private final String passCoverNumber;

  private final String createDateTime;

  private final String modificationDateTime;

  private final String tripId;

  private final String brand;

  private final String productType;

  /**
   * countries is a single optional string, not a list.
   */
  private final Input<String> countries;

  private final String travellingClass;

  private final String validityPeriod;

  /**
   * validityAmount is a String, so any numeric meaning is left to whoever reads the payload.
   */
  private final String validityAmount;

  private final String startDate;

  private final Input<String> issuer;

  private final Input<String> carrier;

  /**
   * The package-private constructor takes all fourteen values by position, so two swapped adjacent
   * String arguments would go unnoticed; instances are therefore built through Builder.build()
   * with its named setters.
   */
  PaperPassInput(String id, String passCoverNumber, String createDateTime,
      String modificationDateTime, String tripId, String brand, String productType,
      Input<String> countries, String travellingClass, String validityPeriod, String validityAmount,
      String startDate, Input<String> issuer, Input<String> carrier) {
    this.id = id;
    this.passCoverNumber = passCoverNumber;
    this.createDateTime = createDateTime;
    this.modificationDateTime = modificationDateTime;
    this.tripId = tripId;
    this.brand = brand;
    this.productType = productType;
    this.countries = countries;
    this.travellingClass = travellingClass;
    this.validityPeriod = validityPeriod;
    this.validityAmount = validityAmount;
    this.startDate = startDate;
    this.issuer = issuer;
    this.carrier = carrier;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required fields are written without null checks, since build() has guaranteed them
        // non-null.
        writer.writeString("id", id);
        writer.writeString("passCoverNumber", passCoverNumber);
        writer.writeString("createDateTime", createDateTime);
        writer.writeString("modificationDateTime", modificationDateTime);
        writer.writeString("tripId", tripId);
        writer.writeString("brand", brand);
        writer.writeString("productType", productType);
        // countries sits between productType and travellingClass in the output; it is written only
        // when its setter was called, and as null if it was set to null.
        if (countries.defined) {
          writer.writeString("countries", countries.value);
        }
        writer.writeString("travellingClass", travellingClass);
        writer.writeString("validityPeriod", validityPeriod);
        writer.writeString("validityAmount", validityAmount);
        writer.writeString("startDate", startDate);
        // issuer and carrier are the last fields written and are both optional, so a minimal pass
        // payload ends at startDate.
        if (issuer.defined) {
          writer.writeString("issuer", issuer.value);
        }
        if (carrier.defined) {
          writer.writeString("carrier", carrier.value);
        }
      }
    };
  }

  public static final class Builder {
    private String id;

    private String passCoverNumber;

    private String createDateTime;

    private String modificationDateTime;

    private String tripId;

    private String brand;

    private String productType;

    /**
     * Optional fields default to absent; required ones default to null and must be set before
     * build().
     */
    private Input<String> countries = Input.absent();

    private String travellingClass;

    private String validityPeriod;

    private String validityAmount;

    private String startDate;

    private Input<String> issuer = Input.absent();

    private Input<String> carrier = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder passCoverNumber(String passCoverNumber) {
      this.passCoverNumber = passCoverNumber;
      return this;
    }

    public Builder createDateTime(String createDateTime) {
      this.createDateTime = createDateTime;
      return this;
    }

    public Builder modificationDateTime(String modificationDateTime) {
      this.modificationDateTime = modificationDateTime;
      return this;
    }

    public Builder tripId(String tripId) {
      this.tripId = tripId;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder productType(String productType) {
      this.productType = productType;
      return this;
    }

    public Builder countries(String countries) {
      this.countries = Input.fromNullable(countries);
      return this;
    }

    public Builder travellingClass(String travellingClass) {
      this.travellingClass = travellingClass;
      return this;
    }

    public Builder validityPeriod(String validityPeriod) {
      this.validityPeriod = validityPeriod;
      return this;
    }

    public Builder validityAmount(String validityAmount) {
      this.validityAmount = validityAmount;
      return this;
    }

    public Builder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }

    /**
     * Passing null here still marks issuer defined, so the payload carries "issuer": null rather
     * than omitting it.
     */
    public Builder issuer(String issuer) {
      this.issuer = Input.fromNullable(issuer);
      return this;
    }

    public Builder carrier(String carrier) {
      this.carrier = Input.fromNullable(carrier);
      return this;
    }

    /**
     * Eleven checks run, one per required field, in declaration order; for example, a builder with
     * only id and passCoverNumber set fails with "createDateTime == null", the first unset field
     * checked.
     */
    public PaperPassInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(passCoverNumber, "passCoverNumber == null");
      Utils.checkNotNull(createDateTime, "createDateTime == null");
      Utils.checkNotNull(modificationDateTime, "modificationDateTime == null");
      Utils.checkNotNull(tripId, "tripId == null");
      Utils.checkNotNull(brand, "brand == null");
      Utils.checkNotNull(productType, "productType == null");
      Utils.checkNotNull(travellingClass, "travellingClass == null");
      Utils.checkNotNull(validityPeriod, "validityPeriod == null");
      Utils.checkNotNull(validityAmount, "validityAmount == null");
      Utils.checkNotNull(startDate, "startDate == null");
      return new PaperPassInput(id, passCoverNumber, createDateTime, modificationDateTime, tripId, brand, productType, countries, travellingClass, validityPeriod, validityAmount, startDate, issuer, carrier);
    }
  }
}
