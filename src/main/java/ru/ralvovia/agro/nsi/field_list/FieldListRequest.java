package ru.ralvovia.agro.nsi.field_list;

import e.d.a.c.a;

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
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.u.q;

import ru.ralvovia.agro.nsi.contract.ContractFilterEnum;

/**
 * Every property defaults to null. An empty list is not null, so it is written and reads back as
 * an empty list, which stays distinct from an absent filter.
 */
@Serializable
public final class FieldListRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared in a different order from the descriptor. Indices, mask bits and
     * constructor parameters all follow the descriptor, where years is index 0 and accounts is
     * index 9, not this list.
     */
    private ContractFilterEnum activeStatus = null;
    private List<String> accounts = null;
    private List<String> accountsTypes = null;
    private List<Integer> culturesIds = null;
    private List<String> executorIds = null;
    private List<String> federalDistrictsCodes = null;
    private String name = null;
    private List<String> regionsCodes = null;
    private List<String> responsibleIds = null;
    private List<Integer> years = null;

    /**
     * This leaves every property null, the same state as decoding input that holds no properties.
     */
    public FieldListRequest() {
    }

    // Each set bit of the mask marks a property that was present in the input; the others stay null.
    public FieldListRequest(int mask, List years, ContractFilterEnum activeStatus, List federalDistrictsCodes, List regionsCodes, List culturesIds, List executorIds, List responsibleIds, String name, List accountsTypes, List accounts) {
        // Bit i of the mask (value 1 << i) belongs to descriptor index i. For example, input
        // holding only years and name gives mask 1 | 128 = 129, and the other eight properties
        // stay null.
        if ((mask & 1) != 0) {
            this.years = years;
        } else {
            this.years = null;
        }
        if ((mask & 2) != 0) {
            this.activeStatus = activeStatus;
        } else {
            this.activeStatus = null;
        }
        if ((mask & 4) != 0) {
            this.federalDistrictsCodes = federalDistrictsCodes;
        } else {
            this.federalDistrictsCodes = null;
        }
        if ((mask & 8) != 0) {
            this.regionsCodes = regionsCodes;
        } else {
            this.regionsCodes = null;
        }
        if ((mask & 16) != 0) {
            this.culturesIds = culturesIds;
        } else {
            this.culturesIds = null;
        }
        if ((mask & 32) != 0) {
            this.executorIds = executorIds;
        } else {
            this.executorIds = null;
        }
        if ((mask & 64) != 0) {
            this.responsibleIds = responsibleIds;
        } else {
            this.responsibleIds = null;
        }
        if ((mask & 128) != 0) {
            this.name = name;
        } else {
            this.name = null;
        }
        if ((mask & 256) != 0) {
            this.accountsTypes = accountsTypes;
        } else {
            this.accountsTypes = null;
        }
        if ((mask & 512) != 0) {
            this.accounts = accounts;
        } else {
            this.accounts = null;
        }
    }

    // Null properties are written only when the format asks for defaults.
    public static final void write$Self(FieldListRequest fieldListRequest, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Each test compares only against null, the default the constructor restores. An empty
        // list therefore passes and is written, while a null property is skipped unless the second
        // condition holds.
        if (!Intrinsics.areEqual((Object) fieldListRequest.years, (Object) null) || ((q) output).d(serialDescriptor, 0)) {
            ((b) output).a(serialDescriptor, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), fieldListRequest.years);
        }
        // The enum's serial name is a string literal here, in childSerializers and in deserialize.
        // Moving or renaming ContractFilterEnum leaves it unchanged in all three.
        if (!Intrinsics.areEqual((Object) fieldListRequest.activeStatus, (Object) null) || ((q) output).d(serialDescriptor, 1)) {
            ((b) output).a(serialDescriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values()), fieldListRequest.activeStatus);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.federalDistrictsCodes, (Object) null) || ((q) output).d(serialDescriptor, 2)) {
            ((b) output).a(serialDescriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.federalDistrictsCodes);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.regionsCodes, (Object) null) || ((q) output).d(serialDescriptor, 3)) {
            ((b) output).a(serialDescriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.regionsCodes);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.culturesIds, (Object) null) || ((q) output).d(serialDescriptor, 4)) {
            ((b) output).a(serialDescriptor, 4, new ArrayListSerializer<>(IntSerializer.INSTANCE), fieldListRequest.culturesIds);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.executorIds, (Object) null) || ((q) output).d(serialDescriptor, 5)) {
            ((b) output).a(serialDescriptor, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.executorIds);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.responsibleIds, (Object) null) || ((q) output).d(serialDescriptor, 6)) {
            ((b) output).a(serialDescriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.responsibleIds);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.name, (Object) null) || ((q) output).d(serialDescriptor, 7)) {
            ((b) output).a(serialDescriptor, 7, StringSerializer.INSTANCE, fieldListRequest.name);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.accountsTypes, (Object) null) || ((q) output).d(serialDescriptor, 8)) {
            ((b) output).a(serialDescriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.accountsTypes);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.accounts, (Object) null) || ((q) output).d(serialDescriptor, 9)) {
            ((b) output).a(serialDescriptor, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.accounts);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<FieldListRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The single INSTANCE is what Companion.serializer() returns. Its descriptor is built once, in
     * the static block.
     */
    public static final class $serializer implements GeneratedSerializer<FieldListRequest> {
        private static final SerialDescriptor $$serialDesc;
        /**
         * INSTANCE is declared above the static block, so it is already set when the block passes
         * it to the descriptor. Moving the block above this line would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The count 10 must equal the number of addElement calls, and the call order fixes
            // indices 0 to 9. The true flag marks each element optional, matching the null
            // defaults. This order differs from the field declarations.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.field_list.FieldListRequest", INSTANCE, 10);
            descriptor.addElement("years", true);
            descriptor.addElement("activeStatus", true);
            descriptor.addElement("federalDistrictsCodes", true);
            descriptor.addElement("regionsCodes", true);
            descriptor.addElement("culturesIds", true);
            descriptor.addElement("executorIds", true);
            descriptor.addElement("responsibleIds", true);
            descriptor.addElement("name", true);
            descriptor.addElement("accountsTypes", true);
            descriptor.addElement("accounts", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The two element serializers are shared by several list serializers. Position i of
            // the returned array must match index i: position 4 (culturesIds) holds a list of Int,
            // and position 7 (name) holds a plain string rather than a list.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            ArrayListSerializer yearsSerializer = new ArrayListSerializer(intSerializer);
            EnumSerializer activeStatusSerializer = new EnumSerializer("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{a.b(yearsSerializer), a.b(activeStatusSerializer), a.b(new ArrayListSerializer(stringSerializer)), a.b(new ArrayListSerializer(stringSerializer)), a.b(new ArrayListSerializer(intSerializer)), a.b(new ArrayListSerializer(stringSerializer)), a.b(new ArrayListSerializer(stringSerializer)), a.b(stringSerializer), a.b(new ArrayListSerializer(stringSerializer)), a.b(new ArrayListSerializer(stringSerializer))};
        }

        @Override
        public FieldListRequest deserialize(Decoder decoder) {
            int mask;
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.a(serialDescriptor);
            List years;
            ContractFilterEnum activeStatus;
            List federalDistrictsCodes;
            List regionsCodes;
            List culturesIds;
            List executorIds;
            List responsibleIds;
            String name;
            List accountsTypes;
            List accounts;
            // This loop reads indices until -1, and each index sets its own mask bit. A repeated
            // index sets the same bit again, and the later value wins because the earlier one is
            // passed into the read. An index outside 0 to 9 throws UnknownFieldException. Input
            // with no properties gives mask 0 and a request with every property null.
            if (!input.h()) {
                mask = 0;
                boolean reading = true;
                years = null;
                activeStatus = null;
                federalDistrictsCodes = null;
                regionsCodes = null;
                culturesIds = null;
                executorIds = null;
                responsibleIds = null;
                name = null;
                accountsTypes = null;
                accounts = null;
                while (reading) {
                    int index = input.d(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Here the bit is set before the read, while the other cases set it
                            // after. A read that throws leaves the method either way, so the order
                            // does not change the result.
                            mask |= 1;
                            years = (List) input.a(serialDescriptor, 0, new ArrayListSerializer(IntSerializer.INSTANCE), years);
                            break;
                        case 1:
                            activeStatus = (ContractFilterEnum) input.a(serialDescriptor, 1, new EnumSerializer("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values()), activeStatus);
                            mask |= 2;
                            break;
                        case 2:
                            federalDistrictsCodes = (List) input.a(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), federalDistrictsCodes);
                            mask |= 4;
                            break;
                        case 3:
                            regionsCodes = (List) input.a(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), regionsCodes);
                            mask |= 8;
                            break;
                        case 4:
                            culturesIds = (List) input.a(serialDescriptor, 4, new ArrayListSerializer(IntSerializer.INSTANCE), culturesIds);
                            mask |= 16;
                            break;
                        case 5:
                            executorIds = (List) input.a(serialDescriptor, 5, new ArrayListSerializer(StringSerializer.INSTANCE), executorIds);
                            mask |= 32;
                            break;
                        case 6:
                            responsibleIds = (List) input.a(serialDescriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE), responsibleIds);
                            mask |= 64;
                            break;
                        case 7:
                            name = (String) input.a(serialDescriptor, 7, StringSerializer.INSTANCE, name);
                            mask |= 128;
                            break;
                        case 8:
                            accountsTypes = (List) input.a(serialDescriptor, 8, new ArrayListSerializer(StringSerializer.INSTANCE), accountsTypes);
                            mask |= 256;
                            break;
                        case 9:
                            accounts = (List) input.a(serialDescriptor, 9, new ArrayListSerializer(StringSerializer.INSTANCE), accounts);
                            mask |= 512;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // This branch reads all ten indices in descriptor order, with no loop and no index
                // checks.
                years = (List) input.a(serialDescriptor, 0, new ArrayListSerializer(IntSerializer.INSTANCE));
                activeStatus = (ContractFilterEnum) input.a(serialDescriptor, 1, new EnumSerializer("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values()));
                federalDistrictsCodes = (List) input.a(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE));
                regionsCodes = (List) input.a(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE));
                culturesIds = (List) input.a(serialDescriptor, 4, new ArrayListSerializer(IntSerializer.INSTANCE));
                executorIds = (List) input.a(serialDescriptor, 5, new ArrayListSerializer(StringSerializer.INSTANCE));
                responsibleIds = (List) input.a(serialDescriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE));
                name = (String) input.a(serialDescriptor, 7, StringSerializer.INSTANCE);
                accountsTypes = (List) input.a(serialDescriptor, 8, new ArrayListSerializer(StringSerializer.INSTANCE));
                accounts = (List) input.a(serialDescriptor, 9, new ArrayListSerializer(StringSerializer.INSTANCE));
                // Integer.MAX_VALUE sets bits 0 to 30, which covers bits 0 to 9. The constructor
                // therefore keeps every value read here, including nulls.
                mask = Integer.MAX_VALUE;
            }
            input.e(serialDescriptor);
            return new FieldListRequest(mask, years, activeStatus, federalDistrictsCodes, regionsCodes, culturesIds, executorIds, responsibleIds, name, accountsTypes, accounts);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, FieldListRequest fieldListRequest) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(fieldListRequest, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.a(serialDescriptor);
            FieldListRequest.write$Self(fieldListRequest, output, serialDescriptor);
            ((q) output).b(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
