/*
 * A WGNode subclass that reports the constant document type "no_contact" from its getDOC_TYPE
 * override.
 */
package com.drasaren.rqz.model.document.renmai.node;

import com.drasaren.models.document.WGNode;

public class NoContactNode extends WGNode {
    private static final String DOC_TYPE = "no_contact";
    private static final String VIEW_NAME = "no_contacts";



    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }
}
