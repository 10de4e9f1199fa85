/*
 * Pairs a User with a list of Role values, an optional Position, an optional invitation id and a
 * UserOrInvitationStatus, and converts this to and from kotlinx.serialization formats. Absent
 * properties fall back to defaults: a User built with every field at its default, EmptyList, null,
 * null and USER_REMOVED. The nested $serializer decodes into the seen-mask constructor and encodes
 * through write$Self, which compares each property with those defaults and skips matches unless
 * the format wants defaults. User.$serializer encodes the user, and an ArrayListSerializer over
 * Role.$serializer encodes the roles.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class UserOrInvitation {

  /**
   * Static holder whose serializer() returns the shared $serializer.INSTANCE.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Field order here matches element indices 0 to 4 in the serializer and mask bits 1, 2, 4, 8 and
   * 16 in the seen-mask constructor.
   */
  private User user;
  private List<Role> roles;

  private Position position;

  private Long invitationId;

  private UserOrInvitationStatus status;

  /**
   * These defaults match the ones the seen-mask constructor and write$Self use; the user is built
   * with mask 511, so each of its nine fields is at its own default.
   */
  public UserOrInvitation() {
    this.user = new User(0L, null, null, null, null, null, null, null, false, 511);
    this.roles = EmptyList.INSTANCE;
    this.position = null;
    this.invitationId = null;
    // USER_REMOVED is the default status, so write$Self omits status only when it holds that
    // value.
    this.status = UserOrInvitationStatus.USER_REMOVED;
  }

  // Used by the serializer: bits of seen1 mark the properties that were present in the input.
  public UserOrInvitation(int seen1, User user, List roles, Position position,
      Long invitationId, UserOrInvitationStatus status) {

    // Bits 1, 2, 4, 8 and 16 stand for user, roles, position, invitationId and status; e.g. seen1
    // = 17 (1+16) keeps the passed user and status and defaults the other three.
    if ((seen1 & 1) != 0) {
      this.user = user;
    } else {
      // Each absent user gets its own new default User instance.
      this.user = new User(0L, null, null, null, null, null, null, null, false, 511);
    }

    if ((seen1 & 2) != 0) {
      this.roles = roles;
    } else {
      this.roles = EmptyList.INSTANCE;
    }

    if ((seen1 & 4) != 0) {
      this.position = position;
    } else {
      this.position = null;
    }

    if ((seen1 & 8) != 0) {
      this.invitationId = invitationId;
    } else {
      this.invitationId = null;
    }

    if ((seen1 & 16) != 0) {
      this.status = status;
    } else {
      this.status = UserOrInvitationStatus.USER_REMOVED;
    }

  }

  /**
   * Same reference returns true; otherwise only another UserOrInvitation whose five properties
   * match under null-safe equals is equal, the user comparison relying on User.equals.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UserOrInvitation) {
        UserOrInvitation oi = (UserOrInvitation) other;
        if (Intrinsics.areEqual(this.user, oi.user) && Intrinsics.areEqual(this.roles, oi.roles) &&
            Intrinsics.areEqual(this.position, oi.position) &&
            Intrinsics.areEqual(this.invitationId, oi.invitationId) &&
            Intrinsics.areEqual(this.status, oi.status)) {
          return true;
        }
      }

      return false;
    }
    return true;
  }

  /**
   * Same multiply-by-31 folding as User.hashCode over the five properties, with nulls counting as
   * 0.
   */
  @Override
  public int hashCode() {
    User userValue = this.user;
    int result = (userValue != null ? userValue.hashCode() : 0) * 31;
    List<Role> roleList = this.roles;
    result = (result + (roleList != null ? roleList.hashCode() : 0)) * 31;
    Position positionValue = this.position;
    result = (result + (positionValue != null ? positionValue.hashCode() : 0)) * 31;
    Long invitation = this.invitationId;
    result = (result + (invitation != null ? invitation.hashCode() : 0)) * 31;
    UserOrInvitationStatus statusValue = this.status;
    return result + (statusValue != null ? statusValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "UserOrInvitation(user=" + this.user + ", roles=" + this.roles + ", position="
        + this.position + ", invitationId=" + this.invitationId + ", status=" + this.status + ")";
  }

  // Writes only the properties that differ from their defaults, unless the output wants defaults too.
  public static final void write$Self(UserOrInvitation self,
      CompositeEncoder output,
      SerialDescriptor serialDesc) {

    // A fresh default User is built on each call just for this comparison; because User.equals
    // compares values, a user equal to the default in all nine fields is skipped.
    if (!Intrinsics.areEqual(self.user, new User(0L, null, null, null, null, null, null, null, false, 511)) ||
        output.shouldEncodeElementDefault(serialDesc, 0)) {
      output.encodeSerializableElement(serialDesc, 0, User.$serializer.INSTANCE, self.user);
    }

    // roles are left out when they equal EmptyList.INSTANCE under its equals; otherwise they go
    // through an ArrayListSerializer of Role.
    if (!Intrinsics.areEqual(self.roles, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
      output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(Role.$serializer.INSTANCE), self.roles);
    }

    if (!Intrinsics.areEqual((Object) self.position, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
      output.encodeNullableSerializableElement(serialDesc, 2, Position.$serializer.INSTANCE, self.position);
    }

    if (!Intrinsics.areEqual((Object) self.invitationId, (Object) null) ||
        output.shouldEncodeElementDefault(serialDesc, 3)) {
      output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.invitationId);
    }

    // status is left out when it is USER_REMOVED; the EnumSerializer is created from the enum's
    // name and all its values on each write.
    if (!Intrinsics.areEqual(self.status, UserOrInvitationStatus.USER_REMOVED)
        || output.shouldEncodeElementDefault(serialDesc, 4)) {
      output.encodeSerializableElement(serialDesc, 4, new EnumSerializer("ru.ralvovia.agro.auth.dto.UserOrInvitationStatus",
          UserOrInvitationStatus.values()), self.status);
    }
  }

  public static final class $serializer implements GeneratedSerializer<UserOrInvitation> {

    public static final UserOrInvitation.$serializer INSTANCE;
    private static final SerialDescriptor $$serialDesc;

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public UserOrInvitation deserialize(Decoder decoder) {
      // Placeholders only; the constructor replaces any whose seen bit stays clear with the
      // default.
      User user = null;
      List roles = null;
      Position position = null;
      Long invitationId = null;
      UserOrInvitationStatus status = null;
      int seen = 0;
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      if (!input.decodeSequentially()) {
        // Unlike User's loop, the -1 case closes the structure and returns from inside the switch,
        // while every other case breaks out of the switch to read the next index.
        while (true) {
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            case -1:
              input.endStructure(serialDesc);
              return new UserOrInvitation(seen, user, roles, position, invitationId, status);
            case 0:
              // The value decoded so far is passed as the previousValue argument, and a repeated
              // index overwrites it and sets the same bit again.
              user = input.decodeSerializableElement(serialDesc, 0, User.$serializer.INSTANCE,
                  user);
              seen |= 1;
              break;
            case 1:
              roles = input.decodeSerializableElement(serialDesc, 1,
                  new ArrayListSerializer(Role.$serializer.INSTANCE), roles);
              seen |= 2;
              break;
            case 2:
              position = input
                  .decodeNullableSerializableElement(serialDesc, 2, Position.$serializer.INSTANCE,
                      position);
              seen |= 4;
              break;
            case 3:
              invitationId = input.decodeNullableSerializableElement(
                  serialDesc, 3, LongSerializer.INSTANCE, invitationId);
              seen |= 8;
              break;
            case 4:
              status = input.decodeSerializableElement(serialDesc, 4, new EnumSerializer(
                  "ru.ralvovia.agro.auth.dto.UserOrInvitationStatus",
                  UserOrInvitationStatus.values()), status);
              seen |= 16;
              break;
            // Any other index, including other negative codes, throws UnknownFieldException
            // carrying that index.
            default:
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // Sequential formats supply all five elements in index order, so no previous values are
        // passed.
        user = input.decodeSerializableElement(serialDesc, 0, User.$serializer.INSTANCE, null);
        roles = (List) input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(Role.$serializer.INSTANCE), null);
        position = input.decodeNullableSerializableElement(serialDesc, 2, Position.$serializer.INSTANCE, null);
        invitationId = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, null);
        status = (UserOrInvitationStatus) input.decodeSerializableElement(serialDesc, 4, new EnumSerializer(
            "ru.ralvovia.agro.auth.dto.UserOrInvitationStatus", UserOrInvitationStatus.values()), null);
        // All bits set, so the constructor keeps every decoded value as present.
        seen = Integer.MAX_VALUE;
        input.endStructure(serialDesc);
        return new UserOrInvitation(seen, user, roles, position, invitationId, status);
      }
    }

    @Override
    public void serialize(Encoder encoder, UserOrInvitation value) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Per-property encoding, including skipping defaults, happens in write$Self between begin
      // and end of the structure.
      UserOrInvitation.write$Self(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Order is user, roles, position, invitationId, status, matching the element indices;
      // position and invitationId use nullable wrappers since their defaults are null.
      return new KSerializer[]{User.$serializer.INSTANCE,
          new ArrayListSerializer(Role.$serializer.INSTANCE),
          kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Position.$serializer.INSTANCE),
          kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
          new EnumSerializer("ru.ralvovia.agro.auth.dto.UserOrInvitationStatus",
              UserOrInvitationStatus.values())};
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
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
          "ru.ralvovia.agro.auth.dto.UserOrInvitation", instance, 5);
      // The second argument marks each element optional, so input may omit any of them; this order
      // fixes indices 0 to 4.
      descriptor.addElement("user", true);
      descriptor.addElement("roles", true);
      descriptor.addElement("position", true);
      descriptor.addElement("invitationId", true);
      descriptor.addElement("status", true);
      $$serialDesc = descriptor;
    }
  }

  public static final class Companion {

    public final KSerializer<UserOrInvitation> serializer() {
      return UserOrInvitation.$serializer.INSTANCE;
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
