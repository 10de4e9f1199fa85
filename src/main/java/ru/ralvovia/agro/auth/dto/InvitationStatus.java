package ru.ralvovia.agro.auth.dto;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationStatus", values()).
 */
public enum InvitationStatus {
    WAIT
}
