/*
 * Holds one row of a request listing and converts it to and from kotlinx.serialization formats.
 * The row carries an id, an int number, three Option values, a creation time, a status enum value,
 * an optional ServiceCatalogPackage and a list of ServiceCatalogPrice entries.
 * $serializer.serialize opens a structure and delegates to writeSelf, which leaves out properties
 * equal to their defaults unless the format asks for them. deserialize reads the nine elements
 * either in order or by index, sets one mask bit per element read, and passes the mask to a
 * constructor that restores defaults for the missing ones. The no-argument constructor, writeSelf
 * and the mask constructor all use the same default values, and the three must agree for omitted
 * elements to round-trip. equals, hashCode and toString cover all nine properties.
 */
package ru.ralvovia.agro.nsi.service;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.servicecatalog.ServiceCatalogPackage;
import ru.ralvovia.agro.nsi.servicecatalog.ServiceCatalogPrice;

/**
 * Every element has a default, so a row decodes even from input that omits any of its properties.
 */
@Serializable
public final class ServiceRequestListItem {

    /**
     * Singleton holder whose serializer() method returns the shared $serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0; defaults to the empty string.
     */
    private String id;
    /**
     * Element 1; defaults to 0.
     */
    private int number;
    /**
     * Elements 2, 3 and 6 are each non-null Options and default to a fresh Option(0, null, null,
     * 7).
     */
    private Option type;
    private Option serviceProvider;
    private long creationDate;
    /**
     * Element 5; defaults to ServiceRequestStatusEnum.NEW.
     */
    private ServiceRequestStatusEnum status;
    private Option customer;
    /**
     * Element 7; the only nullable property, and null is its default.
     */
    private ServiceCatalogPackage servicePackage;
    /**
     * Element 8; defaults to the shared EmptyList.
     */
    private List<ServiceCatalogPrice> services;

    public ServiceRequestListItem() {
        // A separate Option is built for each of the three Option properties. Equality checks
        // elsewhere rely on Option.equals, not on identity.
        Option option = new Option(0, null, null, 7);
        Option provider = new Option(0, null, null, 7);
        ServiceRequestStatusEnum serviceRequestStatusEnum = ServiceRequestStatusEnum.NEW;
        Option customerOption = new Option(0, null, null, 7);
        // Kotlin's shared empty list is used as the default; writeSelf compares against this same
        // value.
        EmptyList services = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter("", "id");
        Intrinsics.checkNotNullParameter(option, "type");
        Intrinsics.checkNotNullParameter(provider, "serviceProvider");
        Intrinsics.checkNotNullParameter(serviceRequestStatusEnum, "status");
        Intrinsics.checkNotNullParameter(customerOption, "customer");
        Intrinsics.checkNotNullParameter(services, "services");
        this.id = "";
        this.number = 0;
        this.type = option;
        this.serviceProvider = provider;
        this.creationDate = 0;
        this.status = serviceRequestStatusEnum;
        this.customer = customerOption;
        this.servicePackage = null;
        this.services = services;
    }

    // Properties equal to their defaults are written only when the format asks for defaults.
    public static final void writeSelf(ServiceRequestListItem self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: a row with id "r1", number 7 and every other property at its default writes
        // only elements 0 and 1 when defaults are not requested.
        if (!Intrinsics.areEqual((Object) self.id, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String id = self.id;
            CompositeEncoder writer = output;
            writer.encodeStringElement(serialDesc, 0, id);
        }
        // A number of 0 counts as the default and is therefore omitted.
        if (!(self.number == 0) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            int number = self.number;
            CompositeEncoder writer = output;
            writer.encodeIntElement(serialDesc, 1, number);
        }
        // A new default Option is built for every comparison, and the check uses Option.equals. An
        // Option that equals the default is omitted even if it is a different object.
        if ((!Intrinsics.areEqual(self.type, new Option(0, null, null, 7))) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            Option.$serializer serializer = Option.$serializer.INSTANCE;
            Option option = self.type;
            CompositeEncoder writer = output;
            writer.encodeSerializableElement(serialDesc, 2, serializer, option);
        }
        if ((!Intrinsics.areEqual(self.serviceProvider, new Option(0, null, null, 7)))
                || output.shouldEncodeElementDefault(serialDesc, 3)) {
            Option.$serializer serializer = Option.$serializer.INSTANCE;
            Option option = self.serviceProvider;
            CompositeEncoder writer = output;
            writer.encodeSerializableElement(serialDesc, 3, serializer, option);
        }
        // A creationDate of 0 counts as unset and is omitted.
        if (!(self.creationDate == 0) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            long creationDate = self.creationDate;
            CompositeEncoder writer = output;
            writer.encodeLongElement(serialDesc, 4, creationDate);
        }
        // NEW is the default status, so a row in that state writes no status element unless
        // defaults are requested.
        if ((!Intrinsics.areEqual(self.status, ServiceRequestStatusEnum.NEW)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            // The enum serializer is created on each call from the serial name and
            // ServiceRequestStatusEnum.values(), so it covers every declared constant.
            EnumSerializer enumSerializer = new EnumSerializer("ru.ralvovia.agro.nsi.service.ServiceRequestStatusEnum", ServiceRequestStatusEnum.values());
            ServiceRequestStatusEnum serviceRequestStatusEnum = self.status;
            CompositeEncoder writer = output;
            writer.encodeSerializableElement(serialDesc, 5, enumSerializer, serviceRequestStatusEnum);
        }
        if ((!Intrinsics.areEqual(self.customer, new Option(0, null, null, 7)))
                || output.shouldEncodeElementDefault(serialDesc, 6)) {
            Option.$serializer serializer = Option.$serializer.INSTANCE;
            Option option = self.customer;
            CompositeEncoder writer = output;
            writer.encodeSerializableElement(serialDesc, 6, serializer, option);
        }
        // When defaults are requested, a null package is written as an explicit null through the
        // nullable element encoder.
        if ((!Intrinsics.areEqual((Object) self.servicePackage, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            ServiceCatalogPackage.$serializer serializer = ServiceCatalogPackage.$serializer.INSTANCE;
            ServiceCatalogPackage serviceCatalogPackage = self.servicePackage;
            CompositeEncoder writer = output;
            writer.encodeNullableSerializableElement(serialDesc, 7, serializer, serviceCatalogPackage);
        }
        // Under the java.util.List equality contract, any empty list equals EmptyList.INSTANCE. An
        // empty ArrayList from decoding is therefore omitted too.
        if ((!Intrinsics.areEqual(self.services, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            // The list is written element by element with the ServiceCatalogPrice serializer.
            ArrayListSerializer listSerializer = new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE);
            List<ServiceCatalogPrice> list = self.services;
            CompositeEncoder writer = output;
            writer.encodeSerializableElement(serialDesc, 8, listSerializer, list);
        }
    }

    /**
     * Two rows are equal when all nine properties match. Options, the package and the list are
     * compared by equals, so two lists are equal when their elements are equal in the same order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServiceRequestListItem) {
                ServiceRequestListItem serviceRequestListItem = (ServiceRequestListItem) obj;
                if (Intrinsics.areEqual(this.id, serviceRequestListItem.id) && this.number == serviceRequestListItem.number && Intrinsics.areEqual(this.type, serviceRequestListItem.type) && Intrinsics.areEqual(this.serviceProvider, serviceRequestListItem.serviceProvider)) {
                    if (this.creationDate == serviceRequestListItem.creationDate && Intrinsics.areEqual(this.status, serviceRequestListItem.status) && Intrinsics.areEqual(this.customer, serviceRequestListItem.customer) && Intrinsics.areEqual(this.servicePackage, serviceRequestListItem.servicePackage) && Intrinsics.areEqual(this.services, serviceRequestListItem.services)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int servicesHash = 0;
        Option type = this.type;
        // Each step adds the next property hash and multiplies by 31, starting from id and then
        // number. A null property adds 0.
        int result = (((((id != null ? id.hashCode() : 0) * 31) + this.number) * 31) + (type != null ? type.hashCode() : 0)) * 31;
        Option provider = this.serviceProvider;
        result = (result + (provider != null ? provider.hashCode() : 0)) * 31;
        long creationDate = this.creationDate;
        // The long is folded into an int by XOR-ing its halves; for example, 2^32+1 contributes 0.
        result = (result + ((int) (creationDate ^ (creationDate >>> 32)))) * 31;
        ServiceRequestStatusEnum serviceRequestStatusEnum = this.status;
        result = (result + (serviceRequestStatusEnum != null ? serviceRequestStatusEnum.hashCode() : 0)) * 31;
        Option customerOption = this.customer;
        result = (result + (customerOption != null ? customerOption.hashCode() : 0)) * 31;
        ServiceCatalogPackage serviceCatalogPackage = this.servicePackage;
        result = (result + (serviceCatalogPackage != null ? serviceCatalogPackage.hashCode() : 0)) * 31;
        List<ServiceCatalogPrice> list = this.services;
        // The list hash is added last without a final multiply, so it is the lowest-weighted term.
        if (list != null) {
            servicesHash = list.hashCode();
        }
        return result + servicesHash;
    }

    /**
     * Produces a string such as ServiceRequestListItem(id=..., number=..., ..., services=[...])
     * with the properties in declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServiceRequestListItem(id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", serviceProvider=");
        sb.append(this.serviceProvider);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", customer=");
        sb.append(this.customer);
        sb.append(", servicePackage=");
        sb.append(this.servicePackage);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one shared $serializer, so all callers use the same descriptor.
         */
        public final KSerializer<ServiceRequestListItem> serializer() {
            return ServiceRequestListItem.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that performs encoding and decoding. The static block builds INSTANCE
     * and the nine-element descriptor once.
     */
    public static final class $serializer implements GeneratedSerializer<ServiceRequestListItem> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor holds nine elements under the fully qualified serial name. Each
            // addElement call passes true, marking the element optional so it may be missing from
            // the input.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.service.ServiceRequestListItem", $serializer, 9);
            x.addElement("id", true);
            x.addElement("number", true);
            x.addElement("type", true);
            x.addElement("serviceProvider", true);
            x.addElement("creationDate", true);
            x.addElement("status", true);
            x.addElement("customer", true);
            x.addElement("servicePackage", true);
            x.addElement("services", true);
            $$serialDesc = x;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        /**
         * The array positions must match the descriptor indices: string, int, three Options, long,
         * enum, nullable package and list.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[9];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = Option.$serializer.INSTANCE;
            serializers[3] = Option.$serializer.INSTANCE;
            serializers[4] = LongSerializer.INSTANCE;
            // The enum serializer is built from the same serial name and values() that writeSelf
            // and deserialize use.
            serializers[5] = new EnumSerializer("ru.ralvovia.agro.nsi.service.ServiceRequestStatusEnum", ServiceRequestStatusEnum.values());
            serializers[6] = Option.$serializer.INSTANCE;
            // Only the package serializer is nullable, because element 7 is the only property that
            // may hold null.
            serializers[7] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ServiceCatalogPackage.$serializer.INSTANCE);
            serializers[8] = new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE);
            return serializers;
        }

        /**
         * Reads one structure and builds the row through the mask constructor. An index outside 0
         * to 8 aborts with UnknownFieldException.
         */
        public ServiceRequestListItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String id;
            ServiceCatalogPackage servicePackage;
            Option type, serviceProvider, customer;
            ServiceRequestStatusEnum status;
            List<ServiceCatalogPrice> services;
            int number;
            long creationDate;
            int mask = 0;
            // Sequential decoding reads every property in order; otherwise elements arrive by index until -1.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                number = input.decodeIntElement(serialDesc, 1);
                type = input.decodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, null);
                serviceProvider = input.decodeSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, null);
                creationDate = input.decodeLongElement(serialDesc, 4);
                // The decoded value comes back untyped and is cast to the enum type; the list
                // result below is cast the same way.
                status = (ServiceRequestStatusEnum) input.decodeSerializableElement(serialDesc, 5, new EnumSerializer("ru.ralvovia.agro.nsi.service.ServiceRequestStatusEnum", ServiceRequestStatusEnum.values()), null);
                customer = input.decodeSerializableElement(serialDesc, 6, Option.$serializer.INSTANCE, null);
                servicePackage = input.decodeNullableSerializableElement(serialDesc, 7, ServiceCatalogPackage.$serializer.INSTANCE, null);
                services = (List) input.decodeSerializableElement(serialDesc, 8, new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE), null);
                // All bits set, so the constructor keeps all nine decoded values.
                mask = Integer.MAX_VALUE;
            } else {
                // These placeholders are used only if their mask bit is later set. Otherwise the
                // constructor replaces each one with its default.
                id = null;
                boolean reading = true;
                services = null;
                servicePackage = null;
                customer = null;
                serviceProvider = null;
                status = null;
                type = null;
                number = 0;
                creationDate = 0;
                // The loop runs until decodeElementIndex returns -1, reading elements in whatever
                // order the input gives them.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            number = input.decodeIntElement(serialDesc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            // The Option decoded so far is passed as the previous value. A
                            // repeated element therefore receives the earlier Option, and the same
                            // applies to the other structured elements.
                            type = input.decodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, type);
                            mask |= 4;
                            break;
                        case 3:
                            serviceProvider = input.decodeSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, serviceProvider);
                            mask |= 8;
                            break;
                        case 4:
                            creationDate = input.decodeLongElement(serialDesc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            // A fresh enum serializer is built on each visit, matching the one
                            // used for encoding.
                            status = input.decodeSerializableElement(serialDesc, 5, new EnumSerializer("ru.ralvovia.agro.nsi.service.ServiceRequestStatusEnum", ServiceRequestStatusEnum.values()), status);
                            mask |= 32;
                            break;
                        case 6:
                            customer = input.decodeSerializableElement(serialDesc, 6, Option.$serializer.INSTANCE, customer);
                            mask |= 64;
                            break;
                        case 7:
                            servicePackage = input.decodeNullableSerializableElement(serialDesc, 7, ServiceCatalogPackage.$serializer.INSTANCE, servicePackage);
                            mask |= 128;
                            break;
                        case 8:
                            // The list decoder is handed any list already read for element 8, so a
                            // repeated element sees the earlier list.
                            services = input.decodeSerializableElement(serialDesc, 8, new ArrayListSerializer(ServiceCatalogPrice.$serializer.INSTANCE), services);
                            mask |= 256;
                            break;
                        default:
                            // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so all input is consumed first.
            input.endStructure(serialDesc);
            // Example: if only id and status arrive, the mask is 1 | 32 = 33, and every other
            // property takes its default.
            return new ServiceRequestListItem(mask, id, number, type, serviceProvider, creationDate, status, customer, servicePackage, services);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Opens the structure from the descriptor, lets writeSelf write the elements, then closes
         * it.
         */
        public void serialize(Encoder encoder, ServiceRequestListItem serviceRequestListItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serviceRequestListItem, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ServiceRequestListItem.writeSelf(serviceRequestListItem, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    // Each bit of mask marks a property present in the input; missing ones get their defaults.
    public ServiceRequestListItem(int mask, String id, int number, Option type, Option serviceProvider, long creationDate, ServiceRequestStatusEnum status, Option customer, ServiceCatalogPackage servicePackage, List<ServiceCatalogPrice> services) {
        // Bit n of the mask stands for descriptor element n, from 1 for id up to 256 for services.
        if ((mask & 1) != 0) {
            this.id = id;
        } else {
            this.id = "";
        }
        if ((mask & 2) != 0) {
            this.number = number;
        } else {
            this.number = 0;
        }
        if ((mask & 4) != 0) {
            this.type = type;
        } else {
            // Each missing Option gets its own new default instance, so the three Option
            // properties never share an object.
            this.type = new Option(0, null, null, 7);
        }
        if ((mask & 8) != 0) {
            this.serviceProvider = serviceProvider;
        } else {
            this.serviceProvider = new Option(0, null, null, 7);
        }
        if ((mask & 16) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = 0;
        }
        if ((mask & 32) != 0) {
            this.status = status;
        } else {
            // A missing status falls back to NEW, which writeSelf also treats as the default.
            this.status = ServiceRequestStatusEnum.NEW;
        }
        if ((mask & 64) != 0) {
            this.customer = customer;
        } else {
            this.customer = new Option(0, null, null, 7);
        }
        if ((mask & 128) != 0) {
            this.servicePackage = servicePackage;
        } else {
            this.servicePackage = null;
        }
        if ((mask & 256) != 0) {
            this.services = services;
        } else {
            // A missing services element becomes the shared EmptyList rather than a new list.
            this.services = EmptyList.INSTANCE;
        }
    }
}
