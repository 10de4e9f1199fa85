/*
 * Pairs an account string with a nullable InspectionReport and converts the pair to and from any
 * kotlinx.serialization format. The nested $serializer decodes both elements into locals, tracks
 * which keys appeared in a bitmask, and builds the object through the bitmask constructor, which
 * rejects either key being absent. On output, serialize opens a structure, writeSelf writes
 * account and then the report through InspectionReport's generated serializer, and the structure
 * is closed. Companion.serializer returns the shared $serializer, whose descriptor defines the two
 * element indices.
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

import ru.ralvovia.agro.nsi.task.inspection.InspectionReport;

@Serializable
public final class InspectionReportRequestParams {
   /**
    * Created through the marker overload because Companion's plain constructor is private.
    */
   public static final InspectionReportRequestParams.Companion Companion = new InspectionReportRequestParams.Companion((DefaultConstructorMarker)null);
   /**
    * Element 0: required on input and written on every call.
    */
   private String account;
   /**
    * Element 1: the key must be present, but null is an accepted value.
    */
   private InspectionReport inspectionReport;

   // Each bit of seen1 marks a property that was present in the input.
   public InspectionReportRequestParams(int seen1, String account, InspectionReport inspectionReport) {
      // The account check comes first, so input lacking both keys fails on account.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("account");
      } else {
         this.account = account;
         // Only presence is tested, so an explicit null report passes and is stored as null.
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("inspectionReport");
         } else {
            this.inspectionReport = inspectionReport;
         }
      }
   }

   /**
    * Indices 0 and 1 here must line up with the descriptor. Neither element has a default to skip,
    * so both are written.
    */
   public static final void writeSelf(InspectionReportRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      CompositeEncoder encoder = output;
      encoder.encodeStringElement(serialDesc, 0, self.account);
      // The nested report is encoded by InspectionReport's serializer, and a null is written as an
      // explicit null.
      encoder.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)InspectionReport.$serializer.INSTANCE, self.inspectionReport);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference short-circuits to true; otherwise the other object must be of this type
      // with both fields equal, where null equals null.
      if (this != other) {
         if (other instanceof InspectionReportRequestParams) {
            InspectionReportRequestParams params = (InspectionReportRequestParams)other;
            if (Intrinsics.areEqual(this.account, params.account) && Intrinsics.areEqual(this.inspectionReport, params.inspectionReport)) {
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

      // Account hash times 31 plus report hash, with nulls as 0. For example, account hash 2 and
      // report hash 7 give 69.
      result *= 31;
      InspectionReport report = this.inspectionReport;
      if (report != null) {
         reportHash = report.hashCode();
      }

      return result + reportHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InspectionReportRequestParams(account=");
      builder.append(this.account);
      builder.append(", inspectionReport=");
      builder.append(this.inspectionReport);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer<InspectionReportRequestParams> {
      public static final InspectionReportRequestParams.$serializer INSTANCE = new InspectionReportRequestParams.$serializer();
      private static final SerialDescriptor $$serialDesc;

      static {
         // Two required elements; their order fixes the indices shared by writeSelf,
         // childSerializers and deserialize.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.task.report.InspectionReportRequestParams", (GeneratedSerializer)INSTANCE, 2);
         descriptor.addElement("account", false);
         descriptor.addElement("inspectionReport", false);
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
         // The report serializer is made nullable so that element 1 accepts null.
         return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(InspectionReport.$serializer.INSTANCE)};
      }

      @Override
      public InspectionReportRequestParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(desc);
         String account = null;
         InspectionReport report = null;
         int seenFields;
         // A sequential decoder gives elements in index order, so they are read straight through
         // without a loop.
         if (!input.decodeSequentially()) {
            boolean reading = true;
            seenFields = 0;

            while(reading) {
               // Loops until -1, accepting the two keys in any order.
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
                  // A repeated key overwrites the earlier report, which is passed as the previous
                  // value.
                  report = input.decodeNullableSerializableElement(desc, 1, (KSerializer)InspectionReport.$serializer.INSTANCE, report);
                  seenFields |= 2;
                  break;
               // Any unexpected index aborts decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            account = input.decodeStringElement(desc, 0);
            report = (InspectionReport)input.decodeNullableSerializableElement(desc, 1, (KSerializer)InspectionReport.$serializer.INSTANCE, null);
            // All bits are set, so the constructor sees both fields as present.
            seenFields = Integer.MAX_VALUE;
         }

         input.endStructure(desc);
         // The presence check runs after endStructure, inside the constructor.
         return new InspectionReportRequestParams(seenFields, account, report);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, InspectionReportRequestParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = $$serialDesc;
         // writeSelf is bracketed by beginStructure and endStructure so the encoder's nesting
         // stays balanced.
         CompositeEncoder output = encoder.beginStructure(desc);
         InspectionReportRequestParams.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<InspectionReportRequestParams> serializer() {
         return InspectionReportRequestParams.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
