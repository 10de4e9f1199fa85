/*
 * Models a catalogue package record and converts it to and from kotlinx.serialization formats. The
 * record holds an integer id, an account Option, text fields, an optional cost and optional
 * executionDays, a public flag and a list of ServiceCatalogPrice entries. Every field has a
 * default: 0, Option(0, null, null, 7), an empty string, null, false, or the empty list. The
 * no-arg constructor, the mask constructor and writeSelf must agree on these defaults. writeSelf
 * compares each field with its default to decide whether to emit it. The $serializer decodes ten
 * indexed elements, sets bit 2^i for each index i it sees, and hands the mask to the constructor,
 * which fills in defaults for the clear bits.
 */
package ru.ralvovia.agro.nsi.servicecatalog;


import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class ServiceCatalogPackage {
    private final int id;
    /**
     * The default account is built as new Option(0, null, null, 7) in three places. writeSelf
     * detects the default by comparing against a fresh instance with Option equality, so all three
     * must build the same value.
     */
    private final Option account;
    private final String title;
    private final String description;
    /**
     * cost and executionDays are nullable Integers whose default is null. A null is written as an
     * explicit null only when the encoder asks for default values.
     */
    private final Integer cost;
    private final String serviceScope;
    private final Integer executionDays;
    /**
     * creationDate is kept as a plain String; nothing here parses it or checks its format.
     */
    private final String creationDate;
    private final boolean publicStatus;
    /**
     * entries defaults to the shared EmptyList.INSTANCE rather than a new list per instance.
     */
    private final List<ServiceCatalogPrice> entries;
    public static final Companion Companion = new Companion(null);

    public ServiceCatalogPackage() {
        this.id = 0;
        this.account = new Option(0, null, null, 7);
        this.title = "";
        this.description = "";
        this.cost = null;
        this.serviceScope = "";
        this.executionDays = null;
        this.creationDate = "";
        this.publicStatus = false;
        this.entries = EmptyList.INSTANCE;
    }

    // Each bit of seenMask marks a field present in the decoded input; absent fields take their defaults.
    public ServiceCatalogPackage(int seenMask, int id, Option account, String title, String description, Integer cost, String serviceScope, Integer executionDays, String creationDate, boolean publicStatus, List<ServiceCatalogPrice> entries) {
        // Bit 2^i matches descriptor index i: 1 is id and 512 is entries. For example, mask 517
        // (512+4+1) keeps id, title and entries, and every other field gets its default.
        if ((seenMask & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((seenMask & 2) != 0) {
            this.account = account;
        } else {
            // Each instance without a decoded account gets its own new Option, built with the same
            // arguments as the default in writeSelf.
            this.account = new Option(0, null, null, 7);
        }
        if ((seenMask & 4) != 0) {
            this.title = title;
        } else {
            this.title = "";
        }
        if ((seenMask & 8) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }
        if ((seenMask & 16) != 0) {
            this.cost = cost;
        } else {
            this.cost = null;
        }
        if ((seenMask & 32) != 0) {
            this.serviceScope = serviceScope;
        } else {
            this.serviceScope = "";
        }
        if ((seenMask & 64) != 0) {
            this.executionDays = executionDays;
        } else {
            this.executionDays = null;
        }
        if ((seenMask & 128) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = "";
        }
        if ((seenMask & 256) != 0) {
            this.publicStatus = publicStatus;
        } else {
            this.publicStatus = false;
        }
        if ((seenMask & 512) != 0) {
            this.entries = entries;
        } else {
            this.entries = EmptyList.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ServiceCatalogPackage) {
            ServiceCatalogPackage serviceCatalogPackage = (ServiceCatalogPackage) obj;
            // All ten fields must match. Nullable fields go through Intrinsics.areEqual, so null
            // equals null, and entries compares through List equality, so the elements are
            // compared in order.
            if (this.id == serviceCatalogPackage.id && Intrinsics.areEqual(this.account, serviceCatalogPackage.account) && Intrinsics.areEqual((Object) this.title, (Object) serviceCatalogPackage.title) && Intrinsics.areEqual((Object) this.description, (Object) serviceCatalogPackage.description) && Intrinsics.areEqual(this.cost, serviceCatalogPackage.cost) && Intrinsics.areEqual((Object) this.serviceScope, (Object) serviceCatalogPackage.serviceScope) && Intrinsics.areEqual(this.executionDays, serviceCatalogPackage.executionDays) && Intrinsics.areEqual((Object) this.creationDate, (Object) serviceCatalogPackage.creationDate) && this.publicStatus == serviceCatalogPackage.publicStatus && Intrinsics.areEqual((Object) this.entries, (Object) serviceCatalogPackage.entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, with null
        // counting as 0 and the boolean counting as 1 or 0. For example, id 2 gives 62 before the
        // account hash is added.
        int idPart = this.id * 31;
        Option option = this.account;
        int entriesHash = 0;
        int accountPart = (idPart + (option != null ? option.hashCode() : 0)) * 31;
        String title = this.title;
        int titlePart = (accountPart + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int descriptionPart = (titlePart + (description != null ? description.hashCode() : 0)) * 31;
        Integer cost = this.cost;
        int costPart = (descriptionPart + (cost != null ? cost.hashCode() : 0)) * 31;
        String serviceScope = this.serviceScope;
        int scopePart = (costPart + (serviceScope != null ? serviceScope.hashCode() : 0)) * 31;
        Integer executionDays = this.executionDays;
        int daysPart = (scopePart + (executionDays != null ? executionDays.hashCode() : 0)) * 31;
        String creationDate = this.creationDate;
        int datePart = (daysPart + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
        boolean publicStatus = this.publicStatus;
        int statusPart = (datePart + (publicStatus ? 1 : 0)) * 31;
        List<ServiceCatalogPrice> entries = this.entries;
        if (entries != null) {
            entriesHash = entries.hashCode();
        }
        // The last field, entries, is added without a further multiplication by 31, the same
        // pattern used in ServiceRequestObject.
        return statusPart + entriesHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ServiceCatalogPackage(id=");
        builder.append(this.id);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", cost=");
        builder.append(this.cost);
        builder.append(", serviceScope=");
        builder.append(this.serviceScope);
        builder.append(", executionDays=");
        builder.append(this.executionDays);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", publicStatus=");
        builder.append(this.publicStatus);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(")");
        return builder.toString();
    }

    public static final void writeSelf(ServiceCatalogPackage serviceCatalogPackage, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serviceCatalogPackage, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // An id of 0 counts as the default and is skipped unless defaults are requested. Decoding
        // an input without an id yields 0 again, so the value survives the round trip.
        if (serviceCatalogPackage.id != 0 || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeIntElement(serialDescriptor, 0, serviceCatalogPackage.id);
        }
        // A new default Option is built on every call just to compare against. An account equal to
        // it is left out unless defaults are requested.
        if (!Intrinsics.areEqual(new Option(0, null, null, 7), serviceCatalogPackage.account) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, serviceCatalogPackage.account);
        }
        // Empty strings are the defaults for title, description, serviceScope and creationDate.
        // Each of them is written only when non-empty or when defaults are requested.
        if (!Intrinsics.areEqual((Object) serviceCatalogPackage.title, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeStringElement(serialDescriptor, 2, serviceCatalogPackage.title);
        }
        if (!Intrinsics.areEqual((Object) serviceCatalogPackage.description, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeStringElement(serialDescriptor, 3, serviceCatalogPackage.description);
        }
        if (!Intrinsics.areEqual((Object) serviceCatalogPackage.cost, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, serviceCatalogPackage.cost);
        }
        if (!Intrinsics.areEqual((Object) serviceCatalogPackage.serviceScope, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 5)) {
            output.encodeStringElement(serialDescriptor, 5, serviceCatalogPackage.serviceScope);
        }
        if (!Intrinsics.areEqual((Object) serviceCatalogPackage.executionDays, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 6)) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, serviceCatalogPackage.executionDays);
        }
        if (!Intrinsics.areEqual((Object) serviceCatalogPackage.creationDate, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 7)) {
            output.encodeStringElement(serialDescriptor, 7, serviceCatalogPackage.creationDate);
        }
        // Only true is written by default, since false is the default value.
        if (serviceCatalogPackage.publicStatus || output.shouldEncodeElementDefault(serialDescriptor, 8)) {
            output.encodeBooleanElement(serialDescriptor, 8, serviceCatalogPackage.publicStatus);
        }
        // Intrinsics.areEqual calls entries.equals, and List equality holds for any two empty
        // lists. So an empty list of any List type counts as the default and is skipped.
        if (!Intrinsics.areEqual((Object) serviceCatalogPackage.entries, (Object) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDescriptor, 9)) {
            // A new ArrayListSerializer wrapping the ServiceCatalogPrice serializer is created on
            // each call, both here and in deserialize.
            output.encodeSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE), serviceCatalogPackage.entries);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ServiceCatalogPackage> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ServiceCatalogPackage> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor has ten elements, all flagged optional. Their order fixes the indices
            // that writeSelf, deserialize, childSerializers and the mask bits all rely on.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.servicecatalog.ServiceCatalogPackage", serializer, 10);
            $serialDesc.addElement("id", true);
            $serialDesc.addElement("account", true);
            $serialDesc.addElement("title", true);
            $serialDesc.addElement("description", true);
            $serialDesc.addElement("cost", true);
            $serialDesc.addElement("serviceScope", true);
            $serialDesc.addElement("executionDays", true);
            $serialDesc.addElement("creationDate", true);
            $serialDesc.addElement("publicStatus", true);
            $serialDesc.addElement("entries", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must match descriptor indices 0 to 9. Only cost and executionDays
            // are wrapped as nullable; the rest are written with non-null serializers.
            return new KSerializer[]{IntSerializer.INSTANCE, Option.$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ServiceCatalogPackage deserialize(Decoder decoder) {
            int seenMask;
            int id;
            Option account;
            String title;
            String description;
            Integer cost;
            String serviceScope;
            Integer executionDays;
            String creationDate;
            boolean publicStatus;
            List entries;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In the index-driven path, locals start as null, 0 or false. Any field whose bit
            // stays clear is replaced by its constructor default, so a null title never survives
            // into the object.
            if (!composite.decodeSequentially()) {
                account = null;
                entries = null;
                executionDays = null;
                title = null;
                description = null;
                cost = null;
                serviceScope = null;
                creationDate = null;
                seenMask = 0;
                id = 0;
                publicStatus = false;
                decodeLoop:
                while (true) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            break decodeLoop;
                        case 0:
                            // Primitive and string elements are decoded without a previous value,
                            // so a repeated key simply overwrites the earlier one.
                            id = composite.decodeIntElement(serialDescriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            // The previously decoded account is passed back in as the starting
                            // value if the key appears again.
                            account = composite.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, account);
                            seenMask |= 2;
                            break;
                        case 2:
                            title = composite.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            description = composite.decodeStringElement(serialDescriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            cost = composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, cost);
                            seenMask |= 16;
                            break;
                        case 5:
                            serviceScope = composite.decodeStringElement(serialDescriptor, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            executionDays = composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, executionDays);
                            seenMask |= 64;
                            break;
                        case 7:
                            creationDate = composite.decodeStringElement(serialDescriptor, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            publicStatus = composite.decodeBooleanElement(serialDescriptor, 8);
                            seenMask |= 256;
                            break;
                        case 9:
                            // The earlier decoded list, or null on the first occurrence, is passed
                            // as the starting value for the list serializer.
                            entries = composite.decodeSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE), entries);
                            seenMask |= 512;
                            break;
                        default:
                            // An index outside 0 to 9 stops decoding with UnknownFieldException
                            // and builds no object.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // The sequential path reads all ten elements strictly in index order, with no
                // previous values.
                id = composite.decodeIntElement(serialDescriptor, 0);
                account = composite.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, null);
                title = composite.decodeStringElement(serialDescriptor, 2);
                description = composite.decodeStringElement(serialDescriptor, 3);
                cost = composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
                serviceScope = composite.decodeStringElement(serialDescriptor, 5);
                executionDays = composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
                creationDate = composite.decodeStringElement(serialDescriptor, 7);
                publicStatus = composite.decodeBooleanElement(serialDescriptor, 8);
                entries = (List) composite.decodeSerializableElement(serialDescriptor, 9, new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE), null);
                // Integer.MAX_VALUE sets every bit, so the constructor keeps all decoded values
                // and applies no defaults.
                seenMask = Integer.MAX_VALUE;
            }
            composite.endStructure(serialDescriptor);
            // The mask decides, field by field, whether the decoded local or the default is
            // stored.
            return new ServiceCatalogPackage(seenMask, id, account, title, description, cost, serviceScope, executionDays, creationDate, publicStatus, entries);
        }

        @Override
        public void serialize(Encoder encoder, ServiceCatalogPackage serviceCatalogPackage) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serviceCatalogPackage, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Elements are written only between beginStructure and endStructure, through
            // writeSelf, which applies the default-skipping rules.
            ServiceCatalogPackage.writeSelf(serviceCatalogPackage, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
