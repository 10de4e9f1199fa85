/*
 * Holds an hourly summary text, an icon name and a list of HourlyDataPoint entries, any of which
 * may be null, and converts it to and from kotlinx.serialization formats. In $serializer,
 * serialize wraps writeSelf between beginStructure and endStructure, and writeSelf writes each
 * field under its descriptor index. deserialize reads whichever fields are present, records them
 * in a bitmask and passes the bitmask to the bitmask constructor, which fills every absent field
 * with null instead of failing. All three elements are declared optional in the descriptor, so an
 * input object with no fields yields the same state as the no-argument constructor.
 */
package ru.ralvovia.agro.weather.data;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Hourly {
    private String summary;
    private String icon;
    /**
     * Null when the input omits the list; its elements are encoded and decoded with
     * HourlyDataPoint's serializer through ArrayListSerializer.
     */
    private List<HourlyDataPoint> data;

    public static final Hourly.Companion Companion = new Hourly.Companion((DefaultConstructorMarker)null);

    public static final void writeSelf(Hourly self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        // Null fields are skipped unless the format asks for default values.
        if ((!Intrinsics.areEqual(self.summary, (Object)null)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.summary);
        }

        if ((!Intrinsics.areEqual(self.icon, (Object)null)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.icon);
        }

        if ((!Intrinsics.areEqual(self.data, (Object)null)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer<>(HourlyDataPoint.$serializer.INSTANCE), self.data);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Hourly) {
                Hourly hourly = (Hourly)other;
                if (Intrinsics.areEqual(this.summary, hourly.summary) && Intrinsics.areEqual(this.icon, hourly.icon) && Intrinsics.areEqual(this.data, hourly.data)) {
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
        String text = this.summary;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.icon;
        // Folds as (hash(summary) * 31 + hash(icon)) * 31 + hash(data), with nulls counting as 0;
        // for example, with only icon set the result is hash(icon) * 31.
        int combined = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<HourlyDataPoint> points = this.data;
        return combined + (points != null ? points.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Hourly(summary=").append(this.summary).append(", icon=").append(this.icon).append(", data=").append(this.data).append(")");
        return builder.toString();
    }

    /**
     * Leaves all fields null, the same state that deserializing an input object with no fields
     * produces.
     */
    public Hourly() {
        this.summary = null;
        this.icon = null;
        this.data = null;
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public Hourly(int seen1, String summary, String icon, List data) {
        // Example: seen1 = 5 (bits 1 and 4) sets summary and data and leaves icon null; a clear
        // bit yields null rather than an exception.
        if ((seen1 & 1) != 0) {
            this.summary = summary;
        } else {
            this.summary = null;
        }

        if ((seen1 & 2) != 0) {
            this.icon = icon;
        } else {
            this.icon = null;
        }

        if ((seen1 & 4) != 0) {
            this.data = data;
        } else {
            this.data = null;
        }

    }

    public static final class $serializer implements GeneratedSerializer<Hourly> {
        public static final Hourly.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each child serializer is wrapped as nullable because every field can hold null, and
            // writeSelf can encode a null when the format asks for defaults.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(HourlyDataPoint.$serializer.INSTANCE))};
        }

        @Override
        public Hourly deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder seq = decoder.beginStructure(serialDesc);
            int index;
            boolean fastDone;
            String summary;
            String icon;
            List data;
            // Fixed-order decoders read all three elements, and Integer.MAX_VALUE marks every bit
            // as present, so the constructor keeps the decoded values, null included.
            if (seq.decodeSequentially()) {
                summary = seq.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                icon = seq.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                data = (List)seq.decodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(HourlyDataPoint.$serializer.INSTANCE), null);
                index = Integer.MAX_VALUE;
            } else {
                summary = null;
                icon = null;
                data = null;
                index = 0;
                fastDone = false;

                while(!fastDone) {
                    // -1 ends the loop; indices 0 to 2 decode one field and set its bit, and any
                    // other index is a field this descriptor does not declare.
                    int i = seq.decodeElementIndex(serialDesc);
                    switch(i) {
                        case -1:
                            fastDone = true;
                            break;
                        case 0:
                            // The value decoded so far for this element is passed in as its
                            // previous value.
                            summary = seq.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, summary);
                            index |= 1;
                            break;
                        case 1:
                            icon = seq.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, icon);
                            index |= 2;
                            break;
                        case 2:
                            data = seq.decodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(HourlyDataPoint.$serializer.INSTANCE), data);
                            index |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            seq.endStructure(serialDesc);
            return new Hourly(index, summary, icon, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Hourly value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Hourly.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Hourly.$serializer serializer = new Hourly.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Hourly", serializer, 3);
            // true marks the element as optional, which lets a format accept input without it; the
            // constructor then stores null for it.
            descriptor.addElement("summary", true);
            descriptor.addElement("icon", true);
            descriptor.addElement("data", true);
            $$serialDesc = descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer instance created in the static block.
         */
        public final KSerializer<Hourly> serializer() {
            return Hourly.$serializer.INSTANCE;
        }

        /**
         * Used by the static Companion field to reach the private constructor; the marker argument
         * is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
