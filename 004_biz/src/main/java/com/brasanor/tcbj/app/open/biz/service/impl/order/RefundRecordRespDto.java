/*
 * Serializable Lombok data class that declares no fields, so it carries no data.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.order;

import java.io.Serializable;
import lombok.Data;

@Data
public class RefundRecordRespDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
