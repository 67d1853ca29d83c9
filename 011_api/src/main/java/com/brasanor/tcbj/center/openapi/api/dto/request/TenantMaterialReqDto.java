/*
 * Request carrying one external tenant id and a list of material items. Lombok generates
 * accessors, equals, hashCode and toString for both the outer and the nested class.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("经销商授权关系")
public class TenantMaterialReqDto {

    private String extTenantId;
    /**
     * There are no validation annotations, so the list may be null or empty and item fields may be
     * missing.
     */
    private List<Item> itemList;

    /**
     * As a static nested type, each item can be built without an outer instance.
     */
    @Data
    public static class Item {

        /**
         * 商品编码
         */
        private String materialNo;

        /**
         * 存货助记码
         */
        private String helpCode;

        /**
         * 商品名称
         */
        private String name;

        /**
         * 商品类型
         */
        private String type;

        /**
         * 商品规格
         */
        private String standard;

        /**
         * 品牌(外部编码码)
         */
        private String brandCode;

        /**
         * 注册证号
         */
        private String warrantNumber;

        /**
         * 货号
         */
        private String extMaterialNo;

        /**
         * 计量单位
         */
        private String unitTypeName;

    }

}
