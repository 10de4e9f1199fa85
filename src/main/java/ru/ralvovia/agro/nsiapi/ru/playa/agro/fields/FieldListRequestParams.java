/*
 * Carries a request for listing fields: a required account, optional culture, department and name
 * filters, a planned flag, and size/start paging values. It converts the request to and from
 * serialized form with kotlinx.serialization. The int-taking constructor uses the bitmask built by
 * $serializer.deserialize to fill any element absent from the input with its default: null for the
 * three strings, then false, 10 and 0. writeSelf mirrors this by leaving out an element equal to
 * its default unless the encoder asks for defaults, so an object with default values is written in
 * minimal form and reads back the same.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.fields;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

// formation arguments to get fields by set parameters

@Serializable
public final class FieldListRequestParams {
  public static final Companion Companion = new Companion(null);

  /**
   * The only required element: index 0, mask bit 1.
   */
  private String account;

  // set of params  for search parameters
  private String culture;

  /**
   * Optional filter at index 2 (mask bit 4); null when absent from input.
   */
  private String department;

  /**
   * Optional filter at index 3 (mask bit 8); null when absent from input.
   */
  private String name;

  /**
   * Boxed so it can hold null: it becomes false when the key is absent, but an explicit null in
   * the input is kept as null because its mask bit is still set.
   */
  private Boolean planned;

  // pagination parameters
  private Integer size;

  /**
   * Index 6, mask bit 64; becomes 0 when absent, so together with size 10 an empty paging request
   * uses start 0 and size 10.
   */
  private Integer start;

  @Override
  public boolean equals(Object other) {
    // Identity gives true at once; otherwise all seven properties must match by null-safe
    // equality, so null and false for planned count as different.
    if (this != other) {
      if (other instanceof FieldListRequestParams) {
        FieldListRequestParams params = (FieldListRequestParams)other;
        if (Intrinsics.areEqual( this.account, params.account) && Intrinsics.areEqual( this.culture, params.culture) && Intrinsics.areEqual( this.department, params.department) && Intrinsics.areEqual( this.name, params.name) && Intrinsics.areEqual( this.planned, params.planned) && Intrinsics.areEqual( this.size, params.size) && Intrinsics.areEqual( this.start, params.start)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String account = this.account;
    // Each step adds the next hash to the running total and multiplies by 31, and start is added
    // last without a multiply; nulls count as 0. Example with only defaults set (planned false,
    // size 10, start 0): the strings give 0, planned gives (0 + 1237) * 31 = 38347, size gives
    // (38347 + 10) * 31 = 1189067, and start adds 0.
    int accountHash = (account != null ? account.hashCode() : 0) * 31;
    String culture = this.culture;
    int cultureHash = (accountHash + (culture != null ? culture.hashCode() : 0)) * 31;
    String department = this.department;
    int departmentHash = (cultureHash + (department != null ? department.hashCode() : 0)) * 31;
    String name = this.name;
    int nameHash = (departmentHash + (name != null ? name.hashCode() : 0)) * 31;
    Boolean planned = this.planned;
    int plannedHash = (nameHash + (planned != null ? planned.hashCode() : 0)) * 31;
    Integer size = this.size;
    int sizeHash = (plannedHash + (size != null ? size.hashCode() : 0)) * 31;
    Integer start = this.start;
    return sizeHash + (start != null ? start.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FieldListRequestParams(account=" + this.account + ", culture=" + this.culture + ", department=" + this.department + ", name=" + this.name + ", planned=" + this.planned + ", size=" + this.size + ", start=" + this.start + ")";
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    private Companion() {
    }

    /**
     * Returns the static $serializer.INSTANCE, which is shared by every caller.
     */
    public final KSerializer<FieldListRequestParams> serializer() {
      return FieldListRequestParams.$serializer.INSTANCE;
    }
  }

  // seen is a bitmask of the properties present in the decoded input; missing optional ones get their defaults
  public FieldListRequestParams(int seen, String account, String culture, String department, String name, Boolean planned, Integer size, Integer start) {
        // Only account can fail construction; all other elements fall back to defaults below.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("account");
        } else {
            this.account = account;
        }

        // Bits 2 through 64 follow element order 1 through 6. A clear bit means the key was
        // absent, and the matching default is applied.
        if ((seen & 2) != 0) {
            this.culture = culture;
        } else {
            this.culture = (String)null;
        }

        if ((seen & 4) != 0) {
            this.department = department;
        } else {
            this.department = (String)null;
        }

        if ((seen & 8) != 0) {
            this.name = name;
        } else {
            this.name = (String)null;
        }

        if ((seen & 16) != 0) {
            this.planned = planned;
        } else {
            // Default is false, which writeSelf also treats as the value to leave out.
            this.planned = false;
        }

        if ((seen & 32) != 0) {
            this.size = size;
        } else {
            // Default page size 10. A present key keeps whatever was decoded, including null, so
            // "size": null yields null, not 10.
            this.size = 10;
        }

        if ((seen & 64) != 0) {
            this.start = start;
        } else {
            // Default offset 0; the sequential path sets every bit, so defaults never apply there.
            this.start = 0;
        }

    }

    public static final void writeSelf(FieldListRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String account = self.account;
        CompositeEncoder encoder = output;
        encoder.encodeStringElement(serialDesc, 0, account);
        // properties holding their default value are written only when the format asks for defaults
        if (!Intrinsics.areEqual( self.culture, (String)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // Null is this element's default, so a null culture is written (as null) only when
            // defaults are requested; the nullable serializer lets that null be encoded.
            encoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.culture);
        }

        if (!Intrinsics.areEqual( self.department, (String)null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // Same rule as culture: written when non-null or when the encoder requests defaults.
            encoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.department);
        }

        if (!Intrinsics.areEqual( self.name, (String)null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            // Same rule as culture, for the name filter at index 3.
            encoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.name);
        }

        // The comparison is against false, so planned = true is written, and so is planned = null,
        // since null differs from false.
        if (!Intrinsics.areEqual( self.planned, Boolean.valueOf(false)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            encoder.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.planned);
        }

        // Example: size 10 is left out unless defaults are requested, while size 25 or null is
        // always written.
        if (!Intrinsics.areEqual( self.size, Integer.valueOf(10)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            encoder.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.size);
        }

        if (!Intrinsics.areEqual( self.start, Integer.valueOf(0)) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            // Start 0 is left out by the same rule; any other value, including null, is written at
            // index 6.
            encoder.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.start);
        }

    }

    public static final class $serializer implements GeneratedSerializer<FieldListRequestParams> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array slots follow element indices; every element except account is wrapped as
            // nullable to match the boxed or nullable property types.
            KSerializer<?>[] serializers = new KSerializer[7];
            KSerializer<?> accountSerializer = StringSerializer.INSTANCE;
            serializers[0] = accountSerializer;
            serializers[1] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            serializers[5] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[6] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public FieldListRequestParams deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = serialDescriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String account = null;
            String culture = null;
            String department = null;
            String name = null;
            Boolean planned = null;
            Integer size = null;
            Integer start = null;
            int seen = 0;
            boolean reading = true;

            // A sequential decoder supplies all seven elements in order, so each is read directly
            // with no previous value and every mask bit is set.
            if (input.decodeSequentially()) {
                account = input.decodeStringElement(serialDesc, 0);
                culture = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                department = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                name = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                planned = input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, null);
                size = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, null);
                start = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            } else {
                while(reading) {
                    // Keyed decoding: each index read sets its own bit (1, 2, 4 through 64), and
                    // -1 ends the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            account = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            culture = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, culture);
                            seen |= 2;
                            break;
                        case 2:
                            department = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, department);
                            seen |= 4;
                            break;
                        case 3:
                            name = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, name);
                            seen |= 8;
                            break;
                        case 4:
                            planned = input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, planned);
                            seen |= 16;
                            break;
                        case 5:
                            // The value decoded so far is passed as the previous value; reading
                            // the key sets bit 32 even when the value is null.
                            size = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, size);
                            seen |= 32;
                            break;
                        case 6:
                            start = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, start);
                            seen |= 64;
                            break;
                        default:
                            // Indices beyond 6 stop decoding with an error instead of being
                            // skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed first; the constructor then applies defaults for every clear
            // bit and throws only when bit 1 (account) is missing.
            input.endStructure(serialDesc);
            return new FieldListRequestParams(seen, account, culture, department, name, planned, size, start);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, FieldListRequestParams value) {
            SerialDescriptor serialDesc = serialDescriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FieldListRequestParams.writeSelf(value, output, serialDesc);
            // Closing the structure after writeSelf finishes the object for the encoder.
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The singleton is passed in, so it must exist first; 7 is the number of elements
            // added below.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.fields.FieldListRequestParams", serializer, 7);
            // Order of addElement calls fixes indices 0 to 6 used by deserialize, writeSelf and
            // childSerializers; false makes account required.
            descriptor.addElement("account", false);
            // True marks culture and every later element as optional, which lets keyed input omit
            // them and lets the constructor supply defaults.
            descriptor.addElement("culture", true);
            descriptor.addElement("department", true);
            descriptor.addElement("name", true);
            descriptor.addElement("planned", true);
            descriptor.addElement("size", true);
            descriptor.addElement("start", true);
            serialDescriptor = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
