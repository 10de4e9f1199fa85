/*
 * Models a named placemark holding one polygon, and maps it to and from kotlinx.serialization
 * formats. Decoding runs through $serializer.deserialize, which gathers the two elements into
 * locals, records which ones were seen in a bit mask and passes everything to the mask
 * constructor. That constructor rejects input that lacks either element. Encoding runs through
 * $serializer.serialize, which opens a structure and lets writeSelf emit name as element 0 and
 * polygon as element 1, always in that order and never skipping a default. The descriptor's
 * element order, the mask bits and the childSerializers array all share the same indices, so they
 * must change together.
 */
package ru.ralvovia.agro.nsi.geojson;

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

@Serializable
public final class Placemark {
    /**
     * Lets callers reach the serializer through Placemark.Companion.serializer(); the null
     * argument only selects the marker-taking constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final Polygon polygon;

    // fieldsMask holds one bit per field that was present in the input
    public Placemark(int fieldsMask, String name, Polygon polygon) {
        // Bit 1 stands for element 0 (name) and bit 2 for element 1 (polygon). Both elements are
        // required in the descriptor, so a missing bit raises MissingFieldException naming the
        // element rather than leaving a null field. Sequential decoding passes Integer.MAX_VALUE,
        // which sets every bit, so both checks pass.
        if ((fieldsMask & 1) == 0) {
            throw new MissingFieldException("name");
        }
        this.name = name;
        if ((fieldsMask & 2) == 0) {
            throw new MissingFieldException("polygon");
        }
        this.polygon = polygon;
    }

    public static final void writeSelf(Placemark self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Both elements are written unconditionally because neither has a default, and the index
        // arguments must match the descriptor's addElement order.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeSerializableElement(serialDesc, 1, Polygon.$serializer.INSTANCE, self.polygon);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Placemark) {
                Placemark placemark = (Placemark)other;
                // Intrinsics.areEqual tolerates nulls and otherwise delegates to equals, so
                // Polygon's own equality decides the second comparison.
                if (Intrinsics.areEqual(this.name, placemark.name) && Intrinsics.areEqual(this.polygon, placemark.polygon)) {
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
        String name = this.name;
        // Combines as 31 * hash(name) + hash(polygon), with null counting as 0; for example, a
        // name hash of 2 and a polygon hash of 5 give 67.
        int result = (name != null ? name.hashCode() : 0) * 31;
        Polygon polygon = this.polygon;
        return result + (polygon != null ? polygon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Placemark(name=" + this.name + ", polygon=" + this.polygon + ")";
    }

    public static final class $serializer implements GeneratedSerializer<Placemark> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDescriptor;

        static {
            // INSTANCE is declared before this block, so it is already set when the descriptor
            // receives it. The false flags mark both elements as required.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.geojson.Placemark", INSTANCE, 2);
            descriptor.addElement("name", false);
            descriptor.addElement("polygon", false);
            serialDescriptor = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions follow the element indices: the String serializer at 0 and the
            // Polygon serializer at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, Polygon.$serializer.INSTANCE};
        }

        @Override
        public Placemark deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = serialDescriptor;
            CompositeDecoder input;
            String name;
            Polygon polygon;
            int fieldsMask;
            // Formats that decode sequentially supply every element in index order, so the else
            // branch reads both directly. Otherwise the loop asks for element indices until
            // decodeElementIndex returns -1, meaning the structure is finished.
            if (!(input = decoder.beginStructure(desc)).decodeSequentially()) {
                name = null;
                polygon = null;
                fieldsMask = 0;

                while(true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    }

                    switch(index) {
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        fieldsMask |= 1;
                        break;
                    case 1:
                        // The current polygon is passed as the previous value, so a repeated
                        // polygon key hands the earlier result to the decoder, while a repeated
                        // name simply overwrites the earlier one.
                        polygon = input.decodeSerializableElement(desc, 1, Polygon.$serializer.INSTANCE, polygon);
                        fieldsMask |= 2;
                        break;
                    default:
                        // Any index outside 0..1 is an element this descriptor does not define.
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                name = input.decodeStringElement(desc, 0);
                polygon = input.decodeSerializableElement(desc, 1, Polygon.$serializer.INSTANCE, null);
                // Setting all bits tells the constructor that every element was read.
                fieldsMask = Integer.MAX_VALUE;
            }

            // The structure is closed before the object is built, so a MissingFieldException from
            // the constructor comes only after the input structure has been fully consumed.
            input.endStructure(desc);
            return new Placemark(fieldsMask, name, polygon);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Placemark value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = serialDescriptor;
            CompositeEncoder output;
            output = encoder.beginStructure(desc);
            Placemark.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<Placemark> serializer() {
            return Placemark.$serializer.INSTANCE;
        }
    }
}
