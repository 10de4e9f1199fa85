/*
 * Pairs an image type string with a required FileInfoDto and an optional IndexImageLegend, and
 * serves as the element type of IndexImage's imageFiles list. The nested $serializer singleton
 * reads the three elements in fixed order or by index. It tracks each one in a bitmask and passes
 * that mask to the constructor, which throws MissingFieldException for any element not seen.
 * Encoding goes through writeSelf between beginStructure and endStructure, delegating file and
 * legend to their own serializers.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;

@Serializable
public final class IndexImageFile {
   private final String imageType;
   private final FileInfoDto file;
   private final IndexImageLegend legend;
   public static final Companion Companion = new Companion(null);

   // Each bit of seen1 marks an element that was present in the input.
   public IndexImageFile(int seen1, String imageType, FileInfoDto file, IndexImageLegend legend) {
      // Bits 1, 2 and 4 stand for imageType, file and legend; all three keys are required, but
      // legend's value may be null, so an input with legend present as null still passes.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("imageType");
      } else {
         this.imageType = imageType;
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("file");
         } else {
            this.file = file;
            if ((seen1 & 4) == 0) {
               throw new MissingFieldException("legend");
            } else {
               this.legend = legend;
            }
         }
      }
   }

   /**
    * file is written through the non-nullable path and legend through the nullable one, matching
    * childSerializers; a null file therefore goes straight to the FileInfoDto serializer.
    */
   public static final void writeSelf(IndexImageFile self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.imageType);
      output.encodeSerializableElement(serialDesc, 1, FileInfoDto.$serializer.INSTANCE, self.file);
      output.encodeNullableSerializableElement(serialDesc, 2, IndexImageLegend.$serializer.INSTANCE, self.legend);
   }

   public final FileInfoDto getFile() {
      return this.file;
   }

   public final String getImageType() {
      return this.imageType;
   }

   @Override
   public boolean equals(Object other) {
      // All three fields are objects compared with a null-tolerant equality.
      return this != other ? (other instanceof IndexImageFile && Intrinsics.areEqual(this.imageType, ((IndexImageFile)other).imageType) && Intrinsics.areEqual(this.file, ((IndexImageFile)other).file) && Intrinsics.areEqual(this.legend, ((IndexImageFile)other).legend)) : true;
   }

   @Override
   public int hashCode() {
      String type = this.imageType;
      int result = type != null ? type.hashCode() : 0;
      FileInfoDto fileValue = this.file;
      // Same 31-multiplier chain as the other types here; with imageType "" and both other fields
      // null, the result is 0 * 31 * 31 + 0 = 0.
      result = (result * 31 + (fileValue != null ? fileValue.hashCode() : 0)) * 31;
      IndexImageLegend legendValue = this.legend;
      return result + (legendValue != null ? legendValue.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "IndexImageFile(imageType=" + this.imageType + ", file=" + this.file + ", legend=" + this.legend + ")";
   }

   public static final class Companion {
      public final KSerializer<IndexImageFile> serializer() {
         return IndexImageFile.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer<IndexImageFile> {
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
         // Three required elements, registered in the index order used by writeSelf and the decode
         // switch.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.IndexImageFile", serializer, 3);
         descriptor.addElement("imageType", false);
         descriptor.addElement("file", false);
         descriptor.addElement("legend", false);
         $$serialDesc = descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // String for imageType, plain FileInfoDto for file, nullable-wrapped IndexImageLegend for
         // legend, in element index order.
         return new KSerializer[]{StringSerializer.INSTANCE, FileInfoDto.$serializer.INSTANCE,
               kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IndexImageLegend.$serializer.INSTANCE)};
      }

      @Override
      public IndexImageFile deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String imageType;
         FileInfoDto file;
         IndexImageLegend legend;
         int seen;
         if (input.decodeSequentially()) {
            // Sequential mode: every element comes in declaration order.
            imageType = input.decodeStringElement(descriptor, 0);
            file = input.decodeSerializableElement(descriptor, 1, FileInfoDto.$serializer.INSTANCE, null);
            legend = input.decodeNullableSerializableElement(descriptor, 2, IndexImageLegend.$serializer.INSTANCE, null);
            // Every bit set, so the constructor accepts the three values just read in order.
            seen = Integer.MAX_VALUE;
         } else {
            imageType = null;
            file = null;
            legend = null;
            seen = 0;

            readLoop:
            while(true) {
               // -1 ends the loop; each other index fills one field and sets its bit, and a
               // repeated index replaces the earlier value.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  break readLoop;
               case 0:
                  imageType = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  file = input.decodeSerializableElement(descriptor, 1, FileInfoDto.$serializer.INSTANCE, file);
                  seen |= 2;
                  break;
               case 2:
                  // The legend decoded so far is passed as the previous value, so a repeated
                  // legend key reaches its serializer with the earlier result.
                  legend = input.decodeNullableSerializableElement(descriptor, 2, IndexImageLegend.$serializer.INSTANCE, legend);
                  seen |= 4;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(descriptor);
         // The structure is already closed here; the constructor now rejects the object if any of
         // the three bits is still clear.
         return new IndexImageFile(seen, imageType, file, legend);
      }

      @Override
      public void serialize(Encoder encoder, IndexImageFile value) {
         SerialDescriptor descriptor = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         IndexImageFile.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }
   }
}
