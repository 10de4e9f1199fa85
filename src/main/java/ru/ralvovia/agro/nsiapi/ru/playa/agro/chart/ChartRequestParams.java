/*
 * Carries six required request properties, four strings (account, objectType, objectId, dataType)
 * and two longs (from, to), and converts them to and from kotlinx.serialization formats.
 * $serializer.serialize brackets writeSelf, which writes all six by index. deserialize collects
 * values and a presence mask, then hands both to the masked constructor, which rejects input
 * lacking any property. Companion.serializer gives access to the single serializer instance, and
 * the descriptor's element order 0 to 5 is shared by writeSelf, deserialize and childSerializers.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.chart;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ChartRequestParams {
   /**
    * The fields have no initializers; they receive their values in the masked constructor.
    */
   private String account;
   private String objectType;
   private String objectId;
   private String dataType;
   /**
    * Any long is accepted for from and to, and nothing here compares the two.
    */
   private long from;
   private long to;
   public static final ChartRequestParams.Companion Companion = new ChartRequestParams.Companion(null);

   // Used by the serializer: every property is required, so a missing bit in seenFields fails.
   public ChartRequestParams(int seenFields, String account, String objectType, String objectId, String dataType, long from, long to) {
      super();
      // Bits are checked in property order and the first clear one throws, naming that property.
      // For example, input with only account, objectType, dataType and from gives seenFields =
      // 1|2|8|16 = 27; bit 4 is clear, so MissingFieldException names objectId and the absent to
      // is never reached.
      if ((seenFields & 1) == 0) {
         throw new MissingFieldException("account");
      } else {
         this.account = account;
         if ((seenFields & 2) == 0) {
            throw new MissingFieldException("objectType");
         } else {
            this.objectType = objectType;
            if ((seenFields & 4) == 0) {
               throw new MissingFieldException("objectId");
            } else {
               this.objectId = objectId;
               if ((seenFields & 8) == 0) {
                  throw new MissingFieldException("dataType");
               } else {
                  this.dataType = dataType;
                  if ((seenFields & 16) == 0) {
                     throw new MissingFieldException("from");
                  } else {
                     this.from = from;
                     if ((seenFields & 32) == 0) {
                        throw new MissingFieldException("to");
                     } else {
                        this.to = to;
                     }
                  }
               }
            }
         }
      }
   }

   public static final void writeSelf(ChartRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // Every property is written unconditionally because none has a default to omit. Any
      // CompositeEncoder is accepted.
      CompositeEncoder encoder = output;
      String account = self.account;
      encoder.encodeStringElement(serialDesc, 0, account);
      encoder.encodeStringElement(serialDesc, 1, self.objectType);
      encoder.encodeStringElement(serialDesc, 2, self.objectId);
      encoder.encodeStringElement(serialDesc, 3, self.dataType);
      // from and to go out as long elements at indices 4 and 5, matching decodeLongElement in
      // deserialize.
      encoder.encodeLongElement(serialDesc, 4, self.from);
      encoder.encodeLongElement(serialDesc, 5, self.to);
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over the four strings, where a null counts as 0, followed by the two
      // longs folded to int; int overflow wraps silently.
      int fieldHash = this.account != null ? this.account.hashCode() : 0;
      int result = fieldHash * 31;
      fieldHash = this.objectType != null ? this.objectType.hashCode() : 0;
      int accumulated = (result + fieldHash) * 31;
      fieldHash = this.objectId != null ? this.objectId.hashCode() : 0;
      result = (accumulated + fieldHash) * 31;
      fieldHash = this.dataType != null ? this.dataType.hashCode() : 0;
      accumulated = result + fieldHash;
      fieldHash = accumulated * 31;
      long time = this.from;
      // Each long is folded as its high 32 bits XOR its low 32 bits, the value Long.hashCode
      // gives; from = 4294967297 (high word 1, low word 1) folds to 0, the same as from = 0.
      accumulated = fieldHash + (int)(time ^ time >>> 32);
      fieldHash = accumulated * 31;
      time = this.to;
      fieldHash = fieldHash + (int)(time ^ time >>> 32);
      return fieldHash;
   }

   @Override
   public boolean equals(Object other) {
      // Reference identity first; otherwise the argument must be a ChartRequestParams with
      // null-safe equal strings and identical from and to values.
      if (this != other) {
         if (other instanceof ChartRequestParams) {
            ChartRequestParams params = (ChartRequestParams)other;
            if (Intrinsics.areEqual(this.account, params.account) && Intrinsics.areEqual(this.objectType, params.objectType) && Intrinsics.areEqual(this.objectId, params.objectId) && Intrinsics.areEqual(this.dataType, params.dataType) && this.from == params.from && this.to == params.to) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      // Prints all six properties in declaration order, with the longs in decimal.
      return "ChartRequestParams(account=" + this.account + ", objectType=" + this.objectType + ", objectId=" + this.objectId + ", dataType=" + this.dataType + ", from=" + this.from + ", to=" + this.to + ")";
   }

   public static final class Companion {
      public final KSerializer<ChartRequestParams> serializer() {
         // Returns the one stateless $serializer instance.
         return ChartRequestParams.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * The marker is ignored; this only makes the private constructor reachable for the static
       * Companion field.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer<ChartRequestParams> {
      private static final SerialDescriptor DESCRIPTOR;
      public static final ChartRequestParams.$serializer INSTANCE;

      @Override
      public void serialize(Encoder encoder, ChartRequestParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         // beginStructure must come before writeSelf and endStructure after it, since the element
         // writes go to the returned structure.
         CompositeEncoder structure = encoder.beginStructure(descriptor);
         ChartRequestParams.writeSelf(value, structure, descriptor);
         structure.endStructure(descriptor);
      }

      @Override
      public ChartRequestParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seenFields = 0;
         String account = null;
         String objectType = null;
         String objectId = null;
         String dataType = null;
         // Zero is only a placeholder: a missing from or to leaves its bit clear, and the
         // constructor throws rather than using 0.
         long from = 0L;
         long to = 0L;
         boolean reading = true;
         if (composite.decodeSequentially()) {
            account = composite.decodeStringElement(descriptor, 0);
            objectType = composite.decodeStringElement(descriptor, 1);
            objectId = composite.decodeStringElement(descriptor, 2);
            dataType = composite.decodeStringElement(descriptor, 3);
            from = composite.decodeLongElement(descriptor, 4);
            to = composite.decodeLongElement(descriptor, 5);
            // Integer.MAX_VALUE sets bits 0 to 30, covering all six property bits, so sequential
            // input never triggers MissingFieldException.
            seenFields |= Integer.MAX_VALUE;
         } else {
            while(reading) {
               int index = composite.decodeElementIndex(descriptor);
               boolean next;
               switch(index) {
               // -1 (CompositeDecoder.DECODE_DONE) clears reading through next; property cases
               // continue past that assignment, and a repeated key keeps its last value.
               case -1:
                  next = false;
                  break;
               case 0:
                  account = composite.decodeStringElement(descriptor, 0);
                  seenFields |= 1;
                  reading = true;
                  continue;
               case 1:
                  objectType = composite.decodeStringElement(descriptor, 1);
                  seenFields |= 2;
                  reading = true;
                  continue;
               case 2:
                  objectId = composite.decodeStringElement(descriptor, 2);
                  seenFields |= 4;
                  reading = true;
                  continue;
               case 3:
                  dataType = composite.decodeStringElement(descriptor, 3);
                  seenFields |= 8;
                  reading = true;
                  continue;
               case 4:
                  from = composite.decodeLongElement(descriptor, 4);
                  seenFields |= 16;
                  reading = true;
                  continue;
               case 5:
                  to = composite.decodeLongElement(descriptor, 5);
                  seenFields |= 32;
                  reading = true;
                  continue;
               default:
                  // Indices other than -1 and 0 to 5 abort decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               reading = next;
            }
         }

         composite.endStructure(descriptor);
         // The constructor, not the loop, decides whether a required property is missing.
         return new ChartRequestParams(seenFields, account, objectType, objectId, dataType, from, to);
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
         // Order follows the element indices; both long elements share one LongSerializer
         // reference.
         KSerializer longSerializer = LongSerializer.INSTANCE;
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, longSerializer, longSerializer};
      }

      private $serializer() {
      }

      static {
         ChartRequestParams.$serializer serializer = new ChartRequestParams.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.chart.ChartRequestParams", serializer, 6);
         // false marks each element required, matching the MissingFieldException checks in the
         // masked constructor; the addElement order fixes indices 0 to 5.
         descriptor.addElement("account", false);
         descriptor.addElement("objectType", false);
         descriptor.addElement("objectId", false);
         descriptor.addElement("dataType", false);
         descriptor.addElement("from", false);
         descriptor.addElement("to", false);
         DESCRIPTOR = descriptor;
      }
   }
}
