/*
 * Node type tagged "phone". RenMaiHelper stores one per number and uses the number as its title.
 */
package com.drasaren.rqz.model.document.phone.node;

import com.drasaren.models.document.WGNode;

public class PhoneNode extends WGNode {
    final private static String DOC_TYPE = "phone";
    final private static String VIEW_NAME = "phones";

    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

}
