package ru.ralvovia.agro.visilect_monitoring;

import h.v.c.j_2;
import h.v.c.o;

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
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Seven elements at indices 0 to 6, in declaration order: fieldId, roiId, fieldName, accountName,
 * area, createDate, deleteDate. The static block, childSerializers, writeSelf and both branches of
 * deserialize must all use this same order.
 */
@f_2
public final class VisilectMonitoringField {

	public static final Companion Companion = new Companion(null);

	private final int fieldId;
	private final String roiId;
	private final String fieldName;
	private final String accountName;
	private final double area;
	private final String createDate;
	private final String deleteDate;

	/**
	 * These defaults must match the ones used by the seen-constructor and writeSelf: 0, empty
	 * strings and 0.0, with null only for deleteDate. If they drift apart, a round trip can change
	 * a field that was skipped as default.
	 */
	public VisilectMonitoringField() {
		fieldId = 0;
		roiId = "";
		fieldName = "";
		accountName = "";
		area = 0.0;
		createDate = "";
		deleteDate = null;

	}

	// Used by the serializer: each bit of seen marks a field that was read from the input.
	public VisilectMonitoringField(int seen,
								   int fieldId,
								   String roiId,
								   String fieldName,
								   String accountName,
								   double area,
								   String createDate,
								   String deleteDate) {
		// Bit i of seen stands for element i, so the masks are 1 << i. For example, seen = 5 keeps
		// fieldId and fieldName, leaves the other strings empty and leaves deleteDate null.
		if ((seen & 1) == 0) {
			this.fieldId = 0;
		} else {
			this.fieldId = fieldId;
		}
		if ((seen & 2) != 0) {
			this.roiId = roiId;
		} else {
			this.roiId = "";
		}
		if ((seen & 4) != 0) {
			this.fieldName = fieldName;
		} else {
			this.fieldName = "";
		}
		if ((seen & 8) != 0) {
			this.accountName = accountName;
		} else {
			this.accountName = "";
		}
		if ((seen & 16) != 0) {
			this.area = area;
		} else {
			this.area = 0.0;
		}
		if ((seen & 32) != 0) {
			this.createDate = createDate;
		} else {
			this.createDate = "";
		}
		if ((seen & 64) != 0) {
			this.deleteDate = deleteDate;
		} else {
			this.deleteDate = null;
		}
	}

	// Fields still holding their default value are written only when output.d(...) asks for them.
	public static final void writeSelf(VisilectMonitoringField self,
									   d_2 output,
									   SerialDescriptor serialDesc) {
		int fieldId = self.fieldId;
		if ((fieldId != 0 ? 1 : 0) != 0 || ((q)output).d(serialDesc, 0)) {
			fieldId = self.fieldId;
			((b)output).a(serialDesc, 0, fieldId);
		}

		if (!o.a(self.roiId, "") || ((q)output).d(serialDesc, 1)) {
			String roiId = self.roiId;
			((b)output).a(serialDesc, 1, roiId);
		}

		if (!o.a(self.fieldName, "") || ((q)output).d(serialDesc, 2)) {
			String fieldName = self.fieldName;
			((b)output).a(serialDesc, 2, fieldName);
		}

		if (!o.a(self.accountName, "") || ((q)output).d(serialDesc, 3)) {
			String accountName = self.accountName;
			((b)output).a(serialDesc, 3, accountName);
		}

		// In Java, -0.0 != 0.0 is false, so an area of -0.0 counts as the default here, although
		// equals tells it apart from 0.0.
		double area = self.area;
		if ((double)(area != 0.0D ? 1 : 0) != 0 || ((q)output).d(serialDesc, 4)) {
			area = self.area;
			((b)output).a(serialDesc, 4, area);
		}

		if (!o.a(self.createDate, "") || ((q)output).d(serialDesc, 5)) {
			String createDate = self.createDate;
			((b)output).a(serialDesc, 5, createDate);
		}

		// deleteDate is the only element whose default is null rather than an empty string or
		// zero.
		if (!o.a(self.deleteDate, (Object)null) || ((q)output).d(serialDesc, 6)) {
			k0 serializer = k0.b;
			String deleteDate = self.deleteDate;
			((b)output).a(serialDesc, 6, serializer, deleteDate);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof VisilectMonitoringField) {
				VisilectMonitoringField field = (VisilectMonitoringField) other;
				// Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart; hashCode
				// matches this by hashing the raw bits.
				if (this.fieldId == field.fieldId && o.a(this.roiId, field.roiId) && o.a(this.fieldName, field.fieldName) && o.a(this.accountName, field.accountName) && Double.compare(this.area, field.area) == 0 && o.a(this.createDate, field.createDate) && o.a(this.deleteDate, field.deleteDate)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		int id = this.fieldId;
		String text = this.roiId;
		int deleteDateHash = 0;
		// The hash multiplies by 31 over the fields in declaration order, and a null string adds
		// 0.
		int result = (text != null ? text.hashCode() : 0) + id * 31;
		text = this.fieldName;
		result = (text != null ? text.hashCode() : 0) + result * 31;
		String value = this.accountName;
		result = (value != null ? value.hashCode() : 0) + result * 31;
		long bits = Double.doubleToLongBits(this.area);
		// Folds the 64 bits of area into an int by xoring the high and low halves. For area 1.0
		// the bits are 0x3FF0000000000000, giving 0x3FF00000.
		result = (int)(bits ^ bits >>> 32) + result * 31;
		value = this.createDate;
		result = (value != null ? value.hashCode() : 0) + result * 31;
		value = this.deleteDate;
		if (value != null) {
			deleteDateHash = value.hashCode();
		}

		return result * 31 + deleteDateHash;
	}

	@Override
	public String toString() {
		StringBuilder builder = (new StringBuilder()).append("VisilectMonitoringField(fieldId=").append(this.fieldId).append(", roiId=").append(this.roiId).append(", fieldName=").append(this.fieldName).append(", accountName=").append(this.accountName).append(", area=").append(this.area).append(", createDate=").append(this.createDate).append(", deleteDate=");
		String deleteDate = this.deleteDate;
		return builder.append(deleteDate).append(")").toString();
	}

	public static final class Companion {
		public Companion(j_2 marker) {
		}

		private Companion() {
		}

		public final KSerializer<VisilectMonitoringField> serializer() {
			return $serializer.INSTANCE;
		}
	}

	public static final class $serializer implements v<VisilectMonitoringField> {

		public static final VisilectMonitoringField.$serializer INSTANCE;

		private static final SerialDescriptor $$serialDesc;

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer[] serializers = new KSerializer[]{C.b, k0.b, k0.b, k0.b, kotlinx.serialization.l.q.b, k0.b, e.d.a.c.a.b(k0.b)};
			return serializers;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return Y.a;
		}

		@Override
		public VisilectMonitoringField deserialize(Decoder decoder) {
			SerialDescriptor descriptor = this.getDescriptor();
			c input = decoder.a(descriptor);
			int seen;
			int fieldId;
			String roiId;
			String fieldName;
			String accountName;
			double area;
			String createDate;
			String deleteDate;
			// The first branch takes elements in whatever order the index loop yields them, until
			// -1. The other branch reads indices 0 to 6 in sequence.
			if (!input.h()) {
				seen = 0;
				fieldId = 0;
				area = 0.0D;
				// Strings start as null here, but an element that is never read keeps its bit
				// clear, so the constructor puts the empty-string default in its place.
				roiId = null;
				fieldName = null;
				accountName = null;
				createDate = null;
				deleteDate = null;

				boolean reading = true;
				while (reading) {
					int index = input.d(descriptor);
					switch (index) {
						case -1:
							reading = false;
							break;
						case 0:
							fieldId = input.h(descriptor, 0);
							seen |= 1;
							break;
						case 1:
							roiId = input.d(descriptor, 1);
							seen |= 2;
							break;
						case 2:
							fieldName = input.d(descriptor, 2);
							seen |= 4;
							break;
						case 3:
							accountName = input.d(descriptor, 3);
							seen |= 8;
							break;
						case 4:
							area = input.g(descriptor, 4);
							seen |= 16;
							break;
						case 5:
							createDate = input.d(descriptor, 5);
							seen |= 32;
							break;
						case 6:
							k0 serializer = k0.b;
							deleteDate = input.a(descriptor, 6, serializer, deleteDate);
							seen |= 64;
							break;
						// Any index other than -1 and 0 to 6 ends decoding with an exception that
						// carries that index.
						default:
							throw new k_2(index);
					}
				}
			} else {
				fieldId = input.h(descriptor, 0);
				roiId = input.d(descriptor, 1);
				fieldName = input.d(descriptor, 2);
				accountName = input.d(descriptor, 3);
				area = input.g(descriptor, 4);
				createDate = input.d(descriptor, 5);
				k0 serializer = k0.b;
				deleteDate = input.a(descriptor, 6, serializer);
				// Setting all bits makes the constructor keep every value read in this branch.
				seen = Integer.MAX_VALUE;
			}

			input.e(descriptor);
			return new VisilectMonitoringField(seen,
					fieldId,
					roiId,
					fieldName,
					accountName,
					area,
					createDate,
					deleteDate);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return $$serialDesc;
		}

		@Override
		public void serialize(Encoder encoder, VisilectMonitoringField value) {
			SerialDescriptor descriptor = this.getDescriptor();
			d_2 output = encoder.a(descriptor);
			VisilectMonitoringField.writeSelf(value, output, descriptor);
			((q)output).b(descriptor);
		}

		static {
			// Built once when the class loads; the descriptor holds the same serializer object
			// that INSTANCE exposes.
			VisilectMonitoringField.$serializer serializer = new VisilectMonitoringField.$serializer();
			INSTANCE = serializer;
			X descriptor = new X("ru.ralvovia.agro.visilect_monitoring.VisilectMonitoringField", serializer, 7);
			descriptor.a("fieldId", true);
			descriptor.a("roiId", true);
			descriptor.a("fieldName", true);
			descriptor.a("accountName", true);
			descriptor.a("area", true);
			descriptor.a("createDate", true);
			descriptor.a("deleteDate", true);
			$$serialDesc = descriptor;
		}
	}
}
