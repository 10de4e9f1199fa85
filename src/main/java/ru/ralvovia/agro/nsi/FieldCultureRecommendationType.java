package ru.ralvovia.agro.nsi;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationType", values()).
 */
public enum FieldCultureRecommendationType {
    RESOURCE_POTENTIAL
}
