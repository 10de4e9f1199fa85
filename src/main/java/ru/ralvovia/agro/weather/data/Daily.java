/*
 * Holds a daily summary string, an icon string and a list of DailyDataPoint entries, and converts
 * them to and from a serialized form through kotlinx.serialization. The $serializer singleton
 * describes three optional, nullable elements. serialize opens a structure and hands off to
 * write$Self, which writes each field that is non-null, or null ones too when the format asks for
 * defaults. deserialize reads elements either in fixed order or by reported index, records which
 * ones arrived in a bit mask, and builds the object through the mask constructor so absent fields
 * stay null. equals, hashCode and toString compare and print the three fields by value.
 */
package ru.ralvovia.agro.weather.data;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class Daily {
    /**
     * Companion exposes serializer(), which returns the shared $serializer; the marker argument
     * only selects the public constructor.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private String summary;
    private String icon;
    private List<DailyDataPoint> data;

    /**
     * All three fields start null, which is also the default value that write$Self may leave out
     * of the output.
     */
    public Daily() {
        this.summary = null;
        this.icon = null;
        this.data = null;
    }

    /**
     * Element indexes 0, 1 and 2 must match the order of the addElement calls in the descriptor; a
     * field is skipped only when it is null and the format says defaults need not be encoded.
     */
    public static final void write$Self(Daily daily, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(daily, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (!Intrinsics.areEqual((Object) daily.summary, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, daily.summary);
        }
        if (!Intrinsics.areEqual((Object) daily.icon, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, daily.icon);
        }
        if (!Intrinsics.areEqual((Object) daily.data, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            // The list goes through an ArrayListSerializer wrapping DailyDataPoint's serializer,
            // so each point is written by that class's own rules.
            output.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(DailyDataPoint.$serializer.INSTANCE), daily.data);
        }
    }

    // The mask marks which properties were present in the serialized input
    public Daily(int mask, String summary, String icon, List<DailyDataPoint> data) {
        // Fields start null so that any bit missing from the mask leaves its default in place; for
        // example, mask 5 (binary 101) sets summary and data but keeps icon null.
        this.summary = null;
        this.icon = null;
        this.data = null;
        if ((mask & 1) != 0) {
            this.summary = summary;
        }
        if ((mask & 2) != 0) {
            this.icon = icon;
        }
        if ((mask & 4) != 0) {
            this.data = data;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Daily> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 3 and the order of the addElement calls fix the indexes used in
            // write$Self and deserialize; the true flag marks each element optional, so input may
            // omit it.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Daily", serializer, 3);
            x.addElement("summary", true);
            x.addElement("icon", true);
            x.addElement("data", true);
            serialDesc = x;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers follow the same index order, and each is wrapped as nullable to
            // match fields that may hold null.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer(DailyDataPoint.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public Daily deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String summary;
            String icon;
            List<DailyDataPoint> data;
            int mask;
            // Formats that promise every element in order take the else branch; all others report
            // indexes one at a time until -1 ends the structure.
            if (!input.decodeSequentially()) {
                summary = null;
                icon = null;
                data = null;
                mask = 0;
                while (true) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        // The previous value is passed back in, so a repeated key replaces it
                        // while its mask bit stays set.
                        summary = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, summary);
                        mask |= 1;
                    } else if (index == 1) {
                        icon = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, icon);
                        mask |= 2;
                    } else if (index == 2) {
                        data = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(DailyDataPoint.$serializer.INSTANCE), data);
                        mask |= 4;
                    } else {
                        // An index outside 0 to 2 does not match any element of the descriptor, so
                        // decoding fails instead of silently dropping data.
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                summary = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                icon = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                data = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(DailyDataPoint.$serializer.INSTANCE), null);
                // Every bit is set, so the constructor copies each decoded value, nulls included.
                mask = Integer.MAX_VALUE;
            }
            // endStructure must come after all element reads to close the structure that
            // beginStructure opened.
            input.endStructure(serialDescriptor);
            return new Daily(mask, summary, icon, data);
        }

        @Override
        public void serialize(Encoder encoder, Daily daily) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(daily, "value");
            SerialDescriptor serialDescriptor = serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write$Self runs between beginStructure and endStructure so that its elements are
            // written inside this object's structure.
            Daily.write$Self(daily, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Daily> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a Daily
        // whose three fields match by null-aware equality, with lists compared element by element.
        if (this != obj) {
            if (obj instanceof Daily) {
                Daily daily = (Daily) obj;
                if (!Intrinsics.areEqual((Object) summary, (Object) daily.summary) || !Intrinsics.areEqual((Object) icon, (Object) daily.icon) || !Intrinsics.areEqual(data, daily.data)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String summary = this.summary;
        int i2 = 0;
        // The hash is (h(summary) * 31 + h(icon)) * 31 + h(data), where a null field counts as 0;
        // for example, an object with all fields null hashes to 0.
        int hashCode = (summary != null ? summary.hashCode() : 0) * 31;
        String icon = this.icon;
        int hashCode2 = (hashCode + (icon != null ? icon.hashCode() : 0)) * 31;
        List<DailyDataPoint> data = this.data;
        if (data != null) {
            i2 = data.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        // The output looks like Daily(summary=..., icon=..., data=[...]), and null fields are
        // printed as null.
        StringBuilder builder = new StringBuilder("Daily(summary=");
        builder.append(summary);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(", data=");
        return builder.append(data).append(")").toString();
    }
}
