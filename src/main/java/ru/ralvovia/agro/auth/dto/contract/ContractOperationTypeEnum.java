package ru.ralvovia.agro.auth.dto.contract;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractOperationTypeEnum", values()).
 */
public enum ContractOperationTypeEnum {
    CREATE
}
