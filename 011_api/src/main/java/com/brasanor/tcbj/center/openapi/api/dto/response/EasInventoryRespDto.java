/*
 * Holds one row of an EAS inventory query response. fastjson binds each upper-case JSON key to the
 * matching lower-case field through its JSONField name. Lombok's @Data supplies getters, setters,
 * equals, hashCode and toString, and the Swagger annotations describe the fields in API docs.
 * Every field is a String, even the quantity and dates.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * EAS库存查询响应模型
 */
@ApiModel(value = "EasInventoryRespDto", description = "EAS库存查询响应DTO")
@Data
public class EasInventoryRespDto implements Serializable {

    /**
     * The JSONField name, not the Java field name, decides which key fastjson reads and writes.
     * Renaming the field keeps the wire format, while changing STORAGEORGUNITNUM stops the value
     * from binding.
     */
    @ApiModelProperty(name = "storageorgunitnum", value = "公司编码")
    @com.alibaba.fastjson.annotation.JSONField(name = "STORAGEORGUNITNUM")
    private String storageorgunitnum;

    @ApiModelProperty(name = "storageorgunitname", value = "公司名称")
    @com.alibaba.fastjson.annotation.JSONField(name = "STORAGEORGUNITNAME")
    private String storageorgunitname;

    @ApiModelProperty(name = "warehousenum", value = "仓库编码")
    @com.alibaba.fastjson.annotation.JSONField(name = "WAREHOUSENUM")
    private String warehousenum;

    @ApiModelProperty(name = "warehousename", value = "仓库名称")
    @com.alibaba.fastjson.annotation.JSONField(name = "WAREHOUSENAME")
    private String warehousename;

    @ApiModelProperty(name = "materialnum", value = "物料长编码")
    @com.alibaba.fastjson.annotation.JSONField(name = "MATERIALNUM")
    private String materialnum;

    @ApiModelProperty(name = "materialname", value = "物料名称")
    @com.alibaba.fastjson.annotation.JSONField(name = "MATERIALNAME")
    private String materialname;

    @ApiModelProperty(name = "unitnum", value = "")
    @com.alibaba.fastjson.annotation.JSONField(name = "UNITNUM")
    private String unitnum;

    @ApiModelProperty(name = "unitname", value = "单位名称")
    @com.alibaba.fastjson.annotation.JSONField(name = "UNITNAME")
    private String unitname;

    /**
     * The quantity is kept as text, so callers that need arithmetic must parse it themselves. A
     * blank or non-numeric value only fails at that point.
     */
    @ApiModelProperty(name = "fcurstoreqty", value = "即时库存数量")
    @com.alibaba.fastjson.annotation.JSONField(name = "FCURSTOREQTY")
    private String fcurstoreqty;

    @ApiModelProperty(name = "flot", value = "批次")
    @com.alibaba.fastjson.annotation.JSONField(name = "FLOT")
    private String flot;

    /**
     * Held as the raw text received, with no date format enforced here, as with the expiry and
     * timestamp fields below.
     */
    @ApiModelProperty(name = "fmfg", value = "生产日期")
    @com.alibaba.fastjson.annotation.JSONField(name = "FMFG")
    private String fmfg;

    @ApiModelProperty(name = "fexp", value = "到期日期")
    @com.alibaba.fastjson.annotation.JSONField(name = "FEXP")
    private String fexp;

    @ApiModelProperty(name = "fcreatetime", value = "创建时间")
    @com.alibaba.fastjson.annotation.JSONField(name = "FCREATETIME")
    private String fcreatetime;

    @ApiModelProperty(name = "flastupdatetime", value = "最后更新时间")
    @com.alibaba.fastjson.annotation.JSONField(name = "FLASTUPDATETIME")
    private String flastupdatetime;

}
