/*
 * Declares reading every stored notification, saving one, and clearing all of them.
 */
package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.Notification;

public interface NotificationDao {
    List<Notification> getAll();

    void insert(Notification notification);

    void deleteAll();
}
