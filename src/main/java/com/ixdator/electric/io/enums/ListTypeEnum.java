/*
 * Four plain constants naming kinds of list, with no fields or methods.
 */
package com.ixdator.electric.io.enums;

public enum ListTypeEnum {
    VIDEO,
    PICS,
    PDF,
    LOWLIST,
}
