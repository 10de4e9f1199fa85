/*
 * Holds a record of eight strings and carries it through kotlinx.serialization. Three fields are
 * non-null and default to "", and five nullable image references default to null.
 * Companion.serializer() returns the single $serializer, whose serialize method opens a structure
 * and delegates to writeSelf; writeSelf writes a field only when it differs from its default or
 * when the format asks for defaults. deserialize reads whatever elements are present, records each
 * one in a bitmask, and hands the values and the mask to the mask constructor, so missing fields
 * fall back to the no-argument defaults. Element indices 0 to 7 follow descriptor order, which
 * writeSelf, childSerializers and deserialize all share.
 */
package ru.ralvovia.agro.visilect_monitoring;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class Table4 {
   /**
    * The fields at indices 0 to 2 are non-null strings that default to the empty string, so a
    * value of "" and an absent key decode to the same result.
    */
   private final String indexCode;
   private final String createDate;
   private final String effectiveDate;
   /**
    * These five nullable strings default to null and are not final; nothing in this class writes
    * them after construction.
    */
   private String certaintyImageGUID;
   private String waterImageGUID;
   private String visImageGUID;
   private String adaptiveVisImageGUID;
   private String tciVisImageGUID;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   /**
    * These defaults must stay in step with the mask constructor's fallbacks and the comparisons in
    * writeSelf, or an omitted field would be read back as something other than what was skipped.
    */
   public Table4() {
      this.indexCode = "";
      this.createDate = "";
      this.effectiveDate = "";
      this.certaintyImageGUID = null;
      this.waterImageGUID = null;
      this.visImageGUID = null;
      this.adaptiveVisImageGUID = null;
      this.tciVisImageGUID = null;
   }

   // Used by the serializer: each bit of seen marks a field read from the input, the rest get their defaults.
   public Table4(int seen, String indexCode, String createDate, String effectiveDate, String certaintyImageGUID, String waterImageGUID, String visImageGUID, String adaptiveVisImageGUID, String tciVisImageGUID) {
      // A single scratch variable carries each chosen value to its field in turn, so each if/else
      // must be followed by its own assignment before the next test reuses the variable.
      String value;
      // Bit 1 stands for element 0, and each later field uses the next power of two, up to 128 for
      // tciVisImageGUID. For example, input holding indexCode, effectiveDate and waterImageGUID
      // arrives as seen = 1 | 4 | 16 = 21, which leaves createDate as "" and the other four image
      // fields null.
      if ((seen & 1) != 0) {
         value = indexCode;
      } else {
         value = "";
      }

      this.indexCode = value;
      if ((seen & 2) != 0) {
         value = createDate;
      } else {
         value = "";
      }

      this.createDate = value;
      if ((seen & 4) != 0) {
         value = effectiveDate;
      } else {
         value = "";
      }

      this.effectiveDate = value;
      if ((seen & 8) != 0) {
         value = certaintyImageGUID;
      } else {
         value = null;
      }

      this.certaintyImageGUID = value;
      if ((seen & 16) != 0) {
         value = waterImageGUID;
      } else {
         value = null;
      }

      this.waterImageGUID = value;
      if ((seen & 32) != 0) {
         value = visImageGUID;
      } else {
         value = null;
      }

      this.visImageGUID = value;
      if ((seen & 64) != 0) {
         value = adaptiveVisImageGUID;
      } else {
         value = null;
      }

      this.adaptiveVisImageGUID = value;
      // Bit 128 is the highest one used; the sequential path passes Integer.MAX_VALUE, whose low
      // eight bits are all set, so every field keeps its decoded value.
      if ((seen & 128) != 0) {
         value = tciVisImageGUID;
      } else {
         value = null;
      }

      this.tciVisImageGUID = value;
   }

   // Writes a field when it differs from its default or when the encoder asks for defaults.
   public static final void writeSelf(Table4 self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // When defaults are not forced, an indexCode of "" is omitted entirely and rebuilt as "" on
      // read, which keeps the output short without changing the decoded object.
      if (!Intrinsics.areEqual(self.indexCode, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeStringElement(serialDesc, 0, self.indexCode);
      }

      if (!Intrinsics.areEqual(self.createDate, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeStringElement(serialDesc, 1, self.createDate);
      }

      if (!Intrinsics.areEqual(self.effectiveDate, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         output.encodeStringElement(serialDesc, 2, self.effectiveDate);
      }

      // Nullable fields go through encodeNullableSerializableElement with StringSerializer, so a
      // forced default can appear as an explicit null; any non-null value is always written.
      if (!Intrinsics.areEqual(self.certaintyImageGUID, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.certaintyImageGUID);
      }

      if (!Intrinsics.areEqual(self.waterImageGUID, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.waterImageGUID);
      }

      if (!Intrinsics.areEqual(self.visImageGUID, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.visImageGUID);
      }

      if (!Intrinsics.areEqual(self.adaptiveVisImageGUID, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.adaptiveVisImageGUID);
      }

      if (!Intrinsics.areEqual(self.tciVisImageGUID, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
         output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.tciVisImageGUID);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Table4) {
            Table4 table = (Table4)other;
            // Compares every field with Intrinsics.areEqual, which treats two nulls as equal, so
            // two instances that both lack visImageGUID still match on that field.
            if (Intrinsics.areEqual(this.indexCode, table.indexCode) && Intrinsics.areEqual(this.createDate, table.createDate) && Intrinsics.areEqual(this.effectiveDate, table.effectiveDate) && Intrinsics.areEqual(this.certaintyImageGUID, table.certaintyImageGUID) && Intrinsics.areEqual(this.waterImageGUID, table.waterImageGUID) && Intrinsics.areEqual(this.visImageGUID, table.visImageGUID) && Intrinsics.areEqual(this.adaptiveVisImageGUID, table.adaptiveVisImageGUID) && Intrinsics.areEqual(this.tciVisImageGUID, table.tciVisImageGUID)) {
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
      // Each field contributes its String hash, or 0 when null, and the return statement chains
      // them in declaration order with the factor 31.
      String text = this.indexCode;
      int tciHash = 0;
      int indexCodeHash;
      if (text != null) {
         indexCodeHash = text.hashCode();
      } else {
         indexCodeHash = 0;
      }

      text = this.createDate;
      int createDateHash;
      if (text != null) {
         createDateHash = text.hashCode();
      } else {
         createDateHash = 0;
      }

      String value = this.effectiveDate;
      int effectiveDateHash;
      if (value != null) {
         effectiveDateHash = value.hashCode();
      } else {
         effectiveDateHash = 0;
      }

      value = this.certaintyImageGUID;
      int certaintyHash;
      if (value != null) {
         certaintyHash = value.hashCode();
      } else {
         certaintyHash = 0;
      }

      value = this.waterImageGUID;
      int waterHash;
      if (value != null) {
         waterHash = value.hashCode();
      } else {
         waterHash = 0;
      }

      value = this.visImageGUID;
      int visHash;
      if (value != null) {
         visHash = value.hashCode();
      } else {
         visHash = 0;
      }

      value = this.adaptiveVisImageGUID;
      int adaptiveHash;
      if (value != null) {
         adaptiveHash = value.hashCode();
      } else {
         adaptiveHash = 0;
      }

      value = this.tciVisImageGUID;
      if (value != null) {
         tciHash = value.hashCode();
      }

      // Each field is multiplied by 31 once for every field after it, so indexCode carries 31^7
      // and tciVisImageGUID carries 1. For example, if every field is null except tciVisImageGUID
      // with hash 5, the result is 5. Int arithmetic wraps on overflow.
      return ((((((indexCodeHash * 31 + createDateHash) * 31 + effectiveDateHash) * 31 + certaintyHash) * 31 + waterHash) * 31 + visHash) * 31 + adaptiveHash) * 31 + tciHash;
   }

   @Override
   public String toString() {
      // A null image field is appended as the text null, so the printout cannot tell a null field
      // from one that holds that word.
      StringBuilder builder = new StringBuilder();
      builder.append("Table4(indexCode=");
      builder.append(this.indexCode);
      builder.append(", createDate=");
      builder.append(this.createDate);
      builder.append(", effectiveDate=");
      builder.append(this.effectiveDate);
      builder.append(", certaintyImageGUID=");
      builder.append(this.certaintyImageGUID);
      builder.append(", waterImageGUID=");
      builder.append(this.waterImageGUID);
      builder.append(", visImageGUID=");
      builder.append(this.visImageGUID);
      builder.append(", adaptiveVisImageGUID=");
      builder.append(this.adaptiveVisImageGUID);
      builder.append(", tciVisImageGUID=");
      builder.append(this.tciVisImageGUID);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer<Table4> serializer() {
         // Returns the same INSTANCE on every call, so the serializer and its descriptor are built
         // only once, when $serializer is first initialized.
         return Table4.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * Ignores the marker and only forwards to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Holds no per-call state, so the single INSTANCE serves every encode and decode call.
    */
   public static final class $serializer implements GeneratedSerializer<Table4> {
      public static final Table4.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Holds one entry per element in index order: three plain StringSerializers, then a
         // nullable wrapper for each of the five image fields. The local variable only reuses the
         // instance for the first four entries.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public Table4 deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         String indexCode = null;
         String createDate = null;
         String effectiveDate = null;
         String certaintyImageGUID = null;
         String waterImageGUID = null;
         String visImageGUID = null;
         String adaptiveVisImageGUID = null;
         String tciVisImageGUID = null;
         int seen;
         // In sequential mode the decoder supplies elements in index order, so all eight are read
         // directly with null as the previous value and the mask is set to all ones.
         if (composite.decodeSequentially()) {
            indexCode = composite.decodeStringElement(this.getDescriptor(), 0);
            createDate = composite.decodeStringElement(this.getDescriptor(), 1);
            effectiveDate = composite.decodeStringElement(this.getDescriptor(), 2);
            certaintyImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 3, StringSerializer.INSTANCE, null);
            waterImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 4, StringSerializer.INSTANCE, null);
            visImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, null);
            adaptiveVisImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 6, StringSerializer.INSTANCE, null);
            tciVisImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 7, StringSerializer.INSTANCE, null);
            seen = Integer.MAX_VALUE;
         } else {
            seen = 0;

            while(true) {
               // -1 marks the end of this structure; any index above 7 means the input does not
               // fit the descriptor and raises UnknownFieldException before an object is built.
               int index = composite.decodeElementIndex(this.getDescriptor());
               switch(index) {
               case -1:
                  // endStructure is called before the constructor, so the decoder consumes the end
                  // of the structure first.
                  composite.endStructure(this.getDescriptor());
                  return new Table4(seen, indexCode, createDate, effectiveDate, certaintyImageGUID, waterImageGUID, visImageGUID, adaptiveVisImageGUID, tciVisImageGUID);
               case 0:
                  indexCode = composite.decodeStringElement(this.getDescriptor(), 0);
                  seen |= 1;
                  break;
               case 1:
                  createDate = composite.decodeStringElement(this.getDescriptor(), 1);
                  seen |= 2;
                  break;
               case 2:
                  effectiveDate = composite.decodeStringElement(this.getDescriptor(), 2);
                  seen |= 4;
                  break;
               case 3:
                  // Passes the current value in as the previous one, so the format decides what a
                  // repeated key does; the bit is simply set again.
                  certaintyImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 3, StringSerializer.INSTANCE, certaintyImageGUID);
                  seen |= 8;
                  break;
               case 4:
                  waterImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 4, StringSerializer.INSTANCE, waterImageGUID);
                  seen |= 16;
                  break;
               case 5:
                  visImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, visImageGUID);
                  seen |= 32;
                  break;
               case 6:
                  adaptiveVisImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 6, StringSerializer.INSTANCE, adaptiveVisImageGUID);
                  seen |= 64;
                  break;
               case 7:
                  tciVisImageGUID = composite.decodeNullableSerializableElement(this.getDescriptor(), 7, StringSerializer.INSTANCE, tciVisImageGUID);
                  seen |= 128;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Only the sequential branch reaches this point, because the loop exits through its -1
         // case or an exception.
         composite.endStructure(this.getDescriptor());
         return new Table4(seen, indexCode, createDate, effectiveDate, certaintyImageGUID, waterImageGUID, visImageGUID, adaptiveVisImageGUID, tciVisImageGUID);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Table4 value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Table4.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      private $serializer() {
      }

      static {
         Table4.$serializer instance = new Table4.$serializer();
         INSTANCE = instance;
         // The serial name and the eight element names below are the keys formats write, and their
         // order defines indices 0 to 7. Each true flag marks an element optional, so deserialize
         // accepts any subset; an empty object gives seen = 0 and yields the no-argument defaults.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.visilect_monitoring.Table4", (GeneratedSerializer)instance, 8);
         serialDesc.addElement("indexCode", true);
         serialDesc.addElement("createDate", true);
         serialDesc.addElement("effectiveDate", true);
         serialDesc.addElement("certaintyImageGUID", true);
         serialDesc.addElement("waterImageGUID", true);
         serialDesc.addElement("visImageGUID", true);
         serialDesc.addElement("adaptiveVisImageGUID", true);
         serialDesc.addElement("tciVisImageGUID", true);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }
}
