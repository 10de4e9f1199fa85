/*
 * Holds six registration properties, five strings that default to empty and a nullable Boolean
 * that defaults to null, and converts them to and from any kotlinx.serialization format.
 * Companion.serializer hands out the single $serializer instance. Its serialize opens a structure,
 * lets writeSelf emit the properties by element index and then closes it. Its deserialize reads
 * elements into locals, records each one in a bit mask and passes the mask and values to the
 * masked constructor. The element order fixed in the static descriptor, indices 0 to 5, is what
 * writeSelf, deserialize and childSerializers all rely on, so the three must change together.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UserRegistrationInfo {
   /**
    * Each property starts at its default here; the no-argument constructor keeps these values,
    * while the masked constructor reassigns every field.
    */
   private String lastName = "";
   private String firstName = "";
   private String email = "";
   private String phone = "";
   private String password = "";
   /**
    * receiveMarketing is the one nullable property; its default is null, so writeSelf compares it
    * with null rather than with an empty string.
    */
   private Boolean receiveMarketing = null;
   /**
    * Static entry point for the serializer, built through the marker constructor with null for the
    * ignored marker.
    */
   public static final UserRegistrationInfo.Companion Companion = new UserRegistrationInfo.Companion(null);

   // Used by the serializer: each set bit of seenFields marks a property read from the input.
   public UserRegistrationInfo(int seenFields, String lastName, String firstName, String email, String phone, String password, Boolean receiveMarketing) {
      super();
      // Bit 1 is lastName, 2 firstName, 4 email, 8 phone, 16 password and 32 receiveMarketing,
      // i.e. 1 << descriptor index. A clear bit means the property was absent, so the default
      // replaces whatever was passed; for example seenFields = 4 keeps only email and leaves the
      // other strings empty even though deserialize passes null for them.
      if ((seenFields & 1) != 0) {
         this.lastName = lastName;
      } else {
         this.lastName = "";
      }

      if ((seenFields & 2) != 0) {
         this.firstName = firstName;
      } else {
         this.firstName = "";
      }

      if ((seenFields & 4) != 0) {
         this.email = email;
      } else {
         this.email = "";
      }

      if ((seenFields & 8) != 0) {
         this.phone = phone;
      } else {
         this.phone = "";
      }

      if ((seenFields & 16) != 0) {
         this.password = password;
      } else {
         this.password = "";
      }

      // With this bit clear, an explicit null from the input and an absent key both end as null,
      // so the two cannot be told apart afterward.
      if ((seenFields & 32) != 0) {
         this.receiveMarketing = receiveMarketing;
      } else {
         this.receiveMarketing = null;
      }

   }

   // Writes a property only if it differs from its default or the output asks for defaults.
   public static final void writeSelf(UserRegistrationInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      CompositeEncoder encoder;
      String value;
      // An empty lastName is left out unless shouldEncodeElementDefault returns true for index 0.
      if (!Intrinsics.areEqual(self.lastName, "") || (output.shouldEncodeElementDefault(serialDesc, 0) ? true : !Intrinsics.areEqual(self.lastName, ""))) {
         encoder = output;
         value = self.lastName;
         encoder.encodeStringElement(serialDesc, 0, value);
      }

      // The same rule holds for each later string with its own index 1 to 4; whether defaults are
      // wanted is asked of the output separately for each index.
      if (!Intrinsics.areEqual(self.firstName, "") || (output.shouldEncodeElementDefault(serialDesc, 1) ? true : !Intrinsics.areEqual(self.firstName, ""))) {
         encoder = output;
         value = self.firstName;
         encoder.encodeStringElement(serialDesc, 1, value);
      }

      if (!Intrinsics.areEqual(self.email, "") || (output.shouldEncodeElementDefault(serialDesc, 2) ? true : !Intrinsics.areEqual(self.email, ""))) {
         encoder = output;
         value = self.email;
         encoder.encodeStringElement(serialDesc, 2, value);
      }

      if (!Intrinsics.areEqual(self.phone, "") || (output.shouldEncodeElementDefault(serialDesc, 3) ? true : !Intrinsics.areEqual(self.phone, ""))) {
         encoder = output;
         value = self.phone;
         encoder.encodeStringElement(serialDesc, 3, value);
      }

      if (!Intrinsics.areEqual(self.password, "") || (output.shouldEncodeElementDefault(serialDesc, 4) ? true : !Intrinsics.areEqual(self.password, ""))) {
         encoder = output;
         value = self.password;
         encoder.encodeStringElement(serialDesc, 4, value);
      }

      // For the nullable Boolean the default is null, so a null value is skipped unless the output
      // asks for defaults; the nullable element call writes both a real value and a null through
      // BooleanSerializer.
      if (!Intrinsics.areEqual(self.receiveMarketing, (Object)null) || (output.shouldEncodeElementDefault(serialDesc, 5) ? true : !Intrinsics.areEqual(self.receiveMarketing, (Object)null))) {
         encoder = output;
         KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         Boolean marketing = self.receiveMarketing;
         encoder.encodeNullableSerializableElement(serialDesc, 5, booleanSerializer, marketing);
      }

   }

   /**
    * Builds an instance holding only defaults from the field initializers: five empty strings and
    * a null receiveMarketing.
    */
   public UserRegistrationInfo() {
   }

   @Override
   public String toString() {
      // Lists all six properties in declaration order, with a null printed as the text null.
      return "UserRegistrationInfo(lastName=" + this.lastName + ", firstName=" + this.firstName + ", email=" + this.email + ", phone=" + this.phone + ", password=" + this.password + ", receiveMarketing=" + this.receiveMarketing + ")";
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over all six properties in declaration order, with int overflow
      // wrapping silently and a null property contributing 0. Two instances differing only in
      // receiveMarketing being true versus null differ in hash by Boolean.TRUE.hashCode(), which
      // is 1231.
      int fieldHash = this.lastName != null ? this.lastName.hashCode() : 0;
      int result = fieldHash * 31;
      fieldHash = this.firstName != null ? this.firstName.hashCode() : 0;
      int accumulated = (result + fieldHash) * 31;
      fieldHash = this.email != null ? this.email.hashCode() : 0;
      result = (accumulated + fieldHash) * 31;
      fieldHash = this.phone != null ? this.phone.hashCode() : 0;
      accumulated = (result + fieldHash) * 31;
      fieldHash = this.password != null ? this.password.hashCode() : 0;
      result = (accumulated + fieldHash) * 31;
      Boolean marketing = this.receiveMarketing;
      return result + (marketing != null ? marketing.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise the argument must be a UserRegistrationInfo
      // (null fails instanceof) whose six properties all match by null-safe Intrinsics.areEqual,
      // which keeps equals consistent with hashCode.
      if (this != other) {
         if (other instanceof UserRegistrationInfo) {
            UserRegistrationInfo info = (UserRegistrationInfo)other;
            if (Intrinsics.areEqual(this.lastName, info.lastName) && Intrinsics.areEqual(this.firstName, info.firstName) && Intrinsics.areEqual(this.email, info.email) && Intrinsics.areEqual(this.phone, info.phone) && Intrinsics.areEqual(this.password, info.password) && Intrinsics.areEqual(this.receiveMarketing, info.receiveMarketing)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      public final KSerializer<UserRegistrationInfo> serializer() {
         // Always the same stateless instance, created once in the static initializer of
         // $serializer.
         return UserRegistrationInfo.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * The marker argument is ignored; this only delegates to the private constructor so the
       * static Companion field can be built.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Stateless apart from the shared descriptor, so the one INSTANCE serves every encode and
    * decode.
    */
   public static final class $serializer implements GeneratedSerializer<UserRegistrationInfo> {
      private static final SerialDescriptor DESCRIPTOR;
      public static final UserRegistrationInfo.$serializer INSTANCE;

      @Override
      public void serialize(Encoder encoder, UserRegistrationInfo value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         // writeSelf has to run between beginStructure and endStructure, because its element calls
         // go to the returned structure rather than the outer encoder.
         CompositeEncoder structure = encoder.beginStructure(descriptor);
         UserRegistrationInfo.writeSelf(value, structure, descriptor);
         structure.endStructure(descriptor);
      }

      @Override
      public UserRegistrationInfo deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // Each local starts at null with its bit clear until read; the masked constructor then
         // puts defaults in place of the missing ones.
         int seenFields = 0;
         String lastName = null;
         String firstName = null;
         String email = null;
         String phone = null;
         String password = null;
         Boolean receiveMarketing = null;
         boolean reading = true;
         // When the decoder reports sequential decoding, all six elements are read in index order
         // without key lookup, and Integer.MAX_VALUE sets bits 0 to 30, which covers all six
         // property bits.
         if (composite.decodeSequentially()) {
            lastName = composite.decodeStringElement(descriptor, 0);
            firstName = composite.decodeStringElement(descriptor, 1);
            email = composite.decodeStringElement(descriptor, 2);
            phone = composite.decodeStringElement(descriptor, 3);
            password = composite.decodeStringElement(descriptor, 4);
            receiveMarketing = composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, null);
            seenFields |= Integer.MAX_VALUE;
         } else {
            while(reading) {
               // -1 (CompositeDecoder.DECODE_DONE) ends the loop through next; each property case
               // uses continue to skip that assignment, and a repeated key overwrites the earlier
               // value.
               int index = composite.decodeElementIndex(descriptor);
               boolean next;
               switch(index) {
               case -1:
                  next = false;
                  break;
               case 0:
                  lastName = composite.decodeStringElement(descriptor, 0);
                  seenFields |= 1;
                  reading = true;
                  continue;
               case 1:
                  firstName = composite.decodeStringElement(descriptor, 1);
                  seenFields |= 2;
                  reading = true;
                  continue;
               case 2:
                  email = composite.decodeStringElement(descriptor, 2);
                  seenFields |= 4;
                  reading = true;
                  continue;
               case 3:
                  phone = composite.decodeStringElement(descriptor, 3);
                  seenFields |= 8;
                  reading = true;
                  continue;
               case 4:
                  password = composite.decodeStringElement(descriptor, 4);
                  seenFields |= 16;
                  reading = true;
                  continue;
               case 5:
                  // The value decoded so far is passed as the previous value for this element.
                  receiveMarketing = composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, receiveMarketing);
                  seenFields |= 32;
                  reading = true;
                  continue;
               default:
                  // Any index other than -1 and 0 to 5 aborts decoding.
                  throw new UnknownFieldException(index);
               }

               reading = next;
            }
         }

         // Reached only when decoding succeeded; an exception in the loop skips endStructure.
         composite.endStructure(descriptor);
         return new UserRegistrationInfo(seenFields, lastName, firstName, email, phone, password, receiveMarketing);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return DESCRIPTOR;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Order follows the element indices; index 5 is wrapped as nullable so its serializer
         // admits null.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
      }

      private $serializer() {
      }

      static {
         UserRegistrationInfo.$serializer serializer = new UserRegistrationInfo.$serializer();
         INSTANCE = serializer;
         // The name, the count of 6 and the addElement order define indices 0 to 5; true marks
         // every element optional, matching the defaults the masked constructor supplies.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.UserRegistrationInfo", serializer, 6);
         descriptor.addElement("lastName", true);
         descriptor.addElement("firstName", true);
         descriptor.addElement("email", true);
         descriptor.addElement("phone", true);
         descriptor.addElement("password", true);
         descriptor.addElement("receiveMarketing", true);
         DESCRIPTOR = descriptor;
      }
   }
}
