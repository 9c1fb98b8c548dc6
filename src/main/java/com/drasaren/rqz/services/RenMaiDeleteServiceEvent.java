/*
 * Wraps a single document id string in a public field.
 */
package com.drasaren.rqz.services;

public class RenMaiDeleteServiceEvent {

    public String documentId;

    public RenMaiDeleteServiceEvent(String documentId) {
        this.documentId = documentId;
    }
}
