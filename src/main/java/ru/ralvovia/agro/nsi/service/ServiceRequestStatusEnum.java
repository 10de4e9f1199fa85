package ru.ralvovia.agro.nsi.service;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.service.ServiceRequestStatusEnum", values()).
 */
public enum ServiceRequestStatusEnum {
    NEW
}
