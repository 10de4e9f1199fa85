/*
 * Carries the filters of a field-list query and converts them to and from kotlinx.serialization
 * formats. All ten properties are nullable and default to null, so a request built with the
 * no-argument constructor writes no elements unless the format asks for defaults. The descriptor
 * fixes the serial order, which starts with years and differs from the order in which the fields
 * are declared. The masked constructor, write$Self, childSerializers and deserialize all follow
 * that serial order. Reading and writing work as they do for the list item: a mask records which
 * elements were read, and write$Self leaves out null properties.
 */
package ru.ralvovia.agro.nsi.field_list;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.contract.ContractFilterEnum;

@Serializable
public final class FieldListRequest {
    /**
     * Static handle to the serializer, built with the marker constructor; callers reach
     * FieldListRequest.Companion.serializer() through it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serial index 1, mask bit 2, written through an EnumSerializer keyed by ContractFilterEnum's
     * qualified name.
     */
    private ContractFilterEnum activeStatus = null;
    /**
     * The declaration order here has no effect on output: accounts is serial index 9 (bit 512) and
     * accountsTypes is index 8 (bit 256).
     */
    private List<String> accounts = null;
    private List<String> accountsTypes = null;
    /**
     * culturesIds is serial index 4 and, like years, a list of Integer; the other list properties
     * hold String.
     */
    private List<Integer> culturesIds = null;
    private List<String> executorIds = null;
    private List<String> federalDistrictsCodes = null;
    /**
     * The only single-string filter, serial index 7 and bit 128, encoded with the nullable
     * StringSerializer rather than a list serializer.
     */
    private String name = null;
    private List<String> regionsCodes = null;
    private List<String> responsibleIds = null;
    private List<Integer> years = null;

    /**
     * Every property keeps its declared null.
     */
    public FieldListRequest() {
    }

    // Each set bit of the mask marks a property that was present in the input; the others stay null.
    public FieldListRequest(int mask, List years, ContractFilterEnum activeStatus, List federalDistrictsCodes, List regionsCodes, List culturesIds, List executorIds, List responsibleIds, String name, List accountsTypes, List accounts) {
        // Parameters follow serial order, not field order. Example: input holding only years and
        // name gives mask 1 | 128 = 129, so those two are kept and the other eight stay null. An
        // element present with an explicit null sets its bit but still stores null, which gives
        // the same result as leaving it out.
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
        // Each check compares only with null, so an empty list is still written; an empty list and
        // null are therefore told apart on the way out.
        if (!Intrinsics.areEqual((Object) fieldListRequest.years, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            // A new ArrayListSerializer over IntSerializer is built on every call; deserialize
            // builds the same shape for index 0.
            output.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), fieldListRequest.years);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.activeStatus, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            // The enum serializer's name must match the one used in childSerializers and
            // deserialize for index 1.
            output.encodeNullableSerializableElement(serialDescriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values()), fieldListRequest.activeStatus);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.federalDistrictsCodes, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.federalDistrictsCodes);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.regionsCodes, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.regionsCodes);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.culturesIds, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer<>(IntSerializer.INSTANCE), fieldListRequest.culturesIds);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.executorIds, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 5)) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.executorIds);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.responsibleIds, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 6)) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.responsibleIds);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.name, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 7)) {
            // name is encoded with the nullable element call, so a null is written only when
            // shouldEncodeElementDefault returns true for index 7.
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, fieldListRequest.name);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.accountsTypes, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 8)) {
            // Index 8 is accountsTypes and index 9 below is accounts; swapping either index or
            // serializer here would break the match with the descriptor and with deserialize.
            output.encodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.accountsTypes);
        }
        if (!Intrinsics.areEqual((Object) fieldListRequest.accounts, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 9)) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), fieldListRequest.accounts);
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

    public static final class $serializer implements GeneratedSerializer<FieldListRequest> {
        private static final SerialDescriptor $$serialDesc;
        /**
         * INSTANCE is initialized before the static block that passes it to the descriptor,
         * because Java runs static initializers in text order.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The ten addElement calls fix the serial indices 0 to 9; each passes true, so every
            // element is optional and a request with any subset of filters decodes.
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
            // The shared IntSerializer and StringSerializer instances are reused across entries,
            // while each list entry gets its own ArrayListSerializer.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            ArrayListSerializer yearsSerializer = new ArrayListSerializer(intSerializer);
            EnumSerializer activeStatusSerializer = new EnumSerializer("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every entry is wrapped with getNullable, matching the nullable encode and decode
            // calls. Positions follow serial order: years, activeStatus, three string lists,
            // culturesIds at index 4, two string lists, name and two more string lists.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(yearsSerializer), BuiltinSerializersKt.getNullable(activeStatusSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(intSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer))};
        }

        @Override
        public FieldListRequest deserialize(Decoder decoder) {
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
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
            // When the format reports that every element comes in order, the loop is skipped and
            // all ten are read directly.
            if (!input.decodeSequentially()) {
                // Each local starts at null with an empty mask, so any element the input does not
                // hold stays null.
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
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // decodeElementIndex returns -1 once the structure has no more elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // This case sets its bit before decoding, unlike the others. If the
                            // decode throws, the method exits before the mask is used, so the
                            // result is the same either way.
                            mask |= 1;
                            years = input.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(IntSerializer.INSTANCE), years);
                            break;
                        case 1:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded against the earlier result.
                            activeStatus = input.decodeNullableSerializableElement(serialDescriptor, 1, new EnumSerializer("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values()), activeStatus);
                            mask |= 2;
                            break;
                        case 2:
                            federalDistrictsCodes = input.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), federalDistrictsCodes);
                            mask |= 4;
                            break;
                        case 3:
                            regionsCodes = input.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), regionsCodes);
                            mask |= 8;
                            break;
                        case 4:
                            culturesIds = input.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(IntSerializer.INSTANCE), culturesIds);
                            mask |= 16;
                            break;
                        case 5:
                            executorIds = input.decodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer(StringSerializer.INSTANCE), executorIds);
                            mask |= 32;
                            break;
                        case 6:
                            responsibleIds = input.decodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE), responsibleIds);
                            mask |= 64;
                            break;
                        case 7:
                            name = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, name);
                            mask |= 128;
                            break;
                        case 8:
                            accountsTypes = input.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer(StringSerializer.INSTANCE), accountsTypes);
                            mask |= 256;
                            break;
                        case 9:
                            accounts = input.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(StringSerializer.INSTANCE), accounts);
                            mask |= 512;
                            break;
                        // Any index outside 0 to 9 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // In this branch each element is read once, in order, with no previous value; the
                // casts only narrow the Object the decode call returns.
                years = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(IntSerializer.INSTANCE), null);
                activeStatus = (ContractFilterEnum) input.decodeNullableSerializableElement(serialDescriptor, 1, new EnumSerializer("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values()), null);
                federalDistrictsCodes = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                regionsCodes = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                culturesIds = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(IntSerializer.INSTANCE), null);
                executorIds = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                responsibleIds = (List) input.decodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                name = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                accountsTypes = (List) input.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                accounts = (List) input.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                // Integer.MAX_VALUE has every bit from 1 through 512 set, so the constructor keeps
                // all ten values read in this branch, nulls included.
                mask = Integer.MAX_VALUE;
            }
            // The structure opened by beginStructure is closed before the request is built.
            input.endStructure(serialDescriptor);
            // Arguments are passed in serial order to match the masked constructor, whose bit for
            // each parameter is 1 << its serial index.
            return new FieldListRequest(mask, years, activeStatus, federalDistrictsCodes, regionsCodes, culturesIds, executorIds, responsibleIds, name, accountsTypes, accounts);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, FieldListRequest fieldListRequest) {
            // checkNotNullParameter throws at once if the encoder or the request is null.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fieldListRequest, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write$Self decides per property whether to write it, so this method only opens and
            // closes the structure around it.
            FieldListRequest.write$Self(fieldListRequest, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // FieldListRequest has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
