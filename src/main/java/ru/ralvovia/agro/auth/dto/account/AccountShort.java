/*
 * Holds four optional strings (guid, accountTypeCode, name, shortName) and implements their
 * kotlinx.serialization encoding and decoding. serialize wraps writeSelf between beginStructure
 * and endStructure, and writeSelf emits a string only when it differs from "" or when the format
 * wants defaults. deserialize reads elements by index 0 to 3, flags each one it saw in a bit mask
 * and builds the object through the five-argument constructor, which puts "" in every field not
 * seen. The descriptor in the static block sets those four indices, and writeSelf,
 * childSerializers, deserialize and the constructor all depend on the same numbering.
 */
package ru.ralvovia.agro.auth.dto.account;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AccountShort {
    public static final Companion Companion = new Companion(null);
    private String guid;
    private String accountTypeCode;
    private String name;
    private String shortName;

    /**
     * All four fields start as "", which is also the fallback for missing input and the value
     * writeSelf skips; the checks on the literal cannot fail.
     */
    public AccountShort() {
        String str = "";
        Intrinsics.checkNotNullParameter(str, "guid");
        Intrinsics.checkNotNullParameter(str, "accountTypeCode");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str, "shortName");
        this.guid = str;
        this.accountTypeCode = str;
        this.name = str;
        this.shortName = str;
    }

    /**
     * Fields are written in index order 0 to 3, and each test is independent, so an instance with
     * only name set encodes just element 2 unless defaults are requested.
     */
    public static final void writeSelf(AccountShort self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // a field equal to its default is written only when the format asks for defaults
        if ((!Intrinsics.areEqual((Object) self.guid, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.guid);
        }
        if ((!Intrinsics.areEqual((Object) self.accountTypeCode, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.accountTypeCode);
        }
        if ((!Intrinsics.areEqual((Object) self.name, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.name);
        }
        if ((!Intrinsics.areEqual((Object) self.shortName, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.shortName);
        }
    }

    /**
     * Mask values 1, 2, 4 and 8 stand for guid, accountTypeCode, name and shortName. For example,
     * input with only guid and name gives seen1 = 5, so accountTypeCode and shortName fall back to
     * "".
     */
    public AccountShort(int seen1, String guid, String accountTypeCode, String name, String shortName) {
        if ((seen1 & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }
        if ((seen1 & 2) != 0) {
            this.accountTypeCode = accountTypeCode;
        } else {
            this.accountTypeCode = "";
        }
        if ((seen1 & 4) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen1 & 8) != 0) {
            this.shortName = shortName;
        } else {
            this.shortName = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Identity gives true at once; otherwise all four strings must match, checked in the
            // order guid, accountTypeCode, name, shortName, and evaluation stops at the first
            // mismatch.
            return ((other instanceof AccountShort) && Intrinsics.areEqual((Object) this.guid, (Object) ((AccountShort) other).guid) && Intrinsics.areEqual((Object) this.accountTypeCode, (Object) ((AccountShort) other).accountTypeCode) && Intrinsics.areEqual((Object) this.name, (Object) ((AccountShort) other).name) && Intrinsics.areEqual((Object) this.shortName, (Object) ((AccountShort) other).shortName));
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.guid;
        int i = 0;
        // Folds the four hashes as ((h0 * 31 + h1) * 31 + h2) * 31 + h3, with null counting as 0.
        // For example, guid "a" (hash 97) with the other fields empty gives 97 * 29791 = 2889727,
        // and the all-default instance gives 0.
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.accountTypeCode;
        int i3 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int i4 = (i3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.shortName;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return i4 + i;
    }

    @Override
    public String toString() {
        return "AccountShort(guid=" + this.guid + ", accountTypeCode=" + this.accountTypeCode + ", name=" + this.name + ", shortName=" + this.shortName + ")";
    }

    public static final class $serializer implements GeneratedSerializer<AccountShort> {
        private static final SerialDescriptor serialDesc;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One shared serializer instance serves all four elements, listed in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AccountShort value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AccountShort.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public AccountShort deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object guid = null;
            Object accountTypeCode = null;
            Object name = null;
            Object shortName = null;
            // Sequential decoding expects all four strings in index order and sets every bit, so
            // no default is substituted on this path.
            if (input.decodeSequentially()) {
                guid = input.decodeStringElement(desc, 0);
                accountTypeCode = input.decodeStringElement(desc, 1);
                name = input.decodeStringElement(desc, 2);
                shortName = input.decodeStringElement(desc, 3);
                i = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                // each set bit marks a field that was present in the input
                int bitMask = 0;
                while (!done) {
                    // -1 ends the loop, and any index above 3 cannot belong to this descriptor and
                    // raises UnknownFieldException. A repeated index simply overwrites the earlier
                    // string.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        done = true;
                    } else if (index == 0) {
                        guid = input.decodeStringElement(desc, 0);
                        bitMask |= 1;
                    } else if (index == 1) {
                        accountTypeCode = input.decodeStringElement(desc, 1);
                        bitMask |= 2;
                    } else if (index == 2) {
                        name = input.decodeStringElement(desc, 2);
                        bitMask |= 4;
                    } else if (index == 3) {
                        shortName = input.decodeStringElement(desc, 3);
                        bitMask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = bitMask;
            }
            input.endStructure(desc);
            // Strings never seen are still null here; their bits are clear, so the constructor
            // replaces them with "".
            return new AccountShort(i, (String) guid, (String) accountTypeCode, (String) name, (String) shortName);
        }

        static {
            // The count 4 must equal the number of addElement calls below, whose order assigns
            // indices 0 to 3; each element is optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.AccountShort", INSTANCE, 4);
            desc.addElement("guid", true);
            desc.addElement("accountTypeCode", true);
            desc.addElement("name", true);
            desc.addElement("shortName", true);
            serialDesc = desc;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton, so every caller shares one serializer and its one descriptor.
         */
        public final KSerializer<AccountShort> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
