/*
 * Converts between stored database entities, domain models and the exchange objects sent for tasks
 * and fields, and adds date, file-name and dependency-providing helpers. Each task export starts
 * with toTaskInfo for the shared header, and each task field goes through toTaskField into
 * toField, which builds its outline with toPolygon and toCoordinates. Both dictionary mappers pick
 * a display name by the language kept in LanguagePreferences.prefs, so those preferences must be
 * set up before a non-empty translation list is mapped. The date helpers share toCalendar and
 * getMidnight, which work in the device's default time zone. deleteTaskCascade removes a task's
 * stored rows children first, and the provide methods hand out repositories taken from a
 * CoreComponent.
 */
package app.data.mapper;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.agro.mobile.core.di.component.CoreComponent;
import app.domain.model.AccountDomain;
import app.domain.model.DictionaryDomain;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.FieldInspectionDomainModel;
import app.domain.model.SyncObjectType;
import app.domain.model.UserDomain;
import app.field.domain.FieldDomain;
import app.field.domain.SowingDomain;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.index.IndexImageDomain;
import app.task.Named;
import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskStatus;
import app.task.TaskType;
import app.fertilization.domain.FertilizationDomain;
import app.fertilization.domain.FertilizationEntryDomain;
import app.domain.model.field.InspectionPointDomain;
import app.domain.other.OtherDomain;
import app.domain.sowing.SowingTaskDomain;
import app.domain.thrashing.ThrashingDomain;
import app.norroria.domain.NorroriaDomain;
import app.norroria.domain.NorroriaWorkType;
import app.agro.mobile.core.domain.repository.DictionaryRepository;
import app.agro.mobile.core.domain.repository.task.TaskFieldRepository;
import app.agro.mobile.core.domain.repository.task.TaskPhotoRepository;
import app.agro.mobile.core.domain.repository.task.TaskReportRepository;
import app.agro.mobile.core.domain.repository.task.TaskRepository;
import app.agro.mobile.core.domain.repository.task.TaskSyncRepository;
import app.storage.LanguagePreferences;

import ru.ralvovia.agro.data.index.IndexImage;
import ru.ralvovia.agro.data.index.IndexImageFile;
import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.DictionaryEntryTranslation;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.Sowing;
import ru.ralvovia.agro.nsi.copy.User;
import ru.ralvovia.agro.nsi.geojson.ArrayCoordinates;
import ru.ralvovia.agro.nsi.geojson.Coordinates;
import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.geojson.Polygon;
import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskField;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.fertilization.Fertilization;
import ru.ralvovia.agro.nsi.task.fertilization.FertilizationEntry;
import ru.ralvovia.agro.nsi.task.inspection.FieldInspection;
import ru.ralvovia.agro.nsi.task.inspection.InspectionPoint;
import ru.ralvovia.agro.nsi.task.other.OtherTask;
import ru.ralvovia.agro.nsi.task.sowing.SowingTask;
import ru.ralvovia.agro.nsi.task.thrashing.Thrashing;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum;
import ru.ralvovia.digitalagro.core.data.db.InspectionDao;
import ru.ralvovia.digitalagro.core.data.db.InspectionDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.Translation;
import ru.ralvovia.digitalagro.core.data.db.model.Translations;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.field.Field2;
import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImage2;

/**
 * Holds only static functions and no state of its own; results depend on the arguments, the
 * current clock, the default locale and time zone, and, for dictionary names,
 * LanguagePreferences.prefs.
 */
public final class DataMappersKt {
    /**
     * Both sides are cut to local midnight before comparing, so 23:59 and 00:05 of the same local
     * day both become 00:00 of that day and give true, while one minute past midnight tomorrow
     * gives false.
     */
    public static final boolean isToday(Date date) {
        Intrinsics.checkNotNullParameter(date, "$this$isToday");
        return Intrinsics.areEqual(getMidnight(date), getMidnight(new Date()));
    }

    /**
     * Both hours are read in the device's default time zone, since toCalendar and
     * Calendar.getInstance both use it.
     */
    public static final boolean isCurrentHour(Date date) {
        Intrinsics.checkNotNullParameter(date, "$this$isCurrentHour");
        // Only the hour is compared, not the date, so 14:30 on any day
        // matches whenever the current time is between 14:00 and 14:59.
        return toCalendar(date).get(Calendar.HOUR_OF_DAY) == Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Joins the guid and extension with a dot, so guid "abc" and extension "jpg" give "abc.jpg";
     * by Java string concatenation a null part appears as the text "null".
     */
    public static final String getFileName(FileInfoDto fileInfoDto) {
        Intrinsics.checkNotNullParameter(fileInfoDto, "$this$getFileName");
        return fileInfoDto.getGuid() + '.' + fileInfoDto.getExtension();
    }

    /**
     * Moves a calendar for now back one day and compares its midnight with the date's midnight.
     * For example, now at day-of-year 64 becomes day 63, and a date at 15:00 on day 63 has the
     * same midnight, so the result is true.
     */
    public static final boolean isYesterday(Date date) {
        Intrinsics.checkNotNullParameter(date, "$this$isYesterday");
        // A fresh Calendar from toCalendar, so changing it below leaves no trace outside this
        // method.
        Calendar calendarNow = toCalendar(new Date());
        // Except on January 1, dates in a different calendar year from now return
        // false before any day arithmetic is done.
        if (calendarNow.get(Calendar.YEAR) != toCalendar(date).get(Calendar.YEAR) && calendarNow.get(Calendar.DAY_OF_YEAR) != 1) {
            return false;
        }
        // Calendar is lenient by default, so setting DAY_OF_YEAR to 0 rolls back
        // into the previous year instead of throwing.
        calendarNow.set(Calendar.DAY_OF_YEAR, calendarNow.get(Calendar.DAY_OF_YEAR) - 1);
        Date midnight = getMidnight(date);
        Intrinsics.checkNotNullExpressionValue(calendarNow, "now");
        // The moved calendar is turned back into a Date so getMidnight can cut it to the start of
        // that day.
        Date time = calendarNow.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "now.time");
        return Intrinsics.areEqual(midnight, getMidnight(time));
    }

    /**
     * Scans the image files in order and returns the first whose type equals "adaptive_file"
     * exactly; later matches are ignored, and an empty list or no match gives null.
     */
    public static final IndexImageFile findAdaptiveImageFile(IndexImage indexImage) {
        Intrinsics.checkNotNullParameter(indexImage, "$this$findAdaptiveImageFile");
        Object obj;
        Iterator<IndexImageFile> it = indexImage.getImageFiles().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            IndexImageFile next = it.next();
            if (Intrinsics.areEqual((Object) next.getImageType(), (Object) "adaptive_file")) {
                obj = next;
                break;
            }
        }
        return (IndexImageFile) obj;
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale, so no formatter state
     * is shared between calls or threads, and month or day names follow the device language.
     */
    public static final String format(Date date, String format) {
        Intrinsics.checkNotNullParameter(date, "$this$format");
        Intrinsics.checkNotNullParameter(format, "format");
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Unlike the two-argument toDate, a ParseException for text that does not fit the pattern
     * reaches the caller unchanged through sneakyThrow, although the method declares no checked
     * exception.
     */
    public static final Date parseDate(String str, String format) {
        try {
            Intrinsics.checkNotNullParameter(str, "$this$parseDate");
            Intrinsics.checkNotNullParameter(format, "format");
            // DateFormat.parse reads from the start of the text and may stop before its end, so
            // trailing characters after a matching prefix do not cause a failure.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without returning a value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed, so "abc" with pattern
     * "yyyy-MM-dd" gives null; SimpleDateFormat is lenient by default, so out-of-range numbers
     * roll over instead of failing.
     */
    public static final Date toDate(String str, String format) {
        Intrinsics.checkNotNullParameter(str, "$this$toDate");
        Intrinsics.checkNotNullParameter(format, "format");
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (ParseException unused) {
            return null;
        }
    }

    /**
     * True for exactly three dictionary codes; the comparison is case-sensitive, so "Weeds" or
     * "pests " give false.
     */
    public static final boolean isHarmfulObjectDictionary(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$isHarmfulObjectDictionary");
        return Intrinsics.areEqual((Object) str, (Object) "weeds") || Intrinsics.areEqual((Object) str, (Object) "pests") || Intrinsics.areEqual((Object) str, (Object) "plantDiseases");
    }

    /**
     * The stored and domain enums are linked only by the text of toString, so renaming a constant
     * on either side changes what TaskStatus.parse receives.
     */
    public static final TaskStatus toDomain(ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus taskStatusModel) {
        Intrinsics.checkNotNullParameter(taskStatusModel, "$this$toDomain");
        return TaskStatus.parse(taskStatusModel.toString());
    }

    /**
     * Same text-based link as for the status: the stored type's toString text is what
     * TaskType.parse receives.
     */
    public static final TaskType toDomain(ru.ralvovia.digitalagro.core.data.db.model.task.TaskType taskTypeModel) {
        Intrinsics.checkNotNullParameter(taskTypeModel, "$this$toDomain");
        return TaskType.parse(taskTypeModel.toString());
    }

    /**
     * Turns text into the stored status enum through its fromString method.
     */
    public static final ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus toTaskStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$toTaskStatus");
        return ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus.fromString(str);
    }

    /**
     * The field id and name are copied directly, and the account goes as an Option built with id 0
     * and the account id; toTaskField relies on this for every field inside a task export.
     */
    public static final Field toField(FieldDomain fieldDomain) {
        Intrinsics.checkNotNullParameter(fieldDomain, "$this$toField");
        PolygonDomain polygon;
        Date creationDate;
        // A field without a polygon is sent with an empty Polygon, and a missing creation date
        // becomes the current time in epoch milliseconds. The area is sent in square metres.
        // The field's sowing (culture, sort when set, sowing date) goes as its one sowing.
        SowingDomain sowing = fieldDomain.getSowing();
        // The sort is passed on as it is, null included, and the culture goes through toOption so
        // its id, code and name travel together.
        List<Sowing> sowings = sowing == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(new Sowing(sowing.getSort() != null ? 0x86 : 0x82, 0L, toOption(sowing.getCulture()), sowing.getSort(), null, null, null, null, sowing.getSowingDate().getTime(), null, null, null, null, null, 0L));
        // The area is multiplied by 10000 and rounded to a whole number, so 2.5 becomes 25000 and
        // 1.23456 becomes 12346; toHectares goes the other way.
        return new Field(fieldDomain.getId(), new Option(0, fieldDomain.getAccountId(), null, 5), fieldDomain.getName(), (polygon = fieldDomain.getPolygon()) != null ? toPolygon(polygon) : new Polygon(null, null, 3), 0.0d, Math.round(fieldDomain.getArea() * 10000), 0.0d, false, 0.0d, null, null, ((creationDate = fieldDomain.getCreationDate()) == null ? new Date() : creationDate).getTime(), null, sowings, null, null, null, 0.0d, null, 0L, null, null, null, null, null, null, null, 134207440);
    }

    /**
     * Only id, name, area, account id, geohash and creation date are taken from the entity; the
     * area is stored as text, so a null area reads as 0.0 while non-numeric text throws
     * NumberFormatException from Double.parseDouble.
     */
    public static final FieldDomain toDomain(Field2 fieldEntity) {
        Intrinsics.checkNotNullParameter(fieldEntity, "$this$toDomain");
        String area;
        // The creation date goes through toDate(long), so the stored value is taken as epoch
        // milliseconds.
        return new FieldDomain(fieldEntity.getId(), fieldEntity.getName(), (area = fieldEntity.getArea()) != null ? Double.parseDouble(area) : 0.0d, null, null, null, fieldEntity.getAccountId(), null, fieldEntity.getGeoHash(), null, null, false, toDate(fieldEntity.getCreationDate()), 3768);
    }

    /**
     * Copies id, type and name from the stored account; every other domain property is left at the
     * values given here.
     */
    public static final AccountDomain toDomain(Account2 account) {
        Intrinsics.checkNotNullParameter(account, "$this$toDomain");
        return new AccountDomain(account.getId(), account.getType(), account.getName(), null, false, null, false, 0, 0, 504);
    }

    /**
     * Only the user id is carried over into the exchange User.
     */
    public static final User toUser(UserDomain userDomain) {
        Intrinsics.checkNotNullParameter(userDomain, "$this$toUser");
        return new User(0L, userDomain.getId(), null, null, null, null, 61);
    }

    /**
     * Flattens every ring of the polygon into one list of (latitude, longitude) pairs in order, so
     * ring boundaries are lost: an outer ring of 4 points and an inner ring of 3 give 7 pairs. An
     * empty polygon gives an empty list.
     */
    public static final List<Pair<Double, Double>> toCoordinatesPairsList(Polygon polygon) {
        Intrinsics.checkNotNullParameter(polygon, "$this$toCoordinatesPairsList");
        Iterable arrayCoordinatesList = polygon.getCoordinates();
        ArrayList arrayList = new ArrayList<>();
        for (ArrayCoordinates arrayCoordinates : (Iterable<ArrayCoordinates>) arrayCoordinatesList) {
            Iterable coordinatesList = arrayCoordinates.getCoordinates();
            // Presized to the ring's point count; collectionSizeOrDefault falls back to 10 only
            // when the iterable is not a Collection.
            Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinatesList, 10));
            for (Coordinates coordinates : (Iterable<Coordinates>) coordinatesList) {
                // Latitude is the first element of each pair and longitude the second, so callers
                // must read them in that order.
                pairs.add(new Pair<>(coordinates.getLatitude(), coordinates.getLongitude()));
            }
            CollectionsKt.addAll((Collection) arrayList, (Iterable) pairs);
        }
        return arrayList;
    }

    /**
     * Copies latitude and longitude as they are, with no rounding or range check.
     */
    public static final Coordinates toCoordinates(CoordinatesDomain coordinatesDomain) {
        Intrinsics.checkNotNullParameter(coordinatesDomain, "$this$toCoordinates");
        return new Coordinates(coordinatesDomain.getLatitude(), coordinatesDomain.getLongitude());
    }

    /**
     * Unlike toCoordinatesPairsList, the nesting is kept: each domain ring becomes one
     * ArrayCoordinates with its points in the same order, so a polygon with two rings stays two
     * rings.
     */
    public static final Polygon toPolygon(PolygonDomain polygonDomain) {
        Intrinsics.checkNotNullParameter(polygonDomain, "$this$toPolygon");
        Iterable arrayCoordinatesList = polygonDomain.getCoordinates();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayCoordinatesList, 10));
        for (ArrayCoordinatesDomain arrayCoordinatesDomain : (Iterable<ArrayCoordinatesDomain>) arrayCoordinatesList) {
            // A null ring in the list fails here at once, before any of its points are read.
            Intrinsics.checkNotNullParameter(arrayCoordinatesDomain, "$this$toArrayCoordinates");
            Iterable coordinatesList = arrayCoordinatesDomain.getCoordinates();
            ArrayList<Coordinates> coordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinatesList, 10));
            for (CoordinatesDomain coordinatesDomain : (Iterable<CoordinatesDomain>) coordinatesList) {
                coordinates.add(toCoordinates(coordinatesDomain));
            }
            arrayList.add(new ArrayCoordinates(coordinates));
        }
        return new Polygon(arrayList, null, 2);
    }

    /**
     * Picks the name as follows: a translation whose language equals the preferred language
     * exactly and whose name is not null, otherwise the entry's own name. For example, with the
     * preferred language "en" and translations for "ru" and "en" named "Wheat", the result is
     * "Wheat"; a translation tagged "EN" would not match here.
     */
    public static final DictionaryDomain toDomain(DictionaryEntry dictionaryEntry) {
        Intrinsics.checkNotNullParameter(dictionaryEntry, "$this$toDomain");
        int id = dictionaryEntry.getId();
        String code = dictionaryEntry.getCode();
        Translations translations = dictionaryEntry.getTranslations();
        String name;
        if (translations != null) {
            String defaultValue = dictionaryEntry.getName();
            Intrinsics.checkNotNullParameter(translations, "$this$getTranslation");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            Iterable translationList = translations.getTranslations();
            // A Translations object whose list is null falls straight back to the entry's own
            // name.
            if (translationList != null) {
                // Looks for the translation in the language stored in the preferences
                Iterator iterator = translationList.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = iterator.next();
                    String language = ((Translation) next).getLanguage();
                    // The preferences are read inside the loop, so an empty translation list never
                    // touches them, while a non-empty list with prefs not yet set throws
                    // UninitializedPropertyAccessException.
                    SharedPreferences prefs = LanguagePreferences.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    // When no "language" key is stored, the device locale's language code is used;
                    // the value is read again for each translation checked.
                    String currentLanguage = prefs.getString("language", locale.getLanguage());
                    Intrinsics.checkNotNull(currentLanguage);
                    if (Intrinsics.areEqual((Object) language, (Object) currentLanguage)) {
                        found = next;
                        break;
                    }
                }
                Translation translation = (Translation) found;
                if (translation != null) {
                    name = translation.getName();
                    // A matching translation with no name still falls back to the entry's own
                    // name.
                    if (name == null) {
                        name = defaultValue;
                    }
                } else {
                    name = defaultValue;
                }
            } else {
                name = defaultValue;
            }
        } else {
            name = dictionaryEntry.getName();
        }
        // The account id is copied from the entry whichever name was chosen.
        String accountId = dictionaryEntry.getAccountId();
        return new DictionaryDomain(id, accountId, code, name);
    }

    /**
     * Works like the dictionary entry mapper, but the translations come from the item's dictionary
     * entry and the language match ignores case, so "EN" matches a stored "en"; the fallback is
     * the item's own name.
     */
    public static final DictionaryItemDomain toDomain(DictionaryItem dictionaryItem) {
        Intrinsics.checkNotNullParameter(dictionaryItem, "$this$toDomain");
        int id = dictionaryItem.getId();
        String code = dictionaryItem.getCode();
        Iterable translationList = dictionaryItem.getDictionaryEntry().getTranslations();
        String name;
        if (translationList != null) {
            // Looks for the translation in the language stored in the preferences, ignoring case
            Iterator iterator = translationList.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object next = iterator.next();
                String language = ((DictionaryEntryTranslation) next).getLanguage();
                SharedPreferences prefs = LanguagePreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String currentLanguage = prefs.getString("language", locale.getLanguage());
                Intrinsics.checkNotNull(currentLanguage);
                // With ignoreCase set, a null translation language never matches, because the
                // preferred language has already been checked to be non-null.
                if (StringsKt.equals(language, currentLanguage, true)) {
                    found = next;
                    break;
                }
            }
            DictionaryEntryTranslation translation = (DictionaryEntryTranslation) found;
            name = null;
            if (translation != null) {
                name = translation.getName();
            }
            // Covers both no matching translation and a match whose name is null.
            if (name == null) {
                name = dictionaryItem.getName();
            }
        } else {
            name = dictionaryItem.getName();
        }
        return new DictionaryItemDomain(id, code, name);
    }

    /**
     * Copies id, code and name in that order; every dictionary value sent in a task export goes
     * through here.
     */
    public static final Option toOption(DictionaryItemDomain dictionaryItemDomain) {
        Intrinsics.checkNotNullParameter(dictionaryItemDomain, "$this$toOption");
        return new Option(dictionaryItemDomain.getId(), dictionaryItemDomain.getCode(), dictionaryItemDomain.getName());
    }

    /**
     * The report date is the task's completion date or, if it has none, today, written as
     * "yyyy-MM-dd" with the default locale.
     */
    public static final ReportBase getReportBase(Named named, TaskDomain task) {
        Intrinsics.checkNotNullParameter(named, "$this$getReportBase");
        Intrinsics.checkNotNullParameter(task, "task");
        String name = named.getName();
        Date completedDate = task.getCompletedDate();
        if (completedDate == null) {
            completedDate = new Date();
        }
        String date = format(completedDate, "yyyy-MM-dd");
        Intrinsics.checkNotNullExpressionValue(date, "(task.completedDate ?: D\u2026t.YYYY_MM_DD_DASHED\n    )");
        // Taken at call time and not from the completion date, so two calls for the same task give
        // different values.
        Long now = new Date().getTime();
        return new ReportBase(name, date, now, null, null, null, null, null, null, 504);
    }

    /** The name the send-report workers call getReportBase by. */
    public static final ReportBase toReportBase(Named named, TaskDomain task) {
        return getReportBase(named, task);
    }

    /** The name SendFieldWorker calls toField by. */
    public static final Field toNsiField(FieldDomain fieldDomain) {
        return toField(fieldDomain);
    }

    /** The name DownloadCompleteReceiver calls toCoordinatesPairsList by. */
    public static final List<Pair<Double, Double>> toCoordinatePairs(Polygon polygon) {
        return toCoordinatesPairsList(polygon);
    }

    /**
     * Divides square metres by 10000 and rounds up to two decimals, so 12341 gives 1.2341 and then
     * 1.24, and 10000 gives 1.00. RoundingMode.UP rounds away from zero, so -12341 gives -1.24.
     * Division by 10000 always ends in a finite decimal, so the divide without a MathContext does
     * not throw.
     */
    public static final double toHectares(double d2) {
        return new BigDecimal(d2).divide(new BigDecimal(10000)).setScale(2, RoundingMode.UP).doubleValue();
    }

    /**
     * Each call returns a new Calendar in the default time zone and locale, so callers such as
     * isYesterday may change it freely.
     */
    public static final Calendar toCalendar(Date date) {
        Intrinsics.checkNotNullParameter(date, "$this$toCalendar");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * isToday and isYesterday compare the results of this method, so its time zone decides where
     * one day ends and the next begins.
     */
    public static final Date getMidnight(Date date) {
        Intrinsics.checkNotNullParameter(date, "$this$getMidnight");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Clearing HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND in
        // the default time zone turns 14:35:12.250 into 00:00:00.000 of the same day, so two
        // instants on the same local day give equal results.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance().a\u2026alendar.MILLISECOND, 0)\n}");
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "Calendar.getInstance().a\u2026ar.MILLISECOND, 0)\n}.time");
        return time;
    }

    public static final IndexImageDomain toIndexImageDomain(IndexImage2 indexImage) {
        Intrinsics.checkNotNullParameter(indexImage, "$this$toIndexImageDomain");
        // A stored image without a value reads as 0.0; the file path and polygon are attached by
        // the repository.
        Double value = indexImage.getValue();
        // The moment goes through toDate(long), so it is read as epoch milliseconds.
        return new IndexImageDomain(indexImage.getId(), indexImage.getObjectId(), indexImage.getObjectType(), value != null ? value : 0.0d, toDate(indexImage.getMoment()), null, null);
    }

    /**
     * Same result as new Date(j): 0 gives the start of the epoch and negative values give instants
     * before it.
     */
    public static final Date toDate(long j) {
        Date date = new Date();
        date.setTime(j);
        return date;
    }

    /**
     * Latitude and longitude are stored as text and parsed here, so a null value throws
     * NullPointerException and non-numeric text throws NumberFormatException; comment and order
     * are copied as they are.
     */
    public static final InspectionPointDomain toDomain(ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint inspectionPointEntity) {
        Intrinsics.checkNotNullParameter(inspectionPointEntity, "$this$toDomain");
        return new InspectionPointDomain(inspectionPointEntity.getId(), inspectionPointEntity.getTaskId(), inspectionPointEntity.getTaskFieldId(), new CoordinatesDomain(Double.parseDouble(inspectionPointEntity.getLat()), Double.parseDouble(inspectionPointEntity.getLng())), inspectionPointEntity.getComment(), inspectionPointEntity.getOrder(), false, 64);
    }

    /**
     * Builds the shared header that every task export in this class starts from. Type and status
     * are mapped constant by constant, so a domain constant added without a case here reaches the
     * default branch and throws NoWhenBranchMatchedException, and a null type or status throws
     * NullPointerException at the switch.
     */
    public static final TaskInfo toTaskInfo(TaskDomain taskDomain) {
        Intrinsics.checkNotNullParameter(taskDomain, "$this$toTaskInfo");
        String id = taskDomain.getId();
        String name = taskDomain.getName();
        TaskType type = taskDomain.getType();
        ru.ralvovia.agro.nsi.task.TaskType taskType;
        switch (type) {
            case COMMON:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.COMMON;
                break;
            case INSPECTION:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.INSPECTION;
                break;
            case FERTILIZATION:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.FERTILIZATION;
                break;
            case PLANT_PROTECTION:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.PLANT_PROTECTION;
                break;
            case SOWING:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.SOWING;
                break;
            case NORRORIA_VEGETATION_WORK:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.NORRORIA_VEGETATION_WORK;
                break;
            case THRASHING:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.THRASHING;
                break;
            case OTHER:
                taskType = ru.ralvovia.agro.nsi.task.TaskType.OTHER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TaskStatus status = taskDomain.getStatus();
        ru.ralvovia.agro.nsi.task.TaskStatus taskStatus;
        switch (status) {
            case PLANNED:
                taskStatus = ru.ralvovia.agro.nsi.task.TaskStatus.PLANNED;
                break;
            case DRAFT:
                taskStatus = ru.ralvovia.agro.nsi.task.TaskStatus.DRAFT;
                break;
            case ON_APPROVAL:
                taskStatus = ru.ralvovia.agro.nsi.task.TaskStatus.ON_APPROVAL;
                break;
            case DENIED:
                taskStatus = ru.ralvovia.agro.nsi.task.TaskStatus.DENIED;
                break;
            case COMPLETED:
                taskStatus = ru.ralvovia.agro.nsi.task.TaskStatus.COMPLETED;
                break;
            case EXPIRED:
                taskStatus = ru.ralvovia.agro.nsi.task.TaskStatus.EXPIRED;
                break;
            case REMOVED:
                taskStatus = ru.ralvovia.agro.nsi.task.TaskStatus.REMOVED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The account must not be null; like in toField it goes as an Option built with id 0 and
        // the account id.
        AccountDomain account = taskDomain.getAccount();
        Intrinsics.checkNotNullParameter(account, "$this$toOption");
        Option accountOption = new Option(0, account.getId(), null, 5);
        UserDomain author = taskDomain.getAuthor();
        // Author and executor may be missing, and then stay null in the header instead of being
        // replaced.
        User authorUser = author != null ? toUser(author) : null;
        UserDomain executor = taskDomain.getExecutor();
        User executorUser = executor != null ? toUser(executor) : null;
        String description = taskDomain.getDescription();
        Date creationDate = taskDomain.getCreationDate();
        // A missing creation date becomes the current time, as in toField.
        long createdOn = (creationDate == null ? new Date() : creationDate).getTime();
        Date completedDate = taskDomain.getCompletedDate();
        // Stays null while the task has no completion date, so an unfinished task is sent without
        // a closing time.
        Long closedOn = completedDate != null ? Long.valueOf(completedDate.getTime()) : null;
        // Start and end dates are read without a null check, so both must be set before a task is
        // mapped.
        Long eventOn = taskDomain.getStartDate().getTime();
        Long eventUntil = taskDomain.getEndDate().getTime();
        Iterable fields = taskDomain.getFields();
        ArrayList fieldOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        // Each field goes as an Option holding only its id and name, unlike the full Field that
        // toTaskField builds.
        for (FieldDomain field : (Iterable<FieldDomain>) fields) {
            Intrinsics.checkNotNullParameter(field, "$this$toOption");
            // The field id is narrowed to int, keeping only its low 32 bits, so an id above
            // 2147483647 arrives with a different value.
            fieldOptions.add(new Option((int) field.getId(), null, field.getName(), 2));
        }
        DictionaryItemDomain phenophase = taskDomain.getPhenophase();
        Option phenophaseOption = phenophase != null ? toOption(phenophase) : null;
        long version = taskDomain.getVersion();
        return new TaskInfo(id, name, taskType, taskStatus, false, accountOption, authorUser, executorUser, description, createdOn, null, closedOn, eventOn, eventUntil, null, fieldOptions, phenophaseOption, version, false, 279568);
    }

    /**
     * The header comes from toTaskField's sibling toTaskInfo, each task field carries a full Field
     * through toTaskField, and fertilizer entries keep their list order.
     */
    public static final Fertilization toFertilization(FertilizationDomain fertilizationDomain) {
        Intrinsics.checkNotNullParameter(fertilizationDomain, "$this$toFertilization");
        TaskInfo taskInfo = toTaskInfo(fertilizationDomain.getCommon());
        Iterable taskFields = fertilizationDomain.getTaskFields();
        ArrayList<TaskField> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskFields, 10));
        for (TaskFieldDomain taskFieldDomain : (Iterable<TaskFieldDomain>) taskFields) {
            arrayList.add(toTaskField(taskFieldDomain));
        }
        Iterable entries = fertilizationDomain.getEntries();
        ArrayList<FertilizationEntry> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (FertilizationEntryDomain entryDomain : (Iterable<FertilizationEntryDomain>) entries) {
            arrayList2.add(toFertilizationEntry(entryDomain));
        }
        return new Fertilization(taskInfo, arrayList, arrayList2);
    }

    public static final SowingTask toSowingTask(SowingTaskDomain sowingTaskDomain) {
        Intrinsics.checkNotNullParameter(sowingTaskDomain, "$this$toSowingTask");
        TaskInfo taskInfo = toTaskInfo(sowingTaskDomain.getCommon());
        Iterable taskFields = sowingTaskDomain.getTaskFields();
        ArrayList<TaskField> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskFields, 10));
        for (TaskFieldDomain taskFieldDomain : (Iterable<TaskFieldDomain>) taskFields) {
            arrayList.add(toTaskField(taskFieldDomain));
        }
        // Culture and unit go through toOption, so neither may be null.
        Option option = toOption(sowingTaskDomain.getCulture());
        String sort = sowingTaskDomain.getSort();
        // A missing sort becomes an empty string here, while toField passes a null sort on
        // unchanged.
        if (sort == null) {
            sort = "";
        }
        // The rate is passed on as it is and may stay null.
        Double rate = sowingTaskDomain.getRate();
        Option unit = toOption(sowingTaskDomain.getUnit());
        return new SowingTask(taskInfo, arrayList, option, sort, rate, unit);
    }

    /**
     * Carries only the header and the task fields, each mapped through toTaskField.
     */
    public static final Thrashing toThrashing(ThrashingDomain thrashingDomain) {
        Intrinsics.checkNotNullParameter(thrashingDomain, "$this$toThrashing");
        TaskInfo taskInfo = toTaskInfo(thrashingDomain.getCommon());
        Iterable taskFields = thrashingDomain.getTaskFields();
        ArrayList<TaskField> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskFields, 10));
        for (TaskFieldDomain taskFieldDomain : (Iterable<TaskFieldDomain>) taskFields) {
            arrayList.add(toTaskField(taskFieldDomain));
        }
        return new Thrashing(taskInfo, arrayList);
    }

    /**
     * Same shape as toThrashing: header plus task fields, with nothing else added.
     */
    public static final OtherTask toOtherTask(OtherDomain otherDomain) {
        Intrinsics.checkNotNullParameter(otherDomain, "$this$toOtherTask");
        TaskInfo taskInfo = toTaskInfo(otherDomain.getCommon());
        Iterable taskFields = otherDomain.getTaskFields();
        ArrayList<TaskField> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskFields, 10));
        for (TaskFieldDomain taskFieldDomain : (Iterable<TaskFieldDomain>) taskFields) {
            arrayList.add(toTaskField(taskFieldDomain));
        }
        return new OtherTask(taskInfo, arrayList);
    }

    /**
     * Besides the header and task fields, the work types are carried over by name in their list
     * order.
     */
    public static final NorroriaVegetationWork toNorroriaVegetationWork(NorroriaDomain norroriaDomain) {
        Intrinsics.checkNotNullParameter(norroriaDomain, "$this$toNorroriaVegetationWork");
        TaskInfo taskInfo = toTaskInfo(norroriaDomain.getCommon());
        Iterable taskFields = norroriaDomain.getTaskFields();
        ArrayList<TaskField> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskFields, 10));
        for (TaskFieldDomain taskFieldDomain : (Iterable<TaskFieldDomain>) taskFields) {
            arrayList.add(toTaskField(taskFieldDomain));
        }
        Iterable typesOfWork = norroriaDomain.getTypesOfWork();
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typesOfWork, 10));
        for (NorroriaWorkType workType : (Iterable<NorroriaWorkType>) typesOfWork) {
            // The conversion relies on NorroriaWorkType.toString() yielding a name that
            // TypesOfWorkEnum.fromName recognises.
            arrayList2.add(TypesOfWorkEnum.fromName(workType.toString()));
        }
        return new NorroriaVegetationWork(taskInfo, arrayList, arrayList2);
    }

    /**
     * Keeps the task field's own id and embeds the full Field built by toField, polygon and sowing
     * included.
     */
    public static final TaskField toTaskField(TaskFieldDomain taskFieldDomain) {
        Intrinsics.checkNotNullParameter(taskFieldDomain, "$this$toTaskField");
        return new TaskField(taskFieldDomain.getId(), toField(taskFieldDomain.getField()));
    }

    /**
     * A missing consumption rate becomes 0.0, while the fertilizer rate and the confirmed flag are
     * copied as they are; unit, fertilizer and method go through toOption, so none of them may be
     * null.
     */
    public static final FertilizationEntry toFertilizationEntry(FertilizationEntryDomain fertilizationEntryDomain) {
        Intrinsics.checkNotNullParameter(fertilizationEntryDomain, "$this$toFertilizationEntry");
        Double consumptionRate;
        return new FertilizationEntry(fertilizationEntryDomain.getId(), fertilizationEntryDomain.getFertilizerRate(), (consumptionRate = fertilizationEntryDomain.getConsumptionRate()) != null ? consumptionRate.doubleValue() : 0.0d, toOption(fertilizationEntryDomain.getFertilizerUnit()), null, toOption(fertilizationEntryDomain.getFertilizer()), toOption(fertilizationEntryDomain.getMethod()), fertilizationEntryDomain.getConfirmed(), 16);
    }

    /**
     * The field is sent as a Field holding only the inspection's field id, with every other value
     * left at its default.
     */
    public static final FieldInspection toFieldInspection(FieldInspectionDomainModel fieldInspection) {
        Intrinsics.checkNotNullParameter(fieldInspection, "$this$toFieldInspection");
        String id = fieldInspection.getId();
        Field field = new Field(fieldInspection.getFieldId(), null, null, null, 0.0d, 0.0d, 0.0d, false, 0.0d, null, null, 0L, null, null, null, null, null, 0.0d, null, 0L, null, null, null, null, null, null, null, 134217726);
        Iterable points = fieldInspection.getPoints();
        ArrayList<InspectionPoint> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (InspectionPointDomain pointDomain : (Iterable<InspectionPointDomain>) points) {
            Intrinsics.checkNotNullParameter(pointDomain, "$this$toInspectionPoint");
            String pointComment;
            Integer order;
            // Each point becomes a Point at its coordinates; a missing comment becomes an empty
            // string and a missing order becomes 0.
            list.add(new InspectionPoint(pointDomain.getId(), null, new Point(toCoordinates(pointDomain.getCoordinates())), (pointComment = pointDomain.getComment()) != null ? pointComment : "", (order = pointDomain.getOrder()) != null ? order.intValue() : 0, 2));
        }
        String comment = fieldInspection.getComment();
        // A missing inspection comment is sent as an empty string instead of null.
        return new FieldInspection(id, field, list, comment == null ? "" : comment);
    }

    /**
     * Deletes in child-to-parent order: reports of each point, then the points, the field reports,
     * the task reports and finally the task. The point list has to be read before
     * deletePointsByTaskId, because the point ids are needed to find their reports. Any
     * InspectionDao other than InspectionDaoImpl makes the cast throw ClassCastException, and
     * nothing in this method opens a transaction, so a failure part-way leaves the earlier
     * deletions in place.
     */
    public static void deleteTaskCascade(InspectionDao inspectionDao, String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        InspectionDaoImpl dao = (InspectionDaoImpl) inspectionDao;
        for (ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint inspectionPoint : dao.getPointsByTaskId(taskId)) {
            // The lookup only skips the delete call for points that have no report; either way no
            // point report survives this loop.
            if (dao.getPointReportByPointId(inspectionPoint.getId()) != null) {
                dao.deletePointReportsOfPoint(inspectionPoint.getId());
            }
        }
        dao.deletePointsByTaskId(taskId);
        dao.deleteFieldReportsByTaskId(taskId);
        dao.deleteReports(taskId);
        dao.deleteTask(taskId);
    }

    /**
     * Takes the repository from the component and throws NullPointerException with the given
     * message if it returns null, so callers never receive null.
     */
    public static TaskRepository provideTaskRepository(CoreComponent component) {
        TaskRepository repository = component.taskRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    /**
     * Same null check as provideTaskRepository, applied to the dictionary repository.
     */
    public static DictionaryRepository provideDictionaryRepository(CoreComponent component) {
        DictionaryRepository repository = component.dictionaryRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    /**
     * Same null check, for the task report repository.
     */
    public static TaskReportRepository provideTaskReportRepository(CoreComponent component) {
        TaskReportRepository repository = component.taskReportRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    /**
     * Same null check, for the task field repository.
     */
    public static TaskFieldRepository provideTaskFieldRepository(CoreComponent component) {
        TaskFieldRepository repository = component.taskFieldRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    /**
     * Same null check, for the task photo repository.
     */
    public static TaskPhotoRepository provideTaskPhotoRepository(CoreComponent component) {
        TaskPhotoRepository repository = component.taskPhotoRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    /**
     * Same null check, for the task sync repository.
     */
    public static TaskSyncRepository provideTaskSyncRepository(CoreComponent component) {
        TaskSyncRepository repository = component.taskSyncRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception object is
        // thrown as it is, checked or not; the RuntimeException return type is never produced and
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
