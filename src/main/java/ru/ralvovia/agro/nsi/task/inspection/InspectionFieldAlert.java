/*
 * Holds one immutable record of a harmful object found at an inspection point and converts it to
 * and from kotlinx.serialization formats. The nested $serializer fixes eight element indexes. On
 * output, serialize calls writeSelf, which skips elements equal to their defaults. On input,
 * deserialize gathers the elements that arrive into locals and a bit mask, and the seen1
 * constructor swaps in defaults where a bit is clear. The type element is handled by an
 * EnumSerializer over HarmfulObjectType, and equals and hashCode compare all eight fields.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.HarmfulObjectType;

/**
 * A harmful object found at an inspection point, with its amount, unit and degree of danger.
 */
@Serializable
public final class InspectionFieldAlert {
    /**
     * Static handle exposing the serializer; it keeps no state.
     */
    public static final Companion Companion = new Companion(null);
    private final String id;
    /**
     * Never null. HarmfulObjectType.NONE is the default both when the value is absent from input
     * and when the defaults mask replaces it.
     */
    private final HarmfulObjectType type;
    private final Option harmfulObject;
    private final double quantity;
    private final Option unit;
    /**
     * A plain int with default 0. Nothing in this class limits its range.
     */
    private final int degreeOfDanger;
    private final double area;
    private final String comment;

    /**
     * checkNotNullParameter throws, naming the parameter, if id, type or comment is null.
     * harmfulObject and unit may be null, and the numbers are stored as given.
     */
    public InspectionFieldAlert(String id, HarmfulObjectType type, Option harmfulObject, double quantity, Option unit, int degreeOfDanger, double area, String comment) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.type = type;
        this.harmfulObject = harmfulObject;
        this.quantity = quantity;
        this.unit = unit;
        this.degreeOfDanger = degreeOfDanger;
        this.area = area;
        this.comment = comment;
    }

    // Each set bit of defaults replaces the matching argument with its default.
    public InspectionFieldAlert(String id, HarmfulObjectType type, Option harmfulObject, double quantity, Option unit, int degreeOfDanger, double area, String comment, int defaults) {
        // Example: defaults = 34 (bits 2 and 32) resets type to NONE and degreeOfDanger to 0 and
        // keeps the other arguments, which still pass through the primary constructor's null
        // checks.
        this((defaults & 1) != 0 ? "" : id,
                (defaults & 2) != 0 ? HarmfulObjectType.NONE : type,
                (defaults & 4) != 0 ? null : harmfulObject,
                (defaults & 8) != 0 ? 0.0d : quantity,
                (defaults & 16) != 0 ? null : unit,
                (defaults & 32) != 0 ? 0 : degreeOfDanger,
                (defaults & 64) != 0 ? 0.0d : area,
                (defaults & 128) != 0 ? "" : comment);
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public InspectionFieldAlert(int seen1, String id, HarmfulObjectType type, Option harmfulObject, double quantity, Option unit, int degreeOfDanger, double area, String comment) {
        // Unlike the primary constructor, it checks nothing for null and trusts the decoder for
        // elements whose bits are set. Example: seen1 = 9 (bits 1 and 8) keeps id and quantity,
        // and the other six take their defaults.
        this.id = (seen1 & 1) != 0 ? id : "";
        this.type = (seen1 & 2) != 0 ? type : HarmfulObjectType.NONE;
        this.harmfulObject = (seen1 & 4) != 0 ? harmfulObject : null;
        this.quantity = (seen1 & 8) != 0 ? quantity : 0.0d;
        this.unit = (seen1 & 16) != 0 ? unit : null;
        this.degreeOfDanger = (seen1 & 32) != 0 ? degreeOfDanger : 0;
        this.area = (seen1 & 64) != 0 ? area : 0.0d;
        this.comment = (seen1 & 128) != 0 ? comment : "";
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(InspectionFieldAlert self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: an alert with id "" and comment "" under a format that does not request
        // defaults writes neither, and decoding that output brings both back as "".
        if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (!Intrinsics.areEqual(self.type, HarmfulObjectType.NONE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // A new EnumSerializer is built from HarmfulObjectType.values() on each call. Renaming
            // or reordering the constants can therefore change what is written or accepted.
            output.encodeSerializableElement(serialDesc, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.task.HarmfulObjectType", HarmfulObjectType.values()), self.type);
        }
        if (!Intrinsics.areEqual(self.harmfulObject, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, self.harmfulObject);
        }
        // Double.compare makes -0.0 and NaN count as non-default, so they are written; area below
        // follows the same rule.
        if (Double.compare(self.quantity, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeDoubleElement(serialDesc, 3, self.quantity);
        }
        if (!Intrinsics.areEqual(self.unit, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, self.unit);
        }
        if (self.degreeOfDanger != 0 || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeIntElement(serialDesc, 5, self.degreeOfDanger);
        }
        if (Double.compare(self.area, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeDoubleElement(serialDesc, 6, self.area);
        }
        if (!Intrinsics.areEqual(self.comment, "") || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeStringElement(serialDesc, 7, self.comment);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspectionFieldAlert)) {
            return false;
        }
        InspectionFieldAlert that = (InspectionFieldAlert) other;
        // The doubles are compared with Double.compare to match writeSelf's default test and to
        // stay consistent with the boxed Double hashes used in hashCode.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.harmfulObject, that.harmfulObject)
                && Double.compare(this.quantity, that.quantity) == 0
                && Intrinsics.areEqual(this.unit, that.unit)
                && this.degreeOfDanger == that.degreeOfDanger
                && Double.compare(this.area, that.area) == 0
                && Intrinsics.areEqual(this.comment, that.comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, harmfulObject, quantity, unit, degreeOfDanger, area, comment);
    }

    /**
     * Stateless singleton whose static descriptor serves every encode and decode of this class.
     */
    public static final class $serializer implements GeneratedSerializer<InspectionFieldAlert> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionFieldAlert", INSTANCE, 8);
            // Each element is registered as optional, so any of the eight may be missing from
            // input.
            descriptor.addElement("id", true);
            descriptor.addElement("type", true);
            descriptor.addElement("harmfulObject", true);
            descriptor.addElement("quantity", true);
            descriptor.addElement("unit", true);
            descriptor.addElement("degreeOfDanger", true);
            descriptor.addElement("area", true);
            descriptor.addElement("comment", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position i must be the serializer for descriptor element i. The enum serializer here
            // is a separate instance from the ones built in writeSelf and deserialize, but it is
            // built from the same name and values.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    new EnumSerializer<>("ru.ralvovia.agro.nsi.task.HarmfulObjectType", HarmfulObjectType.values()),
                    BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
                    DoubleSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public InspectionFieldAlert deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Placeholders for elements that may never arrive; because the matching bit in seen
            // stays clear, the seen1 constructor replaces the null type with NONE and a null
            // comment with "".
            String id = null;
            HarmfulObjectType type = null;
            Option harmfulObject = null;
            double quantity = 0.0d;
            Option unit = null;
            int degreeOfDanger = 0;
            double area = 0.0d;
            String comment = null;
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
                        // Decodes the constant through a fresh EnumSerializer, as writeSelf does.
                        // The value held so far is passed as the previous value.
                        type = input.decodeSerializableElement(desc, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.task.HarmfulObjectType", HarmfulObjectType.values()), type);
                        break;
                    case 2:
                        harmfulObject = input.decodeNullableSerializableElement(desc, 2, Option.$serializer.INSTANCE, harmfulObject);
                        break;
                    case 3:
                        quantity = input.decodeDoubleElement(desc, 3);
                        break;
                    case 4:
                        unit = input.decodeNullableSerializableElement(desc, 4, Option.$serializer.INSTANCE, unit);
                        break;
                    case 5:
                        degreeOfDanger = input.decodeIntElement(desc, 5);
                        break;
                    case 6:
                        area = input.decodeDoubleElement(desc, 6);
                        break;
                    case 7:
                        comment = input.decodeStringElement(desc, 7);
                        break;
                    default:
                        // Any index other than 0..7 or DECODE_DONE fails the decode.
                        throw new UnknownFieldException(index);
                }
                // Example: input with only type, quantity and unit gives seen = 2 | 8 | 16 = 26.
                seen |= 1 << index;
                // A sequential decoder walks indexes 0 to 7 and then stops, leaving seen at 255.
                index = sequential ? (index + 1 < 8 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            input.endStructure(desc);
            // The seen1 constructor picks, for each bit, between the decoded value and the
            // default.
            return new InspectionFieldAlert(seen, id, type, harmfulObject, quantity, unit, degreeOfDanger, area, comment);
        }

        @Override
        public void serialize(Encoder encoder, InspectionFieldAlert value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Element writes are valid only between beginStructure and endStructure, which is why
            // writeSelf sits between them.
            InspectionFieldAlert.writeSelf(value, output, desc);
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
         * Returns the shared $serializer instance.
         */
        public final KSerializer<InspectionFieldAlert> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
