/*
 * Carries six identity-document fields, namely four strings, a long dateOfIssue and a
 * registrationAddress string, and converts them to and from kotlinx.serialization formats. The
 * $serializer singleton decodes elements into locals, records each one received as a bit in a
 * mask, and passes that mask to the mask-taking constructor. That constructor falls back to the
 * empty string or 0 for every unseen field. write$Self leaves defaulted fields out unless the
 * encoder asks for defaults, so reading the output back restores equal values. Element 4 holds
 * dateOfIssue but is written and read under the name dteOfIssue.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PassportDetails {
   /**
    * Shared holder whose serializer() hands out the single $serializer instance, created once when
    * the class is initialized.
    */
   public static final PassportDetails.Companion Companion = new PassportDetails.Companion((DefaultConstructorMarker)null);
   private String serial;
   private String number;
   private String authority;
   private String authorityCode;
   private long dateOfIssue;
   private String registrationAddress;

   /**
    * Every field starts at the same default that write$Self compares against, so a new instance
    * writes no elements unless the encoder asks for defaults.
    */
   public PassportDetails() {
      this.serial = "";
      this.number = "";
      this.authority = "";
      this.authorityCode = "";
      this.dateOfIssue = 0L;
      this.registrationAddress = "";
   }

   // Used by the generated serializer; each set bit of seenMask marks a field read from the input.
   public PassportDetails(int seenMask, String serial, String number, String authority, String authorityCode, long dateOfIssue, String registrationAddress) {
      // Bits 1, 2, 4, 8, 16 and 32 follow the field order serial, number, authority,
      // authorityCode, dateOfIssue, registrationAddress. For example, mask 17 (1 + 16) keeps the
      // decoded serial and dateOfIssue and sets the other four strings to empty.
      if ((seenMask & 1) != 0) {
         this.serial = serial;
      } else {
         this.serial = "";
      }

      if ((seenMask & 2) != 0) {
         this.number = number;
      } else {
         this.number = "";
      }

      if ((seenMask & 4) != 0) {
         this.authority = authority;
      } else {
         this.authority = "";
      }

      if ((seenMask & 8) != 0) {
         this.authorityCode = authorityCode;
      } else {
         this.authorityCode = "";
      }

      // An absent date becomes 0, the same value write$Self treats as the default and omits.
      if ((seenMask & 16) != 0) {
         this.dateOfIssue = dateOfIssue;
      } else {
         this.dateOfIssue = 0L;
      }

      if ((seenMask & 32) != 0) {
         this.registrationAddress = registrationAddress;
      } else {
         this.registrationAddress = "";
      }
   }

   public String toString() {
      // The date is labelled dteOfIssue, the same spelling as its serial name in the descriptor.
      StringBuilder builder = (new StringBuilder()).append("PassportDetails(serial=").append(this.serial).append(", number=").append(this.number).append(", authority=").append(this.authority).append(", authorityCode=").append(this.authorityCode).append(", dteOfIssue=").append(this.dateOfIssue).append(", registrationAddress=");
      String registrationAddress = this.registrationAddress;
      return builder.append(registrationAddress).append(")").toString();
   }

   public int hashCode() {
      // Combines the fields in declaration order with multiplier 31, counting null strings as 0
      // and folding the long date into an int by XOR of its halves. With every string empty and
      // dateOfIssue 1, each step before the date yields 0, so the result is (0 + 1)*31 + 0 = 31.
      int result = (this.serial != null ? this.serial.hashCode() : 0) * 31;
      result = (result + (this.number != null ? this.number.hashCode() : 0)) * 31;
      result = (result + (this.authority != null ? this.authority.hashCode() : 0)) * 31;
      result = (result + (this.authorityCode != null ? this.authorityCode.hashCode() : 0)) * 31;
      return (result + (int)(this.dateOfIssue ^ this.dateOfIssue >>> 32)) * 31 + (this.registrationAddress != null ? this.registrationAddress.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PassportDetails) {
            PassportDetails details = (PassportDetails)other;
            // All six fields must match; Intrinsics.areEqual counts two null strings as equal,
            // which agrees with hashCode.
            if (Intrinsics.areEqual(this.serial, details.serial) && Intrinsics.areEqual(this.number, details.number) && Intrinsics.areEqual(this.authority, details.authority) && Intrinsics.areEqual(this.authorityCode, details.authorityCode) && this.dateOfIssue == details.dateOfIssue && Intrinsics.areEqual(this.registrationAddress, details.registrationAddress)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public static final void write$Self(PassportDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Indices 0 to 5 must match the order of the addElement calls and childSerializers. A string
      // equal to "" or a date of 0 is omitted unless shouldEncodeElementDefault returns true.
      if (!Intrinsics.areEqual(self.serial, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         String serial = self.serial;
         output.encodeStringElement(serialDesc, 0, serial);
      }

      if (!Intrinsics.areEqual(self.number, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
         String number = self.number;
         output.encodeStringElement(serialDesc, 1, number);
      }

      if (!Intrinsics.areEqual(self.authority, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         String authority = self.authority;
         output.encodeStringElement(serialDesc, 2, authority);
      }

      if (!Intrinsics.areEqual(self.authorityCode, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
         String authorityCode = self.authorityCode;
         output.encodeStringElement(serialDesc, 3, authorityCode);
      }

      // The long date is compared with 0 rather than with a string, so a zero date is left out
      // just like an empty string.
      if (self.dateOfIssue != (long)0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
         output.encodeLongElement(serialDesc, 4, self.dateOfIssue);
      }

      if (!Intrinsics.areEqual(self.registrationAddress, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
         String registrationAddress = self.registrationAddress;
         output.encodeStringElement(serialDesc, 5, registrationAddress);
      }

   }

   /**
    * Stateless singleton that describes, reads and writes PassportDetails; one INSTANCE serves
    * every caller.
    */
   public static final class $serializer implements GeneratedSerializer<PassportDetails> {
      public static final PassportDetails.$serializer INSTANCE;
      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer<?>[] childSerializers() {
         // One StringSerializer instance fills slots 0 to 3 and 5; slot 4 uses the long serializer
         // for the date.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      public PassportDetails deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String serial;
         String number;
         String authority;
         String authorityCode;
         long dateOfIssue;
         String registrationAddress;
         int seen;
         // Formats that promise elements in declaration order are read straight through, and seen
         // is set to all ones so the constructor keeps all six decoded values.
         if (composite.decodeSequentially()) {
            serial = composite.decodeStringElement(descriptor, 0);
            number = composite.decodeStringElement(descriptor, 1);
            authority = composite.decodeStringElement(descriptor, 2);
            authorityCode = composite.decodeStringElement(descriptor, 3);
            dateOfIssue = composite.decodeLongElement(descriptor, 4);
            registrationAddress = composite.decodeStringElement(descriptor, 5);
            seen = Integer.MAX_VALUE;
         } else {
            serial = null;
            number = null;
            authority = null;
            authorityCode = null;
            // These are placeholders only: any field whose bit stays clear is replaced by its
            // default in the constructor, so these nulls and this 0 never reach the object.
            dateOfIssue = 0L;
            registrationAddress = null;
            seen = 0;

            readLoop:
            while(true) {
               // Elements may arrive in any order or be left out; each index read sets its bit,
               // and a repeated index overwrites the earlier value.
               int index = composite.decodeElementIndex(descriptor);
               switch(index) {
               // -1 means that no elements are left
               case -1:
                  break readLoop;
               case 0:
                  serial = composite.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  number = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  authority = composite.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  authorityCode = composite.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  dateOfIssue = composite.decodeLongElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  registrationAddress = composite.decodeStringElement(descriptor, 5);
                  seen |= 32;
                  break;
               default:
                  // Any index other than 0 to 5 or the end marker aborts decoding with this
                  // exception.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure opened by beginStructure; it must come after the last element is
         // read and before the object is built.
         composite.endStructure(descriptor);
         return new PassportDetails(seen, serial, number, authority, authorityCode, dateOfIssue, registrationAddress);
      }

      public void serialize(Encoder encoder, PassportDetails value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         PassportDetails.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         PassportDetails.$serializer serializer = new PassportDetails.$serializer();
         INSTANCE = serializer;
         // The count 6 must equal the number of addElement calls. Each element is flagged
         // optional, and formats that match by name use the spelling dteOfIssue for index 4.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.PassportDetails", serializer, 6);
         descriptor.addElement("serial", true);
         descriptor.addElement("number", true);
         descriptor.addElement("authority", true);
         descriptor.addElement("authorityCode", true);
         descriptor.addElement("dteOfIssue", true);
         descriptor.addElement("registrationAddress", true);
         $$serialDesc = descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<PassportDetails> serializer() {
         return PassportDetails.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
