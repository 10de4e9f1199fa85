/*
 * Holds one attribute value of a dictionary entry as an immutable value: a value string, an
 * optional nested DictionaryAttribute, a weight, an ordering key, a referenced entry id and a list
 * of translations. It converts to and from kotlinx.serialization formats. The flow is the same as
 * in DictionaryAttribute: serialize calls the static write, and deserialize collects elements plus
 * a seen0 mask for the mask-taking constructor, which fills in defaults. Element 3 is handed to
 * DictionaryAttribute.$serializer, so a full attribute definition is nested inside each encoded
 * entry attribute. The defaults are id 0, value "", translations as the empty list, and null for
 * everything else.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class DictionaryEntryAttribute {
   /**
    * Each field is set once, by a constructor. Only attribute, refDictionaryEntryId and value have
    * getters.
    */
   private final String comment;
   private final long id;
   private final List<DictionaryEntryAttributeTranslation> translations;
   private final String value;
   private final String valueName;
   private final DictionaryAttribute attribute;
   private final Double weight;
   private final String weightUnit;
   private final String order;
   private final Long refDictionaryEntryId;

    /**
     * Shared companion whose serializer() returns the single $serializer instance.
     */
    public static final Companion
			Companion = new Companion(null);
   // Writes each field unless it still holds its default and the format does not ask for defaults.
   public static final void write(DictionaryEntryAttribute self,
   CompositeEncoder output, SerialDescriptor serialDesc) {
      // Element 0. A zero id is omitted unless the format encodes defaults, and the constructor
      // restores 0 when bit 1 is clear.
      if (self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
         long id = self.id;
         output.encodeLongElement(serialDesc, 0, id);
      }

      // An empty value string is the default and is skipped. Any non-empty string is written.
      if (!Intrinsics.areEqual((Object)self.value, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 1)) {
         String value = self.value;
         output.encodeStringElement(serialDesc, 1, value);
      }

      if (!Intrinsics.areEqual((Object)self.valueName, (Object)null) || output
					.shouldEncodeElementDefault(serialDesc, 2)) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String valueName = self.valueName;
         output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, valueName);
      }

      // The nested attribute is encoded through DictionaryAttribute's own write logic, so that
      // type's default-skipping rules also apply inside this element.
      if (!Intrinsics.areEqual((Object)self.attribute, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         DictionaryAttribute.$serializer attributeSerializer = DictionaryAttribute.$serializer.INSTANCE;
         DictionaryAttribute attribute = self.attribute;
         output.encodeNullableSerializableElement(serialDesc, 3, attributeSerializer, attribute);
      }

      // weight is a boxed Double whose default is null, so even 0.0 counts as set and is written.
      if (!Intrinsics.areEqual((Object)self.weight, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         Double weight = self.weight;
         output.encodeNullableSerializableElement(serialDesc, 4, doubleSerializer, weight);
      }

      if (!Intrinsics.areEqual((Object)self.weightUnit, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String weightUnit = self.weightUnit;
         output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, weightUnit);
      }

      if (!Intrinsics.areEqual((Object)self.comment, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String comment = self.comment;
         output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, comment);
      }

      if (!Intrinsics.areEqual((Object)self.order, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String order = self.order;
         output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, order);
      }

      // refDictionaryEntryId is a boxed Long whose default is null, so an id of 0 is still written
      // here, unlike the primitive id in element 0.
      if (!Intrinsics.areEqual((Object)self.refDictionaryEntryId, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 8)) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         Long refDictionaryEntryId = self.refDictionaryEntryId;
         output.encodeNullableSerializableElement(serialDesc, 8, longSerializer, refDictionaryEntryId);
      }

      // areEqual calls the list's equals, which compares contents, so any empty list matches
      // EmptyList and is skipped. A list with one translation is written, and a null list is
      // written as an explicit null.
      if (!Intrinsics.areEqual(self.translations, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 9)) {
         // Builds a new list serializer around the translation serializer on every call, matching
         // the one used in childSerializers and deserialize.
         ArrayListSerializer<DictionaryEntryAttributeTranslation> translationsSerializer = new ArrayListSerializer<>(DictionaryEntryAttributeTranslation.$serializer.INSTANCE);
         List<DictionaryEntryAttributeTranslation> translations = self.translations;
         output.encodeNullableSerializableElement(serialDesc, 9, translationsSerializer, translations);
      }

   }

   // Used by the serializer; each bit of seen0 tells whether the matching field was read.
   public DictionaryEntryAttribute(int seen0, long id, String value, String valueName, DictionaryAttribute attribute, Double weight, String weightUnit, String comment, String order, Long refDictionaryEntryId,  List translations) {
      if ((seen0 & 1) == 0) {
         this.id = 0L;
      } else {
         this.id = id;
      }

      if ((seen0 & 2) == 0) {
         this.value = "";
      } else {
         this.value = value;
      }

      if ((seen0 & 4) == 0) {
         this.valueName = null;
      } else {
         this.valueName = valueName;
      }

      if ((seen0 & 8) == 0) {
         this.attribute = null;
      } else {
         this.attribute = attribute;
      }

      if ((seen0 & 16) == 0) {
         this.weight = null;
      } else {
         this.weight = weight;
      }

      if ((seen0 & 32) == 0) {
         this.weightUnit = null;
      } else {
         this.weightUnit = weightUnit;
      }

      if ((seen0 & 64) == 0) {
         this.comment = null;
      } else {
         this.comment = comment;
      }

      if ((seen0 & 128) == 0) {
         this.order = null;
      } else {
         this.order = order;
      }

      if ((seen0 & 256) == 0) {
         this.refDictionaryEntryId = null;
      } else {
         this.refDictionaryEntryId = refDictionaryEntryId;
      }

      // Bit 512 is element 9. A missing list becomes the shared EmptyList singleton rather than a
      // new list, and the untyped parameter is stored unchecked.
      if ((seen0 & 512) == 0) {
         this.translations = (List)EmptyList.INSTANCE;
      } else {
         this.translations = translations;
      }
      }

   /**
    * Gives the same defaults that the mask constructor gives for seen0 = 0.
    */
   public DictionaryEntryAttribute() {
      EmptyList emptyTranslations = EmptyList.INSTANCE;
      this.id = 0L;
      this.value = "";
      this.valueName = null;
      this.attribute = null;
      this.weight = null;
      this.weightUnit = null;
      this.comment = null;
      this.order = null;
      this.refDictionaryEntryId = null;
      this.translations = (List)emptyTranslations;
   }
    /**
     * Returns null when no nested attribute was supplied or decoded.
     */
    public final DictionaryAttribute getAttribute() {
      return this.attribute;
   }
    /**
     * Returns null when no reference was present; 0 is a real value here, not the absent case.
     */
    public final Long getRefDictionaryEntryId() {
      return this.refDictionaryEntryId;
   }
    /**
     * Returns "" when the value element was absent.
     */
    public final String getValue() {
      return this.value;
   }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<DictionaryEntryAttribute> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Stateless singleton that holds the encode and decode logic for DictionaryEntryAttribute.
     */
    public static final class $serializer implements GeneratedSerializer<DictionaryEntryAttribute> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor DESCRIPTOR;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Ten slots, indexed like the descriptor. Every element after index 1 is nullable.
            KSerializer<?>[] serializers = new KSerializer[10];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(DictionaryAttribute.$serializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            // The translations list serializer is wrapped with getNullable, matching the nullable
            // encode call in write.
            serializers[9] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(DictionaryEntryAttributeTranslation.$serializer.INSTANCE));
            return serializers;
        }

        @Override
        public DictionaryEntryAttribute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long id;
            String value;
            String valueName;
            DictionaryAttribute attribute;
            Double weight;
            String weightUnit;
            String comment;
            String order;
            Long refDictionaryEntryId;
            List<DictionaryEntryAttributeTranslation> translations;
            int seen0;
            // In sequential mode all ten elements are read in index order. seen0 =
            // Integer.MAX_VALUE then keeps every decoded value, including a decoded null list.
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(descriptor, 0);
                value = input.decodeStringElement(descriptor, 1);
                valueName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                attribute = input.decodeNullableSerializableElement(descriptor, 3, DictionaryAttribute.$serializer.INSTANCE, null);
                weight = input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, null);
                weightUnit = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                comment = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                order = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
                refDictionaryEntryId = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, null);
                // The list serializer's result is stored through a raw List cast.
                translations = (List) input.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(DictionaryEntryAttributeTranslation.$serializer.INSTANCE), null);
                seen0 = Integer.MAX_VALUE;
            } else {
                // Placeholders that the constructor overrides for every element whose seen0 bit
                // stays clear. For example, a null value becomes "".
                id = 0L;
                value = null;
                translations = null;
                refDictionaryEntryId = null;
                order = null;
                comment = null;
                weightUnit = null;
                weight = null;
                attribute = null;
                valueName = null;
                seen0 = 0;
                readElements:
                while(true) {
                    // Elements are accepted in any order until decodeElementIndex returns -1.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            break readElements;
                        case 0:
                            id = input.decodeLongElement(descriptor, 0);
                            seen0 |= 1;
                            break;
                        case 1:
                            value = input.decodeStringElement(descriptor, 1);
                            seen0 |= 2;
                            break;
                        case 2:
                            valueName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, valueName);
                            seen0 |= 4;
                            break;
                        case 3:
                            attribute = input.decodeNullableSerializableElement(descriptor, 3, DictionaryAttribute.$serializer.INSTANCE, attribute);
                            seen0 |= 8;
                            break;
                        case 4:
                            weight = input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, weight);
                            seen0 |= 16;
                            break;
                        case 5:
                            weightUnit = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, weightUnit);
                            seen0 |= 32;
                            break;
                        case 6:
                            comment = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, comment);
                            seen0 |= 64;
                            break;
                        case 7:
                            order = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, order);
                            seen0 |= 128;
                            break;
                        case 8:
                            refDictionaryEntryId = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, refDictionaryEntryId);
                            seen0 |= 256;
                            break;
                        case 9:
                            // The list decoded so far is passed as the previous value, so a
                            // repeated translations key is decoded with the earlier list available
                            // to the list serializer.
                            translations = (List) input.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(DictionaryEntryAttributeTranslation.$serializer.INSTANCE), translations);
                            seen0 |= 512;
                            break;
                        // Any index other than 0 to 9 is rejected.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Ends the structure only after every element is consumed, before building the object.
            input.endStructure(descriptor);
            return new DictionaryEntryAttribute(seen0, id, value, valueName, attribute, weight, weightUnit, comment, order, refDictionaryEntryId, translations);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryAttribute value) {
            // Brackets write with beginStructure and endStructure. write decides which elements
            // appear.
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            DictionaryEntryAttribute.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // DictionaryEntryAttribute has no type parameters, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Ten optional elements whose order must match write, deserialize and the
            // constructor's bit layout. Because every element is optional, input may leave out any
            // key.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryEntryAttribute", INSTANCE, 10);
            descriptor.addElement("id", true);
            descriptor.addElement("value", true);
            descriptor.addElement("valueName", true);
            descriptor.addElement("attribute", true);
            descriptor.addElement("weight", true);
            descriptor.addElement("weightUnit", true);
            descriptor.addElement("comment", true);
            descriptor.addElement("order", true);
            descriptor.addElement("refDictionaryEntryId", true);
            descriptor.addElement("translations", true);
            DESCRIPTOR = descriptor;
        }
    }
}
