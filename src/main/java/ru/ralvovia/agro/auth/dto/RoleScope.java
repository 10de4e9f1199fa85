package ru.ralvovia.agro.auth.dto;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.RoleScopeEnum", values()).
 */
public enum RoleScope {
    SYSTEM
}
