/*
 * A WGLine subclass whose getDOC_TYPE override always returns the fixed document type
 * "contact_in_family".
 */
package com.drasaren.rqz.model.document.renmai.line;

import com.drasaren.models.document.WGLine;

public class ContactInFamilytLine extends WGLine {
    private static final String DOC_TYPE = "contact_in_family";
    private static final String VIEW_NAME = "contacts_in_family";



    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

}
