/*
 * Holds paging parameters, a start position and a page size, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer. The defaults are start 0 and page
 * size 10. The mask constructor applies them to fields absent from decoded input, and the
 * defaults-bit constructor applies them for the no-argument constructor. writeSelf leaves out
 * fields equal to those defaults unless the format asks for defaults. The start value is exposed
 * under three getter names, getStart, getOffset and getSkip, which all return the same field.
 */
package ru.ralvovia.agro.nsi;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Both fields are final and are set once in a constructor.
 */
@Serializable
public final class Paging {
    public static final Companion Companion = new Companion(null);
    private final int pageSize;
    private final int start;

    // Deserialization constructor: each bit of the mask marks a field that was present in the input.
    public Paging(int mask, int start, int pageSize, SerializationConstructorMarker marker) {
        // For example, input holding only pageSize 25 gives mask 2, so start becomes 0 and
        // pageSize stays 25. An empty input gives start 0 and pageSize 10, not 0.
        this.start = (mask & 1) == 0 ? 0 : start;
        if ((mask & 2) != 0) {
            this.pageSize = pageSize;
        } else {
            this.pageSize = 10;
        }
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public Paging(int start, int pageSize, int defaults) {
        // For example, defaults 2 keeps start and forces pageSize to 10. The no-argument
        // constructor passes 3, which gives start 0 and pageSize 10.
        start = (defaults & 1) != 0 ? 0 : start;
        pageSize = (defaults & 2) != 0 ? 10 : pageSize;
        this.start = start;
        this.pageSize = pageSize;
    }

    public static final class $serializer implements GeneratedSerializer<Paging> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Two optional elements, start at index 0 and pageSize at index 1. Mask bits 1 and 2
            // follow the same order.
            PluginGeneratedSerialDescriptor descriptor =
                    new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Paging", INSTANCE, 2);
            descriptor.addElement("start", true);
            descriptor.addElement("pageSize", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override // kotlinx.serialization.KSerializer
        public Paging deserialize(Decoder decoder) {
            int start;
            int pageSize;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In-order formats read both ints directly, and the full mask keeps them.
            if (input.decodeSequentially()) {
                start = input.decodeIntElement(serialDescriptor, 0);
                pageSize = input.decodeIntElement(serialDescriptor, 1);
                mask = Integer.MAX_VALUE;
            } else {
                // pageSize starts at 0 here, not 10. A missing pageSize still ends up as 10
                // because bit 2 stays clear and the constructor substitutes the default.
                boolean reading = true;
                start = 0;
                pageSize = 0;
                mask = 0;
                while (reading) {
                    // -1 stops the loop, and any index other than 0 or 1 throws
                    // UnknownFieldException. A repeated key overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        pageSize = input.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        start = input.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The marker argument is passed as null. The constructor never reads it; it only gives
            // this constructor a separate signature.
            return new Paging(mask, start, pageSize, null);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Paging value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Paging.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(Paging self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean writePageSize = false;
        if ((self.start != 0) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.start);
        }
        // pageSize is written only when it is not 10 or when the format wants defaults. Start 0 is
        // left out in the same way.
        if ((self.pageSize != 10 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            writePageSize = true;
        }
        if (writePageSize) {
            output.encodeIntElement(serialDesc, 1, self.pageSize);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        public final KSerializer<Paging> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final int getStart() {
        return this.start;
    }

    // The load workers read the start of the page as its offset (or skip).
    public final int getOffset() {
        // Returns the same start value as getStart and getSkip, with no conversion.
        return this.start;
    }

    public final int getSkip() {
        return this.start;
    }

    public Paging() {
        // Defaults mask 3 replaces both zeros, so the result is start 0 and pageSize 10. This
        // equals the result of decoding an empty input.
        this(0, 0, 3);
    }
}
