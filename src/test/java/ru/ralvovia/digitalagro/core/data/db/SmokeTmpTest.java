package ru.ralvovia.digitalagro.core.data.db;

import static org.junit.Assert.*;

import androidx.room.Room;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.ralvovia.digitalagro.core.data.db.model.Notification;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void builds() {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "smoke.db").allowMainThreadQueries().build();
        db.notificationDao().insert(new Notification("1", "t", "d", false, 5L, "o", NotificationType.values()[0]));
        assertEquals(1, db.notificationDao().getAll().size());
        db.clearAllTables();
        assertEquals(0, db.notificationDao().getAll().size());
        db.close();
    }
}
