/*
 * Converts fields, tasks, inspections, fertilization entries, dictionaries, employees and accounts
 * between their entity, domain and screen models, and draws markers and polylines on a GoogleMap.
 * Larger mappers, such as those for Task, FieldInspection and TaskDomain, build their result by
 * calling the smaller overloads on each nested object and list element. Java picks the overload
 * from the argument's static type. The $default methods take an int mask and replace each argument
 * whose bit is set with a fixed default before forwarding the call. The functions keep no state,
 * so calls need no setup and no particular order.
 */
package app.attrs;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.attrs.error.IncompleteDataException;
import app.attrs.map.MapController;
import app.attrs.map.PolygonStyle;
import app.attrs.model.AccountPresentation;
import app.attrs.model.DictionaryItemPresentation;
import app.attrs.model.DictionaryPresentation;
import app.attrs.model.EmployeePresentation;
import app.attrs.model.field.FieldPresentation;
import app.attrs.model.field.SowingPresentation;
import app.attrs.model.geometry.CoordinatesPresentation;
import app.attrs.model.geometry.PolygonPresentation;
import app.attrs.model.geometry.RingPresentation;
import app.attrs.model.task.TaskPresentation;
import app.attrs.model.task.fertilization.FertilizationEntryPresentation;
import app.attrs.model.task.inspection.FieldInspectionPresentation;
import app.attrs.model.task.inspection.HarmfulObjectAnswerPresentation;
import app.attrs.model.task.inspection.HarmfulObjectValuePresentation;
import app.attrs.model.task.inspection.InspectionPointPresentation;
import app.attrs.model.task.inspection.InspectionQuestionAnswerPresentation;
import app.attrs.model.task.inspection.InspectionRecommendationPresentation;
import app.field.thumbnail.FieldMapper;
import app.domain.model.entity.Account;
import app.domain.model.entity.Dictionary;
import app.domain.model.entity.DictionaryItem;
import app.domain.model.entity.Employee;
import app.domain.model.entity.InspectionPoint;
import app.domain.model.entity.field.Field;
import app.domain.model.entity.field.Sowing;
import app.domain.model.entity.geometry.Coordinates;
import app.domain.model.entity.geometry.Polygon;
import app.domain.model.entity.geometry.Ring;
import app.domain.model.entity.task.Task;
import app.task.TaskStatus;
import app.task.TaskType;
import app.domain.model.entity.task.fertilization.FertilizationEntry;
import app.domain.model.entity.task.inspection.FieldInspection;
import app.domain.model.entity.task.inspection.HarmfulObjectAnswer;
import app.domain.model.entity.task.inspection.HarmfulObjectValue;
import app.domain.model.entity.task.inspection.InspectionQuestionAnswer;
import app.domain.model.entity.task.inspection.InspectionRecommendation;

import app.data.field.Field2;
import app.data.field.Sowing2;
import app.domain.model.AccountDomain;
import app.domain.model.DictionaryDomain;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.UserDomain;
import app.field.domain.FieldDomain;
import app.field.domain.SowingDomain;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.model.entity.Account2;
import app.model.entity.DictionaryEntry;
import app.model.entity.User;
import app.task.TaskDomain;
import m.a.a.d.m.geometry.ArrayCoordinates;

import ru.ralvovia.digitalagro.R;

/**
 * Holds only static functions and no fields. The first parameter of most functions is the object
 * being converted, or the map or marker being drawn on.
 */
public final class MapperKt {
    // Each set bit of mask leaves the matching argument at its default value.
    public static Marker drawMarker$default(GoogleMap $this$drawMarker, Context context, double latitude,
            double longitude, boolean centered, float zIndex, int iconResId, String text, Integer color, int mask) {
        // Bit 8 resets centered to false, which leaves the MarkerOptions default anchor (bottom
        // center) in place.
        boolean isCentered = (mask & 8) != 0 ? false : centered;
        // Bit 0x10 resets zIndex to 1.0. A marker with a higher zIndex is drawn above overlapping
        // markers with lower ones.
        float markerZIndex = (mask & 0x10) != 0 ? 1.0F : zIndex;
        // Bits 0x40 and 0x80 reset text and color to null. Both values only affect the icon
        // bitmap. The icon resource has no mask bit, so the caller's value is always used.
        String markerText = (mask & 0x40) != 0 ? null : text;
        Integer markerColor = (mask & 0x80) != 0 ? null : color;
        // The same FieldMapper bitmap builder is used by setMarkerIcon, so icons built either way
        // look the same for the same arguments.
        BitmapDescriptor icon = FieldMapper.INSTANCE.createBitmapDescriptor(context, iconResId, markerText, markerColor);
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(latitude, longitude));
        options.icon(icon);
        options.zIndex(markerZIndex);
        // The anchor (0.5, 0.5) puts the icon's center on the coordinate instead of its
        // bottom-center point.
        if (isCentered) {
            options.anchor(0.5F, 0.5F);
        }
        // Returns the marker that addMarker created, so callers can later change its icon through
        // setMarkerIcon or adjust it further, as drawUserMarker does.
        return $this$drawMarker.addMarker(options);
    }

    /**
     * Converts the polygon, center and sowing through the other overloads only when they are
     * present. A field without geometry or sowing therefore gets null in those slots instead of
     * failing.
     */
    public static final FieldPresentation toPresentation(Field $this$toPresentation) {
        long id = $this$toPresentation.getId();
        String name = $this$toPresentation.getName();
        String number = $this$toPresentation.getNumber();
        double area = $this$toPresentation.getArea();
        Polygon polygon = $this$toPresentation.getPolygon();
        PolygonPresentation polygonPresentation = polygon != null ? toPresentation(polygon) : null;
        Coordinates center = $this$toPresentation.getCenter();
        CoordinatesPresentation centerPresentation = center != null ? toPresentation(center) : null;
        String description = $this$toPresentation.getDescription();
        Sowing sowing = $this$toPresentation.getSowing();
        SowingPresentation sowingPresentation;
        if (sowing != null) {
            // The sowing's culture is converted without a null check, unlike the field's other
            // nested parts. The culture's getId is called on it, so a sowing must always carry a
            // culture.
            DictionaryItemPresentation culture = toPresentation(sowing.getCulture());
            Date sowingDate = sowing.getSowingDate();
            String variety = sowing.getVariety();
            sowingPresentation = new SowingPresentation(culture, sowingDate, variety);
        } else {
            sowingPresentation = null;
        }
        String comment = $this$toPresentation.getComment();
        boolean active = $this$toPresentation.isActive();
        // The location Pair is passed through as the same object reference, not rebuilt.
        Pair<Double, Double> location = $this$toPresentation.getLocation();
        return new FieldPresentation(id, name, number, area, polygonPresentation, centerPresentation, description,
                sowingPresentation, comment, active, location, false, 2048);
    }

    /**
     * Walks the rings and, within each ring, the points in iteration order, so ring order and
     * point order survive the conversion.
     */
    public static final PolygonPresentation toPresentation(Polygon $this$toPresentation) {
        Iterable<Ring> rings = $this$toPresentation.getRings();
        // collectionSizeOrDefault presizes the list to the Iterable's size when it is a
        // Collection, and to 10 otherwise. This only affects the initial capacity, not the result.
        ArrayList<RingPresentation> ringPresentations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rings, 10));
        for (Ring ring : rings) {
            Iterable<Coordinates> points = ring.getPoints();
            ArrayList<CoordinatesPresentation> pointPresentations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (Coordinates point : points) {
                pointPresentations.add(toPresentation(point));
            }
            ringPresentations.add(new RingPresentation(pointPresentations));
        }
        return new PolygonPresentation(ringPresentations);
    }

    /**
     * Maps the task, each inspection point with its answers, and the optional phase. Points and
     * answers keep the order of their source lists.
     */
    public static final FieldInspectionPresentation toPresentation(FieldInspection $this$toPresentation) {
        // The task is converted without a null check, and each point's answers go through the
        // InspectionQuestionAnswer overload.
        TaskPresentation task = toPresentation($this$toPresentation.getTask());
        Iterable<InspectionPoint> points = $this$toPresentation.getPoints();
        ArrayList<InspectionPointPresentation> pointPresentations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (InspectionPoint point : points) {
            String name = point.getName();
            long id = point.getId();
            Iterable<InspectionQuestionAnswer> answers = point.getAnswers();
            ArrayList<InspectionQuestionAnswerPresentation> answerPresentations =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
            for (InspectionQuestionAnswer answer : answers) {
                answerPresentations.add(toPresentation(answer));
            }
            String comment = point.getComment();
            pointPresentations.add(new InspectionPointPresentation(name, id, answerPresentations, comment));
        }
        DictionaryItem phase = $this$toPresentation.getPhase();
        // A missing phase stays null, since the DictionaryItem overload would read its id.
        DictionaryItemPresentation phasePresentation = phase != null ? toPresentation(phase) : null;
        return new FieldInspectionPresentation(task, pointPresentations, phasePresentation);
    }

    /**
     * The harmful object is optional. Each value is copied as a name/value pair without further
     * conversion.
     */
    public static final HarmfulObjectAnswerPresentation toPresentation(HarmfulObjectAnswer $this$toPresentation) {
        String id = $this$toPresentation.getId();
        DictionaryItem harmfulObject = $this$toPresentation.getHarmfulObject();
        DictionaryItemPresentation harmfulObjectPresentation =
                harmfulObject != null ? toPresentation(harmfulObject) : null;
        Iterable<HarmfulObjectValue> values = $this$toPresentation.getValues();
        ArrayList<HarmfulObjectValuePresentation> valuePresentations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (HarmfulObjectValue value : values) {
            valuePresentations.add(new HarmfulObjectValuePresentation(value.getName(), value.getValue()));
        }
        return new HarmfulObjectAnswerPresentation(id, harmfulObjectPresentation, valuePresentations);
    }

    public static final Marker drawUserMarker(GoogleMap $this$drawUserMarker, Context context, LatLng latLng) {
        // The mask 200 is 0x80 + 0x40 + 0x08. This resets color, text and centered to null, null
        // and false, while the 0x10 bit is clear, so the zIndex of 3.0 given here is kept and the
        // marker draws above default-zIndex markers.
        Marker marker = drawMarker$default($this$drawUserMarker, context, latLng.latitude, latLng.longitude, false, 3.0F,
                R.drawable.ic_pick_up, null, null, 200);
        // Set after adding, this anchor places the icon's bottom center exactly on the given
        // location.
        marker.setAnchor(0.5F, 1.0F);
        return marker;
    }

    /**
     * Builds polyline options from the points in their list order and adds them to the map. Width
     * is in screen pixels.
     */
    public static final Polyline drawPolyline(GoogleMap $this$drawPolyline, Context context, List<LatLng> points,
            Integer colorResId, float width, List<? extends PatternItem> pattern) {
        PolylineOptions options = new PolylineOptions();
        options.addAll(points);
        // colorResId is a color resource id, not a color. ContextCompat.getColor resolves it
        // through the Context. A null id falls back to ColorSunny.
        options.color(androidx.core.content.ContextCompat.getColor(context, colorResId != null ? colorResId.intValue() : R.color.ColorSunny));
        options.width(width);
        // With no pattern the line is drawn solid.
        if (pattern != null) {
            // The raw cast lets the wildcard list pass to PolylineOptions.pattern, which expects a
            // List of PatternItem.
            options.pattern((List) pattern);
        }
        return $this$drawPolyline.addPolyline(options);
    }

    public static final Polyline drawFieldCreationPolyline(GoogleMap $this$drawFieldCreationPolyline, Context context,
            List<LatLng> points, boolean dashed) {
        // A 10-pixel ColorSunny line. When dashed, it alternates 30-pixel dashes with 30-pixel
        // gaps, and otherwise it is solid.
        return drawPolyline($this$drawFieldCreationPolyline, context, points, Integer.valueOf(R.color.ColorSunny), 10.0F,
                dashed
                ? CollectionsKt.listOf(new PatternItem[]{new Dash(30.0F), new Gap(30.0F)}) : null);
    }

    /**
     * Resolves the label through the given Context, so the text follows the app's current
     * resources and locale.
     */
    public static final String toString(TaskStatus $this$toString, Context context) {
        int resId;
        switch ($this$toString) {
            case PLANNED:
                resId = R.string.task_status_planned;
                break;
            case DRAFT:
                resId = R.string.task_status_draft;
                break;
            case ON_APPROVAL:
                resId = R.string.task_status_on_approval;
                break;
            case DENIED:
                resId = R.string.task_status_denied;
                break;
            case COMPLETED:
                resId = R.string.task_status_completed;
                break;
            case EXPIRED:
                resId = R.string.task_status_expired;
                break;
            case REMOVED:
                resId = R.string.task_status_removed;
                break;
            // A status constant not listed above throws NoWhenBranchMatchedException. A null
            // status fails earlier, with NullPointerException, at the switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return context.getString(resId);
    }

    /**
     * Copies the id, the three name parts, phone, email, position and avatar URL. The second
     * constructor slot gets null, and the flag gets false.
     */
    public static final AccountPresentation toPresentation(Account $this$toPresentation) {
        return new AccountPresentation($this$toPresentation.getId(), null, $this$toPresentation.getFirstName(),
                $this$toPresentation.getLastName(), $this$toPresentation.getMiddleName(),
                $this$toPresentation.getPhone(), $this$toPresentation.getEmail(), false,
                $this$toPresentation.getPosition(), $this$toPresentation.getAvatarUrl(), 130);
    }

    /**
     * Copies all four dictionary values one to one, keeping their order: id, name, code,
     * description.
     */
    public static final DictionaryPresentation toPresentation(Dictionary $this$toPresentation) {
        return new DictionaryPresentation($this$toPresentation.getId(), $this$toPresentation.getName(),
                $this$toPresentation.getCode(), $this$toPresentation.getDescription());
    }

    /**
     * Keeps id, code and name. The flag argument is always false here.
     */
    public static final DictionaryItemPresentation toPresentation(DictionaryItem $this$toPresentation) {
        return new DictionaryItemPresentation($this$toPresentation.getId(), $this$toPresentation.getCode(),
                $this$toPresentation.getName(), false, 8);
    }

    /**
     * Keeps the id and the three name parts only.
     */
    public static final EmployeePresentation toPresentation(Employee $this$toPresentation) {
        return new EmployeePresentation($this$toPresentation.getId(), $this$toPresentation.getFirstName(),
                $this$toPresentation.getLastName(), $this$toPresentation.getMiddleName(), false, 16);
    }

    public static final CoordinatesPresentation toPresentation(Coordinates $this$toPresentation) {
        return new CoordinatesPresentation($this$toPresentation.getLatitude(), $this$toPresentation.getLongitude());
    }

    /**
     * The author is converted without a null check, while culture and executor become null when
     * missing. Each field goes through toPresentation(Field), keeping list order.
     */
    public static final TaskPresentation toPresentation(Task $this$toPresentation) {
        String id = $this$toPresentation.getId();
        AccountPresentation author = toPresentation($this$toPresentation.getAuthor());
        Iterable<Field> fields = $this$toPresentation.getFields();
        ArrayList<FieldPresentation> fieldPresentations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (Field field : fields) {
            fieldPresentations.add(toPresentation(field));
        }
        String name = $this$toPresentation.getName();
        TaskStatus status = $this$toPresentation.getStatus();
        TaskType type = $this$toPresentation.getType();
        String description = $this$toPresentation.getDescription();
        DictionaryItem culture = $this$toPresentation.getCulture();
        DictionaryItemPresentation culturePresentation = culture != null ? toPresentation(culture) : null;
        Date startDate = $this$toPresentation.getStartDate();
        Date endDate = $this$toPresentation.getEndDate();
        Date createdAt = $this$toPresentation.getCreatedAt();
        Employee executor = $this$toPresentation.getExecutor();
        EmployeePresentation executorPresentation = executor != null ? toPresentation(executor) : null;
        return new TaskPresentation(id, author, fieldPresentations, name, type, status, description,
                culturePresentation, startDate, endDate, createdAt, executorPresentation);
    }

    /**
     * Dose and fertilizer id are boxed to fit the presentation's nullable slots. Fertilizer, unit
     * and technique are read without null checks, so they must be present.
     */
    public static final FertilizationEntryPresentation toPresentation(FertilizationEntry $this$toPresentation) {
        DictionaryItem method;
        FertilizationEntryPresentation entry;
        // The method is reduced to its name, and a missing method gives a null name. Method,
        // fertilizer and technique ids are not carried as separate dictionary items.
        entry = new FertilizationEntryPresentation($this$toPresentation.getId(),
                Double.valueOf($this$toPresentation.getDose()), $this$toPresentation.getArea(),
                Integer.valueOf($this$toPresentation.getFertilizer().getId()),
                $this$toPresentation.getFertilizer().getName(),
                (method = $this$toPresentation.getMethod()) != null ? method.getName() : null,
                $this$toPresentation.getComment(), $this$toPresentation.getUnit().getId(),
                $this$toPresentation.getUnit().getName(), Integer.valueOf($this$toPresentation.getTechnique().getId()),
                $this$toPresentation.getTechnique().getName(), $this$toPresentation.isCompleted());
        return entry;
    }

    public static final InspectionQuestionAnswerPresentation toPresentation(
            InspectionQuestionAnswer $this$toPresentation) {
        // The category goes through the DictionaryItem overload without a null check. The
        // question, answer, comment, photo and value are copied as they are.
        return new InspectionQuestionAnswerPresentation($this$toPresentation.getId(),
                $this$toPresentation.getQuestion(), $this$toPresentation.getAnswer(),
                toPresentation($this$toPresentation.getCategory()), $this$toPresentation.getComment(),
                $this$toPresentation.getPhoto(), $this$toPresentation.getValue());
    }

    /**
     * Keeps the dates and comment, and converts each fertilization entry in order through its
     * overload.
     */
    public static final InspectionRecommendationPresentation toPresentation(
            InspectionRecommendation $this$toPresentation) {
        String id = $this$toPresentation.getId();
        Date startDate = $this$toPresentation.getStartDate();
        Date endDate = $this$toPresentation.getEndDate();
        Iterable<FertilizationEntry> entries = $this$toPresentation.getEntries();
        ArrayList<FertilizationEntryPresentation> entryPresentations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (FertilizationEntry entry : entries) {
            entryPresentations.add(toPresentation(entry));
        }
        String comment = $this$toPresentation.getComment();
        return new InspectionRecommendationPresentation(id, startDate, endDate, entryPresentations, comment);
    }

    public static final Coordinates toDomain(CoordinatesPresentation $this$toDomain) {
        return new Coordinates($this$toDomain.getLatitude(), $this$toDomain.getLongitude());
    }

    /**
     * Throws IncompleteDataException when the dose, fertilizer id or technique id is missing,
     * checked in that order. For example, an entry with dose 2.5 and no fertilizer id throws at
     * the fertilizer check, and the technique is never looked at. The area may stay null.
     */
    public static final FertilizationEntry toDomain(FertilizationEntryPresentation $this$toDomain) {
        String id = $this$toDomain.getId();
        Double dose = $this$toDomain.getDose();
        if (dose == null) {
            throw new IncompleteDataException();
        }
        double doseValue = dose;
        Double area = $this$toDomain.getArea();
        Integer fertilizerId = $this$toDomain.getFertilizerId();
        if (fertilizerId == null) {
            throw new IncompleteDataException();
        }
        int fertilizerIdValue = fertilizerId;
        // Dictionary references are rebuilt from the id alone, with null code and name. The names
        // that toPresentation copied are dropped, so a round trip keeps only ids.
        DictionaryItem fertilizer = new DictionaryItem(fertilizerIdValue, null, null, 6);
        String comment = $this$toDomain.getComment();
        // The unit id is a primitive int in the presentation, so it needs no check.
        int unitId = $this$toDomain.getUnitId();
        DictionaryItem unit = new DictionaryItem(unitId, null, null, 6);
        Integer techniqueId = $this$toDomain.getTechniqueId();
        if (techniqueId == null) {
            throw new IncompleteDataException();
        }
        int techniqueIdValue = techniqueId;
        DictionaryItem technique = new DictionaryItem(techniqueIdValue, null, null, 6);
        boolean completed = $this$toDomain.isCompleted();
        // The method slot is always null here, so a method never comes back from the presentation
        // model.
        return new FertilizationEntry(id, doseValue, area, fertilizer, null, comment, unit, technique, completed, 16);
    }

    /**
     * Keeps the id and the name, and leaves the code null.
     */
    public static final DictionaryItem toDomain(DictionaryItemPresentation $this$toDomain) {
        return new DictionaryItem($this$toDomain.getId(), null, $this$toDomain.getName(), 2);
    }

    /**
     * Picks the Bundle setter from the value's runtime type. Each check runs in turn, so the first
     * match wins.
     */
    public static final <T> void put(Bundle $this$put, String key, T value) {
        if (value instanceof Boolean) {
            $this$put.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            $this$put.putString(key, (String) value);
        } else if (value instanceof Integer) {
            $this$put.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Short) {
            $this$put.putShort(key, ((Number) value).shortValue());
        } else if (value instanceof Long) {
            $this$put.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Byte) {
            $this$put.putByte(key, ((Number) value).byteValue());
        } else if (value instanceof byte[]) {
            $this$put.putByteArray(key, (byte[]) value);
        } else if (value instanceof Character) {
            $this$put.putChar(key, (Character) value);
        } else if (value instanceof char[]) {
            $this$put.putCharArray(key, (char[]) value);
        } else if (value instanceof CharSequence) {
            // Reached only by CharSequence types other than String.
            $this$put.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Float) {
            $this$put.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Bundle) {
            $this$put.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            $this$put.putParcelable(key, (Parcelable) value);
        } else {
            // Types without their own branch fall through to here. For example, a Double 1.5 is
            // stored with putSerializable, not putDouble. A null value matches no instanceof test
            // and throws "<key> is not supported".
            if (!(value instanceof Serializable)) {
                throw new IllegalStateException(key + " is not supported");
            }
            $this$put.putSerializable(key, (Serializable) value);
        }
    }

    public static final void moveCameraToBounds(GoogleMap $this$moveCamera, LatLngBounds bounds) {
        try {
            // Keeps 200 pixels of padding between the bounds and each map edge. This form of
            // newLatLngBounds needs a map that has already been laid out.
            $this$moveCamera.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        } catch (Exception exception) {
            // Any exception is only logged at debug level, and the camera stays where it was.
            timber.log.Timber.d(exception);
        }
    }

    /**
     * Swaps the icon of an existing marker in place, keeping its position, anchor and zIndex.
     */
    public static final void setMarkerIcon(Marker $this$setMarkerIcon, Context context, int iconResId, String text,
            Integer color) {
        $this$setMarkerIcon.setIcon(FieldMapper.INSTANCE.createBitmapDescriptor(context, iconResId, text, color));
    }

    public static void setMarkerIcon$default(Marker marker, Context context, int iconResId, String text,
            Integer color, int mask) {
        // Bits 4 and 8 reset text and color to null. The icon resource is always the caller's.
        setMarkerIcon(marker, context, iconResId, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : color);
    }

    public static void onPolygonEnabled$default(MapController.PolygonCallback callback, boolean enabled,
            PolygonStyle style, int mask, Object superCall) {
        // A non-null superCall is rejected before any argument is read.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPolygonEnabled");
        }
        // Bit 1 resets enabled to false, and bit 2 resets style to null. The callback must be a
        // MapController.PolygonHandler for the cast that follows.
        boolean isEnabled = (mask & 1) != 0 ? false : enabled;
        PolygonStyle polygonStyle = (mask & 2) != 0 ? null : style;
        ((MapController.PolygonHandler) callback).onPolygonEnabled(isEnabled, polygonStyle);
    }

    /**
     * Same color, width and dash pattern as drawFieldCreationPolyline.
     */
    public static final Polyline drawInspectionCreationPolyline(GoogleMap $this$drawInspectionCreationPolyline,
            Context context, List<LatLng> points, boolean dashed) {
        return drawPolyline($this$drawInspectionCreationPolyline, context, points, Integer.valueOf(R.color.ColorSunny),
                10.0F,
                dashed
                ? CollectionsKt.listOf(new PatternItem[]{new Dash(30.0F), new Gap(30.0F)}) : null);
    }

    /**
     * Same color, width and dash pattern as the two creation polylines above.
     */
    public static final Polyline drawRulePolyline(GoogleMap $this$drawRulePolyline, Context context,
            List<LatLng> points, boolean dashed) {
        return drawPolyline($this$drawRulePolyline, context, points, Integer.valueOf(R.color.ColorSunny), 10.0F,
                dashed
                ? CollectionsKt.listOf(new PatternItem[]{new Dash(30.0F), new Gap(30.0F)}) : null);
    }

    /**
     * Default-argument bridge for FieldDrawer's state listener: bit 2 of mask leaves the warning
     * at its default, null. The listener must be the StateListenerAdapter FieldDrawer stores.
     */
    public static final void notifyStateChanged(app.map.draw.FieldDrawer.OnStateChangedListener listener,
            boolean inProgress, app.map.draw.FieldWarning warning, int mask, Object superCall) {
        ((app.map.draw.StateListenerAdapter) listener).onStateChanged(inProgress, (mask & 2) != 0 ? null : warning);
    }

    /*
     * Domain models (app.*Domain) to the screens' models (Field2, DictionaryEntry, User, ...) and
     * back, under the names their callers use. They follow the conversions above: nulls stay null,
     * lists keep their order, a converted field is clickable by default and a dictionary entry
     * turned back into a domain item keeps its id and name only.
     */

    public static final Field2 toPresentationItem(FieldDomain field) {
        PolygonDomain polygon = field.getPolygon();
        CoordinatesDomain center = field.getCenter();
        SowingDomain sowing = field.getSowing();
        // The sowing's culture is converted without a null check through toPresentationRef, and
        // its sort fills the third Sowing2 slot.
        Sowing2 sowingItem = sowing != null
                ? new Sowing2(toPresentationRef(sowing.getCulture()), sowing.getSowingDate(), sowing.getSort())
                : null;
        // The account id, culture color, geohash, new flag and index image stat are copied as they
        // are.
        return new Field2(field.getId(), field.getAccountId(), field.getName(), field.getArea(),
                polygon != null ? toPresentationItem(polygon) : null, center != null ? toPresentationItem(center) : null,
                field.getCultureColor(), sowingItem, field.getGeoHash(), field.isNew(), field.getIndexImageStat(), false,
                2048);
    }

    /**
     * Only delegates to toPresentationItem(FieldDomain), so the result is identical.
     */
    public static final Field2 toModel(FieldDomain field) {
        return toPresentationItem(field);
    }

    /**
     * Another name for toPresentationItem(FieldDomain). Overloads with the same name are chosen by
     * argument type.
     */
    public static final Field2 toPresentationEntity(FieldDomain field) {
        return toPresentationItem(field);
    }

    /**
     * Converts every ring and, within it, every point in order into ArrayCoordinates and the
     * m.a.a.d.m.geometry Polygon.
     */
    public static final m.a.a.d.m.geometry.Polygon toPresentationItem(PolygonDomain polygon) {
        List<ArrayCoordinatesDomain> rings = polygon.getCoordinates();
        ArrayList<ArrayCoordinates> ringItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rings, 10));
        for (ArrayCoordinatesDomain ring : rings) {
            List<CoordinatesDomain> points = ring.getCoordinates();
            ArrayList<m.a.a.d.m.geometry.Coordinates> pointItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (CoordinatesDomain point : points) {
                pointItems.add(toPresentationItem(point));
            }
            ringItems.add(new ArrayCoordinates(pointItems));
        }
        return new m.a.a.d.m.geometry.Polygon(ringItems);
    }

    public static final m.a.a.d.m.geometry.Coordinates toPresentationItem(CoordinatesDomain coordinates) {
        return new m.a.a.d.m.geometry.Coordinates(coordinates.getLatitude(), coordinates.getLongitude());
    }

    /**
     * Goes the opposite way from its namesake above, back to CoordinatesDomain. Java selects it
     * when the argument's static type is m.a.a.d.m.geometry.Coordinates.
     */
    public static final CoordinatesDomain toPresentationItem(m.a.a.d.m.geometry.Coordinates coordinates) {
        return new CoordinatesDomain(coordinates.getLatitude(), coordinates.getLongitude());
    }

    public static final DictionaryEntry toPresentationRef(DictionaryItemDomain item) {
        // Copies the id, code and name into a DictionaryEntry. The flag argument is always false.
        return new DictionaryEntry(item.getId(), item.getCode(), item.getName(), false, 8);
    }

    public static final DictionaryItemDomain toDomainRef(DictionaryEntry entry) {
        // Reads the entry through getIntId and getName3. The code is null.
        return new DictionaryItemDomain(entry.getIntId(), null, entry.getName3(), 2);
    }

    public static final app.model.entity.Dictionary toPresentationLink(DictionaryDomain dictionary) {
        // The argument order is id, account id, code, then name.
        return new app.model.entity.Dictionary(dictionary.getId(), dictionary.getAccountId(), dictionary.getCode(), dictionary.getName());
    }

    public static final User toPresentationSummary(UserDomain user) {
        // The User constructor takes the last name before the first name. The flag is always
        // false.
        return new User(user.getId(), user.getLastName(), user.getFirstName(), user.getEmail(), false, 16);
    }

    public static final Account2 toPresentationEntity(AccountDomain account) {
        // The account name fills both the second and third slots. The sync work ids, their
        // completion flags and the waiting and expired task counts are copied, and the flag slot
        // gets false.
        return new Account2(account.getId(), account.getName(), account.getName(), account.getSyncFieldsWorkId(),
                account.isSyncFieldsCompleted(), account.getSyncTasksWorkId(), account.isSyncTasksCompleted(), false,
                account.getWaitingTaskCount(), account.getExpiredTaskCount(), 128);
    }

    /**
     * Each field goes through toPresentationItem(FieldDomain) in list order. The phenophase and
     * executor become null when missing.
     */
    public static final app.agro.mobile.data.model.task.Task toPresentationEntity(TaskDomain task) {
        List<FieldDomain> fields = task.getFields();
        ArrayList<Field2> fieldItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (FieldDomain field : fields) {
            fieldItems.add(toPresentationItem(field));
        }
        DictionaryItemDomain phenophase = task.getPhenophase();
        UserDomain executor = task.getExecutor();
        // The account is converted without a null check through the AccountDomain overload, so a
        // task must carry one.
        return new app.agro.mobile.data.model.task.Task(task.getId(), toPresentationEntity(task.getAccount()), fieldItems, task.getName(), task.getType(),
                task.getStatus(), task.getDescription(), phenophase != null ? toPresentationRef(phenophase) : null,
                task.getStartDate(), task.getEndDate(), task.getCompletedDate(),
                executor != null ? toPresentationSummary(executor) : null);
    }

    public static final app.agro.mobile.data.model.task.Task toPresentationTask(TaskDomain task) {
        // Only delegates to toPresentationEntity(TaskDomain), so both names give the same result.
        return toPresentationEntity(task);
    }

}
