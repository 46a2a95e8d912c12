/*
 * Six read-only strings addressed only by number, title1 to title6. Callers pick a heading through
 * the matching getter, and any field absent from the input stays null.
 */
package com.ixdator.electric.io.entity;

/**
 * 电气元件选型：功率、电流、电缆、断路器、交流接触器、热继电器
 */
public class ElectronicCounterEntity {

    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private String title5;
    private String title6;

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getTitle4() {
        return title4;
    }

    public String getTitle5() {
        return title5;
    }

    public String getTitle6() {
        return title6;
    }
}
