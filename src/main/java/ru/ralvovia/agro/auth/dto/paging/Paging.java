/*
 * Holds a start offset and a page size, with defaults 0 and 10, and serializes them as two long
 * elements. The constructor with defaultsMask lets callers choose a default for each property. The
 * constructor taking seen0 first serves deserialization and applies a default for each element
 * absent from the input. write$Self leaves out start when it is 0 and pageSize when it is 10
 * unless the encoder keeps defaults.
 */
package ru.ralvovia.agro.auth.dto.paging;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
public final class Paging {
    public static final Companion Companion = new Companion(null);
    private long start;
    private long pageSize;

   public static final class Companion {
       public Companion(DefaultConstructorMarker marker) {

       }

       private Companion()  {

       }
       public final KSerializer<Paging> serializer() {
           return Paging.$serializer.INSTANCE;
       }
   }

   public Paging() {
        // Mask 3 selects both defaults, so the zeros passed are ignored and the result is start 0
        // and pageSize 10.
        this(0L, 0L, 3);
    }

    /**
     * No range checks are made; zero or negative values are stored as given.
     */
    public Paging(long start, long pageSize) {
        this.start = start;
        this.pageSize = pageSize;
    }

    // Bit 1 of the mask selects the default start, bit 2 the default page size.
    public Paging(long start, long pageSize, int defaultsMask) {
        // Paging(5, 20, 2) keeps start 5 but takes pageSize 10, while Paging(5, 20, 0) keeps both.
        // This constructor and the seen0 one both take two longs and an int. Putting the int first
        // selects the seen0 form, where a set bit means keep the argument rather than use the
        // default.
        this((defaultsMask & 1) != 0 ? (long)0 : start, (defaultsMask & 2) != 0 ? (long)10 : pageSize);
    }

    // Used by the serializer: each set bit in seen0 marks a property read from the input, the rest get defaults.
    public Paging(int seen0,  long start, long pageSize) {

        // Bit 1 is start and bit 2 is pageSize, and a set bit keeps the argument. For example,
        // seen0 = 2 gives start 0 and the supplied page size.
        if ((seen0 & 1) != 0) {

            this.start = start;
        } else  {
            this.start = 0L;
        }
        if ((seen0 & 2) != 0) {
            this.pageSize = pageSize;
        } else  {


            this.pageSize = 10L;
        }
    }

    public static final void write$Self(Paging self, CompositeEncoder output, SerialDescriptor serialDesc) {

        long value;
        // start is written only when it is non-zero or the encoder asks for defaults.
        if (! (self.start == 0L) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            CompositeEncoder encoder = output;

            value = self.start;
            encoder.encodeLongElement(serialDesc, 0, value);
        }

        // pageSize is left out when it equals its default of 10, not 0.
        if ((self.pageSize != 10L) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            CompositeEncoder encoder = output;
            value = self.pageSize;
            encoder.encodeLongElement(serialDesc, 1, value);
        }

    }
    public static final class $serializer implements GeneratedSerializer<Paging> {
        /**
         * INSTANCE is initialized in its field declaration, which runs before the static block
         * below, so the descriptor receives a non-null serializer.
         */
        public static final Paging.$serializer INSTANCE = new   Paging.$serializer();
        private static final SerialDescriptor $$serialDesc;
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        static {
            // Two optional elements, start at 0 and pageSize at 1; these indexes are the seen bits
            // 1 and 2 used in deserialize.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.paging.Paging", Paging.$serializer.INSTANCE, 2);
            x.addElement("start", true);
            x.addElement("pageSize", true);
            $$serialDesc   =   x;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both elements are longs; the entries follow descriptor index order.
            KSerializer<?>[] array = new KSerializer<?>[2];

            array[0] = LongSerializer.INSTANCE;
            array[1] = LongSerializer.INSTANCE;
            return array;
        }

        @Override
        public Paging  deserialize(Decoder decoder) {
            SerialDescriptor descriptor =  $$serialDesc;
           CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            // Both longs start at 0L. When pageSize is missing from the input, the mask
            // constructor turns it into 10, not 0.
            long start = 0L;
            long pageSize = 0L;
            int bitMask = 0;

            if (sequential) {
                start = input.decodeLongElement(descriptor, 0);
                pageSize = input.decodeLongElement(descriptor, 1);
                // All bits are set because sequential input always supplies both elements.
                bitMask = Integer.MAX_VALUE;
            } else {
                while (true) {

                    // Elements may arrive in any order until -1 ends the loop; any other unknown
                    // index throws UnknownFieldException.
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        break;
                    }
                        switch (decodeElementIndex) {
                        case 0:
                            start = input.decodeLongElement(descriptor, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            pageSize = input.decodeLongElement(descriptor, 1);
                            bitMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            input.endStructure(descriptor);
            // bitMask goes first, so the seen0 constructor is chosen rather than the defaultsMask
            // one.
            return new Paging(bitMask,start, pageSize);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Paging value) {
            SerialDescriptor descriptor =  $$serialDesc;
             CompositeEncoder output = encoder.beginStructure(descriptor);
             // write$Self runs between beginStructure and endStructure, which bracket the two
             // elements in the output.
             Paging.write$Self(value, output, descriptor);
             output.endStructure(descriptor);
        }

    }
   }
