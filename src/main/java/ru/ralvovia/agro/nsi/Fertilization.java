/*
 * Represents one fertilization entry as an immutable object: an id, optional fertilizer and
 * vegetation-state Option values, minimum and maximum dosages, a top-dressing flag and an order.
 * It is converted to and from kotlinx.serialization formats. Encoding runs through
 * $serializer.serialize into writeSelf, which leaves out properties still at their default unless
 * the format requests defaults. Decoding reads the elements sequentially or by index, sets one bit
 * per property seen, and passes that mask to the eight-argument constructor, so absent properties
 * become 0, null or false. Element indexes 0 to 6 and mask bits 1 to 64 follow the descriptor's
 * declaration order, and all three parts must stay in step.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class Fertilization {
    public static final Companion Companion = new Companion(null);
    /**
     * Every field is final with no initializer, so each constructor must assign all seven exactly
     * once.
     */
    private final int id;
    /**
     * Both Option fields may be null, and null is their default. They are encoded and decoded with
     * the nullable element methods.
     */
    private final Option fertilizer;
    private final Option vegetationState;
    private final int minDosage;
    private final int maxDosage;
    private final boolean topDressing;
    private final int order;

    /**
     * Builds the all-defaults instance, identical to what decoding yields when the input has no
     * elements.
     */
    public Fertilization() {
        this.id = 0;
        this.fertilizer = null;
        this.vegetationState = null;
        this.minDosage = 0;
        this.maxDosage = 0;
        this.topDressing = false;
        this.order = 0;
    }

    // Each bit of seen marks a property that was present in the decoded input; absent ones get defaults.
    public Fertilization(int seen, int id, Option fertilizer, Option vegetationState, int minDosage, int maxDosage, boolean topDressing, int order) {
        // Bit 2^i stands for element index i. Example: seen = 24 (binary 0011000) keeps only
        // minDosage and maxDosage, and everything else takes its default.
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }

        if ((seen & 2) != 0) {
            this.fertilizer = fertilizer;
        } else {
            this.fertilizer = null;
        }

        if ((seen & 4) != 0) {
            this.vegetationState = vegetationState;
        } else {
            this.vegetationState = null;
        }

        if ((seen & 8) != 0) {
            this.minDosage = minDosage;
        } else {
            this.minDosage = 0;
        }

        if ((seen & 16) != 0) {
            this.maxDosage = maxDosage;
        } else {
            this.maxDosage = 0;
        }

        if ((seen & 32) != 0) {
            this.topDressing = topDressing;
        } else {
            this.topDressing = false;
        }

        // 64 is the highest bit tested. Any higher bits, such as those in the Integer.MAX_VALUE
        // passed by sequential decoding, are ignored.
        if ((seen & 64) != 0) {
            this.order = order;
        } else {
            this.order = 0;
        }

    }

    // Properties holding their default value are written only when the output asks for defaults.
    public static final void writeSelf(Fertilization self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An id of 0 is skipped by default. Because a skipped id decodes to 0 as well, a round
        // trip keeps 0 either way.
        if ((self.id != 0) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            int id2 = self.id;
            output.encodeIntElement(serialDesc, 0, id2);
        }

        // Comparing with null acts as a null check. A non-null Option is always written, while a
        // null one is written only when defaults are requested, and then as an explicit null.
        if ((!Intrinsics.areEqual(self.fertilizer, null)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            Option.$serializer serializer = Option.$serializer.INSTANCE;
            Option fertilizer = self.fertilizer;
            output.encodeNullableSerializableElement(serialDesc, 1, serializer, fertilizer);
        }

        if ((!Intrinsics.areEqual(self.vegetationState, null)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            Option.$serializer serializer2 = Option.$serializer.INSTANCE;
            Option vegetationState = self.vegetationState;
            output.encodeNullableSerializableElement(serialDesc, 2, serializer2, vegetationState);
        }

        // The two dosages are written independently of each other, and 0 is the default for each.
        if ((self.minDosage != 0) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            int minDosage = self.minDosage;
            output.encodeIntElement(serialDesc, 3, minDosage);
        }

        if ((self.maxDosage != 0) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            int maxDosage = self.maxDosage;
            output.encodeIntElement(serialDesc, 4, maxDosage);
        }

        // Only true counts as non-default, so false is omitted unless defaults are requested.
        if ((self.topDressing) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            boolean topDressing = self.topDressing;
            output.encodeBooleanElement(serialDesc, 5, topDressing);
        }

        // An order of 0 is omitted by default and decodes back to 0, so it round-trips unchanged.
        if ((self.order != 0) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            int order = self.order;
            output.encodeIntElement(serialDesc, 6, order);
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<Fertilization> serializer() {
            return $serializer.INSTANCE;
        }

    }

    public static final class $serializer implements GeneratedSerializer<Fertilization> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;
        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Seven elements, each marked optional with true. Their order fixes the indexes 0 to 6
            // used by writeSelf, childSerializers and deserialize.
            PluginGeneratedSerialDescriptor descriptor =  new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Fertilization", INSTANCE, 7);
            descriptor.addElement("id", true);
            descriptor.addElement("fertilizer", true);
            descriptor.addElement("vegetationState", true);
            descriptor.addElement("minDosage", true);
            descriptor.addElement("maxDosage", true);
            descriptor.addElement("topDressing", true);
            descriptor.addElement("order", true);
            DESCRIPTOR = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The Option serializers are wrapped with getNullable so the format knows that
            // elements 1 and 2 may hold null.
            return new KSerializer[] {IntSerializer.INSTANCE,
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
                IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public Fertilization deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = DESCRIPTOR;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            int id;
            Option fertilizer;
            Option vegetationState;
            int minDosage;
            int maxDosage;
            boolean topDressing;
            int order;
            int seen;
            // Formats that deliver all seven elements in order take this branch. Each element is
            // read directly, and the mask marks every property as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                fertilizer = input.decodeNullableSerializableElement(descriptor, 1, Option.$serializer.INSTANCE, null);
                vegetationState = input.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, null);
                minDosage = input.decodeIntElement(descriptor, 3);
                maxDosage = input.decodeIntElement(descriptor, 4);
                topDressing = input.decodeBooleanElement(descriptor, 5);
                order = input.decodeIntElement(descriptor, 6);
                seen = Integer.MAX_VALUE;
            } else {
                // These starting values only survive for bits that stay unset, and the constructor
                // then replaces them with its own identical defaults.
                vegetationState = null;
                fertilizer = null;
                id = 0;
                minDosage = 0;
                maxDosage = 0;
                topDressing = false;
                order = 0;
                int seen2 = 0;
                decodeLoop:
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // Index -1 ends decoding and copies the mask into seen. The labeled break is
                    // needed because a plain break would only leave the switch and keep looping.
                    switch(index) {
                        case -1:
                            seen = seen2;
                            break decodeLoop;
                        case 0:
                            seen2 |= 1;
                            id = input.decodeIntElement(descriptor, 0);
                            break;
                        case 1:
                            seen2 |= 2;
                            // The fertilizer decoded so far is passed as the previous value, so a
                            // repeated element is given the earlier one. The vegetation-state case
                            // below does the same.
                            Option decodedFertilizer = input.decodeNullableSerializableElement(descriptor, 1, Option.$serializer.INSTANCE, fertilizer);
                            fertilizer = decodedFertilizer;
                            break;
                        case 2:
                            seen2 |= 4;
                            Option decodedState = input.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, vegetationState);
                            vegetationState = decodedState;
                            break;
                        case 3:
                            seen2 |= 8;
                            minDosage = input.decodeIntElement(descriptor, 3);
                            break;
                        case 4:
                            seen2 |= 16;
                            maxDosage = input.decodeIntElement(descriptor, 4);
                            break;
                        case 5:
                            seen2 |= 32;
                            boolean decodedTopDressing = input.decodeBooleanElement(descriptor, 5);
                            topDressing = decodedTopDressing;
                            break;
                        case 6:
                            seen2 |= 64;
                            order = input.decodeIntElement(descriptor, 6);
                            break;
                        default:
                            // Any index other than -1 to 6 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed after the loop ends, before the constructor applies the
            // mask.
            input.endStructure(descriptor);
            return new Fertilization(seen, id, fertilizer, vegetationState, minDosage, maxDosage, topDressing, order);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, Fertilization value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = DESCRIPTOR;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf runs between beginStructure and endStructure, so all written elements
            // belong to one encoded object.
            Fertilization.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

    }
}
