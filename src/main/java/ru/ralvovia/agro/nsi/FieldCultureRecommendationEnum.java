package ru.ralvovia.agro.nsi;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationEnum", values()).
 */
public enum FieldCultureRecommendationEnum {
    NO_DATA
}
