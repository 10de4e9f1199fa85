/*
 * Describes a legend made of a string id, an optional Option field and a list of
 * FieldPointLegendDataItem points, and converts it to and from any kotlinx.serialization format.
 * Encoding runs serialize → writeSelf, which writes the three elements at indexes 0, 1 and 2.
 * Decoding runs deserialize, which reads those same indexes, records which were present in a
 * bitmask, and passes the mask to the masked constructor so that absent keys fall back to the
 * defaults "", null and an empty list. The static descriptor is shared by both directions, and its
 * element order must match these indexes.
 */
package ru.ralvovia.agro.nsi;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FieldPointsLegendData {
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized under the key "id", not "legendId". Defaults to the empty string.
     */
    private String legendId;
    /**
     * Nullable. Null is both the default and the value used when the key is absent.
     */
    private Option field;
    /**
     * Defaults to the shared EmptyList singleton rather than a new list.
     */
    private List<FieldPointLegendDataItem> points;

    // Writes a property only when it differs from its default or the format asks for defaults.
    public static final void writeSelf(final FieldPointsLegendData self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // For example, with the default "" and a format that does not encode defaults, the "id"
        // key is left out of the output entirely.
        if (!Intrinsics.areEqual((Object)self.legendId, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            final String legendId = self.legendId;
            output.encodeStringElement(serialDesc, 0, legendId);
        }
        if (!Intrinsics.areEqual((Object)self.field, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            final Option.$serializer instance = Option.$serializer.INSTANCE;
            final Option field = self.field;
            output.encodeNullableSerializableElement(serialDesc, 1, instance, field);
        }
        // List equality compares elements, so any empty list equals EmptyList here and is omitted,
        // not only the singleton itself.
        if (!Intrinsics.areEqual(self.points, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            final ArrayListSerializer listSerializer = new ArrayListSerializer(FieldPointLegendDataItem.$serializer.INSTANCE);
            final List points = self.points;
            output.encodeSerializableElement(serialDesc, 2, listSerializer, points);
        }
    }

    /**
     * Produces the same state as decoding an input that has no keys at all.
     */
    public FieldPointsLegendData() {
        final EmptyList emptyPoints = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter("", "id");
        Intrinsics.checkNotNullParameter(emptyPoints, "points");
        this.legendId = "";
        this.field = null;
        this.points = emptyPoints;
    }

    // Used by the generated serializer; each bit of the mask marks a property that was read.
    public FieldPointsLegendData(final int mask, final String legendId, final Option field, final List points) {
        // Bit 0x1 is id, 0x2 is field and 0x4 is points. A cleared bit discards the passed
        // argument and uses the default instead.
        if ((mask & 0x1) == 0x0) {
            this.legendId = "";
        }
        else {
            this.legendId = legendId;
        }
        if ((mask & 0x2) != 0x0) {
            this.field = field;
        }
        else {
            this.field = null;
        }
        if ((mask & 0x4) != 0x0) {
            this.points = points;
        }
        else {
            this.points = EmptyList.INSTANCE;
        }
    }

    @Override
    public boolean equals(final Object o) {
        // Compares all three properties by value, so two legends with equal ids, equal fields and
        // element-wise equal point lists are equal.
        return this == o || (o instanceof FieldPointsLegendData && Intrinsics.areEqual((Object)this.legendId, (Object)((FieldPointsLegendData)o).legendId) && Intrinsics.areEqual(this.field, ((FieldPointsLegendData)o).field) && Intrinsics.areEqual(this.points, ((FieldPointsLegendData)o).points));
    }

    @Override
    public int hashCode() {
        final String legendId = this.legendId;
        // The result is (h(id)*31 + h(field))*31 + h(points), with 0 for a null part. For example,
        // a null field and an empty points list give hash("")*31*31 + 1, since an empty list
        // hashes to 1.
        final int idPart = ((legendId != null) ? legendId.hashCode() : 0) * 31;
        final Option field = this.field;
        int fieldHash;
        if (field != null) {
            fieldHash = field.hashCode();
        }
        else {
            fieldHash = 0;
        }
        final List<FieldPointLegendDataItem> points = this.points;
        int pointsHash = 0;
        if (points != null) {
            pointsHash = points.hashCode();
        }
        return (idPart + fieldHash) * 31 + pointsHash;
    }

    @Override
    public String toString() {
        // Labels the legendId value as "id", matching the serialized key.
        final StringBuilder builder = new StringBuilder("FieldPointsLegendData(id=");
        builder.append(this.legendId);
        builder.append(", field=");
        builder.append(this.field);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(")");
        return builder.toString();
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Always returns the same shared $serializer instance.
         */
        public final KSerializer<FieldPointsLegendData> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<FieldPointsLegendData>
    {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match element indexes 0, 1 and 2. Field is wrapped as nullable so
            // that a null value can be written and read.
            return new KSerializer[] { StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), new ArrayListSerializer(FieldPointLegendDataItem.$serializer.INSTANCE) };
        }
        
        @Override
        public FieldPointsLegendData deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = $$serialDesc;
            final CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // Formats that promise every element in descriptor order let all three be read
            // directly, without index lookups.
            final boolean sequential = composite.decodeSequentially();
            final int pointsIndex = 2;
            String id;
            int mask;
            Option field;
            Object points;
            if (sequential) {
                id = composite.decodeStringElement(serialDesc, 0);
                field = composite.decodeNullableSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, null);
                points = composite.decodeSerializableElement(serialDesc, pointsIndex, new ArrayListSerializer(FieldPointLegendDataItem.$serializer.INSTANCE), null);
                // All bits set, so the constructor keeps every value read in the sequential
                // branch.
                mask = Integer.MAX_VALUE;
            }
            else {
                int found = 0;
                field = null;
                points = null;
                id = null;
                while (true) {
                    // Returns -1 once the structure has no more elements. Keys may arrive in any
                    // order.
                    final int index = composite.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        if (index == 1) {
                            // The previously read value is passed back so that a repeated key can
                            // update it. The last or merged value wins.
                            field = composite.decodeNullableSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, field);
                            found |= 0x2;
                        }
                        else {
                            if (index != pointsIndex) {
                                // Any index other than 0, 1 or 2 aborts decoding. Whether unknown
                                // input keys reach this point depends on the format.
                                throw new UnknownFieldException(index);
                            }
                            points = composite.decodeSerializableElement(serialDesc, pointsIndex, new ArrayListSerializer(FieldPointLegendDataItem.$serializer.INSTANCE), points);
                            found |= 0x4;
                        }
                    }
                    else {
                        id = composite.decodeStringElement(serialDesc, 0);
                        found |= 0x1;
                    }
                }
                // For example, input holding only "points" gives found = 0x4, so legendId becomes
                // "" and field becomes null.
                mask = found;
            }
            composite.endStructure(serialDesc);
            // The null id or points left over for absent keys are never stored, because the mask
            // makes the constructor choose the defaults.
            return new FieldPointsLegendData(mask, id, field, (List)points);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.$$serialDesc;
        }
        
        @Override
        public void serialize(final Encoder encoder, final FieldPointsLegendData fieldPointsLegendData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fieldPointsLegendData, "value");
            final SerialDescriptor serialDesc = $$serialDesc;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            // endStructure must follow writeSelf, so the structure is closed only after all
            // elements have been written.
            FieldPointsLegendData.writeSelf(fieldPointsLegendData, output, serialDesc);
            output.endStructure(serialDesc);
        }
        
        private $serializer() {
        }
        
        static {
            INSTANCE = new $serializer();
            // Declares a descriptor with three elements. The serial name is the fully qualified
            // class name.
            final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.FieldPointsLegendData", INSTANCE, 3);
            // True marks each element as optional, so input may omit any key and the default then
            // applies.
            descriptor.addElement("id", true);
            descriptor.addElement("field", true);
            descriptor.addElement("points", true);
            $$serialDesc = descriptor;
        }
    }
}
