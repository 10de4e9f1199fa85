package ru.ralvovia.agro.auth.dto;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationType", values()).
 */
public enum InvitationType {
    ACCOUNT_TO_USER
}
