package ru.ralvovia.agro.auth.dto.account;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.account.AddressType", values()).
 */
public enum AddressType {
    ACTUAL
}
