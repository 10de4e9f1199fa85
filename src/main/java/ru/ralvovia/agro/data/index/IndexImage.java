/*
 * Describes one index image for an object: owner account, object type and id, an optional file, a
 * list of IndexImageFile entries, a Polygon outline, two timestamps and four numbers (value, its
 * min and max, and cloud). It converts to and from kotlinx.serialization formats through the
 * nested $serializer singleton, reached via Companion.serializer(). Decoding reads twelve
 * elements, either in fixed order or by index in any order. Each element seen sets one bit of a
 * mask, and the constructor rejects the object with MissingFieldException when any bit is clear.
 * Nested values are delegated to the serializers of FileInfoDto, IndexImageFile (wrapped in an
 * ArrayListSerializer) and Polygon. Encoding runs writeSelf between beginStructure and
 * endStructure.
 */
package ru.ralvovia.agro.data.index;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.geojson.Polygon;

@Serializable
public final class IndexImage {
   private final String account;
   private final String objectType;
   private final String objectId;
   private final FileInfoDto file;
   private final List<IndexImageFile> imageFiles;
   private final Polygon coordinates;
   private final long moment;
   private final double value;
   private final double valueMin;
   private final double valueMax;
   private final double cloud;
   private final long createDate;
   public static final Companion Companion = new Companion(null);

   // Each bit of seen1 marks an element that was present in the input.
   public IndexImage(int seen1, String account, String objectType, String objectId, FileInfoDto file, List imageFiles, Polygon coordinates, long moment, double value, double valueMin, double valueMax, double cloud, long createDate) {
      // Bit n of seen1 stands for element n of the descriptor (1 << n), from account at bit 1 to
      // createDate at bit 2048. A fully populated object needs all twelve bits, i.e. seen1 & 4095
      // == 4095. The checks run in element order, so the first missing element in that order is
      // the one reported.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("account");
      } else {
         this.account = account;
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("objectType");
         } else {
            this.objectType = objectType;
            if ((seen1 & 4) == 0) {
               throw new MissingFieldException("objectId");
            } else {
               this.objectId = objectId;
               if ((seen1 & 8) == 0) {
                  throw new MissingFieldException("file");
               } else {
                  this.file = file;
                  if ((seen1 & 16) == 0) {
                     throw new MissingFieldException("imageFiles");
                  } else {
                     this.imageFiles = imageFiles;
                     if ((seen1 & 32) == 0) {
                        throw new MissingFieldException("coordinates");
                     } else {
                        this.coordinates = coordinates;
                        if ((seen1 & 64) == 0) {
                           throw new MissingFieldException("moment");
                        } else {
                           this.moment = moment;
                           if ((seen1 & 128) == 0) {
                              throw new MissingFieldException("value");
                           } else {
                              this.value = value;
                              if ((seen1 & 256) == 0) {
                                 throw new MissingFieldException("valueMin");
                              } else {
                                 this.valueMin = valueMin;
                                 if ((seen1 & 512) == 0) {
                                    throw new MissingFieldException("valueMax");
                                 } else {
                                    this.valueMax = valueMax;
                                    if ((seen1 & 1024) == 0) {
                                       throw new MissingFieldException("cloud");
                                    } else {
                                       this.cloud = cloud;
                                       if ((seen1 & 2048) == 0) {
                                          throw new MissingFieldException("createDate");
                                       } else {
                                          this.createDate = createDate;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Writes all twelve elements by index in descriptor order; the indices here, in the decode
    * switch and in childSerializers must stay aligned or values land in the wrong fields.
    */
   public static final void writeSelf(IndexImage self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.account);
      output.encodeStringElement(serialDesc, 1, self.objectType);
      output.encodeStringElement(serialDesc, 2, self.objectId);
      // file is the only element encoded through the nullable path, so a null file is written as
      // an explicit null rather than failing.
      output.encodeNullableSerializableElement(serialDesc, 3, FileInfoDto.$serializer.INSTANCE, self.file);
      // A new list serializer wrapping the IndexImageFile serializer is built on every call; each
      // entry is encoded by IndexImageFile's own writeSelf.
      output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(IndexImageFile.$serializer.INSTANCE), self.imageFiles);
      output.encodeSerializableElement(serialDesc, 5, Polygon.$serializer.INSTANCE, self.coordinates);
      output.encodeLongElement(serialDesc, 6, self.moment);
      output.encodeDoubleElement(serialDesc, 7, self.value);
      output.encodeDoubleElement(serialDesc, 8, self.valueMin);
      output.encodeDoubleElement(serialDesc, 9, self.valueMax);
      output.encodeDoubleElement(serialDesc, 10, self.cloud);
      output.encodeLongElement(serialDesc, 11, self.createDate);
   }

   public final Polygon getCoordinates() {
      return this.coordinates;
   }

   public final long getCreateDate() {
      return this.createDate;
   }

   public final List<IndexImageFile> getImageFiles() {
      return this.imageFiles;
   }

   public final long getMoment() {
      return this.moment;
   }

   public final String getObjectId() {
      return this.objectId;
   }

   @Override
   public boolean equals(Object other) {
      // Object fields (account, type, id, file, list, polygon) use a null-tolerant equality; longs
      // use ==, and doubles use Double.compare so NaN equals NaN while 0.0 and -0.0 differ.
      return this != other ? (other instanceof IndexImage && Intrinsics.areEqual(this.account, ((IndexImage)other).account) && Intrinsics.areEqual(this.objectType, ((IndexImage)other).objectType) && Intrinsics.areEqual(this.objectId, ((IndexImage)other).objectId) && Intrinsics.areEqual(this.file, ((IndexImage)other).file) && Intrinsics.areEqual(this.imageFiles, ((IndexImage)other).imageFiles) && Intrinsics.areEqual(this.coordinates, ((IndexImage)other).coordinates) && this.moment == ((IndexImage)other).moment && Double.compare(this.value, ((IndexImage)other).value) == 0 && Double.compare(this.valueMin, ((IndexImage)other).valueMin) == 0 && Double.compare(this.valueMax, ((IndexImage)other).valueMax) == 0 && Double.compare(this.cloud, ((IndexImage)other).cloud) == 0 && this.createDate == ((IndexImage)other).createDate) : true;
   }

   public final String getObjectType() {
      return this.objectType;
   }

   public final double getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      String text = this.account;
      // Standard 31-multiplier chain: each step adds one field's hash and multiplies by 31, with
      // null object fields contributing 0. Field order matters; reordering these steps changes
      // every hash.
      int result = (text != null ? text.hashCode() : 0) * 31;
      text = this.objectType;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      text = this.objectId;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      FileInfoDto fileValue = this.file;
      result = (result + (fileValue != null ? fileValue.hashCode() : 0)) * 31;
      List<IndexImageFile> files = this.imageFiles;
      result = (result + (files != null ? files.hashCode() : 0)) * 31;
      Polygon polygon = this.coordinates;
      result = (result + (polygon != null ? polygon.hashCode() : 0)) * 31;
      long bits = this.moment;
      // A long is folded by XOR-ing its high and low 32-bit halves; for example moment =
      // 4294967297 (high half 1, low half 1) folds to 0, the same as moment = 0.
      int hash = (result + (int)(bits ^ bits >>> 32)) * 31;
      // Doubles are folded the same way after conversion to their IEEE bit pattern, which keeps
      // hashCode consistent with the Double.compare checks in equals.
      bits = Double.doubleToLongBits(this.value);
      hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
      bits = Double.doubleToLongBits(this.valueMin);
      hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
      bits = Double.doubleToLongBits(this.valueMax);
      hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
      bits = Double.doubleToLongBits(this.cloud);
      hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
      bits = this.createDate;
      return hash + (int)(bits ^ bits >>> 32);
   }

   @Override
   public String toString() {
      return "IndexImage(account=" + this.account + ", objectType=" + this.objectType + ", objectId=" + this.objectId + ", file=" + this.file + ", imageFiles=" + this.imageFiles + ", coordinates=" + this.coordinates + ", moment=" + this.moment + ", value=" + this.value + ", valueMin=" + this.valueMin + ", valueMax=" + this.valueMax + ", cloud=" + this.cloud + ", createDate=" + this.createDate + ")";
   }

   public static final class Companion {
      public final KSerializer<IndexImage> serializer() {
         // Returns the one shared serializer instance for IndexImage.
         return IndexImage.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Single stateless instance used for every IndexImage; nested element serializers are looked up
    * per call rather than stored.
    */
   public static final class $serializer implements GeneratedSerializer<IndexImage> {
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
         // Twelve required elements; the count given here must match the number of addElement
         // calls that follow.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.IndexImage", serializer, 12);
         descriptor.addElement("account", false);
         descriptor.addElement("objectType", false);
         descriptor.addElement("objectId", false);
         descriptor.addElement("file", false);
         descriptor.addElement("imageFiles", false);
         descriptor.addElement("coordinates", false);
         descriptor.addElement("moment", false);
         descriptor.addElement("value", false);
         descriptor.addElement("valueMin", false);
         descriptor.addElement("valueMax", false);
         descriptor.addElement("cloud", false);
         descriptor.addElement("createDate", false);
         $$serialDesc = descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Element serializers in index order: three strings, the nullable-wrapped FileInfoDto
         // serializer, the list serializer, Polygon, a long, four doubles and a long. Only file is
         // wrapped as nullable, matching writeSelf.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
               kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FileInfoDto.$serializer.INSTANCE),
               new ArrayListSerializer<>(IndexImageFile.$serializer.INSTANCE),
               Polygon.$serializer.INSTANCE, LongSerializer.INSTANCE,
               DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE,
               LongSerializer.INSTANCE};
      }

      @Override
      public IndexImage deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String account;
         String objectType;
         String objectId;
         FileInfoDto file;
         List<IndexImageFile> imageFiles;
         Polygon coordinates;
         long moment;
         double value;
         double valueMin;
         double valueMax;
         double cloud;
         long createDate;
         int seen;
         if (input.decodeSequentially()) {
            // Sequential mode: every element comes in declaration order.
            account = input.decodeStringElement(descriptor, 0);
            objectType = input.decodeStringElement(descriptor, 1);
            objectId = input.decodeStringElement(descriptor, 2);
            file = input.decodeNullableSerializableElement(descriptor, 3, FileInfoDto.$serializer.INSTANCE, null);
            imageFiles = (List) input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer<>(IndexImageFile.$serializer.INSTANCE), null);
            coordinates = input.decodeSerializableElement(descriptor, 5, Polygon.$serializer.INSTANCE, null);
            moment = input.decodeLongElement(descriptor, 6);
            value = input.decodeDoubleElement(descriptor, 7);
            valueMin = input.decodeDoubleElement(descriptor, 8);
            valueMax = input.decodeDoubleElement(descriptor, 9);
            cloud = input.decodeDoubleElement(descriptor, 10);
            createDate = input.decodeLongElement(descriptor, 11);
            // All bits set, so the constructor's twelve presence checks pass, since sequential
            // mode has just read every element.
            seen = Integer.MAX_VALUE;
         } else {
            // These placeholders only satisfy definite assignment; any element that never arrives
            // leaves its bit clear, and the constructor throws before the placeholder can be
            // stored.
            account = null;
            objectType = null;
            objectId = null;
            file = null;
            imageFiles = null;
            coordinates = null;
            moment = 0L;
            value = 0.0D;
            valueMin = 0.0D;
            valueMax = 0.0D;
            cloud = 0.0D;
            createDate = 0L;
            seen = 0;

            readLoop:
            while(true) {
               // Each index returned selects one element and sets its bit; -1 ends the loop. A
               // repeated primitive element overwrites the earlier value, so the last one wins.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  break readLoop;
               case 0:
                  account = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  objectType = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  objectId = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  // For the nested elements the value decoded so far is passed as the previous
                  // value, so a repeated key reaches the element serializer together with the
                  // earlier result; in sequential mode null is passed because each element is read
                  // once.
                  file = input.decodeNullableSerializableElement(descriptor, 3, FileInfoDto.$serializer.INSTANCE, file);
                  seen |= 8;
                  break;
               case 4:
                  // The decoded object is cast to a raw List, since the list serializer is built
                  // inline without a static element type.
                  imageFiles = (List) input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer<>(IndexImageFile.$serializer.INSTANCE), imageFiles);
                  seen |= 16;
                  break;
               case 5:
                  coordinates = input.decodeSerializableElement(descriptor, 5, Polygon.$serializer.INSTANCE, coordinates);
                  seen |= 32;
                  break;
               case 6:
                  moment = input.decodeLongElement(descriptor, 6);
                  seen |= 64;
                  break;
               case 7:
                  value = input.decodeDoubleElement(descriptor, 7);
                  seen |= 128;
                  break;
               case 8:
                  valueMin = input.decodeDoubleElement(descriptor, 8);
                  seen |= 256;
                  break;
               case 9:
                  valueMax = input.decodeDoubleElement(descriptor, 9);
                  seen |= 512;
                  break;
               case 10:
                  cloud = input.decodeDoubleElement(descriptor, 10);
                  seen |= 1024;
                  break;
               case 11:
                  createDate = input.decodeLongElement(descriptor, 11);
                  seen |= 2048;
                  break;
               default:
                  // Indices beyond 11 have no field and abort decoding.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before construction, so presence checks happen only once the
         // whole object has been read.
         input.endStructure(descriptor);
         // The mask goes in with the values; missing required elements surface here as
         // MissingFieldException rather than in the read loop.
         return new IndexImage(seen, account, objectType, objectId, file, imageFiles, coordinates, moment, value, valueMin, valueMax, cloud, createDate);
      }

      @Override
      public void serialize(Encoder encoder, IndexImage value) {
         SerialDescriptor descriptor = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // writeSelf does all the element encoding, so this method only brackets it with
         // beginStructure and endStructure on the same descriptor.
         IndexImage.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }
   }
}
