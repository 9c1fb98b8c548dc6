/*
 * A WGNode subclass whose getDOC_TYPE override returns the fixed document type "contact_group" on
 * every call.
 */
package com.drasaren.rqz.model.document.renmai.node;

import com.drasaren.models.document.WGNode;

public class GroupNode extends WGNode {
    private static final String DOC_TYPE = "contact_group";
    private static final String VIEW_NAME = "contact_groups";


    @Override
    public String getDOC_TYPE() {
        return DOC_TYPE;
    }
}
