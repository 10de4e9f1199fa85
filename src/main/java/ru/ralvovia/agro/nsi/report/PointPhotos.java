/*
 * Groups a list of photo records under one geographic point and converts the pair to and from any
 * kotlinx.serialization format. Both elements are optional: decoding tracks which ones arrived in
 * a bit mask, and the seen1 constructor substitutes a point built as new Point(null, 1) or an
 * empty ArrayList for whatever is absent. write$Self leaves out any value equal to that default
 * unless the format asks for defaults. The defaults in the constructors and in write$Self must
 * therefore stay identical for round trips to hold.
 */
package ru.ralvovia.agro.nsi.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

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

import ru.ralvovia.agro.nsi.geojson.Point;

@Serializable
public final class PointPhotos {

    /**
     * Stateless shared serializer whose descriptor is created once at class load.
     */
    public static final class $serializer implements GeneratedSerializer<PointPhotos> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.PointPhotos", INSTANCE, 2);
            // Both elements are optional (true); index 0 is point and index 1 is photos, matching
            // mask bits 1 and 2.
            serialDesc.addElement("point", true);
            serialDesc.addElement("photos", true);
            $$serialDesc = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // photos is handled by a list serializer that wraps the PhotoInfo serializer, so each
            // photo is encoded with its three required elements.
            return new KSerializer[]{Point.$serializer.INSTANCE, new ArrayListSerializer<>(PhotoInfo.$serializer.INSTANCE)};
        }

        @Override
        public PointPhotos deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask;
            Point point;
            List<PhotoInfo> photos;
            // Ordered, complete input is read straight through; otherwise elements are read by
            // index until -1, and any other index raises UnknownFieldException.
            if (!input.decodeSequentially()) {
                point = null;
                photos = null;
                mask = 0;
                loop:
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break loop;
                        case 0:
                            point = input.decodeSerializableElement(descriptor, 0, Point.$serializer.INSTANCE, point);
                            // For example, input holding only photos gives mask 2, so the
                            // constructor keeps the decoded list and builds the default point.
                            mask |= 1;
                            break;
                        case 1:
                            // The decoded collection is assigned through a raw List cast to fit
                            // the List<PhotoInfo> local.
                            photos = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(PhotoInfo.$serializer.INSTANCE), photos);
                            mask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                point = input.decodeSerializableElement(descriptor, 0, Point.$serializer.INSTANCE, null);
                photos = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(PhotoInfo.$serializer.INSTANCE), null);
                // All bits are set, so no default is applied.
                mask = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);
            return new PointPhotos(mask, point, photos);
        }

        @Override
        public void serialize(Encoder encoder, PointPhotos value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PointPhotos.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        
        public final KSerializer<PointPhotos> serializer() {
            return $serializer.INSTANCE;
        }
        
        private Companion() {
        }
        
        public Companion(
                DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Point point;
    
    private final List<PhotoInfo> photos;
    
    public static final void write$Self(PointPhotos self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Compares against a freshly built default Point using equals; a point equal to new
        // Point(null, 1) is skipped unless shouldEncodeElementDefault says otherwise.
        if (!Intrinsics.areEqual(self.point, new Point(null, 1)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, Point.$serializer.INSTANCE, self.point);
        }

        // List equality is element by element, so any empty list matches the new ArrayList default
        // and is omitted in formats that skip defaults.
        if (!Intrinsics.areEqual(self.photos, new ArrayList()) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(PhotoInfo.$serializer.INSTANCE), self.photos);
        }

    }
    
    /**
     * Two instances are equal when both point and photos are equal; photos compare element by
     * element in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PointPhotos) {
                PointPhotos pointPhotos = (PointPhotos)other;
                if (Intrinsics.areEqual(this.point, pointPhotos.point) && Intrinsics.areEqual(this.photos, pointPhotos.photos)) {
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
        Point pointVal = this.point;
        // The hash is point*31 + photos, with null counted as 0; the list hash depends on element
        // order.
        int result = (pointVal != null ? pointVal.hashCode() : 0) * 31;
        List<PhotoInfo> photosVal = this.photos;
        result += photosVal != null ? photosVal.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "PointPhotos(point=" + this.point + ", photos=" + this.photos + ")";
    }

    /**
     * Default instance with the same point and empty list that the seen1 constructor and
     * write$Self treat as defaults.
     */
    public PointPhotos() {
        Point point = new Point(null, 1);
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(photos, "photos");
        this.point = point;
        this.photos = photos;
    }

    // Bit n of seen1 tells whether property n was present in the input; absent ones get their defaults.
    public PointPhotos( int seen1,  Point point,  List photos) {
        // Each absent element gets a freshly created default, so separate instances never share
        // one empty list.
        this.point = (seen1 & 1) == 0 ? new Point(null, 1) : point;
        if ((seen1 & 2) != 0) {
            this.photos = photos;
        } else {
            this.photos = new ArrayList<>();
        }
    }

}
