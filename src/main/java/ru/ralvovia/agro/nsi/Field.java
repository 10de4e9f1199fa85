/*
 * Models an immutable record of 27 properties and converts it to and from kotlinx.serialization
 * formats. Decoding goes through $serializer.deserialize, which gathers elements into locals, sets
 * bit 1 << i for each element index i it reads, and passes values and bits to the seen-mask
 * constructor, which fills each absent property with its default. Encoding goes through
 * $serializer.serialize, which opens the structure and hands it to writeSelf, where a property
 * equal to its default is skipped unless the encoder asks for defaults. The defaults are repeated
 * in both bitmask constructors and in writeSelf, and the index-to-bit mapping must match the
 * descriptor order everywhere.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.data.index.IndexImageStat;
import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.geojson.Polygon;
import ru.ralvovia.agro.nsi.report.PilotAreaType;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * All properties are final and set only by the three constructors below. The serial index of each
 * property equals the bit position that both constructor masks use for it, so fieldId is index 0
 * and bit 0x1, while ndviStat is index 26 and bit 0x4000000.
 */
@Serializable
public final class Field {

	/**
	 * Shared holder of serializer(). It is built once at class load with a null marker, which its
	 * public constructor ignores.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * id
	 */
	private final long fieldId;

	/**
	 * ссылка на аккаунт
	 */
	private final Option account;

	/**
	 * наименование поля
	 */
	private final String name;

	/**
	 * многоугольник
	 */
	private final Polygon polygon;

	/**
	 * площадь
	 */
	private final double area;

	/**
	 * площадь по паспорту
	 */
	private final double passportArea;

	/**
	 * периметр
	 */
	private final double perimeter;

	/**
	 * периметр по паспорту
	 */
	private final double passportPerimeter;

	/**
	 * Serial index 7, bit 0x80. It defaults to false, and as a boolean it is written only when
	 * true or when the encoder asks for defaults.
	 */
	private final boolean contained;

	/**
	 * тип почвы
	 */
	private final Option soil;

	/**
	 * Serial index 10, bit 0x400. It is nullable, defaults to null, and is encoded with the same
	 * nullable Option serializer as soil.
	 */
	private final Option grading;

	/**
	 * время создания записи
	 */
	private final long creationDate;

	/**
	 * время удаление записи
	 */
	private final Long deletionDate;

	/**
	 * список полей-посевов для этого поля
	 */
	private final List<Sowing> sowings;

	/**
	 * список подполей для этого поля
	 */
	private final List<Field> areas;


	/**
	 * Serial index 15, bit 0x8000. It holds another Field, decoded with this class's own
	 * serializer. equals, hashCode, toString and writeSelf all descend into it, so a chain of
	 * parents has to end in null rather than loop back.
	 */
	private final Field parentField;

	/**
	 * Serial index 16. It is a nullable enum that defaults to null and is encoded by a
	 * PilotAreaType EnumSerializer created at each use.
	 */
	private final PilotAreaType parcelType;

	/**
	 * Serial index 17, bit 0x20000; defaults to 0.0.
	 */
	private final double commonArea;

	/**
	 * Serial index 18. It is non-null and defaults to the empty string, and the default-mask
	 * constructor rejects null for it.
	 */
	private final String geoHash;

	/**
	 * Serial index 20. It defaults to the empty string but travels through a nullable String
	 * serializer, so a null read from input is kept, and the default-mask constructor does not
	 * check it.
	 */
	private final String location;

	/**
	 * v
	 */
	private final long version;

	/**
	 * Serial index 21. It defaults to the instance built by new Point(null, 1), and writeSelf
	 * omits any value equal to that instance.
	 */
	private final Point centralPoint;

	/**
	 * Serial index 22. It defaults to the instance built by new Polygon(null, null, 3), the same
	 * default the polygon property uses.
	 */
	private final Polygon areaBounds;

	/**
	 * Serial index 23, bit 0x800000; a nullable boxed Integer whose default is null.
	 */
	private final Integer fieldIndex;

	/**
	 * Serial index 24, bit 0x1000000. It is nullable with a null default, unlike centralPoint,
	 * which defaults to a built Point.
	 */
	private final Point userPoint;

	/**
	 * статус
	 */
	private final FieldStatusEnum status;


	/**
	 * Serial index 26, the highest. It is nullable with a null default and is encoded with the
	 * IndexImageStat serializer.
	 */
	private final IndexImageStat ndviStat;

	// used by the serializer: each bit of seen marks a property present in the input, the others take their defaults
	public Field(int seen, long fieldId, Option account, String name, Polygon polygon, double area, double passportArea,
				 double perimeter, boolean contained, double passportPerimeter, Option soil, Option grading,
				 long creationDate, Long deletionDate, List sowings, List areas, Field parentField,
				 PilotAreaType parcelType, double commonArea, String geoHash, long version, String location,
				 Point centralPoint, Polygon areaBounds, Integer fieldIndex, Point userPoint, FieldStatusEnum status,
				 IndexImageStat ndviStat) {
		// No null checks run here, so values come in exactly as decoded. For example, input
		// holding only id and name gives seen = 0x1 | 0x4 = 5: fieldId and name take the decoded
		// values, and every other property takes its default, such as EmptyList for sowings and
		// WORKING for status.
		this.fieldId            = (seen & 1) != 0 ? fieldId : 0L;
		this.account            = (seen & 2) != 0 ? account : new Option(0, null, null, 7);
		this.name               = (seen & 4) != 0 ? name : "";
		this.polygon            = (seen & 8) != 0 ? polygon : new Polygon(null, null, 3);
		this.area               = (seen & 0x10) != 0 ? area : 0.0;
		this.passportArea       = (seen & 0x20) != 0 ? passportArea : 0.0;
		this.perimeter          = (seen & 0x40) != 0 ? perimeter : 0.0;
		this.contained          = (seen & 0x80) != 0 ? contained : false;
		this.passportPerimeter  = (seen & 0x100) != 0 ? passportPerimeter : 0.0;
		this.soil               = (seen & 0x200) != 0 ? soil : null;
		this.grading            = (seen & 0x400) != 0 ? grading : null;
		this.creationDate       = (seen & 0x800) != 0 ? creationDate : 0L;
		this.deletionDate       = (seen & 0x1000) != 0 ? deletionDate : null;
		// The raw List cast lets the shared Kotlin EmptyList singleton serve as the default;
		// writeSelf later compares against that same singleton by equals.
		this.sowings            = (seen & 0x2000) != 0 ? sowings : (List) EmptyList.INSTANCE;
		this.areas              = (seen & 0x4000) != 0 ? areas : (List) EmptyList.INSTANCE;
		this.parentField        = (seen & 0x8000) != 0 ? parentField : null;
		this.parcelType         = (seen & 0x10000) != 0 ? parcelType : null;
		this.commonArea         = (seen & 0x20000) != 0 ? commonArea : 0.0;
		this.geoHash            = (seen & 0x40000) != 0 ? geoHash : "";
		this.version            = (seen & 0x80000) != 0 ? version : 0L;
		this.location           = (seen & 0x100000) != 0 ? location : "";
		this.centralPoint       = (seen & 0x200000) != 0 ? centralPoint : new Point(null, 1);
		this.areaBounds         = (seen & 0x400000) != 0 ? areaBounds : new Polygon(null, null, 3);
		this.fieldIndex         = (seen & 0x800000) != 0 ? fieldIndex : null;
		this.userPoint          = (seen & 0x1000000) != 0 ? userPoint : null;
		// status is one of two enums and the one with a non-null default, so it is encoded with a
		// plain, non-nullable EnumSerializer.
		this.status             = (seen & 0x2000000) != 0 ? status : FieldStatusEnum.WORKING;
		this.ndviStat           = (seen & 0x4000000) != 0 ? ndviStat : null;
	}

	/**
	 * Writes the properties in index order 0 to 26, each guarded by a default check. The encoder
	 * must already be inside the structure opened by serialize, which also closes it afterwards.
	 * Element indices here must match the descriptor, or properties land under the wrong names.
	 */
	public static final void writeSelf(Field self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// a property equal to its default is written only when the format asks for defaults
		if (self.fieldId != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
			output.encodeLongElement(serialDesc, 0, self.fieldId);
		}
		// Default checks compare by equals against a freshly built default. Any value equal to the
		// default is omitted, whatever the instance. writeSelf works with any CompositeEncoder.
		if (!Intrinsics.areEqual(self.account, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
			output.encodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, self.account);
		}
		// Strings are compared to the empty-string default with equals, so an empty name is
		// omitted even when it is a different String instance.
		if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
			output.encodeStringElement(serialDesc, 2, self.name);
		}
		if (!Intrinsics.areEqual(self.polygon, new Polygon(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
			output.encodeSerializableElement(serialDesc, 3, Polygon.$serializer.INSTANCE, self.polygon);
		}
		if (self.area != 0.0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
			output.encodeDoubleElement(serialDesc, 4, self.area);
		}
		if (self.passportArea != 0.0 || output.shouldEncodeElementDefault(serialDesc, 5)) {
			output.encodeDoubleElement(serialDesc, 5, self.passportArea);
		}
		if (self.perimeter != 0.0 || output.shouldEncodeElementDefault(serialDesc, 6)) {
			output.encodeDoubleElement(serialDesc, 6, self.perimeter);
		}
		// For the boolean, the default test reduces to the value itself: false is the default, so
		// contained appears in output only when true or when defaults are requested.
		if (self.contained || output.shouldEncodeElementDefault(serialDesc, 7)) {
			output.encodeBooleanElement(serialDesc, 7, self.contained);
		}
		if (self.passportPerimeter != 0.0 || output.shouldEncodeElementDefault(serialDesc, 8)) {
			output.encodeDoubleElement(serialDesc, 8, self.passportPerimeter);
		}
		// A nullable property with a null default is written only when non-null, unless defaults
		// are requested. A written null goes out through the nullable encode call.
		if (!Intrinsics.areEqual(self.soil, null) || output.shouldEncodeElementDefault(serialDesc, 9)) {
			output.encodeNullableSerializableElement(serialDesc, 9, Option.$serializer.INSTANCE, self.soil);
		}
		if (!Intrinsics.areEqual(self.grading, null) || output.shouldEncodeElementDefault(serialDesc, 10)) {
			output.encodeNullableSerializableElement(serialDesc, 10, Option.$serializer.INSTANCE, self.grading);
		}
		if (self.creationDate != 0L || output.shouldEncodeElementDefault(serialDesc, 11)) {
			output.encodeLongElement(serialDesc, 11, self.creationDate);
		}
		if (!Intrinsics.areEqual(self.deletionDate, null) || output.shouldEncodeElementDefault(serialDesc, 12)) {
			output.encodeNullableSerializableElement(serialDesc, 12, LongSerializer.INSTANCE, self.deletionDate);
		}
		// areEqual calls sowings.equals(EmptyList), and List equality compares elements, so any
		// empty list, such as an empty ArrayList, counts as the default and is omitted.
		if (!Intrinsics.areEqual(self.sowings, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 13)) {
			output.encodeSerializableElement(serialDesc, 13, new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), self.sowings);
		}
		if (!Intrinsics.areEqual(self.areas, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 14)) {
			// Sub-areas reuse this class's own serializer through INSTANCE, so each element is
			// written by a nested call that runs writeSelf again.
			output.encodeSerializableElement(serialDesc, 14, new ArrayListSerializer<>($serializer.INSTANCE), self.areas);
		}
		if (!Intrinsics.areEqual(self.parentField, null) || output.shouldEncodeElementDefault(serialDesc, 15)) {
			// The parent is written in full by the same serializer, so its own parent and
			// sub-areas are nested inside this element.
			output.encodeNullableSerializableElement(serialDesc, 15, $serializer.INSTANCE, self.parentField);
		}
		if (!Intrinsics.areEqual(self.parcelType, null) || output.shouldEncodeElementDefault(serialDesc, 16)) {
			output.encodeNullableSerializableElement(serialDesc, 16, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.PilotAreaType", PilotAreaType.values()), self.parcelType);
		}
		if (self.commonArea != 0.0 || output.shouldEncodeElementDefault(serialDesc, 17)) {
			output.encodeDoubleElement(serialDesc, 17, self.commonArea);
		}
		if (!Intrinsics.areEqual(self.geoHash, "") || output.shouldEncodeElementDefault(serialDesc, 18)) {
			output.encodeStringElement(serialDesc, 18, self.geoHash);
		}
		if (self.version != 0L || output.shouldEncodeElementDefault(serialDesc, 19)) {
			output.encodeLongElement(serialDesc, 19, self.version);
		}
		if (!Intrinsics.areEqual(self.location, "") || output.shouldEncodeElementDefault(serialDesc, 20)) {
			// location's default is the empty string, but its value goes through the nullable
			// String serializer, so a null location differs from the default and is written as a
			// null element.
			output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.location);
		}
		if (!Intrinsics.areEqual(self.centralPoint, new Point(null, 1)) || output.shouldEncodeElementDefault(serialDesc, 21)) {
			output.encodeNullableSerializableElement(serialDesc, 21, Point.$serializer.INSTANCE, self.centralPoint);
		}
		if (!Intrinsics.areEqual(self.areaBounds, new Polygon(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 22)) {
			output.encodeNullableSerializableElement(serialDesc, 22, Polygon.$serializer.INSTANCE, self.areaBounds);
		}
		if (!Intrinsics.areEqual(self.fieldIndex, null) || output.shouldEncodeElementDefault(serialDesc, 23)) {
			output.encodeNullableSerializableElement(serialDesc, 23, IntSerializer.INSTANCE, self.fieldIndex);
		}
		if (!Intrinsics.areEqual(self.userPoint, null) || output.shouldEncodeElementDefault(serialDesc, 24)) {
			output.encodeNullableSerializableElement(serialDesc, 24, Point.$serializer.INSTANCE, self.userPoint);
		}
		// Unlike parcelType, status is non-nullable, so a value equal to WORKING is skipped and
		// any other value is written through the EnumSerializer.
		if (!Intrinsics.areEqual(self.status, FieldStatusEnum.WORKING) || output.shouldEncodeElementDefault(serialDesc, 25)) {
			output.encodeSerializableElement(serialDesc, 25, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), self.status);
		}
		if (!Intrinsics.areEqual(self.ndviStat, null) || output.shouldEncodeElementDefault(serialDesc, 26)) {
			output.encodeNullableSerializableElement(serialDesc, 26, IndexImageStat.$serializer.INSTANCE, self.ndviStat);
		}
	}

	/**
	 * Builds a record made entirely of defaults. 134217727 is 0x7FFFFFF, the lowest 27 bits set,
	 * one per property. The mask constructor therefore replaces every placeholder argument,
	 * including the nulls passed for non-null properties, before its null checks run.
	 */
	public Field() {this(0L,null,null,null,0.0,0.0,0.0,false,0.0,null, null, 0L,null, null,null,null,null,0.0,null,0L,null,null,null,null,null,null,null,134217727);}

	// each bit of mask marks a parameter that takes its default value
	@SuppressWarnings("ALL")
	public Field(long fieldId, Option account, String name, Polygon polygon, double area, double passportArea,
				 double perimeter, boolean contained, double passportPerimeter, Option soil, Option grading,
				 long creationDate, Long deletionDate, List<Sowing> sowings, List<Field> areas,
				 Field parentField, PilotAreaType parcelType, double commonArea, String geoHash, long version, String location,
				 Point centralPoint, Polygon areaBounds, Integer fieldIndex, Point userPoint, FieldStatusEnum status,
				 IndexImageStat ndviStat, int mask) {
		// Defaults for reference properties are resolved into locals first, so a caller may pass
		// null for a parameter whose mask bit is set; the null checks below then see only the
		// substituted value.
		Option account1               = (mask & 2) != 0 ? new Option(0, null, null, 7) : account;
		String name1                  = (mask & 4) != 0 ? "" : name;
		Polygon polygon1              = (mask & 8) != 0 ? new Polygon(null, null, 3) : polygon;
		double passportArea1          = (mask & 0x20) != 0 ? 0.0 : passportArea;
		// Folds the mask test and the value into one expression: with bit 0x80 set the result is
		// false, the default, whatever the argument.
		boolean contained1            = (mask & 0x80) == 0 && contained;
		Option soil1                  = (mask & 0x200) != 0 ? null : soil;
		Option grading1               = (mask & 0x400) != 0 ? null : grading;
		List sowings1                 = (mask & 0x2000) != 0 ? EmptyList.INSTANCE : sowings;
		List areas1                   = (mask & 0x4000) != 0 ? EmptyList.INSTANCE : areas;
		String geoHash1               = (mask & 0x40000) != 0 ? "" : geoHash;
		Point centralPoint1           = (mask & 0x200000) != 0 ? new Point(null, 1) : centralPoint;
		Polygon areaBounds1           = (mask & 0x400000) != 0 ? new Polygon(null, null, 3) : areaBounds;
		Point userPoint1              = (mask & 0x1000000) != 0 ? null : userPoint;
		FieldStatusEnum status1       = (mask & 0x2000000) != 0 ? FieldStatusEnum.WORKING : status;
		// Seven properties are checked for null after default substitution, so a null whose bit is
		// clear is rejected here. The remaining reference properties are stored as passed.
		Intrinsics.checkNotNullParameter(account1, "account");
		Intrinsics.checkNotNullParameter(name1, "name");
		Intrinsics.checkNotNullParameter(polygon1, "polygon");
		Intrinsics.checkNotNullParameter(sowings1, "sowings");
		Intrinsics.checkNotNullParameter(areas1, "areas");
		Intrinsics.checkNotNullParameter(geoHash1, "geoHash");
		Intrinsics.checkNotNullParameter(status1, "status");
		// Primitive and nullable properties are resolved inline: with bit 0x1 set, fieldId becomes
		// 0; otherwise the argument is kept.
		this.fieldId            = (mask & 1) != 0 ? 0L : fieldId;
		this.account            = account1;
		this.name               = name1;
		this.polygon            = polygon1;
		this.area               = (mask & 0x10) != 0 ? 0.0 : area;
		this.passportArea       = passportArea1;
		this.perimeter          = (mask & 0x40) != 0 ? 0.0 : perimeter;
		this.contained          = contained1;
		this.passportPerimeter  = (mask & 0x100) != 0 ? 0.0 : passportPerimeter;
		this.soil               = soil1;
		this.grading            = grading1;
		this.creationDate       = (mask & 0x800) != 0 ? 0L : creationDate;
		this.deletionDate       = (mask & 0x1000) != 0 ? null : deletionDate;
		this.sowings            = sowings1;
		this.areas              = areas1;
		this.parentField        = (mask & 0x8000) != 0 ? null : parentField;
		this.parcelType         = (mask & 0x10000) != 0 ? null : parcelType;
		this.commonArea         = (mask & 0x20000) != 0 ? 0.0 : commonArea;
		this.geoHash            = geoHash1;
		this.version            = (mask & 0x80000) != 0 ? 0L : version;
		this.location           = (mask & 0x100000) != 0 ? "" : location;
		this.centralPoint       = centralPoint1;
		this.areaBounds         = areaBounds1;
		this.fieldIndex         = (mask & 0x800000) != 0 ? null : fieldIndex;
		this.userPoint          = userPoint1;
		this.status             = status1;
		this.ndviStat           = (mask & 0x4000000) != 0 ? null : ndviStat;
	}

	/**
	 * Getters exist for twelve properties. Each returns the stored reference without copying, so
	 * the sowings list handed out is the one held by this object.
	 */
	public final long getFieldId() {return fieldId;}
	public final Option getAccount() {return account;}
	public final String getName() {return name;}
	public final Polygon getPolygon() {return polygon;}
	public final double getPassportArea() {return passportArea;}
	public final long getCreationDate() {return creationDate;}
	public final List<Sowing> getSowings() {return sowings;}
	public final long getVersion() {return version;}
	public final Point getCentralPoint() {return centralPoint;}
	public final String getGeoHash() {return geoHash;}
	public final Long getDeletionDate() {return deletionDate;}
	public final IndexImageStat getNdviStat() {return ndviStat;}

	/**
	 * Value equality over all 27 properties in declaration order. Identity short-cuts first, and
	 * any non-Field argument, including null, returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Field)) return false;
		Field other = (Field) obj;

		// Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
		// matching the doubleToLongBits hashing below. areEqual handles null on either side.
		return (this.fieldId == other.fieldId) &&
				Intrinsics.areEqual(this.account, other.account) &&
				Intrinsics.areEqual(this.name, other.name) &&
				Intrinsics.areEqual(this.polygon, other.polygon) &&
				(Double.compare(this.area, other.area) == 0) &&
				(Double.compare(this.passportArea, other.passportArea) == 0) &&
				(Double.compare(this.perimeter, other.perimeter) == 0) &&
				(this.contained == other.contained) &&
				(Double.compare(this.passportPerimeter, other.passportPerimeter) == 0) &&
				Intrinsics.areEqual(this.soil, other.soil) &&
				Intrinsics.areEqual(this.grading, other.grading) &&
				(this.creationDate == other.creationDate) &&
				Intrinsics.areEqual(this.deletionDate, other.deletionDate) &&
				Intrinsics.areEqual(this.sowings, other.sowings) &&
				Intrinsics.areEqual(this.areas, other.areas) &&
				Intrinsics.areEqual(this.parentField, other.parentField) &&
				Intrinsics.areEqual(this.parcelType, other.parcelType) &&
				(Double.compare(this.commonArea, other.commonArea) == 0) &&
				Intrinsics.areEqual(this.geoHash, other.geoHash) &&
				(this.version == other.version) &&
				Intrinsics.areEqual(this.location, other.location) &&
				Intrinsics.areEqual(this.centralPoint, other.centralPoint) &&
				Intrinsics.areEqual(this.areaBounds, other.areaBounds) &&
				Intrinsics.areEqual(this.fieldIndex, other.fieldIndex) &&
				Intrinsics.areEqual(this.userPoint, other.userPoint) &&
				Intrinsics.areEqual(this.status, other.status) &&
				Intrinsics.areEqual(this.ndviStat, other.ndviStat);
	}

	/**
	 * Combines all 27 properties with the usual multiply-by-31 chain, so objects equal under
	 * equals hash alike. Nested Field values in areas and parentField are hashed recursively.
	 */
	@Override
	public int hashCode() {
		long bits;
		// A long is folded to an int by XOR of its high and low halves. fieldId 4294967297 has
		// high half 1 and low half 1, so 4294967297 ^ 1 is 4294967296, and its int cast gives 0.
		int result = (int) (fieldId ^ (fieldId >>> 32));
		result = 31 * result + (account != null ? account.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (polygon != null ? polygon.hashCode() : 0);
		// doubleToLongBits gives the raw bits, consistent with Double.compare in equals; the same
		// fold then turns them into an int.
		bits = Double.doubleToLongBits(area);
		result = 31 * result + (int) (bits ^ (bits >>> 32));
		bits = Double.doubleToLongBits(passportArea);
		result = 31 * result + (int) (bits ^ (bits >>> 32));
		bits = Double.doubleToLongBits(perimeter);
		result = 31 * result + (int) (bits ^ (bits >>> 32));
		result = 31 * result + (contained ? 1 : 0);
		bits = Double.doubleToLongBits(passportPerimeter);
		result = 31 * result + (int) (bits ^ (bits >>> 32));
		result = 31 * result + (soil != null ? soil.hashCode() : 0);
		result = 31 * result + (grading != null ? grading.hashCode() : 0);
		result = 31 * result + (int) (creationDate ^ (creationDate >>> 32));
		result = 31 * result + (deletionDate != null ? deletionDate.hashCode() : 0);
		result = 31 * result + (sowings != null ? sowings.hashCode() : 0);
		result = 31 * result + (areas != null ? areas.hashCode() : 0);
		result = 31 * result + (parentField != null ? parentField.hashCode() : 0);
		result = 31 * result + (parcelType != null ? parcelType.hashCode() : 0);
		bits = Double.doubleToLongBits(commonArea);
		result = 31 * result + (int) (bits ^ (bits >>> 32));
		result = 31 * result + (geoHash != null ? geoHash.hashCode() : 0);
		result = 31 * result + (int) (version ^ (version >>> 32));
		result = 31 * result + (location != null ? location.hashCode() : 0);
		result = 31 * result + (centralPoint != null ? centralPoint.hashCode() : 0);
		result = 31 * result + (areaBounds != null ? areaBounds.hashCode() : 0);
		result = 31 * result + (fieldIndex != null ? fieldIndex.hashCode() : 0);
		result = 31 * result + (userPoint != null ? userPoint.hashCode() : 0);
		result = 31 * result + (status != null ? status.hashCode() : 0);

		// The final property is added the same way as the others, only written as result * 31
		// rather than 31 * result.
		return result * 31 + (ndviStat != null ? ndviStat.hashCode() : 0);
	}

	/**
	 * Two properties print under their serial names rather than their Java names: fieldId as id
	 * and version as v. Nested Field values print through their own toString.
	 */
	@Override
	public String toString() {return new StringBuilder("Field(id=").append(fieldId).append(", account=").append(account).append(", name=").append(name)
								.append(", polygon=").append(polygon).append(", area=").append(area).append(", passportArea=").append(passportArea)
								.append(", perimeter=").append(perimeter).append(", contained=").append(contained).append(", passportPerimeter=")
								.append(passportPerimeter).append(", soil=").append(soil).append(", grading=").append(grading).append(", creationDate=")
								.append(creationDate).append(", deletionDate=").append(deletionDate).append(", sowings=").append(sowings).append(", areas=")
								.append(areas).append(", parentField=").append(parentField).append(", parcelType=").append(parcelType)
								.append(", commonArea=").append(commonArea).append(", geoHash=").append(geoHash).append(", v=").append(version)
								.append(", location=").append(location).append(", centralPoint=").append(centralPoint).append(", areaBounds=").append(areaBounds)
								.append(", fieldIndex=").append(fieldIndex).append(", userPoint=").append(userPoint).append(", status=").append(status)
								.append(", ndviStat=").append(ndviStat).append(")").toString();}

	/**
	 * Serializer for Field used by kotlinx.serialization. A single INSTANCE is shared, and its
	 * descriptor is built once in the static block.
	 */
	public static final class $serializer implements GeneratedSerializer<Field> {

		public static final $serializer INSTANCE = new $serializer();

		private static final SerialDescriptor DESCRIPTOR;

		static {
			// Names the structure and reserves 27 element slots. The position of each addElement
			// call sets the element index, and the true flag marks the element optional, so
			// decoding tolerates its absence.
			PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Field", INSTANCE, 27);
			descriptor.addElement("id", true);
			descriptor.addElement("account", true);
			descriptor.addElement("name", true);
			descriptor.addElement("polygon", true);
			descriptor.addElement("area", true);
			descriptor.addElement("passportArea", true);
			descriptor.addElement("perimeter", true);
			descriptor.addElement("contained", true);
			descriptor.addElement("passportPerimeter", true);
			descriptor.addElement("soil", true);
			descriptor.addElement("grading", true);
			descriptor.addElement("creationDate", true);
			descriptor.addElement("deletionDate", true);
			descriptor.addElement("sowings", true);
			descriptor.addElement("areas", true);
			descriptor.addElement("parentField", true);
			descriptor.addElement("parcelType", true);
			descriptor.addElement("commonArea", true);
			descriptor.addElement("geoHash", true);
			// The version property is known to formats as v, and fieldId above as id; changing
			// these strings changes the external names.
			descriptor.addElement("v", true);
			descriptor.addElement("location", true);
			descriptor.addElement("centralPoint", true);
			descriptor.addElement("areaBounds", true);
			descriptor.addElement("fieldIndex", true);
			descriptor.addElement("userPoint", true);
			descriptor.addElement("status", true);
			descriptor.addElement("ndviStat", true);
			DESCRIPTOR = descriptor;
		}

		private $serializer() {
		}

		/**
		 * Field has no type parameters, so the shared empty array is returned.
		 */
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		/**
		 * One serializer per element, in descriptor order. The nullable wrappers line up with the
		 * nullable decode calls in deserialize, and sowings and areas use list serializers, with
		 * areas and parentField reusing INSTANCE.
		 */
		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer<?>[]{LongSerializer.INSTANCE, Option.$serializer.INSTANCE, StringSerializer.INSTANCE, Polygon.$serializer.INSTANCE, DoubleSerializer.INSTANCE,
					DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), new ArrayListSerializer<>(INSTANCE),
					BuiltinSerializersKt.getNullable(INSTANCE), BuiltinSerializersKt.getNullable(new EnumSerializer<>("ru.ralvovia.agro.nsi.report.PilotAreaType", PilotAreaType.values())), DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE,
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Polygon.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE),
					new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), BuiltinSerializersKt.getNullable(IndexImageStat.$serializer.INSTANCE)};
		}

		/**
		 * Reads one Field from a decoder in either of two modes the decoder chooses. It ends the
		 * structure before building the object through the seen-mask constructor.
		 */
		@Override
		public Field deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = DESCRIPTOR;
			CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
			int seen = 0;
			long fieldId;
			Option account;
			String name;
			Polygon polygon;
			double area;
			double passportArea;
			double perimeter;
			boolean contained;
			double passportPerimeter;
			Option soil;
			Option grading;
			long creationDate;
			Long deletionDate;
			List<Sowing> sowings;
			List<Field> areas;
			Field parentField;
			PilotAreaType parcelType;
			double commonArea;
			String geoHash;
			long version;
			String location;
			Point centralPoint;
			Polygon areaBounds;
			Integer fieldIndex;
			Point userPoint;
			FieldStatusEnum status;
			IndexImageStat ndviStat;
			// When the decoder does not promise sequential, complete input, elements are read in
			// whatever order and number the decoder reports.
			if (!compositeDecoder.decodeSequentially()) {
				// Placeholders only: any local whose bit stays clear is ignored by the
				// constructor, which substitutes the default.
				fieldId = 0L;
				account = null;
				name = null;
				polygon = null;
				area = 0.0;
				passportArea = 0.0;
				perimeter = 0.0;
				contained = false;
				passportPerimeter = 0.0;
				soil = null;
				grading = null;
				creationDate = 0L;
				deletionDate = null;
				sowings = null;
				areas = null;
				parentField = null;
				parcelType = null;
				commonArea = 0.0;
				geoHash = null;
				version = 0L;
				location = null;
				centralPoint = null;
				areaBounds = null;
				fieldIndex = null;
				userPoint = null;
				status = null;
				ndviStat = null;
				elements:
				while (true) {
					// -1 marks the end of the structure; any other value is an element index from
					// the descriptor.
					int index = compositeDecoder.decodeElementIndex(serialDesc);
					switch (index) {
						case -1:
							break elements;
						case 0:
							fieldId = compositeDecoder.decodeLongElement(serialDesc, 0);
							seen |= 1;
							break;
						case 1:
							// The current local is passed as the previous value, so a repeated
							// element reaches the deserializer together with what was already
							// read; the bit is set again either way.
							account = compositeDecoder.decodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, account);
							seen |= 2;
							break;
						case 2:
							name = compositeDecoder.decodeStringElement(serialDesc, 2);
							seen |= 4;
							break;
						case 3:
							polygon = compositeDecoder.decodeSerializableElement(serialDesc, 3, Polygon.$serializer.INSTANCE, polygon);
							seen |= 8;
							break;
						case 4:
							area = compositeDecoder.decodeDoubleElement(serialDesc, 4);
							seen |= 0x10;
							break;
						case 5:
							passportArea = compositeDecoder.decodeDoubleElement(serialDesc, 5);
							seen |= 0x20;
							break;
						case 6:
							perimeter = compositeDecoder.decodeDoubleElement(serialDesc, 6);
							seen |= 0x40;
							break;
						case 7:
							contained = compositeDecoder.decodeBooleanElement(serialDesc, 7);
							seen |= 0x80;
							break;
						case 8:
							passportPerimeter = compositeDecoder.decodeDoubleElement(serialDesc, 8);
							seen |= 0x100;
							break;
						case 9:
							soil = compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, Option.$serializer.INSTANCE, soil);
							seen |= 0x200;
							break;
						case 10:
							grading = compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, Option.$serializer.INSTANCE, grading);
							seen |= 0x400;
							break;
						case 11:
							creationDate = compositeDecoder.decodeLongElement(serialDesc, 11);
							seen |= 0x800;
							break;
						case 12:
							deletionDate = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, LongSerializer.INSTANCE, deletionDate);
							seen |= 0x1000;
							break;
						case 13:
							// The list serializer's result is cast to the raw List type to fit the
							// local.
							sowings = (List) compositeDecoder.decodeSerializableElement(serialDesc, 13, new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), sowings);
							seen |= 0x2000;
							break;
						case 14:
							areas = (List) compositeDecoder.decodeSerializableElement(serialDesc, 14, new ArrayListSerializer<>(INSTANCE), areas);
							seen |= 0x4000;
							break;
						case 15:
							parentField = compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, INSTANCE, parentField);
							seen |= 0x8000;
							break;
						case 16:
							parcelType = compositeDecoder.decodeNullableSerializableElement(serialDesc, 16, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.PilotAreaType", PilotAreaType.values()), parcelType);
							seen |= 0x10000;
							break;
						case 17:
							commonArea = compositeDecoder.decodeDoubleElement(serialDesc, 17);
							seen |= 0x20000;
							break;
						case 18:
							geoHash = compositeDecoder.decodeStringElement(serialDesc, 18);
							seen |= 0x40000;
							break;
						case 19:
							version = compositeDecoder.decodeLongElement(serialDesc, 19);
							seen |= 0x80000;
							break;
						case 20:
							location = compositeDecoder.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, location);
							seen |= 0x100000;
							break;
						case 21:
							centralPoint = compositeDecoder.decodeNullableSerializableElement(serialDesc, 21, Point.$serializer.INSTANCE, centralPoint);
							seen |= 0x200000;
							break;
						case 22:
							areaBounds = compositeDecoder.decodeNullableSerializableElement(serialDesc, 22, Polygon.$serializer.INSTANCE, areaBounds);
							seen |= 0x400000;
							break;
						case 23:
							fieldIndex = compositeDecoder.decodeNullableSerializableElement(serialDesc, 23, IntSerializer.INSTANCE, fieldIndex);
							seen |= 0x800000;
							break;
						case 24:
							userPoint = compositeDecoder.decodeNullableSerializableElement(serialDesc, 24, Point.$serializer.INSTANCE, userPoint);
							seen |= 0x1000000;
							break;
						case 25:
							status = compositeDecoder.decodeSerializableElement(serialDesc, 25, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), status);
							seen |= 0x2000000;
							break;
						case 26:
							ndviStat = compositeDecoder.decodeNullableSerializableElement(serialDesc, 26, IndexImageStat.$serializer.INSTANCE, ndviStat);
							seen |= 0x4000000;
							break;
						// An index outside 0 to 26 raises UnknownFieldException carrying that
						// index.
						default:
							throw new UnknownFieldException(index);
					}
				}
			} else {
				// Sequential mode reads all 27 elements in descriptor order, with no previous
				// values, because each is read once.
				fieldId = compositeDecoder.decodeLongElement(serialDesc, 0);
				account = compositeDecoder.decodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, null);
				name = compositeDecoder.decodeStringElement(serialDesc, 2);
				polygon = compositeDecoder.decodeSerializableElement(serialDesc, 3, Polygon.$serializer.INSTANCE, null);
				area = compositeDecoder.decodeDoubleElement(serialDesc, 4);
				passportArea = compositeDecoder.decodeDoubleElement(serialDesc, 5);
				perimeter = compositeDecoder.decodeDoubleElement(serialDesc, 6);
				contained = compositeDecoder.decodeBooleanElement(serialDesc, 7);
				passportPerimeter = compositeDecoder.decodeDoubleElement(serialDesc, 8);
				soil = compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, Option.$serializer.INSTANCE, null);
				grading = compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, Option.$serializer.INSTANCE, null);
				creationDate = compositeDecoder.decodeLongElement(serialDesc, 11);
				deletionDate = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, LongSerializer.INSTANCE, null);
				sowings = (List) compositeDecoder.decodeSerializableElement(serialDesc, 13, new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), null);
				areas = (List) compositeDecoder.decodeSerializableElement(serialDesc, 14, new ArrayListSerializer<>(INSTANCE), null);
				parentField = compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, INSTANCE, null);
				parcelType = compositeDecoder.decodeNullableSerializableElement(serialDesc, 16, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.PilotAreaType", PilotAreaType.values()), null);
				commonArea = compositeDecoder.decodeDoubleElement(serialDesc, 17);
				geoHash = compositeDecoder.decodeStringElement(serialDesc, 18);
				version = compositeDecoder.decodeLongElement(serialDesc, 19);
				location = compositeDecoder.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, null);
				centralPoint = compositeDecoder.decodeNullableSerializableElement(serialDesc, 21, Point.$serializer.INSTANCE, null);
				areaBounds = compositeDecoder.decodeNullableSerializableElement(serialDesc, 22, Polygon.$serializer.INSTANCE, null);
				fieldIndex = compositeDecoder.decodeNullableSerializableElement(serialDesc, 23, IntSerializer.INSTANCE, null);
				userPoint = compositeDecoder.decodeNullableSerializableElement(serialDesc, 24, Point.$serializer.INSTANCE, null);
				status = compositeDecoder.decodeSerializableElement(serialDesc, 25, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), null);
				ndviStat = compositeDecoder.decodeNullableSerializableElement(serialDesc, 26, IndexImageStat.$serializer.INSTANCE, null);
				// Integer.MAX_VALUE has bits 0 to 30 set, covering all 27 property bits, so the
				// constructor keeps every decoded value.
				seen = Integer.MAX_VALUE;
			}
			// Ends the structure, letting the decoder finish reading it, before the record is
			// built.
			compositeDecoder.endStructure(serialDesc);
			return new Field(seen, fieldId, account, name, polygon, area, passportArea, perimeter, contained, passportPerimeter, soil, grading, creationDate, deletionDate, sowings, areas, parentField,
					parcelType, commonArea, geoHash, version, location, centralPoint, areaBounds, fieldIndex, userPoint, status, ndviStat);
		}

		/**
		 * Returns the shared descriptor built in the static block.
		 */
		@Override
		public SerialDescriptor getDescriptor() {
			return DESCRIPTOR;
		}

		/**
		 * Opens the structure for this descriptor, writes the properties through writeSelf and
		 * closes it; the three calls must keep this order.
		 */
		@Override
		public void serialize(Encoder encoder, Field value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = DESCRIPTOR;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
			// Defaults are skipped inside writeSelf, not here. Like writeSelf, this step works
			// with any CompositeEncoder.
			Field.writeSelf(value, compositeEncoder, serialDesc);
			compositeEncoder.endStructure(serialDesc);
		}
	}

	/**
	 * Static holder whose serializer() gives callers the Field serializer.
	 */
	public static final class Companion  {

		/**
		 * The marker is never read; it only separates this public constructor from the private
		 * one.
		 */
		public Companion(DefaultConstructorMarker marker) {
		}

		/**
		 * Returns the shared INSTANCE, so every caller gets the same serializer and descriptor.
		 */
		public final KSerializer<Field> serializer() {return $serializer.INSTANCE;}

		/**
		 * This no-argument form is private, so outside code builds Companion only through the
		 * marker constructor.
		 */
		private Companion() {
		}
	}
}
