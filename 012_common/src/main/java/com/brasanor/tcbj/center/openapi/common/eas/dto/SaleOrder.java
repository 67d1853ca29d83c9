/*
 * Holds the header of a sale order plus its line items, as a mutable bean that fastjson turns into
 * or reads from JSON and that Swagger documents. Lombok supplies all accessors, so serialisation
 * runs through the generated getters and setters, and only the two JSONField-annotated fields have
 * their JSON keys fixed explicitly.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Data generates getters, setters, equals, hashCode and toString over every field; fields with
 * capitalised names such as OtherNum are therefore written under the name derived from their
 * getter unless a JSONField pins the key.
 */
@Data
public class SaleOrder {
    
    @ApiModelProperty(value = "pcp销售单ID")
    private Long pcpSaleId;
    
    /**
     * JSONField keeps the JSON key as "Seq"; without it the key would follow getSeq and become
     * "seq".
     */
    @ApiModelProperty(value = "外部单号（唯一）控制幂等的单号")
    @JSONField(name = "Seq")
    private String Seq;
    
    @ApiModelProperty(value = "")
    private String OtherNum;
    
    @ApiModelProperty(value = "业务日期")
    private String bizDate;
    
    @ApiModelProperty(value = "210-普通销售,111-普通采购退货")
    private String bizType;
    
    @ApiModelProperty(value = "RDC发货基地 RDC_TJ：天津，RDC_ZH：珠海")
    private String sendBase;
    
    /**
     * The initialiser runs for every new instance, so an order that never sets this field is sent
     * with ZHIHAI_WMS.
     */
    @ApiModelProperty(value = "发货基地  SIMPLE：不指定，ZHIHAI_WMS：珠海基地收发，ZHAO_SHANG：异地收发")
    private String whouseBase = "ZHIHAI_WMS";
    
    @ApiModelProperty(value = "CRM客户单号")
    private String crmId;
    
    @ApiModelProperty(value = "事务类型  010-普通销售出库,001-普通采购,002-普通采购退货")
    private String transactionType;
    
    @ApiModelProperty(value = "同步来源系统")
    private String syncSystemType;
    
    @ApiModelProperty(value = "销售方库存组织,如：011001")
    private String storageOrgUnit;
    
    /**
     * Boxed Boolean, so the flag can remain null when never set, which is distinct from false.
     */
    @ApiModelProperty(value = "是否含税")
    private Boolean isInTax;
    
    @ApiModelProperty(value = "汇率,默认：1")
    private String exchangeRate;
    
    @ApiModelProperty(value = "订货客户")
    private String orderCustomer;
    
    @ApiModelProperty(value = "参考信息，摘要")
    private String description;
    
    @ApiModelProperty(name = "customerOrderNumber", value = "营销云单号")
    private String customerOrderNumber;
    
    @ApiModelProperty(name = "consignee", value = "收货人")
    private String consignee;
    
    @ApiModelProperty(name = "recAddress", value = "收货地址")
    private String recAddress;
    
    @ApiModelProperty(name = "salePerson", value = "销售员")
    private String salePerson;
    
    @ApiModelProperty(name = "netAddr", value = "网上订单地址")
    private String netAddr;
    
    @ApiModelProperty(name = "tell", value = "联系电话")
    private String tell;
    
    @ApiModelProperty(name = "linkPerson", value = "联系人")
    private String linkPerson;
    
    @ApiModelProperty(name = "extendsJsonMap", value = "自定义字段json字符串")
    private String extendsJsonMap;
    
    @ApiModelProperty(name = "myPONum", value = "麦优采购订单号，由CSP下来的订单传")
    private String myPONum;
    
    @ApiModelProperty(name = "aprovince", value = "送货省份")
    private String aprovince;
    
    @ApiModelProperty(name = "acity", value = "送货市")
    private String acity;
    
    @ApiModelProperty(name = "acounty", value = "送货区县")
    private String acounty;
    
    @ApiModelProperty(name = "warehouse", value = "仓库")
    private String warehouse;
    
    @ApiModelProperty(name = "memo", value = "备注（订单网备注）")
    private String memo;
    
    /**
     * Pinned to the key "Entrys" in the same way as Seq; it holds the order's line items and stays
     * null until set.
     */
    @ApiModelProperty(value = "库存组织")
    @JSONField(name = "Entrys")
    private List<SaleOrderEntry> Entrys;
    

}
