/*
 * Holds one account record of 23 fields and converts it to and from any kotlinx.serialization
 * format. The nested $serializer names the 23 elements in a fixed index order. When reading, it
 * collects the decoded values in locals and records in a bitmask which indices were present, then
 * passes that mask to a constructor that fills every absent field with a default. Writing goes
 * through writeSelf, which leaves out fields that still hold those same defaults unless the format
 * asks for them. A second constructor uses a mask the other way round, swapping chosen arguments
 * for defaults before it null-checks the required ones. The element index is the shared contract:
 * the descriptor, childSerializers, the decode switch, writeSelf and both masks must agree on it.
 */
package ru.ralvovia.agro.auth.dto.account;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.auth.dto.Option;

/**
 * The annotation lets kotlinx.serialization find this class's serializer through the Companion, so
 * Json and other formats can encode and decode Account without being handed a serializer
 * explicitly.
 */
@Serializable
public final class Account {

    /**
     * A single shared Companion whose serializer() hands out the $serializer singleton; it is
     * built through the marker constructor because Companion's no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Stateless serializer for Account. The descriptor, childSerializers, deserialize and
     * writeSelf must keep the same 23 element indices, 0 for guid through 22 for okveds, in the
     * same order; moving or inserting a field in only one of them would put values under the wrong
     * names or types.
     */
    public static final class $serializer implements GeneratedSerializer<Account> {
        /**
         * One shared instance; the descriptor built in the static block refers back to it, and
         * Companion.serializer() returns it.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Set once in the static block and never replaced, so every call to getDescriptor returns
         * the same 23-element descriptor.
         */
        private static final SerialDescriptor $$serialDesc;

        /**
         * Gives one serializer per element, in index order. Nullable elements such as parent,
         * orgData, the two dates, the eight coordinates, cityDistrictCode and okveds are wrapped
         * with getNullable, while guid, tariff, departments and options are not, which matches the
         * decode calls below.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OrgData.$serializer.INSTANCE), Tariff.$serializer.INSTANCE, new ArrayListSerializer<>(AccountShort.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer<>(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE))};
        }

        /**
         * Returns the cached descriptor, so deserialize and serialize both work against the same
         * element names and indices.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Account has no type parameters, so the shared empty array is returned and no per-call
         * array is allocated.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Declares 23 elements under the fully qualified class name; that count must equal
            // both the addElement calls below and the length of the childSerializers array.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.Account", INSTANCE, 23);
            // The second argument marks each element as optional, so an input that leaves a key
            // out is accepted and the constructor supplies the default for it instead of failing.
            serialDesc.addElement("guid", true);
            serialDesc.addElement("accountTypeCode", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("shortName", true);
            serialDesc.addElement("parent", true);
            serialDesc.addElement("readOnly", true);
            serialDesc.addElement("reasonForBlocking", true);
            serialDesc.addElement("orgData", true);
            serialDesc.addElement("tariff", true);
            serialDesc.addElement("departments", true);
            serialDesc.addElement("creationDate", true);
            serialDesc.addElement("deletionDate", true);
            // Indices 12 to 19 are eight nullable Double values in the fixed order latitude,
            // longitude for the account's left-bottom and right-top corners, then the same four
            // for the department.
            serialDesc.addElement("latitudeAccountLeftBottom", true);
            serialDesc.addElement("longitudeAccountLeftBottom", true);
            serialDesc.addElement("latitudeAccountRightTop", true);
            serialDesc.addElement("longitudeAccountRightTop", true);
            serialDesc.addElement("latitudeDepartmentLeftBottom", true);
            serialDesc.addElement("longitudeDepartmentLeftBottom", true);
            serialDesc.addElement("latitudeDepartmentRightTop", true);
            serialDesc.addElement("longitudeDepartmentRightTop", true);
            serialDesc.addElement("cityDistrictCode", true);
            serialDesc.addElement("options", true);
            serialDesc.addElement("okveds", true);
            // The descriptor is published only after every element has been added, so nothing can
            // see a half-filled descriptor through getDescriptor.
            $$serialDesc = serialDesc;
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Reads one Account. It takes one of two paths depending on the decoder, collects the
         * element values in locals, and hands them with a presence mask to the masked constructor,
         * which decides per field between the decoded value and its default.
         */
        @Override
        public final Account deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The same descriptor must be passed to beginStructure, to every element call and to
            // endStructure, so the format can match indices to names.
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure. Every element read below goes through this CompositeDecoder,
            // and it must be closed by endStructure before returning.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String guid;
            String accountTypeCode;
            String name;
            String shortName;
            Option parent;
            boolean readOnly;
            String reasonForBlocking;
            OrgData orgData;
            Tariff tariff;
            List<AccountShort> departments;
            Long creationDate;
            Long deletionDate;
            Double latitudeAccountLeftBottom;
            Double longitudeAccountLeftBottom;
            Double latitudeAccountRightTop;
            Double longitudeAccountRightTop;
            Double latitudeDepartmentLeftBottom;
            Double longitudeDepartmentLeftBottom;
            Double latitudeDepartmentRightTop;
            Double longitudeDepartmentRightTop;
            String cityDistrictCode;
            List<String> options;
            List<String> okveds;
            // Bit i of seen is set once element i has been read. For example, an input carrying
            // only guid and readOnly ends with seen = 1 | 32 = 33.
            int seen;
            // A decoder that reports sequential decoding promises every element in index order, so
            // the else branch reads all 23 directly; any other decoder is asked for indices one at
            // a time by the loop below.
            if (!input.decodeSequentially()) {
                guid = null;
                accountTypeCode = null;
                name = null;
                shortName = null;
                parent = null;
                reasonForBlocking = null;
                orgData = null;
                tariff = null;
                departments = null;
                creationDate = null;
                deletionDate = null;
                latitudeAccountLeftBottom = null;
                longitudeAccountLeftBottom = null;
                latitudeAccountRightTop = null;
                longitudeAccountRightTop = null;
                latitudeDepartmentLeftBottom = null;
                longitudeDepartmentLeftBottom = null;
                latitudeDepartmentRightTop = null;
                longitudeDepartmentRightTop = null;
                cityDistrictCode = null;
                options = null;
                okveds = null;
                // All locals start as null, false or zero so that the constructor call compiles on
                // every path; whatever the mask shows as absent is ignored there anyway.
                seen = 0;
                readOnly = false;
                loop:
                while (true) {
                    // Returns the next element index present in the input, in whatever order the
                    // input holds them, or -1 once the structure is exhausted.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 ends the loop; it is the only way out apart from an exception.
                        case -1:
                            break loop;
                        case 0:
                            // guid, accountTypeCode, name, shortName and reasonForBlocking are
                            // read as non-null strings, so an explicit null for them is not
                            // accepted here, unlike the elements read with
                            // decodeNullableSerializableElement.
                            guid = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            accountTypeCode = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            name = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            shortName = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            // The current local is passed as the previous value, so if the same
                            // index turns up twice the decoder is given what was read the first
                            // time.
                            parent = input.decodeNullableSerializableElement(descriptor, 4, Option.$serializer.INSTANCE, parent);
                            seen |= 16;
                            continue;
                        case 5:
                            readOnly = input.decodeBooleanElement(descriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            reasonForBlocking = input.decodeStringElement(descriptor, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            orgData = input.decodeNullableSerializableElement(descriptor, 7, OrgData.$serializer.INSTANCE, orgData);
                            seen |= 128;
                            continue;
                        case 8:
                            // tariff uses the non-nullable decode, so an input must give it an
                            // object or leave it out; leaving it out yields the default Tariff
                            // from the constructor.
                            tariff = input.decodeSerializableElement(descriptor, 8, Tariff.$serializer.INSTANCE, tariff);
                            seen |= 256;
                            continue;
                        case 9:
                            // A fresh ArrayListSerializer is built on each read; the unchecked
                            // cast to List matches the declared element type in childSerializers.
                            departments = (List) input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer<>(AccountShort.$serializer.INSTANCE), departments);
                            seen |= 512;
                            continue;
                        case 10:
                            creationDate = input.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, creationDate);
                            seen |= 1024;
                            continue;
                        case 11:
                            deletionDate = input.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, deletionDate);
                            seen |= 2048;
                            continue;
                        case 12:
                            latitudeAccountLeftBottom = input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, latitudeAccountLeftBottom);
                            seen |= 4096;
                            continue;
                        case 13:
                            longitudeAccountLeftBottom = input.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, longitudeAccountLeftBottom);
                            seen |= 8192;
                            continue;
                        case 14:
                            latitudeAccountRightTop = input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, latitudeAccountRightTop);
                            seen |= 16384;
                            continue;
                        case 15:
                            longitudeAccountRightTop = input.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, longitudeAccountRightTop);
                            seen |= 32768;
                            continue;
                        case 16:
                            latitudeDepartmentLeftBottom = input.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, latitudeDepartmentLeftBottom);
                            seen |= 65536;
                            continue;
                        case 17:
                            longitudeDepartmentLeftBottom = input.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, longitudeDepartmentLeftBottom);
                            seen |= 131072;
                            continue;
                        case 18:
                            latitudeDepartmentRightTop = input.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer.INSTANCE, latitudeDepartmentRightTop);
                            seen |= 262144;
                            continue;
                        case 19:
                            longitudeDepartmentRightTop = input.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, longitudeDepartmentRightTop);
                            seen |= 524288;
                            continue;
                        case 20:
                            // cityDistrictCode is a nullable String, read through the nullable
                            // wrapper rather than decodeStringElement, so an explicit null is kept
                            // as null.
                            cityDistrictCode = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, cityDistrictCode);
                            seen |= 1048576;
                            continue;
                        case 21:
                            options = (List) input.decodeSerializableElement(descriptor, 21, new ArrayListSerializer<>(StringSerializer.INSTANCE), options);
                            seen |= 2097152;
                            continue;
                        case 22:
                            // okveds may be decoded as null, while options at index 21 may not; a
                            // present null therefore stays null in the okveds field.
                            okveds = (List) input.decodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer<>(StringSerializer.INSTANCE), okveds);
                            seen |= 4194304;
                            continue;
                        // Any index outside 0 to 22 throws UnknownFieldException and aborts the
                        // whole read, so the structure is left unclosed.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // This sequential path reads each index exactly once, in the order the descriptor
                // declares, and passes null as the previous value because nothing has been read
                // yet.
                guid = input.decodeStringElement(descriptor, 0);
                accountTypeCode = input.decodeStringElement(descriptor, 1);
                name = input.decodeStringElement(descriptor, 2);
                shortName = input.decodeStringElement(descriptor, 3);
                parent = input.decodeNullableSerializableElement(descriptor, 4, Option.$serializer.INSTANCE, null);
                readOnly = input.decodeBooleanElement(descriptor, 5);
                reasonForBlocking = input.decodeStringElement(descriptor, 6);
                orgData = input.decodeNullableSerializableElement(descriptor, 7, OrgData.$serializer.INSTANCE, null);
                tariff = input.decodeSerializableElement(descriptor, 8, Tariff.$serializer.INSTANCE, null);
                departments = (List) input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer<>(AccountShort.$serializer.INSTANCE), null);
                creationDate = input.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, null);
                deletionDate = input.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, null);
                latitudeAccountLeftBottom = input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, null);
                longitudeAccountLeftBottom = input.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, null);
                latitudeAccountRightTop = input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, null);
                longitudeAccountRightTop = input.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, null);
                latitudeDepartmentLeftBottom = input.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, null);
                longitudeDepartmentLeftBottom = input.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, null);
                latitudeDepartmentRightTop = input.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer.INSTANCE, null);
                longitudeDepartmentRightTop = input.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, null);
                cityDistrictCode = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, null);
                options = (List) input.decodeSerializableElement(descriptor, 21, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                okveds = (List) input.decodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                // Integer.MAX_VALUE has bits 0 to 30 set, which covers all 23 element bits, so the
                // constructor keeps every decoded value and applies no defaults.
                seen = Integer.MAX_VALUE;
            }
            // Closing the structure lets the format check what is left of this object and move on
            // to whatever encloses it; skipping it would leave the decoder positioned inside
            // Account.
            input.endStructure(descriptor);
            // The mask goes first. For seen = 33 from the earlier example, the constructor keeps
            // guid and readOnly and fills every other field with its default.
            return new Account(seen, guid, accountTypeCode, name, shortName, parent, readOnly, reasonForBlocking, orgData, tariff, departments, creationDate, deletionDate, latitudeAccountLeftBottom, longitudeAccountLeftBottom, latitudeAccountRightTop, longitudeAccountRightTop, latitudeDepartmentLeftBottom, longitudeDepartmentLeftBottom, latitudeDepartmentRightTop, longitudeDepartmentRightTop, cityDistrictCode, options, okveds);
        }

        /**
         * Writes one Account by opening a structure, letting writeSelf emit the elements, and
         * closing the structure.
         */
        @Override
        public final void serialize(Encoder encoder, Account account) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null account is rejected before any output is begun, so nothing partial is written
            // for it.
            Intrinsics.checkNotNullParameter(account, "value");
            SerialDescriptor descriptor = getDescriptor();
            // The encoder used for the element writes comes from beginStructure, not the outer
            // one, so the elements are nested under this object.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf reads the private fields directly, which is why it is a static member of
            // Account rather than of this serializer.
            Account.writeSelf(account, output, descriptor);
            // Must follow writeSelf so the format can close the object after its last element.
            output.endStructure(descriptor);
        }
    }

    /**
     * Holds the static entry point serializer(), through which kotlinx.serialization and callers
     * obtain the Account serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a DefaultConstructorMarker; the only call here, at the
         * Companion field, passes null, and it simply delegates to the private constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the same $serializer.INSTANCE.
         */
        public final KSerializer<Account> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * accountTypeCode, guid and shortName default to the empty string when absent or masked; the
     * masked constructor requires them non-null.
     */
    private String accountTypeCode;
    private String guid;
    private String shortName;

    /**
     * Nullable list that defaults to an empty list; a decoded explicit null is kept, and writeSelf
     * then emits it because null differs from the empty list.
     */
    private List<String> okveds;

    /**
     * Defaults to an empty list and must not be null when built through the masked constructor.
     */
    private List<String> options;

    /**
     * Defaults to false, so writeSelf emits it only when true unless the format asks for defaults.
     */
    private boolean readOnly;

    /**
     * Decoded as an ArrayList of AccountShort; absent input gives EmptyList.INSTANCE, which is
     * also the value writeSelf compares against to decide whether to skip it.
     */
    private List<AccountShort> departments;
    /**
     * The two Long dates default to null; the code does not give them a unit or epoch.
     */
    private Long creationDate;
    private Long deletionDate;
    /**
     * The eight coordinate fields are nullable Double values defaulting to null and travel as
     * elements 12 to 19 in the order declared here.
     */
    private Double latitudeAccountLeftBottom;
    private Double longitudeAccountLeftBottom;
    private Double latitudeAccountRightTop;
    private Double longitudeAccountRightTop;
    private Double latitudeDepartmentLeftBottom;
    private Double longitudeDepartmentLeftBottom;
    private Double latitudeDepartmentRightTop;
    private Double longitudeDepartmentRightTop;
    /**
     * Nullable; defaults to null and is written only when set or when defaults are asked for.
     */
    private String cityDistrictCode;

    /**
     * Nullable; defaults to null, and writeSelf encodes it through Option's own serializer.
     */
    private Option parent;
    /**
     * Defaults to the empty string and is required non-null by the masked constructor.
     */
    private String reasonForBlocking;
    private OrgData orgData;
    /**
     * Defaults to new Tariff(null, null, 3); that default is compared by equals in writeSelf, so
     * Tariff's equals decides whether this element is skipped.
     */
    private Tariff tariff;
    private String name;

    // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
    public static final void writeSelf(Account account, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // An element is written when its value differs from its default or the format's
        // shouldEncodeElementDefault returns true for that index; with Json's usual settings an
        // empty guid is therefore left out.
        if (!Intrinsics.areEqual(account.guid, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeStringElement(serialDescriptor, 0, account.guid);
        }
        if (!Intrinsics.areEqual(account.accountTypeCode, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeStringElement(serialDescriptor, 1, account.accountTypeCode);
        }
        if (!Intrinsics.areEqual(account.name, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeStringElement(serialDescriptor, 2, account.name);
        }
        if (!Intrinsics.areEqual(account.shortName, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeStringElement(serialDescriptor, 3, account.shortName);
        }
        // For nullable fields the default is null, so a non-null parent is always written and a
        // null one only when defaults are asked for.
        if (!Intrinsics.areEqual(account.parent, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, Option.$serializer.INSTANCE, account.parent);
        }
        // Plain boolean test: true is written, false only when defaults are asked for.
        if (account.readOnly || output.shouldEncodeElementDefault(serialDescriptor, 5)) {
            output.encodeBooleanElement(serialDescriptor, 5, account.readOnly);
        }
        if (!Intrinsics.areEqual(account.reasonForBlocking, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 6)) {
            output.encodeStringElement(serialDescriptor, 6, account.reasonForBlocking);
        }
        if (!Intrinsics.areEqual(account.orgData, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 7)) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, OrgData.$serializer.INSTANCE, account.orgData);
        }
        // A new default Tariff is built on each call for the comparison, so skipping depends on
        // Tariff.equals and not on identity.
        if (!Intrinsics.areEqual((Object) account.tariff, (Object) new Tariff(null, null, 3)) || output.shouldEncodeElementDefault(serialDescriptor, 8)) {
            output.encodeSerializableElement(serialDescriptor, 8, Tariff.$serializer.INSTANCE, account.tariff);
        }
        // Compared by list equality with EmptyList.INSTANCE, so any empty List counts as the
        // default and is skipped, while a list with entries is written.
        if (!Intrinsics.areEqual((Object) account.departments, (Object) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDescriptor, 9)) {
            output.encodeSerializableElement(serialDescriptor, 9, new ArrayListSerializer<>(AccountShort.$serializer.INSTANCE), account.departments);
        }
        if (!Intrinsics.areEqual(account.creationDate, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 10)) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, account.creationDate);
        }
        if (!Intrinsics.areEqual(account.deletionDate, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 11)) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, account.deletionDate);
        }
        if (!Intrinsics.areEqual(account.latitudeAccountLeftBottom, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 12)) {
            output.encodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, account.latitudeAccountLeftBottom);
        }
        if (!Intrinsics.areEqual(account.longitudeAccountLeftBottom, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 13)) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, account.longitudeAccountLeftBottom);
        }
        if (!Intrinsics.areEqual(account.latitudeAccountRightTop, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 14)) {
            output.encodeNullableSerializableElement(serialDescriptor, 14, DoubleSerializer.INSTANCE, account.latitudeAccountRightTop);
        }
        if (!Intrinsics.areEqual(account.longitudeAccountRightTop, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 15)) {
            output.encodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, account.longitudeAccountRightTop);
        }
        if (!Intrinsics.areEqual(account.latitudeDepartmentLeftBottom, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 16)) {
            output.encodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, account.latitudeDepartmentLeftBottom);
        }
        if (!Intrinsics.areEqual(account.longitudeDepartmentLeftBottom, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 17)) {
            output.encodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, account.longitudeDepartmentLeftBottom);
        }
        if (!Intrinsics.areEqual(account.latitudeDepartmentRightTop, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 18)) {
            output.encodeNullableSerializableElement(serialDescriptor, 18, DoubleSerializer.INSTANCE, account.latitudeDepartmentRightTop);
        }
        if (!Intrinsics.areEqual(account.longitudeDepartmentRightTop, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 19)) {
            output.encodeNullableSerializableElement(serialDescriptor, 19, DoubleSerializer.INSTANCE, account.longitudeDepartmentRightTop);
        }
        if (!Intrinsics.areEqual(account.cityDistrictCode, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 20)) {
            output.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, account.cityDistrictCode);
        }
        // options follows the same empty-list rule as departments, but is written with the
        // non-nullable encode.
        if (!Intrinsics.areEqual(account.options, (Object) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDescriptor, 21)) {
            output.encodeSerializableElement(serialDescriptor, 21, new ArrayListSerializer<>(StringSerializer.INSTANCE), account.options);
        }
        // okveds is compared with an empty list yet written with the nullable encode, so a null
        // value differs from the default and is written as null.
        if (!Intrinsics.areEqual(account.okveds, (Object) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDescriptor, 22)) {
            output.encodeNullableSerializableElement(serialDescriptor, 22, new ArrayListSerializer<>(StringSerializer.INSTANCE), account.okveds);
        }
    }

    /**
     * Builds an Account from decoded values. Bit i of seen says whether element i was present; a
     * clear bit stores the default instead, so the argument in that slot is ignored. With seen =
     * 33, only guid (bit 0) and readOnly (bit 5) come from the arguments.
     */
    public Account(int seen, String guid, String accountTypeCode, String name, String shortName, Option parent, boolean readOnly, String reasonForBlocking, OrgData orgData, Tariff tariff, List<AccountShort> departments, Long creationDate, Long deletionDate, Double latitudeAccountLeftBottom, Double longitudeAccountLeftBottom, Double latitudeAccountRightTop, Double longitudeAccountRightTop, Double latitudeDepartmentLeftBottom, Double longitudeDepartmentLeftBottom, Double latitudeDepartmentRightTop, Double longitudeDepartmentRightTop, String cityDistrictCode, List<String> options, List<String> okveds) {
        String empty = "";
        // Each check tests the bit 1 << i for element i, so bit 0 is guid, bit 4 is parent, and so
        // on up to bit 22 for okveds.
        if ((seen & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = empty;
        }
        if ((seen & 2) != 0) {
            this.accountTypeCode = accountTypeCode;
        } else {
            this.accountTypeCode = empty;
        }
        if ((seen & 4) != 0) {
            this.name = name;
        } else {
            this.name = empty;
        }
        if ((seen & 8) != 0) {
            this.shortName = shortName;
        } else {
            this.shortName = empty;
        }
        if ((seen & 16) != 0) {
            this.parent = parent;
        } else {
            this.parent = null;
        }
        boolean hasOkveds = false;
        // Bit 5 (value 32) selects the decoded readOnly; otherwise it is false.
        this.readOnly = (seen & 32) != 0 ? readOnly : false;
        if ((seen & 64) != 0) {
            this.reasonForBlocking = reasonForBlocking;
        } else {
            this.reasonForBlocking = empty;
        }
        if ((seen & 128) != 0) {
            this.orgData = orgData;
        } else {
            this.orgData = null;
        }
        // Bit 8 (256) missing gives a fresh default Tariff built as new Tariff(null, null, 3), the
        // same value writeSelf compares against.
        this.tariff = (seen & 256) != 0 ? tariff : new Tariff(null, null, 3);
        // Bit 9 (512) missing gives EmptyList.INSTANCE, so departments is never null when the
        // element was left out of the input.
        this.departments = (seen & 512) != 0 ? departments : EmptyList.INSTANCE;
        if ((seen & 1024) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = null;
        }
        if ((seen & 2048) != 0) {
            this.deletionDate = deletionDate;
        } else {
            this.deletionDate = null;
        }
        if ((seen & 4096) != 0) {
            this.latitudeAccountLeftBottom = latitudeAccountLeftBottom;
        } else {
            this.latitudeAccountLeftBottom = null;
        }
        if ((seen & 8192) != 0) {
            this.longitudeAccountLeftBottom = longitudeAccountLeftBottom;
        } else {
            this.longitudeAccountLeftBottom = null;
        }
        if ((seen & 16384) != 0) {
            this.latitudeAccountRightTop = latitudeAccountRightTop;
        } else {
            this.latitudeAccountRightTop = null;
        }
        // From here the constant is written before the mask, but the test is the same: bit 15 is
        // 32768 = 1 << 15.
        if ((32768 & seen) != 0) {
            this.longitudeAccountRightTop = longitudeAccountRightTop;
        } else {
            this.longitudeAccountRightTop = null;
        }
        if ((65536 & seen) != 0) {
            this.latitudeDepartmentLeftBottom = latitudeDepartmentLeftBottom;
        } else {
            this.latitudeDepartmentLeftBottom = null;
        }
        if ((131072 & seen) != 0) {
            this.longitudeDepartmentLeftBottom = longitudeDepartmentLeftBottom;
        } else {
            this.longitudeDepartmentLeftBottom = null;
        }
        if ((262144 & seen) != 0) {
            this.latitudeDepartmentRightTop = latitudeDepartmentRightTop;
        } else {
            this.latitudeDepartmentRightTop = null;
        }
        if ((524288 & seen) != 0) {
            this.longitudeDepartmentRightTop = longitudeDepartmentRightTop;
        } else {
            this.longitudeDepartmentRightTop = null;
        }
        if ((1048576 & seen) != 0) {
            this.cityDistrictCode = cityDistrictCode;
        } else {
            this.cityDistrictCode = null;
        }
        // Bit 21 (2097152 = 1 << 21) decides options; absent options become the shared empty list.
        this.options = (2097152 & seen) != 0 ? options : EmptyList.INSTANCE;
        // Bit 22 (4194304 = 1 << 22) decides okveds through a flag; a present explicit null is
        // kept as null.
        if ((seen & 4194304) != 0) {
            hasOkveds = true;
        }
        this.okveds = hasOkveds ? okveds : EmptyList.INSTANCE;
    }

    /**
     * Returns the stored string, which is never null after either constructor that applies
     * defaults.
     */
    public final String getAccountTypeCode() {
        return this.accountTypeCode;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getShortName() {
        return this.shortName;
    }

    /**
     * Two accounts are equal when all 23 fields are equal in declaration order;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut; it also returns true for the same object without comparing any
        // fields.
        if (this == obj) {
            return true;
        }
        // Fails for null and for any non-Account object, so equals never throws on foreign input.
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        // Boxed Double fields compare with Double.equals, so NaN equals NaN while 0.0 and -0.0
        // count as different; lists compare by their elements in order.
        if (!Intrinsics.areEqual(this.guid, account.guid) || !Intrinsics.areEqual(this.accountTypeCode, account.accountTypeCode) || !Intrinsics.areEqual(this.name, account.name) || !Intrinsics.areEqual(this.shortName, account.shortName) || !Intrinsics.areEqual(this.parent, account.parent) || this.readOnly != account.readOnly || !Intrinsics.areEqual(this.reasonForBlocking, account.reasonForBlocking) || !Intrinsics.areEqual(this.orgData, account.orgData) || !Intrinsics.areEqual(this.tariff, account.tariff) || !Intrinsics.areEqual(this.departments, account.departments) || !Intrinsics.areEqual(this.creationDate, account.creationDate) || !Intrinsics.areEqual(this.deletionDate, account.deletionDate) || !Intrinsics.areEqual(this.latitudeAccountLeftBottom, account.latitudeAccountLeftBottom) || !Intrinsics.areEqual(this.longitudeAccountLeftBottom, account.longitudeAccountLeftBottom) || !Intrinsics.areEqual(this.latitudeAccountRightTop, account.latitudeAccountRightTop) || !Intrinsics.areEqual(this.longitudeAccountRightTop, account.longitudeAccountRightTop) || !Intrinsics.areEqual(this.latitudeDepartmentLeftBottom, account.latitudeDepartmentLeftBottom) || !Intrinsics.areEqual(this.longitudeDepartmentLeftBottom, account.longitudeDepartmentLeftBottom) || !Intrinsics.areEqual(this.latitudeDepartmentRightTop, account.latitudeDepartmentRightTop) || !Intrinsics.areEqual(this.longitudeDepartmentRightTop, account.longitudeDepartmentRightTop) || !Intrinsics.areEqual(this.cityDistrictCode, account.cityDistrictCode) || !Intrinsics.areEqual(this.options, account.options) || !Intrinsics.areEqual(this.okveds, account.okveds)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the 23 field hashes in equals order, multiplying the running total by 31 before
     * each new field; a null field contributes 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String guid = this.guid;
        int okvedsHash = 0;
        // guid is multiplied by 31 here and then 21 more times, so it ends up weighted by 31 to
        // the 22nd power, while okveds at the end is added unmultiplied.
        int hashCode = (guid != null ? guid.hashCode() : 0) * 31;
        String accountTypeCode = this.accountTypeCode;
        int hashCode2 = (hashCode + (accountTypeCode != null ? accountTypeCode.hashCode() : 0)) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name != null ? name.hashCode() : 0)) * 31;
        String shortName = this.shortName;
        int hashCode4 = (hashCode3 + (shortName != null ? shortName.hashCode() : 0)) * 31;
        Option parent = this.parent;
        int hashCode5 = (hashCode4 + (parent != null ? parent.hashCode() : 0)) * 31;
        boolean readOnly = this.readOnly;
        // readOnly contributes 1 when true and 0 when false.
        int readOnlyHash = readOnly ? 1 : 0;
        if (readOnlyHash != 0) {
            readOnlyHash = 1;
        }
        // The boolean term is added like any field hash and then multiplied by 31 before
        // reasonForBlocking.
        int withReadOnly = (hashCode5 + readOnlyHash) * 31;
        String reasonForBlocking = this.reasonForBlocking;
        int hashCode6 = (withReadOnly + (reasonForBlocking != null ? reasonForBlocking.hashCode() : 0)) * 31;
        OrgData orgData2 = this.orgData;
        int hashCode7 = (hashCode6 + (orgData2 != null ? orgData2.hashCode() : 0)) * 31;
        Tariff tariff2 = this.tariff;
        int hashCode8 = (hashCode7 + (tariff2 != null ? tariff2.hashCode() : 0)) * 31;
        List<AccountShort> departments = this.departments;
        int hashCode9 = (hashCode8 + (departments != null ? departments.hashCode() : 0)) * 31;
        Long creationDate = this.creationDate;
        int hashCode10 = (hashCode9 + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
        Long deletionDate = this.deletionDate;
        int hashCode11 = (hashCode10 + (deletionDate != null ? deletionDate.hashCode() : 0)) * 31;
        Double latitudeAccountLeftBottom = this.latitudeAccountLeftBottom;
        int hashCode12 = (hashCode11 + (latitudeAccountLeftBottom != null ? latitudeAccountLeftBottom.hashCode() : 0)) * 31;
        Double longitudeAccountLeftBottom = this.longitudeAccountLeftBottom;
        int hashCode13 = (hashCode12 + (longitudeAccountLeftBottom != null ? longitudeAccountLeftBottom.hashCode() : 0)) * 31;
        Double latitudeAccountRightTop = this.latitudeAccountRightTop;
        int hashCode14 = (hashCode13 + (latitudeAccountRightTop != null ? latitudeAccountRightTop.hashCode() : 0)) * 31;
        Double longitudeAccountRightTop = this.longitudeAccountRightTop;
        int hashCode15 = (hashCode14 + (longitudeAccountRightTop != null ? longitudeAccountRightTop.hashCode() : 0)) * 31;
        Double latitudeDepartmentLeftBottom = this.latitudeDepartmentLeftBottom;
        int hashCode16 = (hashCode15 + (latitudeDepartmentLeftBottom != null ? latitudeDepartmentLeftBottom.hashCode() : 0)) * 31;
        Double longitudeDepartmentLeftBottom = this.longitudeDepartmentLeftBottom;
        int hashCode17 = (hashCode16 + (longitudeDepartmentLeftBottom != null ? longitudeDepartmentLeftBottom.hashCode() : 0)) * 31;
        Double latitudeDepartmentRightTop = this.latitudeDepartmentRightTop;
        int hashCode18 = (hashCode17 + (latitudeDepartmentRightTop != null ? latitudeDepartmentRightTop.hashCode() : 0)) * 31;
        Double longitudeDepartmentRightTop = this.longitudeDepartmentRightTop;
        int hashCode19 = (hashCode18 + (longitudeDepartmentRightTop != null ? longitudeDepartmentRightTop.hashCode() : 0)) * 31;
        String cityDistrictCode = this.cityDistrictCode;
        int hashCode20 = (hashCode19 + (cityDistrictCode != null ? cityDistrictCode.hashCode() : 0)) * 31;
        List<String> options = this.options;
        int hashCode21 = (hashCode20 + (options != null ? options.hashCode() : 0)) * 31;
        List<String> okveds = this.okveds;
        // okveds can be null, so its term stays 0 unless a list is present.
        if (okveds != null) {
            okvedsHash = okveds.hashCode();
        }
        // The last term is added without a further multiply; for example, if all other terms were
        // 0, the result would be okveds' list hash alone.
        return hashCode21 + okvedsHash;
    }

    /**
     * Lists every field in equals order as name=value; StringBuilder.append prints null fields as
     * "null" and empty strings as nothing, so a default account begins "Account(guid=,
     * accountTypeCode=, name=, shortName=, parent=null, readOnly=false".
     */
    @Override
    public String toString() {
        // The builder starts with the class name and the first label, so every following append
        // adds a comma-separated name and value.
        StringBuilder builder = new StringBuilder("Account(guid=");
        builder.append(this.guid);
        builder.append(", accountTypeCode=");
        builder.append(this.accountTypeCode);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", shortName=");
        builder.append(this.shortName);
        builder.append(", parent=");
        builder.append(this.parent);
        builder.append(", readOnly=");
        builder.append(this.readOnly);
        builder.append(", reasonForBlocking=");
        builder.append(this.reasonForBlocking);
        builder.append(", orgData=");
        builder.append(this.orgData);
        builder.append(", tariff=");
        builder.append(this.tariff);
        builder.append(", departments=");
        builder.append(this.departments);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", deletionDate=");
        builder.append(this.deletionDate);
        builder.append(", latitudeAccountLeftBottom=");
        builder.append(this.latitudeAccountLeftBottom);
        builder.append(", longitudeAccountLeftBottom=");
        builder.append(this.longitudeAccountLeftBottom);
        builder.append(", latitudeAccountRightTop=");
        builder.append(this.latitudeAccountRightTop);
        builder.append(", longitudeAccountRightTop=");
        builder.append(this.longitudeAccountRightTop);
        builder.append(", latitudeDepartmentLeftBottom=");
        builder.append(this.latitudeDepartmentLeftBottom);
        builder.append(", longitudeDepartmentLeftBottom=");
        builder.append(this.longitudeDepartmentLeftBottom);
        builder.append(", latitudeDepartmentRightTop=");
        builder.append(this.latitudeDepartmentRightTop);
        builder.append(", longitudeDepartmentRightTop=");
        builder.append(this.longitudeDepartmentRightTop);
        builder.append(", cityDistrictCode=");
        builder.append(this.cityDistrictCode);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", okveds=");
        builder.append(this.okveds);
        builder.append(")");
        return builder.toString();
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Account(String guid, String accountTypeCode, String name, String shortName, Option parent, boolean readOnly, String reasonForBlocking, OrgData orgData, Tariff tariff, List<AccountShort> departments, Long creationDate, Long deletionDate, Double latitudeAccountLeftBottom, Double longitudeAccountLeftBottom, Double latitudeAccountRightTop, Double longitudeAccountRightTop, Double latitudeDepartmentLeftBottom, Double longitudeDepartmentLeftBottom, Double latitudeDepartmentRightTop, Double longitudeDepartmentRightTop, String cityDistrictCode, List<String> options, List<String> okveds, int mask) {
        // One shared empty string is used for every string default below.
        String empty = "";
        // The bit layout matches the decode mask: bit i stands for element i, so mask 1 replaces
        // only guid, and mask 33 replaces guid and readOnly.
        if ((mask & 1) != 0) {
            guid = empty;
        }
        if ((mask & 2) != 0) {
            accountTypeCode = empty;
        }
        if ((mask & 4) != 0) {
            name = empty;
        }
        if ((mask & 8) != 0) {
            shortName = empty;
        }
        if ((mask & 16) != 0) {
            parent = null;
        }
        // A set bit 5 forces false whatever readOnly was passed in.
        boolean readOnlyValue = (mask & 32) != 0 ? false : readOnly;
        if ((mask & 64) != 0) {
            reasonForBlocking = empty;
        }
        if ((mask & 128) != 0) {
            orgData = null;
        }
        // Each call with bit 8 set builds its own default Tariff rather than sharing one instance.
        if ((mask & 256) != 0) {
            tariff = new Tariff(null, null, 3);
        }
        // departments, options and okveds all default to the shared EmptyList.INSTANCE.
        if ((mask & 512) != 0) {
            departments = EmptyList.INSTANCE;
        }
        if ((mask & 1024) != 0) {
            creationDate = null;
        }
        if ((mask & 2048) != 0) {
            deletionDate = null;
        }
        if ((mask & 4096) != 0) {
            latitudeAccountLeftBottom = null;
        }
        if ((mask & 8192) != 0) {
            longitudeAccountLeftBottom = null;
        }
        if ((mask & 16384) != 0) {
            latitudeAccountRightTop = null;
        }
        if ((32768 & mask) != 0) {
            longitudeAccountRightTop = null;
        }
        if ((65536 & mask) != 0) {
            latitudeDepartmentLeftBottom = null;
        }
        if ((131072 & mask) != 0) {
            longitudeDepartmentLeftBottom = null;
        }
        if ((262144 & mask) != 0) {
            latitudeDepartmentRightTop = null;
        }
        if ((524288 & mask) != 0) {
            longitudeDepartmentRightTop = null;
        }
        if ((1048576 & mask) != 0) {
            cityDistrictCode = null;
        }
        // Bit 21 (2097152) replaces options with the shared empty list.
        if ((2097152 & mask) != 0) {
            options = EmptyList.INSTANCE;
        }
        // After this point okveds is either the caller's value, possibly null, or the empty list.
        if ((mask & 4194304) != 0) {
            okveds = EmptyList.INSTANCE;
        }
        // The checks come after the defaults, so a null argument whose bit is set passes; a null
        // guid, accountTypeCode, name, shortName, reasonForBlocking, tariff, departments or
        // options with its bit clear makes Intrinsics.checkNotNullParameter throw. parent,
        // orgData, dates, coordinates, cityDistrictCode and okveds are never checked.
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(accountTypeCode, "accountTypeCode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(reasonForBlocking, "reasonForBlocking");
        Intrinsics.checkNotNullParameter(tariff, "tariff");
        Intrinsics.checkNotNullParameter(departments, "departments");
        Intrinsics.checkNotNullParameter(options, "options");
        // Assignment happens only after every check has passed, so a rejected call leaves no
        // partly set object behind.
        this.guid = guid;
        this.accountTypeCode = accountTypeCode;
        this.name = name;
        this.shortName = shortName;
        this.parent = parent;
        this.readOnly = readOnlyValue;
        this.reasonForBlocking = reasonForBlocking;
        this.orgData = orgData;
        this.tariff = tariff;
        this.departments = departments;
        this.creationDate = creationDate;
        this.deletionDate = deletionDate;
        this.latitudeAccountLeftBottom = latitudeAccountLeftBottom;
        this.longitudeAccountLeftBottom = longitudeAccountLeftBottom;
        this.latitudeAccountRightTop = latitudeAccountRightTop;
        this.longitudeAccountRightTop = longitudeAccountRightTop;
        this.latitudeDepartmentLeftBottom = latitudeDepartmentLeftBottom;
        this.longitudeDepartmentLeftBottom = longitudeDepartmentLeftBottom;
        this.latitudeDepartmentRightTop = latitudeDepartmentRightTop;
        this.longitudeDepartmentRightTop = longitudeDepartmentRightTop;
        this.cityDistrictCode = cityDistrictCode;
        this.options = options;
        this.okveds = okveds;
    }

    /**
     * Builds an all-default Account: empty strings, false, null optional values, the default
     * Tariff and empty lists.
     */
    public Account() {
        // 8388607 is 2 to the 23rd minus 1, which sets bits 0 to 22, one per field, so every null
        // argument here is swapped for its default before the null checks run.
        this(null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607);
    }
}
