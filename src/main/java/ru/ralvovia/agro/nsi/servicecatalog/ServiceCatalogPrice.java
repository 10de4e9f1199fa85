/*
 * Holds one service-catalogue price entry as an immutable value and converts it to and from any
 * kotlinx.serialization format. Encoding goes from serialize to writeSelf, which writes a field
 * only when it differs from its default or the format asks for defaults. Decoding goes through
 * $serializer.deserialize, which gathers fields into locals plus a presence bit mask and hands
 * both to the mask constructor. The default values appear in three places: the no-arg constructor,
 * the mask constructor and writeSelf's comparisons. The descriptor built once in the static block
 * fixes element order 0 to 9 and the serial names, with priceId exposed as "id".
 */
package ru.ralvovia.agro.nsi.servicecatalog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Расценки заявки
 *
 * @property [priceId] Идентификатор
 * @property [type] тип ставки расценки
 * @property [account] схема учета расценки
 * @property [title] название
 * @property [description] описание
 * @property [cost] стоимость
 * @property [serviceScope] сфера, отрасль
 * @property [executionDays] срок выполнения
 * @property [creationDate] дата создания
 * @property [publicStatus] публичность
 */
@Serializable
public final class ServiceCatalogPrice {
    /**
     * Entry point for obtaining the serializer; serializer() returns the shared $serializer
     * singleton.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<ServiceCatalogPrice> serializer(){
            return ServiceCatalogPrice.$serializer.INSTANCE;
        }

        private Companion(){

        }
    }

    /**
     * Encoded and decoded under the serial name "id", not "priceId"; 0 is its default and is
     * omitted on output unless defaults are requested.
     */
    private final int priceId;

    private final Option type;

    private final Option account;

    private final String title;

    private final String description;

    /**
     * Nullable, with null as the default; it is handled by a nullable Int serializer so that null
     * can be written and read as a value.
     */
    private final Integer cost;

    private final String serviceScope;

    /**
     * Same nullable handling as cost, at element index 7.
     */
    private final Integer executionDays;

    /**
     * Kept as a plain string with no parsing; the empty string is its default.
     */
    private final String creationDate;

    private final boolean publicStatus;

    /**
     * Builds an instance with every field at its default. These values must match the mask
     * constructor's fallbacks and the values writeSelf compares against, or a default object would
     * not survive a round trip unchanged.
     */
    public ServiceCatalogPrice(){
        this.priceId = 0;
        this.type = new Option(0, null, null, 7);
        this.account = new Option(0, null, null, 7);
        this.title = "";
        this.description = "";
        this.cost = null;
        this.serviceScope = "";
        this.executionDays = null;
        this.creationDate = "";
        this.publicStatus = false;
    }

    // Used by the deserializer: each bit of ts marks a field that was present in the input.
    public ServiceCatalogPrice(int ts, int priceId, Option type, Option account, String title, String description, Integer cost, String serviceScope, Integer executionDays, String creationDate, boolean publicStatus){
        // Bit n corresponds to descriptor element n. For example, a mask of 0x9 keeps only priceId
        // (bit 0) and title (bit 3) and fills the other eight fields with defaults.
        if((ts & 0x00000001) != 0) {
            this.priceId = priceId;
        } else {
            this.priceId = 0;
        }
        if((ts & 0x00000002) != 0) {
            this.type = type;
        } else {
            this.type = new Option(0, null, null, 7);
        }
        if((ts & 0x00000004) != 0) {
            this.account = account;
        } else {
            this.account = new Option(0, null, null, 7);
        }
        if((ts & 0x00000008) != 0) {
            this.title = title;
        } else {
            this.title = "";
        }
        if((ts & 0x00000010) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }
        if((ts & 0x00000020) != 0) {
            this.cost = cost;
        } else {
            this.cost = null;
        }
        if((ts & 0x00000040) != 0) {
            this.serviceScope = serviceScope;
        } else {
            this.serviceScope = "";
        }
        if((ts & 0x00000080) != 0) {
            this.executionDays = executionDays;
        } else {
            this.executionDays = null;
        }
        if((ts & 0x00000100) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = "";
        }
        if((ts & 0x00000200) != 0) {
            this.publicStatus = publicStatus;
        } else {
            this.publicStatus = false;
        }
    }

    /**
     * Each field is written only if it differs from its default or the encoder's
     * shouldEncodeElementDefault returns true. A default instance therefore yields an empty
     * structure under a format that omits defaults. The indices passed here must follow the
     * descriptor order.
     */
    public static final void writeSelf(ServiceCatalogPrice self, CompositeEncoder output, SerialDescriptor serialDesc){
        if(self.priceId != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.priceId);
        }

        // Compared by equals against a freshly built default Option, so whether type is skipped
        // depends on how Option defines equality.
        if(!Intrinsics.areEqual(self.type, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, self.type);
        }

        if(!Intrinsics.areEqual(self.account, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, self.account);
        }

        if(!Intrinsics.areEqual((Object) self.title, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.title);
        }

        if(!Intrinsics.areEqual((Object) self.description, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.description);
        }

        // Uses the nullable Int serializer, so a null cost can still be written when defaults are
        // requested.
        if(!Intrinsics.areEqual((Object) self.cost, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.cost);
        }

        if(!Intrinsics.areEqual((Object) self.serviceScope, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeStringElement(serialDesc, 6, self.serviceScope);
        }

        if(!Intrinsics.areEqual((Object) self.executionDays, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.executionDays);
        }

        if(!Intrinsics.areEqual((Object) self.creationDate, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeStringElement(serialDesc, 8, self.creationDate);
        }

        // For the boolean only true counts as non-default, so false is omitted unless defaults are
        // requested.
        if(self.publicStatus || output.shouldEncodeElementDefault(serialDesc, 9)) {
            output.encodeBooleanElement(serialDesc, 9, self.publicStatus);
        }
    }

    @Override
    public boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceCatalogPrice)) {
            return false;
        }
        ServiceCatalogPrice price = (ServiceCatalogPrice) other;
        // Compares all ten fields, the int and boolean with == and the rest through null-tolerant
        // equality; these are the same fields that hashCode mixes in.
        return this.priceId == price.priceId && Intrinsics.areEqual(this.type, price.type) && Intrinsics.areEqual(this.account, price.account) && Intrinsics.areEqual((Object) this.title, (Object) price.title) && Intrinsics.areEqual((Object) this.description, (Object) price.description) && Intrinsics.areEqual(this.cost, price.cost) && Intrinsics.areEqual((Object) this.serviceScope, (Object) price.serviceScope) && Intrinsics.areEqual(this.executionDays, price.executionDays) && Intrinsics.areEqual((Object) this.creationDate, (Object) price.creationDate) && this.publicStatus == price.publicStatus;
    }

    @Override
    public int hashCode(){
        // Starts from priceId and folds in each further field by multiplying by 31 and adding its
        // hash. Null counts as 0 and the boolean as 1 or 0; int overflow simply wraps.
        int result = this.priceId;
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.account != null ? this.account.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.cost != null ? this.cost.hashCode() : 0);
        result = result * 31 + (this.serviceScope != null ? this.serviceScope.hashCode() : 0);
        result = result * 31 + (this.executionDays != null ? this.executionDays.hashCode() : 0);
        result = result * 31 + (this.creationDate != null ? this.creationDate.hashCode() : 0);
        return result * 31 + (this.publicStatus ? 1 : 0);
    }

    @Override
    public String toString(){
        // Labels priceId as "id", matching its serial name rather than the field name.
        return "ServiceCatalogPrice(id=" + this.priceId + ", type=" + this.type + ", account=" + this.account + ", title=" + this.title + ", description=" + this.description + ", cost=" + this.cost + ", serviceScope=" + this.serviceScope + ", executionDays=" + this.executionDays + ", creationDate=" + this.creationDate + ", publicStatus=" + this.publicStatus + ")";
    }

    /**
     * Singleton serializer. The static block runs after INSTANCE is assigned, because static
     * initializers run in textual order, so the descriptor receives a non-null INSTANCE.
     */
    public static final class $serializer implements GeneratedSerializer<ServiceCatalogPrice> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers(){
            // Slots are indexed by descriptor element index. Slots 1 and 2 share the Option
            // serializer, and slots 3 and 4 share the String serializer, through chained
            // assignment.
            KSerializer[] serializers = new KSerializer[10];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = serializers[1] = Option.$serializer.INSTANCE;
            serializers[4] = serializers[3] = StringSerializer.INSTANCE;
            // The nullable wrapper lets cost, and executionDays at slot 7, carry null.
            serializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[6] = StringSerializer.INSTANCE;
            serializers[7] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[8] = StringSerializer.INSTANCE;
            serializers[9] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers(){
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ServiceCatalogPrice deserialize(Decoder decoder){
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            boolean localDone = false;
            // Presence mask: bit n is set once element n has been read. The mask then tells the
            // constructor which fields fall back to defaults.
            int set1st = 0;
            int priceId = 0;
            // These are placeholders; any local that is never read stays clear in the mask and is
            // replaced by its default in the constructor.
            Option type = null;
            Option account = null;
            String title = null;
            String description = null;
            Integer cost = null;
            String serviceScope = null;
            Integer executionDays = null;
            String creationDate = null;
            boolean publicStatus = false;
            // In sequential mode the format supplies every element in index order, so each is read
            // once. The mask is set to all ones to mark all ten fields present.
            if(input.decodeSequentially()) {
                priceId = input.decodeIntElement(serialDesc, 0);
                type = input.decodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, null);
                account = input.decodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, null);
                title = input.decodeStringElement(serialDesc, 3);
                description = input.decodeStringElement(serialDesc, 4);
                cost = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, null);
                serviceScope = input.decodeStringElement(serialDesc, 6);
                executionDays = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, null);
                creationDate = input.decodeStringElement(serialDesc, 8);
                publicStatus = input.decodeBooleanElement(serialDesc, 9);
                set1st = Integer.MAX_VALUE;
                localDone = true;
            }
            // Otherwise keys may come in any order or be missing. The loop asks for the next
            // element index until it gets -1, the end-of-structure signal.
            while(!localDone) {
                int idx = input.decodeElementIndex(serialDesc);
                switch(idx) {
                case -1:
                localDone = true;
                break;
                case 0:
                priceId = input.decodeIntElement(serialDesc, 0);
                set1st |= 0x000000001;
                break;
                case 1:
                // The value decoded so far is passed as the previous value, so a repeated key is
                // decoded with the earlier result at hand. Whatever the last occurrence yields is
                // the value kept.
                type = input.decodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, type);
                set1st |= 0x000000002;
                break;
                case 2:
                account = input.decodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, account);
                set1st |= 0x000000004;
                break;
                case 3:
                title = input.decodeStringElement(serialDesc, 3);
                set1st |= 0x000000008;
                break;
                case 4:
                description = input.decodeStringElement(serialDesc, 4);
                set1st |= 0x000000010;
                break;
                case 5:
                cost = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, cost);
                set1st |= 0x000000020;
                break;
                case 6:
                serviceScope = input.decodeStringElement(serialDesc, 6);
                set1st |= 0x000000040;
                break;
                case 7:
                executionDays = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, executionDays);
                set1st |= 0x000000080;
                break;
                case 8:
                creationDate = input.decodeStringElement(serialDesc, 8);
                set1st |= 0x000000100;
                break;
                case 9:
                publicStatus = input.decodeBooleanElement(serialDesc, 9);
                set1st |= 0x000000200;
                break;
                // Any index outside 0 to 9 stops decoding with UnknownFieldException.
                default:
                throw new UnknownFieldException(idx);
                }
            }
            // The structure is closed before the object is built, so the decoder finishes
            // consuming it even when some fields were absent.
            input.endStructure(serialDesc);
            return new ServiceCatalogPrice(set1st, priceId, type, account, title, description, cost, serviceScope, executionDays, creationDate, publicStatus);
        }

        @Override
        public SerialDescriptor getDescriptor(){
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ServiceCatalogPrice value){
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Wraps writeSelf between beginStructure and endStructure; writeSelf expects the
            // structure to be open already.
            ServiceCatalogPrice.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }


        static {
            // Declares ten elements in index order 0 to 9. Each is added with the optional flag
            // set to true, so absent keys are accepted on input and filled with defaults instead
            // of failing. These names, not the Java field names, are the keys seen in encoded
            // data.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.servicecatalog.ServiceCatalogPrice", INSTANCE, 10);
            descriptor.addElement("id", true);
            descriptor.addElement("type", true);
            descriptor.addElement("account", true);
            descriptor.addElement("title", true);
            descriptor.addElement("description", true);
            descriptor.addElement("cost", true);
            descriptor.addElement("serviceScope", true);
            descriptor.addElement("executionDays", true);
            descriptor.addElement("creationDate", true);
            descriptor.addElement("publicStatus", true);
            $$serialDesc = descriptor;
        }
    }
}
