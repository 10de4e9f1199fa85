/*
 * Decodes sample server JSON into Kotlin serializable DTOs from Java, through each class's
 * Companion.serializer(). It checks both the decoded values and a round trip back to equal JSON.
 * The samples cover a paged field list, an inspection task, dictionary entries, an hourly forecast
 * and a file upload answer, plus the defaults an empty object gets and the error for a missing
 * required property.
 */
package ru.ralvovia.agro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import ru.ralvovia.agro.data.weather.HourlyForecast;
import ru.ralvovia.agro.data.weather.HourlyForecastItem;
import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.agro.nsi.task.TaskType;
import ru.ralvovia.agro.nsi.task.inspection.FieldInspection;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.agro.nsi.task.inspection.InspectionPoint;

/** Server answers of each kind the app reads, decoded with Json.Default and the DTOs' own serializers. */
public class DtoJsonTest {

    /**
     * Decodes json and encodes the result again: the JSON must come back equal (key order aside).
     * Json.Default leaves out properties at their defaults, so the samples hold non-default values only.
     */
    private static <T> T roundTrip(KSerializer<T> serializer, String json) {
        T value = Json.Default.decodeFromString(serializer, json);
        // Comparing parsed JsonElements rather than strings makes the check ignore key order and
        // whitespace, while any key the encoder adds or drops still fails it.
        assertEquals(Json.Default.parseToJsonElement(json),
                Json.Default.parseToJsonElement(Json.Default.encodeToString(serializer, value)));
        return value;
    }

    @Test
    public void fieldPageWithGeometry() {
        // Paging has no start key. The field's coordinates sit one level below its polygon, inside
        // a list of rings that each hold their own coordinates list.
        String json = "{\"meta\":{\"total\":1,\"paging\":{\"pageSize\":100},"
                + "\"border\":{\"leftBottom\":{\"coordinates\":{\"latitude\":45.3437,\"longitude\":39.8954}},"
                + "\"rightTop\":{\"coordinates\":{\"latitude\":45.3548,\"longitude\":39.9121}}}},"
                + "\"data\":[{\"id\":1001,\"account\":{\"id\":7,\"code\":\"5f1c2a9e\",\"name\":\"Кубань-Агро\"},\"name\":\"Поле №1\","
                + "\"polygon\":{\"coordinates\":[{\"coordinates\":[{\"latitude\":45.3521,\"longitude\":39.8954},"
                + "{\"latitude\":45.3548,\"longitude\":39.9087},{\"latitude\":45.3462,\"longitude\":39.9121}]}],\"name\":\"Поле №1\"},"
                + "\"area\":601234.5,\"passportArea\":600000.5,\"perimeter\":3512.7,"
                + "\"sowings\":[{\"id\":1,\"culture\":{\"id\":101,\"code\":\"wheat_winter\",\"name\":\"Пшеница озимая\"},"
                + "\"sort\":\"Гром\",\"sowingDate\":1727740800000,\"sowingDateStr\":\"01.10.2024\",\"v\":1}],"
                + "\"centralPoint\":{\"coordinates\":{\"latitude\":45.351,\"longitude\":39.9054}},\"geoHash\":\"ucfu4sz\","
                + "\"v\":3,\"creationDate\":1727740800000}]}";
        // ListResult is generic, so its serializer is built from the element serializer; the
        // dictionary page below is decoded the same way.
        ListResult<Field> page = roundTrip(ListResult.Companion.serializer(Field.Companion.serializer()), json);

        assertEquals(1, page.getMeta().getTotal());
        // The missing start decodes as 0, and because 0 is left out again on encoding, the round
        // trip above still matched.
        assertEquals(0, page.getMeta().getPaging().getStart());
        Field field = page.getData().get(0);
        // The JSON key id comes out as getFieldId, and v further down as getVersion.
        assertEquals(1001L, field.getFieldId());
        assertEquals("5f1c2a9e", field.getAccount().getCode());
        assertEquals("Поле №1", field.getName());
        assertEquals(3, field.getPolygon().getCoordinates().get(0).getCoordinates().size());
        assertEquals(45.3548, field.getPolygon().getCoordinates().get(0).getCoordinates().get(1).getLatitude(), 0);
        assertEquals(600000.5, field.getPassportArea(), 0);
        assertEquals("wheat_winter", field.getSowings().get(0).getCulture().getCode());
        assertEquals(39.9054, field.getCentralPoint().getCoordinates().getLongitude(), 0);
        assertEquals(3L, field.getVersion());
    }

    @Test
    public void inspectionTaskWithPoints() {
        // type and status are enum names, decoded to the TaskType and TaskStatus constants checked
        // below.
        String json = "{\"common\":{\"id\":\"9b2e\",\"name\":\"Осмотр озимых\",\"type\":\"INSPECTION\",\"status\":\"EXPIRED\","
                + "\"company\":{\"id\":7,\"code\":\"5f1c2a9e\",\"name\":\"Кубань-Агро\"},\"comment\":\"после заморозков\","
                + "\"creationDate\":1745539200000,\"startDate\":1745625600000,"
                + "\"fields\":[{\"id\":1001,\"name\":\"Поле №1\"}],\"v\":2},"
                + "\"fieldInspections\":[{\"id\":\"fi-1\",\"field\":{\"id\":1001,\"name\":\"Поле №1\"},\"points\":["
                + "{\"id\":\"p-1\",\"point\":{\"coordinates\":{\"latitude\":45.3501,\"longitude\":39.9012}},\"comment\":\"у лесополосы\",\"order\":1},"
                + "{\"id\":\"p-2\",\"point\":{\"coordinates\":{\"latitude\":45.3478,\"longitude\":39.9066}},\"order\":2}],"
                + "\"comment\":\"две точки\"}],"
                + "\"inspectionTemplate\":{\"id\":5,\"code\":\"winter\",\"name\":\"Озимые весной\"}}";
        Inspection task = roundTrip(Inspection.Companion.serializer(), json);

        assertEquals("9b2e", task.getCommon().getId());
        assertEquals(TaskType.INSPECTION, task.getCommon().getType());
        assertEquals(TaskStatus.EXPIRED, task.getCommon().getStatus());
        // startDate decodes to a boxed Long, so it is compared against Long.valueOf.
        assertEquals(Long.valueOf(1745625600000L), task.getCommon().getStartDate());
        assertEquals(2L, task.getCommon().getVersion());
        FieldInspection fi = task.getFieldInspections().get(0);
        assertEquals(1001L, fi.getField().getFieldId());
        List<InspectionPoint> points = fi.getPoints();
        assertEquals(2, points.size());
        assertEquals("у лесополосы", points.get(0).getComment());
        assertEquals(45.3478, points.get(1).getPoint().getCoordinates().getLatitude(), 0);
        // The second point has no comment key and decodes to an empty comment; the encoder leaves
        // it out again, which keeps the round trip equal.
        assertEquals("", points.get(1).getComment());
        assertEquals(2, points.get(1).getOrder());
        assertEquals("winter", task.getInspectionTemplate().getCode());
    }

    @Test
    public void dictionaryEntries() {
        // An attribute carries both its own value and a nested attribute definition. Translations
        // keep their JSON order, so index 1 is the English one.
        String json = "{\"meta\":{\"total\":1,\"paging\":{\"pageSize\":2000}},\"data\":[{\"id\":101,\"code\":\"wheat_winter\",\"name\":\"Пшеница озимая\","
                + "\"dictionary\":{\"id\":1,\"code\":\"culture\",\"name\":\"Культуры\"},"
                + "\"attributes\":[{\"id\":3,\"value\":\"NUMBER\",\"attribute\":{\"id\":2,\"code\":\"type\",\"name\":\"type\","
                + "\"maxOccurs\":100},\"order\":\"0\",\"refDictionaryEntryId\":202}],"
                + "\"translations\":[{\"id\":1011,\"language\":\"ru\",\"name\":\"Пшеница озимая\"},"
                + "{\"id\":1012,\"language\":\"en\",\"name\":\"Winter wheat\"}]}]}";
        ListResult<DictionaryEntryFull> page =
                roundTrip(ListResult.Companion.serializer(DictionaryEntryFull.Companion.serializer()), json);

        DictionaryEntryFull entry = page.getData().get(0);
        assertEquals("culture", entry.getDictionary().getCode());
        assertEquals("NUMBER", entry.getAttributes().get(0).getValue());
        assertEquals("type", entry.getAttributes().get(0).getAttribute().getCode());
        assertEquals("Winter wheat", entry.getTranslations().get(1).getName());
    }

    @Test
    public void hourlyWeatherForecast() {
        // The first hour fills every weather property and the second only four. The absent ones
        // take their defaults on decoding and are omitted on encoding, so both shapes round-trip.
        String json = "{\"data\":[{\"time\":1745539200000,\"timeString\":\"2025-04-25T00:00:00.000+0000\",\"pictocode\":2,"
                + "\"temperature\":11.4,\"felttemperature\":9.8,\"windspeed\":3.2,\"winddirection\":210.0,\"relativehumidity\":71.0,"
                + "\"sealevelpressure\":1012.6,\"precipitation\":0.2,\"precipitationProbability\":12.0,\"totalcloudcover\":35.0},"
                + "{\"time\":1745542800000,\"pictocode\":7,\"temperature\":10.9,\"precipitation\":1.4}],\"utcTimeoffset\":3.0}";
        HourlyForecast forecast = roundTrip(HourlyForecast.Companion.serializer(), json);

        assertEquals(3.0, forecast.getUtcTimeoffset(), 0);
        HourlyForecastItem second = forecast.getData().get(1);
        assertEquals(1745542800000L, second.getTime());
        assertEquals(7, second.getPictocode());
        assertEquals(10.9, second.getTemperature(), 0);
    }

    @Test
    public void uploadAnswerNamesTheStoredFile() {
        String json = "{\"id\":12,\"guid\":\"a1b2\",\"accountGuid\":\"5f1c2a9e\",\"bucket\":\"index_images\",\"extension\":\"png\","
                + "\"contentType\":\"image/png\",\"size\":2048,\"creationDate\":1745539200000}";
        FileInfoDto info = roundTrip(FileInfoDto.Companion.serializer(), json);

        // The stored file's name is its guid joined to its extension by a dot.
        assertEquals("a1b2.png", info.getGuid() + "." + info.getExtension());
        // Decoding an empty object succeeds and equals a FileInfoDto built from nulls and zeros,
        // so every property of this class has a default.
        assertEquals(new FileInfoDto(null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, 32767),
                Json.Default.decodeFromString(FileInfoDto.Companion.serializer(), "{}"));
    }

    @Test
    public void missingRequiredFieldIsRejected() {
        try {
            // data is given but utcTimeoffset, which has no default, is not. Decoding therefore
            // throws MissingFieldException, whose message names the property.
            Json.Default.decodeFromString(HourlyForecast.Companion.serializer(), "{\"data\":[]}");
            fail("utcTimeoffset is required");
        } catch (MissingFieldException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("utcTimeoffset"));
        }
    }
}
