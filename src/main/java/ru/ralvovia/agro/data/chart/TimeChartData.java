/*
 * Pairs a string code with a list of ChartPoint objects and converts the pair to and from
 * kotlinx.serialization formats, where both elements are required. $serializer.serialize calls
 * writeSelf, which always writes the code and then the list through an ArrayListSerializer of
 * ChartPoint.$serializer, so each point goes through ChartPoint's own serializer. deserialize
 * gathers the two elements and a seen bitmask and passes them to the three-argument constructor,
 * which throws MissingFieldException when either bit is clear. Companion.serializer returns the
 * shared $serializer instance.
 */
package ru.ralvovia.agro.data.chart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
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
public final class TimeChartData {

    public static final Companion Companion = new Companion(null);
    private final String code;
    private final List<ChartPoint> points;

    // Used by the serializer; both fields are required, so a missing bit in seen1 fails.
    public TimeChartData(int seen1, String code, List points) {
        // code is checked before points, so input missing both reports code; input with only code
        // gives seen1 = 1 and fails with points.
        if ((1 & seen1) != 0) {
            this.code = code;
            if ((seen1 & 2) != 0) {
                this.points = points;
            } else {
                throw new MissingFieldException("points");
            }
        } else {
            throw new MissingFieldException("code");
        }
    }

    public static final void writeSelf(TimeChartData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        CompositeEncoder encoder = output;
        // No default check here: both elements are written on every call, in index order.
        encoder.encodeStringElement(serialDesc, 0, self.code);
        // Each list item is written by ChartPoint.$serializer, so default fields inside a point
        // are still skipped by ChartPoint.writeSelf.
        encoder.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ChartPoint.$serializer.INSTANCE), self.points);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The lists compare through List.equals, so the same points must appear in the same
            // order, each pair matched by ChartPoint.equals.
            if ((other instanceof TimeChartData) && Intrinsics.areEqual((Object) this.code, (Object) ((TimeChartData) other).code) && Intrinsics.areEqual(this.points, ((TimeChartData) other).points)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String code = this.code;
        // Example: code "a" (hash 97) with an empty list (hash 1) gives 97 * 31 + 1 = 3008; a null
        // field adds 0.
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        List<ChartPoint> list = this.points;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TimeChartData(code=");
        builder.append(this.code);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TimeChartData> serializer() {
            // Returns the one $serializer instance created in its static block.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TimeChartData> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.chart.TimeChartData", instance, 2);
            // The false flag marks each element as required, matching the MissingFieldException
            // checks in the constructor.
            x.addElement("code", false);
            x.addElement("points", false);
            DESCRIPTOR = x;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers by index: the plain string for code, then a list serializer over
            // ChartPoint.$serializer for points.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(ChartPoint.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TimeChartData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = DESCRIPTOR;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TimeChartData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public TimeChartData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String code = null;
            List list = null;
            int seen;
            // In the loop, -1 ends reading and any index other than 0 or 1 throws
            // UnknownFieldException; if points repeats, the list decoded so far is passed as the
            // previous value.
            if (!input.decodeSequentially()) {
                seen = 0;
                while (true) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex == 0) {
                        code = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        list = input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ChartPoint.$serializer.INSTANCE), list);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            } else {
                code = input.decodeStringElement(serialDesc, 0);
                list = (List) input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ChartPoint.$serializer.INSTANCE), null);
                // All bits are set, so the constructor's required-field checks pass.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(serialDesc);
            // A missing element leaves its local null and its bit clear, so the constructor throws
            // instead of building a half-filled object.
            return new TimeChartData(seen, code, list);
        }
    }
}
