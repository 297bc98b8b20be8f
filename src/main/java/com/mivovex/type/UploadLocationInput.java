/*
 * Holds five optional string fields that describe an upload location and writes them into an
 * Apollo GraphQL request. Callers set values on a Builder, whose setters wrap each value in an
 * Input, and build() passes all five to the package-private constructor. marshaller() later writes
 * only the fields whose Input is defined, under the field names shown. A field never touched stays
 * absent and is left out of the request. A field set through its setter is written even when its
 * value is null, because Input.fromNullable marks it defined.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class UploadLocationInput implements InputType {
  private final Input<String> bucket;

  private final Input<String> key;

  private final Input<String> region;

  private final Input<String> url;

  private final Input<String> uploadUrl;

  /**
   * Package-private, so code in other packages can only get instances through Builder.build().
   */
  UploadLocationInput(Input<String> bucket, Input<String> key, Input<String> region,
      Input<String> url, Input<String> uploadUrl) {
    this.bucket = bucket;
    this.key = key;
    this.region = region;
    this.url = url;
    this.uploadUrl = uploadUrl;
  }

  /**
   * Returns null both when url was never set and when it was set to null, because an absent Input
   * also carries a null value.
   */
  public String url() {
    return this.url.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Checking defined rather than value keeps untouched fields out of the output; for
        // example, a builder with only bucket("b") set writes just the bucket field.
        if (bucket.defined) {
          writer.writeString("bucket", bucket.value);
        }
        if (key.defined) {
          writer.writeString("key", key.value);
        }
        if (region.defined) {
          writer.writeString("region", region.value);
        }
        if (url.defined) {
          writer.writeString("url", url.value);
        }
        if (uploadUrl.defined) {
          writer.writeString("uploadUrl", uploadUrl.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> bucket = Input.absent();

    private Input<String> key = Input.absent();

    private Input<String> region = Input.absent();

    private Input<String> url = Input.absent();

    private Input<String> uploadUrl = Input.absent();

    Builder() {
    }

    public Builder bucket(String bucket) {
      this.bucket = Input.fromNullable(bucket);
      return this;
    }

    public Builder key(String key) {
      this.key = Input.fromNullable(key);
      return this;
    }

    public Builder region(String region) {
      this.region = Input.fromNullable(region);
      return this;
    }

    public Builder url(String url) {
      this.url = Input.fromNullable(url);
      return this;
    }

    public Builder uploadUrl(String uploadUrl) {
      this.uploadUrl = Input.fromNullable(uploadUrl);
      return this;
    }

    public UploadLocationInput build() {
      return new UploadLocationInput(bucket, key, region, url, uploadUrl);
    }
  }
}
