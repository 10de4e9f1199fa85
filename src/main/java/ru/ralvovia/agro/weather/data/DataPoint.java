package ru.ralvovia.agro.weather.data;

import h.v.c.j_2;
import h.v.c.o;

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
import kotlinx.serialization.l.C;
import kotlinx.serialization.l.M;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

@f_2
public final class DataPoint {
    public static final Companion Companion = new Companion(null);
    /**
     * All 17 properties are nullable, and null means the value was never set or was absent from
     * the input. Declaration order here matches descriptor indices 0 to 16.
     */
    private Long time;
    private String summary;
    private String icon;
    private Double precipIntensity;
    private Double precipProbability;
    private String precipType;
    private Double temperature;
    private Double apparentTemperature;
    private Double dewPoint;
    private Double humidity;
    private Double windSpeed;
    private Integer windBearing;
    private Double windGust;
    private Double pressure;
    private Double cloudCover;
    private Double ozone;
    private Double visibility;

    /**
     * This leaves every property null, which is the same state as deserializing an input that has
     * none of them (seen1 = 0).
     */
    public DataPoint() {
        this.time = null;
        this.summary = null;
        this.icon = null;
        this.precipIntensity = null;
        this.precipProbability = null;
        this.precipType = null;
        this.temperature = null;
        this.apparentTemperature = null;
        this.dewPoint = null;
        this.humidity = null;
        this.windSpeed = null;
        this.windBearing = null;
        this.windGust = null;
        this.pressure = null;
        this.cloudCover = null;
        this.ozone = null;
        this.visibility = null;
    }

    // Writes every property that is non-null or that the encoder wants written even at its default
    public static final void write$Self(DataPoint self, d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // Index 0 must be time's position in the descriptor, and each block below uses the next
        // index in descriptor order. When the encoder asks for a null property, null itself is
        // passed as the value.
        if (!o.a(self.time, (Object)null) || ((q)output).d(serialDesc, 0)) {
            M serializer = M.b;
            Long value = self.time;
            ((b)output).a(serialDesc, 0, serializer, value);
        }

        if (!o.a(self.summary, (Object)null) || ((q)output).d(serialDesc, 1)) {
            k0 serializer = k0.b;
            String value = self.summary;
            ((b)output).a(serialDesc, 1, serializer, value);
        }

        if (!o.a(self.icon, (Object)null) || ((q)output).d(serialDesc, 2)) {
            k0 serializer = k0.b;
            String value = self.icon;
            ((b)output).a(serialDesc, 2, serializer, value);
        }

        if (!o.a(self.precipIntensity, (Object)null) || ((q)output).d(serialDesc, 3)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.precipIntensity;
            ((b)output).a(serialDesc, 3, serializer, value);
        }

        if (!o.a(self.precipProbability, (Object)null) || ((q)output).d(serialDesc, 4)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.precipProbability;
            ((b)output).a(serialDesc, 4, serializer, value);
        }

        if (!o.a(self.precipType, (Object)null) || ((q)output).d(serialDesc, 5)) {
            k0 serializer = k0.b;
            String value = self.precipType;
            ((b)output).a(serialDesc, 5, serializer, value);
        }

        if (!o.a(self.temperature, (Object)null) || ((q)output).d(serialDesc, 6)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.temperature;
            ((b)output).a(serialDesc, 6, serializer, value);
        }

        if (!o.a(self.apparentTemperature, (Object)null) || ((q)output).d(serialDesc, 7)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.apparentTemperature;
            ((b)output).a(serialDesc, 7, serializer, value);
        }

        if (!o.a(self.dewPoint, (Object)null) || ((q)output).d(serialDesc, 8)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.dewPoint;
            ((b)output).a(serialDesc, 8, serializer, value);
        }

        if (!o.a(self.humidity, (Object)null) || ((q)output).d(serialDesc, 9)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.humidity;
            ((b)output).a(serialDesc, 9, serializer, value);
        }

        if (!o.a(self.windSpeed, (Object)null) || ((q)output).d(serialDesc, 10)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.windSpeed;
            ((b)output).a(serialDesc, 10, serializer, value);
        }

        if (!o.a(self.windBearing, (Object)null) || ((q)output).d(serialDesc, 11)) {
            C serializer = C.b;
            Integer value = self.windBearing;
            ((b)output).a(serialDesc, 11, serializer, value);
        }

        if (!o.a(self.windGust, (Object)null) || ((q)output).d(serialDesc, 12)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.windGust;
            ((b)output).a(serialDesc, 12, serializer, value);
        }

        if (!o.a(self.pressure, (Object)null) || ((q)output).d(serialDesc, 13)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.pressure;
            ((b)output).a(serialDesc, 13, serializer, value);
        }

        if (!o.a(self.cloudCover, (Object)null) || ((q)output).d(serialDesc, 14)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.cloudCover;
            ((b)output).a(serialDesc, 14, serializer, value);
        }

        if (!o.a(self.ozone, (Object)null) || ((q)output).d(serialDesc, 15)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.ozone;
            ((b)output).a(serialDesc, 15, serializer, value);
        }

        if (!o.a(self.visibility, (Object)null) || ((q)output).d(serialDesc, 16)) {
            kotlinx.serialization.l.q serializer = kotlinx.serialization.l.q.b;
            Double value = self.visibility;
            ((b)output).a(serialDesc, 16, serializer, value);
        }

    }

    // Bit n of seen1 tells whether the n-th property was present in the input
    public DataPoint(int seen1, Long time, String summary, String icon, Double precipIntensity, Double precipProbability, String precipType, Double temperature, Double apparentTemperature, Double dewPoint, Double humidity, Double windSpeed, Integer windBearing, Double windGust, Double pressure, Double cloudCover, Double ozone, Double visibility) {
        // A property whose bit is clear is set to null, whatever argument was passed. For example,
        // seen1 = 0x41 (1 + 64) keeps only time and temperature, and every other property ends up
        // null.
        if ((seen1 & 1) != 0) {
            this.time = time;
        } else {
            this.time = null;
        }

        if ((seen1 & 2) != 0) {
            this.summary = summary;
        } else {
            this.summary = null;
        }

        if ((seen1 & 4) != 0) {
            this.icon = icon;
        } else {
            this.icon = null;
        }

        if ((seen1 & 8) != 0) {
            this.precipIntensity = precipIntensity;
        } else {
            this.precipIntensity = null;
        }

        if ((seen1 & 16) != 0) {
            this.precipProbability = precipProbability;
        } else {
            this.precipProbability = null;
        }

        if ((seen1 & 32) != 0) {
            this.precipType = precipType;
        } else {
            this.precipType = null;
        }

        if ((seen1 & 64) != 0) {
            this.temperature = temperature;
        } else {
            this.temperature = null;
        }

        if ((seen1 & 128) != 0) {
            this.apparentTemperature = apparentTemperature;
        } else {
            this.apparentTemperature = null;
        }

        if ((seen1 & 256) != 0) {
            this.dewPoint = dewPoint;
        } else {
            this.dewPoint = null;
        }

        if ((seen1 & 512) != 0) {
            this.humidity = humidity;
        } else {
            this.humidity = null;
        }

        if ((seen1 & 1024) != 0) {
            this.windSpeed = windSpeed;
        } else {
            this.windSpeed = null;
        }

        if ((seen1 & 2048) != 0) {
            this.windBearing = windBearing;
        } else {
            this.windBearing = null;
        }

        if ((seen1 & 4096) != 0) {
            this.windGust = windGust;
        } else {
            this.windGust = null;
        }

        if ((seen1 & 8192) != 0) {
            this.pressure = pressure;
        } else {
            this.pressure = null;
        }

        if ((seen1 & 16384) != 0) {
            this.cloudCover = cloudCover;
        } else {
            this.cloudCover = null;
        }

        // 0x8000 is 1 << 15 (ozone) and 0x10000 is 1 << 16 (visibility), the highest of the 17
        // bits in use.
        if ((seen1 & 0x8000) != 0) {
            this.ozone = ozone;
        } else {
            this.ozone = null;
        }

        if ((seen1 & 0x10000) != 0) {
            this.visibility = visibility;
        } else {
            this.visibility = null;
        }

    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without any field checks. Otherwise all 17 properties must
        // match, which is the same set hashCode uses, so equal points give equal hashes. A new
        // property must be added to both methods.
        if (this != other) {
            if (other instanceof DataPoint) {
                DataPoint point = (DataPoint) other;
                if (o.a(time, point.time) && o.a((Object) summary, (Object) point.summary) && o.a((Object) icon, (Object) point.icon)
                        && o.a(precipIntensity, point.precipIntensity) && o.a(precipProbability, point.precipProbability)
                        && o.a((Object) precipType, (Object) point.precipType)
                        && o.a(temperature, point.temperature) && o.a(apparentTemperature, point.apparentTemperature)
                        && o.a(dewPoint, point.dewPoint) && o.a(humidity, point.humidity)
                        && o.a(windSpeed, point.windSpeed) && o.a(windBearing, point.windBearing)
                        && o.a(windGust, point.windGust) && o.a(pressure, point.pressure)
                        && o.a(cloudCover, point.cloudCover) && o.a(ozone, point.ozone) && o.a(visibility, point.visibility)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long time = this.time;
        // Fields are combined in declaration order as result = (result + h) * 31, with null
        // counting as 0. The last field is added without a final multiply. If only visibility is
        // set, the result is visibility.hashCode(). If only time is set, it is time.hashCode() *
        // 31^16, with int overflow wrapping.
        int result = (time != null ? time.hashCode() : 0) * 31;
        String summary = this.summary;
        result = (result + (summary != null ? summary.hashCode() : 0)) * 31;
        String icon = this.icon;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        Double precipIntensity = this.precipIntensity;
        result = (result + (precipIntensity != null ? precipIntensity.hashCode() : 0)) * 31;
        Double precipProbability = this.precipProbability;
        result = (result + (precipProbability != null ? precipProbability.hashCode() : 0)) * 31;
        String precipType = this.precipType;
        result = (result + (precipType != null ? precipType.hashCode() : 0)) * 31;
        Double temperature = this.temperature;
        result = (result + (temperature != null ? temperature.hashCode() : 0)) * 31;
        Double apparentTemperature = this.apparentTemperature;
        result = (result + (apparentTemperature != null ? apparentTemperature.hashCode() : 0)) * 31;
        Double dewPoint = this.dewPoint;
        result = (result + (dewPoint != null ? dewPoint.hashCode() : 0)) * 31;
        Double humidity = this.humidity;
        result = (result + (humidity != null ? humidity.hashCode() : 0)) * 31;
        Double windSpeed = this.windSpeed;
        result = (result + (windSpeed != null ? windSpeed.hashCode() : 0)) * 31;
        Integer windBearing = this.windBearing;
        result = (result + (windBearing != null ? windBearing.hashCode() : 0)) * 31;
        Double windGust = this.windGust;
        result = (result + (windGust != null ? windGust.hashCode() : 0)) * 31;
        Double pressure = this.pressure;
        result = (result + (pressure != null ? pressure.hashCode() : 0)) * 31;
        Double cloudCover = this.cloudCover;
        result = (result + (cloudCover != null ? cloudCover.hashCode() : 0)) * 31;
        Double ozone = this.ozone;
        result = (result + (ozone != null ? ozone.hashCode() : 0)) * 31;
        Double visibility = this.visibility;
        return result + (visibility != null ? visibility.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every property is listed, including null ones, which StringBuilder appends as "null".
        return new StringBuilder().append("DataPoint(time=").append(time).append(", summary=").append(summary).append(", icon=").append(icon)
                .append(", precipIntensity=").append(precipIntensity).append(", precipProbability=").append(precipProbability)
                .append(", precipType=").append(precipType).append(", temperature=").append(temperature).append(", apparentTemperature=")
                .append(apparentTemperature).append(", dewPoint=").append(dewPoint).append(", humidity=").append(humidity).append(", windSpeed=")
                .append(windSpeed).append(", windBearing=").append(windBearing).append(", windGust=").append(windGust).append(", pressure=")
                .append(pressure).append(", cloudCover=").append(cloudCover).append(", ozone=").append(ozone).append(", visibility=")
                .append(visibility).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer<DataPoint> serializer() {
            // Every call returns the same instance.
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(j_2 $constructor_marker) {
            this();
        }
    }

    /**
     * INSTANCE and serialDescriptor are built once in the static block and shared by every caller.
     */
    public static final class $serializer implements v<DataPoint> {
        public static final DataPoint.$serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow index order 0 to 16, and each uses the same per-index value that
            // write$Self and deserialize use. Index 0 matches time (Long), 11 matches windBearing
            // (Integer), and the String and Double slots line up the same way.
            return new KSerializer[]{e.d.a.c.a.b(M.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(C.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b)};
        }

        @Override
        public DataPoint deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            SerialDescriptor serialDesc = serialDescriptor;
            c input = decoder.a(serialDesc);
            Long time = null;
            int seen = 0;
            String summary = null;
            String icon = null;
            Double precipIntensity = null;
            Double precipProbability = null;
            String precipType = null;
            Double temperature = null;
            Double apparentTemperature = null;
            Double dewPoint = null;
            Double humidity = null;
            Double windSpeed = null;
            Integer windBearing = null;
            Double windGust = null;
            Double pressure = null;
            Double cloudCover = null;
            Double ozone = null;
            Double visibility = null;
            int seenFields;
            int index;
            // In this branch, indices come from input.d one at a time, in any order and as any
            // subset. Bit 1 << index is set in seen for each index read, so a property never read
            // keeps its bit clear.
            if (!input.h()) {
                while(true) {
                    index = input.d(serialDesc);
                    switch(index) {
                    // Index -1 ends the loop. Properties not read by then stay null and their bits
                    // stay clear.
                    case -1:
                        seenFields = seen;
                        break;
                    case 0:
                        time = input.a(serialDesc, 0, M.b, time);
                        seen |= 1;
                        continue;
                    case 1:
                        summary = input.a(serialDesc, 1, k0.b, summary);
                        seen |= 2;
                        continue;
                    case 2:
                        icon = input.a(serialDesc, 2, k0.b, icon);
                        seen |= 4;
                        continue;
                    case 3:
                        precipIntensity = input.a(serialDesc, 3, kotlinx.serialization.l.q.b, precipIntensity);
                        seen |= 8;
                        continue;
                    case 4:
                        precipProbability = input.a(serialDesc, 4, kotlinx.serialization.l.q.b, precipProbability);
                        seen |= 16;
                        continue;
                    case 5:
                        precipType = input.a(serialDesc, 5, k0.b, precipType);
                        seen |= 32;
                        continue;
                    case 6:
                        temperature = input.a(serialDesc, 6, kotlinx.serialization.l.q.b, temperature);
                        seen |= 64;
                        continue;
                    case 7:
                        apparentTemperature = input.a(serialDesc, 7, kotlinx.serialization.l.q.b, apparentTemperature);
                        seen |= 128;
                        continue;
                    case 8:
                        dewPoint = input.a(serialDesc, 8, kotlinx.serialization.l.q.b, dewPoint);
                        seen |= 256;
                        continue;
                    case 9:
                        humidity = input.a(serialDesc, 9, kotlinx.serialization.l.q.b, humidity);
                        seen |= 512;
                        continue;
                    case 10:
                        windSpeed = input.a(serialDesc, 10, kotlinx.serialization.l.q.b, windSpeed);
                        seen |= 1024;
                        continue;
                    case 11:
                        windBearing = input.a(serialDesc, 11, C.b, windBearing);
                        seen |= 2048;
                        continue;
                    case 12:
                        windGust = input.a(serialDesc, 12, kotlinx.serialization.l.q.b, windGust);
                        seen |= 4096;
                        continue;
                    case 13:
                        pressure = input.a(serialDesc, 13, kotlinx.serialization.l.q.b, pressure);
                        seen |= 8192;
                        continue;
                    case 14:
                        cloudCover = input.a(serialDesc, 14, kotlinx.serialization.l.q.b, cloudCover);
                        seen |= 16384;
                        continue;
                    case 15:
                        ozone = input.a(serialDesc, 15, kotlinx.serialization.l.q.b, ozone);
                        seen |= 0x8000;
                        continue;
                    case 16:
                        visibility = input.a(serialDesc, 16, kotlinx.serialization.l.q.b, visibility);
                        seen |= 0x10000;
                        continue;
                    // Any index other than -1 to 16 throws, carrying that index.
                    default:
                        throw new k_2(index);
                    }

                    // Reached only from case -1, since every other case either continues or
                    // throws.
                    seenFields = seen;
                    break;
                }
            } else {
                // Indices 0 to 16 are read in declaration order with no index lookup, so this
                // sequence must follow the descriptor order exactly.
                time = input.a(serialDesc, 0, M.b);
                summary = input.a(serialDesc, 1, k0.b);
                icon = input.a(serialDesc, 2, k0.b);
                precipIntensity = input.a(serialDesc, 3, kotlinx.serialization.l.q.b);
                precipProbability = input.a(serialDesc, 4, kotlinx.serialization.l.q.b);
                precipType = input.a(serialDesc, 5, k0.b);
                temperature = input.a(serialDesc, 6, kotlinx.serialization.l.q.b);
                apparentTemperature = input.a(serialDesc, 7, kotlinx.serialization.l.q.b);
                dewPoint = input.a(serialDesc, 8, kotlinx.serialization.l.q.b);
                humidity = input.a(serialDesc, 9, kotlinx.serialization.l.q.b);
                windSpeed = input.a(serialDesc, 10, kotlinx.serialization.l.q.b);
                windBearing = input.a(serialDesc, 11, C.b);
                windGust = input.a(serialDesc, 12, kotlinx.serialization.l.q.b);
                pressure = input.a(serialDesc, 13, kotlinx.serialization.l.q.b);
                cloudCover = input.a(serialDesc, 14, kotlinx.serialization.l.q.b);
                ozone = input.a(serialDesc, 15, kotlinx.serialization.l.q.b);
                visibility = input.a(serialDesc, 16, kotlinx.serialization.l.q.b);
                // All properties were read in order, so every one counts as present
                seenFields = Integer.MAX_VALUE;
            }

            input.e(serialDesc);
            // Integer.MAX_VALUE sets bits 0 to 30, so all 17 properties count as present. A
            // property at index 31 or above would not fit in seen1.
            return new DataPoint(seenFields, time, summary, icon, precipIntensity, precipProbability, precipType, temperature, apparentTemperature, dewPoint, humidity, windSpeed, windBearing, windGust, pressure, cloudCover, ozone, visibility);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, DataPoint value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor serialDesc = serialDescriptor;
            d_2 output = encoder.a(serialDesc);
            // Properties are written only between the call that produced output and the call on
            // output after it. Nothing is written outside that span.
            DataPoint.write$Self(value, output, serialDesc);
            ((q)output).b(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 17 must equal the number of names added below and the highest index plus one in
            // deserialize.
            X descriptor = new X("ru.ralvovia.agro.weather.data.DataPoint", serializer, 17);
            // Each name's position fixes its index, so time is 0 and visibility is 16. Inserting
            // or reordering a name here shifts the index used in write$Self, childSerializers, the
            // deserialize cases and the seen1 bits, and all of them must move together.
            descriptor.a("time", true);
            descriptor.a("summary", true);
            descriptor.a("icon", true);
            descriptor.a("precipIntensity", true);
            descriptor.a("precipProbability", true);
            descriptor.a("precipType", true);
            descriptor.a("temperature", true);
            descriptor.a("apparentTemperature", true);
            descriptor.a("dewPoint", true);
            descriptor.a("humidity", true);
            descriptor.a("windSpeed", true);
            descriptor.a("windBearing", true);
            descriptor.a("windGust", true);
            descriptor.a("pressure", true);
            descriptor.a("cloudCover", true);
            descriptor.a("ozone", true);
            descriptor.a("visibility", true);
            serialDescriptor = descriptor;
        }

        private $serializer() {
        }
    }
}
