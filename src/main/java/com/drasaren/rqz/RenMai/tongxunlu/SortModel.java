package com.drasaren.rqz.RenMai.tongxunlu;

/**
 * One phone-book entry and the contact group it is imported into.
 */
public class SortModel {
    public String name;
    public String number;
    public String simpleNumber;
    private String fenzu;

    public String getFenzu() {
        return fenzu;
    }

    public void setFenzu(String fenzu) {
        this.fenzu = fenzu;
    }
}
