package com.drasaren.rqz.model.document.renmai.node;

import com.drasaren.models.document.WGNode;

/**
 * Contact node of the graph layer; its type is the one ContactBean documents carry.
 */
public class ContactNode extends WGNode {
    private static final String DOC_TYPE = "contact";


    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }
}
