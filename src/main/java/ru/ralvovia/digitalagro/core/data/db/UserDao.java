/*
 * Groups calls over four record kinds: single-row inserts and deletes, deletes scoped to an
 * organization or an account, one delete-everything call per kind plus clearAll, and lookups that
 * return either one record or a list.
 */
package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskUser;
import ru.ralvovia.digitalagro.core.data.db.model.user.User;
import ru.ralvovia.digitalagro.core.data.db.model.user.UserOption;
import ru.ralvovia.digitalagro.core.data.db.model.user.UserRole;

/**
 * Room DAO for users, user roles, user options and task users. Implemented by UserDaoImpl; NorroriaDataMarker is the name its callers inject.
 */
public interface UserDao {
    void clearAll();

    void insertTaskUser(TaskUser taskUser);

    void insertUserRole(UserRole userRole);

    void deleteUserRole(UserRole userRole);

    void deleteUserRoles(List<UserRole> userRoles);

    void deleteUserRolesByOrganization(String orgId);

    void deleteTaskUsersByAccountId(String accountId);

    void deleteAllUsers();

    void deleteAllUserRoles();

    void deleteAllUserOptions();

    void deleteAllTaskUsers();

    void insertUser(User user);

    void setMainUser(String userId);

    void insertUserOption(UserOption option);

    /**
     * Lookups by organization or account return lists, while those by user id or option key return
     * a single record.
     */
    List<UserRole> getUserRolesByOrganization(String orgId);

    User getPrimaryUser();

    List<User> getUsersForAccount(String accountId);

    User getUserById(String userId);

    UserOption getOptionByKey(String key);
}
