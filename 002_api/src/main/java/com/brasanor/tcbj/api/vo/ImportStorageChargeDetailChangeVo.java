package com.brasanor.tcbj.api.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "ImportStorageChargeDetailChangeVo")
public class ImportStorageChargeDetailChangeVo implements Serializable {

    private String result;

    private Date storageTime;

    private String logicWarehouseCode;

    private String opLongCode;

    private String batch;

    private Integer adjustType;

    private Integer adjustDeliveryNum;

    private String remark;
}
