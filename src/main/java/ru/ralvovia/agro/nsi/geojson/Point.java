/*
 * Models a point wrapping one Coordinates value that defaults to new Coordinates(0.0D, 0.0D, 3),
 * and maps it to and from kotlinx.serialization formats. The coordinates element is optional. On
 * decoding, deserialize records whether it appeared, and the mask constructor substitutes the
 * default when it did not. On encoding, writeSelf leaves it out when it equals that default,
 * unless the encoder asks for defaults. The default expression is spelled out in three places, so
 * changing one alone would make omitted input and skipped output disagree.
 */
package ru.ralvovia.agro.nsi.geojson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Point {
    /**
     * Lets callers reach the serializer through Point.Companion.serializer(); the null argument
     * only selects the marker-taking constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final Coordinates coordinates;

    /**
     * Rejects a null coordinates argument through the Kotlin parameter null check, so instances
     * built here always hold a value.
     */
    public Point(Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.coordinates = coordinates;
    }

    // bit 1 of defaultsMask selects the default coordinates
    public Point(Coordinates coordinates, int defaultsMask) {
        // The default replaces the argument before delegating, so a null argument with bit 1 set
        // passes the primary constructor's null check. For example, Point(null, 1) yields the
        // default coordinates, while Point(null, 0) fails the check.
        this((defaultsMask & 1) != 0 ? new Coordinates(0.0D, 0.0D, 3) : coordinates);
    }

    // fieldsMask holds one bit per field that was present in the input
    public Point(int fieldsMask, Coordinates coordinates) {
        // This path has no null check; an element that was absent from the input falls back to the
        // same default the other constructors use.
        if ((fieldsMask & 1) != 0) {
            this.coordinates = coordinates;
        } else {
            this.coordinates = new Coordinates(0.0D, 0.0D, 3);
        }
    }

    public Point() {
        // Passes null with bit 1 set, so the default coordinates replace the null.
        this((Coordinates)null, 1);
    }

    public final Coordinates getCoordinates() {
        return this.coordinates;
    }

    public static final void writeSelf(Point self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Intrinsics.areEqual compares against a fresh default through Coordinates.equals. The
        // element is written when it differs from the default or when shouldEncodeElementDefault
        // returns true for index 0. So a point holding default coordinates, sent to an encoder
        // that skips defaults, produces an empty structure.
        if (!Intrinsics.areEqual(self.coordinates, new Coordinates(0.0D, 0.0D, 3)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, Coordinates.$serializer.INSTANCE, self.coordinates);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Point) {
                Point point = (Point)other;
                if (Intrinsics.areEqual(this.coordinates, point.coordinates)) {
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
        Coordinates coordinates = this.coordinates;
        // The hash is just the coordinates' hash (0 if null), so equal points hash alike, as
        // equals requires.
        return coordinates != null ? coordinates.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Point(coordinates=" + this.coordinates + ")";
    }

    public static final class $serializer implements GeneratedSerializer<Point> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDescriptor;

        static {
            // INSTANCE is already set here because it is declared first. The true flag marks
            // coordinates as optional, which lets input omit it.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.geojson.Point", INSTANCE, 1);
            descriptor.addElement("coordinates", true);
            serialDescriptor = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Coordinates.$serializer.INSTANCE};
        }

        @Override
        public Point deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = serialDescriptor;
            CompositeDecoder input;
            Coordinates coordinates;
            int fieldsMask;
            // Sequential formats deliver the single element directly. Otherwise the loop runs
            // until decodeElementIndex returns -1, and input without coordinates leaves the mask
            // at 0.
            if (!(input = decoder.beginStructure(desc)).decodeSequentially()) {
                coordinates = null;
                fieldsMask = 0;

                while(true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    }

                    switch(index) {
                    case 0:
                        // The current value is passed as the previous one, so a repeated
                        // coordinates key hands the earlier result to the decoder.
                        coordinates = input.decodeSerializableElement(desc, 0, Coordinates.$serializer.INSTANCE, coordinates);
                        fieldsMask |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                coordinates = input.decodeSerializableElement(desc, 0, Coordinates.$serializer.INSTANCE, null);
                // Setting all bits makes the constructor keep the decoded coordinates rather than
                // the default.
                fieldsMask = Integer.MAX_VALUE;
            }

            input.endStructure(desc);
            return new Point(fieldsMask, coordinates);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Point value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = serialDescriptor;
            CompositeEncoder output;
            output = encoder.beginStructure(desc);
            Point.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<Point> serializer() {
            return Point.$serializer.INSTANCE;
        }
    }
}
