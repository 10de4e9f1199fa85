package ru.ralvovia.agro.nsi.contract;

import h.q.n_2;
import h.v.c.j_2;
import h.v.c.o;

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
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.l.M;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.copy.User;

/**
 * Serializable contract record with eighteen properties. Each property's position (0 to 17) must
 * stay the same in the descriptor, childSerializers, write$Self, the decode switch and the
 * seenMask bit, or values land in the wrong field.
 */
@Serializable
public final class Contract {
	public static final Companion Companion = new Companion(null);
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
	private final long contractDate;
	private final long beginDate;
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
	 * Every field gets the same default that the seenMask constructor uses for an unseen field and
	 * that write$Self compares against. A default changed here must be changed in all three
	 * places, or an object whose skipped fields are decoded back will not equal the one that was
	 * written.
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
		this.persons = n_2.f;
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
		o.c(self, "self");
		o.c(output, "output");
		o.c(serialDesc, "serialDesc");
		boolean shouldEncode = false;
		// An id of 0 equals the default, so it passes only through the second condition. On
		// reading, an absent id also becomes 0, so "no id" and "id 0" look the same after a round
		// trip.
		if (self.contractId != 0L || ((q) output).d(serialDesc, 0)) {
			shouldEncode = true;
		}

		if (shouldEncode) {
			((b) output).a(serialDesc, 0, self.contractId);
		}

		Option.$serializer optionSerializer;
		// The comparison is by equality with a freshly built Option, matching the one both
		// constructors create, not by reference.
		if (!o.a(self.customerAccount, new Option(0, null, null, 7)) || ((q) output).d(serialDesc, 1)) {
			optionSerializer = Option.$serializer.INSTANCE;
			((b) output).b(serialDesc, 1, optionSerializer, self.customerAccount);
		}

		if (!o.a(self.performerAccount, new Option(0, null, null, 7)) || ((q) output).d(serialDesc, 2)) {
			optionSerializer = Option.$serializer.INSTANCE;
			((b) output).b(serialDesc, 2, optionSerializer, self.performerAccount);
		}

		if (!o.a(self.performerUser, (Object) null) || ((q) output).d(serialDesc, 3)) {
			User.$serializer userSerializer = User.$serializer.INSTANCE;
			((b) output).a(serialDesc, 3, userSerializer, self.performerUser);
		}

		if (!o.a(self.name, "") || ((q) output).d(serialDesc, 4)) {
			((b) output).a(serialDesc, 4, self.name);
		}

		if (!o.a(self.status, "") || ((q) output).d(serialDesc, 5)) {
			((b) output).a(serialDesc, 5, self.status);
		}

		if (self.contractDate != 0L || ((q) output).d(serialDesc, 6)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			((b) output).a(serialDesc, 6, self.contractDate);
		}

		if (self.beginDate != 0L || ((q) output).d(serialDesc, 7)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			((b) output).a(serialDesc, 7, self.beginDate);
		}

		if (!o.a(self.beginDateStr, "") || ((q) output).d(serialDesc, 8)) {
			((b) output).a(serialDesc, 8, self.beginDateStr);
		}

		if (self.endDate != 0L || ((q) output).d(serialDesc, 9)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			((b) output).a(serialDesc, 9, self.endDate);
		}

		if (!o.a(self.endDateStr, "") || ((q) output).d(serialDesc, 10)) {
			((b) output).a(serialDesc, 10, self.endDateStr);
		}

		if (self.creationDate != 0L || ((q) output).d(serialDesc, 11)) {
			shouldEncode = true;
		} else {
			shouldEncode = false;
		}

		if (shouldEncode) {
			((b) output).a(serialDesc, 11, self.creationDate);
		}

		if (!o.a(self.number, "") || ((q) output).d(serialDesc, 12)) {
			((b) output).a(serialDesc, 12, self.number);
		}

		// Compared against the same n_2.f value that both constructors assign when persons is not
		// given.
		if (!o.a(self.persons, n_2.f) || ((q) output).d(serialDesc, 13)) {
			e_2 personsSerializer = new e_2<>(ContractPerson.$serializer.INSTANCE);
			((b) output).b(serialDesc, 13, personsSerializer, self.persons);
		}

		if (!o.a(self.contractType, new Option(0, null, null, 7)) || ((q) output).d(serialDesc, 14)) {
			optionSerializer = Option.$serializer.INSTANCE;
			((b) output).b(serialDesc, 14, optionSerializer, self.contractType);
		}

		if (!o.a(self.file, (Object) null) || ((q) output).d(serialDesc, 15)) {
			FileInfoDto.$serializer fileSerializer = FileInfoDto.$serializer.INSTANCE;
			((b) output).a(serialDesc, 15, fileSerializer, self.file);
		}

		if (!o.a(self.responsiblePerformerFio, (Object) null) || ((q) output).d(serialDesc, 16)) {
			k0 stringSerializer = k0.b;
			((b) output).a(serialDesc, 16, stringSerializer, self.responsiblePerformerFio);
		}

		if (!o.a(self.responsiblePerformerPosition, (Object) null) || ((q) output).d(serialDesc, 17)) {
			k0 stringSerializer = k0.b;
			((b) output).a(serialDesc, 17, stringSerializer, self.responsiblePerformerPosition);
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
		// Bit i of seenMask stands for descriptor index i. For example, persons at index 13 is bit
		// 0x2000 = 8192, and all eighteen fields set gives 0x3FFFF = 262143. A field whose bit is
		// clear takes its default, whatever the argument holds.
		if ((seenMask & 1) != 0) {
			this.contractId = contractId;
		} else {
			this.contractId = 0L;
		}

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

		this.persons = (seenMask & 8192) != 0 ? persons : n_2.f;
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

		if ((seenMask & 131072) != 0) {
			this.responsiblePerformerPosition = responsiblePerformerPosition;
		} else {
			this.responsiblePerformerPosition = null;
		}

	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Contract) {
				Contract contract = (Contract) other;
				// All eighteen fields take part. Object fields go through o.a, while long fields
				// compare with != directly.
				if (this.contractId != contract.contractId || !o.a(this.customerAccount, contract.customerAccount) || !o.a(this.performerAccount, contract.performerAccount) || !o.a(this.performerUser, contract.performerUser) || !o.a(this.name, contract.name) || !o.a(this.status, contract.status) || this.contractDate != contract.contractDate || this.beginDate != contract.beginDate || !o.a(this.beginDateStr, contract.beginDateStr) || this.endDate != contract.endDate || !o.a(this.endDateStr, contract.endDateStr) || this.creationDate != contract.creationDate || !o.a(this.number, contract.number) || !o.a(this.persons, contract.persons) || !o.a(this.contractType, contract.contractType) || !o.a(this.file, contract.file) || !o.a(this.responsiblePerformerFio, contract.responsiblePerformerFio) || !o.a(this.responsiblePerformerPosition, contract.responsiblePerformerPosition)) {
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
		// Folds a long into an int by XOR-ing its high and low halves. For example, 0x1_0000_0002
		// becomes 1 ^ 2 = 3. The same fold is applied to each date field below.
		int result = (int) (longValue ^ longValue >>> 32);
		// Uses 31-based accumulation over the same eighteen fields as equals, in declaration
		// order. A field added to equals must be added here too, so that equal objects keep equal
		// hashes.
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
		// The label is "id=" rather than contractId, matching the serial name.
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
		// The label spells FIO in capitals, as the serial name does, not as the field is spelled.
		builder.append(", responsiblePerformerFIO=");
		builder.append(this.responsiblePerformerFio);
		builder.append(", responsiblePerformerPosition=");
		builder.append(this.responsiblePerformerPosition);
		builder.append(")");
		return builder.toString();
	}

	public static final class Companion {
		private Companion() {
		}

		public final KSerializer<Contract> serializer() {
			return Contract.$serializer.INSTANCE;
		}

		/**
		 * The marker argument is not used; this constructor only delegates to the private one. It
		 * is the constructor behind the static Companion field.
		 */
		public Companion(j_2 marker) {
			this();
		}
	}

	public static final class $serializer implements v<Contract> {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor $$serialDesc;

		static {
			// The descriptor holds 18 elements, and every one is registered with true. Its element
			// order defines the indexes used everywhere else in this class.
			X descriptor = new X("ru.ralvovia.agro.nsi.contract.Contract", INSTANCE, 18);
			// The serial name is "id", not the field name contractId; the input must use this key.
			descriptor.a("id", true);
			descriptor.a("customerAccount", true);
			descriptor.a("performerAccount", true);
			descriptor.a("performerUser", true);
			descriptor.a("name", true);
			descriptor.a("status", true);
			descriptor.a("contractDate", true);
			descriptor.a("beginDate", true);
			descriptor.a("beginDateStr", true);
			descriptor.a("endDate", true);
			descriptor.a("endDateStr", true);
			descriptor.a("creationDate", true);
			descriptor.a("number", true);
			descriptor.a("persons", true);
			descriptor.a("contractType", true);
			descriptor.a("file", true);
			// The serial name spells FIO in capitals, unlike the field name
			// responsiblePerformerFio.
			descriptor.a("responsiblePerformerFIO", true);
			descriptor.a("responsiblePerformerPosition", true);
			$$serialDesc = descriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return Y.a;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Array positions follow descriptor indexes. Indexes 3, 15, 16 and 17 wrap their
			// serializer in e.d.a.c.a.b; these are the four fields whose default is null.
			KSerializer<?>[] serializers = new KSerializer<?>[18];
			serializers[0] = M.b;
			serializers[1] = Option.$serializer.INSTANCE;
			serializers[2] = Option.$serializer.INSTANCE;
			serializers[3] = e.d.a.c.a.b(User.$serializer.INSTANCE);
			serializers[4] = k0.b;
			serializers[5] = k0.b;
			serializers[6] = M.b;
			serializers[7] = M.b;
			serializers[8] = k0.b;
			serializers[9] = M.b;
			serializers[10] = k0.b;
			serializers[11] = M.b;
			serializers[12] = k0.b;
			serializers[13] = new e_2<>(ContractPerson.$serializer.INSTANCE);
			serializers[14] = Option.$serializer.INSTANCE;
			serializers[15] = e.d.a.c.a.b(FileInfoDto.$serializer.INSTANCE);
			serializers[16] = e.d.a.c.a.b(k0.b);
			serializers[17] = e.d.a.c.a.b(k0.b);
			return serializers;
		}

		@Override
		public Contract deserialize(Decoder decoder) {
			o.c(decoder, "decoder");
			SerialDescriptor descriptor = $$serialDesc;
			CompositeDecoder input = decoder.a(descriptor);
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
			// In this branch fields may arrive in any order or not at all. Locals start at null or
			// 0, but an unread field never keeps that value, because its seenMask bit stays clear
			// and the constructor substitutes the default.
			if (!input.h()) {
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
				seenMask = 0;
				loop:
				while (true) {
					// The loop reads one element index per pass until -1.
					int index = input.d(descriptor);
					switch (index) {
						case -1:
							break loop;
						case 0:
							contractId = input.f(descriptor, 0);
							seenMask |= 1;
							continue;
						case 1:
							// The value read so far is passed back in, so a repeated key gets the
							// earlier value as its fourth argument; the later read is the one
							// stored. Setting the bit again has no effect.
							customerAccount = input.b(descriptor, 1, Option.$serializer.INSTANCE, customerAccount);
							seenMask |= 2;
							continue;
						case 2:
							performerAccount = input.b(descriptor, 2, Option.$serializer.INSTANCE, performerAccount);
							seenMask |= 4;
							continue;
						case 3:
							performerUser = input.a(descriptor, 3, User.$serializer.INSTANCE, performerUser);
							seenMask |= 8;
							continue;
						case 4:
							name = input.d(descriptor, 4);
							seenMask |= 0x10;
							continue;
						case 5:
							status = input.d(descriptor, 5);
							seenMask |= 0x20;
							continue;
						case 6:
							contractDate = input.f(descriptor, 6);
							seenMask |= 0x40;
							continue;
						case 7:
							beginDate = input.f(descriptor, 7);
							seenMask |= 0x80;
							continue;
						case 8:
							beginDateStr = input.d(descriptor, 8);
							seenMask |= 0x100;
							continue;
						case 9:
							endDate = input.f(descriptor, 9);
							seenMask |= 0x200;
							continue;
						case 10:
							endDateStr = input.d(descriptor, 10);
							seenMask |= 0x400;
							continue;
						case 11:
							creationDate = input.f(descriptor, 11);
							seenMask |= 0x800;
							continue;
						case 12:
							number = input.d(descriptor, 12);
							seenMask |= 0x1000;
							continue;
						case 13:
							persons = input.b(descriptor, 13, new e_2<>(ContractPerson.$serializer.INSTANCE), persons);
							seenMask |= 0x2000;
							continue;
						case 14:
							contractType = input.b(descriptor, 14, Option.$serializer.INSTANCE, contractType);
							seenMask |= 0x4000;
							continue;
						case 15:
							file = input.a(descriptor, 15, FileInfoDto.$serializer.INSTANCE, file);
							seenMask |= 0x8000;
							continue;
						case 16:
							responsiblePerformerFio = input.a(descriptor, 16, k0.b, responsiblePerformerFio);
							seenMask |= 0x10000;
							continue;
						case 17:
							responsiblePerformerPosition = input.a(descriptor, 17, k0.b, responsiblePerformerPosition);
							seenMask |= 0x20000;
							continue;
						// Any index outside 0 to 17 aborts decoding with UnknownFieldException,
						// and no Contract is built.
						default:
							throw new UnknownFieldException(index);
					}
				}
			} else {
				// In this branch all eighteen fields are read in descriptor order with no loop, so
				// the order here must match the indexes.
				contractId = input.f(descriptor, 0);
				customerAccount = input.b(descriptor, 1, Option.$serializer.INSTANCE);
				performerAccount = input.b(descriptor, 2, Option.$serializer.INSTANCE);
				performerUser = input.a(descriptor, 3, User.$serializer.INSTANCE);
				name = input.d(descriptor, 4);
				status = input.d(descriptor, 5);
				contractDate = input.f(descriptor, 6);
				beginDate = input.f(descriptor, 7);
				beginDateStr = input.d(descriptor, 8);
				endDate = input.f(descriptor, 9);
				endDateStr = input.d(descriptor, 10);
				creationDate = input.f(descriptor, 11);
				number = input.d(descriptor, 12);
				persons = input.b(descriptor, 13, new e_2<>(ContractPerson.$serializer.INSTANCE));
				contractType = input.b(descriptor, 14, Option.$serializer.INSTANCE);
				file = input.a(descriptor, 15, FileInfoDto.$serializer.INSTANCE);
				responsiblePerformerFio = input.a(descriptor, 16, k0.b);
				responsiblePerformerPosition = input.a(descriptor, 17, k0.b);
				// Integer.MAX_VALUE has every bit set, so the constructor keeps each decoded value
				// and applies no default.
				seenMask = Integer.MAX_VALUE;
			}
			input.e(descriptor);
			// The constructor receives the raw locals; seenMask alone decides which of them are
			// kept.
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
			o.c(encoder, "encoder");
			o.c(value, "value");
			SerialDescriptor descriptor = $$serialDesc;
			CompositeEncoder output = encoder.a(descriptor);
			// Field writing happens in write$Self, so a field added to the class has to be written
			// there as well.
			Contract.write$Self(value, output, descriptor);
			((q) output).b(descriptor);
		}
	}
}
