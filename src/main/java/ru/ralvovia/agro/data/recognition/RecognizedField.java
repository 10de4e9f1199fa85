/*
 * Holds one recognized field as a numeric id plus a Polygon boundary, and makes it readable and
 * writable through kotlinx.serialization. The nested $serializer owns one shared descriptor with
 * two optional elements: id at index 0 and areaBounds at index 1. serialize opens a structure and
 * delegates to writeSelf, while deserialize collects elements into locals, marks each one it met
 * in a bit mask, and hands them to the mask constructor. That constructor fills any unmarked
 * element with the same defaults the no-argument constructor uses, so a missing id becomes 0 and a
 * missing boundary becomes the default Polygon.
 */
package ru.ralvovia.agro.data.recognition;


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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.geojson.Polygon;

@Serializable
public final class RecognizedField {
    public static final Companion Companion = new Companion(null);
    private final long id;
    private final Polygon areaBounds;

    /**
     * Writes an element only if it differs from its default, unless the format asks for defaults
     * through shouldEncodeElementDefault. An object built by the no-argument constructor therefore
     * writes no elements in formats that skip defaults.
     */
    public static final void writeSelf(RecognizedField self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The check against 0L must match the default set in both constructors, or an omitted id
        // would decode to a different value than was encoded.
        if (self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }

        // Compares by equals against a fresh default Polygon, so a boundary equal to the default
        // is skipped. A null boundary differs from it and is written as an explicit null through
        // the nullable path.
        if (!Intrinsics.areEqual(self.areaBounds, new Polygon(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            Polygon.$serializer polygonSerializer = Polygon.$serializer.INSTANCE;
            Polygon areaBounds = self.areaBounds;
            output.encodeNullableSerializableElement(serialDesc, 1, polygonSerializer, areaBounds);
        }

    }

    /**
     * Starts with the same defaults that writeSelf omits and the mask constructor restores.
     */
    public RecognizedField() {
        this.id = 0L;
        this.areaBounds = new Polygon(null, null, 3);
    }

    /**
     * Used by deserialize. Bit 1 of seen means id was read and bit 2 means areaBounds was read; a
     * cleared bit discards the passed argument and keeps the default. For example, seen = 2 gives
     * id 0 with the decoded boundary, and Integer.MAX_VALUE keeps both arguments.
     */
    public RecognizedField(int seen, long id, Polygon areaBounds) {
        if ((seen & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.areaBounds = new Polygon(null, null, 3);
        } else {
            this.areaBounds = areaBounds;
        }

    }

    /**
     * Value equality over both fields; Intrinsics.areEqual treats two null boundaries as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecognizedField) {
                RecognizedField field = (RecognizedField)other;
                if (this.id == field.id && Intrinsics.areEqual(this.areaBounds, field.areaBounds)) {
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
        long id = this.id;
        Polygon areaBounds = this.areaBounds;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does, then adds the boundary hash
        // with multiplier 31. A null boundary contributes 0, matching equals. For example, id = 1L
        // << 32 folds to 1.
        return (int)(id ^ id >>> 32) * 31 + (areaBounds != null ? areaBounds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("RecognizedField(id=").append(this.id).append(", areaBounds=").append(this.areaBounds).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<RecognizedField> {
        private static final SerialDescriptor serialDescriptor;
        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor order: a long for index 0 and a nullable Polygon
            // for index 1, which lets a null boundary pass through.
            return new KSerializer[]{LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Polygon.$serializer.INSTANCE)};
        }

        @Override
        public RecognizedField deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These locals mirror the defaults, but only the seen mask decides whether the
            // constructor uses them.
            Polygon areaBounds = null;
            long id = 0L;
            int seen = 0;
            int index;
            // When the format cannot promise sequential order, elements are read by index until
            // the decoder returns -1, so they may arrive in any order or be absent. An index other
            // than 0 or 1 raises UnknownFieldException.
            if (!input.decodeSequentially()) {
                while((index = input.decodeElementIndex(descriptor)) != -1) {
                    switch(index) {
                        case 0:
                            id = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // Passes the value read so far as the previous-value argument in case
                            // the element repeats.
                            areaBounds = input.decodeNullableSerializableElement(descriptor, 1, Polygon.$serializer.INSTANCE, areaBounds);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // In sequential mode both elements are read in index order and seen is set to all
                // ones, so the constructor takes every decoded value.
                id = input.decodeLongElement(descriptor, 0);
                areaBounds = input.decodeNullableSerializableElement(descriptor, 1, Polygon.$serializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            }

            // endStructure must follow the last element so the decoder can finish the enclosing
            // structure before the object is built.
            input.endStructure(descriptor);
            return new RecognizedField(seen, id, areaBounds);
        }

        @Override
        public void serialize(Encoder encoder, RecognizedField value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RecognizedField.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Descriptor name, this serializer and an element count of 2. The true passed to each
            // addElement marks that element optional, which allows it to be absent when decoding.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.recognition.RecognizedField", instance, 2);
            descriptor.addElement("id", true);
            descriptor.addElement("areaBounds", true);
            serialDescriptor = descriptor;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need the serializer; it returns the one shared instance.
         */
        public final KSerializer<RecognizedField> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
