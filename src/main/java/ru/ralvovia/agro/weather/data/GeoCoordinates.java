/*
 * Holds a longitude and latitude pair and converts it to and from any kotlinx.serialization
 * format. Encoding runs through $serializer.serialize, which opens a structure, lets writeSelf
 * emit both fields in descriptor order (index 0 longitude, index 1 latitude) and then closes it.
 * Decoding runs through $serializer.deserialize, which collects the fields plus a bitmask of which
 * ones arrived and hands both to the bitmask constructor, which rejects any missing field.
 * Companion.serializer returns the one shared serializer, whose descriptor is built once in the
 * static block.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class GeoCoordinates {
    /**
     * Both fields are set only by the bitmask constructor and have no setters; equals, hashCode,
     * toString and writeSelf read them.
     */
    private Longitude longitude;
    private Latitude latitude;

    public static final GeoCoordinates.Companion Companion = new GeoCoordinates.Companion((DefaultConstructorMarker)null);

    /**
     * Writes longitude as element 0 and then latitude as element 1; these indices must match the
     * order of the addElement calls in the static block, or a format would label values with the
     * wrong names. Meant to run between beginStructure and endStructure, as serialize does.
     */
    public static final void writeSelf(GeoCoordinates self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        CompositeEncoder encoder = output;
        encoder.encodeSerializableElement(serialDesc, 0, Longitude.$serializer.INSTANCE, self.longitude);
        encoder.encodeSerializableElement(serialDesc, 1, Latitude.$serializer.INSTANCE, self.latitude);
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public GeoCoordinates(int seen1, Longitude longitude, Latitude latitude) {
        // Example: seen1 = 3 sets both fields, while seen1 = 1 keeps longitude and then throws
        // MissingFieldException for latitude, so no instance is built with a required field left
        // out.
        if ((seen1 & 1) != 0) {
            this.longitude = longitude;
        } else {
            throw new MissingFieldException("longitude");
        }

        if ((seen1 & 2) != 0) {
            this.latitude = latitude;
        } else {
            throw new MissingFieldException("latitude");
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GeoCoordinates) {
                GeoCoordinates coordinates = (GeoCoordinates)other;
                if (Intrinsics.areEqual(this.longitude, coordinates.longitude) && Intrinsics.areEqual(this.latitude, coordinates.latitude)) {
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
        Longitude longitude = this.longitude;
        // Combines as 31 * hash(longitude) + hash(latitude), with a null field counting as 0, so
        // the value is built from the same two fields that equals compares.
        int result = (longitude != null ? longitude.hashCode() : 0) * 31;
        Latitude latitude = this.latitude;
        return result + (latitude != null ? latitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeoCoordinates(longitude=").append(this.longitude).append(", latitude=").append(this.latitude).append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<GeoCoordinates> {
        public static final GeoCoordinates.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, listed in descriptor index order.
            return new KSerializer[]{Longitude.$serializer.INSTANCE, Latitude.$serializer.INSTANCE};
        }

        @Override
        public GeoCoordinates deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder seq = decoder.beginStructure(serialDesc);
            int index;
            boolean fastDone;
            Longitude longitude;
            Latitude latitude;
            // When the decoder reads elements in fixed order, both are decoded directly and index
            // is set to Integer.MAX_VALUE, so every bit tests as present in the constructor.
            if (seq.decodeSequentially()) {
                longitude = seq.decodeSerializableElement(serialDesc, 0, Longitude.$serializer.INSTANCE, null);
                latitude = seq.decodeSerializableElement(serialDesc, 1, Latitude.$serializer.INSTANCE, null);
                index = Integer.MAX_VALUE;
            } else {
                longitude = null;
                latitude = null;
                index = 0;
                fastDone = false;

                while(!fastDone) {
                    // -1 signals the end of the structure; any index other than 0 or 1 means the
                    // input carries a field this descriptor does not declare.
                    int i = seq.decodeElementIndex(serialDesc);
                    switch(i) {
                        case -1:
                            fastDone = true;
                            break;
                        case 0:
                            longitude = seq.decodeSerializableElement(serialDesc, 0, Longitude.$serializer.INSTANCE, longitude);
                            // Records that element 0 arrived; a field absent from the input leaves
                            // its bit clear and makes the constructor throw.
                            index |= 1;
                            break;
                        case 1:
                            latitude = seq.decodeSerializableElement(serialDesc, 1, Latitude.$serializer.INSTANCE, latitude);
                            index |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // Closes the structure opened by beginStructure above, before the object is built.
            seq.endStructure(serialDesc);
            return new GeoCoordinates(index, longitude, latitude);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, GeoCoordinates value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GeoCoordinates.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeoCoordinates.$serializer serializer = new GeoCoordinates.$serializer();
            INSTANCE = serializer;
            // The descriptor is named by the fully qualified class name and declares 2 elements;
            // false marks each element as required.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.GeoCoordinates", serializer, 2);
            descriptor.addElement("longitude", false);
            descriptor.addElement("latitude", false);
            $$serialDesc = descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Gives callers the serializer to pass to a format's encode or decode call.
         */
        public final KSerializer<GeoCoordinates> serializer() {
            return GeoCoordinates.$serializer.INSTANCE;
        }

        /**
         * Public constructor taking an ignored marker, used by the static Companion field to reach
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
