/*
 * Holds one user's account data (numeric id, guid, names, email, phone, optional PassportDetails
 * and CertInfo values, and an enabled flag) and converts it to and from kotlinx.serialization
 * formats. Two constructors fill absent values with defaults (0, empty string, null, true): one
 * reads a bitmask of defaulted arguments, the other a mask of properties seen while decoding. The
 * nested $serializer decodes into the seen-mask constructor and encodes through write$Self, which
 * leaves out properties still at their defaults. Companion hands out the single serializer
 * instance, and equals, hashCode and toString cover all nine properties.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class User {

  /**
   * Static holder whose serializer() returns the shared $serializer.INSTANCE.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Field order here matches element indices 0 to 8 in the serializer and mask bits 1, 2, 4 up to
   * 256 in both constructors.
   */
  private long id;
  private String guid;
  private String lastName;
  private String firstName;
  private String email;
  private String phone;
  private PassportDetails passportDetails;
  private CertInfo certInfo;
  private boolean enabled;

  // Each set bit of defaultsMask replaces the matching argument with its default value.
  public User(long id, String guid, String lastName, String firstName, String email,
      String phone, PassportDetails passportDetails, CertInfo certInfo, boolean enabled,
      int defaultsMask) {
    // Bit k (value 2^k) belongs to the k-th argument; e.g. a mask of 6 (2+4) defaults guid and
    // lastName to "" while id and the remaining arguments keep the passed values.
    this.id = (defaultsMask & 1) != 0 ? 0L : id;
    this.guid = (defaultsMask & 2) != 0 ? "" : guid;
    this.lastName = (defaultsMask & 4) != 0 ? "" : lastName;
    this.firstName = (defaultsMask & 8) != 0 ? "" : firstName;
    this.email = (defaultsMask & 16) != 0 ? "" : email;
    this.phone = (defaultsMask & 32) != 0 ? "" : phone;
    this.passportDetails = (defaultsMask & 64) != 0 ? null : passportDetails;
    this.certInfo = (defaultsMask & 128) != 0 ? null : certInfo;
    // The default here is true, so a passed false survives only when bit 256 is clear.
    this.enabled = (defaultsMask & 256) != 0 ? true : enabled;
  }

  public User() {
    // 511 is 1+2+4+...+256, all nine bits, so every argument is ignored and the user gets id 0,
    // five empty strings, two nulls and enabled true.
    this(0L, null, null, null, null, null, null, null, false, 511);
  }

  // Used by the serializer: bits of seen1 mark the properties that were present in the input.
  public User(int seen1, long id, String guid, String lastName, String firstName,
      String email, String phone, PassportDetails passportDetails, CertInfo certInfo,
      boolean enabled) {
    // A clear bit means the property was absent from the input, so whatever placeholder the
    // decoder passed is replaced by the default; with seen1 = 3 only id and guid come from the
    // arguments.
    if ((seen1 & 1) == 0) {
      this.id = 0L;
    } else {
      this.id = id;
    }
    if ((seen1 & 2) != 0) {
      this.guid = guid;
    } else {
      this.guid = "";
    }
    if ((seen1 & 4) != 0) {
      this.lastName = lastName;
    } else {
      this.lastName = "";
    }
    if ((seen1 & 8) != 0) {
      this.firstName = firstName;
    } else {
      this.firstName = "";
    }
    if ((seen1 & 16) != 0) {
      this.email = email;
    } else {
      this.email = "";
    }
    if ((seen1 & 32) != 0) {
      this.phone = phone;
    } else {
      this.phone = "";
    }
    if ((seen1 & 64) != 0) {
      this.passportDetails = passportDetails;
    } else {
      this.passportDetails = null;
    }
    if ((seen1 & 128) != 0) {
      this.certInfo = certInfo;
    } else {
      this.certInfo = null;
    }
    // A missing enabled yields true, the same default the other constructor uses.
    if ((seen1 & 256) != 0) {
      this.enabled = enabled;
    } else {
      this.enabled = true;
    }
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getGuid() {
    return this.guid;
  }

  // Writes only the properties that differ from their defaults, unless the output wants defaults too.
  public static final void write$Self(User self,
      CompositeEncoder output,
      SerialDescriptor serialDesc) {
    // Each element is written when it differs from its default or the format asks for defaults; a
    // skipped element decodes back to that default because every descriptor element is optional.
    if (self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
      output.encodeLongElement(serialDesc, 0, self.id);
    }
    if (!Intrinsics.areEqual((Object) self.guid, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
      output.encodeStringElement(serialDesc, 1, self.guid);
    }
    if (!Intrinsics.areEqual((Object) self.lastName, (Object) "") || output
        .shouldEncodeElementDefault(serialDesc, 2)) {
      output.encodeStringElement(serialDesc, 2, self.lastName);
    }
    if (!Intrinsics.areEqual((Object) self.firstName, (Object) "") || output
        .shouldEncodeElementDefault(serialDesc, 3)) {
      output.encodeStringElement(serialDesc, 3, self.firstName);
    }
    if (!Intrinsics.areEqual((Object) self.email, (Object) "") || output
        .shouldEncodeElementDefault(serialDesc, 4)) {
      output.encodeStringElement(serialDesc, 4, self.email);
    }
    if (!Intrinsics.areEqual((Object) self.phone, (Object) "") || output
        .shouldEncodeElementDefault(serialDesc, 5)) {
      output.encodeStringElement(serialDesc, 5, self.phone);
    }
    // areEqual is a null-safe equals, so a null passport counts as the default and is skipped; a
    // non-null one goes through the PassportDetails serializer as a nullable element.
    if (!Intrinsics.areEqual((Object) self.passportDetails, (Object) null) || output
        .shouldEncodeElementDefault(serialDesc, 6)) {
      output
          .encodeNullableSerializableElement(serialDesc, 6, PassportDetails.$serializer.INSTANCE,
              self.passportDetails);
    }
    if (!Intrinsics.areEqual((Object) self.certInfo, (Object) null) || output
        .shouldEncodeElementDefault(serialDesc, 7)) {
      output.encodeNullableSerializableElement(serialDesc, 7, CertInfo.$serializer.INSTANCE, self.certInfo);
    }
    // Because the default is true, enabled is written only when false, unless defaults are
    // requested.
    if (!self.enabled || output.shouldEncodeElementDefault(serialDesc, 8)) {
      output.encodeBooleanElement(serialDesc, 8, self.enabled);
    }
  }

  /**
   * Same reference returns true; otherwise only another User whose nine properties all match,
   * strings and nested objects compared with null-safe equals, is equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof User) {
        User user = (User) other;
        if (this.id == user.id && Intrinsics.areEqual((Object) this.guid, (Object) user.guid)
            && Intrinsics.areEqual((Object) this.lastName, (Object) user.lastName)
            && Intrinsics.areEqual((Object) this.firstName, (Object) user.firstName)
            && Intrinsics.areEqual((Object) this.email, (Object) user.email)
            && Intrinsics.areEqual((Object) this.phone, (Object) user.phone)
            && Intrinsics.areEqual(this.passportDetails, user.passportDetails)
            && Intrinsics.areEqual(this.certInfo, user.certInfo)
            && this.enabled == user.enabled) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  /**
   * Folds the properties in declaration order with the multiply-by-31 scheme, counting null
   * references as 0, so users equal under equals hash alike.
   */
  @Override
  public int hashCode() {
    long idValue = this.id;
    // XOR of the high and low 32 bits of id; e.g. id = 1 gives 1, and id = 2^32 also gives 1 after
    // the int cast.
    int result = (int) (idValue ^ idValue >>> 32);
    String text = this.guid;
    result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
    text = this.lastName;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.firstName;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.email;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.phone;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    PassportDetails passport = this.passportDetails;
    result = (result + (passport != null ? passport.hashCode() : 0)) * 31;
    CertInfo cert = this.certInfo;
    result = (result + (cert != null ? cert.hashCode() : 0)) * 31;
    boolean enabledValue = this.enabled;

    // true adds 1 and false adds 0 as the last step.
    return result + (enabledValue ? 1 : 0);
  }

  @Override
  public String toString() {
    return "User(id=" + this.id + ", guid=" + this.guid + ", lastName=" + this.lastName
        + ", firstName=" + this.firstName + ", email=" + this.email + ", phone=" + this.phone
        + ", passportDetails=" + this.passportDetails + ", certInfo=" + this.certInfo
        + ", enabled=" + this.enabled + ")";
  }

  /**
   * Stateless singleton mapping User to nine indexed elements; its descriptor is built once in the
   * static block.
   */
  public static final class $serializer implements GeneratedSerializer<User> {

    public static final User.$serializer INSTANCE;
    private static final SerialDescriptor $$serialDesc;

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      // User has no type parameters, so no serializers are supplied for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public User deserialize(Decoder decoder) {
      long id;
      String guid;
      String lastName;
      String firstName;
      String email;
      String phone;
      PassportDetails passportDetails;
      CertInfo certInfo;
      boolean enabled;
      int seen;

      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // When decodeSequentially is true the format supplies every element in index order, so the
      // else branch reads them directly; otherwise indices are read one by one until the end
      // marker.
      if (!input.decodeSequentially()) {
        // Placeholders only: a property whose index never arrives keeps its seen bit clear, and
        // the constructor swaps the placeholder for the real default.
        id = 0L;
        guid = null;
        lastName = null;
        firstName = null;
        email = null;
        phone = null;
        passportDetails = null;
        certInfo = null;
        enabled = false;
        seen = 0;

        while (true) {
          // Indices may arrive in any order or repeat; a repeated index overwrites the earlier
          // value and sets the same bit again.
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            // -1 marks the end of the structure; this break leaves the switch, and the break after
            // the switch leaves the loop, since every other case continues or throws.
            case -1:
              break;
            case 0:
              id = input.decodeLongElement(serialDesc, 0);
              seen |= 1;
              continue;
            case 1:
              guid = input
                  .decodeStringElement(serialDesc, 1);
              seen |= 2;
              continue;
            case 2:
              lastName = input
                  .decodeStringElement(serialDesc, 2);
              seen |= 4;
              continue;
            case 3:
              firstName = input
                  .decodeStringElement(serialDesc, 3);
              seen |= 8;
              continue;
            case 4:
              email = input.decodeStringElement(serialDesc, 4);
              seen |= 16;
              continue;
            case 5:
              phone = input.decodeStringElement(serialDesc, 5);
              seen |= 32;
              continue;
            case 6:
              // The passport decoded so far is passed as the previousValue argument.
              passportDetails = input.decodeNullableSerializableElement(
                  serialDesc, 6, PassportDetails.$serializer.INSTANCE,
                  passportDetails);
              seen |= 64;
              continue;
            case 7:
              certInfo = input.decodeNullableSerializableElement(
                  serialDesc, 7, CertInfo.$serializer.INSTANCE, certInfo);
              seen |= 128;
              continue;
            case 8:
              enabled = input.decodeBooleanElement(serialDesc, 8);
              seen |= 256;
              continue;
            // Any other index, including other negative codes, throws UnknownFieldException
            // carrying that index.
            default:
              throw new UnknownFieldException(index);
          }
          break;
        }
      } else {
        id = input.decodeLongElement(serialDesc, 0);
        guid = input.decodeStringElement(serialDesc, 1);
        lastName = input.decodeStringElement(serialDesc, 2);
        firstName = input.decodeStringElement(serialDesc, 3);
        email = input.decodeStringElement(serialDesc, 4);
        phone = input.decodeStringElement(serialDesc, 5);
        passportDetails = input
            .decodeNullableSerializableElement(serialDesc, 6, PassportDetails.$serializer.INSTANCE, null);
        certInfo = input
            .decodeNullableSerializableElement(serialDesc, 7, CertInfo.$serializer.INSTANCE, null);
        enabled = input.decodeBooleanElement(serialDesc, 8);
        // All bits set, so the constructor keeps every decoded value as present.
        seen = Integer.MAX_VALUE;
      }
      // Both branches close the structure here before the User is built.
      input.endStructure(serialDesc);
      return new User(
          seen, id, guid, lastName, firstName, email, phone, passportDetails, certInfo, enabled);
    }

    @Override
    public void serialize(Encoder encoder, User value) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Per-property encoding, including skipping defaults, happens in write$Self between begin
      // and end of the structure.
      User.write$Self(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Order matches element indices 0 to 8; the PassportDetails and CertInfo serializers are
      // wrapped as nullable because those properties default to null.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
          StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
          kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PassportDetails.$serializer.INSTANCE),
          kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CertInfo.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return $$serialDesc;
    }

    private $serializer() {
    }

    static {
      // The instance exists before the descriptor because the descriptor is given this serializer.
      $serializer instance = new $serializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor descriptor =
          new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.User", instance, 9);
      // The second argument marks each element optional, which lets input omit it and lets
      // write$Self skip defaults; the addElement order fixes the indices used everywhere else.
      descriptor.addElement("id", true);
      descriptor.addElement("guid", true);
      descriptor.addElement("lastName", true);
      descriptor.addElement("firstName", true);
      descriptor.addElement("email", true);
      descriptor.addElement("phone", true);
      descriptor.addElement("passportDetails", true);
      descriptor.addElement("certInfo", true);
      descriptor.addElement("enabled", true);
      $$serialDesc = descriptor;
    }
  }

  /**
   * Static entry point for obtaining the serializer.
   */
  public static final class Companion {

    public final KSerializer<User> serializer() {
      return User.$serializer.INSTANCE;
    }

    private Companion() {
    }

    /**
     * Public constructor used by the static Companion field with a null marker; it only runs the
     * private constructor.
     */
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
