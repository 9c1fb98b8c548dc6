/*
 * A WGLine subclass that reports the constant document type "contact_s_fenzu" through its
 * getDOC_TYPE override.
 */
package com.drasaren.rqz.model.document.renmai.line;

import com.drasaren.models.document.WGLine;

public class ContactInGroupLine extends WGLine {
    private static final String DOC_TYPE = "contact_s_fenzu";
    private static final String VIEW_NAME = "contacts_s_fenzu";



    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }
}
