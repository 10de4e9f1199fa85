package ru.ralvovia.agro.files.common.dto;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.files.common.dto.LifetimePeriodEnum", values()).
 */
public enum LifetimePeriodEnum {
    YEAR
}
