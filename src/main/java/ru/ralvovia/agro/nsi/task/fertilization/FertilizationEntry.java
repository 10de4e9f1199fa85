/*
 * Holds one immutable fertilization line and converts it to and from any kotlinx.serialization
 * format. The nested $serializer describes eight elements in a fixed index order. serialize opens
 * a structure and delegates to writeSelf, which leaves out elements still equal to their defaults.
 * deserialize collects whichever elements arrive, records them in a bit mask, and hands that mask
 * to the seen1 constructor, which fills the missing fields with the same defaults writeSelf
 * compares against. Companion.serializer hands out the single $serializer, and equals and hashCode
 * cover all eight fields.
 */
package ru.ralvovia.agro.nsi.task.fertilization;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;

/**
 * One fertilizer (or plant-protection product) line of a fertilization task: rates, units, product,
 * method and whether the executor confirmed it.
 */
@Serializable
public final class FertilizationEntry {
    /**
     * Static handle through which callers reach the serializer; it keeps no state of its own.
     */
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final double fertilizerRate;
    /**
     * Nullable, unlike fertilizerRate: null is both the constructor default and the value
     * writeSelf treats as not worth writing.
     */
    private final Double consumptionRate;
    /**
     * Must be non-null. When the value is absent, the defaults are a fresh new Option(0, null,
     * null, 7), so whether such a value counts as default depends on Option.equals.
     */
    private final Option fertilizerUnit;
    private final Option consumptionUnit;
    private final Option fertilizer;
    private final Option method;
    private final boolean confirmed;

    /**
     * checkNotNullParameter throws, naming the parameter, if id, fertilizerUnit, fertilizer or
     * method is null, while consumptionRate and consumptionUnit may be null. Numeric rates and
     * confirmed are stored as given, and nothing here limits their range.
     */
    public FertilizationEntry(String id, double fertilizerRate, Double consumptionRate, Option fertilizerUnit, Option consumptionUnit, Option fertilizer, Option method, boolean confirmed) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fertilizerUnit, "fertilizerUnit");
        Intrinsics.checkNotNullParameter(fertilizer, "fertilizer");
        Intrinsics.checkNotNullParameter(method, "method");
        this.id = id;
        this.fertilizerRate = fertilizerRate;
        this.consumptionRate = consumptionRate;
        this.fertilizerUnit = fertilizerUnit;
        this.consumptionUnit = consumptionUnit;
        this.fertilizer = fertilizer;
        this.method = method;
        this.confirmed = confirmed;
    }

    // Each set bit of defaults replaces the matching argument with its default.
    public FertilizationEntry(String id, double fertilizerRate, Double consumptionRate, Option fertilizerUnit, Option consumptionUnit, Option fertilizer, Option method, boolean confirmed, int defaults) {
        // Example: defaults = 5 (bits 1 and 4) yields id "" and consumptionRate null and keeps
        // every other argument. Delegating to the primary constructor keeps its null checks for
        // the arguments that were not replaced.
        this((defaults & 1) != 0 ? "" : id,
                (defaults & 2) != 0 ? 0.0d : fertilizerRate,
                (defaults & 4) != 0 ? null : consumptionRate,
                (defaults & 8) != 0 ? new Option(0, null, null, 7) : fertilizerUnit,
                (defaults & 16) != 0 ? null : consumptionUnit,
                (defaults & 32) != 0 ? new Option(0, null, null, 7) : fertilizer,
                (defaults & 64) != 0 ? new Option(0, null, null, 7) : method,
                (defaults & 128) != 0 ? false : confirmed);
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public FertilizationEntry(int seen1, String id, double fertilizerRate, Double consumptionRate, Option fertilizerUnit, Option consumptionUnit, Option fertilizer, Option method, boolean confirmed) {
        // Skips the primary constructor's null checks and relies on the decoder for the non-null
        // elements it marks as read. Example: seen1 = 131 (bits 1, 2 and 128) keeps id,
        // fertilizerRate and confirmed and gives the other five their defaults.
        this.id = (seen1 & 1) != 0 ? id : "";
        this.fertilizerRate = (seen1 & 2) != 0 ? fertilizerRate : 0.0d;
        this.consumptionRate = (seen1 & 4) != 0 ? consumptionRate : null;
        this.fertilizerUnit = (seen1 & 8) != 0 ? fertilizerUnit : new Option(0, null, null, 7);
        this.consumptionUnit = (seen1 & 16) != 0 ? consumptionUnit : null;
        this.fertilizer = (seen1 & 32) != 0 ? fertilizer : new Option(0, null, null, 7);
        this.method = (seen1 & 64) != 0 ? method : new Option(0, null, null, 7);
        this.confirmed = (seen1 & 128) != 0 ? confirmed : false;
    }

    public final String getId() {
        return this.id;
    }

    public final double getFertilizerRate() {
        return this.fertilizerRate;
    }

    /**
     * Null when no consumption rate was passed or decoded.
     */
    public final Double getConsumptionRate() {
        return this.consumptionRate;
    }

    public final Option getFertilizerUnit() {
        return this.fertilizerUnit;
    }

    public final Option getFertilizer() {
        return this.fertilizer;
    }

    public final Option getMethod() {
        return this.method;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(FertilizationEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: id "" under a format that does not ask for defaults is not written at all;
        // decoding that output leaves bit 0 of seen clear, so the seen1 constructor restores "".
        if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        // Double.compare treats -0.0 as different from 0.0, so a negative zero is still written.
        // NaN also compares unequal to 0.0 and is written.
        if (Double.compare(self.fertilizerRate, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeDoubleElement(serialDesc, 1, self.fertilizerRate);
        }
        // consumptionRate is written through the nullable Double serializer so that, when defaults
        // are requested, an explicit null can be emitted.
        if (!Intrinsics.areEqual(self.consumptionRate, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, self.consumptionRate);
        }
        // A new default Option is built for each check, and the element is skipped only when
        // areEqual, by way of Option.equals, finds the value equal to it; the same holds for
        // fertilizer and method below.
        if (!Intrinsics.areEqual(self.fertilizerUnit, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, self.fertilizerUnit);
        }
        if (!Intrinsics.areEqual(self.consumptionUnit, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, self.consumptionUnit);
        }
        if (!Intrinsics.areEqual(self.fertilizer, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeSerializableElement(serialDesc, 5, Option.$serializer.INSTANCE, self.fertilizer);
        }
        if (!Intrinsics.areEqual(self.method, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeSerializableElement(serialDesc, 6, Option.$serializer.INSTANCE, self.method);
        }
        // Only confirmed = true is written unless the format asks for defaults.
        if (self.confirmed != false || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeBooleanElement(serialDesc, 7, self.confirmed);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FertilizationEntry)) {
            return false;
        }
        FertilizationEntry that = (FertilizationEntry) other;
        // The doubles are compared with Double.compare, the same test writeSelf uses, so NaN
        // equals NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.id, that.id)
                && Double.compare(this.fertilizerRate, that.fertilizerRate) == 0
                && Intrinsics.areEqual(this.consumptionRate, that.consumptionRate)
                && Intrinsics.areEqual(this.fertilizerUnit, that.fertilizerUnit)
                && Intrinsics.areEqual(this.consumptionUnit, that.consumptionUnit)
                && Intrinsics.areEqual(this.fertilizer, that.fertilizer)
                && Intrinsics.areEqual(this.method, that.method)
                && this.confirmed == that.confirmed;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the double and the boolean, and Double.hashCode agrees with the
        // Double.compare equality used in equals, so equal entries hash alike.
        return Objects.hash(id, fertilizerRate, consumptionRate, fertilizerUnit, consumptionUnit, fertilizer, method, confirmed);
    }

    /**
     * Stateless singleton serializer; its static descriptor is shared by every encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer<FertilizationEntry> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.fertilization.FertilizationEntry", INSTANCE, 8);
            // The second argument marks each element optional, so input may leave any of the eight
            // out and deserialize fills it with its default.
            descriptor.addElement("id", true);
            descriptor.addElement("fertilizerRate", true);
            descriptor.addElement("consumptionRate", true);
            descriptor.addElement("fertilizerUnit", true);
            descriptor.addElement("consumptionUnit", true);
            descriptor.addElement("fertilizer", true);
            descriptor.addElement("method", true);
            descriptor.addElement("confirmed", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions must match the descriptor indexes. Slots 2 and 4 are wrapped as nullable
            // to agree with the nullable encode and decode calls for consumptionRate and
            // consumptionUnit.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    Option.$serializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
                    Option.$serializer.INSTANCE,
                    Option.$serializer.INSTANCE,
                    BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public FertilizationEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            // Every beginStructure here is matched by the endStructure after the loop; an
            // exception thrown inside the loop skips it.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Placeholders only: for an element that never arrives, its bit in seen stays clear
            // and the seen1 constructor ignores the placeholder, so this null id becomes "".
            String id = null;
            double fertilizerRate = 0.0d;
            Double consumptionRate = null;
            Option fertilizerUnit = null;
            Option consumptionUnit = null;
            Option fertilizer = null;
            Option method = null;
            boolean confirmed = false;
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
                        fertilizerRate = input.decodeDoubleElement(desc, 1);
                        break;
                    case 2:
                        consumptionRate = input.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, consumptionRate);
                        break;
                    case 3:
                        fertilizerUnit = input.decodeSerializableElement(desc, 3, Option.$serializer.INSTANCE, fertilizerUnit);
                        break;
                    case 4:
                        consumptionUnit = input.decodeNullableSerializableElement(desc, 4, Option.$serializer.INSTANCE, consumptionUnit);
                        break;
                    case 5:
                        fertilizer = input.decodeSerializableElement(desc, 5, Option.$serializer.INSTANCE, fertilizer);
                        break;
                    case 6:
                        method = input.decodeSerializableElement(desc, 6, Option.$serializer.INSTANCE, method);
                        break;
                    case 7:
                        confirmed = input.decodeBooleanElement(desc, 7);
                        break;
                    default:
                        // An index outside 0..7 that is not DECODE_DONE aborts the whole decode.
                        throw new UnknownFieldException(index);
                }
                // Example: input carrying only id and confirmed gives seen = 1 | 128 = 129. A
                // repeated index sets a bit that is already set, so seen does not change.
                seen |= 1 << index;
                // In sequential mode the loop visits indexes 0 to 7 and then switches to
                // DECODE_DONE, so seen ends at 255 and no default is applied.
                index = sequential ? (index + 1 < 8 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            input.endStructure(desc);
            // The mask goes to the seen1 constructor, which decides, bit by bit, between the
            // decoded value and the default.
            return new FertilizationEntry(seen, id, fertilizerRate, consumptionRate, fertilizerUnit, consumptionUnit, fertilizer, method, confirmed);
        }

        @Override
        public void serialize(Encoder encoder, FertilizationEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf must run between beginStructure and endStructure, because the encoder only
            // accepts element calls inside an open structure.
            FertilizationEntry.writeSelf(value, output, desc);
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
         * Returns the same singleton on every call.
         */
        public final KSerializer<FertilizationEntry> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
