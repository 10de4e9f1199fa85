/*
 * Holds five values (id, status, comment, user, creationDate) and converts them to and from
 * kotlinx.serialization formats. Instances are built by the mask constructor, by the no-argument
 * constructor that defaults everything, or by $serializer.deserialize. deserialize records which
 * elements it read in a bit set and passes it to the seen constructor, so absent fields get the
 * same defaults that write$Self skips. The defaults (0, REVIEW, empty string, null, 0L) are
 * repeated in the mask constructor, the seen constructor and write$Self, and must stay in step, or
 * a value that was omitted on writing comes back different. Element indices 0 to 4 are shared by
 * the descriptor, childSerializers, write$Self and deserialize, and field i uses bit 1 << i.
 */
package ru.ralvovia.agro.nsi.report;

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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.copy.User;

@Serializable
public final class ReportReconciliationHistory {
   /**
    * Single companion instance; its serializer() returns the shared $serializer.INSTANCE.
    */
   public static final ReportReconciliationHistory.Companion Companion = new ReportReconciliationHistory.Companion((DefaultConstructorMarker)null);
   private final long id;
   private final ReportReconciliationStatusEnum status;
   private final String comment;
   private final User user;
   /**
    * Nullable with a default of 0L, so null and 0 are distinct values here: equals tells them
    * apart and write$Self handles them differently.
    */
   private final Long creationDate;

   // Each set bit of mask replaces the matching argument with its default value.
   public ReportReconciliationHistory(long id, ReportReconciliationStatusEnum status, String comment, User user, Long creationDate, int mask) {
      if((mask & 1) != 0) {
         id = 0L;
      }

      if((mask & 2) != 0) {
         status = ReportReconciliationStatusEnum.REVIEW;
      }

      if((mask & 4) != 0) {
         comment = "";
      }

      if((mask & 16) != 0) {
         creationDate = 0L;
      }

      // The null checks run after the defaults are substituted, so a caller may pass null for
      // status or comment when the matching mask bit is set; with the bit clear, a null throws.
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(comment, "comment");

      // user is nullable and not checked, so bit 8 only matters when a caller wants a passed user
      // dropped.
      if((mask & 8) != 0) {
         user = null;
      }

      this.id = id;
      this.status = status;
      this.comment = comment;
      this.user = user;
      this.creationDate = creationDate;
   }

   public ReportReconciliationHistory() {
      // Mask 31 is 1|2|4|8|16, which sets all five bits, so every placeholder here is replaced: id
      // 0, status REVIEW, comment empty, user null, creationDate 0.
      this(0L, (ReportReconciliationStatusEnum)null, (String)null, (User)null, (Long)null, 31);
   }

   // Used by the serializer: each set bit of seen marks a field read from the input, the others take their defaults.
   public ReportReconciliationHistory(int seen, long id, ReportReconciliationStatusEnum status, String comment, User user, Long creationDate) {
      // Example: seen = 5 (bits 1 and 4) keeps the decoded id and comment and sets status to
      // REVIEW, user to null and creationDate to 0L; the sequential decode path passes
      // Integer.MAX_VALUE and keeps all five.
      if((seen & 1) != 0) {
         this.id = id;
      } else {
         this.id = 0L;
      }

      if((seen & 2) != 0) {
         this.status = status;
      } else {
         this.status = ReportReconciliationStatusEnum.REVIEW;
      }

      if((seen & 4) != 0) {
         this.comment = comment;
      } else {
         this.comment = "";
      }

      if((seen & 8) != 0) {
         this.user = user;
      } else {
         this.user = null;
      }

      if((seen & 16) != 0) {
         this.creationDate = creationDate;
      } else {
         this.creationDate = 0L;
      }
   }

   @Override
   public String toString() {
      return "ReportReconciliationHistory(id=" + this.id + ", status=" + this.status + ", comment=" + this.comment + ", user=" + this.user + ", creationDate=" + this.creationDate + ")";
   }

   @Override
   public int hashCode() {
      long id = this.id;
      // Folds the 64-bit id into an int by XORing its high and low halves; for example, id =
      // 4294967297 (2^32 + 1) gives 2^32, which casts to 0.
      int result = (int)(id ^ id >>> 32);
      ReportReconciliationStatusEnum status = this.status;
      // The remaining fields are mixed in declaration order as result * 31 + fieldHash, with null
      // contributing 0, so objects that are equal by equals always get equal hashes.
      result = ((result * 31 + (status != null?status.hashCode():0)) * 31 + (this.comment != null?this.comment.hashCode():0)) * 31;
      User user = this.user;
      result = (result + (user != null?user.hashCode():0)) * 31 + (this.creationDate != null?this.creationDate.hashCode():0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // Same reference returns true at once; otherwise all five fields must match, with null-safe
      // comparison, so a null creationDate never equals 0L.
      if(this != other) {
         if(other instanceof ReportReconciliationHistory) {
            ReportReconciliationHistory history = (ReportReconciliationHistory)other;
            if(this.id == history.id && Intrinsics.areEqual(this.status, history.status) && Intrinsics.areEqual((Object)this.comment, (Object)history.comment) && Intrinsics.areEqual(this.user, history.user) && Intrinsics.areEqual(this.creationDate, history.creationDate)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<ReportReconciliationHistory> serializer() {
         return ReportReconciliationHistory.$serializer.INSTANCE;
      }
   }

   // Writes only the fields that differ from their defaults, unless the output asks for defaults too.
   public static final void write$Self(ReportReconciliationHistory self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // shouldEncodeElementDefault lets the format demand default-valued elements; otherwise an id
      // of 0 is left out and comes back as 0 through the seen constructor.
      if(self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
         long id = self.id;
         output.encodeLongElement(serialDesc, 0, id);
      }

      if(!Intrinsics.areEqual(self.status, ReportReconciliationStatusEnum.REVIEW) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         // A new EnumSerializer over values() is built on each call that writes a status.
         EnumSerializer<ReportReconciliationStatusEnum> statusSerializer = new EnumSerializer<>("ru.ralvovia.agro.nsi.report.ReportReconciliationStatusEnum", ReportReconciliationStatusEnum.values());
         ReportReconciliationStatusEnum status = self.status;
         output.encodeSerializableElement(serialDesc, 1, statusSerializer, status);
      }

      if(!Intrinsics.areEqual((Object)self.comment, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         String comment = self.comment;
         output.encodeStringElement(serialDesc, 2, comment);
      }

      // A null user is skipped unless the format asks for defaults, in which case it is written as
      // an explicit null through the nullable element call.
      if(!Intrinsics.areEqual((Object)self.user, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         User.$serializer userSerializer = User.$serializer.INSTANCE;
         User user = self.user;
         output.encodeNullableSerializableElement(serialDesc, 3, userSerializer, user);
      }

      // Because the default is 0L, a null creationDate differs from it and is written as an
      // explicit null, while a value of 0 may be omitted; both therefore survive a round trip.
      if(!Intrinsics.areEqual(self.creationDate, Long.valueOf(0L)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         Long creationDate = self.creationDate;
         output.encodeNullableSerializableElement(serialDesc, 4, longSerializer, creationDate);
      }
   }

   public static final class $serializer implements GeneratedSerializer<ReportReconciliationHistory> {
      private static final SerialDescriptor DESCRIPTOR;
      public static final ReportReconciliationHistory.$serializer INSTANCE;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The order must match element indices 0 to 4; user and creationDate are wrapped as
         // nullable, which matches the nullable encode and decode calls.
         return new KSerializer[]{LongSerializer.INSTANCE, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.ReportReconciliationStatusEnum", ReportReconciliationStatusEnum.values()), StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
      }

      @Override
      public void serialize(Encoder encoder, ReportReconciliationHistory value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = DESCRIPTOR;
         // The elements must be written between beginStructure and endStructure on the same
         // descriptor.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         ReportReconciliationHistory.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public ReportReconciliationHistory deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = DESCRIPTOR;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         ReportReconciliationStatusEnum status;
         String comment;
         User user;
         Long creationDate;
         long id;
         int seen;
         // When the decoder does not promise sequential input, elements are read by index in
         // whatever order the input holds. Otherwise every element is read in index order.
         if(!input.decodeSequentially()) {
            status = null;
            creationDate = null;
            id = 0L;
            seen = 0;
            comment = null;
            user = null;

            // decodeElementIndex returns -1 when the structure ends; each element read sets its
            // bit in seen, and an index outside 0 to 4 throws UnknownFieldException.
            decoding:
            while(true) {
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
                  case -1:
                     break decoding;
                  case 0:
                     id = input.decodeLongElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     status = input.decodeSerializableElement(descriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.ReportReconciliationStatusEnum", ReportReconciliationStatusEnum.values()), status);
                     seen |= 2;
                     break;
                  case 2:
                     comment = input.decodeStringElement(descriptor, 2);
                     seen |= 4;
                     break;
                  case 3:
                     user = input.decodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, user);
                     seen |= 8;
                     break;
                  case 4:
                     creationDate = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, creationDate);
                     seen |= 16;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         } else {
            id = input.decodeLongElement(descriptor, 0);
            status = input.decodeSerializableElement(descriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.ReportReconciliationStatusEnum", ReportReconciliationStatusEnum.values()), null);
            comment = input.decodeStringElement(descriptor, 2);
            user = input.decodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, null);
            creationDate = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, null);
            // Integer.MAX_VALUE has every bit from 1 to 16 set, so the seen constructor keeps all
            // five decoded values.
            seen = Integer.MAX_VALUE;
         }

         input.endStructure(descriptor);
         return new ReportReconciliationHistory(seen, id, status, comment, user, creationDate);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return DESCRIPTOR;
      }

      static {
         ReportReconciliationHistory.$serializer serializer = new ReportReconciliationHistory.$serializer();
         INSTANCE = serializer;
         // Five elements, each added with the optional flag true, so input may omit any of them;
         // these names are the keys that formats read and write.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.ReportReconciliationHistory", serializer, 5);
         descriptor.addElement("id", true);
         descriptor.addElement("status", true);
         descriptor.addElement("comment", true);
         descriptor.addElement("user", true);
         descriptor.addElement("creationDate", true);
         DESCRIPTOR = descriptor;
      }
   }
}
