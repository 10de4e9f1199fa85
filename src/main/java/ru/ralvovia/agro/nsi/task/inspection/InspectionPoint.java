/*
 * Holds one immutable inspection point (an id, an optional name and location, a comment and an
 * ordering number) and converts it to and from kotlinx.serialization formats. The nested
 * $serializer declares five optional elements in a fixed index order. serialize delegates to
 * writeSelf, which omits elements equal to their defaults. deserialize reads elements in whatever
 * order the decoder gives, tracks them in a bit mask and builds the result through the seen1
 * constructor, so missing elements get the same defaults. Point values are encoded and decoded
 * through Point's own serializer.
 */
package ru.ralvovia.agro.nsi.task.inspection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.geojson.Point;

/**
 * A point of a field inspection: where it is, its comment and its place in the walking order.
 */
@Serializable
public final class InspectionPoint {
    /**
     * Static handle to the serializer, with no state of its own.
     */
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final String name;
    /**
     * Nullable location; null is its default and is left out of output unless defaults are
     * requested.
     */
    private final Point point;
    private final String comment;
    /**
     * A plain int with default 0. Nothing here checks that order values are unique or
     * non-negative.
     */
    private final int order;

    /**
     * checkNotNullParameter throws, naming the parameter, when id or comment is null. name and
     * point may be null.
     */
    public InspectionPoint(String id, String name, Point point, String comment, int order) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.name = name;
        this.point = point;
        this.comment = comment;
        this.order = order;
    }

    // Each set bit of defaults replaces the matching argument with its default.
    public InspectionPoint(String id, String name, Point point, String comment, int order, int defaults) {
        // Example: defaults = 6 (bits 2 and 4) clears name and point to null and keeps id, comment
        // and order.
        this((defaults & 1) != 0 ? "" : id,
                (defaults & 2) != 0 ? null : name,
                (defaults & 4) != 0 ? null : point,
                (defaults & 8) != 0 ? "" : comment,
                (defaults & 16) != 0 ? 0 : order);
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public InspectionPoint(int seen1, String id, String name, Point point, String comment, int order) {
        // No null checks run here; the decoder supplies id and comment for any bit that is set.
        // Example: seen1 = 17 (bits 1 and 16) keeps id and order, leaves name and point null and
        // sets comment to "".
        this.id = (seen1 & 1) != 0 ? id : "";
        this.name = (seen1 & 2) != 0 ? name : null;
        this.point = (seen1 & 4) != 0 ? point : null;
        this.comment = (seen1 & 8) != 0 ? comment : "";
        this.order = (seen1 & 16) != 0 ? order : 0;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Null when no location was supplied or decoded.
     */
    public final Point getPoint() {
        return this.point;
    }

    public final String getComment() {
        return this.comment;
    }

    /**
     * Returns the stored value, 0 when none was given.
     */
    public final int getOrder() {
        return this.order;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(InspectionPoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: a point with id "", no name and order 0, under a format that skips defaults,
        // writes only a non-empty comment if there is one.
        if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (!Intrinsics.areEqual(self.name, null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // name goes through the nullable String serializer so that an explicit null can be
            // written when defaults are requested.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        if (!Intrinsics.areEqual(self.point, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, Point.$serializer.INSTANCE, self.point);
        }
        if (!Intrinsics.areEqual(self.comment, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.comment);
        }
        // order = 0 is omitted by default, and a decoder reading output without it gets 0 back
        // from the seen1 constructor.
        if (self.order != 0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeIntElement(serialDesc, 4, self.order);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspectionPoint)) {
            return false;
        }
        InspectionPoint that = (InspectionPoint) other;
        // All five fields take part, so two points at the same location with different comments or
        // order numbers are not equal.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.point, that.point)
                && Intrinsics.areEqual(this.comment, that.comment)
                && this.order == that.order;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal points hash alike.
        return Objects.hash(id, name, point, comment, order);
    }

    /**
     * Stateless singleton; its static descriptor is shared by all encoding and decoding of this
     * class.
     */
    public static final class $serializer implements GeneratedSerializer<InspectionPoint> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionPoint", INSTANCE, 5);
            // Marking each element optional lets input omit any of the five.
            descriptor.addElement("id", true);
            descriptor.addElement("name", true);
            descriptor.addElement("point", true);
            descriptor.addElement("comment", true);
            descriptor.addElement("order", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i must match descriptor element i. Slots 1 and 2 are nullable, matching the
            // nullable calls used for name and point.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public InspectionPoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // For elements that never arrive, the bit in seen stays clear and these placeholders
            // are discarded, so a null comment becomes "".
            String id = null;
            String name = null;
            Point point = null;
            String comment = null;
            int order = 0;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        break;
                    case 1:
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        break;
                    case 2:
                        // Point is decoded by Point's own serializer, and the value held so far is
                        // passed as the previous value.
                        point = input.decodeNullableSerializableElement(desc, 2, Point.$serializer.INSTANCE, point);
                        break;
                    case 3:
                        comment = input.decodeStringElement(desc, 3);
                        break;
                    case 4:
                        order = input.decodeIntElement(desc, 4);
                        break;
                    default:
                        // Any index outside 0..4 other than DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                }
                // Example: input with id and point only gives seen = 1 | 4 = 5.
                seen |= 1 << index;
                // The sequential path stops after index 4, because the descriptor has five
                // elements, and seen ends at 31.
                index = sequential ? (index + 1 < 5 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            input.endStructure(desc);
            // The seen1 constructor uses seen to choose between the decoded values and the
            // defaults.
            return new InspectionPoint(seen, id, name, point, comment, order);
        }

        @Override
        public void serialize(Encoder encoder, InspectionPoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf runs inside the open structure; the structure is closed only after all
            // five elements have been considered.
            InspectionPoint.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared $serializer.
         */
        public final KSerializer<InspectionPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
