/*
 * Models a polygon as a list of ArrayCoordinates plus a name, and maps it to and from
 * kotlinx.serialization formats. Both elements are optional: the coordinates list defaults to an
 * empty list and the name to an empty string, and the name is also nullable in the serial form.
 * Decoding records the elements it saw in a mask and lets the mask constructor fill in defaults.
 * Encoding through writeSelf skips any element equal to its default unless the encoder requests
 * defaults. Only the coordinates have a getter; name is read only by equals, hashCode, toString
 * and writeSelf.
 */
package ru.ralvovia.agro.nsi.geojson;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Polygon {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0 in the descriptor; an empty list is its default.
     */
    private final List<ArrayCoordinates> coordinates;
    /**
     * Element 1; it can hold null when the input carries an explicit null, which is distinct from
     * the "" default.
     */
    private final String name;

    public final List<ArrayCoordinates> getCoordinates() {
        return this.coordinates;
    }

    // fieldsMask holds one bit per field that was present in the input
    public Polygon(int fieldsMask, List list, String name) {
        // Bit 1 marks coordinates and bit 2 marks name as present. An absent element takes its
        // default, while a present name keeps whatever was decoded, including null.
        this.coordinates = (fieldsMask & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((fieldsMask & 2) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
    }

    // defaultsMask selects the defaults for coordinates (bit 1) and name (bit 2)
    public Polygon(List coordinates, String name, int defaultsMask) {
        // The default replaces the argument before the null check, so a null list passes only when
        // bit 1 is set. Name is not checked: Polygon(list, null, 0) keeps a null name, while
        // Polygon(list, null, 2) gets "".
        if ((defaultsMask & 1) != 0) {
            coordinates = EmptyList.INSTANCE;
        }

        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        String actualName = (defaultsMask & 2) != 0 ? "" : name;
        this.coordinates = coordinates;
        this.name = actualName;
    }

    public Polygon() {
        // Mask 3 sets both bits, giving an empty list and an empty name.
        this((List)null, (String)null, 3);
    }

    public static final void writeSelf(Polygon self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // areEqual delegates to the list's equals, and under the List contract any empty list
        // equals EmptyList.INSTANCE. An empty ArrayList is therefore skipped exactly like the
        // default.
        if (!Intrinsics.areEqual(self.coordinates, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(ArrayCoordinates.$serializer.INSTANCE), self.coordinates);
        }

        // A null name does not equal "", so it is written as an explicit null through the nullable
        // encoder call; only the exact empty string is skipped.
        if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Polygon) {
                Polygon polygon = (Polygon)other;
                if (Intrinsics.areEqual(this.coordinates, polygon.coordinates) && Intrinsics.areEqual(this.name, polygon.name)) {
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
        List<ArrayCoordinates> coordinates = this.coordinates;
        // Computed as 31 * hash(coordinates) + hash(name). For the no-argument instance, the empty
        // list hashes to 1 and "" to 0, giving 31.
        int result = (coordinates != null ? coordinates.hashCode() : 0) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Polygon(coordinates=" + this.coordinates + ", name=" + this.name + ")";
    }

    public static final class $serializer implements GeneratedSerializer<Polygon> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDescriptor;

        static {
            // INSTANCE is declared before this block, so the descriptor receives the already-built
            // serializer.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.geojson.Polygon", INSTANCE, 2);
            // Both flags are true, so input may omit either element. This order fixes index 0 for
            // coordinates and index 1 for name.
            descriptor.addElement("coordinates", true);
            descriptor.addElement("name", true);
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
            // Entries follow the element indices, and the name entry is nullable to match the
            // nullable encode and decode calls.
            return new KSerializer[]{
                new ArrayListSerializer<>(ArrayCoordinates.$serializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public Polygon deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = serialDescriptor;
            CompositeDecoder input;
            List list;
            String name;
            int fieldsMask;
            if (!(input = decoder.beginStructure(desc)).decodeSequentially()) {
                list = null;
                name = null;
                fieldsMask = 0;

                while(true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    }

                    switch(index) {
                    case 0:
                        // A new list serializer is built on each read, and the current list is
                        // passed as the previous value, so a repeated coordinates key hands the
                        // earlier list to the decoder.
                        list = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(ArrayCoordinates.$serializer.INSTANCE), list);
                        fieldsMask |= 1;
                        break;
                    case 1:
                        // A null decoded here still sets bit 2, so the constructor keeps null
                        // instead of substituting "".
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        fieldsMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential formats deliver both elements in index order, and setting all bits
                // then stops any default from replacing the decoded values.
                list = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer(ArrayCoordinates.$serializer.INSTANCE), null);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                fieldsMask = Integer.MAX_VALUE;
            }

            input.endStructure(desc);
            return new Polygon(fieldsMask, list, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Polygon value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = serialDescriptor;
            CompositeEncoder output;
            output = encoder.beginStructure(desc);
            Polygon.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<Polygon> serializer() {
            return Polygon.$serializer.INSTANCE;
        }
    }
}
