package com.yunxi.dg.base.center.report.dto.inventory;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class DgTransferOrderPageReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String transferOrderNo;

    private String type;
}
