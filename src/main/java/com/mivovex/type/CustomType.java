/*
 * Maps each custom GraphQL scalar used by the queries to the Java type Apollo hands back for it.
 * All five constants map to String, including dates, date-times, emails and JSON, so callers parse
 * or format these values themselves.
 */
package com.mivovex.type;

import com.apollographql.apollo.api.ScalarType;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;

public enum CustomType implements ScalarType {
  AWSDATE {
    @Override
    public String typeName() {
      return "AWSDate";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  AWSDATETIME {
    @Override
    public String typeName() {
      return "AWSDateTime";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  AWSEMAIL {
    @Override
    public String typeName() {
      return "AWSEmail";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  AWSJSON {
    @Override
    public String typeName() {
      // The JSON value reaches callers as an unparsed String; nothing here turns it into an
      // object.
      return "AWSJSON";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
