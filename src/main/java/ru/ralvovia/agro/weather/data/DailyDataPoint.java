/*
 * Holds forty optional values (time stamps as Long, text as String, readings as Double and three
 * Int values) in nullable fields and provides a kotlinx.serialization serializer for them. To
 * decode, a caller gets the singleton $serializer through Companion.serializer(); its deserialize
 * reads elements by index into locals, records which indices arrived in two int bit masks, and
 * hands everything to the mask-taking constructor, which assigns only the flagged fields. To
 * encode, serialize opens a structure and calls writeSelf, which writes each non-null field and
 * writes null fields only when the encoder asks for default values. Each property's element index
 * is shared by the descriptor, childSerializers, the decode switch, the constructor's mask bits
 * and writeSelf, so all five must change together. equals, hashCode and toString cover all forty
 * fields.
 */
package ru.ralvovia.agro.weather.data;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DailyDataPoint {
    /**
     * Implements both encoding and decoding for DailyDataPoint. It keeps no per-call fields: all
     * working state lives in locals of deserialize or in the encoder passed to serialize, and its
     * only stored state is the static descriptor built once in the static block below.
     */
    public static final class $serializer implements GeneratedSerializer<DailyDataPoint> {
        /**
         * INSTANCE is declared above the static block that builds serialDesc, and Java runs static
         * initializers in textual order, so the descriptor receives a non-null serializer
         * reference; moving this field below that block would hand null to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Private so that INSTANCE stays the only instance; outside code reaches it through
         * Companion.serializer().
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element, in element-index order, so position i must describe
         * the type stored at index i in the descriptor, in deserialize and in writeSelf. Every
         * entry is wrapped with getNullable, matching the boxed nullable fields, so an explicit
         * null for any property in the input is accepted instead of failing.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The four base serializers are fetched once and reused across the array: Long for the
            // fields ending in Time plus time, sunriseTime and sunsetTime, String for summary,
            // icon and precipType, Int for windBearing, uvIndex and uvIndexTime, and Double for
            // the rest.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Worked alignment check: entry 11 is the nullable String serializer and index 11 is
            // precipType; entry 34 is nullable Int and index 34 is windBearing. Inserting an entry
            // in the middle without shifting every later index in the other four places by one
            // breaks that alignment.
            return new KSerializer<?>[] {
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer)
            };
        }

        /**
         * DailyDataPoint declares no type parameters, so there are no type-argument serializers to
         * report.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The library's shared empty array is returned rather than allocating a new
            // zero-length array on each call.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads one structure and builds an instance. Two modes exist: when the decoder promises
         * elements in order, each of the forty is read once by fixed index; otherwise a loop asks
         * the decoder which index comes next until it signals the end. In both modes the collected
         * values and presence masks go to the mask-taking constructor.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public DailyDataPoint deserialize(Decoder decoder) {
            // The same static descriptor is used for beginStructure, for every element read and
            // for endStructure, so index numbers mean the same thing throughout one decode.
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure must come before any element read; all reads then go through this
            // CompositeDecoder rather than the outer decoder, and endStructure below closes it.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Locals start at null so that an element never seen in the input stays null; with its
            // mask bit clear, the constructor then leaves that field at its null initializer.
            Long time = null;
            String summary = null;
            String icon = null;
            Long sunriseTime = null;
            Long sunsetTime = null;
            Double moonPhase = null;
            Double precipIntensity = null;
            Double precipIntensityMax = null;
            Double precipProbability = null;
            Long precipIntensityMaxTime = null;
            Double precipAccumulation = null;
            String precipType = null;
            Double temperatureHigh = null;
            Long temperatureHighTime = null;
            Double temperatureLow = null;
            Long temperatureLowTime = null;
            Double apparentTemperatureHigh = null;
            Long apparentTemperatureHighTime = null;
            Double apparentTemperatureLow = null;
            Long apparentTemperatureLowTime = null;
            Double temperatureMin = null;
            Long temperatureMinTime = null;
            Double temperatureMax = null;
            Long temperatureMaxTime = null;
            Double apparentTemperatureMin = null;
            Long apparentTemperatureMinTime = null;
            Double apparentTemperatureMax = null;
            Long apparentTemperatureMaxTime = null;
            Double dewPoint = null;
            Double humidity = null;
            Double pressure = null;
            Double windSpeed = null;
            Double windGust = null;
            Long windGustTime = null;
            Integer windBearing = null;
            Double cloudCover = null;
            Integer uvIndex = null;
            Integer uvIndexTime = null;
            Double visibility = null;
            Double ozone = null;
            // Presence flags: an index i below 32 sets bit i of bitMask0, and an index i from 32
            // to 39 sets bit i minus 32 of bitMask1. Two ints are needed because one int holds
            // only 32 bits and there are forty elements.
            int bitMask0 = 0;
            int bitMask1 = 0;
            // Sequential mode skips decodeElementIndex entirely; the decoder guarantees every
            // element arrives in index order, so no loop, switch or per-element mask update is
            // needed.
            if (input.decodeSequentially()) {
                // null is passed as the previous value because in this branch each element is read
                // exactly once, so there is nothing earlier to merge with.
                time = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, null);
                summary = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                icon = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                sunriseTime = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, null);
                sunsetTime = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, null);
                moonPhase = input.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, null);
                precipIntensity = input.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, null);
                precipIntensityMax = input.decodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, null);
                precipProbability = input.decodeNullableSerializableElement(serialDesc, 8, DoubleSerializer.INSTANCE, null);
                precipIntensityMaxTime = input.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, null);
                precipAccumulation = input.decodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, null);
                precipType = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, null);
                temperatureHigh = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, null);
                temperatureHighTime = input.decodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, null);
                temperatureLow = input.decodeNullableSerializableElement(serialDesc, 14, DoubleSerializer.INSTANCE, null);
                temperatureLowTime = input.decodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, null);
                apparentTemperatureHigh = input.decodeNullableSerializableElement(serialDesc, 16, DoubleSerializer.INSTANCE, null);
                apparentTemperatureHighTime = input.decodeNullableSerializableElement(serialDesc, 17, LongSerializer.INSTANCE, null);
                apparentTemperatureLow = input.decodeNullableSerializableElement(serialDesc, 18, DoubleSerializer.INSTANCE, null);
                apparentTemperatureLowTime = input.decodeNullableSerializableElement(serialDesc, 19, LongSerializer.INSTANCE, null);
                temperatureMin = input.decodeNullableSerializableElement(serialDesc, 20, DoubleSerializer.INSTANCE, null);
                temperatureMinTime = input.decodeNullableSerializableElement(serialDesc, 21, LongSerializer.INSTANCE, null);
                temperatureMax = input.decodeNullableSerializableElement(serialDesc, 22, DoubleSerializer.INSTANCE, null);
                temperatureMaxTime = input.decodeNullableSerializableElement(serialDesc, 23, LongSerializer.INSTANCE, null);
                apparentTemperatureMin = input.decodeNullableSerializableElement(serialDesc, 24, DoubleSerializer.INSTANCE, null);
                apparentTemperatureMinTime = input.decodeNullableSerializableElement(serialDesc, 25, LongSerializer.INSTANCE, null);
                apparentTemperatureMax = input.decodeNullableSerializableElement(serialDesc, 26, DoubleSerializer.INSTANCE, null);
                apparentTemperatureMaxTime = input.decodeNullableSerializableElement(serialDesc, 27, LongSerializer.INSTANCE, null);
                dewPoint = input.decodeNullableSerializableElement(serialDesc, 28, DoubleSerializer.INSTANCE, null);
                humidity = input.decodeNullableSerializableElement(serialDesc, 29, DoubleSerializer.INSTANCE, null);
                pressure = input.decodeNullableSerializableElement(serialDesc, 30, DoubleSerializer.INSTANCE, null);
                windSpeed = input.decodeNullableSerializableElement(serialDesc, 31, DoubleSerializer.INSTANCE, null);
                windGust = input.decodeNullableSerializableElement(serialDesc, 32, DoubleSerializer.INSTANCE, null);
                windGustTime = input.decodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, null);
                windBearing = input.decodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, null);
                cloudCover = input.decodeNullableSerializableElement(serialDesc, 35, DoubleSerializer.INSTANCE, null);
                uvIndex = input.decodeNullableSerializableElement(serialDesc, 36, IntSerializer.INSTANCE, null);
                uvIndexTime = input.decodeNullableSerializableElement(serialDesc, 37, IntSerializer.INSTANCE, null);
                visibility = input.decodeNullableSerializableElement(serialDesc, 38, DoubleSerializer.INSTANCE, null);
                ozone = input.decodeNullableSerializableElement(serialDesc, 39, DoubleSerializer.INSTANCE, null);
                // -1 has all 32 bits set, marking indices 0 to 31 as present in one step.
                bitMask0 = -1;
                // Integer.MAX_VALUE is 0x7FFFFFFF with bits 0 to 30 set; the constructor tests
                // only bits 0 to 7 of bitMask1, which are indices 32 to 39, so all forty fields
                // get assigned.
                bitMask1 = Integer.MAX_VALUE;
            } else {
                // In this mode elements may arrive in any order, any of them may be missing, and
                // an index may appear more than once.
                boolean done = false;
                // Each pass handles exactly one element; the loop ends only through the -1 case or
                // an exception.
                while (!done) {
                    // The decoder returns the next element's index, or -1 once the structure has
                    // no more elements; any other value outside 0 to 39 falls to the default
                    // branch and throws.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal, not an element index, so it
                        // sets no mask bit.
                        case -1:
                            done = true;
                            break;
                        case 0:
                            // The current local value is passed as the previous value, so if the
                            // same key appears twice the decoder can see the first result; the
                            // assignment then keeps whatever the second read returns.
                            time = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, time);
                            // The bit is set even when the decoded value is null, so an explicit
                            // null and a missing key both end as a null field, because the field
                            // default is null as well.
                            bitMask0 |= 1;
                            break;
                        case 1:
                            summary = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, summary);
                            bitMask0 |= 1 << 1;
                            break;
                        case 2:
                            icon = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, icon);
                            bitMask0 |= 1 << 2;
                            break;
                        case 3:
                            sunriseTime = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, sunriseTime);
                            bitMask0 |= 1 << 3;
                            break;
                        case 4:
                            sunsetTime = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, sunsetTime);
                            bitMask0 |= 1 << 4;
                            break;
                        case 5:
                            moonPhase = input.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, moonPhase);
                            bitMask0 |= 1 << 5;
                            break;
                        case 6:
                            precipIntensity = input.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, precipIntensity);
                            bitMask0 |= 1 << 6;
                            break;
                        case 7:
                            precipIntensityMax = input.decodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, precipIntensityMax);
                            bitMask0 |= 1 << 7;
                            break;
                        case 8:
                            precipProbability = input.decodeNullableSerializableElement(serialDesc, 8, DoubleSerializer.INSTANCE, precipProbability);
                            bitMask0 |= 1 << 8;
                            break;
                        case 9:
                            precipIntensityMaxTime = input.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, precipIntensityMaxTime);
                            bitMask0 |= 1 << 9;
                            break;
                        case 10:
                            precipAccumulation = input.decodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, precipAccumulation);
                            bitMask0 |= 1 << 10;
                            break;
                        case 11:
                            precipType = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, precipType);
                            bitMask0 |= 1 << 11;
                            break;
                        case 12:
                            temperatureHigh = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, temperatureHigh);
                            bitMask0 |= 1 << 12;
                            break;
                        case 13:
                            temperatureHighTime = input.decodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, temperatureHighTime);
                            bitMask0 |= 1 << 13;
                            break;
                        case 14:
                            temperatureLow = input.decodeNullableSerializableElement(serialDesc, 14, DoubleSerializer.INSTANCE, temperatureLow);
                            bitMask0 |= 1 << 14;
                            break;
                        case 15:
                            temperatureLowTime = input.decodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, temperatureLowTime);
                            bitMask0 |= 1 << 15;
                            break;
                        case 16:
                            apparentTemperatureHigh = input.decodeNullableSerializableElement(serialDesc, 16, DoubleSerializer.INSTANCE, apparentTemperatureHigh);
                            bitMask0 |= 1 << 16;
                            break;
                        case 17:
                            apparentTemperatureHighTime = input.decodeNullableSerializableElement(serialDesc, 17, LongSerializer.INSTANCE, apparentTemperatureHighTime);
                            bitMask0 |= 1 << 17;
                            break;
                        case 18:
                            apparentTemperatureLow = input.decodeNullableSerializableElement(serialDesc, 18, DoubleSerializer.INSTANCE, apparentTemperatureLow);
                            bitMask0 |= 1 << 18;
                            break;
                        case 19:
                            apparentTemperatureLowTime = input.decodeNullableSerializableElement(serialDesc, 19, LongSerializer.INSTANCE, apparentTemperatureLowTime);
                            bitMask0 |= 1 << 19;
                            break;
                        case 20:
                            temperatureMin = input.decodeNullableSerializableElement(serialDesc, 20, DoubleSerializer.INSTANCE, temperatureMin);
                            bitMask0 |= 1 << 20;
                            break;
                        case 21:
                            temperatureMinTime = input.decodeNullableSerializableElement(serialDesc, 21, LongSerializer.INSTANCE, temperatureMinTime);
                            bitMask0 |= 1 << 21;
                            break;
                        case 22:
                            temperatureMax = input.decodeNullableSerializableElement(serialDesc, 22, DoubleSerializer.INSTANCE, temperatureMax);
                            bitMask0 |= 1 << 22;
                            break;
                        case 23:
                            temperatureMaxTime = input.decodeNullableSerializableElement(serialDesc, 23, LongSerializer.INSTANCE, temperatureMaxTime);
                            bitMask0 |= 1 << 23;
                            break;
                        case 24:
                            apparentTemperatureMin = input.decodeNullableSerializableElement(serialDesc, 24, DoubleSerializer.INSTANCE, apparentTemperatureMin);
                            bitMask0 |= 1 << 24;
                            break;
                        case 25:
                            apparentTemperatureMinTime = input.decodeNullableSerializableElement(serialDesc, 25, LongSerializer.INSTANCE, apparentTemperatureMinTime);
                            bitMask0 |= 1 << 25;
                            break;
                        case 26:
                            apparentTemperatureMax = input.decodeNullableSerializableElement(serialDesc, 26, DoubleSerializer.INSTANCE, apparentTemperatureMax);
                            bitMask0 |= 1 << 26;
                            break;
                        case 27:
                            apparentTemperatureMaxTime = input.decodeNullableSerializableElement(serialDesc, 27, LongSerializer.INSTANCE, apparentTemperatureMaxTime);
                            bitMask0 |= 1 << 27;
                            break;
                        case 28:
                            dewPoint = input.decodeNullableSerializableElement(serialDesc, 28, DoubleSerializer.INSTANCE, dewPoint);
                            bitMask0 |= 1 << 28;
                            break;
                        case 29:
                            humidity = input.decodeNullableSerializableElement(serialDesc, 29, DoubleSerializer.INSTANCE, humidity);
                            bitMask0 |= 1 << 29;
                            break;
                        case 30:
                            pressure = input.decodeNullableSerializableElement(serialDesc, 30, DoubleSerializer.INSTANCE, pressure);
                            bitMask0 |= 1 << 30;
                            break;
                        case 31:
                            windSpeed = input.decodeNullableSerializableElement(serialDesc, 31, DoubleSerializer.INSTANCE, windSpeed);
                            // 1 << 31 is Integer.MIN_VALUE, the sign bit, so after this bitMask0
                            // is negative; the constructor tests it with != 0, which still works,
                            // whereas a > 0 test would miss it. Example: if only time and
                            // windSpeed are present, bitMask0 is 1 | 0x80000000, which is
                            // -2147483647.
                            bitMask0 |= 1 << 31;
                            break;
                        case 32:
                            windGust = input.decodeNullableSerializableElement(serialDesc, 32, DoubleSerializer.INSTANCE, windGust);
                            // Index 32 wraps to bit 0 of the second mask, and from here each case
                            // uses its index minus 32; for example, case 37 sets 1 << 5, which is
                            // 32.
                            bitMask1 |= 1 << 0;
                            break;
                        case 33:
                            windGustTime = input.decodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, windGustTime);
                            bitMask1 |= 1 << 1;
                            break;
                        case 34:
                            windBearing = input.decodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, windBearing);
                            bitMask1 |= 1 << 2;
                            break;
                        case 35:
                            cloudCover = input.decodeNullableSerializableElement(serialDesc, 35, DoubleSerializer.INSTANCE, cloudCover);
                            bitMask1 |= 1 << 3;
                            break;
                        case 36:
                            uvIndex = input.decodeNullableSerializableElement(serialDesc, 36, IntSerializer.INSTANCE, uvIndex);
                            bitMask1 |= 1 << 4;
                            break;
                        case 37:
                            uvIndexTime = input.decodeNullableSerializableElement(serialDesc, 37, IntSerializer.INSTANCE, uvIndexTime);
                            bitMask1 |= 1 << 5;
                            break;
                        case 38:
                            visibility = input.decodeNullableSerializableElement(serialDesc, 38, DoubleSerializer.INSTANCE, visibility);
                            bitMask1 |= 1 << 6;
                            break;
                        case 39:
                            ozone = input.decodeNullableSerializableElement(serialDesc, 39, DoubleSerializer.INSTANCE, ozone);
                            bitMask1 |= 1 << 7;
                            break;
                        // Any index the switch does not list, that is anything other than -1 and 0
                        // to 39, aborts decoding with UnknownFieldException carrying that index,
                        // and no partial object is returned.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Reached only on normal completion of either branch; an exception from an element
            // read or from the default case skips this call.
            input.endStructure(serialDesc);
            // The argument order must match the constructor's parameter list exactly. Neighbours
            // of different types would fail to compile if swapped, but two Doubles such as
            // temperatureHigh and temperatureLow would compile and silently exchange values.
            return new DailyDataPoint(
                    bitMask0, bitMask1, time, summary, icon, sunriseTime, sunsetTime,
                    moonPhase, precipIntensity, precipIntensityMax, precipProbability,
                    precipIntensityMaxTime, precipAccumulation, precipType,
                    temperatureHigh, temperatureHighTime, temperatureLow, temperatureLowTime,
                    apparentTemperatureHigh, apparentTemperatureHighTime,
                    apparentTemperatureLow, apparentTemperatureLowTime, temperatureMin,
                    temperatureMinTime, temperatureMax, temperatureMaxTime,
                    apparentTemperatureMin, apparentTemperatureMinTime,
                    apparentTemperatureMax, apparentTemperatureMaxTime,
                    dewPoint, humidity, pressure, windSpeed, windGust, windGustTime,
                    windBearing, cloudCover, uvIndex, uvIndexTime, visibility, ozone
            );
        }

        /**
         * Returns the single static descriptor; serialize and deserialize both obtain it through
         * this method.
         */
        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            // Always the same object, built once when $serializer is initialised.
            return serialDesc;
        }

        /**
         * Opens a structure, writes the fields through writeSelf and closes it. The field-writing
         * logic sits on DailyDataPoint itself, so it can read the private fields directly without
         * accessors.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DailyDataPoint value) {
            // The same static descriptor used by deserialize, so element indices match in both
            // directions.
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure must come before writeSelf, and all element writes go to this
            // CompositeEncoder rather than the outer encoder.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf reads value's fields directly, so a null value fails there with a
            // NullPointerException before any element is written.
            DailyDataPoint.writeSelf(value, output, serialDesc);
            // Closes the structure opened above with the same descriptor; it is skipped if
            // writeSelf throws.
            output.endStructure(serialDesc);
        }

        /**
         * Assigned exactly once in the static block below and shared by every call to serialize,
         * deserialize and getDescriptor.
         */
        private static final SerialDescriptor serialDesc;
        static {
            // The serial name is the fully qualified class name, the second argument is this
            // serializer, and 40 is the element count, which must equal the number of addElement
            // calls below and the length of the childSerializers array.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.DailyDataPoint", INSTANCE, 40);
            // Each element is added with optional set to true, so decoding does not fail when a
            // key is missing. An element's index is its position in this sequence, starting at 0
            // for time, and these names are the keys read and written, so renaming one changes the
            // external format.
            descriptor.addElement("time", true);
            descriptor.addElement("summary", true);
            descriptor.addElement("icon", true);
            descriptor.addElement("sunriseTime", true);
            descriptor.addElement("sunsetTime", true);
            descriptor.addElement("moonPhase", true);
            descriptor.addElement("precipIntensity", true);
            descriptor.addElement("precipIntensityMax", true);
            descriptor.addElement("precipProbability", true);
            descriptor.addElement("precipIntensityMaxTime", true);
            descriptor.addElement("precipAccumulation", true);
            descriptor.addElement("precipType", true);
            descriptor.addElement("temperatureHigh", true);
            descriptor.addElement("temperatureHighTime", true);
            descriptor.addElement("temperatureLow", true);
            descriptor.addElement("temperatureLowTime", true);
            descriptor.addElement("apparentTemperatureHigh", true);
            descriptor.addElement("apparentTemperatureHighTime", true);
            descriptor.addElement("apparentTemperatureLow", true);
            descriptor.addElement("apparentTemperatureLowTime", true);
            descriptor.addElement("temperatureMin", true);
            descriptor.addElement("temperatureMinTime", true);
            descriptor.addElement("temperatureMax", true);
            descriptor.addElement("temperatureMaxTime", true);
            descriptor.addElement("apparentTemperatureMin", true);
            descriptor.addElement("apparentTemperatureMinTime", true);
            descriptor.addElement("apparentTemperatureMax", true);
            descriptor.addElement("apparentTemperatureMaxTime", true);
            descriptor.addElement("dewPoint", true);
            descriptor.addElement("humidity", true);
            descriptor.addElement("pressure", true);
            descriptor.addElement("windSpeed", true);
            descriptor.addElement("windGust", true);
            descriptor.addElement("windGustTime", true);
            descriptor.addElement("windBearing", true);
            descriptor.addElement("cloudCover", true);
            descriptor.addElement("uvIndex", true);
            descriptor.addElement("uvIndexTime", true);
            descriptor.addElement("visibility", true);
            descriptor.addElement("ozone", true);
            // Published only after all forty elements have been added.
            serialDesc = descriptor;
        }
    }

    /**
     * Every property is a boxed, nullable type that starts as null; null stands for absent, both
     * after decoding a missing key and after the no-argument constructor.
     */
    private Long time = null;
    private String summary = null;
    private String icon = null;
    private Long sunriseTime = null;
    private Long sunsetTime = null;
    private Double moonPhase = null;
    private Double precipIntensity = null;
    private Double precipIntensityMax = null;
    private Double precipProbability = null;
    private Long precipIntensityMaxTime = null;
    private Double precipAccumulation = null;
    private String precipType = null;
    private Double temperatureHigh = null;
    private Long temperatureHighTime = null;
    private Double temperatureLow = null;
    private Long temperatureLowTime = null;
    private Double apparentTemperatureHigh = null;
    private Long apparentTemperatureHighTime = null;
    private Double apparentTemperatureLow = null;
    private Long apparentTemperatureLowTime = null;
    private Double temperatureMin = null;
    private Long temperatureMinTime = null;
    private Double temperatureMax = null;
    private Long temperatureMaxTime = null;
    private Double apparentTemperatureMin = null;
    private Long apparentTemperatureMinTime = null;
    private Double apparentTemperatureMax = null;
    private Long apparentTemperatureMaxTime = null;
    private Double dewPoint = null;
    private Double humidity = null;
    private Double pressure = null;
    private Double windSpeed = null;
    private Double windGust = null;
    private Long windGustTime = null;
    private Integer windBearing = null;
    private Double cloudCover = null;
    private Integer uvIndex = null;
    private Integer uvIndexTime = null;
    private Double visibility = null;
    private Double ozone = null;

    /**
     * Produces an instance with all forty fields null. It equals any other all-null instance, has
     * hash code 0, and serializes to an empty structure unless the encoder asks for default
     * values.
     */
    public DailyDataPoint() {
    }

    // Each set bit in the masks marks a property that was present in the decoded input.
    public DailyDataPoint(
            int bitMask0, int bitMask1, Long time, String summary, String icon, Long sunriseTime,
            Long sunsetTime, Double moonPhase, Double precipIntensity,
            Double precipIntensityMax, Double precipProbability, Long precipIntensityMaxTime,
            Double precipAccumulation, String precipType, Double temperatureHigh,
            Long temperatureHighTime, Double temperatureLow, Long temperatureLowTime,
            Double apparentTemperatureHigh, Long apparentTemperatureHighTime,
            Double apparentTemperatureLow, Long apparentTemperatureLowTime,
            Double temperatureMin, Long temperatureMinTime, Double temperatureMax,
            Long temperatureMaxTime, Double apparentTemperatureMin,
            Long apparentTemperatureMinTime, Double apparentTemperatureMax,
            Long apparentTemperatureMaxTime, Double dewPoint, Double humidity,
            Double pressure, Double windSpeed, Double windGust, Long windGustTime,
            Integer windBearing, Double cloudCover, Integer uvIndex, Integer uvIndexTime,
            Double visibility, Double ozone
    ) {
        // Java runs the field initializers before this body, so every field is already null; a
        // clear bit leaves it null and ignores the argument. Example: bitMask0 = 0b101 (5) assigns
        // time and icon, while summary stays null even if a non-null summary is passed.
        if ((bitMask0 & (1)) != 0)
            this.time = time;
        if ((bitMask0 & (1 << 1)) != 0)
            this.summary = summary;
        if ((bitMask0 & (1 << 2)) != 0)
            this.icon = icon;
        if ((bitMask0 & (1 << 3)) != 0)
            this.sunriseTime = sunriseTime;
        if ((bitMask0 & (1 << 4)) != 0)
            this.sunsetTime = sunsetTime;
        if ((bitMask0 & (1 << 5)) != 0)
            this.moonPhase = moonPhase;
        if ((bitMask0 & (1 << 6)) != 0)
            this.precipIntensity = precipIntensity;
        if ((bitMask0 & (1 << 7)) != 0)
            this.precipIntensityMax = precipIntensityMax;
        if ((bitMask0 & (1 << 8)) != 0)
            this.precipProbability = precipProbability;
        if ((bitMask0 & (1 << 9)) != 0)
            this.precipIntensityMaxTime = precipIntensityMaxTime;
        if ((bitMask0 & (1 << 10)) != 0)
            this.precipAccumulation = precipAccumulation;
        if ((bitMask0 & (1 << 11)) != 0)
            this.precipType = precipType;
        if ((bitMask0 & (1 << 12)) != 0)
            this.temperatureHigh = temperatureHigh;
        if ((bitMask0 & (1 << 13)) != 0)
            this.temperatureHighTime = temperatureHighTime;
        if ((bitMask0 & (1 << 14)) != 0)
            this.temperatureLow = temperatureLow;
        if ((bitMask0 & (1 << 15)) != 0)
            this.temperatureLowTime = temperatureLowTime;
        if ((bitMask0 & (1 << 16)) != 0)
            this.apparentTemperatureHigh = apparentTemperatureHigh;
        if ((bitMask0 & (1 << 17)) != 0)
            this.apparentTemperatureHighTime = apparentTemperatureHighTime;
        if ((bitMask0 & (1 << 18)) != 0)
            this.apparentTemperatureLow = apparentTemperatureLow;
        if ((bitMask0 & (1 << 19)) != 0)
            this.apparentTemperatureLowTime = apparentTemperatureLowTime;
        if ((bitMask0 & (1 << 20)) != 0)
            this.temperatureMin = temperatureMin;
        if ((bitMask0 & (1 << 21)) != 0)
            this.temperatureMinTime = temperatureMinTime;
        if ((bitMask0 & (1 << 22)) != 0)
            this.temperatureMax = temperatureMax;
        if ((bitMask0 & (1 << 23)) != 0)
            this.temperatureMaxTime = temperatureMaxTime;
        if ((bitMask0 & (1 << 24)) != 0)
            this.apparentTemperatureMin = apparentTemperatureMin;
        if ((bitMask0 & (1 << 25)) != 0)
            this.apparentTemperatureMinTime = apparentTemperatureMinTime;
        if ((bitMask0 & (1 << 26)) != 0)
            this.apparentTemperatureMax = apparentTemperatureMax;
        if ((bitMask0 & (1 << 27)) != 0)
            this.apparentTemperatureMaxTime = apparentTemperatureMaxTime;
        if ((bitMask0 & (1 << 28)) != 0)
            this.dewPoint = dewPoint;
        if ((bitMask0 & (1 << 29)) != 0)
            this.humidity = humidity;
        if ((bitMask0 & (1 << 30)) != 0)
            this.pressure = pressure;
        // Bit 31 is the sign bit; the != 0 test is true for the negative mask that deserialize
        // produces when windSpeed is present.
        if ((bitMask0 & (1 << 31)) != 0)
            this.windSpeed = windSpeed;
        // bitMask1 covers indices 32 to 39 only, and its bits above 7 are never read, which is why
        // the sequential decode can pass Integer.MAX_VALUE here.
        if ((bitMask1 & (1)) != 0)
            this.windGust = windGust;
        if ((bitMask1 & (1 << 1)) != 0)
            this.windGustTime = windGustTime;
        if ((bitMask1 & (1 << 2)) != 0)
            this.windBearing = windBearing;
        if ((bitMask1 & (1 << 3)) != 0)
            this.cloudCover = cloudCover;
        if ((bitMask1 & (1 << 4)) != 0)
            this.uvIndex = uvIndex;
        if ((bitMask1 & (1 << 5)) != 0)
            this.uvIndexTime = uvIndexTime;
        if ((bitMask1 & (1 << 6)) != 0)
            this.visibility = visibility;
        // ozone, index 39, is the last element. A forty-first property would need bit 8 of
        // bitMask1 here, a case 40 in deserialize, a new addElement with a count of 41, a new
        // childSerializers entry and a new write in writeSelf.
        if ((bitMask1 & (1 << 7)) != 0)
            this.ozone = ozone;
    }

    /**
     * Writes fields in index order 0 to 39. A non-null field is always written; a null field is
     * written as an explicit null only when shouldEncodeElementDefault returns true for that
     * index, which the encoder decides from its own configuration. Because every default is null,
     * default and null mean the same thing here.
     */
    public static final void writeSelf(DailyDataPoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: with time = 5L the first operand is true, so index 0 is written without asking
        // the encoder; with time null, the element is emitted only if the encoder asks for
        // defaults. The || short-circuits, so the encoder is consulted only for null fields.
        if (!(self.time == null) || output.shouldEncodeElementDefault(serialDesc, 0))
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.time);
        if (!(self.summary == null) || output.shouldEncodeElementDefault(serialDesc, 1))
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.summary);
        if (!(self.icon == null) || output.shouldEncodeElementDefault(serialDesc, 2))
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.icon);
        if (!(self.sunriseTime == null) || output.shouldEncodeElementDefault(serialDesc, 3))
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.sunriseTime);
        if (!(self.sunsetTime == null) || output.shouldEncodeElementDefault(serialDesc, 4))
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.sunsetTime);
        if (!(self.moonPhase == null) || output.shouldEncodeElementDefault(serialDesc, 5))
            output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, self.moonPhase);
        if (!(self.precipIntensity == null) || output.shouldEncodeElementDefault(serialDesc, 6))
            output.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, self.precipIntensity);
        if (!(self.precipIntensityMax == null) || output.shouldEncodeElementDefault(serialDesc, 7))
            output.encodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, self.precipIntensityMax);
        if (!(self.precipProbability == null) || output.shouldEncodeElementDefault(serialDesc, 8))
            output.encodeNullableSerializableElement(serialDesc, 8, DoubleSerializer.INSTANCE, self.precipProbability);
        if (!(self.precipIntensityMaxTime == null) || output.shouldEncodeElementDefault(serialDesc, 9))
            output.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, self.precipIntensityMaxTime);
        if (!(self.precipAccumulation == null) || output.shouldEncodeElementDefault(serialDesc, 10))
            output.encodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, self.precipAccumulation);
        if (!(self.precipType == null) || output.shouldEncodeElementDefault(serialDesc, 11))
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.precipType);
        if (!(self.temperatureHigh == null) || output.shouldEncodeElementDefault(serialDesc, 12))
            output.encodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, self.temperatureHigh);
        if (!(self.temperatureHighTime == null) || output.shouldEncodeElementDefault(serialDesc, 13))
            output.encodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, self.temperatureHighTime);
        if (!(self.temperatureLow == null) || output.shouldEncodeElementDefault(serialDesc, 14))
            output.encodeNullableSerializableElement(serialDesc, 14, DoubleSerializer.INSTANCE, self.temperatureLow);
        if (!(self.temperatureLowTime == null) || output.shouldEncodeElementDefault(serialDesc, 15))
            output.encodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, self.temperatureLowTime);
        if (!(self.apparentTemperatureHigh == null) || output.shouldEncodeElementDefault(serialDesc, 16))
            output.encodeNullableSerializableElement(serialDesc, 16, DoubleSerializer.INSTANCE, self.apparentTemperatureHigh);
        if (!(self.apparentTemperatureHighTime == null) || output.shouldEncodeElementDefault(serialDesc, 17))
            output.encodeNullableSerializableElement(serialDesc, 17, LongSerializer.INSTANCE, self.apparentTemperatureHighTime);
        if (!(self.apparentTemperatureLow == null) || output.shouldEncodeElementDefault(serialDesc, 18))
            output.encodeNullableSerializableElement(serialDesc, 18, DoubleSerializer.INSTANCE, self.apparentTemperatureLow);
        if (!(self.apparentTemperatureLowTime == null) || output.shouldEncodeElementDefault(serialDesc, 19))
            output.encodeNullableSerializableElement(serialDesc, 19, LongSerializer.INSTANCE, self.apparentTemperatureLowTime);
        if (!(self.temperatureMin == null) || output.shouldEncodeElementDefault(serialDesc, 20))
            output.encodeNullableSerializableElement(serialDesc, 20, DoubleSerializer.INSTANCE, self.temperatureMin);
        if (!(self.temperatureMinTime == null) || output.shouldEncodeElementDefault(serialDesc, 21))
            output.encodeNullableSerializableElement(serialDesc, 21, LongSerializer.INSTANCE, self.temperatureMinTime);
        if (!(self.temperatureMax == null) || output.shouldEncodeElementDefault(serialDesc, 22))
            output.encodeNullableSerializableElement(serialDesc, 22, DoubleSerializer.INSTANCE, self.temperatureMax);
        if (!(self.temperatureMaxTime == null) || output.shouldEncodeElementDefault(serialDesc, 23))
            output.encodeNullableSerializableElement(serialDesc, 23, LongSerializer.INSTANCE, self.temperatureMaxTime);
        if (!(self.apparentTemperatureMin == null) || output.shouldEncodeElementDefault(serialDesc, 24))
            output.encodeNullableSerializableElement(serialDesc, 24, DoubleSerializer.INSTANCE, self.apparentTemperatureMin);
        if (!(self.apparentTemperatureMinTime == null) || output.shouldEncodeElementDefault(serialDesc, 25))
            output.encodeNullableSerializableElement(serialDesc, 25, LongSerializer.INSTANCE, self.apparentTemperatureMinTime);
        if (!(self.apparentTemperatureMax == null) || output.shouldEncodeElementDefault(serialDesc, 26))
            output.encodeNullableSerializableElement(serialDesc, 26, DoubleSerializer.INSTANCE, self.apparentTemperatureMax);
        if (!(self.apparentTemperatureMaxTime == null) || output.shouldEncodeElementDefault(serialDesc, 27))
            output.encodeNullableSerializableElement(serialDesc, 27, LongSerializer.INSTANCE, self.apparentTemperatureMaxTime);
        if (!(self.dewPoint == null) || output.shouldEncodeElementDefault(serialDesc, 28))
            output.encodeNullableSerializableElement(serialDesc, 28, DoubleSerializer.INSTANCE, self.dewPoint);
        if (!(self.humidity == null) || output.shouldEncodeElementDefault(serialDesc, 29))
            output.encodeNullableSerializableElement(serialDesc, 29, DoubleSerializer.INSTANCE, self.humidity);
        if (!(self.pressure == null) || output.shouldEncodeElementDefault(serialDesc, 30))
            output.encodeNullableSerializableElement(serialDesc, 30, DoubleSerializer.INSTANCE, self.pressure);
        if (!(self.windSpeed == null) || output.shouldEncodeElementDefault(serialDesc, 31))
            output.encodeNullableSerializableElement(serialDesc, 31, DoubleSerializer.INSTANCE, self.windSpeed);
        // From here on the indices exceed 31, but writeSelf uses plain element indices; only
        // deserialize and the constructor split indices across two masks.
        if (!(self.windGust == null) || output.shouldEncodeElementDefault(serialDesc, 32))
            output.encodeNullableSerializableElement(serialDesc, 32, DoubleSerializer.INSTANCE, self.windGust);
        if (!(self.windGustTime == null) || output.shouldEncodeElementDefault(serialDesc, 33))
            output.encodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, self.windGustTime);
        if (!(self.windBearing == null) || output.shouldEncodeElementDefault(serialDesc, 34))
            output.encodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, self.windBearing);
        if (!(self.cloudCover == null) || output.shouldEncodeElementDefault(serialDesc, 35))
            output.encodeNullableSerializableElement(serialDesc, 35, DoubleSerializer.INSTANCE, self.cloudCover);
        if (!(self.uvIndex == null) || output.shouldEncodeElementDefault(serialDesc, 36))
            output.encodeNullableSerializableElement(serialDesc, 36, IntSerializer.INSTANCE, self.uvIndex);
        if (!(self.uvIndexTime == null) || output.shouldEncodeElementDefault(serialDesc, 37))
            output.encodeNullableSerializableElement(serialDesc, 37, IntSerializer.INSTANCE, self.uvIndexTime);
        if (!(self.visibility == null) || output.shouldEncodeElementDefault(serialDesc, 38))
            output.encodeNullableSerializableElement(serialDesc, 38, DoubleSerializer.INSTANCE, self.visibility);
        if (!(self.ozone == null) || output.shouldEncodeElementDefault(serialDesc, 39))
            output.encodeNullableSerializableElement(serialDesc, 39, DoubleSerializer.INSTANCE, self.ozone);
    }

    /**
     * Compares all forty fields with Objects.equals, so two nulls count as equal and a null never
     * equals a value. For the Double fields Double.equals compares bit patterns, so NaN equals NaN
     * while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof also rejects null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(other instanceof DailyDataPoint))
            return false;
        DailyDataPoint point = (DailyDataPoint) other;
        // The && chain stops at the first differing field, so the cost depends on how early in
        // this order a difference appears.
        return Objects.equals(time, point.time)
                && Objects.equals(summary, point.summary)
                && Objects.equals(icon, point.icon)
                && Objects.equals(sunriseTime, point.sunriseTime)
                && Objects.equals(sunsetTime, point.sunsetTime)
                && Objects.equals(moonPhase, point.moonPhase)
                && Objects.equals(precipIntensity, point.precipIntensity)
                && Objects.equals(precipIntensityMax, point.precipIntensityMax)
                && Objects.equals(precipProbability, point.precipProbability)
                && Objects.equals(precipIntensityMaxTime, point.precipIntensityMaxTime)
                && Objects.equals(precipAccumulation, point.precipAccumulation)
                && Objects.equals(precipType, point.precipType)
                && Objects.equals(temperatureHigh, point.temperatureHigh)
                && Objects.equals(temperatureHighTime, point.temperatureHighTime)
                && Objects.equals(temperatureLow, point.temperatureLow)
                && Objects.equals(temperatureLowTime, point.temperatureLowTime)
                && Objects.equals(apparentTemperatureHigh, point.apparentTemperatureHigh)
                && Objects.equals(apparentTemperatureHighTime, point.apparentTemperatureHighTime)
                && Objects.equals(apparentTemperatureLow, point.apparentTemperatureLow)
                && Objects.equals(apparentTemperatureLowTime, point.apparentTemperatureLowTime)
                && Objects.equals(temperatureMin, point.temperatureMin)
                && Objects.equals(temperatureMinTime, point.temperatureMinTime)
                && Objects.equals(temperatureMax, point.temperatureMax)
                && Objects.equals(temperatureMaxTime, point.temperatureMaxTime)
                && Objects.equals(apparentTemperatureMin, point.apparentTemperatureMin)
                && Objects.equals(apparentTemperatureMinTime, point.apparentTemperatureMinTime)
                && Objects.equals(apparentTemperatureMax, point.apparentTemperatureMax)
                && Objects.equals(apparentTemperatureMaxTime, point.apparentTemperatureMaxTime)
                && Objects.equals(dewPoint, point.dewPoint)
                && Objects.equals(humidity, point.humidity)
                && Objects.equals(pressure, point.pressure)
                && Objects.equals(windSpeed, point.windSpeed)
                && Objects.equals(windGust, point.windGust)
                && Objects.equals(windGustTime, point.windGustTime)
                && Objects.equals(windBearing, point.windBearing)
                && Objects.equals(cloudCover, point.cloudCover)
                && Objects.equals(uvIndex, point.uvIndex)
                && Objects.equals(uvIndexTime, point.uvIndexTime)
                && Objects.equals(visibility, point.visibility)
                && Objects.equals(ozone, point.ozone);
    }

    /**
     * Combines the same forty fields as equals, so equal objects give equal hashes;
     * Double.hashCode follows Double.equals, keeping NaN and -0.0 consistent with equality.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0, and each later step multiplies the running value by 31
        // before adding the next field's hash, with int overflow wrapping silently.
        int result = time != null ? time.hashCode() : 0;
        // Example: if only summary is set, with hash h, the result after this line is h, and each
        // of the 38 later null fields multiplies by 31, giving h times 31 to the power 38, wrapped
        // to 32 bits.
        result = result * 31 + (summary != null ? summary.hashCode() : 0);
        result = result * 31 + (icon != null ? icon.hashCode() : 0);
        result = result * 31 + (sunriseTime != null ? sunriseTime.hashCode() : 0);
        result = result * 31 + (sunsetTime != null ? sunsetTime.hashCode() : 0);
        result = result * 31 + (moonPhase != null ? moonPhase.hashCode() : 0);
        result = result * 31 + (precipIntensity != null ? precipIntensity.hashCode() : 0);
        result = result * 31 + (precipIntensityMax != null ? precipIntensityMax.hashCode() : 0);
        result = result * 31 + (precipProbability != null ? precipProbability.hashCode() : 0);
        result = result * 31 + (precipIntensityMaxTime != null ? precipIntensityMaxTime.hashCode() : 0);
        result = result * 31 + (precipAccumulation != null ? precipAccumulation.hashCode() : 0);
        result = result * 31 + (precipType != null ? precipType.hashCode() : 0);
        result = result * 31 + (temperatureHigh != null ? temperatureHigh.hashCode() : 0);
        result = result * 31 + (temperatureHighTime != null ? temperatureHighTime.hashCode() : 0);
        result = result * 31 + (temperatureLow != null ? temperatureLow.hashCode() : 0);
        result = result * 31 + (temperatureLowTime != null ? temperatureLowTime.hashCode() : 0);
        result = result * 31 + (apparentTemperatureHigh != null ? apparentTemperatureHigh.hashCode() : 0);
        result = result * 31 + (apparentTemperatureHighTime != null ? apparentTemperatureHighTime.hashCode() : 0);
        result = result * 31 + (apparentTemperatureLow != null ? apparentTemperatureLow.hashCode() : 0);
        result = result * 31 + (apparentTemperatureLowTime != null ? apparentTemperatureLowTime.hashCode() : 0);
        result = result * 31 + (temperatureMin != null ? temperatureMin.hashCode() : 0);
        result = result * 31 + (temperatureMinTime != null ? temperatureMinTime.hashCode() : 0);
        result = result * 31 + (temperatureMax != null ? temperatureMax.hashCode() : 0);
        result = result * 31 + (temperatureMaxTime != null ? temperatureMaxTime.hashCode() : 0);
        result = result * 31 + (apparentTemperatureMin != null ? apparentTemperatureMin.hashCode() : 0);
        result = result * 31 + (apparentTemperatureMinTime != null ? apparentTemperatureMinTime.hashCode() : 0);
        result = result * 31 + (apparentTemperatureMax != null ? apparentTemperatureMax.hashCode() : 0);
        result = result * 31 + (apparentTemperatureMaxTime != null ? apparentTemperatureMaxTime.hashCode() : 0);
        result = result * 31 + (dewPoint != null ? dewPoint.hashCode() : 0);
        result = result * 31 + (humidity != null ? humidity.hashCode() : 0);
        result = result * 31 + (pressure != null ? pressure.hashCode() : 0);
        result = result * 31 + (windSpeed != null ? windSpeed.hashCode() : 0);
        result = result * 31 + (windGust != null ? windGust.hashCode() : 0);
        result = result * 31 + (windGustTime != null ? windGustTime.hashCode() : 0);
        result = result * 31 + (windBearing != null ? windBearing.hashCode() : 0);
        result = result * 31 + (cloudCover != null ? cloudCover.hashCode() : 0);
        result = result * 31 + (uvIndex != null ? uvIndex.hashCode() : 0);
        result = result * 31 + (uvIndexTime != null ? uvIndexTime.hashCode() : 0);
        result = result * 31 + (visibility != null ? visibility.hashCode() : 0);
        result = result * 31 + (ozone != null ? ozone.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field as name=value in index order. String concatenation renders absent fields
     * as the text null, so an explicit null and a missing key print the same way.
     */
    @Override
    public String toString() {
        return "DailyDataPoint(time=" + time
                + ", summary=" + summary
                + ", icon=" + icon
                + ", sunriseTime=" + sunriseTime
                + ", sunsetTime=" + sunsetTime
                + ", moonPhase=" + moonPhase
                + ", precipIntensity=" + precipIntensity
                + ", precipIntensityMax=" + precipIntensityMax
                + ", precipProbability=" + precipProbability
                + ", precipIntensityMaxTime=" + precipIntensityMaxTime
                + ", precipAccumulation=" + precipAccumulation
                + ", precipType=" + precipType
                + ", temperatureHigh=" + temperatureHigh
                + ", temperatureHighTime=" + temperatureHighTime
                + ", temperatureLow=" + temperatureLow
                + ", temperatureLowTime=" + temperatureLowTime
                + ", apparentTemperatureHigh=" + apparentTemperatureHigh
                + ", apparentTemperatureHighTime=" + apparentTemperatureHighTime
                + ", apparentTemperatureLow=" + apparentTemperatureLow
                + ", apparentTemperatureLowTime=" + apparentTemperatureLowTime
                + ", temperatureMin=" + temperatureMin
                + ", temperatureMinTime=" + temperatureMinTime
                + ", temperatureMax=" + temperatureMax
                + ", temperatureMaxTime=" + temperatureMaxTime
                + ", apparentTemperatureMin=" + apparentTemperatureMin
                + ", apparentTemperatureMinTime=" + apparentTemperatureMinTime
                + ", apparentTemperatureMax=" + apparentTemperatureMax
                + ", apparentTemperatureMaxTime=" + apparentTemperatureMaxTime
                + ", dewPoint=" + dewPoint
                + ", humidity=" + humidity
                + ", pressure=" + pressure
                + ", windSpeed=" + windSpeed
                + ", windGust=" + windGust
                + ", windGustTime=" + windGustTime
                + ", windBearing=" + windBearing
                + ", cloudCover=" + cloudCover
                + ", uvIndex=" + uvIndex
                + ", uvIndexTime=" + uvIndexTime
                + ", visibility=" + visibility
                + ", ozone=" + ozone
                + ")";
    }

    /**
     * Static entry point for the serializer, created once with the marker constructor and a null
     * marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no state; its only public operation is serializer().
     */
    public static final class Companion {
        /**
         * The marker parameter only gives this constructor its own signature; its value is never
         * read, and the Companion field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Returns the same $serializer.INSTANCE on every call, for use with a format's encode and
         * decode functions.
         */
        public final KSerializer<DailyDataPoint> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Private, so outside code can build a Companion only through the marker constructor.
         */
        @SuppressWarnings("unused")
        private Companion() {}
    }
}
