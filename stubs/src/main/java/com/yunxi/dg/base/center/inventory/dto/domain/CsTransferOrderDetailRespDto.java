package com.yunxi.dg.base.center.inventory.dto.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsTransferOrderDetailRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String longCode;

    private Long cargoId;

    private String cargoCode;

    private String cargoName;

    private String artNo;

    private BigDecimal volume;

    private BigDecimal weight;

    private String specification;

    private BigDecimal quantity;

    private String productDate;

    private String dueDate;

    private String batch;

    private String availableInventory;

    private Date produceTime;

    private Date expireTime;

    private String expireDate;

    private BigDecimal waitInQuantity;

    private BigDecimal waitOutQuantity;

    private BigDecimal doneInQuantity;

    private BigDecimal doneOutQuantity;
}
