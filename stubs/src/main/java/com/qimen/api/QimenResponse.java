package com.qimen.api;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the Qimen WMS SDK's response base (outside code, served by no registry): the flag,
 * code and message of a reply and the raw body the client stand-in received.
 */
@Data
public class QimenResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * "success" or "failure".
     */
    private String flag;

    private String code;

    private String message;

    private String body;

    public boolean isSuccess() {
        return "success".equals(flag);
    }
}
