/*
 * Holds one record of seven values (an int, three non-null strings, a double, a nullable string
 * and a map from string keys to int values) and moves it to and from any kotlinx.serialization
 * format. Companion.serializer() returns the single $serializer. Its serialize method opens a
 * structure and lets writeSelf emit only the fields that differ from their defaults. Its
 * deserialize method records each field it reads in a bitmask and passes that mask to the mask
 * constructor, which gives every absent field the same default the no-argument constructor uses.
 * Element indices 0 to 6 follow the descriptor's element order, and writeSelf, deserialize and
 * childSerializers all depend on that order.
 */
package ru.ralvovia.agro.visilect_monitoring;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class Table3 {
   private final int fieldId;
   private final String roiId;
   private final String fieldName;
   private final double area;
   private final String createDate;
   private final String deleteDate;
   /**
    * Defaults to an empty HashMap, while a decoded instance holds the map LinkedHashMapSerializer
    * returns; equals still matches them because Map equality compares entries, not map classes.
    */
   private final Map<String, Integer> indexes;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   /**
    * These defaults must match the mask constructor's fallbacks and the comparisons in writeSelf,
    * or a skipped field would decode to a different value than the one that was left out.
    */
   public Table3() {
      this.fieldId = 0;
      this.roiId = "";
      this.fieldName = "";
      this.area = 0.0D;
      this.createDate = "";
      this.deleteDate = null;
      this.indexes = new HashMap();
   }

   // Used by the serializer: each bit of seen marks a field read from the input, the rest get their defaults.
   public Table3(int seen, int fieldId, String roiId, String fieldName, double area, String createDate, String deleteDate, Map indexes) {
      Map indexesValue;
      // Bit 1 stands for element 0 and each later field uses the next power of two. For example,
      // input carrying only fieldId and area arrives as seen = 1 | 8 = 9, and the other five
      // fields take their defaults; sequential decoding passes Integer.MAX_VALUE, which sets all
      // seven bits.
      if ((seen & 1) != 0) {
         this.fieldId = fieldId;
      } else {
         this.fieldId = 0;
      }

      if ((seen & 2) != 0) {
         this.roiId = roiId;
      } else {
         this.roiId = "";
      }

      if ((seen & 4) != 0) {
         this.fieldName = fieldName;
      } else {
         this.fieldName = "";
      }

      if ((seen & 8) != 0) {
         this.area = area;
      } else {
         this.area = 0.0D;
      }

      if ((seen & 16) != 0) {
         this.createDate = createDate;
      } else {
         this.createDate = "";
      }

      if ((seen & 32) != 0) {
         this.deleteDate = deleteDate;
      } else {
         this.deleteDate = null;
      }

      // Each instance without this bit gets its own new empty HashMap, so defaulted instances
      // never share one map.
      if ((seen & 64) != 0) {
         indexesValue = indexes;
      } else {
         indexesValue = new HashMap();
      }

      this.indexes = indexesValue;
   }

   // Writes a field when it differs from its default or when the encoder asks for defaults.
   public static final void writeSelf(Table3 self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // shouldEncodeElementDefault lets the format force defaults out; otherwise a fieldId of 0 is
      // left out and restored to 0 by the mask constructor on read.
      if (self.fieldId != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeIntElement(serialDesc, 0, self.fieldId);
      }

      if (!Intrinsics.areEqual(self.roiId, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeStringElement(serialDesc, 1, self.roiId);
      }

      if (!Intrinsics.areEqual(self.fieldName, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         output.encodeStringElement(serialDesc, 2, self.fieldName);
      }

      if (self.area != 0.0D || output.shouldEncodeElementDefault(serialDesc, 3)) {
         output.encodeDoubleElement(serialDesc, 3, self.area);
      }

      if (!Intrinsics.areEqual(self.createDate, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
         output.encodeStringElement(serialDesc, 4, self.createDate);
      }

      // A null deleteDate is omitted unless defaults are forced, and then the nullable element
      // call lets the format write an explicit null.
      if (!Intrinsics.areEqual(self.deleteDate, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.deleteDate);
      }

      // Compares against a new empty HashMap, so any empty map of any Map class counts as the
      // default and is left out.
      if (!Intrinsics.areEqual(self.indexes, new HashMap()) || output.shouldEncodeElementDefault(serialDesc, 6)) {
         output.encodeSerializableElement(serialDesc, 6, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), self.indexes);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Table3) {
            Table3 table = (Table3)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the doubleToLongBits hash below, so equal objects hash alike.
            if (this.fieldId == table.fieldId && Intrinsics.areEqual(this.roiId, table.roiId) && Intrinsics.areEqual(this.fieldName, table.fieldName) && Double.compare(this.area, table.area) == 0 && Intrinsics.areEqual(this.createDate, table.createDate) && Intrinsics.areEqual(this.deleteDate, table.deleteDate) && Intrinsics.areEqual(this.indexes, table.indexes)) {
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
      // Combines fields in declaration order as result * 31 + fieldHash, and a null field adds 0;
      // hash, nextHash and result are reused as scratch variables along the way.
      int result = this.fieldId * 31;
      String text = this.roiId;
      int indexesHash = 0;
      int hash;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      text = this.fieldName;
      int nextHash;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }

      hash = (result + nextHash) * 31;
      // Folds the 64 bits of the double into 32 by XORing the high half onto the low half, so
      // values that differ only in their upper bits still change the hash.
      long areaBits = Double.doubleToLongBits(this.area);
      result = hash + (int)(areaBits ^ areaBits >>> 32);
      text = this.createDate;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }

      text = this.deleteDate;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      Map indexesMap = this.indexes;
      if (indexesMap != null) {
         indexesHash = indexesMap.hashCode();
      }

      // Expands to ((result * 31 + createDate hash) * 31 + deleteDate hash) * 31 + indexes hash;
      // at this point nextHash holds createDate's hash and hash holds deleteDate's.
      return (hash + (result * 31 + nextHash) * 31) * 31 + indexesHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Table3(fieldId=");
      builder.append(this.fieldId);
      builder.append(", roiId=");
      builder.append(this.roiId);
      builder.append(", fieldName=");
      builder.append(this.fieldName);
      builder.append(", area=");
      builder.append(this.area);
      builder.append(", createDate=");
      builder.append(this.createDate);
      builder.append(", deleteDate=");
      builder.append(this.deleteDate);
      builder.append(", indexes=");
      builder.append(this.indexes);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer<Table3> serializer() {
         return Table3.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * Ignores the marker and only forwards to the private constructor, so the static Companion
       * field can be built.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer<Table3> {
      public static final Table3.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // Table3 has no type parameters, so no argument serializers are supplied.
         return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Holds one serializer per element in descriptor index order; only index 5 is nullable,
         // since deleteDate is the only field whose default is null.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)(new LinkedHashMapSerializer((KSerializer)StringSerializer.INSTANCE, IntSerializer.INSTANCE))};
      }

      @Override
      public Table3 deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         int fieldId = 0;
         String roiId = null;
         String fieldName = null;
         double area = 0.0D;
         String createDate = null;
         String deleteDate = null;
         Map indexes = null;
         int seen;
         // In sequential mode all seven elements are read in index order without index lookups, so
         // every field counts as present.
         if (composite.decodeSequentially()) {
            fieldId = composite.decodeIntElement(this.getDescriptor(), 0);
            roiId = composite.decodeStringElement(this.getDescriptor(), 1);
            fieldName = composite.decodeStringElement(this.getDescriptor(), 2);
            area = composite.decodeDoubleElement(this.getDescriptor(), 3);
            createDate = composite.decodeStringElement(this.getDescriptor(), 4);
            // Passes null as the previous value because nothing has been read yet on this path.
            deleteDate = composite.decodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, null);
            indexes = (Map)composite.decodeSerializableElement(this.getDescriptor(), 6, new LinkedHashMapSerializer((KSerializer)StringSerializer.INSTANCE, IntSerializer.INSTANCE), null);
            seen = Integer.MAX_VALUE;
         } else {
            seen = 0;

            while(true) {
               // Elements come back in input order. -1 ends the structure, and any index above 6
               // raises UnknownFieldException.
               int index = composite.decodeElementIndex(this.getDescriptor());
               switch(index) {
               case -1:
                  // endStructure runs before the object is built, so the decoder consumes the end
                  // of the structure first.
                  composite.endStructure(this.getDescriptor());
                  return new Table3(seen, fieldId, roiId, fieldName, area, createDate, deleteDate, indexes);
               case 0:
                  fieldId = composite.decodeIntElement(this.getDescriptor(), 0);
                  seen |= 1;
                  break;
               case 1:
                  roiId = composite.decodeStringElement(this.getDescriptor(), 1);
                  seen |= 2;
                  break;
               case 2:
                  fieldName = composite.decodeStringElement(this.getDescriptor(), 2);
                  seen |= 4;
                  break;
               case 3:
                  area = composite.decodeDoubleElement(this.getDescriptor(), 3);
                  seen |= 8;
                  break;
               case 4:
                  createDate = composite.decodeStringElement(this.getDescriptor(), 4);
                  seen |= 16;
                  break;
               case 5:
                  // Passes the current value in as the previous one, so if a key repeats, the
                  // format decides whether to merge or replace it; the bit is simply set again.
                  deleteDate = composite.decodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, deleteDate);
                  seen |= 32;
                  break;
               case 6:
                  indexes = composite.decodeSerializableElement(this.getDescriptor(), 6, new LinkedHashMapSerializer((KSerializer)StringSerializer.INSTANCE, IntSerializer.INSTANCE), indexes);
                  seen |= 64;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Reached only from the sequential branch, because the loop leaves through its -1 case or
         // an exception.
         composite.endStructure(this.getDescriptor());
         return new Table3(seen, fieldId, roiId, fieldName, area, createDate, deleteDate, indexes);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Table3 value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Table3.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      private $serializer() {
      }

      static {
         Table3.$serializer instance = new Table3.$serializer();
         INSTANCE = instance;
         // The serial name and the seven element names are the keys formats write, and their order
         // fixes indices 0 to 6. Each true flag marks an element optional, which lets deserialize
         // accept input that lacks any of them.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.visilect_monitoring.Table3", (GeneratedSerializer)instance, 7);
         serialDesc.addElement("fieldId", true);
         serialDesc.addElement("roiId", true);
         serialDesc.addElement("fieldName", true);
         serialDesc.addElement("area", true);
         serialDesc.addElement("createDate", true);
         serialDesc.addElement("deleteDate", true);
         serialDesc.addElement("indexes", true);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }
}
