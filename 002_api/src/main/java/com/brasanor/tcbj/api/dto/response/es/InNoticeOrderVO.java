package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "InNoticeOrderVO")
public class InNoticeOrderVO implements Serializable {

    private Long id;

    private String documentNo;

    private String relevanceNo;

    private String preOrderNo;

    private String externalOrderNo;

    private String orderType;

    private String businessType;

    private String orderStatus;

    private String outLogicWarehouseCode;

    private String outLogicWarehouseName;

    private String inLogicWarehouseCode;

    private String inLogicWarehouseName;

    private BigDecimal totalQuantity;

    private BigDecimal totalSku;

    private String remark;

    private String createPerson;

    private Date createTime;
}
