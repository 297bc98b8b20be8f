/*
 * Builds one GraphQL mutation that creates an account user, and turns the server's JSON reply into
 * immutable Java objects. A request starts by building the mutation from a MyAccountUserInput,
 * which Variables stores under the key "input" and writes out through the input's own marshaller.
 * On reply, Data.Mapper reads the top-level createMyAccountUser object and hands its contents to
 * CreateMyAccountUser.Mapper, which reads thirteen fields by position. Both result classes cache
 * their toString and hashCode after first use, which works because every field they hash or print
 * is final.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.MyAccountUserInput;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData below can return its
 * argument unchanged.
 */
public final class CreateMyAccountUserMutation
		implements Mutation<CreateMyAccountUserMutation.Data, CreateMyAccountUserMutation.Data, CreateMyAccountUserMutation.Variables> {
	/**
	 * A single shared instance; name() returns it for every mutation object, and its text matches
	 * the operation name in queryDocument.
	 */
	private static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "CreateMyAccountUser";
		}
	};

	/**
	 * Set at construction and never replaced, so each mutation object sends the same input for its
	 * lifetime.
	 */
	private final CreateMyAccountUserMutation.Variables variables;

	public CreateMyAccountUserMutation(MyAccountUserInput input) {
		// Rejects a null input here, which is why Variables never checks input itself before
		// calling input.marshaller().
		Utils.checkNotNull(input, "input == null");
		variables = new CreateMyAccountUserMutation.Variables(input);
	}

	@Override
	public String operationId() {
		// Returned unchanged for every instance; it is a constant and is not computed from
		// queryDocument at run time, so editing the query text leaves it as it is.
		return "ef69d53e88bc5747801d61c888925b541005020b25709da2cf54d85074b7fe16";
	}

	@Override
	public String queryDocument() {
		// The selected fields and their order match CreateMyAccountUser.$responseFields; a field
		// added here but not added there, to the mapper, to the marshaller and to the constructor
		// is never read from the reply.
		return "mutation "
				+ "CreateMyAccountUser($input: MyAccountUserInput!) {\n"
				+ "  createMyAccountUser(input: $input) {\n"
				+ "    __typename\n"
				+ "    brand\n"
				+ "    createDateTime\n"
				+ "    currency\n"
				+ "    dateOfBirth\n"
				+ "    email\n"
				+ "    firstName\n"
				+ "    id\n"
				+ "    language\n"
				+ "    lastName\n"
				+ "    lastOnline\n"
				+ "    modificationDateTime\n"
				+ "    phone\n"
				+ "  }\n"
				+ "}";
	}

	@Override
	public CreateMyAccountUserMutation.Variables variables() {
		return variables;
	}

	@Override
	public ResponseFieldMapper<CreateMyAccountUserMutation.Data> responseFieldMapper() {
		// A new Mapper per call; each Mapper holds its own nested CreateMyAccountUser.Mapper,
		// which keeps no state between map calls.
		return new CreateMyAccountUserMutation.Data.Mapper();
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	public static final class Variables extends Operation.Variables {
		/**
		 * LinkedHashMap keeps insertion order, so valueMap lists variables in the order they were
		 * put; transient leaves the map out of Java serialization of this object.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		private final MyAccountUserInput input;

		/**
		 * Package-private, so callers get a Variables only through the mutation constructor, which
		 * has already checked input for null.
		 */
		Variables(MyAccountUserInput input) {
			this.input = input;
			this.valueMap.put("input", input);
		}

		@Override
		public Map<String, Object> valueMap() {
			// Returns a read-only view over the live map, so callers cannot add or remove
			// variables, but the input object inside is the same one the caller passed in.
			return Collections.unmodifiableMap(valueMap);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Writes the variable under the same name "input" that queryDocument declares
					// as $input and that the argument map in Data.$responseFields refers to.
					writer.writeObject("input", input.marshaller());
				}
			};
		}
	}

	@Override
	public CreateMyAccountUserMutation.Data wrapData(CreateMyAccountUserMutation.Data data) {
		return data;
	}

	public static class Data implements Operation.Data {
		/**
		 * The argument map {input: {kind: Variable, variableName: input}} ties the
		 * createMyAccountUser field's input argument to the operation variable named input; the
		 * true flag marks the field optional, so a null reply object is accepted.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forObject(
						"createMyAccountUser",
						"createMyAccountUser",
						new UnmodifiableMapBuilder<String, Object>(1)
								.put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};

		/**
		 * May be null when the reply holds no object; equals, hashCode, toString and the
		 * marshaller all handle that case.
		 */
		final CreateMyAccountUser createMyAccountUser;

		/**
		 * Caches for toString and hashCode; volatile makes a stored value visible across threads,
		 * and if two threads race, both compute the same value from the final field.
		 */
		private volatile String $toString;

		private volatile int $hashCode;

		private volatile boolean $hashCodeMemoized;

		public Data(CreateMyAccountUser createMyAccountUser) {
			this.createMyAccountUser = createMyAccountUser;
		}

		public CreateMyAccountUser createMyAccountUser() {
			return this.createMyAccountUser;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Passes null instead of a marshaller when there is no nested object, so the
					// writer records a null field.
					writer.writeObject($responseFields[0], createMyAccountUser != null ? createMyAccountUser.marshaller() : null);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Data{"
						+ "createMyAccountUser=" + createMyAccountUser
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof CreateMyAccountUserMutation.Data) {
				CreateMyAccountUserMutation.Data that = (CreateMyAccountUserMutation.Data) o;
				// Two Data objects are equal when both nested objects are null or when the nested
				// objects are equal field by field.
				return ((this.createMyAccountUser == null) ? (that.createMyAccountUser == null) : this.createMyAccountUser.equals(that.createMyAccountUser));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Worked example: with createMyAccountUser null, h starts at 1, becomes 1 * 1000003 =
			// 1000003, then XOR with 0 leaves 1000003, which is cached and returned from then on.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= (createMyAccountUser == null) ? 0 : createMyAccountUser.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<CreateMyAccountUserMutation.Data> {
			final CreateMyAccountUser.Mapper createMyAccountUserFieldMapper = new CreateMyAccountUser.Mapper();

			@Override
			public CreateMyAccountUserMutation.Data map(ResponseReader reader) {
				// The inner ObjectReader delegates to the nested mapper held in this Mapper, which
				// reads the thirteen user fields from the reader it is given.
				final CreateMyAccountUser createMyAccountUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateMyAccountUser>() {
					@Override
					public CreateMyAccountUser read(ResponseReader reader) {
						return createMyAccountUserFieldMapper.map(reader);
					}
				});
				return new CreateMyAccountUserMutation.Data(createMyAccountUser);
			}
		}
	}

	public static class CreateMyAccountUser {
		/**
		 * Index order is a contract: the marshaller and Mapper address fields by position, and the
		 * casts to CustomTypeField at indices 2, 4, 5, 7, 10 and 11 throw ClassCastException if a
		 * forString entry moves into one of those slots. The boolean is the optional flag, and the
		 * six entries marked true are exactly the fields the constructor lets be null.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("brand", "brand", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("currency", "currency", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("email", "email", null, false, CustomType.AWSEMAIL, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("language", "language", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("lastOnline", "lastOnline", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList())};

		final String __typename;

		final String brand;

		/**
		 * Custom scalar values such as dates and the email are held as plain String here; nothing
		 * in this class parses or checks their format.
		 */
		final String createDateTime;

		final String currency;

		final String dateOfBirth;

		final String email;

		final String firstName;

		final String id;

		final String language;

		final String lastName;

		final String lastOnline;

		final String modificationDateTime;

		final String phone;

		private volatile String $toString;

		private volatile int $hashCode;

		private volatile boolean $hashCodeMemoized;

		/**
		 * Seven arguments are required and six may be null; a required one that is null makes
		 * Utils.checkNotNull fail, so a reply lacking, say, email fails when the mapper builds
		 * this object rather than later on access.
		 */
		public CreateMyAccountUser(String __typename, String brand, String createDateTime, String currency,
								   String dateOfBirth, String email, String firstName,
								   String id, String language, String lastName,
								   String lastOnline, String modificationDateTime, String phone) {
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			this.brand = Utils.checkNotNull(brand, "brand == null");
			this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
			this.currency = Utils.checkNotNull(currency, "currency == null");
			this.dateOfBirth = dateOfBirth;
			this.email = Utils.checkNotNull(email, "email == null");
			this.firstName = firstName;
			this.id = Utils.checkNotNull(id, "id == null");
			this.language = Utils.checkNotNull(language, "language == null");
			this.lastName = lastName;
			this.lastOnline = lastOnline;
			this.modificationDateTime = modificationDateTime;
			this.phone = phone;
		}

		/**
		 * There is no accessor for __typename; it is only read, written, printed and compared
		 * within this class.
		 */
		public String brand() {
			return this.brand;
		}

		public String createDateTime() {
			return this.createDateTime;
		}

		public String currency() {
			return this.currency;
		}

		public String dateOfBirth() {
			return this.dateOfBirth;
		}

		public String email() {
			return this.email;
		}

		public String firstName() {
			return this.firstName;
		}

		public String id() {
			return this.id;
		}

		public String language() {
			return this.language;
		}

		public String lastName() {
			return this.lastName;
		}

		public String lastOnline() {
			return this.lastOnline;
		}

		public String modificationDateTime() {
			return this.modificationDateTime;
		}

		public String phone() {
			return this.phone;
		}

		/**
		 * Writes the fields in the same index order the Mapper reads them, so the output lines up
		 * with the Mapper below when read back.
		 */
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString($responseFields[0], __typename);
					writer.writeString($responseFields[1], brand);
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createDateTime);
					writer.writeString($responseFields[3], currency);
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], dateOfBirth);
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], email);
					writer.writeString($responseFields[6], firstName);
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], id);
					writer.writeString($responseFields[8], language);
					writer.writeString($responseFields[9], lastName);
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], lastOnline);
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], modificationDateTime);
					writer.writeString($responseFields[12], phone);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				// Built once on first call; since all fields are final, the cached text never goes
				// stale.
				$toString = "CreateMyAccountUser{"
						+ "__typename=" + __typename + ", "
						+ "brand=" + brand + ", "
						+ "createDateTime=" + createDateTime + ", "
						+ "currency=" + currency + ", "
						+ "dateOfBirth=" + dateOfBirth + ", "
						+ "email=" + email + ", "
						+ "firstName=" + firstName + ", "
						+ "id=" + id + ", "
						+ "language=" + language + ", "
						+ "lastName=" + lastName + ", "
						+ "lastOnline=" + lastOnline + ", "
						+ "modificationDateTime=" + modificationDateTime + ", "
						+ "phone=" + phone
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof CreateMyAccountUserMutation.CreateMyAccountUser) {
				CreateMyAccountUserMutation.CreateMyAccountUser that = (CreateMyAccountUserMutation.CreateMyAccountUser) o;
				// The seven required fields are compared directly with equals because the
				// constructor keeps them non-null; the six optional ones use a null-aware
				// comparison.
				return this.__typename.equals(that.__typename)
						&& this.brand.equals(that.brand)
						&& this.createDateTime.equals(that.createDateTime)
						&& this.currency.equals(that.currency)
						&& ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
						&& this.email.equals(that.email)
						&& ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
						&& this.id.equals(that.id)
						&& this.language.equals(that.language)
						&& ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
						&& ((this.lastOnline == null) ? (that.lastOnline == null) : this.lastOnline.equals(that.lastOnline))
						&& ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
						&& ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Folds the thirteen fields in constructor order, multiplying by 1000003 before each
			// XOR, with a null optional field contributing 0. The first round gives h = 1000003
			// XOR __typename.hashCode(); later multiplications overflow int and wrap silently,
			// which hashCode tolerates since only agreement with equals matters.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.brand.hashCode();
				h *= 1000003;
				h ^= this.createDateTime.hashCode();
				h *= 1000003;
				h ^= this.currency.hashCode();
				h *= 1000003;
				h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
				h *= 1000003;
				h ^= this.email.hashCode();
				h *= 1000003;
				h ^= (firstName == null) ? 0 : firstName.hashCode();
				h *= 1000003;
				h ^= this.id.hashCode();
				h *= 1000003;
				h ^= this.language.hashCode();
				h *= 1000003;
				h ^= (lastName == null) ? 0 : lastName.hashCode();
				h *= 1000003;
				h ^= (lastOnline == null) ? 0 : lastOnline.hashCode();
				h *= 1000003;
				h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
				h *= 1000003;
				h ^= (phone == null) ? 0 : phone.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<CreateMyAccountUserMutation.CreateMyAccountUser> {
			@Override
			public CreateMyAccountUserMutation.CreateMyAccountUser map(ResponseReader reader) {
				// Reads in the same order as $responseFields; if a required field reads as null,
				// the constructor call below rejects it.
				final String __typename = reader.readString($responseFields[0]);
				final String brand = reader.readString($responseFields[1]);
				final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
				final String currency = reader.readString($responseFields[3]);
				final String dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
				final String email = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
				final String firstName = reader.readString($responseFields[6]);
				final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
				final String language = reader.readString($responseFields[8]);
				final String lastName = reader.readString($responseFields[9]);
				final String lastOnline = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
				final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
				final String phone = reader.readString($responseFields[12]);
				// Argument order must match the constructor's parameter order; all thirteen are
				// Strings, so a swap still compiles and silently puts values in the wrong fields.
				return new CreateMyAccountUserMutation.CreateMyAccountUser(__typename, brand, createDateTime, currency, dateOfBirth, email, firstName, id, language, lastName, lastOnline, modificationDateTime, phone);
			}
		}
	}
}
