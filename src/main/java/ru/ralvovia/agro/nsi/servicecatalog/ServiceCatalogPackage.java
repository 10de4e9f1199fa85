package ru.ralvovia.agro.nsi.servicecatalog;

import e.a.a.a.a;

import h.q.n_2;
import h.v.c.DefaultConstructorMarker;
import h.v.c.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.C;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.h_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

import ru.ralvovia.agro.nsi.Option;

/**
 * Every field is optional. The defaults appear three times: in the no-argument constructor, in the
 * seenMask constructor and in the checks in writeSelf. Change one and the others must follow.
 * Otherwise a default value may be written out, or decoded into something other than the
 * no-argument instance.
 */
@f_2
public final class ServiceCatalogPackage {
    private final int id;
    private final Option account;
    private final String title;
    private final String description;
    private final Integer cost;
    private final String serviceScope;
    private final Integer executionDays;
    private final String creationDate;
    private final boolean publicStatus;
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
        this.entries = n_2.f;
    }

    // Each bit of seenMask marks a field present in the decoded input; absent fields take their defaults.
    public ServiceCatalogPackage(int seenMask, int id, Option account, String title, String description, Integer cost, String serviceScope, Integer executionDays, String creationDate, boolean publicStatus, List<ServiceCatalogPrice> entries) {
        // Bit i belongs to descriptor index i, so entries (index 9) is 512. An input holding only
        // title and cost gives seenMask 4 | 16 = 20, and the other eight fields get their
        // defaults.
        if ((seenMask & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((seenMask & 2) != 0) {
            this.account = account;
        } else {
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
            this.entries = n_2.f;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ServiceCatalogPackage) {
            ServiceCatalogPackage serviceCatalogPackage = (ServiceCatalogPackage) obj;
            if (this.id == serviceCatalogPackage.id && Intrinsics.a(this.account, serviceCatalogPackage.account) && Intrinsics.a((Object) this.title, (Object) serviceCatalogPackage.title) && Intrinsics.a((Object) this.description, (Object) serviceCatalogPackage.description) && Intrinsics.a(this.cost, serviceCatalogPackage.cost) && Intrinsics.a((Object) this.serviceScope, (Object) serviceCatalogPackage.serviceScope) && Intrinsics.a(this.executionDays, serviceCatalogPackage.executionDays) && Intrinsics.a((Object) this.creationDate, (Object) serviceCatalogPackage.creationDate) && this.publicStatus == serviceCatalogPackage.publicStatus && Intrinsics.a((Object) this.entries, (Object) serviceCatalogPackage.entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain in field order, so id ends up multiplied by 31 to the
        // ninth and int overflow simply wraps. publicStatus adds 1 or 0. Keep the field set
        // identical to equals.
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
        return statusPart + entriesHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.b("ServiceCatalogPackage(id=");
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

    public static final void writeSelf(ServiceCatalogPackage serviceCatalogPackage, d_2 output, SerialDescriptor serialDescriptor) {
        Intrinsics.c(serviceCatalogPackage, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDescriptor, "serialDesc");
        // Each field is written only if it differs from its default or the check on output for
        // that index passes. With every field at its default and no check passing, nothing is
        // written.
        if (serviceCatalogPackage.id != 0 || ((q) output).d(serialDescriptor, 0)) {
            ((b) output).a(serialDescriptor, 0, serviceCatalogPackage.id);
        }
        // The arguments 0, null, null, 7 mirror the Option built as the default account, so keep
        // them identical.
        if (!a.a(0, null, null, 7, serviceCatalogPackage.account) || ((q) output).d(serialDescriptor, 1)) {
            ((b) output).b(serialDescriptor, 1, Option.$serializer.INSTANCE, serviceCatalogPackage.account);
        }
        if (!Intrinsics.a((Object) serviceCatalogPackage.title, (Object) "") || ((q) output).d(serialDescriptor, 2)) {
            ((b) output).a(serialDescriptor, 2, serviceCatalogPackage.title);
        }
        if (!Intrinsics.a((Object) serviceCatalogPackage.description, (Object) "") || ((q) output).d(serialDescriptor, 3)) {
            ((b) output).a(serialDescriptor, 3, serviceCatalogPackage.description);
        }
        if (!Intrinsics.a((Object) serviceCatalogPackage.cost, (Object) null) || ((q) output).d(serialDescriptor, 4)) {
            ((b) output).a(serialDescriptor, 4, C.b, serviceCatalogPackage.cost);
        }
        if (!Intrinsics.a((Object) serviceCatalogPackage.serviceScope, (Object) "") || ((q) output).d(serialDescriptor, 5)) {
            ((b) output).a(serialDescriptor, 5, serviceCatalogPackage.serviceScope);
        }
        if (!Intrinsics.a((Object) serviceCatalogPackage.executionDays, (Object) null) || ((q) output).d(serialDescriptor, 6)) {
            ((b) output).a(serialDescriptor, 6, C.b, serviceCatalogPackage.executionDays);
        }
        if (!Intrinsics.a((Object) serviceCatalogPackage.creationDate, (Object) "") || ((q) output).d(serialDescriptor, 7)) {
            ((b) output).a(serialDescriptor, 7, serviceCatalogPackage.creationDate);
        }
        // False is the default, so false is written only when the check on output passes.
        if (serviceCatalogPackage.publicStatus || ((q) output).d(serialDescriptor, 8)) {
            ((b) output).a(serialDescriptor, 8, serviceCatalogPackage.publicStatus);
        }
        // This compares against n_2.f, the same object the constructors use when entries is
        // missing.
        if (!Intrinsics.a((Object) serviceCatalogPackage.entries, (Object) n_2.f) || ((q) output).d(serialDescriptor, 9)) {
            ((b) output).b(serialDescriptor, 9, new e_2(ServiceCatalogPrice.$serializer.INSTANCE), serviceCatalogPackage.entries);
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

    public static final class $serializer implements v<ServiceCatalogPackage> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Ten elements are added in index order 0 to 9. writeSelf, childSerializers,
            // deserialize and the seenMask bits all rely on these positions.
            X $serialDesc = new X("ru.ralvovia.agro.nsi.servicecatalog.ServiceCatalogPackage", serializer, 10);
            $serialDesc.a("id", true);
            $serialDesc.a("account", true);
            $serialDesc.a("title", true);
            $serialDesc.a("description", true);
            $serialDesc.a("cost", true);
            $serialDesc.a("serviceScope", true);
            $serialDesc.a("executionDays", true);
            $serialDesc.a("creationDate", true);
            $serialDesc.a("publicStatus", true);
            $serialDesc.a("entries", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order follows the descriptor indices. Only cost and executionDays are wrapped
            // through e.d.a.c.a.b.
            return new KSerializer[]{C.b, Option.$serializer.INSTANCE, k0.b, k0.b, e.d.a.c.a.b(C.b), k0.b, e.d.a.c.a.b(C.b), k0.b, h_2.b, new e_2(ServiceCatalogPrice.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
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
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c composite = decoder.a(serialDescriptor);
            // Locals start as null, zero or false, but a field whose bit stays clear never reaches
            // the object. The constructor substitutes its default instead, so an absent title
            // becomes an empty string, not null.
            if (!composite.h()) {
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
                    // Index -1 stops the loop, and indices above 9 throw k_2 with the index. A
                    // repeated field replaces the earlier value and leaves seenMask unchanged.
                    int index = composite.d(serialDescriptor);
                    switch (index) {
                        case -1:
                            break decodeLoop;
                        case 0:
                            id = composite.h(serialDescriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            // The value read so far is passed back in, so a repeated account or
                            // entries key gets the earlier value as the last argument.
                            account = (Option) composite.b(serialDescriptor, 1, Option.$serializer.INSTANCE, account);
                            seenMask |= 2;
                            break;
                        case 2:
                            title = composite.d(serialDescriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            description = composite.d(serialDescriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            cost = composite.a(serialDescriptor, 4, C.b, cost);
                            seenMask |= 16;
                            break;
                        case 5:
                            serviceScope = composite.d(serialDescriptor, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            executionDays = composite.a(serialDescriptor, 6, C.b, executionDays);
                            seenMask |= 64;
                            break;
                        case 7:
                            creationDate = composite.d(serialDescriptor, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            publicStatus = composite.c(serialDescriptor, 8);
                            seenMask |= 256;
                            break;
                        case 9:
                            entries = (List) composite.b(serialDescriptor, 9, new e_2(ServiceCatalogPrice.$serializer.INSTANCE), entries);
                            seenMask |= 512;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
            } else {
                id = composite.h(serialDescriptor, 0);
                account = (Option) composite.b(serialDescriptor, 1, Option.$serializer.INSTANCE);
                title = composite.d(serialDescriptor, 2);
                description = composite.d(serialDescriptor, 3);
                cost = (Integer) composite.a(serialDescriptor, 4, C.b);
                serviceScope = composite.d(serialDescriptor, 5);
                executionDays = (Integer) composite.a(serialDescriptor, 6, C.b);
                creationDate = composite.d(serialDescriptor, 7);
                publicStatus = composite.c(serialDescriptor, 8);
                entries = (List) composite.b(serialDescriptor, 9, new e_2(ServiceCatalogPrice.$serializer.INSTANCE));
                // Every bit is set, so the constructor takes all ten values read above, including
                // a null cost or executionDays.
                seenMask = Integer.MAX_VALUE;
            }
            // This closes the composite after either path, and the object is built only
            // afterwards.
            composite.e(serialDescriptor);
            return new ServiceCatalogPackage(seenMask, id, account, title, description, cost, serviceScope, executionDays, creationDate, publicStatus, entries);
        }

        @Override
        public void serialize(Encoder encoder, ServiceCatalogPackage serviceCatalogPackage) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(serviceCatalogPackage, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d_2 output = encoder.a(serialDescriptor);
            // writeSelf must run before the final call on output.
            ServiceCatalogPackage.writeSelf(serviceCatalogPackage, output, serialDescriptor);
            ((q) output).b(serialDescriptor);
        }
    }
}
