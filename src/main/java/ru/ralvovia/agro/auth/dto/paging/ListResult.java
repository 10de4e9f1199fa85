/*
 * Wraps one page of results: a Meta block plus a list of items of type T. Its serializer is built
 * per item type rather than shared. Companion.serializer(itemSerializer) creates a $serializer
 * that holds the item serializer and its own descriptor. serialize passes that item serializer to
 * write$Self, which wraps it in an ArrayListSerializer for the data element; deserialize does the
 * same when reading and builds the result through the seen-mask constructor.
 */
package ru.ralvovia.agro.auth.dto.paging;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ListResult<T> {
    public static final Companion Companion = new Companion(null);
    private Meta meta;
    private List<? extends T> data;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }
        private Companion() {


        }
        /**
         * Each call allocates a new $serializer and descriptor, so callers can reuse the returned
         * serializer instead of asking again.
         */
        public final <T0> KSerializer<ListResult<T0>> serializer(KSerializer<T0> typeSerial0) {
            return new ListResult.$serializer<>(typeSerial0);
        }

    }




    public ListResult() {
        // These defaults (total -1, Paging(0, 0) and an empty list) are also the values write$Self
        // compares against.
        this.meta = new Meta(-1L, new Paging(0L, 0L));
        this.data = (List) EmptyList.INSTANCE;
    }

    // Used by the serializer: each set bit in seen0 marks a property read from the input, the rest get defaults.
    public ListResult(int seen0, Meta meta, List data) {

        // Bit 1 is meta and bit 2 is data. For example, seen0 = 2 keeps the given list but builds
        // a default Meta with total -1. The list is stored as the reference passed in.
        if ((seen0 & 1) != 0) {
            this.meta = meta;
        } else  {
            this.meta = new Meta(-1L, new Paging(0L, 0L));
        }
        if ((seen0 & 2) != 0) {
            this.data = data;
        } else  {
            this.data = (List) EmptyList.INSTANCE;
        }
    }

    public static final <T0> void write$Self(ListResult<T0> self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer<T0> typeSerial0) {

        // meta is compared through areEqual with a newly built default Meta, and is written when
        // the two differ or the encoder keeps defaults.
        if (! Intrinsics.areEqual(self.meta, new Meta(-1L, new Paging(0L, 0L))) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            CompositeEncoder encoder = output;
            Meta meta = self.meta;
            encoder.encodeSerializableElement(serialDesc, 0, Meta.$serializer.INSTANCE, meta);
        }
        if (! Intrinsics.areEqual(self.data, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            CompositeEncoder encoder = output;
            // The items are written as a list, with each element going through typeSerial0.
            ArrayListSerializer listSerializer = new ArrayListSerializer<>(typeSerial0);
            List<? extends T0> list = self.data;
            encoder.encodeSerializableElement(serialDesc, 1, listSerializer, list);
        }
    }
    public static final class $serializer<T>  implements GeneratedSerializer<ListResult<T>> {
        /**
         * The item serializer is fixed at construction. It drives both writing and reading of data
         * and is the one reported by typeParametersSerializers.
         */
        private KSerializer typeSerial0;
        private SerialDescriptor $$serialDesc;



        private $serializer(){}

        public $serializer(KSerializer<T> typeSerial0) {
            this.typeSerial0 = typeSerial0;
            // Each instance owns its descriptor with two optional elements, meta at 0 and data at
            // 1, matching seen bits 1 and 2.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.paging.ListResult", this, 2);
            x.addElement("meta", true);
            x.addElement("data", true);
            this.$$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Meta.$serializer.INSTANCE, new ArrayListSerializer<>(this.typeSerial0)};
        }

        @Override
        public ListResult<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Meta meta;
            List list;
            int seen;
            // Sequential formats deliver both elements in order, so both are read directly and all
            // seen bits are set.
            if (input.decodeSequentially()) {
                meta = input.decodeSerializableElement(descriptor, 0, Meta.$serializer.INSTANCE, null);
                list = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(this.typeSerial0), null);
                seen = Integer.MAX_VALUE;
            } else {
                meta = null;
                list = null;
                seen = 0;
                while(true) {
                    // Elements may come in any order until -1 ends the loop; a missing element
                    // leaves its bit clear so that the default is used.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    switch(index) {
                        case 0:
                            meta = input.decodeSerializableElement(descriptor, 0, Meta.$serializer.INSTANCE, meta);
                            seen |= 1;
                            break;
                        case 1:
                            list = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(this.typeSerial0), list);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The decoded List is passed on as is, holding whatever typeSerial0 produced for each
            // item.
            return new ListResult<>(seen, meta,  list);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }


        @Override
        public void serialize(Encoder encoder, ListResult<T> value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ListResult.write$Self(value, output, descriptor, typeSerial0);
            output.endStructure(descriptor);
        }
    }
}
