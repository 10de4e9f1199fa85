/*
 * Pairs an account string with a nullable FertilizationReport and converts the pair to and from
 * any kotlinx.serialization format. Decoding goes through the nested $serializer. It collects both
 * elements and a presence bitmask, then passes them to the bitmask constructor, which throws
 * MissingFieldException unless both keys appeared. Encoding goes through serialize, which wraps
 * writeSelf between beginStructure and endStructure. The report itself is handled by
 * FertilizationReport's own generated serializer, and Companion.serializer hands out the single
 * $serializer instance.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.task.report;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.task.fertilization.FertilizationReport;

@Serializable
public final class FertilizationReportRequestParams {
   /**
    * Companion's no-argument constructor is private, so this shared instance is created through
    * the marker overload.
    */
   public static final FertilizationReportRequestParams.Companion Companion = new FertilizationReportRequestParams.Companion((DefaultConstructorMarker)null);
   /**
    * Element 0: a required key, always written.
    */
   private String account;
   /**
    * Element 1: the key is required, but its value may be null.
    */
   private FertilizationReport fertilizationReport;

   // Each bit of seen1 marks a property that was present in the input.
   public FertilizationReportRequestParams(int seen1, String account, FertilizationReport fertilizationReport) {
      // Account is checked first, so input missing both keys reports only account.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("account");
      } else {
         this.account = account;
         // Only the key's presence is checked. An input of
         // {"account":"a","fertilizationReport":null} succeeds and leaves the report null.
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("fertilizationReport");
         } else {
            this.fertilizationReport = fertilizationReport;
         }
      }
   }

   /**
    * Neither element has a default, so both are written on every call, including a null report.
    */
   public static final void writeSelf(FertilizationReportRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      CompositeEncoder encoder = output;
      encoder.encodeStringElement(serialDesc, 0, self.account);
      // FertilizationReport's serializer writes the nested object as element 1.
      encoder.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)FertilizationReport.$serializer.INSTANCE, self.fertilizationReport);
   }

   @Override
   public boolean equals(Object other) {
      // Returns true for the same reference; otherwise both fields must match by null-safe
      // equality.
      if (this != other) {
         if (other instanceof FertilizationReportRequestParams) {
            FertilizationReportRequestParams params = (FertilizationReportRequestParams)other;
            if (Intrinsics.areEqual(this.account, params.account) && Intrinsics.areEqual(this.fertilizationReport, params.fertilizationReport)) {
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
      int reportHash = 0;
      int result;
      if (account != null) {
         result = account.hashCode();
      } else {
         result = 0;
      }

      // The result is the account hash times 31 plus the report hash, with null counting as 0. For
      // example, an account hash of 5 and a null report give 155.
      result *= 31;
      FertilizationReport report = this.fertilizationReport;
      if (report != null) {
         reportHash = report.hashCode();
      }

      return result + reportHash;
   }

   @Override
   public String toString() {
      // Nested report output comes from FertilizationReport's own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("FertilizationReportRequestParams(account=");
      builder.append(this.account);
      builder.append(", fertilizationReport=");
      builder.append(this.fertilizationReport);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer<FertilizationReportRequestParams> {
      public static final FertilizationReportRequestParams.$serializer INSTANCE = new FertilizationReportRequestParams.$serializer();
      private static final SerialDescriptor $$serialDesc;

      static {
         // Both elements are non-optional, and their order sets indices 0 and 1 for writeSelf and
         // deserialize.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.task.report.FertilizationReportRequestParams", (GeneratedSerializer)INSTANCE, 2);
         descriptor.addElement("account", false);
         descriptor.addElement("fertilizationReport", false);
         $$serialDesc = (SerialDescriptor)descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The array order must mirror the descriptor. The report serializer is wrapped as
         // nullable so that an explicit null decodes.
         return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FertilizationReport.$serializer.INSTANCE)};
      }

      @Override
      public FertilizationReportRequestParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(desc);
         String account = null;
         FertilizationReport report = null;
         int seenFields;
         // In sequential mode the elements arrive in index order and are read directly, without
         // index lookups.
         if (!input.decodeSequentially()) {
            boolean reading = true;
            seenFields = 0;

            while(reading) {
               // Reading stops at -1; keys may come in either order.
               int index = input.decodeElementIndex(desc);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  account = input.decodeStringElement(desc, 0);
                  seenFields |= 1;
                  break;
               case 1:
                  // The value read so far is passed in as the previous value, so a repeated key
                  // replaces it.
                  report = input.decodeNullableSerializableElement(desc, 1, (KSerializer)FertilizationReport.$serializer.INSTANCE, report);
                  seenFields |= 2;
                  break;
               // Any index other than -1, 0 or 1 aborts decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            account = input.decodeStringElement(desc, 0);
            report = (FertilizationReport)input.decodeNullableSerializableElement(desc, 1, (KSerializer)FertilizationReport.$serializer.INSTANCE, null);
            // Setting every bit makes the constructor find both fields present.
            seenFields = Integer.MAX_VALUE;
         }

         input.endStructure(desc);
         // The presence check happens in the constructor, after the input structure is closed.
         return new FertilizationReportRequestParams(seenFields, account, report);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, FertilizationReportRequestParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(desc);
         // writeSelf must run inside the structure opened above and closed below.
         FertilizationReportRequestParams.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<FertilizationReportRequestParams> serializer() {
         return FertilizationReportRequestParams.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
