/*
 * Bundles a geojson string, an optional parsed Polygon and a list of Option entries, and maps them
 * to and from kotlinx.serialization formats. All three elements are optional: geojson defaults to
 * "", polygon to null and fields to an empty list. The no-argument constructor and the mask
 * constructor apply these same defaults. Deserialize records the elements it saw in bits 1, 2 and
 * 4 for indices 0, 1 and 2, and writeSelf skips each element equal to its default unless the
 * encoder asks for defaults. No getters are declared, so the values are read only by this class's
 * own methods.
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

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class PolygonParse {
    /**
     * Lets callers reach the serializer through PolygonParse.Companion.serializer(); the null
     * argument only selects the marker-taking constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final String geojson;
    private final Polygon polygon;
    private final List<Option> fields;

    /**
     * Sets the three defaults directly, matching both the values the mask constructor uses for
     * absent elements and the values writeSelf treats as skippable.
     */
    public PolygonParse() {
        this.geojson = "";
        this.polygon = null;
        this.fields = EmptyList.INSTANCE;
    }

    // fieldsMask holds one bit per field that was present in the input
    public PolygonParse(int fieldsMask, String geojson, Polygon polygon, List fields) {
        // For example, input holding only polygon yields mask 2: geojson becomes "", polygon keeps
        // the decoded value and fields becomes an empty list. A polygon given as an explicit null
        // also sets bit 2 and stays null.
        this.geojson = (fieldsMask & 1) == 0 ? "" : geojson;
        if ((fieldsMask & 2) != 0) {
            this.polygon = polygon;
        } else {
            this.polygon = null;
        }
        if ((fieldsMask & 4) != 0) {
            this.fields = fields;
        } else {
            this.fields = EmptyList.INSTANCE;
        }
    }

    public static final void writeSelf(PolygonParse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Only the exact empty string counts as the default here.
        if (!Intrinsics.areEqual(self.geojson, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.geojson);
        }

        // A null polygon is skipped by default; when it is written, it goes through the nullable
        // call, so null is emitted as an explicit null.
        if (!Intrinsics.areEqual(self.polygon, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, Polygon.$serializer.INSTANCE, self.polygon);
        }

        // Under the List contract any empty list equals EmptyList.INSTANCE, so an empty list
        // decoded from input is also skipped on re-encoding.
        if (!Intrinsics.areEqual(self.fields, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.fields);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PolygonParse) {
                PolygonParse parse = (PolygonParse)other;
                if (Intrinsics.areEqual(this.geojson, parse.geojson) && Intrinsics.areEqual(this.polygon, parse.polygon) && Intrinsics.areEqual(this.fields, parse.fields)) {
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
        String geojson = this.geojson;
        // Folds as (31 * hash(geojson) + hash(polygon)) * 31 + hash(fields), with nulls counting
        // as 0. The default instance gives (0 + 0) * 31 + 1 = 1, because "" hashes to 0 and an
        // empty list to 1.
        int result = (geojson != null ? geojson.hashCode() : 0) * 31;
        Polygon polygon = this.polygon;
        result = (result + (polygon != null ? polygon.hashCode() : 0)) * 31;
        List<Option> fields = this.fields;
        return result + (fields != null ? fields.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PolygonParse(geojson=" + this.geojson + ", polygon=" + this.polygon + ", fields=" + this.fields + ")";
    }

    public static final class $serializer implements GeneratedSerializer<PolygonParse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDescriptor;

        static {
            // INSTANCE is declared before this block, so the descriptor receives the already-built
            // serializer.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.geojson.PolygonParse", INSTANCE, 3);
            // All three flags are true, so input may omit any element. This order fixes the
            // indices that the mask bits, childSerializers and writeSelf rely on.
            descriptor.addElement("geojson", true);
            descriptor.addElement("polygon", true);
            descriptor.addElement("fields", true);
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
            // Entries follow the element indices, and polygon is wrapped as nullable to match its
            // nullable encode and decode calls.
            return new KSerializer[]{
                StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Polygon.$serializer.INSTANCE), new ArrayListSerializer<>(Option.$serializer.INSTANCE)};
        }

        @Override
        public PolygonParse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = serialDescriptor;
            CompositeDecoder input;
            String geojson;
            Polygon polygon;
            List fields;
            int fieldsMask;
            // Sequential formats deliver every element in order. Otherwise the loop runs until
            // decodeElementIndex returns -1, and any index outside 0..2 raises
            // UnknownFieldException.
            if (!(input = decoder.beginStructure(desc)).decodeSequentially()) {
                geojson = null;
                polygon = null;
                fields = null;
                fieldsMask = 0;

                while(true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    }

                    switch(index) {
                    case 0:
                        geojson = input.decodeStringElement(desc, 0);
                        fieldsMask |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated polygon
                        // key hands the earlier result to the decoder; the same holds for fields
                        // below.
                        polygon = input.decodeNullableSerializableElement(desc, 1, Polygon.$serializer.INSTANCE, polygon);
                        fieldsMask |= 2;
                        break;
                    case 2:
                        fields = input.decodeSerializableElement(desc, 2, new ArrayListSerializer(Option.$serializer.INSTANCE), fields);
                        fieldsMask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                geojson = input.decodeStringElement(desc, 0);
                polygon = input.decodeNullableSerializableElement(desc, 1, Polygon.$serializer.INSTANCE, null);
                fields = (List)input.decodeSerializableElement(desc, 2, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
                // Setting all bits keeps every decoded value, including a null polygon.
                fieldsMask = Integer.MAX_VALUE;
            }

            // The structure is closed before construction, and the constructor that follows cannot
            // throw, because every element is optional.
            input.endStructure(desc);
            return new PolygonParse(fieldsMask, geojson, polygon, fields);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, PolygonParse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = serialDescriptor;
            CompositeEncoder output;
            output = encoder.beginStructure(desc);
            PolygonParse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<PolygonParse> serializer() {
            return PolygonParse.$serializer.INSTANCE;
        }
    }
}
