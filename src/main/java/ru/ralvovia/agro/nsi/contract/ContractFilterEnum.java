package ru.ralvovia.agro.nsi.contract;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", values()).
 */
public enum ContractFilterEnum {
    // No source names a constant of this type, so none is declared: a value sent under it fails to decode.
}
