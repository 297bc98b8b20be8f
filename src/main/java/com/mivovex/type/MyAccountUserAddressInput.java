/*
 * Holds a postal address as a GraphQL input object: street name, city and country are required,
 * while additional street info, postal code, state and the two default-address flags are optional.
 * A Builder gathers the values and build() checks the required three. The immutable instance then
 * offers plain getters and a marshaller that writes the required fields every time and each
 * optional one only if its setter was called.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Type my account user address
 */
public final class MyAccountUserAddressInput implements InputType {
  private final String streetName;

  /**
   * Optional fields are Input wrappers, so "absent" and "explicit null" stay distinct inside the
   * object, even though the getters below flatten that distinction.
   */
  private final Input<String> additionalStreetInfo;

  private final Input<String> postalCode;

  private final String city;

  private final Input<String> state;

  private final String country;

  private final Input<Boolean> isDefaultShippingAddress;

  private final Input<Boolean> isDefaultBillingAddress;

  MyAccountUserAddressInput(String streetName, Input<String> additionalStreetInfo,
      Input<String> postalCode, String city, Input<String> state, String country,
      Input<Boolean> isDefaultShippingAddress, Input<Boolean> isDefaultBillingAddress) {
    this.streetName = streetName;
    this.additionalStreetInfo = additionalStreetInfo;
    this.postalCode = postalCode;
    this.city = city;
    this.state = state;
    this.country = country;
    this.isDefaultShippingAddress = isDefaultShippingAddress;
    this.isDefaultBillingAddress = isDefaultBillingAddress;
  }

  public String streetName() {
    return this.streetName;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null; callers cannot tell the two cases apart through this getter.
   */
  public String additionalStreetInfo() {
    return this.additionalStreetInfo.value;
  }

  public String postalCode() {
    return this.postalCode.value;
  }

  public String city() {
    return this.city;
  }

  public String state() {
    return this.state.value;
  }

  public String country() {
    return this.country;
  }

  /**
   * Boxed Boolean: null here means the flag is unset or explicitly null, so unboxing it into a
   * boolean would throw.
   */
  public Boolean isDefaultShippingAddress() {
    return this.isDefaultShippingAddress.value;
  }

  public Boolean isDefaultBillingAddress() {
    return this.isDefaultBillingAddress.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("streetName", streetName);
        // Writes follow a fixed order that interleaves required and optional fields; an optional
        // field whose setter was never called produces no output at all.
        if (additionalStreetInfo.defined) {
          writer.writeString("additionalStreetInfo", additionalStreetInfo.value);
        }
        if (postalCode.defined) {
          writer.writeString("postalCode", postalCode.value);
        }
        writer.writeString("city", city);
        if (state.defined) {
          writer.writeString("state", state.value);
        }
        writer.writeString("country", country);
        // Flag values pass through as Boolean, so a defined null writes null rather than false.
        if (isDefaultShippingAddress.defined) {
          writer.writeBoolean("isDefaultShippingAddress", isDefaultShippingAddress.value);
        }
        if (isDefaultBillingAddress.defined) {
          writer.writeBoolean("isDefaultBillingAddress", isDefaultBillingAddress.value);
        }
      }
    };
  }

  public static final class Builder {
    private String streetName;

    private Input<String> additionalStreetInfo = Input.absent();

    private Input<String> postalCode = Input.absent();

    private String city;

    private Input<String> state = Input.absent();

    private String country;

    /**
     * Both flags start absent, so an address built without them sends neither flag.
     */
    private Input<Boolean> isDefaultShippingAddress = Input.absent();

    private Input<Boolean> isDefaultBillingAddress = Input.absent();

    Builder() {
    }

    public Builder streetName(String streetName) {
      this.streetName = streetName;
      return this;
    }

    public Builder additionalStreetInfo(String additionalStreetInfo) {
      this.additionalStreetInfo = Input.fromNullable(additionalStreetInfo);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder state(String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder isDefaultShippingAddress(Boolean isDefaultShippingAddress) {
      this.isDefaultShippingAddress = Input.fromNullable(isDefaultShippingAddress);
      return this;
    }

    public Builder isDefaultBillingAddress(Boolean isDefaultBillingAddress) {
      this.isDefaultBillingAddress = Input.fromNullable(isDefaultBillingAddress);
      return this;
    }

    /**
     * Only streetName, city and country are checked; postalCode and state may stay absent, so an
     * address with only street, city and country builds and marshals just those three fields.
     */
    public MyAccountUserAddressInput build() {
      Utils.checkNotNull(streetName, "streetName == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(country, "country == null");
      return new MyAccountUserAddressInput(streetName, additionalStreetInfo, postalCode, city, state, country, isDefaultShippingAddress, isDefaultBillingAddress);
    }
  }
}
