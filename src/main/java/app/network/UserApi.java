package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.ralvovia.agro.auth.dto.User;
import ru.ralvovia.agro.auth.dto.UserRegistrationInfo;
import ru.ralvovia.agro.auth.dto.UserSetting;
import ru.ralvovia.agro.auth.dto.mobile.MobileDevice;

/**
 * Every method is a Kotlin suspend function in compiled form, so each takes a trailing
 * Continuation and resumes with the whole HTTP Response, error codes included.
 */
public interface UserApi {

    /**
     * REST запрос на получение текущего пользователя
     * @return Текущий пользователь
     */
    @GET("/api/auth/v1/user")
    Object getCurrentUser(Continuation<? super Response<User>> continuation);

    /**
     * Метод для проверки занятости email'а пользователем
     * @param email Проверяемый email
     */
    @GET("/api/auth/v1/user/checkByEmail")
    Object checkUserEmail(@Query("email") String email, Continuation<? super Response<Boolean>> continuation);

    /**
     * REST запрос для создания нового аккаунта
     * @param info Данные для регистрации
     * @return Созданный пользователь
     */
    @POST("/api/auth/v1/user/createUser")
    Object createUser(@Body UserRegistrationInfo info, Continuation<? super Response<User>> continuation);

    /**
     * REST метод для добавления данных по мобильному устройству к учётной записи текущего пользователя
     * @param mobileDevice контейнер объекта, содержащего данные по мобильному устройству
     */
    @POST("/api/auth/v1/user/mobileDevice")
    Object registerMobileDevice(@Body MobileDevice mobileDevice, Continuation<? super Response<Unit>> continuation);

    /**
     * REST метод для получения настройки пользовательского свойства
     * @param userId ID пользователя
     * @return Список настроек пользователя
     */
    @GET("/api/auth/v1/user/props/{user}/options")
    Object getUserSettings(@Path("user") String userId, Continuation<? super Response<List<UserSetting>>> continuation);


    /**
     * RESTful запрос для внесения изменений в настройку свойства
     * @param userId ID пользователя
     * @param setting Объект настройки
     */
    @PUT("/api/auth/v1/user/props/{user}/option")
    Object updateUserSetting(@Path("user") String userId, @Body UserSetting setting, Continuation<? super Response<UserSetting>> continuation);

}
