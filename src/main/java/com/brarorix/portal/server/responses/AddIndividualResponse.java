/*
 * Adds a nullable Long payload, readable only through its getter, to whatever it inherits from
 * ResponseMessage.
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.ResponseMessage;

public class AddIndividualResponse extends ResponseMessage {

    private Long data;

    public Long getData() {
        return data;
    }
}
