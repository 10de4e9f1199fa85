/*
 * Pairs an account string with a nullable ThrashingReport and converts them to and from any
 * kotlinx.serialization format. The nested $serializer reads both elements into locals, marks each
 * key it sees in a bitmask, and constructs the object through the bitmask constructor, which
 * throws when either key is absent. Encoding calls serialize, which brackets writeSelf with
 * beginStructure and endStructure; the report is written by ThrashingReport's generated
 * serializer. Companion.serializer returns the single shared $serializer instance.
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

import ru.ralvovia.agro.nsi.task.thrashing.ThrashingReport;

@Serializable
public final class ReportRequestParams {
   /**
    * Uses the marker overload because Companion's no-argument constructor is private.
    */
   public static final ReportRequestParams.Companion Companion = new ReportRequestParams.Companion((DefaultConstructorMarker)null);
   /**
    * Element 0: required on input and always written.
    */
   private String account;
   /**
    * Element 1: its key is required, and its value may be null.
    */
   private ThrashingReport thrashingReport;

   // Each bit of seen1 marks a property that was present in the input.
   public ReportRequestParams(int seen1, String account, ThrashingReport thrashingReport) {
      // Account is tested first, so input missing both keys reports account.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("account");
      } else {
         this.account = account;
         // A present key holding null satisfies this check and stores a null report.
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("thrashingReport");
         } else {
            this.thrashingReport = thrashingReport;
         }
      }
   }

   /**
    * Both elements are written unconditionally, in the index order defined by the descriptor.
    */
   public static final void writeSelf(ReportRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      CompositeEncoder encoder = output;
      encoder.encodeStringElement(serialDesc, 0, self.account);
      // ThrashingReport's serializer encodes the nested object, or an explicit null.
      encoder.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)ThrashingReport.$serializer.INSTANCE, self.thrashingReport);
   }

   @Override
   public boolean equals(Object other) {
      // Identity gives true at once; otherwise the type must match and both fields must be equal,
      // with null equal to null.
      if (this != other) {
         if (other instanceof ReportRequestParams) {
            ReportRequestParams params = (ReportRequestParams)other;
            if (Intrinsics.areEqual(this.account, params.account) && Intrinsics.areEqual(this.thrashingReport, params.thrashingReport)) {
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

      // Computed as account hash times 31 plus report hash, with null as 0. For example, a null
      // account and report hash 4 give 4.
      result *= 31;
      ThrashingReport report = this.thrashingReport;
      if (report != null) {
         reportHash = report.hashCode();
      }

      return result + reportHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ReportRequestParams(account=");
      builder.append(this.account);
      builder.append(", thrashingReport=");
      builder.append(this.thrashingReport);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer<ReportRequestParams> {
      public static final ReportRequestParams.$serializer INSTANCE = new ReportRequestParams.$serializer();
      private static final SerialDescriptor $$serialDesc;

      static {
         // Both elements are required, and their order sets indices 0 and 1 for every read and
         // write path.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.task.report.ReportRequestParams", (GeneratedSerializer)INSTANCE, 2);
         descriptor.addElement("account", false);
         descriptor.addElement("thrashingReport", false);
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
         // Index order mirrors the descriptor; the nullable wrapper lets element 1 decode an
         // explicit null.
         return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ThrashingReport.$serializer.INSTANCE)};
      }

      @Override
      public ReportRequestParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(desc);
         String account = null;
         ThrashingReport report = null;
         int seenFields;
         // In sequential mode both elements are read in index order without the loop.
         if (!input.decodeSequentially()) {
            boolean reading = true;
            seenFields = 0;

            while(reading) {
               // Reading stops at -1; keys may arrive in either order.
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
                  // A duplicate key replaces the earlier report, which is passed in as the
                  // previous value.
                  report = input.decodeNullableSerializableElement(desc, 1, (KSerializer)ThrashingReport.$serializer.INSTANCE, report);
                  seenFields |= 2;
                  break;
               // Any index other than -1, 0 or 1 aborts decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            account = input.decodeStringElement(desc, 0);
            report = (ThrashingReport)input.decodeNullableSerializableElement(desc, 1, (KSerializer)ThrashingReport.$serializer.INSTANCE, null);
            // Every bit is set, so the constructor sees both fields as present.
            seenFields = Integer.MAX_VALUE;
         }

         input.endStructure(desc);
         // The constructor applies the presence check once the input structure is closed.
         return new ReportRequestParams(seenFields, account, report);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, ReportRequestParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(desc);
         // writeSelf runs between the begin and end calls so the encoder's nesting stays balanced.
         ReportRequestParams.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<ReportRequestParams> serializer() {
         return ReportRequestParams.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
