/*
 * Carries account profile data as a GraphQL input object: first name, language, currency and brand
 * are required, while last name, date of birth, phone and email are optional. Values go into a
 * Builder and build() refuses a missing required field. The resulting immutable object exposes
 * only a marshaller, which writes the required strings unconditionally and each optional one only
 * when its setter was called.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Type my account user
 */
public final class MyAccountUserInput implements InputType {
  private final String firstName;

  private final Input<String> lastName;

  private final Input<String> dateOfBirth;

  private final Input<String> phone;

  private final String language;

  private final String currency;

  private final String brand;

  private final Input<String> email;

  MyAccountUserInput(String firstName, Input<String> lastName, Input<String> dateOfBirth,
      Input<String> phone, String language, String currency, String brand, Input<String> email) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.phone = phone;
    this.language = language;
    this.currency = currency;
    this.brand = brand;
    this.email = email;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("firstName", firstName);
        // Unlike the required fields, these are skipped when absent; lastName(null), however,
        // makes the field defined and writes a null.
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (dateOfBirth.defined) {
          writer.writeString("dateOfBirth", dateOfBirth.value);
        }
        if (phone.defined) {
          writer.writeString("phone", phone.value);
        }
        // Required strings are written without checks here because build() already rejected nulls
        // for them.
        writer.writeString("language", language);
        writer.writeString("currency", currency);
        writer.writeString("brand", brand);
        if (email.defined) {
          writer.writeString("email", email.value);
        }
      }
    };
  }

  public static final class Builder {
    private String firstName;

    /**
     * Every optional starts absent, so a builder used only for required fields yields a payload
     * with exactly four entries: firstName, language, currency and brand.
     */
    private Input<String> lastName = Input.absent();

    private Input<String> dateOfBirth = Input.absent();

    private Input<String> phone = Input.absent();

    private String language;

    private String currency;

    private String brand;

    private Input<String> email = Input.absent();

    Builder() {
    }

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Wraps the value with fromNullable, so calling this is what turns the field from absent into
     * defined.
     */
    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder dateOfBirth(String dateOfBirth) {
      this.dateOfBirth = Input.fromNullable(dateOfBirth);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public Builder currency(String currency) {
      this.currency = currency;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * The four checks run in field order; with both firstName and brand missing, the reported
     * message is "firstName == null" because the first failing check stops the build.
     */
    public MyAccountUserInput build() {
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(language, "language == null");
      Utils.checkNotNull(currency, "currency == null");
      Utils.checkNotNull(brand, "brand == null");
      return new MyAccountUserInput(firstName, lastName, dateOfBirth, phone, language, currency, brand, email);
    }
  }
}
