/*
 * Holds request parameters for dictionary entries: required account and dictionary strings plus
 * nullable start and size numbers. It converts them to and from kotlinx.serialization formats. The
 * $serializer, reached through Companion.serializer(), decodes elements into locals with a seen
 * bitmask and hands them to the bitmask constructor. That constructor rejects a missing account or
 * dictionary and fills an absent start with 0 and an absent size with 2000. writeSelf always
 * writes account and dictionary but omits start or size when they equal those defaults, unless the
 * format asks for defaults. equals, hashCode and toString cover all four fields.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The parameters of the request for the list of records in the NSI directory
 * @param [account] - Account
 * @param [dictionary] - Dictionary
 */
@Serializable
public final class NsiDictionaryEntryRequestParams {
    private String account;
    private String dictionary;
    /**
     * Nullable: an explicit null in the input is kept, while an absent element becomes 0.
     */
    private Integer start;
    /**
     * Becomes 2000 only when the element is absent from the input, not when it is null.
     */
    private Integer size;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {

        }

        /**
         * Returns the shared serializer instance for use with any format's encode or decode call.
         */
        public final KSerializer<NsiDictionaryEntryRequestParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NsiDictionaryEntryRequestParams> {
        private $serializer() {

        }

        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element order (0 account, 1 dictionary, 2 start, 3 size) is the index contract
            // for deserialize, writeSelf and the seen bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.nsi.NsiDictionaryEntryRequestParams", instance, 4);
            serialDescriptor.addElement("account", false);
            serialDescriptor.addElement("dictionary", false);
            // true marks start and size as optional, so input without them is accepted and the
            // constructor supplies their defaults.
            serialDescriptor.addElement("start", true);
            serialDescriptor.addElement("size", true);
            descriptor2 = serialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor2;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // start and size use the nullable Int serializer so null can be read and written;
            // account and dictionary accept no null.
            return new KSerializer[] { stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer) };
        }

        @Override
        public NsiDictionaryEntryRequestParams deserialize(Decoder decoder) {
            int index;
            int seen;
            Integer size;
            Integer start;
            String account;
            String dictionary;
            SerialDescriptor descriptor = descriptor2;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int lastIndex = 3;
            if (!composite.decodeSequentially()) {
                seen = 0;
                account = null;
                size = null;
                start = null;
                dictionary = null;
                while (true) {
                    index = composite.decodeElementIndex(descriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != lastIndex) {
                                    // Any index outside 0..3 is an element the descriptor does not
                                    // declare.
                                    throw new UnknownFieldException(index);
                                }
                                // The current local is passed as the previous value, so a repeated
                                // element is decoded with the earlier result available to the
                                // format.
                                size = composite.decodeNullableSerializableElement(descriptor2, lastIndex, IntSerializer.INSTANCE, size);
                                // Bit n marks element index n as present, including when its value
                                // is null.
                                seen |= 8;
                            } else {
                                start = composite.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, start);
                                seen |= 4;
                            }
                        } else {
                            dictionary = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        account = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                }
            } else {
                account = composite.decodeStringElement(descriptor, 0);
                dictionary = composite.decodeStringElement(descriptor, 1);
                // In sequential mode each element is read exactly once, so there is no earlier
                // value and null is passed.
                start = composite.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, null);
                size = composite.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, null);
                // All bits set, so the constructor keeps every decoded value as is and applies no
                // default, even for a null start or size.
                seen = Integer.MAX_VALUE;
            }
            composite.endStructure(descriptor);
            // For example, input with only account and dictionary gives seen = 1|2 = 3; bits 4 and
            // 8 are clear, so start becomes 0 and size becomes 2000.
            return new NsiDictionaryEntryRequestParams(seen, account, dictionary, start, size);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, NsiDictionaryEntryRequestParams value) {
            SerialDescriptor descriptor = descriptor2;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            NsiDictionaryEntryRequestParams.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private static final SerialDescriptor descriptor2;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise all four fields must match by null-aware
        // equality.
        if (this != other) {
            if (other instanceof NsiDictionaryEntryRequestParams) {
                NsiDictionaryEntryRequestParams filterParams = (NsiDictionaryEntryRequestParams) other;
                if (Intrinsics.areEqual(this.account, filterParams.account) && Intrinsics.areEqual(this.dictionary, filterParams.dictionary) && Intrinsics.areEqual(this.start, filterParams.start) && Intrinsics.areEqual(this.size, filterParams.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int accountHash;
        String account = this.account;
        // Starts at 0 so a null dictionary contributes 0.
        int dictionaryHash = 0;
        if (account != null) {
            accountHash = account.hashCode();
        } else {
            accountHash = 0;
        }

        int h = accountHash * 31;
        String dictionary = this.dictionary;
        if (dictionary != null) {
            dictionaryHash = dictionary.hashCode();
        }

        int h1 = (h + dictionaryHash) * 31;
        Integer start = this.start;
        // An Integer field adds its int value directly, which matches Integer.hashCode; null adds
        // 0. With null strings, start 1 and size 2, the result is (1*31)+2 = 33.
        int h2 = (h1 + (start != null ? start.intValue() : 0)) * 31;
        Integer size = this.size;
        return h2 + (size != null ? size.intValue() : 0);
    }

    @Override
    public String toString() {
        return "NsiDictionaryEntryRequestParams(account=" + this.account + ", dictionary=" + this.dictionary + ", start=" + this.start + ", size=" + this.size + ")";
    }

    public static final void writeSelf(NsiDictionaryEntryRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.account);
        output.encodeStringElement(serialDesc, 1, self.dictionary);

        // Intrinsics.areEqual boxes 0 and compares with equals, so a null start differs from the
        // default and is written as null. start = 0 is skipped unless shouldEncodeElementDefault
        // returns true for index 2.
        if (!Intrinsics.areEqual(self.start, 0) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.start);
        }

        // Same rule with the default 2000. Start 0 and size 2000 produce output with only account
        // and dictionary, which decodes back to the same values through the constructor defaults.
        if (!Intrinsics.areEqual(self.size, 2000) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.size);
        }
    }

    // Used by the serializer; each bit of seen marks a decoded property, missing optional ones get their defaults.
    public NsiDictionaryEntryRequestParams(int seen, String account, String dictionary, Integer start, Integer size) {
        super();
        // Required fields are checked in order, so input missing both reports account first.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("account");
        }
        this.account = account;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("dictionary");
        }
        this.dictionary = dictionary;
        // A set bit 4 means start appeared in the input, possibly as null, and the decoded value
        // is kept.
        if ((seen & 4) != 0) {
            this.start = start;
        } else {
            this.start = 0;
        }
        // Likewise bit 8 keeps a present size, null included; only an absent size falls back to
        // 2000.
        if ((seen & 8) != 0) {
            this.size = size;
        } else {
            this.size = 2000;
        }
    }
}
