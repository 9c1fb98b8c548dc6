/*
 * A WGLine subclass whose getDOC_TYPE returns the constant "family_in_group" document type.
 */
package com.drasaren.rqz.model.document.renmai.line;

import com.drasaren.models.document.WGLine;

public class FamilyInGroupLine extends WGLine {
    private static final String DOC_TYPE = "family_in_group";



    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }
}
