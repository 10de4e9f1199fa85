/*
 * Holds response metadata made of a total count, a paging block and an optional border, and
 * converts it to and from kotlinx.serialization formats. Meta.write and the nested $serializer
 * share one three-element descriptor whose indices 0, 1 and 2 are total, paging and border. Every
 * element is optional: decoding records which elements arrived and lets the bitmask constructor
 * fill the rest with -1, a new Paging(0, 0, 3) and null. Encoding drops values still equal to
 * those defaults unless the format asks for them.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.geojson.Border;

@Serializable
public final class Meta {
    /**
     * Created through the marker constructor with null; its serializer() hands out
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final Border border;
    private final Paging paging;
    /**
     * Is -1 when absent from input or when mask bit 1 is set; write compares against -1 to decide
     * whether to omit it.
     */
    private final int total;

    // Each set bit of mask makes the matching argument take its default value.
    public Meta(int total, Paging paging, Border border, int mask) {
        // Bit value 1 selects total, 2 paging and 4 border. For example, mask 6 keeps the given
        // total and defaults the other two.
        if ((mask & 1) != 0) {
            total = -1;
        }
        if ((mask & 2) != 0) {
            paging = new Paging(0, 0, 3);
        }
        // The check runs after the default is applied, so a null paging is accepted only when mask
        // bit 2 is set.
        Intrinsics.checkNotNullParameter(paging, "paging");
        Border resolvedBorder = (mask & 4) != 0 ? null : border;
        this.total = total;
        this.paging = paging;
        this.border = resolvedBorder;
    }

    // Each set bit of seen marks a field that was read; the others take their defaults.
    public Meta(int seen, int total, Paging paging, Border border) {
        // The bit values follow the descriptor indices: 1 for total (index 0), 2 for paging (1)
        // and 4 for border (2).
        if ((seen & 1) == 0) {
            this.total = -1;
        } else {
            this.total = total;
        }
        if ((seen & 2) != 0) {
            this.paging = paging;
        } else {
            this.paging = new Paging(0, 0, 3);
        }
        if ((seen & 4) != 0) {
            this.border = border;
        } else {
            this.border = null;
        }
    }

    public final int getTotal() {
        return this.total;
    }

    public final Paging getPaging() {
        return this.paging;
    }

    // The task and field load workers read the paging under these names.
    public final Paging getPagination() {
        return this.paging;
    }

    public final Paging getPage() {
        return this.paging;
    }

    /**
     * Mask 7 sets all three bits, so the arguments 0, null and null are ignored and the fields
     * become total -1, paging Paging(0, 0, 3) and border null.
     */
    public Meta() {
        this(0, null, null, 7);
    }

    public static final void write(Meta self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An element is written only if it differs from its default or shouldEncodeElementDefault
        // returns true for its index. So in a format that skips defaults, new Meta() encodes with
        // no elements.
        if (self.total != -1 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.total);
        }
        // The check builds a fresh Paging(0, 0, 3) and compares it by Paging's equals, so any
        // paging equal to it is omitted.
        if (!Intrinsics.areEqual(self.paging, new Paging(0, 0, 3)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, Paging.$serializer.INSTANCE, self.paging);
        }
        // Border uses the nullable element call because null is both its default and a legal
        // value.
        if (!Intrinsics.areEqual(self.border, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, Border.$serializer.INSTANCE, self.border);
        }
    }

    public static final class $serializer implements GeneratedSerializer<Meta> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The elements are registered in index order, and the argument true marks each as
            // optional, so input may lack any of them.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Meta", $serializer, 3);
            x.addElement("total", true);
            x.addElement("paging", true);
            x.addElement("border", true);
            $$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match descriptor indices 0 to 2; border's serializer is wrapped as
            // nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, Paging.$serializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Border.$serializer.INSTANCE)};
        }

        @Override
        public Meta deserialize(Decoder decoder) {
            int seen;
            int total;
            Paging paging;
            Border border;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // A decoder that does not read sequentially may deliver elements in any order, so they
            // are matched by index. The else branch reads all three in order.
            if (!input.decodeSequentially()) {
                int readMask = 0;
                total = 0;
                paging = null;
                border = null;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns -1 once no elements remain; each index read ORs
                    // its bit into readMask.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        total = input.decodeIntElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        paging = input.decodeSerializableElement(serialDescriptor, 1, Paging.$serializer.INSTANCE, paging);
                        readMask |= 2;
                    } else if (index == 2) {
                        border = input.decodeNullableSerializableElement(serialDescriptor, 2, Border.$serializer.INSTANCE, border);
                        readMask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // Example: input holding only total 5 leaves readMask at 1, so the constructor
                // keeps total 5 and defaults paging and border.
                seen = readMask;
            } else {
                total = input.decodeIntElement(serialDescriptor, 0);
                paging = input.decodeSerializableElement(serialDescriptor, 1, Paging.$serializer.INSTANCE, null);
                border = input.decodeNullableSerializableElement(serialDescriptor, 2, Border.$serializer.INSTANCE, null);
                // Integer.MAX_VALUE has every low bit set, so the constructor keeps all three
                // decoded values.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(serialDescriptor);
            return new Meta(seen, total, paging, border);
        }

        @Override
        public void serialize(Encoder encoder, Meta value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Meta.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<Meta> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
