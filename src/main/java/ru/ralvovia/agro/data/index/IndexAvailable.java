/*
 * Holds a date string with two numbers, cloud and value, and converts it to and from any
 * kotlinx.serialization format. The nested $serializer singleton, returned by
 * Companion.serializer(), does the conversion. On decode it reads the three elements and records
 * which were present in a bitmask. It then hands that mask to the four-argument constructor, which
 * throws MissingFieldException if any element is absent. On encode it opens a structure, lets
 * writeSelf emit the elements by index and closes the structure. equals, hashCode and toString
 * cover all three fields.
 */
package ru.ralvovia.agro.data.index;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class IndexAvailable {
   private final String date;
   private final double cloud;
   private final double value;
   public static final Companion Companion = new Companion(null);

   // Each bit of seen1 marks an element that was present in the input.
   public IndexAvailable(int seen1, String date, double cloud, double value) {
      // Checks run in the order date, cloud, value, so when several elements are missing the
      // exception names the earliest one; for example input carrying only date and value yields
      // seen1 = 1 | 4 = 5, and 5 & 2 == 0 throws for cloud.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("date");
      } else {
         this.date = date;
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("cloud");
         } else {
            this.cloud = cloud;
            if ((seen1 & 4) == 0) {
               throw new MissingFieldException("value");
            } else {
               this.value = value;
            }
         }
      }
   }

   /**
    * Element indices 0, 1 and 2 must match the order names were added to the descriptor and the
    * cases of the decode switch. Every element is written each time, with no default skipping.
    */
   public static final void writeSelf(IndexAvailable self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.date);
      output.encodeDoubleElement(serialDesc, 1, self.cloud);
      output.encodeDoubleElement(serialDesc, 2, self.value);
   }

   public final String getDate() {
      return this.date;
   }

   public final double getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      // Doubles are compared with Double.compare, so two NaN values count as equal while 0.0 and
      // -0.0 do not; date goes through a null-tolerant comparison.
      return this != other ? (other instanceof IndexAvailable && Intrinsics.areEqual(this.date, ((IndexAvailable)other).date) && Double.compare(this.cloud, ((IndexAvailable)other).cloud) == 0 && Double.compare(this.value, ((IndexAvailable)other).value) == 0) : true;
   }

   @Override
   public int hashCode() {
      String dateValue = this.date;
      int hash = dateValue != null ? dateValue.hashCode() : 0;
      long cloudBits = Double.doubleToLongBits(this.cloud);
      // Each double is folded to an int by XOR-ing the high and low 32 bits of its bit pattern;
      // with cloud = 0.0 and value = 0.0 both folds are 0, so the hash is date.hashCode() * 31 *
      // 31.
      int result = (hash * 31 + (int)(cloudBits ^ cloudBits >>> 32)) * 31;
      long valueBits = Double.doubleToLongBits(this.value);
      return result + (int)(valueBits ^ valueBits >>> 32);
   }

   @Override
   public String toString() {
      return "IndexAvailable(date=" + this.date + ", cloud=" + this.cloud + ", value=" + this.value + ")";
   }

   /**
    * Single stateless instance shared by every encode and decode of this type; the descriptor is
    * built once in the static block.
    */
   public static final class $serializer implements GeneratedSerializer<IndexAvailable> {
      private static final SerialDescriptor $$serialDesc;
      public static final $serializer INSTANCE;

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // Three elements, none optional, so the descriptor reports every key as required; the
         // serial name is the fully qualified class name.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.IndexAvailable", serializer, 3);
         descriptor.addElement("date", false);
         descriptor.addElement("cloud", false);
         descriptor.addElement("value", false);
         $$serialDesc = descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One serializer per element, in descriptor index order: string for date, double for
         // cloud and value.
         return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
      }

      @Override
      public IndexAvailable deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String date;
         double cloud;
         double value;
         int seen;
         if (input.decodeSequentially()) {
            // Sequential mode: every element comes in declaration order.
            date = input.decodeStringElement(descriptor, 0);
            cloud = input.decodeDoubleElement(descriptor, 1);
            value = input.decodeDoubleElement(descriptor, 2);
            // Integer.MAX_VALUE has every low bit set, so all three presence checks in the
            // constructor pass without tracking each read.
            seen = Integer.MAX_VALUE;
         } else {
            date = null;
            cloud = 0.0D;
            value = 0.0D;
            seen = 0;

            readLoop:
            while(true) {
               // -1 signals that no elements remain. A repeated index simply overwrites the
               // earlier value and sets the same bit again, so the last occurrence wins.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  break readLoop;
               case 0:
                  date = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  cloud = input.decodeDoubleElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  value = input.decodeDoubleElement(descriptor, 2);
                  seen |= 4;
                  break;
               default:
                  // Any index outside 0 to 2 cannot map to a field and aborts decoding.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor runs its presence checks, so a missing
         // element is reported only after the whole object has been consumed.
         input.endStructure(descriptor);
         return new IndexAvailable(seen, date, cloud, value);
      }

      @Override
      public void serialize(Encoder encoder, IndexAvailable value) {
         SerialDescriptor descriptor = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         IndexAvailable.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer<IndexAvailable> serializer() {
         // Gives callers the same shared serializer instance each time.
         return IndexAvailable.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
