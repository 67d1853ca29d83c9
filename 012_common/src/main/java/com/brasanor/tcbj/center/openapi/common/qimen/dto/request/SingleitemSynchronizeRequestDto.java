/*
 * Extends the SDK item-sync request with a typed extension object. The nested class uses per-field
 * Lombok getters and setters rather than @Data, so it gets no equals, hashCode or toString.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.qimen.api.request.SingleitemSynchronizeRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 物料同步请求实体
 */
@ApiModel(value = "SingleitemSynchronizeRequestDto", description = "物料同步请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class SingleitemSynchronizeRequestDto extends SingleitemSynchronizeRequest {
    /**
     * Holds the extension values for the item sync; it is null until set.
     */
    private ExtendProps extendPropsDto;

    /**
     * Static nested, so it can be created without an outer DTO instance. Only reservoirCode is
     * renamed for fastjson; every other field serialises under its Java name.
     */
    public static class ExtendProps {
        @Getter
        @Setter
        @JSONField(name = "ReservoirCode")
        @ApiModelProperty(value = "reservoirCode", name = "")
        private String reservoirCode;
        //大中小包装系数
        @Getter
        @Setter
        @ApiModelProperty(value = "bigRatio", name = "大包系数")
        private BigDecimal bigRatio;
        /**
         * Packaging ratios are BigDecimal to keep exact decimal factors; a null ratio means unset.
         */
        @Getter
        @Setter
        @ApiModelProperty(value = "middleRatio", name = "中包系数")
        private BigDecimal middleRatio;
        @Getter
        @Setter
        @ApiModelProperty(value = "smallRatio", name = "小包系数")
        private BigDecimal smallRatio;
        //防伪码
        @Getter
        @Setter
        @ApiModelProperty(value = "securityCode", name = "防伪码")
        private String securityCode;
        //是否免检
        @Getter
        @Setter
        @ApiModelProperty(value = "exemption", name = "是否免检")
        private String exemption;
        /**
         * Manufacturer and base unit are free-form strings; no validation happens here.
         */
        @Getter
        @Setter
        @ApiModelProperty(name = "生产厂商", value = "cfProducers")
        private String cfProducers;
        @Getter
        @Setter
        @ApiModelProperty(name = "基础单位", value = "stockUnit")
        private String stockUnit;
        /**
         * Boxed Long, so an absent tray count stays null rather than becoming 0.
         */
        @Getter
        @Setter
        @ApiModelProperty(name = "zhTrayNum", value = "珠海仓托盘数量")
        private Long zhTrayNum;
        /**
         * Serial-code management flag kept as a String; any accepted values are outside this
         * class.
         */
        @Getter
        @Setter
        @ApiModelProperty(name = "imeiCodeFlag", value = "是否串码管理")
        private String imeiCodeFlag;
        @Getter
        @Setter
        @ApiModelProperty(name = "oldItemName", value = "旧货品名称")
        private String oldItemName;
        /**
         * Enable and disable dates are plain strings; no date format is parsed or checked in this
         * class.
         */
        @Getter
        @Setter
        @ApiModelProperty(name = "enableDate", value = "启用日期")
        private String enableDate;
        @Getter
        @Setter
        @ApiModelProperty(name = "disableDate", value = "停用日期")
        private String disableDate;
        /**
         * Previous approval text, kept alongside the old item name above.
         */
        @Getter
        @Setter
        @ApiModelProperty(name = "oldStandardApproval", value = "旧批文")
        private String oldStandardApproval;
    }
}
