package ru.ralvovia.agro.weather.data;

import h.v.c.DefaultConstructorMarker;
import h.v.c.Intrinsics;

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

/**
 * Nineteen nullable fields, every one optional. Each field has one index from 0 to 18, used the
 * same way in the descriptor, writeSelf, childSerializers, deserialize and the flag constructor's
 * bit positions. Reordering or inserting a field means updating all five together.
 */
@f_2
public final class Currently {

    /**
     * Boxed types, so null can mean "absent". No field has a default other than null.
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
    private Double nearestStormBearing;
    private Double nearestStormDistance;
    /**
     * All fields start null, the same state the flag constructor gives for a mask of 0.
     */
    public Currently() {
        time = null;
        summary = null;
        icon = null;
        precipIntensity = null;
        precipProbability = null;
        precipType = null;
        temperature = null;
        apparentTemperature = null;
        dewPoint = null;
        humidity = null;
        windSpeed = null;
        windBearing = null;
        windGust = null;
        pressure = null;
        cloudCover = null;
        ozone = null;
        visibility = null;
        nearestStormBearing = null;
        nearestStormDistance = null;
    }

    public static final Companion Companion = new Companion(null);

    // flags: bit mask of the fields that were present in the input
    public Currently(int flags, Long time, String summary, String icon, Double precipIntensity, Double precipProbability, String precipType, Double temperature, Double apparentTemperature, Double dewPoint, Double humidity, Double windSpeed, Integer windBearing, Double windGust, Double pressure, Double cloudCover, Double ozone, Double visibility, Double nearestStormBearing, Double nearestStormDistance)
    {
        // Bit i of flags stands for field index i, so bit = 1 << i. For example, flags 5 (binary
        // 101) keeps time and icon and nulls the other seventeen. Bits above 18 are never tested,
        // so any extra set bits are ignored.
        if((flags & 1) != 0)
            this.time = time;
        else
            this.time = null;
        if((flags & 2) != 0)
            this.summary = summary;
        else
            this.summary = null;
        if((flags & 4) != 0)
            this.icon = icon;
        else
            this.icon = null;
        if((flags & 8) != 0)
            this.precipIntensity = precipIntensity;
        else
            this.precipIntensity = null;
        if((flags & 16) != 0)
            this.precipProbability = precipProbability;
        else
            this.precipProbability = null;
        if((flags & 32) != 0)
            this.precipType = precipType;
        else
            this.precipType = null;
        if((flags & 64) != 0)
            this.temperature = temperature;
        else
            this.temperature = null;
        if((flags & 128) != 0)
            this.apparentTemperature = apparentTemperature;
        else
            this.apparentTemperature = null;
        if((flags & 256) != 0)
            this.dewPoint = dewPoint;
        else
            this.dewPoint = null;
        if((flags & 512) != 0)
            this.humidity = humidity;
        else
            this.humidity = null;
        if((flags & 1024) != 0)
            this.windSpeed = windSpeed;
        else
            this.windSpeed = null;
        if((flags & 2048) != 0)
            this.windBearing = windBearing;
        else
            this.windBearing = null;
        if((flags & 4096) != 0)
            this.windGust = windGust;
        else
            this.windGust = null;
        if((flags & 8192) != 0)
            this.pressure = pressure;
        else
            this.pressure = null;
        if((flags & 16384) != 0)
            this.cloudCover = cloudCover;
        else
            this.cloudCover = null;
        // The masks switch to hex from here but follow the same rule: 0x8000 is 1 << 15, for ozone
        // at index 15.
        if((0x8000 & flags) != 0)
            this.ozone = ozone;
        else
            this.ozone = null;
        if((0x10000 & flags) != 0)
            this.visibility = visibility;
        else
            this.visibility = null;
        if((0x20000 & flags) != 0)
            this.nearestStormBearing = nearestStormBearing;
        else
            this.nearestStormBearing = null;
        // 262144 is 1 << 18, the highest bit used. It matches 0x40000 in deserialize.
        if((flags & 262144) != 0)
            this.nearestStormDistance = nearestStormDistance;
        else
            this.nearestStormDistance = null;
    }

    // Writes a field when it is not null or when the format asks for default values
    public static final void writeSelf(Currently self, d_2 output, SerialDescriptor serialDesc)
    {
        Intrinsics.c(self, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDesc, "serialDesc");
        // The index passed with each field must equal that field's position in the descriptor. A
        // mismatch would write a value under another field's name.
        if(!Intrinsics.areEqual((Object)self.time, (Object)null) || ((q)output).d(serialDesc, 0))
            ((b)output).a(serialDesc, 0, M.b, self.time);
        if(!Intrinsics.areEqual((Object)self.summary, (Object)null) || ((q)output).d(serialDesc, 1))
            ((b)output).a(serialDesc, 1, k0.b, self.summary);
        if(!Intrinsics.areEqual((Object)self.icon, (Object)null) || ((q)output).d(serialDesc, 2))
            ((b)output).a(serialDesc, 2, k0.b, self.icon);
        if(!Intrinsics.areEqual((Object)self.precipIntensity, (Object)null) || ((q)output).d(serialDesc, 3))
            ((b)output).a(serialDesc, 3, kotlinx.serialization.l.q.b, self.precipIntensity);
        if(!Intrinsics.areEqual((Object)self.precipProbability, (Object)null) || ((q)output).d(serialDesc, 4))
            ((b)output).a(serialDesc, 4, kotlinx.serialization.l.q.b, self.precipProbability);
        if(!Intrinsics.areEqual((Object)self.precipType, (Object)null) || ((q)output).d(serialDesc, 5))
            ((b)output).a(serialDesc, 5, k0.b, self.precipType);
        if(!Intrinsics.areEqual((Object)self.temperature, (Object)null) || ((q)output).d(serialDesc, 6))
            ((b)output).a(serialDesc, 6, kotlinx.serialization.l.q.b, self.temperature);
        if(!Intrinsics.areEqual((Object)self.apparentTemperature, (Object)null) || ((q)output).d(serialDesc, 7))
            ((b)output).a(serialDesc, 7, kotlinx.serialization.l.q.b, self.apparentTemperature);
        if(!Intrinsics.areEqual((Object)self.dewPoint, (Object)null) || ((q)output).d(serialDesc, 8))
            ((b)output).a(serialDesc, 8, kotlinx.serialization.l.q.b, self.dewPoint);
        if(!Intrinsics.areEqual((Object)self.humidity, (Object)null) || ((q)output).d(serialDesc, 9))
            ((b)output).a(serialDesc, 9, kotlinx.serialization.l.q.b, self.humidity);
        if(!Intrinsics.areEqual((Object)self.windSpeed, (Object)null) || ((q)output).d(serialDesc, 10))
            ((b)output).a(serialDesc, 10, kotlinx.serialization.l.q.b, self.windSpeed);
        if(!Intrinsics.areEqual((Object)self.windBearing, (Object)null) || ((q)output).d(serialDesc, 11))
            ((b)output).a(serialDesc, 11, C.b, self.windBearing);
        if(!Intrinsics.areEqual((Object)self.windGust, (Object)null) || ((q)output).d(serialDesc, 12))
            ((b)output).a(serialDesc, 12, kotlinx.serialization.l.q.b, self.windGust);
        if(!Intrinsics.areEqual((Object)self.pressure, (Object)null) || ((q)output).d(serialDesc, 13))
            ((b)output).a(serialDesc, 13, kotlinx.serialization.l.q.b, self.pressure);
        if(!Intrinsics.areEqual((Object)self.cloudCover, (Object)null) || ((q)output).d(serialDesc, 14))
            ((b)output).a(serialDesc, 14, kotlinx.serialization.l.q.b, self.cloudCover);
        if(!Intrinsics.areEqual((Object)self.ozone, (Object)null) || ((q)output).d(serialDesc, 15))
            ((b)output).a(serialDesc, 15, kotlinx.serialization.l.q.b, self.ozone);
        if(!Intrinsics.areEqual((Object)self.visibility, (Object)null) || ((q)output).d(serialDesc, 16))
            ((b)output).a(serialDesc, 16, kotlinx.serialization.l.q.b, self.visibility);
        if(!Intrinsics.areEqual((Object)self.nearestStormBearing, (Object)null) || ((q)output).d(serialDesc, 17))
            ((b)output).a(serialDesc, 17, kotlinx.serialization.l.q.b, self.nearestStormBearing);
        if(!Intrinsics.areEqual((Object)self.nearestStormDistance, (Object)null) || ((q)output).d(serialDesc, 18))
            ((b)output).a(serialDesc, 18, kotlinx.serialization.l.q.b, self.nearestStormDistance);
    }

    @Override
    public boolean equals(Object other)
    {
        // Compares all nineteen fields. An object is equal to itself without checking them.
        if(this != other)
            if(other instanceof Currently)
            {
                Currently currently = (Currently)other;
                if(!(Intrinsics.areEqual(time, currently.time) && Intrinsics.areEqual((Object)summary, (Object)currently.summary) && Intrinsics.areEqual((Object)icon, (Object)currently.icon) && Intrinsics.areEqual(precipIntensity, currently.precipIntensity) && Intrinsics.areEqual(precipProbability, currently.precipProbability) && Intrinsics.areEqual((Object)precipType, (Object)currently.precipType) && Intrinsics.areEqual(temperature, currently.temperature) && Intrinsics.areEqual(apparentTemperature, currently.apparentTemperature) && Intrinsics.areEqual(dewPoint, currently.dewPoint) && Intrinsics.areEqual(humidity, currently.humidity) && Intrinsics.areEqual(windSpeed, currently.windSpeed) && Intrinsics.areEqual(windBearing, currently.windBearing) && Intrinsics.areEqual(windGust, currently.windGust) && Intrinsics.areEqual(pressure, currently.pressure) && Intrinsics.areEqual(cloudCover, currently.cloudCover) && Intrinsics.areEqual(ozone, currently.ozone) && Intrinsics.areEqual(visibility, currently.visibility) && Intrinsics.areEqual(nearestStormBearing, currently.nearestStormBearing) && Intrinsics.areEqual(nearestStormDistance, currently.nearestStormDistance)))
                    return false;
            } else
            {
                return false;
            }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in declaration order with multiplier 31 and counts null as 0. An
        // all-null instance hashes to 0. It uses the same nineteen fields as equals, so equal
        // objects give equal hashes.
        int result = time != null ? time.hashCode() : 0;
        result = result * 31 + (summary != null ? summary.hashCode() : 0);
        result = result * 31 + (icon != null ? icon.hashCode() : 0);
        result = result * 31 + (precipIntensity != null ? precipIntensity.hashCode() : 0);
        result = result * 31 + (precipProbability != null ? precipProbability.hashCode() : 0);
        result = result * 31 + (precipType != null ? precipType.hashCode() : 0);
        result = result * 31 + (temperature != null ? temperature.hashCode() : 0);
        result = result * 31 + (apparentTemperature != null ? apparentTemperature.hashCode() : 0);
        result = result * 31 + (dewPoint != null ? dewPoint.hashCode() : 0);
        result = result * 31 + (humidity != null ? humidity.hashCode() : 0);
        result = result * 31 + (windSpeed != null ? windSpeed.hashCode() : 0);
        result = result * 31 + (windBearing != null ? windBearing.hashCode() : 0);
        result = result * 31 + (windGust != null ? windGust.hashCode() : 0);
        result = result * 31 + (pressure != null ? pressure.hashCode() : 0);
        result = result * 31 + (cloudCover != null ? cloudCover.hashCode() : 0);
        result = result * 31 + (ozone != null ? ozone.hashCode() : 0);
        result = result * 31 + (visibility != null ? visibility.hashCode() : 0);
        result = result * 31 + (nearestStormBearing != null ? nearestStormBearing.hashCode() : 0);
        result = result * 31 + (nearestStormDistance != null ? nearestStormDistance.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Null fields print as "null", so absent and explicitly null values look the same here.
        return (new StringBuilder()).append("Currently(time=").append(time).append(", summary=").append(summary).append(", icon=").append(icon).append(", precipIntensity=").append(precipIntensity).append(", precipProbability=").append(precipProbability).append(", precipType=").append(precipType).append(", temperature=").append(temperature).append(", apparentTemperature=").append(apparentTemperature).append(", dewPoint=").append(dewPoint).append(", humidity=").append(humidity).append(", windSpeed=").append(windSpeed).append(", windBearing=").append(windBearing).append(", windGust=").append(windGust).append(", pressure=").append(pressure).append(", cloudCover=").append(cloudCover).append(", ozone=").append(ozone).append(", visibility=").append(visibility).append(", nearestStormBearing=").append(nearestStormBearing).append(", nearestStormDistance=").append(nearestStormDistance).append(")").toString();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        /**
         * Always returns the one shared serializer instance, never a new one.
         */
        public final KSerializer<Currently> serializer()
        {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for Currently. It holds one descriptor built once in the static block below.
     */
    public static final class $serializer implements v<Currently> {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers()
        {
            return Y.a;
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            // One entry per field index, 0 to 18 in order. Each position must use the same element
            // serializer that writeSelf and deserialize use for that index: M.b at 0, k0.b at 1, 2
            // and 5, C.b at 11, and kotlinx.serialization.l.q.b elsewhere.
            return (new KSerializer[] {
                e.d.a.c.a.b(M.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b),
                e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(C.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b), e.d.a.c.a.b(kotlinx.serialization.l.q.b)
            });
        }

        @Override
        public Currently deserialize(Decoder decoder)
        {
            int flags;
            Long time;
            String summary;
            String icon;
            Double precipIntensity;
            Double precipProbability;
            String precipType;
            Double temperature;
            Double apparentTemperature;
            Double dewPoint;
            Double humidity;
            Double windSpeed;
            Integer windBearing;
            Double windGust;
            Double pressure;
            Double cloudCover;
            Double ozone;
            Double visibility;
            Double nearestStormBearing;
            Double nearestStormDistance;
            SerialDescriptor descriptor;
            Intrinsics.c(decoder, "decoder");
            descriptor = serialDesc;
            // Every field is read through this one input and it is finished with input.e before
            // construction, on both branches below.
            c input = decoder.a(descriptor);
            // When input.h() is false, fields are taken one at a time in whatever order input.d
            // yields their indices. Otherwise the else branch reads all nineteen by position.
            if(!input.h())
            {
                // Locals start null and flags start 0, so any field whose index never comes up
                // stays null with its bit clear. Empty input gives an all-null object.
                time = null;
                summary = null;
                icon = null;
                precipIntensity = null;
                precipProbability = null;
                precipType = null;
                temperature = null;
                apparentTemperature = null;
                dewPoint = null;
                humidity = null;
                windSpeed = null;
                windBearing = null;
                windGust = null;
                pressure = null;
                cloudCover = null;
                ozone = null;
                visibility = null;
                nearestStormBearing = null;
                nearestStormDistance = null;
                flags = 0;
                boolean notDone = true;
                while(notDone)
                {
                    // The loop runs until input.d returns -1, not until nineteen fields have been
                    // seen. Input may therefore carry any subset of fields, in any order.
                    int index = input.d(descriptor);
                    switch(index)
                    {
                    // -1 is the only exit from the loop. Any other value is handled by a case or
                    // throws.
                    case -1:
                        notDone = false;
                        break;

                    case 0:
                        // The value held so far is passed back in. A repeated index runs its case
                        // again, and because the bit is set by OR, seeing it twice leaves flags
                        // unchanged.
                        time = input.a(descriptor, 0, M.b, time);
                        flags |= 1;
                        break;

                    case 1:
                        summary = input.a(descriptor, 1, k0.b, summary);
                        flags |= 2;
                        break;

                    case 2:
                        icon = input.a(descriptor, 2, k0.b, icon);
                        flags |= 4;
                        break;

                    case 3:
                        precipIntensity = input.a(descriptor, 3, kotlinx.serialization.l.q.b, precipIntensity);
                        flags |= 8;
                        break;

                    case 4:
                        precipProbability = input.a(descriptor, 4, kotlinx.serialization.l.q.b, precipProbability);
                        flags |= 16;
                        break;

                    case 5:
                        precipType = input.a(descriptor, 5, k0.b, precipType);
                        flags |= 32;
                        break;

                    case 6:
                        temperature = input.a(descriptor, 6, kotlinx.serialization.l.q.b, temperature);
                        flags |= 64;
                        break;

                    case 7:
                        apparentTemperature = input.a(descriptor, 7, kotlinx.serialization.l.q.b, apparentTemperature);
                        flags |= 128;
                        break;

                    case 8:
                        dewPoint = input.a(descriptor, 8, kotlinx.serialization.l.q.b, dewPoint);
                        flags |= 256;
                        break;

                    case 9:
                        humidity = input.a(descriptor, 9, kotlinx.serialization.l.q.b, humidity);
                        flags |= 512;
                        break;

                    case 10:
                        windSpeed = input.a(descriptor, 10, kotlinx.serialization.l.q.b, windSpeed);
                        flags |= 1024;
                        break;

                    case 11:
                        windBearing = input.a(descriptor, 11, C.b, windBearing);
                        flags |= 2048;
                        break;

                    case 12:
                        windGust = input.a(descriptor, 12, kotlinx.serialization.l.q.b, windGust);
                        flags |= 4096;
                        break;

                    case 13:
                        pressure = input.a(descriptor, 13, kotlinx.serialization.l.q.b, pressure);
                        flags |= 8192;
                        break;

                    case 14:
                        cloudCover = input.a(descriptor, 14, kotlinx.serialization.l.q.b, cloudCover);
                        // The hex masks keep the same rule, 1 << index: 0x4000 is 16384, which the
                        // constructor tests for index 14.
                        flags |= 0x4000;
                        break;

                    case 15:
                        ozone = input.a(descriptor, 15, kotlinx.serialization.l.q.b, ozone);
                        flags |= 0x8000;
                        break;

                    case 16:
                        visibility = input.a(descriptor, 16, kotlinx.serialization.l.q.b, visibility);
                        flags |= 0x10000;
                        break;

                    case 17:
                        nearestStormBearing = input.a(descriptor, 17, kotlinx.serialization.l.q.b, nearestStormBearing);
                        flags |= 0x20000;
                        break;

                    case 18:
                        nearestStormDistance = input.a(descriptor, 18, kotlinx.serialization.l.q.b, nearestStormDistance);
                        flags |= 0x40000;
                        break;

                    default:
                        // An index outside 0 to 18 stops decoding with k_2 carrying that index,
                        // rather than being skipped.
                        throw new k_2(index);
                    }
                }
            } else
            {
                // The positional branch reads indices 0 to 18 in order. This order must match the
                // descriptor and the cases above.
                time = input.a(descriptor, 0, M.b);
                summary = input.a(descriptor, 1, k0.b);
                icon = input.a(descriptor, 2, k0.b);
                precipIntensity = input.a(descriptor, 3, kotlinx.serialization.l.q.b);
                precipProbability = input.a(descriptor, 4, kotlinx.serialization.l.q.b);
                precipType = input.a(descriptor, 5, k0.b);
                temperature = input.a(descriptor, 6, kotlinx.serialization.l.q.b);
                apparentTemperature = input.a(descriptor, 7, kotlinx.serialization.l.q.b);
                dewPoint = input.a(descriptor, 8, kotlinx.serialization.l.q.b);
                humidity = input.a(descriptor, 9, kotlinx.serialization.l.q.b);
                windSpeed = input.a(descriptor, 10, kotlinx.serialization.l.q.b);
                windBearing = input.a(descriptor, 11, C.b);
                windGust = input.a(descriptor, 12, kotlinx.serialization.l.q.b);
                pressure = input.a(descriptor, 13, kotlinx.serialization.l.q.b);
                cloudCover = input.a(descriptor, 14, kotlinx.serialization.l.q.b);
                ozone = input.a(descriptor, 15, kotlinx.serialization.l.q.b);
                visibility = input.a(descriptor, 16, kotlinx.serialization.l.q.b);
                nearestStormBearing = input.a(descriptor, 17, kotlinx.serialization.l.q.b);
                nearestStormDistance = input.a(descriptor, 18, kotlinx.serialization.l.q.b);
                // Integer.MAX_VALUE has bits 0 to 30 set, which covers all nineteen field bits.
                // Every value read here is kept, including nulls.
                flags = Integer.MAX_VALUE;
            }
            // Runs after either branch and before the object is built, so an exception from it
            // leaves no instance created.
            input.e(descriptor);
            return new Currently(flags, time, summary, icon, precipIntensity, precipProbability, precipType, temperature, apparentTemperature, dewPoint, humidity, windSpeed, windBearing, windGust, pressure, cloudCover, ozone, visibility, nearestStormBearing, nearestStormDistance);
        }

        @Override
        public SerialDescriptor getDescriptor()
        {
            return serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Currently value)
        {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor desc = serialDesc;
            d_2 output = encoder.a(desc);
            // The same desc is used to obtain output, to write every field, and in the closing
            // call below. Using a different descriptor would break the index mapping.
            Currently.writeSelf(value, output, desc);
            ((q)output).b(desc);
        }

        static 
        {
            // INSTANCE is assigned first because the descriptor constructor receives it. Swapping
            // these lines would pass null.
            INSTANCE = new $serializer();
            // The count 19 must equal the number of names registered below and the highest index
            // plus one.
            X descriptor = new X("ru.ralvovia.agro.weather.data.Currently", INSTANCE, 19);
            // Registration order defines the indices: time is 0 and nearestStormDistance is 18.
            // Each name is registered with true, the same for all nineteen fields.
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
            descriptor.a("nearestStormBearing", true);
            descriptor.a("nearestStormDistance", true);
            serialDesc = descriptor;
        }
    }


}
