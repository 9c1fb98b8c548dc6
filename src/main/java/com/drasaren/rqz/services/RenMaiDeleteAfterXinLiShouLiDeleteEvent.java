/*
 * Carries a single document id, which is set at construction and read back through the one getter.
 */
package com.drasaren.rqz.services;

/**
 * 联系人的一条收礼或行礼已删除，documentId 为该联系人的文档id
 */
public class RenMaiDeleteAfterXinLiShouLiDeleteEvent {
    private String documentId;

    public RenMaiDeleteAfterXinLiShouLiDeleteEvent(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentId() {
        return documentId;
    }
}
