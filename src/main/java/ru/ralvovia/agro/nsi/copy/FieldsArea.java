/*
 * Holds two area values and an accountArea result with kotlinx.serialization support. The
 * $serializer encodes through writeSelf, which skips areas equal to 0.0 and an accountArea equal
 * to a new ListResult(null, null, 3). It decodes by collecting a bit mask of the elements read,
 * and the masked constructor fills the rest with those same defaults. Element indices 0 pilotArea,
 * 1 controlArea and 2 accountArea come from the addElement order in the static block.
 */
package ru.ralvovia.agro.nsi.copy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.ListResult;

@Serializable
public final class FieldsArea {
    public static final Companion Companion = new Companion(null);

    private final double pilotArea;

    private final double controlArea;

    /**
     * Written and read with a ListResult.$serializer given AccountArea.$serializer for its
     * elements, and listed as non-nullable in childSerializers.
     */
    private final ListResult<AccountArea> accountArea;

    public FieldsArea()  {
        // The same ListResult(null, null, 3) expression is the default here, the fallback in the
        // masked constructor and the comparison value in writeSelf; changing one without the
        // others changes which objects writeSelf treats as default.
        ListResult<AccountArea> emptyResult = new ListResult<>(null, null, 3);
        Intrinsics.checkNotNullParameter(emptyResult, "accountArea");
        this.pilotArea = 0.0;
        this.controlArea = 0.0;
        this.accountArea = emptyResult;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf(FieldsArea self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        double area = self.pilotArea;
        // The check uses !=, so -0.0 counts as the default and is skipped, while NaN or any other
        // value is written. Example: pilotArea 12.5 is written as element 0 even when defaults are
        // not forced.
        if (area != 0.0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            double it = self.pilotArea;
            output.encodeDoubleElement(serialDesc, 0, it);
        }

        area = self.controlArea;
        if (area != 0.0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            double it = self.controlArea;
            output.encodeDoubleElement(serialDesc, 1, it);
        }

        // A new default ListResult is built on every call just for this comparison, and a new
        // ListResult.$serializer over AccountArea elements is built for the write.
        if (!Intrinsics.areEqual(self.accountArea, new ListResult(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            ListResult.$serializer serializer = new ListResult.$serializer<>(AccountArea.$serializer.INSTANCE);
            ListResult it = self.accountArea;
            output.encodeSerializableElement(serialDesc, 2, serializer, it);
        }

    }

    // Used by the serializer: bits of seen mark the fields read from the input, the rest get their defaults.
    public FieldsArea(int seen, double pilotArea, double controlArea, ListResult accountArea) {
        super();
        // Bits 1, 2 and 4 stand for pilotArea, controlArea and accountArea. Example: seen = 4
        // keeps the accountArea argument and sets both areas to 0.0.
        if ((seen & 1) != 0) {
            this.pilotArea = pilotArea;
        } else {
            this.pilotArea = 0.0;
        }

        if ((seen & 2) != 0) {
            this.controlArea = controlArea;
        } else {
            this.controlArea = 0.0;
        }

        if ((seen & 4) != 0) {
            this.accountArea = accountArea;
        } else {
            this.accountArea = new ListResult<>(null, null, 3);
        }

    }

    @Override
    public String toString() {
        return "FieldsArea(pilotArea=" + this.pilotArea + ", controlArea=" + this.controlArea + ", accountArea=" + this.accountArea + ")";
    }

    @Override
    public int hashCode() {
        // Each double is hashed by XOR-ing the high and low halves of its bit pattern, as
        // Double.hashCode does. For 1.0 the bits 0x3FF0000000000000 fold to 0x3FF00000, and 0.0
        // folds to 0.
        long bits = Double.doubleToLongBits(this.pilotArea);
        int pilotHash = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.controlArea);
        int controlHash = (int)(bits ^ bits >>> 32);
        ListResult result = this.accountArea;
        return (pilotHash * 31 + controlHash) * 31 + (result != null ? result.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldsArea) {
                FieldsArea area = (FieldsArea)other;
                // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from
                // -0.0, which keeps equals consistent with the bit-based hashCode.
                if (Double.compare(this.pilotArea, area.pilotArea) == 0 && Double.compare(this.controlArea, area.controlArea) == 0 && Intrinsics.areEqual(this.accountArea, area.accountArea)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {

        public final KSerializer<FieldsArea> serializer() {
            return FieldsArea.$serializer.INSTANCE;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<FieldsArea> {
        public static final FieldsArea.$serializer INSTANCE;

        private static final SerialDescriptor serialDescriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, FieldsArea value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FieldsArea.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Two double serializers and then the accountArea serializer, in element index order;
            // none of them is nullable.
            return new KSerializer[]{kotlinx.serialization.internal.DoubleSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, new ListResult.$serializer<>(AccountArea.$serializer.INSTANCE)};
        }

        @Override
        public FieldsArea deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            double pilotArea;
            double controlArea;
            ListResult accountArea;
            // Collects bits 1, 2 and 4 as elements arrive; the sequential path sets all bits at
            // once with Integer.MAX_VALUE.
            int seen = 0;
            if (input.decodeSequentially()) {
                pilotArea = input.decodeDoubleElement(serialDesc, 0);
                controlArea = input.decodeDoubleElement(serialDesc, 1);
                accountArea = (ListResult)input.decodeSerializableElement(serialDesc, 2, new ListResult.$serializer(AccountArea.$serializer.INSTANCE), null);
                seen = Integer.MAX_VALUE;
            } else {
                // Placeholder values: any field whose bit stays clear gets its default from the
                // constructor, so a null accountArea here becomes a new default ListResult.
                pilotArea = 0.0;
                controlArea = 0.0;
                accountArea = null;

                readLoop:
                while(true) {
                    // -1 ends the loop; any index other than 0 to 2 throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            break readLoop;
                        case 0:
                            pilotArea = input.decodeDoubleElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            controlArea = input.decodeDoubleElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The accountArea read so far is passed as the previous value when the
                            // same key appears again.
                            accountArea = input.decodeSerializableElement(serialDesc, 2, new ListResult.$serializer(AccountArea.$serializer.INSTANCE), accountArea);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            return new FieldsArea(seen, pilotArea, controlArea, accountArea);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
            super();
        }

        static {
            FieldsArea.$serializer serializer = new FieldsArea.$serializer();
            INSTANCE = serializer;
            // Three elements, all marked optional, so each one may be missing from the input; the
            // addElement order fixes their indices.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.FieldsArea", serializer, 3);
            descriptor.addElement("pilotArea", true);
            descriptor.addElement("controlArea", true);
            descriptor.addElement("accountArea", true);
            serialDescriptor = descriptor;
        }
    }
}
