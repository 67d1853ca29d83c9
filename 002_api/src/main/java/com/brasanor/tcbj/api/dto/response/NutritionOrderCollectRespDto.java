/*
 * Carries the header of a collected nutrition order as a response: bill and transaction metadata,
 * the delivery contact and address, custom fields as one JSON string, its detail lines, and linked
 * sale order numbers. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class NutritionOrderCollectRespDto {

    @ApiModelProperty(value = "事务类型")
    private String transactionType;

    @ApiModelProperty(value = "库存组织")
    private String storageOrgUnit;

    @ApiModelProperty(value = "单据类型")
    private String billType;

    @ApiModelProperty(value = "业务类型")
    private String bizType;

    @ApiModelProperty(value = "来源单据")
    private String sourceNumber;

    @ApiModelProperty(value = "来源单据类型")
    private String sourceBillType;

    /**
     * The date stays a String, so nothing here checks or parses its format.
     */
    @ApiModelProperty(value = "业务日期，格式:2022-06-09 00:00:00")
    private String bizDate;

    /**
     * Lombok builds the accessor names from the field name as written, giving getSeq and setSeq.
     */
    @ApiModelProperty(value = "外部唯一单号")
    private String Seq;

    @ApiModelProperty(value = "wms单号")
    private String wmsBillNo;

    @ApiModelProperty(value = "描述（摘要）")
    private String description;

    @ApiModelProperty(value = "原始单据ID，EAS传过来的ID，存在扩展字段里面")
    private String sourceBillId;

    /**
     * A Boolean wrapper, so null (unset) stays distinct from false. Lombok names its getter
     * getIsPriceInTax.
     */
    @ApiModelProperty(value = "是否价外税")
    private Boolean isPriceInTax;

    @ApiModelProperty(value = "成本中心")
    private String costCenterOrgUnit;

    //收货地址信息//

    @ApiModelProperty(value = "发货地址")
    private String address;

    @ApiModelProperty(value = "联系电话")
    private String tell;

    @ApiModelProperty(value = "联系人")
    private String linkMan;

    @ApiModelProperty(value = "送货省份")
    private String aprovince;

    @ApiModelProperty(value = "送货城市")
    private String acity;

    @ApiModelProperty(value = "送货区县")
    private String acounty;

    /**
     * Held as raw text; this class never parses it into a map.
     */
    @ApiModelProperty(value = "自定义字段json字符串")
    private String extendsJsonMap;

    /**
     * The detail lines of the order, each a NutritionOrderCollectDetailRespDto; the accessors are
     * getEntrys and setEntrys.
     */
    private List<NutritionOrderCollectDetailRespDto> Entrys;

    private List<String> saleOrderNoList;

}
