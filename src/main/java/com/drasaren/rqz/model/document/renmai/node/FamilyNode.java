/*
 * A WGNode subclass identified by the constant document type "contact_family", which its
 * getDOC_TYPE override returns.
 */
package com.drasaren.rqz.model.document.renmai.node;

import com.drasaren.models.document.WGNode;

public class FamilyNode extends WGNode {
    private static final String DOC_TYPE = "contact_family";
    private static final String VIEW_NAME = "contact_families";


    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

}
