/*
 * Serializable data holder with two string values, one for copper-core and one for aluminium-core
 * cable, read and written through plain getters and setters.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;

public class CableCounterEntity implements Serializable {
    //铜芯
    private  String copperLine;
    //铝芯
    private  String aluminumLine;

    public String getCopperLine() {
        return copperLine;
    }

    public void setCopperLine(String copperLine) {
        this.copperLine = copperLine;
    }

    public String getAluminumLine() {
        return aluminumLine;
    }

    public void setAluminumLine(String aluminumLine) {
        this.aluminumLine = aluminumLine;
    }
}
