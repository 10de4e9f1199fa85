package ru.ralvovia.agro.auth.dto;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.ObjectTypeScope", values()).
 */
public enum ObjectTypeScope {
    ORDINARY
}
