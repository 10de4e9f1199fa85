package ru.ralvovia.agro.auth.dto.contract;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", values()).
 */
public enum ContractStatusEnum {
    AWAITING_CONFIRMATION
}
