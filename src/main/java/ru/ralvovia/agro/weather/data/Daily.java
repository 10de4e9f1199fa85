package ru.ralvovia.agro.weather.data;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

@f_2
public final class Daily {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private String summary;
    private String icon;
    private List<DailyDataPoint> data;

    public Daily() {
        this.summary = null;
        this.icon = null;
        this.data = null;
    }

    public static final void write$Self(Daily daily, d_2 output, SerialDescriptor serialDescriptor) {
        Intrinsics.c(daily, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDescriptor, "serialDesc");
        // A null field is written only when this check on the output for its index returns true. A
        // non-null field is always written.
        if (!Intrinsics.areEqual((Object) daily.summary, (Object) null) || ((q) output).d(serialDescriptor, 0)) {
            ((b) output).a(serialDescriptor, 0, k0.b, daily.summary);
        }
        if (!Intrinsics.areEqual((Object) daily.icon, (Object) null) || ((q) output).d(serialDescriptor, 1)) {
            ((b) output).a(serialDescriptor, 1, k0.b, daily.icon);
        }
        if (!Intrinsics.areEqual((Object) daily.data, (Object) null) || ((q) output).d(serialDescriptor, 2)) {
            ((b) output).a(serialDescriptor, 2, new e_2<>(DailyDataPoint.$serializer.INSTANCE), daily.data);
        }
    }

    // The mask marks which properties were present in the serialized input
    public Daily(int mask, String summary, String icon, List<DailyDataPoint> data) {
        this.summary = null;
        this.icon = null;
        this.data = null;
        // Bit 1 is summary, bit 2 is icon and bit 4 is data. A field whose bit is clear stays
        // null.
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

    public static final class $serializer implements v<Daily> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The name and the count of 3 must match the three properties added below and the
            // indexes 0 to 2 used when reading and writing.
            X x = new X("ru.ralvovia.agro.weather.data.Daily", serializer, 3);
            x.a("summary", true);
            x.a("icon", true);
            x.a("data", true);
            serialDesc = x;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{e.d.a.c.a.b(k0.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(new e_2(DailyDataPoint.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public Daily deserialize(Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor serialDescriptor = serialDesc;
            c input = decoder.a(serialDescriptor);
            String summary;
            String icon;
            List<DailyDataPoint> data;
            int mask;
            // When this is false, properties come back by index in any order until -1 ends the
            // loop.
            if (!input.h()) {
                summary = null;
                icon = null;
                data = null;
                mask = 0;
                while (true) {
                    int index = input.d(serialDescriptor);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        // The value read so far is passed in, so an index that repeats is read
                        // again with it.
                        summary = input.a(serialDescriptor, 0, k0.b, summary);
                        mask |= 1;
                    } else if (index == 1) {
                        icon = input.a(serialDescriptor, 1, k0.b, icon);
                        mask |= 2;
                    } else if (index == 2) {
                        data = input.a(serialDescriptor, 2, new e_2<>(DailyDataPoint.$serializer.INSTANCE), data);
                        mask |= 4;
                    } else {
                        // Any index other than -1, 0, 1 or 2 is rejected.
                        throw new k_2(index);
                    }
                }
            } else {
                // In this branch all three properties are read in index order, with no loop.
                summary = input.a(serialDescriptor, 0, k0.b);
                icon = input.a(serialDescriptor, 1, k0.b);
                data = input.a(serialDescriptor, 2, new e_2<>(DailyDataPoint.$serializer.INSTANCE));
                // All bits are set, so the constructor assigns all three fields.
                mask = Integer.MAX_VALUE;
            }
            // This is called after the last property is read and before the object is built.
            input.e(serialDescriptor);
            return new Daily(mask, summary, icon, data);
        }

        @Override
        public void serialize(Encoder encoder, Daily daily) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(daily, "value");
            SerialDescriptor serialDescriptor = serialDesc;
            d_2 output = encoder.a(serialDescriptor);
            // Writing is left to write$Self, so which fields are written is decided in one place.
            Daily.write$Self(daily, output, serialDescriptor);
            ((q) output).b(serialDescriptor);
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
        if (this != obj) {
            if (obj instanceof Daily) {
                Daily daily = (Daily) obj;
                // Fields are compared null-aware, so two default instances are equal.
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
        // A null field counts as 0. With all fields null the hash is 0. With hashes 1, 2 and 3 it
        // is (1*31+2)*31+3 = 1026.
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
        StringBuilder builder = e.a.a.a.a.b("Daily(summary=");
        builder.append(summary);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(", data=");
        return e.a.a.a.a.a(builder, data, ")");
    }
}
