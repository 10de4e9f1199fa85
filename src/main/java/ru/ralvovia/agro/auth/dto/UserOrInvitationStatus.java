package ru.ralvovia.agro.auth.dto;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.UserOrInvitationStatus", values()).
 */
public enum UserOrInvitationStatus {
    USER_REMOVED
}
