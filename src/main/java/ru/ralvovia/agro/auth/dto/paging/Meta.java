/*
 * Holds the total count and the Paging block that go with a result page, and provides a shared
 * serializer for them. serialize calls writeSelf to write total and paging. deserialize reads the
 * two elements in any order, tracks which arrived in a bit mask and builds the object through the
 * mask constructor. That constructor uses 0 for total and Paging(0, 10) for paging when they are
 * absent. paging is always read and written through Paging.$serializer.INSTANCE.
 */
package ru.ralvovia.agro.auth.dto.paging;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Meta {
    public static final Companion Companion = new Companion(null);
    private long total;
    private Paging paging;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            super();
        }

        private Companion()  {

        }

        public final KSerializer<Meta> serializer() {
            return  Meta.$serializer.INSTANCE;
        }
    }


    public Meta() {
        // Paging(0L, 0L, 3) ignores its first two arguments: mask 3 selects both defaults, giving
        // start 0 and pageSize 10.
        this(0L,  new Paging(0L, 0L,  3));
    }

    /**
     * Stores both values as passed; ListResult uses this constructor with total -1 and Paging(0,
     * 0).
     */
    public Meta(long total, Paging paging) {

        this.total = total;
        this.paging = paging;
    }

    // Used by the serializer: each set bit in seen0 marks a property read from the input, the rest get defaults.
    public Meta(int seen0, long total, Paging paging) {

        // Bit 1 is total and bit 2 is paging. With seen0 = 1 the total comes from input and paging
        // becomes Paging(0, 10).
        if ((seen0 & 1) != 0) {
            this.total = total;
        } else  {
            this.total = 0L;
        }
        if ((seen0 & 2) != 0) {
            this.paging = paging;
        } else  {
            this.paging = new Paging(0L, 0L,  3);
        }
    }

    /**
     * total is written when it is non-zero or the encoder keeps defaults. paging is compared
     * through areEqual with a new Paging(0, 10) before the same test.
     */
    public static final void writeSelf(Meta self, CompositeEncoder output, SerialDescriptor serialDesc) {

        if (self.total != ((long)0) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            CompositeEncoder encoder = output;
            long total = self.total;
            encoder.encodeLongElement(serialDesc, 0, total);
        }
        if (! Intrinsics.areEqual(self.paging, new Paging(0L, 0L,  3)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            CompositeEncoder encoder = output;
            Paging paging = self.paging;
            encoder.encodeSerializableElement(serialDesc, 1, Paging.$serializer.INSTANCE, paging);
        }
    }


    public static final class $serializer implements GeneratedSerializer<Meta>{
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


        private $serializer(){}

        static {
            // INSTANCE is set before the descriptor is built with it, so the descriptor holds the
            // same shared serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.paging.Meta", serializer, 2);
            x.addElement("total", true);
            x.addElement("paging", true);
            $$serialDesc= x;

        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must follow descriptor order: a long for total at index 0, then the Paging
            // serializer at index 1.
            return new KSerializer<?>[]{LongSerializer.INSTANCE, Paging.$serializer.INSTANCE};
        }

        @Override
        public Meta deserialize(Decoder decoder) {
            SerialDescriptor descriptor =  $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long total;
            Paging paging;
            int seen;
            // Sequential input gives total and then paging; seen is set to all ones so that the
            // mask constructor keeps both.
            if (input.decodeSequentially()) {
                total = input.decodeLongElement(descriptor, 0);
                paging = input.decodeSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            } else {
                // Placeholders are 0L and null; the mask constructor swaps in defaults for any
                // element the loop never reads.
                total = 0L;
                paging = null;
                seen = 0;
                while(true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    switch(index) {
                        case 0:
                            total = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The paging read so far is passed as the previous value for this
                            // element.
                            paging = input.decodeSerializableElement(descriptor, 1, Paging.$serializer.INSTANCE, paging);
                            seen |= 2;
                            break;
                        default:
                            // An index other than 0 or 1 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return  new Meta(seen, total, paging);
        }

        @Override
        public void serialize(Encoder encoder, Meta value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf runs inside beginStructure and endStructure, which mark the object
            // boundaries in the output.
            Meta.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
                return $$serialDesc;
        }




    }


}
