/*
 * Line type tagged "phone_in_contact", which RenMaiHelper uses to link a contact node to its phone
 * node.
 */
package com.drasaren.rqz.model.document.phone.line;

import com.drasaren.models.document.WGLine;

public class PhoneInContactLine extends WGLine {
    final private static String DOC_TYPE = "phone_in_contact";
    final private static String VIEW_NAME = "phones_in_contact";

    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

}
