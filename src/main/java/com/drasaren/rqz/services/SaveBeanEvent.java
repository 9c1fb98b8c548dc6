/*
 * Wraps a single DocumentBean reference in a public field set by the constructor.
 */
package com.drasaren.rqz.services;

import com.drasaren.rqz.model.bean.DocumentBean;

public class SaveBeanEvent {

    public DocumentBean oneBean;

    public SaveBeanEvent(DocumentBean oneBean) {
        this.oneBean = oneBean;
    }
}
