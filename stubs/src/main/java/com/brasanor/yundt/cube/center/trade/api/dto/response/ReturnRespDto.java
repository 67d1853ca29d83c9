package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReturnRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Date createTime;

    private String customerId;

    private Long id;

    private Object organizationId;

    private String organizationName;

    private BigDecimal payAmount;

    private String returnNo;

    private String returnStatus;

    private String saleChannel;

    private String shopId;

    private Integer totalItemNum;

    private String updateTime;

    private String userId;
}
