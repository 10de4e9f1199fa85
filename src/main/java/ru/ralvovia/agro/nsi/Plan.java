/*
 * Plan is an immutable record of nine properties that kotlinx.serialization writes and reads
 * through the nested serializer. On the way out, serialize opens a structure and hands it to
 * writeSelf, which emits elements by index 0 to 8 and skips defaults unless the format asks for
 * them. On the way in, deserialize records each decoded element in a bit mask and passes the mask
 * to the masked constructor, which fills every missing element with its default. The descriptor,
 * childSerializers, writeSelf and deserialize must all agree on the same index order for each
 * property.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class Plan {
    /**
     * Gives callers the serializer() accessor without reaching into the nested serializer class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Written and read under the key "id", not "planId", because the descriptor names element 0
     * that way.
     */
    private final int planId;
    private final int version;
    /**
     * Nullable, like soil; null is its default value, so writeSelf leaves it out unless the format
     * asks for defaults.
     */
    private final Option culture;
    private final int harvest;
    private final Option soil;
    private final boolean acidity;
    private final boolean seeding;
    private final boolean sulfur;
    /**
     * Defaults to the shared EmptyList instance rather than null, so readers can iterate it
     * without a null check.
     */
    private final List<Fertilization> fertilizations;

    /**
     * Builds the all-defaults plan, matching the values that the masked constructor uses for an
     * empty mask.
     */
    public Plan() {
        List<Fertilization> defaultList = EmptyList.INSTANCE;
        // This check always passes here, because the argument is the EmptyList singleton.
        Intrinsics.checkNotNullParameter(defaultList, "fertilizations");
        planId = 0;
        version = 0;
        culture = null;
        harvest = 0;
        soil = null;
        acidity = false;
        seeding = false;
        sulfur = false;
        fertilizations = defaultList;
    }

    /**
     * Each element is written only when it differs from its default or the encoder's
     * shouldEncodeElementDefault returns true, so a default plan may produce an empty structure.
     * The indices here must match the descriptor's element order.
     */
    public final static void writeSelf(Plan self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // For example, a planId of 0 is skipped by default, while a planId of 7 is always written
        // at index 0.
        if ((self.planId != 0) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.planId);
        }

        if ((self.version != 0) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeIntElement(serialDesc, 1, self.version);
        }

        // A non-null culture is always written; a null one is written only when the format asks
        // for defaults.
        if (!Intrinsics.areEqual(self.culture, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, self.culture);
        }

        if ((self.harvest != 0) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeIntElement(serialDesc, 3, self.harvest);
        }

        if (!Intrinsics.areEqual(self.soil, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, self.soil);
        }

        if (self.acidity || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeBooleanElement(serialDesc, 5, self.acidity);
        }

        if (self.seeding || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeBooleanElement(serialDesc, 6, self.seeding);
        }

        if (self.sulfur || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeBooleanElement(serialDesc, 7, self.sulfur);
        }

        // The equality check compares the list with EmptyList, and under the List equals contract
        // any empty list is equal to it. So an empty ArrayList is skipped just like the default.
        if (!Intrinsics.areEqual(self.fertilizations, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            final KSerializer<Fertilization> fertsLs = Fertilization.$serializer.INSTANCE;
            kotlinx.serialization.internal.ArrayListSerializer<Fertilization> ls = new kotlinx.serialization.internal.ArrayListSerializer<>(fertsLs);
            output.encodeSerializableElement(serialDesc, 8, ls, self.fertilizations);
        }

    }

    // Each bit of seen marks a property that was present in the input; absent ones get their defaults.
    public Plan(int seen, int planId, int version, Option culture, int harvest, Option soil, boolean acidity, boolean seeding, boolean sulfur, List fertilizations) {
        // Mask bits follow element order: 0x1 is planId and 0x100 is fertilizations. A mask of 0x5
        // (planId and culture seen) keeps those two arguments and resets the other seven to their
        // defaults.
        if ((seen & 0x1) != 0) {
            this.planId = planId;
        } else {
            this.planId = 0;
        }

        if ((seen & 0x2) != 0) {
            this.version = version;
        } else {
            this.version = 0;
        }

        if ((seen & 0x4) != 0) {
            this.culture = culture;
        } else {
            this.culture = null;
        }

        if ((seen & 0x8) != 0) {
            this.harvest = harvest;
        } else {
            this.harvest = 0;
        }

        if ((seen & 0x10) != 0) {
            this.soil = soil;
        } else {
            this.soil = null;
        }

        if ((seen & 0x20) != 0) {
            this.acidity = acidity;
        } else {
            this.acidity = false;
        }

        if ((seen & 0x40) != 0) {
            this.seeding = seeding;
        } else {
            this.seeding = false;
        }

        if ((seen & 0x80) != 0) {
            this.sulfur = sulfur;
        } else {
            this.sulfur = false;
        }

        if ((seen & 0x100) != 0) {
            this.fertilizations = fertilizations;
        } else {
            // This also replaces the null that deserialize passes when the fertilizations key
            // never appeared.
            this.fertilizations = EmptyList.INSTANCE;
        }

    }

    /**
     * Stateless singleton that implements the format-independent read and write logic for Plan.
     */
    public static final class $serializer implements GeneratedSerializer<Plan> {
        /**
         * This must be set before the static block below runs, because the descriptor is given
         * INSTANCE when it is built.
         */
        public static final Plan.$serializer INSTANCE = new Plan.$serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Declares nine elements; the count must match the number of addElement calls and
            // childSerializers entries.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Plan", INSTANCE, 9);
            // The true flag marks each element as optional, so an input without the key is
            // accepted and the default is used.
            descriptor.addElement("id", true);
            descriptor.addElement("version", true);
            descriptor.addElement("culture", true);
            descriptor.addElement("harvest", true);
            descriptor.addElement("soil", true);
            descriptor.addElement("acidity", true);
            descriptor.addElement("seeding", true);
            descriptor.addElement("sulfur", true);
            descriptor.addElement("fertilizations", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries are placed by element index so that formats can find each element's
            // serializer by position.
            KSerializer[] result = new KSerializer[9];
            KSerializer iSerializer = IntSerializer.INSTANCE;
            result[1] = result[0] = iSerializer;
            // The Option serializer is wrapped as nullable because culture and soil can be null.
            result[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE);

            result[3] = iSerializer;
            result[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE);

            kotlinx.serialization.internal.BooleanSerializer hSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
            result[5] = hSerializer;
            result[6] = hSerializer;
            result[7] = hSerializer;
            // The list serializer is built from the Fertilization serializer and matches the one
            // that writeSelf and deserialize use for element 8.
            result[8] = new kotlinx.serialization.internal.ArrayListSerializer<>(Fertilization.$serializer.INSTANCE);
            return result;
        }

        @Override
        public Plan deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = $$serialDesc;
            // Every path must close this structure with endStructure before returning a Plan.
            CompositeDecoder decInput = decoder.beginStructure(serialDesc);
            int seen;
            boolean bit1;
            boolean bit3;
            boolean bit2;
            int version;
            List ferts;
            Option soil;
            Option culture;
            int planId;
            int harvest;
            // Formats that return true supply every element in index order, so all nine are read
            // straight through with no index lookup.
            if (decInput.decodeSequentially()) {
                planId = decInput.decodeIntElement(serialDesc, 0);
                version = decInput.decodeIntElement(serialDesc, 1);
                culture = decInput.decodeNullableSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, null);
                harvest = decInput.decodeIntElement(serialDesc, 3);
                soil = decInput.decodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, null);
                bit1 = decInput.decodeBooleanElement(serialDesc, 5);
                bit2 = decInput.decodeBooleanElement(serialDesc, 6);
                bit3 = decInput.decodeBooleanElement(serialDesc, 7);
                final KSerializer<Fertilization> fertsLs = Fertilization.$serializer.INSTANCE;
                // Passing null as the previous value starts a fresh list.
                ferts = (List)decInput.decodeSerializableElement(serialDesc, 8, new kotlinx.serialization.internal.ArrayListSerializer(fertsLs), null);
                // Sets all bits, so the constructor keeps every decoded value and applies no
                // defaults.
                seen = Integer.MAX_VALUE;
            } else {
                // In the indexed path, elements can arrive in any order or be missing; each read
                // ORs its bit into seenl for the constructor.
                int seenl = 0;
                version = 0;
                boolean acidityFlag = false;
                harvest = 0;
                boolean drillFlag = false;
                boolean sulfurFlag = false;
                planId = 0;
                Option culturel = null;
                Option soill = null;
                // Stays null when element 8 never arrives; bit 0x100 then stays clear, and the
                // constructor uses EmptyList instead.
                List fertsl = null;

                while (true) {
                    // Returns the index of the next element present in the input, or -1 when the
                    // structure has no more elements.
                    final int index = decInput.decodeElementIndex(serialDesc);
                    switch (index) {
                        case 0: {
                            seenl |= 0b0000000001;
                            planId = decInput.decodeIntElement(serialDesc, 0);
                            break;
                        }
                        case 1: {
                            seenl |= 0b0000000010;
                            version = decInput.decodeIntElement(serialDesc, 1);
                            break;
                        }
                        case 2: {
                            seenl |= 0b0000000100;
                            // The current value is passed as the previous one, so a repeated
                            // culture key is decoded with the earlier value in hand.
                            culturel = decInput.decodeNullableSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, culturel);
                            break;
                        }
                        case 3: {
                            seenl |= 0b0000001000;
                            harvest = decInput.decodeIntElement(serialDesc, 3);
                            break;
                        }
                        case 4: {
                            seenl |= 0b0000010000;
                            soill = decInput.decodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, soill);
                            break;
                        }
                        case 5: {
                            seenl |= 0b0000100000;
                            acidityFlag = decInput.decodeBooleanElement(serialDesc, 5);
                            break;
                        }
                        case 6: {
                            seenl |= 0b0001000000;
                            drillFlag = decInput.decodeBooleanElement(serialDesc, 6);
                            break;
                        }
                        case 7: {
                            seenl |= 0b0010000000;
                            sulfurFlag = decInput.decodeBooleanElement(serialDesc, 7);
                            break;
                        }
                        case 8: {
                            seenl |= 0b0100000000;
                            final KSerializer<Fertilization> fertsLs = Fertilization.$serializer.INSTANCE;
                            // Passing the list read so far lets the collection serializer build on
                            // it if the key appears more than once.
                            fertsl = decInput.decodeSerializableElement(serialDesc, 8, new kotlinx.serialization.internal.ArrayListSerializer(fertsLs), fertsl);
                            break;
                        }
                        // Copies the loop locals into the shared variables before closing the
                        // structure and building the result from the mask.
                        case -1: {
                            bit1 = acidityFlag;
                            bit2 = drillFlag;
                            bit3 = sulfurFlag;
                            seen = seenl;
                            culture = culturel;
                            soil = soill;
                            ferts = fertsl;
                            decInput.endStructure(serialDesc);
                            return new Plan(seen, planId, version, culture, harvest, soil, bit1, bit2, bit3, ferts);
                        }
                        // Any index outside 0 to 8 aborts decoding with UnknownFieldException, so
                        // no partial Plan is returned.
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }

            // This is reached only from the sequential branch, because the indexed loop returns
            // from its -1 case.
            decInput.endStructure(serialDesc);
            return new Plan
                    (seen,
                            planId,
                            version,
                            culture,
                            harvest,
                            soil,
                            bit1,
                            bit2,
                            bit3,
                            ferts
                    );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Plan value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Plan.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Plan has no type parameters, so there are no argument serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Always returns the same singleton, so callers can cache it or compare it by identity.
         */
        public final KSerializer<Plan> serializer() {
            return Plan.$serializer.INSTANCE;
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
