/*
 * Request body for syncing bills. Three Boolean flags control auto audit, auto submit and creation
 * of downstream bills. Each list holds the payload for one kind of bill. Lombok @Data generates
 * the accessors, and fastjson names two keys explicitly.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.tcbj.center.openapi.common.eas.constant.SyncSystemTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class EASBillReqDto {

    @ApiModelProperty( value = "是否自动审核，true:审核")
    private Boolean autoAudit;

    @ApiModelProperty( value = "是否自动提交 true:提交")
    private Boolean autoSubmit;

    @ApiModelProperty( value = "是否生成下游单据 true:是")
    private Boolean autoCreateSubBill;

    @ApiModelProperty(name = "syncSystemType", value = "同步来源系统")
    private String syncSystem = SyncSystemTypeEnum.PCP.code;

    @ApiModelProperty( value = "委外/采购传该参数")
    private List<Bill> purInWarehsBills;

    @ApiModelProperty( value = "生产单使用该参数")
    private List<Bill> manufactureRecBills;

    /**
     * The annotation fixes the JSON key as SaleOrders rather than the name fastjson would derive
     * from the getter.
     */
    @JSONField(name = "SaleOrders")
    @ApiModelProperty( value = "非药业销售单传该参数")
    private List<SaleOrder> SaleOrders;

    @ApiModelProperty( value = "销售出库单传该参数")
    private List<SaleOrder> saleIssueBill;

    /**
     * The key is likewise fixed as OtherInWarehsBills, with its leading capital.
     */
    @JSONField(name = "OtherInWarehsBills")
    @ApiModelProperty( value = "其他入单使用该参数")
    private List<Bill> OtherInWarehsBills;

    @ApiModelProperty( value = "其他出单使用该参数")
    private List<Bill> otherIssueBills;

}
