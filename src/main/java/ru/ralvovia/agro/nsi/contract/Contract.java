/*
 * Defines the contract record together with its kotlinx.serialization serializer, which turns the
 * record into structured output and builds it back from input. Serialization goes through the
 * nested serializer's serialize, which opens a structure and delegates to write$Self; that method
 * skips every field still holding its default unless the encoder asks for defaults.
 * Deserialization reads elements by index into locals, records each one it saw as a bit in
 * seenMask, and passes both to the mask constructor, which fills unseen fields with the same
 * defaults the no-argument constructor uses. Element indexes 0 to 17, the descriptor order, the
 * childSerializers slots and the mask bits must all stay aligned.
 */
package ru.ralvovia.agro.nsi.contract;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.copy.User;

/**
 * The class is immutable: every field is final and set once in one of the two constructors, so
 * equal field values give equal and same-hash instances.
 */
@Serializable
public final class Contract {
	/**
	 * Single companion instance; callers reach the serializer through Companion.serializer().
	 */
	public static final Companion Companion = new Companion(null);
	/**
	 * Serialized under the element name "id" (index 0), not under the field name.
	 */
	private final long contractId;

	/**
	 * Заказчик
	 */
	private final Option customerAccount;

	/**
	 * Исполнитель.
	 */
	private final Option performerAccount;

	/**
	 * Ответственное лицо со стороны Исполнителя.
	 */
	private final User performerUser;

	/**
	 * Название договора.
	 */
	private final String name;

	/**
	 * Статус договора.
	 */
	private final String status;
	/**
	 * Stored as a raw long with 0 as the default, like the other long date fields; nothing in this
	 * class converts it.
	 */
	private final long contractDate;
	private final long beginDate;
	/**
	 * Kept as a separate string, independent of beginDate; neither is derived from the other here.
	 */
	private final String beginDateStr;

	/**
	 * Дата окончания действия договора.
	 */
	private final long endDate;
	private final String endDateStr;
	private final long creationDate;

	/**
	 * Номер договора.
	 */
	private final String number;

	/**
	 * Список связанных лиц.
	 */
	private final List<ContractPerson> persons;

	/**
	 * Тип договора.
	 */
	private final Option contractType;

	/**
	 * Файл договора.
	 */
	private final FileInfoDto file;

	/**
	 * ФИО ответственного Исполнителя.
	 */
	private final String responsiblePerformerFio;

	/**
	 * Должность ответственного Исполнителя.
	 */
	private final String responsiblePerformerPosition;

	/**
	 * Builds an all-default contract: zero longs, empty strings, an empty list, default Option
	 * objects and nulls for the nullable fields. These are the same values write$Self treats as
	 * defaults, so serializing this instance writes no elements unless the encoder asks for
	 * defaults.
	 */
	public Contract() {
		this.contractId = 0L;
		this.customerAccount = new Option(0, null, null, 7);
		this.performerAccount = new Option(0, null, null, 7);
		this.performerUser = null;
		this.name = "";
		this.status = "";
		this.contractDate = 0L;
		this.beginDate = 0L;
		this.beginDateStr = "";
		this.endDate = 0L;
		this.endDateStr = "";
		this.creationDate = 0L;
		this.number = "";
		// Shares the Kotlin EmptyList singleton rather than allocating a new list.
		this.persons = EmptyList.INSTANCE;
		this.contractType = new Option(0, null, null, 7);
		this.file = null;
		this.responsiblePerformerFio = null;
		this.responsiblePerformerPosition = null;
	}

	/**
	 * Writes the fields of {@code self}; fields holding their default value are skipped
	 * unless the encoder asks for defaults.
	 */
	public static final void write$Self(Contract self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// The flag holds the "write this long?" decision; it is reset for each later long field so
		// one field's result never carries over to the next.
		boolean shouldEncode = false;
		if (self.contractId != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
			shouldEncode = true;
		}

		if (shouldEncode) {
			output.encodeLongElement(serialDesc, 0, self.contractId);
		}

		Option.$serializer optionSerializer;
		// Default check for an Option field: the value is compared with a freshly built default
		// Option through equals, so a distinct but equal instance is still skipped.
		if (!Intrinsics.areEqual(self.customerAccount, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
			optionSerializer = Option.$serializer.INSTANCE;
			output.encodeSerializableElement(serialDesc, 1, optionSerializer, self.customerAccount);
		}

		if (!Intrinsics.areEqual(self.performerAccount, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
			optionSerializer = Option.$serializer.INSTANCE;
			output.encodeSerializableElement(serialDesc, 2, optionSerializer, self.performerAccount);
		}

		// Null is the default for this nullable field, so null is written only when defaults are
		// requested, through the nullable element encoder.
		if (!Intrinsics.areEqual(self.performerUser, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
			User.$serializer userSerializer = User.$serializer.INSTANCE;
			output.encodeNullableSerializableElement(serialDesc, 3, userSerializer, self.performerUser);
		}

		// Only the exact empty string counts as default; a blank string such as " " is still
		// written.
		if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
			output.encodeStringElement(serialDesc, 4, self.name);
		}

		if (!Intrinsics.areEqual(self.status, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
			output.encodeStringElement(serialDesc, 5, self.status);
		}

		if (self.contractDate != 0L || output.shouldEncodeElementDefault(serialDesc, 6)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			output.encodeLongElement(serialDesc, 6, self.contractDate);
		}

		if (self.beginDate != 0L || output.shouldEncodeElementDefault(serialDesc, 7)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			output.encodeLongElement(serialDesc, 7, self.beginDate);
		}

		if (!Intrinsics.areEqual(self.beginDateStr, "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
			output.encodeStringElement(serialDesc, 8, self.beginDateStr);
		}

		if (self.endDate != 0L || output.shouldEncodeElementDefault(serialDesc, 9)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			output.encodeLongElement(serialDesc, 9, self.endDate);
		}

		if (!Intrinsics.areEqual(self.endDateStr, "") || output.shouldEncodeElementDefault(serialDesc, 10)) {
			output.encodeStringElement(serialDesc, 10, self.endDateStr);
		}

		if (self.creationDate != 0L || output.shouldEncodeElementDefault(serialDesc, 11)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			output.encodeLongElement(serialDesc, 11, self.creationDate);
		}

		if (!Intrinsics.areEqual(self.number, "") || output.shouldEncodeElementDefault(serialDesc, 12)) {
			output.encodeStringElement(serialDesc, 12, self.number);
		}

		// The comparison uses List equality, so any empty list, not only EmptyList.INSTANCE, is
		// treated as the default and skipped.
		if (!Intrinsics.areEqual(self.persons, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 13)) {
			// A new list serializer wrapping the ContractPerson serializer is built on each call;
			// the decoder uses the same wrapper shape, so the written and read forms match.
			ArrayListSerializer personsSerializer = new ArrayListSerializer<>(ContractPerson.$serializer.INSTANCE);
			output.encodeSerializableElement(serialDesc, 13, personsSerializer, self.persons);
		}

		if (!Intrinsics.areEqual(self.contractType, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 14)) {
			optionSerializer = Option.$serializer.INSTANCE;
			output.encodeSerializableElement(serialDesc, 14, optionSerializer, self.contractType);
		}

		if (!Intrinsics.areEqual(self.file, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 15)) {
			FileInfoDto.$serializer fileSerializer = FileInfoDto.$serializer.INSTANCE;
			output.encodeNullableSerializableElement(serialDesc, 15, fileSerializer, self.file);
		}

		// Both responsible-performer strings go through the nullable string serializer because
		// null, not the empty string, is their default.
		if (!Intrinsics.areEqual(self.responsiblePerformerFio, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 16)) {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			output.encodeNullableSerializableElement(serialDesc, 16, stringSerializer, self.responsiblePerformerFio);
		}

		if (!Intrinsics.areEqual(self.responsiblePerformerPosition, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 17)) {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			output.encodeNullableSerializableElement(serialDesc, 17, stringSerializer, self.responsiblePerformerPosition);
		}

	}

	/**
	 * Constructor used by the serializer; each bit of {@code seenMask} marks a field read from the input,
	 * the other fields get their default values.
	 */
	public Contract(int seenMask, long contractId, Option customerAccount, Option performerAccount, User performerUser,
			String name, String status, long contractDate, long beginDate, String beginDateStr, long endDate,
			String endDateStr, long creationDate, String number, List persons, Option contractType, FileInfoDto file,
			String responsiblePerformerFio, String responsiblePerformerPosition) {
		// Each field takes the passed value only if its bit is set; bit n stands for element index
		// n. Example: input holding only "id" and "name" gives seenMask 1 | 16 = 17, so contractId
		// and name keep the read values, while status becomes "" and persons becomes
		// EmptyList.INSTANCE even though the locals passed in were null.
		if ((seenMask & 1) != 0) {
			this.contractId = contractId;
		} else {
			this.contractId = 0L;
		}

		// Unseen Option fields get a new default Option each, matching the no-argument
		// constructor.
		this.customerAccount = (seenMask & 2) != 0 ? customerAccount : new Option(0, null, null, 7);
		this.performerAccount = (seenMask & 4) != 0 ? performerAccount : new Option(0, null, null, 7);
		if ((seenMask & 8) != 0) {
			this.performerUser = performerUser;
		} else {
			this.performerUser = null;
		}

		if ((seenMask & 16) != 0) {
			this.name = name;
		} else {
			this.name = "";
		}

		if ((seenMask & 32) != 0) {
			this.status = status;
		} else {
			this.status = "";
		}

		if ((seenMask & 64) != 0) {
			this.contractDate = contractDate;
		} else {
			this.contractDate = 0L;
		}

		if ((seenMask & 128) != 0) {
			this.beginDate = beginDate;
		} else {
			this.beginDate = 0L;
		}

		if ((seenMask & 256) != 0) {
			this.beginDateStr = beginDateStr;
		} else {
			this.beginDateStr = "";
		}

		if ((seenMask & 512) != 0) {
			this.endDate = endDate;
		} else {
			this.endDate = 0L;
		}

		if ((seenMask & 1024) != 0) {
			this.endDateStr = endDateStr;
		} else {
			this.endDateStr = "";
		}

		if ((seenMask & 2048) != 0) {
			this.creationDate = creationDate;
		} else {
			this.creationDate = 0L;
		}

		if ((seenMask & 4096) != 0) {
			this.number = number;
		} else {
			this.number = "";
		}

		// Bit 8192 is index 13; without it the null placeholder from the decoder is replaced by
		// the empty list.
		this.persons = (seenMask & 8192) != 0 ? persons : EmptyList.INSTANCE;
		this.contractType = (seenMask & 16384) != 0 ? contractType : new Option(0, null, null, 7);
		if ((seenMask & 32768) != 0) {
			this.file = file;
		} else {
			this.file = null;
		}

		if ((seenMask & 65536) != 0) {
			this.responsiblePerformerFio = responsiblePerformerFio;
		} else {
			this.responsiblePerformerFio = null;
		}

		// Bit 131072 is the highest used bit (index 17); more elements would need bits beyond it
		// and a matching descriptor entry.
		if ((seenMask & 131072) != 0) {
			this.responsiblePerformerPosition = responsiblePerformerPosition;
		} else {
			this.responsiblePerformerPosition = null;
		}

	}

	@Override
	public boolean equals(Object other) {
		// Identical references are equal at once; otherwise every one of the 18 fields must match.
		if (this != other) {
			if (other instanceof Contract) {
				Contract contract = (Contract) other;
				// Longs are compared with != and the rest through null-safe equals; a field added
				// here must also be added to hashCode so equal objects keep equal hashes.
				if (this.contractId != contract.contractId || !Intrinsics.areEqual(this.customerAccount, contract.customerAccount) || !Intrinsics.areEqual(this.performerAccount, contract.performerAccount) || !Intrinsics.areEqual(this.performerUser, contract.performerUser) || !Intrinsics.areEqual(this.name, contract.name) || !Intrinsics.areEqual(this.status, contract.status) || this.contractDate != contract.contractDate || this.beginDate != contract.beginDate || !Intrinsics.areEqual(this.beginDateStr, contract.beginDateStr) || this.endDate != contract.endDate || !Intrinsics.areEqual(this.endDateStr, contract.endDateStr) || this.creationDate != contract.creationDate || !Intrinsics.areEqual(this.number, contract.number) || !Intrinsics.areEqual(this.persons, contract.persons) || !Intrinsics.areEqual(this.contractType, contract.contractType) || !Intrinsics.areEqual(this.file, contract.file) || !Intrinsics.areEqual(this.responsiblePerformerFio, contract.responsiblePerformerFio) || !Intrinsics.areEqual(this.responsiblePerformerPosition, contract.responsiblePerformerPosition)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		long longValue = this.contractId;
		// A long is folded to an int by XOR of its high and low halves. Example: contractId
		// 0x1_0000_0002 gives 1 ^ 2 = 3.
		int result = (int) (longValue ^ longValue >>> 32);
		// Each later field multiplies the running hash by 31 and adds its own hash, null counting
		// as 0, in the same order equals checks them.
		result = result * 31 + (this.customerAccount != null ? this.customerAccount.hashCode() : 0);
		result = result * 31 + (this.performerAccount != null ? this.performerAccount.hashCode() : 0);
		result = result * 31 + (this.performerUser != null ? this.performerUser.hashCode() : 0);
		result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
		result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
		longValue = this.contractDate;
		result = result * 31 + (int) (longValue ^ longValue >>> 32);
		longValue = this.beginDate;
		result = result * 31 + (int) (longValue ^ longValue >>> 32);
		result = result * 31 + (this.beginDateStr != null ? this.beginDateStr.hashCode() : 0);
		longValue = this.endDate;
		result = result * 31 + (int) (longValue ^ longValue >>> 32);
		result = result * 31 + (this.endDateStr != null ? this.endDateStr.hashCode() : 0);
		longValue = this.creationDate;
		result = result * 31 + (int) (longValue ^ longValue >>> 32);
		result = result * 31 + (this.number != null ? this.number.hashCode() : 0);
		result = result * 31 + (this.persons != null ? this.persons.hashCode() : 0);
		result = result * 31 + (this.contractType != null ? this.contractType.hashCode() : 0);
		result = result * 31 + (this.file != null ? this.file.hashCode() : 0);
		result = result * 31 + (this.responsiblePerformerFio != null ? this.responsiblePerformerFio.hashCode() : 0);
		return result * 31 + (this.responsiblePerformerPosition != null ? this.responsiblePerformerPosition.hashCode() : 0);
	}

	@Override
	public String toString() {
		// The labels "id" and "responsiblePerformerFIO" follow the serial element names rather
		// than the Java field names.
		StringBuilder builder = new StringBuilder("Contract(id=");
		builder.append(this.contractId);
		builder.append(", customerAccount=");
		builder.append(this.customerAccount);
		builder.append(", performerAccount=");
		builder.append(this.performerAccount);
		builder.append(", performerUser=");
		builder.append(this.performerUser);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", status=");
		builder.append(this.status);
		builder.append(", contractDate=");
		builder.append(this.contractDate);
		builder.append(", beginDate=");
		builder.append(this.beginDate);
		builder.append(", beginDateStr=");
		builder.append(this.beginDateStr);
		builder.append(", endDate=");
		builder.append(this.endDate);
		builder.append(", endDateStr=");
		builder.append(this.endDateStr);
		builder.append(", creationDate=");
		builder.append(this.creationDate);
		builder.append(", number=");
		builder.append(this.number);
		builder.append(", persons=");
		builder.append(this.persons);
		builder.append(", contractType=");
		builder.append(this.contractType);
		builder.append(", file=");
		builder.append(this.file);
		builder.append(", responsiblePerformerFIO=");
		builder.append(this.responsiblePerformerFio);
		builder.append(", responsiblePerformerPosition=");
		builder.append(this.responsiblePerformerPosition);
		builder.append(")");
		return builder.toString();
	}

	/**
	 * Holder for static-style access to the serializer.
	 */
	public static final class Companion {
		private Companion() {
		}

		public final KSerializer<Contract> serializer() {
			return Contract.$serializer.INSTANCE;
		}

		/**
		 * Public constructor whose marker argument is ignored; it only delegates to the private
		 * one so the outer class can create the single companion.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Stateless serializer used as a single shared instance; its descriptor is built once in the
	 * static block.
	 */
	public static final class $serializer implements GeneratedSerializer<Contract> {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor $$serialDesc;

		static {
			// Descriptor with 18 elements, named by the fully qualified class name; the INSTANCE
			// reference is passed so the descriptor can reach childSerializers.
			PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.contract.Contract", INSTANCE, 18);
			// The true flag marks each element optional, which is why input may omit any of them
			// and the mask constructor supplies the default.
			descriptor.addElement("id", true);
			descriptor.addElement("customerAccount", true);
			descriptor.addElement("performerAccount", true);
			descriptor.addElement("performerUser", true);
			descriptor.addElement("name", true);
			descriptor.addElement("status", true);
			descriptor.addElement("contractDate", true);
			descriptor.addElement("beginDate", true);
			descriptor.addElement("beginDateStr", true);
			descriptor.addElement("endDate", true);
			descriptor.addElement("endDateStr", true);
			descriptor.addElement("creationDate", true);
			descriptor.addElement("number", true);
			descriptor.addElement("persons", true);
			descriptor.addElement("contractType", true);
			descriptor.addElement("file", true);
			descriptor.addElement("responsiblePerformerFIO", true);
			descriptor.addElement("responsiblePerformerPosition", true);
			$$serialDesc = descriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters, so an empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Slot n holds the serializer for element n; nullable fields are wrapped with
			// getNullable so a null value can be read and written.
			KSerializer<?>[] serializers = new KSerializer<?>[18];
			serializers[0] = LongSerializer.INSTANCE;
			serializers[1] = Option.$serializer.INSTANCE;
			serializers[2] = Option.$serializer.INSTANCE;
			// Nullable wrapper for the user element; the encoder side uses
			// encodeNullableSerializableElement for the same index.
			serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE);
			serializers[4] = StringSerializer.INSTANCE;
			serializers[5] = StringSerializer.INSTANCE;
			serializers[6] = LongSerializer.INSTANCE;
			serializers[7] = LongSerializer.INSTANCE;
			serializers[8] = StringSerializer.INSTANCE;
			serializers[9] = LongSerializer.INSTANCE;
			serializers[10] = StringSerializer.INSTANCE;
			serializers[11] = LongSerializer.INSTANCE;
			serializers[12] = StringSerializer.INSTANCE;
			serializers[13] = new ArrayListSerializer<>(ContractPerson.$serializer.INSTANCE);
			serializers[14] = Option.$serializer.INSTANCE;
			serializers[15] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FileInfoDto.$serializer.INSTANCE);
			serializers[16] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
			serializers[17] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
			return serializers;
		}

		@Override
		public Contract deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $$serialDesc;
			// Every read happens between beginStructure and endStructure on this composite
			// decoder.
			CompositeDecoder input = decoder.beginStructure(descriptor);
			long contractId;
			Option customerAccount;
			Option performerAccount;
			User performerUser;
			String name;
			String status;
			long contractDate;
			long beginDate;
			String beginDateStr;
			long endDate;
			String endDateStr;
			long creationDate;
			String number;
			List<ContractPerson> persons;
			Option contractType;
			FileInfoDto file;
			String responsiblePerformerFio;
			String responsiblePerformerPosition;
			int seenMask;
			// Two decoding modes: indexed, where the format reports which element comes next, and
			// sequential, where all 18 elements arrive in index order.
			if (!input.decodeSequentially()) {
				contractId = 0L;
				customerAccount = null;
				performerAccount = null;
				performerUser = null;
				name = null;
				status = null;
				contractDate = 0L;
				beginDate = 0L;
				beginDateStr = null;
				endDate = 0L;
				endDateStr = null;
				creationDate = 0L;
				number = null;
				persons = null;
				contractType = null;
				file = null;
				responsiblePerformerFio = null;
				responsiblePerformerPosition = null;
				// Locals start at null or 0; only fields whose bit gets set are trusted later, so
				// these placeholders never reach the object.
				seenMask = 0;
				loop:
				while (true) {
					// Elements may come in any order or not at all; each index is dispatched once
					// per occurrence.
					int index = input.decodeElementIndex(descriptor);
					switch (index) {
						// Index -1 means the structure is finished and ends the loop.
						case -1:
							break loop;
						case 0:
							contractId = input.decodeLongElement(descriptor, 0);
							seenMask |= 1;
							continue;
						case 1:
							// The previous value is passed back in, so a repeated element is
							// decoded with the earlier result available to the serializer.
							customerAccount = input.decodeSerializableElement(descriptor, 1, Option.$serializer.INSTANCE, customerAccount);
							seenMask |= 2;
							continue;
						case 2:
							performerAccount = input.decodeSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, performerAccount);
							seenMask |= 4;
							continue;
						case 3:
							performerUser = input.decodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, performerUser);
							seenMask |= 8;
							continue;
						case 4:
							name = input.decodeStringElement(descriptor, 4);
							seenMask |= 0x10;
							continue;
						case 5:
							status = input.decodeStringElement(descriptor, 5);
							seenMask |= 0x20;
							continue;
						case 6:
							contractDate = input.decodeLongElement(descriptor, 6);
							seenMask |= 0x40;
							continue;
						case 7:
							beginDate = input.decodeLongElement(descriptor, 7);
							seenMask |= 0x80;
							continue;
						case 8:
							beginDateStr = input.decodeStringElement(descriptor, 8);
							seenMask |= 0x100;
							continue;
						case 9:
							endDate = input.decodeLongElement(descriptor, 9);
							seenMask |= 0x200;
							continue;
						case 10:
							endDateStr = input.decodeStringElement(descriptor, 10);
							seenMask |= 0x400;
							continue;
						case 11:
							creationDate = input.decodeLongElement(descriptor, 11);
							seenMask |= 0x800;
							continue;
						case 12:
							number = input.decodeStringElement(descriptor, 12);
							seenMask |= 0x1000;
							continue;
						case 13:
							// The unchecked cast narrows the list serializer's result to the List
							// type of the local.
							persons = (List) input.decodeSerializableElement(descriptor, 13, new ArrayListSerializer<>(ContractPerson.$serializer.INSTANCE), persons);
							seenMask |= 0x2000;
							continue;
						case 14:
							contractType = input.decodeSerializableElement(descriptor, 14, Option.$serializer.INSTANCE, contractType);
							seenMask |= 0x4000;
							continue;
						case 15:
							file = input.decodeNullableSerializableElement(descriptor, 15, FileInfoDto.$serializer.INSTANCE, file);
							seenMask |= 0x8000;
							continue;
						case 16:
							responsiblePerformerFio = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, responsiblePerformerFio);
							seenMask |= 0x10000;
							continue;
						case 17:
							responsiblePerformerPosition = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, responsiblePerformerPosition);
							seenMask |= 0x20000;
							continue;
						// Any index outside 0 to 17 aborts decoding with UnknownFieldException.
						default:
							throw new UnknownFieldException(index);
					}
				}
			} else {
				// Sequential mode reads each element by fixed index with no earlier value to
				// merge.
				contractId = input.decodeLongElement(descriptor, 0);
				customerAccount = input.decodeSerializableElement(descriptor, 1, Option.$serializer.INSTANCE, null);
				performerAccount = input.decodeSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, null);
				performerUser = input.decodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, null);
				name = input.decodeStringElement(descriptor, 4);
				status = input.decodeStringElement(descriptor, 5);
				contractDate = input.decodeLongElement(descriptor, 6);
				beginDate = input.decodeLongElement(descriptor, 7);
				beginDateStr = input.decodeStringElement(descriptor, 8);
				endDate = input.decodeLongElement(descriptor, 9);
				endDateStr = input.decodeStringElement(descriptor, 10);
				creationDate = input.decodeLongElement(descriptor, 11);
				number = input.decodeStringElement(descriptor, 12);
				persons = (List) input.decodeSerializableElement(descriptor, 13, new ArrayListSerializer<>(ContractPerson.$serializer.INSTANCE), null);
				contractType = input.decodeSerializableElement(descriptor, 14, Option.$serializer.INSTANCE, null);
				file = input.decodeNullableSerializableElement(descriptor, 15, FileInfoDto.$serializer.INSTANCE, null);
				responsiblePerformerFio = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, null);
				responsiblePerformerPosition = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, null);
				// All bits set, so the mask constructor keeps every decoded value and applies no
				// defaults.
				seenMask = Integer.MAX_VALUE;
			}
			// The structure is closed before the object is built, after all elements are consumed.
			input.endStructure(descriptor);
			return new Contract(seenMask, contractId, customerAccount, performerAccount, performerUser, name, status,
					contractDate, beginDate, beginDateStr, endDate, endDateStr, creationDate, number, persons,
					contractType, file, responsiblePerformerFio, responsiblePerformerPosition);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return $$serialDesc;
		}

		@Override
		public void serialize(Encoder encoder, Contract value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = $$serialDesc;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// Field writing is delegated to write$Self between opening and closing the structure,
			// so the default-skipping rules live in one place.
			Contract.write$Self(value, output, descriptor);
			output.endStructure(descriptor);
		}
	}
}
