package ru.ralvovia.agro.auth.dto.mobile;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.mobile.MobileDevicePlatform", values()).
 */
public enum MobileDevicePlatform {
    ANDROID
}
