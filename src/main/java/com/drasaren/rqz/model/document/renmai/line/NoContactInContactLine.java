/*
 * A WGLine subclass whose getDOC_TYPE override returns the constant document type
 * "nocontact_in_contact" on every call.
 */
package com.drasaren.rqz.model.document.renmai.line;

import com.drasaren.models.document.WGLine;

public class NoContactInContactLine extends WGLine {
    private static final String DOC_TYPE = "nocontact_in_contact";
    private static final String VIEW_NAME = "nocontacts_in_contact";



    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }
}
