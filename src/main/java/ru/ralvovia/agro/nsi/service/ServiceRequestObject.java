/*
 * Holds an optional Polygon and an optional Point and converts them to and from
 * kotlinx.serialization formats. Writing goes through the $serializer singleton, which opens a
 * structure, lets writeSelf emit each non-null field, and closes it. Reading either loops over
 * whatever element indices the decoder reports, recording each one in a bitmask, or reads both
 * elements in order when the decoder supports sequential decoding. The mask-taking constructor
 * then keeps only the values that were seen and uses null for the rest. Equality, hashing and the
 * text form all use both fields.
 */
package ru.ralvovia.agro.nsi.service;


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
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.geojson.Polygon;

@Serializable
public final class ServiceRequestObject {
    private final Polygon polygon;
    private final Point point;
    public static final Companion Companion = new Companion(null);

    /**
     * Both fields start as null, which is the value writeSelf treats as the default and may leave
     * out of the output.
     */
    public ServiceRequestObject() {
        this.polygon = null;
        this.point = null;
    }

    // Each bit of seenMask marks a field present in the decoded input; absent fields take their defaults.
    public ServiceRequestObject(int seenMask, Polygon polygon, Point point) {
        // Bit 1 matches descriptor index 0 (polygon) and bit 2 matches index 1 (point). For
        // example, mask 2 keeps the point argument and sets polygon to null even if a non-null
        // polygon was passed.
        if ((seenMask & 1) != 0) {
            this.polygon = polygon;
        } else {
            this.polygon = null;
        }
        if ((seenMask & 2) != 0) {
            this.point = point;
        } else {
            this.point = null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ServiceRequestObject) {
            ServiceRequestObject serviceRequestObject = (ServiceRequestObject) obj;
            // Intrinsics.areEqual accepts nulls on either side, so two instances whose fields are
            // both null compare equal.
            if (Intrinsics.areEqual(this.polygon, serviceRequestObject.polygon) && Intrinsics.areEqual(this.point, serviceRequestObject.point)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Polygon polygon = this.polygon;
        int pointHash = 0;
        // The polygon hash is multiplied by 31 and the point hash is added, with null counting as
        // 0. For example, a polygon hash of 5 and a null point give 155, and an all-null object
        // hashes to 0.
        int result = (polygon != null ? polygon.hashCode() : 0) * 31;
        Point point = this.point;
        if (point != null) {
            pointHash = point.hashCode();
        }
        return result + pointHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ServiceRequestObject(polygon=");
        builder.append(this.polygon);
        builder.append(", point=");
        builder.append(this.point);
        builder.append(")");
        return builder.toString();
    }

    public static final void writeSelf(ServiceRequestObject serviceRequestObject, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serviceRequestObject, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // A null polygon is the default, so it is written only when the encoder asks for default
        // values. Otherwise the element is omitted and decoding restores null.
        if (!Intrinsics.areEqual((Object) serviceRequestObject.polygon, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, Polygon.$serializer.INSTANCE, serviceRequestObject.polygon);
        }
        if (!Intrinsics.areEqual((Object) serviceRequestObject.point, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, Point.$serializer.INSTANCE, serviceRequestObject.point);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Callers use this to get the serializer; it returns the shared singleton rather than a
         * new instance.
         */
        public final KSerializer<ServiceRequestObject> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ServiceRequestObject> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor is named with the fully qualified class name and has two elements.
            // Both are flagged optional, so input missing either one still decodes.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.service.ServiceRequestObject", serializer, 2);
            $serialDesc.addElement("polygon", true);
            $serialDesc.addElement("point", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must match descriptor indices 0 and 1, and both are wrapped as
            // nullable because either field may hold null.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Polygon.$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ServiceRequestObject deserialize(Decoder decoder) {
            int seenMask;
            Polygon polygon;
            Point point;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // When the decoder reports sequential mode, it supplies every element in index order,
            // so the index loop and the per-field mask bits are not needed.
            if (!composite.decodeSequentially()) {
                point = null;
                polygon = null;
                seenMask = 0;
                while (true) {
                    // -1 signals that the structure has no more elements. Any index other than 0
                    // or 1 ends decoding with UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        // The value already decoded is passed back in, so a repeated key is
                        // decoded against the earlier result rather than from scratch.
                        polygon = composite.decodeNullableSerializableElement(serialDescriptor, 0, Polygon.$serializer.INSTANCE, polygon);
                        seenMask |= 1;
                    } else if (index == 1) {
                        point = composite.decodeNullableSerializableElement(serialDescriptor, 1, Point.$serializer.INSTANCE, point);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                polygon = composite.decodeNullableSerializableElement(serialDescriptor, 0, Polygon.$serializer.INSTANCE, null);
                point = composite.decodeNullableSerializableElement(serialDescriptor, 1, Point.$serializer.INSTANCE, null);
                // Integer.MAX_VALUE sets every bit, so the constructor keeps both decoded values
                // as they are.
                seenMask = Integer.MAX_VALUE;
            }
            // The structure is closed before the object is built, so the decoder finishes
            // consuming the input even though the element values are already in hand.
            composite.endStructure(serialDescriptor);
            return new ServiceRequestObject(seenMask, polygon, point);
        }

        @Override
        public void serialize(Encoder encoder, ServiceRequestObject serviceRequestObject) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serviceRequestObject, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // writeSelf must run between beginStructure and endStructure, because it writes
            // elements into the opened composite encoder.
            ServiceRequestObject.writeSelf(serviceRequestObject, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
