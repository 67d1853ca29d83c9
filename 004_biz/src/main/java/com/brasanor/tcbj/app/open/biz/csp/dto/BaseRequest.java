/*
 * Serializable envelope pairing a DataSyncRequest with a seq string, with Lombok accessors.
 */
package com.brasanor.tcbj.app.open.biz.csp.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class BaseRequest<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private DataSyncRequest request;

    private String seq;
}
