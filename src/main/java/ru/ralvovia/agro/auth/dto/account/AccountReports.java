/*
 * Carries a guid string and a list of report strings, both optional, and supplies the
 * kotlinx.serialization support to encode and decode them. $serializer.serialize opens a structure
 * and delegates to writeSelf, which skips each field still equal to its default, either "" or an
 * empty list. deserialize collects fields by index, tracks which ones arrived in a bit mask and
 * passes that mask to the three-argument constructor, which fills the missing ones with defaults.
 * Element indices 0 (guid) and 1 (reports) are fixed by the descriptor in the static block and
 * must agree with writeSelf, childSerializers and both decoding paths.
 */
package ru.ralvovia.agro.auth.dto.account;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AccountReports {
    public static final Companion Companion = new Companion(null);
    private String guid;
    private List<String> reports;

    public static final class $serializer implements GeneratedSerializer<AccountReports> {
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
            // Order matches the element indices: index 0 is a plain string and index 1 is a list
            // whose items use the string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AccountReports value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AccountReports.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public AccountReports deserialize(Decoder decoder) {
            Object reports;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object guid = null;
            if (input.decodeSequentially()) {
                guid = input.decodeStringElement(desc, 0);
                // On sequential decoding both elements must be present in index order; null as the
                // previous value means the list is decoded fresh.
                reports = input.decodeSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                i = Integer.MAX_VALUE;
            } else {
                reports = null;
                boolean done = false;
                // each set bit marks a field that was present in the input
                int bitMask = 0;
                while (!done) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        done = true;
                    } else if (index == 0) {
                        guid = input.decodeStringElement(desc, 0);
                        bitMask |= 1;
                    } else if (index == 1) {
                        // Passes the list read so far as the previous value, so if the input names
                        // reports twice the decoder receives the earlier list and may merge into
                        // it.
                        reports = input.decodeSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), reports);
                        bitMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = bitMask;
            }
            input.endStructure(desc);
            // Fields never seen are still null here; the constructor ignores them because their
            // bits are clear.
            return new AccountReports(i, (String) guid, (List) reports);
        }

        static {
            // Two elements, added in index order and both flagged optional, so either may be
            // missing from the input.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.AccountReports", INSTANCE, 2);
            desc.addElement("guid", true);
            desc.addElement("reports", true);
            serialDesc = desc;
        }
    }

    /**
     * The default guid "" and the shared empty list are exactly the values writeSelf treats as
     * defaults.
     */
    public AccountReports() {
        List emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter("", "guid");
        Intrinsics.checkNotNullParameter(emptyList, "reports");
        this.guid = "";
        this.reports = emptyList;
    }

    public static final void writeSelf(AccountReports self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // a field equal to its default is written only when the format asks for defaults
        if ((!Intrinsics.areEqual((Object) self.guid, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.guid);
        }
        // Intrinsics.areEqual delegates to List.equals, so any empty list counts as the default,
        // not only EmptyList itself. A decoded empty ArrayList is therefore left out when
        // re-encoded.
        if ((!Intrinsics.areEqual(self.reports, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), (Object) self.reports);
        }
    }

    /**
     * Mask value 1 covers guid and value 2 covers reports. For example, input with only reports
     * gives seen1 = 2, so guid becomes "" and reports keeps the decoded list.
     */
    public AccountReports(int seen1, String guid, List reports) {
        if ((seen1 & 1) == 0) {
            this.guid = "";
        } else {
            this.guid = guid;
        }
        if ((seen1 & 2) != 0) {
            this.reports = reports;
        } else {
            this.reports = EmptyList.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares guid and then reports with List.equals, so both the order and the content of
        // the report strings matter.
        if (this != other) {
            return ((other instanceof AccountReports) && Intrinsics.areEqual((Object) this.guid, (Object) ((AccountReports) other).guid) && Intrinsics.areEqual((Object) this.reports, (Object) ((AccountReports) other).reports));
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.guid;
        int i = 0;
        // Multiplies guid's hash by 31 and adds the list's hash. The default instance gives 0 * 31
        // + 1 = 1, since an empty list hashes to 1 under the List contract.
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        List<String> list = this.reports;
        if (list != null) {
            i = list.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        return "AccountReports(guid=" + this.guid + ", reports=" + this.reports + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AccountReports> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
